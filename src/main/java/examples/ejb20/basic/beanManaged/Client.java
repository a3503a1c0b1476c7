/*
 * deploy runs the schema script, then builds the home and gives it a descriptor naming each bean
 * method it calls. main splits the arguments into commands, and run performs each one through the
 * home and the remote objects. Commands fail independently: an exception is printed as that
 * command's result, and the next command still runs.
 */
package examples.ejb20.basic.beanManaged;

import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import weblogic.ejb20.internal.MethodDescriptor;

/**
 * Deploys the Account bean in the stand-in container, then runs the account commands given as
 * arguments, printing a line with each one's result: create ID AMOUNT, find ID, deposit ID AMOUNT,
 * withdraw ID AMOUNT, balance ID, big AMOUNT, remove ID.
 */
public class Client
{
	public static AccountHome deploy() throws Exception {
		try (Connection con = AccountBean.getConnection(); Statement st = con.createStatement()) {
			// The \A delimiter makes next() return the whole resource as one string, which is
			// passed to a single execute call.
			st.execute(new Scanner(Client.class.getResourceAsStream("schema.sql"), "UTF-8").useDelimiter("\\A").next());
		}
		AccountBean_g1748h_HomeImpl home = new AccountBean_g1748h_HomeImpl();
		home.setBeanClass(AccountBean_g1748h_Impl.class);
		home.md_eo_deposit_d = new MethodDescriptor("deposit", double.class);
		home.md_eo_withdraw_d = new MethodDescriptor("withdraw", double.class);
		home.md_eo_balance = new MethodDescriptor("balance");
		home.md_ejbCreate_Sd = new MethodDescriptor("ejbCreate", String.class, double.class);
		home.md_ejbFindByPrimaryKey_S = new MethodDescriptor("ejbFindByPrimaryKey", String.class);
		home.md_ejbFindBigAccounts_d = new MethodDescriptor("ejbFindBigAccounts", double.class);
		// Removing by handle, by key and through the remote object all map to the bean's
		// no-argument ejbRemove.
		home.md_ejbRemove_javax_ejb_Handle = new MethodDescriptor("ejbRemove");
		home.md_ejbRemove_O = new MethodDescriptor("ejbRemove");
		home.md_eo_remove = new MethodDescriptor("ejbRemove");
		return home;
	}

	public static void main(String[] args) throws Exception {
		AccountHome home = deploy();
		int i = 0;
		while (i < args.length) {
			String command = args[i++];
			// create, deposit and withdraw take an id and an amount; every other command,
			// including an unknown one, takes one word.
			int arity = Arrays.asList("create", "deposit", "withdraw").contains(command) ? 2 : 1;
			// At the end of the arguments fewer words are copied. For example, "deposit a" gives
			// words ["a"], so words[1] throws in run and that exception is printed. i still moves
			// past the end, which ends the loop.
			String[] words = Arrays.copyOfRange(args, i, Math.min(i + arity, args.length));
			i += arity;
			String line = command + " " + String.join(" ", words) + ": ";
			try {
				System.out.println(line + run(home, command, words));
			} catch (Exception e) {
				System.out.println(line + e);
			}
		}
	}

	private static Object run(AccountHome home, String command, String[] words) throws Exception {
		switch (command) {
		case "create":
			return home.create(words[0], Double.parseDouble(words[1])).balance();
		case "find":
			return home.findByPrimaryKey(words[0]).getPrimaryKey();
		case "deposit":
			// Each command looks the account up again; the new balance lasts because the container
			// stores the bean after the call.
			return home.findByPrimaryKey(words[0]).deposit(Double.parseDouble(words[1]));
		case "withdraw":
			return home.findByPrimaryKey(words[0]).withdraw(Double.parseDouble(words[1]));
		case "balance":
			return home.findByPrimaryKey(words[0]).balance();
		case "big":
			List keys = new ArrayList();
			// findBigAccounts gives remote objects; only their keys are collected for printing.
			for (Object account : home.findBigAccounts(Double.parseDouble(words[0]))) {
				keys.add(((Account) account).getPrimaryKey());
			}
			return keys;
		case "remove":
			home.findByPrimaryKey(words[0]).remove();
			return "removed";
		default:
			throw new IllegalArgumentException("Unknown command " + command);
		}
	}
}
