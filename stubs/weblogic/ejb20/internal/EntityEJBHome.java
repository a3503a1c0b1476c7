// Stand-in for the application server's class of this name: a plain container for an entity bean with
// bean-managed persistence. Each call runs on a new bean instance, and what the bean throws reaches the caller.
package weblogic.ejb20.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.NoSuchEntityException;
import javax.ejb.RemoveException;

public abstract class EntityEJBHome implements EJBHome
{
	private final Class eoClass;
	private Class beanClass;

	public EntityEJBHome(Class eoClass, Class keyClass) {
		this.eoClass = eoClass;
	}

	public void setBeanClass(Class beanClass) {
		this.beanClass = beanClass;
	}

	public Object create(MethodDescriptor md, Method createMethod, Method postCreateMethod, Object[] args) throws Exception {
		Object[] key = new Object[1];
		EntityBean bean = newBean(key);
		key[0] = invoke(createMethod, bean, args);
		invoke(postCreateMethod, bean, args);
		return eo(key[0]);
	}

	public Object findByPrimaryKey(MethodDescriptor md, Object key) throws Exception {
		return finder(md, new Object[] {key}, 0);
	}

	public Object finder(MethodDescriptor md, Object[] args, int kind) throws Exception {
		Object found = invoke(md.getMethod(beanClass), newBean(new Object[1]), args);
		if (!(found instanceof Collection)) {
			return eo(found);
		}
		Collection eos = new ArrayList();
		for (Object key : (Collection) found) {
			eos.add(eo(key));
		}
		return eos;
	}

	public void remove(MethodDescriptor md, Object key) throws RemoteException, RemoveException {
		activate(key).ejbRemove();
	}

	public void remove(MethodDescriptor md, Handle handle) throws RemoteException, RemoveException {
		remove(md, handle.getEJBObject().getPrimaryKey());
	}

	/**
	 * This throws where an EJB container, under the EJBHome contract, returns the bean's metadata;
	 * getHomeHandle below likewise throws instead of returning a handle.
	 */
	public EJBMetaData getEJBMetaData() {
		throw new UnsupportedOperationException("getEJBMetaData");
	}

	public HomeHandle getHomeHandle() {
		throw new UnsupportedOperationException("getHomeHandle");
	}

	EntityBean activate(Object key) throws RemoteException {
		EntityBean bean = newBean(new Object[] {key});
		bean.ejbActivate();
		try {
			bean.ejbLoad();
		} catch (NoSuchEntityException e) {
			throw new NoSuchObjectException("No entity with primary key " + key);
		}
		return bean;
	}

	private EntityBean newBean(Object[] key) throws RemoteException {
		EntityBean bean;
		try {
			bean = (EntityBean) beanClass.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new EJBException(e);
		}
		// This context answers only getPrimaryKey and throws on every other method, unlike the
		// EntityContext a real container supplies.
		bean.setEntityContext((EntityContext) Proxy.newProxyInstance(EntityContext.class.getClassLoader(), new Class[] {EntityContext.class}, (proxy, method, args) -> {
			if (method.getName().equals("getPrimaryKey")) {
				return key[0];
			}
			throw new UnsupportedOperationException(method.getName());
		}));
		return bean;
	}

	private Object eo(Object key) throws ReflectiveOperationException {
		EntityEJBObject_Activatable eo = (EntityEJBObject_Activatable) eoClass.newInstance();
		eo.home = this;
		eo.key = key;
		return eo;
	}

	private static Object invoke(Method method, Object bean, Object[] args) throws Exception {
		try {
			return method.invoke(bean, args);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof Error) {
				throw (Error) e.getCause();
			}
			throw (Exception) e.getCause();
		}
	}
}
