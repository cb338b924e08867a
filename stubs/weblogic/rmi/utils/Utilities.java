// Stands in for WebLogic's weblogic.rmi.utils.Utilities: the remote methods of a stub's interfaces, in the
// order whose positions are the method numbers of the generated stubs and skeletons.
package weblogic.rmi.utils;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.TreeMap;

public final class Utilities {

	/** Sorted by name, then by parameter type names. */
	public static Method[] getRemoteRMIMethods(Class<?>[] interfaces) {
		Map<String, Method> methods = new TreeMap<>();
		for (Class<?> c : interfaces) {
			for (Method m : c.getMethods()) {
				StringBuilder key = new StringBuilder(m.getName()).append('(');
				for (Class<?> type : m.getParameterTypes())
					key.append(type.getName()).append(',');
				methods.put(key.toString(), m);
			}
		}
		return methods.values().toArray(new Method[0]);
	}
}
