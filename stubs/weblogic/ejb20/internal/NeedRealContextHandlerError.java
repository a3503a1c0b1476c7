// Stand-in for the application server's class of this name: the stand-in container never throws it.
package weblogic.ejb20.internal;

public class NeedRealContextHandlerError extends Error
{
}
