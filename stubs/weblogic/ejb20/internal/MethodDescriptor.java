// Stand-in for the application server's class of this name: names the bean method that a call runs.
package weblogic.ejb20.internal;

import java.lang.reflect.Method;

public final class MethodDescriptor
{
	private final String methodName;
	private final Class[] parameterTypes;

	public MethodDescriptor(String methodName, Class... parameterTypes) {
		this.methodName = methodName;
		this.parameterTypes = parameterTypes;
	}

	Method getMethod(Class beanClass) throws NoSuchMethodException {
		return beanClass.getMethod(methodName, parameterTypes);
	}
}
