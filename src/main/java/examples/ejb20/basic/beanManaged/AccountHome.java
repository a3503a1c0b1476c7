/*
 * Home through which clients create an account with an opening balance, look one up by id, or get
 * every account whose balance is strictly above an amount.
 */
package examples.ejb20.basic.beanManaged;

import java.rmi.RemoteException;
import java.util.Collection;
import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of Account, keyed by the account's id.
 */
public interface AccountHome extends EJBHome
{
	public Account create(String accountId, double initialBalance) throws CreateException, RemoteException;

	public Account findByPrimaryKey(String primaryKey) throws FinderException, RemoteException;

	public Collection findBigAccounts(double balanceGreaterThan) throws FinderException, RemoteException;
}
