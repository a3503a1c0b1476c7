/*
 * The container sets the context, then gets a primary key from ejbCreate or a finder. Around each
 * business call, ejbActivate takes the key from the context, ejbLoad reads the balance into the
 * field, and ejbStore writes it back. Business methods only change the field in memory, so a
 * change lasts only if ejbStore runs after them. All SQL goes through update and query, which open
 * a new connection for each statement and wrap any SQLException in EJBException.
 */
package examples.ejb20.basic.beanManaged;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.NoSuchEntityException;
import javax.ejb.ObjectNotFoundException;

/**
 * Entity bean of one account with bean-managed persistence: a row of the accounts table holds its
 * id and balance. The JDBC URL comes from the system property account.db.url.
 */
public class AccountBean implements EntityBean
{
	private EntityContext ctx;
	private String accountId;
	private double balance;

	public void setEntityContext(EntityContext ctx) {
		this.ctx = ctx;
	}

	public void unsetEntityContext() {
		ctx = null;
	}

	public void ejbActivate() {
		// Only ejbCreate sets accountId, so an instance serving an existing entity must get its
		// key here before ejbLoad can run its query.
		accountId = (String) ctx.getPrimaryKey();
	}

	public void ejbPassivate() {
	}

	public void ejbLoad() {
		List rows = query("SELECT balance FROM accounts WHERE id = ?", accountId);
		// No row means the account is gone, for example removed after a remote object for it was
		// obtained.
		if (rows.isEmpty()) {
			throw new NoSuchEntityException("No account " + accountId);
		}
		// query returns the first column as a list, so element 0 is the balance as whatever Number
		// type the driver gives.
		balance = ((Number) rows.get(0)).doubleValue();
	}

	public void ejbStore() {
		update("UPDATE accounts SET balance = ? WHERE id = ?", balance, accountId);
	}

	public void ejbRemove() {
		update("DELETE FROM accounts WHERE id = ?", accountId);
	}

	public String ejbCreate(String accountId, double initialBalance) throws CreateException {
		try {
			update("INSERT INTO accounts (id, balance) VALUES (?, ?)", accountId, initialBalance);
		} catch (EJBException e) {
			// update wraps the SQLException, and getCausedByException takes it back out; a second
			// create with an id that exists ends here, as the test expects. The fields below are
			// set only after the insert succeeds.
			throw new CreateException("Cannot create account " + accountId + ": " + e.getCausedByException().getMessage());
		}
		this.accountId = accountId;
		this.balance = initialBalance;
		return accountId;
	}

	public void ejbPostCreate(String accountId, double initialBalance) {
	}

	public String ejbFindByPrimaryKey(String primaryKey) throws ObjectNotFoundException {
		// The finder only checks that the row exists and returns the same key for the container to
		// wrap.
		if (query("SELECT id FROM accounts WHERE id = ?", primaryKey).isEmpty()) {
			throw new ObjectNotFoundException("No account " + primaryKey);
		}
		return primaryKey;
	}

	public Collection ejbFindBigAccounts(double balanceGreaterThan) {
		// Returns the matching id values; the comparison is strict, so an account with exactly the
		// given amount is left out.
		return query("SELECT id FROM accounts WHERE balance > ?", balanceGreaterThan);
	}

	public double deposit(double amount) {
		balance += amount;
		return balance;
	}

	public double withdraw(double amount) throws ProcessingErrorException {
		// Withdrawing the exact balance leaves 0. With balance 70, withdraw 71 throws and the
		// balance stays 70.
		if (amount > balance) {
			throw new ProcessingErrorException("Request to withdraw " + amount + " is more than balance " + balance + " of account " + accountId);
		}
		balance -= amount;
		return balance;
	}

	public double balance() {
		return balance;
	}

	static Connection getConnection() throws SQLException {
		// With the default in-memory H2 database, DB_CLOSE_DELAY=-1 keeps the data alive between
		// the separate connections each statement opens.
		return DriverManager.getConnection(System.getProperty("account.db.url", "jdbc:h2:mem:accounts;DB_CLOSE_DELAY=-1"));
	}

	private static PreparedStatement prepare(Connection con, String sql, Object... params) throws SQLException {
		PreparedStatement ps = con.prepareStatement(sql);
		for (int i = 0; i < params.length; i++) {
			// JDBC parameter indexes start at 1.
			ps.setObject(i + 1, params[i]);
		}
		return ps;
	}

	private static void update(String sql, Object... params) {
		try (Connection con = getConnection(); PreparedStatement ps = prepare(con, sql, params)) {
			ps.executeUpdate();
		} catch (SQLException e) {
			throw new EJBException(e);
		}
	}

	private static List query(String sql, Object... params) {
		try (Connection con = getConnection(); PreparedStatement ps = prepare(con, sql, params); ResultSet rs = ps.executeQuery()) {
			List column = new ArrayList();
			while (rs.next()) {
				column.add(rs.getObject(1));
			}
			return column;
		} catch (SQLException e) {
			throw new EJBException(e);
		}
	}
}
