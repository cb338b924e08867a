// Stands in for WebLogic's server start, weblogic.Server, doing WebLogic's part and no more: reads the
// application's descriptors from the class path (META-INF/weblogic-application.xml, ejb-jar.xml,
// weblogic-ejb-jar.xml), runs the application listener's preStart, deploys the session beans and binds
// their homes in the stand-in JNDI, runs in this JVM the main of the client class named first on the
// command line (handing it the other arguments), then runs the listener's preStop.
package weblogic;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.naming.Context;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import weblogic.application.ApplicationLifecycleEvent;
import weblogic.application.ApplicationLifecycleListener;
import weblogic.ejb.container.internal.MethodDescriptor;
import weblogic.ejb.container.internal.StatelessManager;
import weblogic.jndi.WLInitialContextFactory;

public final class Server {

	static {
		// WebLogic gives javax.rmi.PortableRemoteObject its own delegate.
		System.setProperty("javax.rmi.CORBA.PortableRemoteObjectClass", "weblogic.iiop.PortableRemoteObjectDelegateImpl");
	}

	public static void main(String[] args) throws Exception {
		Element application = read("META-INF/weblogic-application.xml").getDocumentElement();
		ApplicationLifecycleListener listener = (ApplicationLifecycleListener) Class.forName(
				text(application, "listener-class")).getDeclaredConstructor().newInstance();
		listener.preStart(new ApplicationLifecycleEvent());
		try {
			deploy();
			// args[0] must name a client class, and with no arguments this throws, while
			// WebLogic's server starts with none.
			Class.forName(args[0]).getMethod("main", String[].class).invoke(null,
					(Object) Arrays.copyOfRange(args, 1, args.length));
		} finally {
			listener.preStop(new ApplicationLifecycleEvent());
		}
	}

	/**
	 * Deploys the stateless session beans of ejb-jar.xml from the classes WebLogic's EJB compiler
	 * generated for them: fills every md_ field of the homes and EJB objects, and binds the remote and
	 * local homes at the names weblogic-ejb-jar.xml gives.
	 */
	public static void deploy() throws Exception {
		NodeList sessions = read("META-INF/ejb-jar.xml").getElementsByTagName("session");
		NodeList names = read("META-INF/weblogic-ejb-jar.xml").getElementsByTagName("weblogic-enterprise-bean");
		Context jndi = new WLInitialContextFactory().getInitialContext(null);
		for (int i = 0; i < sessions.getLength(); i++) {
			Element session = (Element) sessions.item(i);
			String ejbName = text(session, "ejb-name");
			String prefix = generatedPrefix(Class.forName(text(session, "ejb-class")), ejbName);
			Object home = Class.forName(prefix + "HomeImpl").getDeclaredConstructor().newInstance();
			Object localHome = Class.forName(prefix + "LocalHomeImpl").getDeclaredConstructor().newInstance();
			StatelessManager manager = new StatelessManager(Class.forName(prefix + "Impl"),
					Class.forName(text(session, "home")), Class.forName(text(session, "remote")),
					(EJBHome) home, (EJBLocalHome) localHome);
			for (Object target : new Object[] { home, localHome, Class.forName(prefix + "EOImpl"), Class.forName(prefix + "ELOImpl") }) {
				// The homes' descriptors are instance fields, the EJB objects' static ones.
				for (Field field : (target instanceof Class ? (Class<?>) target : target.getClass()).getFields())
					if (field.getType() == MethodDescriptor.class)
						field.set(target, new MethodDescriptor(manager));
			}
			for (int j = 0; j < names.getLength(); j++) {
				Element bean = (Element) names.item(j);
				if (text(bean, "ejb-name").equals(ejbName)) {
					jndi.rebind(text(bean, "jndi-name"), home);
					jndi.rebind(text(bean, "local-jndi-name"), localHome);
				}
			}
		}
	}

	/** WebLogic's EJB compiler writes a bean's classes beside the bean class, named ejb-name_hash_kind. */
	private static String generatedPrefix(Class<?> beanClass, String ejbName) throws Exception {
		// new File needs a file: URI, so a bean class packed in a jar fails here, while WebLogic
		// deploys from archives.
		File folder = new File(beanClass.getResource(beanClass.getSimpleName() + ".class").toURI()).getParentFile();
		for (String file : folder.list()) {
			if (file.startsWith(ejbName + "_") && file.endsWith("_HomeImpl.class"))
				return beanClass.getPackageName() + "." + file.substring(0, file.length() - "HomeImpl.class".length());
		}
		throw new ClassNotFoundException("No generated classes for " + ejbName + " in " + folder);
	}

	private static Document read(String resource) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(Server.class.getClassLoader().getResource(resource).toString());
	}

	private static String text(Element element, String tag) {
		return element.getElementsByTagName(tag).item(0).getTextContent().trim();
	}
}
