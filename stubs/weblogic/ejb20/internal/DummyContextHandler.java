// Stand-in for the application server's class of this name: the shared handler that the stand-in container always accepts.
package weblogic.ejb20.internal;

public final class DummyContextHandler
{
	public static final DummyContextHandler THE_ONE = new DummyContextHandler();

	private DummyContextHandler() {
	}
}
