/*
 * Extends AccountBean with the per-instance bookkeeping the container reads and writes: busy,
 * local and needs-remove flags, the EJB context, a bean-managed transaction and an integer method
 * state. Each lifecycle and finder callback saves the state, sets a fixed value, delegates to
 * AccountBean and restores the old value in finally. The values are 1, 2, 4, 8, 16, 32, 64, 2048,
 * 16384 and 32768. AccountBean_g1748h_EOImpl uses the same accessors to set 128 around business
 * calls.
 */
package examples.ejb20.basic.beanManaged;

final public class AccountBean_g1748h_Impl extends examples.ejb20.basic.beanManaged.AccountBean implements weblogic.ejb20.interfaces.WLEnterpriseBean 
{
	/**
	 * Starts at 0 until a callback or the EOImpl sets it.
	 */
	private int __WL_method_state;
	private boolean __WL_busy = false;
	private boolean __WL_isLocal = false;
	/**
	 * Defaults to false like the other flags, being an uninitialized boolean field.
	 */
	private boolean __WL_needsRemove;
	private javax.ejb.EJBContext __WL_EJBContext;
	private javax.transaction.Transaction __WL_bmtx;

	public boolean __WL_isBusy() {
		return __WL_busy;
	}

	public void __WL_setBusy(boolean val) {
		__WL_busy = val;
	}

	public boolean __WL_getIsLocal() {
		return __WL_isLocal;
	}

	public void __WL_setIsLocal(boolean val) {
		__WL_isLocal = val;
	}

	public javax.transaction.Transaction __WL_getBeanManagedTransaction() {
		return __WL_bmtx;
	}

	public void __WL_setBeanManagedTransaction(javax.transaction.Transaction t1) {
		__WL_bmtx = t1;
	}

	public javax.ejb.EJBContext __WL_getEJBContext() {
		return __WL_EJBContext;
	} 

	public void __WL_setEJBContext( javax.ejb.EJBContext ctx) {
		__WL_EJBContext = ctx;
	}

	public int __WL_getMethodState() {
		return __WL_method_state;
	}
	public void __WL_setMethodState(int v) {
		__WL_method_state = v;
	}

	public boolean __WL_needsRemove() {
		return __WL_needsRemove;
	}
	public void __WL_setNeedsRemove(boolean val) {
		__WL_needsRemove = val;
	}


	public void ejbActivate()
	{
		// The finally restore keeps the state correct if super.ejbActivate() throws, e.g. 0
		// becomes 32 during the call and returns to 0 either way.
		int old_method_state = __WL_method_state;
		try {
			__WL_method_state = 32;
			super.ejbActivate();
		} finally {
			__WL_method_state = old_method_state;
		}
	}

	public void ejbPassivate()
	{
		int old_method_state = __WL_method_state;
		try {
			__WL_method_state = 64;
			super.ejbPassivate();
		} finally {
			__WL_method_state = old_method_state;
		}
	}

	public void ejbRemove()
	{
		int old_method_state = __WL_method_state;
		try {
			__WL_method_state = 16;
			super.ejbRemove();
		} finally {
			__WL_method_state = old_method_state;
		}
	}

	public void setEntityContext(javax.ejb.EntityContext p0)
	{
		int old_method_state = __WL_method_state;
		try {
			__WL_method_state = 1;
			super.setEntityContext(p0);
		} finally {
			__WL_method_state = old_method_state;
		}
	}

	public void unsetEntityContext()
	{
		int old_method_state = __WL_method_state;
		try {
			__WL_method_state = 2;
			super.unsetEntityContext();
		} finally {
			__WL_method_state = old_method_state;
		}
	}

	public void ejbLoad()
	{
		int old_method_state = __WL_method_state;
		try {
			__WL_method_state = 16384;
			super.ejbLoad();
		} finally {
			__WL_method_state = old_method_state;
		}
	}

	public void ejbStore()
	{
		int old_method_state = __WL_method_state;
		try {
			__WL_method_state = 32768;
			super.ejbStore();
		} finally {
			__WL_method_state = old_method_state;
		}
	}


	public void ejbPostCreate ( java.lang.String p0,double p1 ) {
		int old_method_state = __WL_method_state;
		try {
			__WL_method_state = 8;
			super.ejbPostCreate(p0,p1);

		} finally {
			__WL_method_state = old_method_state;
		}
	}


	public java.lang.String ejbCreate ( java.lang.String p0,double p1 ) throws javax.ejb.CreateException {
		int old_method_state = __WL_method_state;
		try {
			__WL_method_state = 4;
			// The finally block runs after super.ejbCreate returns the key but before the caller
			// receives it, so the state is already restored when the key arrives.
			return super.ejbCreate(p0,p1);
		} finally {
			__WL_method_state = old_method_state;
		}
	}


	public java.lang.String ejbFindByPrimaryKey ( java.lang.String p0 ) throws javax.ejb.ObjectNotFoundException {
		int old_method_state = __WL_method_state;
		try {
			// Both finders use 2048, so the state value alone cannot tell which finder is running.
			__WL_method_state = 2048;
			return super.ejbFindByPrimaryKey(p0);
		} finally {
			__WL_method_state = old_method_state;
		}
	}


	public java.util.Collection ejbFindBigAccounts ( double p0 ) {
		int old_method_state = __WL_method_state;
		try {
			__WL_method_state = 2048;
			// The collection returned by AccountBean is passed back as is.
			return super.ejbFindBigAccounts(p0);
		} finally {
			__WL_method_state = old_method_state;
		}
	}
}
