/*
 * All tests share one home deployed once for the class, and therefore one database. Each test uses
 * its own ids, and amounts are chosen so that other tests' accounts never change a result. Reading
 * an account back through findByPrimaryKey checks that a change reached the database and not only
 * one bean instance.
 */
package examples.ejb20.basic.beanManaged;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.Set;
import javax.ejb.CreateException;
import javax.ejb.ObjectNotFoundException;
import org.junit.BeforeClass;
import org.junit.Test;

public class AccountTest
{
	private static AccountHome home;

	@BeforeClass
	public static void deploy() throws Exception {
		home = Client.deploy();
	}

	@Test
	public void createKeepsTheOpeningBalanceAndRefusesAnIdThatExists() throws Exception {
		assertEquals(100.0, home.create("create", 100).balance(), 0);
		assertEquals(100.0, home.findByPrimaryKey("create").balance(), 0);
		// The failed duplicate create must leave the stored balance at 100, not 5.
		assertThrows(CreateException.class, () -> home.create("create", 5));
		assertEquals(100.0, home.findByPrimaryKey("create").balance(), 0);
	}

	@Test
	public void findByPrimaryKeyFindsTheAccountAndNotAnUnknownId() throws Exception {
		Account created = home.create("find", 1);
		assertTrue(created.isIdentical(home.findByPrimaryKey("find")));
		assertThrows(ObjectNotFoundException.class, () -> home.findByPrimaryKey("unknown"));
	}

	@Test
	public void findBigAccountsReturnsOnlyTheAccountsAboveTheAmount() throws Exception {
		// 1000000 equals the bound, so only "big" qualifies; both amounts are far above any other
		// test's account, whatever order the tests run in.
		home.create("big", 2000000);
		home.create("limit", 1000000);
		Set keys = new HashSet();
		for (Object account : home.findBigAccounts(1000000)) {
			keys.add(((Account) account).getPrimaryKey());
		}
		assertEquals(1, keys.size());
		assertTrue(keys.contains("big"));
		assertTrue(home.findBigAccounts(3000000).isEmpty());
	}

	@Test
	public void depositStoresTheNewBalance() throws Exception {
		assertEquals(150.0, home.create("deposit", 100).deposit(50), 0);
		assertEquals(150.0, home.findByPrimaryKey("deposit").balance(), 0);
	}

	@Test
	public void withdrawStoresTheNewBalanceAndRefusesAnOverdraft() throws Exception {
		Account account = home.create("withdraw", 100);
		assertEquals(70.0, account.withdraw(30), 0);
		// 71 is more than the remaining 70, so it is refused and the stored balance stays 70.
		assertThrows(ProcessingErrorException.class, () -> account.withdraw(71));
		assertEquals(70.0, home.findByPrimaryKey("withdraw").balance(), 0);
	}

	@Test
	public void removeDeletesTheAccountEveryWay() throws Exception {
		Account removed = home.create("remove", 1);
		removed.remove();
		home.create("removeById", 1);
		// Removal by key and by handle, alongside removal through the remote object above.
		home.remove("removeById");
		home.remove(home.create("removeByHandle", 1).getHandle());
		for (String id : new String[] {"remove", "removeById", "removeByHandle"}) {
			assertThrows(id, ObjectNotFoundException.class, () -> home.findByPrimaryKey(id));
		}
		// The remote object still exists after removal, but a call on it fails with a
		// RemoteException because loading finds no row.
		assertThrows(RemoteException.class, () -> removed.balance());
	}
}
