// Stand-in for the application server's class of this name: the stand-in container never asks for a real handler.
package weblogic.ejb20.internal;

public final class EJBContextHandler
{
	public EJBContextHandler(MethodDescriptor md, Object[] args) {
	}
}
