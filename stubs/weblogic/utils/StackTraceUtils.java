// Stand-in for the application server's class of this name: only what the Account bean's classes call.
package weblogic.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class StackTraceUtils
{
	public static String throwable2StackTrace(Throwable t) {
		StringWriter out = new StringWriter();
		t.printStackTrace(new PrintWriter(out, true));
		return out.toString();
	}
}
