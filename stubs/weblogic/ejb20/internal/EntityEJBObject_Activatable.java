// Stand-in for the application server's class of this name: the remote object of one entity, which runs
// each call on an instance that its home has activated and loaded, then stores and passivates it.
package weblogic.ejb20.internal;

import java.rmi.RemoteException;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import weblogic.ejb20.interfaces.InvocationWrapper;

public abstract class EntityEJBObject_Activatable implements EJBObject
{
	EntityEJBHome home;
	Object key;

	public EJBHome getEJBHome() {
		return home;
	}

	public Object getPrimaryKey() {
		return key;
	}

	public Handle getHandle() {
		return () -> this;
	}

	public boolean isIdentical(EJBObject other) throws RemoteException {
		return other != null && other.getEJBHome() == home && key.equals(other.getPrimaryKey());
	}

	public InvocationWrapper preInvoke(MethodDescriptor md, Object handler) throws RemoteException {
		return new InvocationWrapper(home.activate(key));
	}

	public void postInvoke(InvocationWrapper wrapper, Throwable failure) throws Exception {
		EntityBean bean = (EntityBean) wrapper.getBean();
		if (failure == null) {
			bean.ejbStore();
		}
		bean.ejbPassivate();
		if (failure instanceof Exception) {
			throw (Exception) failure;
		}
		if (failure != null) {
			throw new RemoteException("Error in bean", failure);
		}
	}

	public void remove(MethodDescriptor md) throws RemoteException, RemoveException {
		home.remove(md, key);
	}
}
