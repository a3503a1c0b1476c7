// Stand-in for the application server's class of this name: holds the bean instance that one call runs on.
package weblogic.ejb20.interfaces;

public final class InvocationWrapper
{
	private final Object bean;

	public InvocationWrapper(Object bean) {
		this.bean = bean;
	}

	public Object getBean() {
		return bean;
	}
}
