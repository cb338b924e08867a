// Stands in for WebLogic's JNDI client factory, weblogic.jndi.WLInitialContextFactory: every context it
// gives is a view of one in-memory tree of this JVM, with flat names; the provider URL and credentials
// are not looked at.
package weblogic.jndi;

import java.lang.reflect.Proxy;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

public class WLInitialContextFactory implements InitialContextFactory {

	private static final Map<String, Object> s_tree = new ConcurrentHashMap<>();

	public Context getInitialContext(Hashtable<?, ?> environment) {
		return (Context) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Context.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "lookup":
						Object bound = s_tree.get(args[0].toString());
						if (bound == null)
							throw new NameNotFoundException(args[0].toString());
						return bound;
					case "rebind":
						s_tree.put(args[0].toString(), args[1]);
						return null;
					case "close":
						return null;
					default:
						// bind, unbind, list and subcontexts throw here, unlike in WebLogic's
						// JNDI.
						throw new OperationNotSupportedException(method.getName());
					}
				});
	}
}
