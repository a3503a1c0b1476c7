// Stand-in for the application server's interface of this name: only what the Account bean's classes call.
package weblogic.ejb20.interfaces;

public interface WLEnterpriseBean
{
	int __WL_getMethodState();

	void __WL_setMethodState(int state);
}
