// Stand-in for the application server's class of this name: only what the Account bean's classes call.
package weblogic.utils;

public class AssertionError extends Error
{
	public AssertionError(String message) {
		super(message);
	}
}
