/*
 * Serves as the home for accounts keyed by String, exposing create, findByPrimaryKey,
 * findBigAccounts and both remove forms. Each of these delegates to the EntityEJBHome base with
 * its matching MethodDescriptor. It also holds the public descriptor fields that
 * AccountBean_g1748h_EOImpl reads on each business call. A static initializer resolves ejbCreate
 * and ejbPostCreate reflectively once, at class load. Failures other than the declared exception
 * types are rewrapped into CreateException or FinderException.
 */
package examples.ejb20.basic.beanManaged;

import weblogic.ejb20.internal.MethodDescriptor;

final public class AccountBean_g1748h_HomeImpl extends weblogic.ejb20.internal.EntityEJBHome implements examples.ejb20.basic.beanManaged.AccountHome, weblogic.utils.PlatformConstants 
{

	/**
	 * This class only declares these public descriptors; the EOImpl reads them on every deposit,
	 * withdraw and balance call.
	 */
	public MethodDescriptor md_eo_deposit_d, md_eo_withdraw_d, md_eo_balance, md_ejbCreate_Sd, md_ejbFindByPrimaryKey_S, md_ejbFindBigAccounts_d;

	private static java.lang.reflect.Method mth_ejbCreate_Sd; 
	private static java.lang.reflect.Method mth_postejbCreate_Sd; 

	static {
		// A failed lookup throws AssertionError from class initialization, so the home class
		// cannot be loaded at all.
		try {
			// Both lookups need the bean to declare a public (String, double) method.
			mth_ejbCreate_Sd = 
				examples.ejb20.basic.beanManaged.AccountBean.class
				.getMethod("ejbCreate", new Class[]{java.lang.String.class, Double.TYPE, });
			mth_postejbCreate_Sd = 
				examples.ejb20.basic.beanManaged.AccountBean.class
				.getMethod("ejbPostCreate", new Class[]{java.lang.String.class, Double.TYPE, });
		} catch (Exception e) {
			throw new weblogic.utils.AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
		}
	}

	public MethodDescriptor md_ejbRemove_javax_ejb_Handle;
	public MethodDescriptor md_ejbRemove_O;
	public MethodDescriptor md_eo_remove;

	public AccountBean_g1748h_HomeImpl() {
		// The base receives the object implementation class and String as the primary key class,
		// matching the String key taken by findByPrimaryKey.
		super(examples.ejb20.basic.beanManaged.AccountBean_g1748h_EOImpl.class, java.lang.String.class);
		
	}





	public Account create ( String p0,double p1 ) throws javax.ejb.CreateException, java.rmi.RemoteException {
		try {
			// Both reflectively resolved methods go to the base together with the arguments, the
			// double boxed as Double.
			return (Account) super.create(md_ejbCreate_Sd, mth_ejbCreate_Sd, mth_postejbCreate_Sd, new Object[]{ p0,new Double(p1), });
		} catch (Exception t) {	
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) t;
			} else if (t instanceof javax.ejb.CreateException) {
				throw (javax.ejb.CreateException) t;
			} else {
				// Only t.toString() is carried into the new CreateException, and the original is
				// not attached as a cause.
				throw new javax.ejb.CreateException("Error while creating bean: " + t.toString());
			}
		}
	}
	
	
	public Account findByPrimaryKey ( String p0 ) throws javax.ejb.FinderException, java.rmi.RemoteException{
		try {
			return (Account) super.findByPrimaryKey(md_ejbFindByPrimaryKey_S, p0);
		} catch (Exception t) {	
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) t;
			} else if (t instanceof javax.ejb.FinderException) {
				throw (javax.ejb.FinderException) t;
			} else {
				throw new javax.ejb.FinderException("Error while finding bean: " + t.toString());
			}
		}
	}
	

	public java.util.Collection findBigAccounts ( double p0 ) throws javax.ejb.FinderException, java.rmi.RemoteException{
		try {
			// The Collection cast sits inside the try, so a ClassCastException from it is caught
			// and rewrapped as FinderException.
			return (java.util.Collection) super.finder(md_ejbFindBigAccounts_d, new Object[]{ new Double(p0), } , 4);
		} catch (Exception t) {	
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) t;
			} else if (t instanceof javax.ejb.FinderException) {
				throw (javax.ejb.FinderException) t;
			} else {
				throw new javax.ejb.FinderException("Error while finding bean: " + t.toString());
			}
		}
	}
	

	public void remove(Object p0)
		throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		// Removal by primary key uses its own descriptor, and exceptions propagate unchanged.
		super.remove(md_ejbRemove_O, p0);
	}

	public void remove(javax.ejb.Handle p0)
		throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		// Removal by handle uses the separate handle descriptor.
		super.remove(md_ejbRemove_javax_ejb_Handle, p0);
	}

}
