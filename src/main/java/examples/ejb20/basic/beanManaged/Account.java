/*
 * Remote business methods of one account; each returns the resulting balance, and withdraw refuses
 * an amount above it.
 */
package examples.ejb20.basic.beanManaged;

import java.rmi.RemoteException;
import javax.ejb.EJBObject;

/**
 * Remote interface of one account.
 */
public interface Account extends EJBObject
{
	public double deposit(double amount) throws RemoteException;

	public double withdraw(double amount) throws ProcessingErrorException, RemoteException;

	public double balance() throws RemoteException;
}
