/*
 * Routes the remote business calls on an account (deposit, withdraw, balance) through the
 * container's invocation path to a pooled bean instance. Each of these methods reads its
 * MethodDescriptor from the home, calls preInvoke to get an InvocationWrapper holding the bean,
 * and sets the bean's method state to 128 for the duration of the call. It then hands any
 * throwable to postInvoke and converts whatever postInvoke throws into the method's declared
 * exceptions. The descriptors live as public fields on AccountBean_g1748h_HomeImpl, so
 * getEJBHome() must return that class.
 */
package examples.ejb20.basic.beanManaged;

import weblogic.ejb20.internal.MethodDescriptor;

final public class AccountBean_g1748h_EOImpl extends weblogic.ejb20.internal.EntityEJBObject_Activatable implements examples.ejb20.basic.beanManaged.Account, weblogic.utils.PlatformConstants
{
	

public double deposit(double p1)
		throws java.rmi.RemoteException
	{
		Throwable ee = null;
		double result = 0.0d;
		weblogic.ejb20.interfaces.InvocationWrapper invW = null;
		weblogic.ejb20.interfaces.WLEnterpriseBean bean = null;
		// The descriptor is looked up through the home on every call rather than cached here, and
		// the cast throws ClassCastException if the home is any other class.
		MethodDescriptor md = ((examples.ejb20.basic.beanManaged.AccountBean_g1748h_HomeImpl)getEJBHome()).md_eo_deposit_d;
			
		// The shared dummy context handler is tried first. Only when the base throws
		// NeedRealContextHandlerError is preInvoke retried with an EJBContextHandler, so the
		// argument array and the boxed Double are built only on that path.
		try {
			invW = (weblogic.ejb20.interfaces.InvocationWrapper)
				super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError ne) {
			invW = (weblogic.ejb20.interfaces.InvocationWrapper)
				super.preInvoke(md,
				new weblogic.ejb20.internal.EJBContextHandler(md, new Object [] {new Double(p1),}));
		}
		bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) invW.getBean();
		
		// The previous state is saved so the finally block can put it back even when the bean
		// throws, e.g. 0 becomes 128 during the call and returns to 0 afterwards.
		int old_method_state = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);
			result = ((examples.ejb20.basic.beanManaged.AccountBean)bean).deposit(p1);
			
		} catch (Throwable e) {
			// Every Throwable, Errors included, is captured instead of propagated, so postInvoke
			// always runs with the outcome. Any exception the caller sees therefore comes out of
			// postInvoke.
			ee = e ;
		} finally {
			bean.__WL_setMethodState(old_method_state);
		}

		try {
			super.postInvoke(invW, ee);
		} catch (Exception e) {
			// A RemoteException passes through unchanged. Any other Exception is wrapped in
			// UnexpectedException, with the full stack trace in the message and the original as
			// cause, because deposit declares only RemoteException.
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)e;
			}
			else {
				throw new java.rmi.UnexpectedException("Unexpected exception in examples.ejb20.basic.beanManaged.AccountBean.deposit():"+weblogic.utils.PlatformConstants.EOL+weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
			}
		}
		return result;
	}

	public double withdraw(double p0)
		throws examples.ejb20.basic.beanManaged.ProcessingErrorException, java.rmi.RemoteException
	{
		Throwable ee = null;
		double result = 0.0d;
		weblogic.ejb20.interfaces.InvocationWrapper invW = null;
		weblogic.ejb20.interfaces.WLEnterpriseBean bean = null;
		MethodDescriptor md = ((examples.ejb20.basic.beanManaged.AccountBean_g1748h_HomeImpl)getEJBHome()).md_eo_withdraw_d;
			
		try {
			invW = (weblogic.ejb20.interfaces.InvocationWrapper)
				super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError ne) {
			invW = (weblogic.ejb20.interfaces.InvocationWrapper)
				super.preInvoke(md,
				new weblogic.ejb20.internal.EJBContextHandler(md, new Object [] {new Double(p0),}));
		}
		bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) invW.getBean();
		
		int old_method_state = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);
			result = ((examples.ejb20.basic.beanManaged.AccountBean)bean).withdraw(p0);
			
		} catch (Throwable e) {
			ee = e ;
		} finally {
			bean.__WL_setMethodState(old_method_state);
		}

		try {
			super.postInvoke(invW, ee);
		} catch (Exception e) {
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)e;
			}
			else if (e instanceof examples.ejb20.basic.beanManaged.ProcessingErrorException) {
				throw (examples.ejb20.basic.beanManaged.ProcessingErrorException)e;
			}
			else {
				throw new java.rmi.UnexpectedException("Unexpected exception in examples.ejb20.basic.beanManaged.AccountBean.withdraw():"+weblogic.utils.PlatformConstants.EOL+weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
			}
		}
		return result;
	}

	public double balance()
		throws java.rmi.RemoteException
	{
		Throwable ee = null;
		double result = 0.0d;
		weblogic.ejb20.interfaces.InvocationWrapper invW = null;
		weblogic.ejb20.interfaces.WLEnterpriseBean bean = null;
		MethodDescriptor md = ((examples.ejb20.basic.beanManaged.AccountBean_g1748h_HomeImpl)getEJBHome()).md_eo_balance;
			
		try {
			invW = (weblogic.ejb20.interfaces.InvocationWrapper)
				super.preInvoke(md, weblogic.ejb20.internal.DummyContextHandler.THE_ONE);
		} catch (weblogic.ejb20.internal.NeedRealContextHandlerError ne) {
			// balance takes no arguments, so the real context handler gets an empty argument
			// array.
			invW = (weblogic.ejb20.interfaces.InvocationWrapper)
				super.preInvoke(md,
				new weblogic.ejb20.internal.EJBContextHandler(md, new Object [] {}));
		}
		bean = (weblogic.ejb20.interfaces.WLEnterpriseBean) invW.getBean();
		
		int old_method_state = bean.__WL_getMethodState();
		try {
			bean.__WL_setMethodState(128);
			result = ((examples.ejb20.basic.beanManaged.AccountBean)bean).balance();
			
		} catch (Throwable e) {
			ee = e ;
		} finally {
			bean.__WL_setMethodState(old_method_state);
		}

		try {
			super.postInvoke(invW, ee);
		} catch (Exception e) {
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)e;
			}
			else {
				throw new java.rmi.UnexpectedException("Unexpected exception in examples.ejb20.basic.beanManaged.AccountBean.balance():"+weblogic.utils.PlatformConstants.EOL+weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
			}
		}
		return result;
	}

	public void remove() throws javax.ejb.RemoveException, java.rmi.RemoteException
	{
		// Removal skips the preInvoke/postInvoke sequence above and hands the home's remove
		// descriptor to the base class.
		super.remove(((examples.ejb20.basic.beanManaged.AccountBean_g1748h_HomeImpl)getEJBHome()).md_eo_remove);
	}
}
