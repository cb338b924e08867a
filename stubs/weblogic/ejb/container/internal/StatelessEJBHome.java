// Stands in for WebLogic's weblogic.ejb.container.internal.StatelessEJBHome: the remote home of a
// stateless session bean.
package weblogic.ejb.container.internal;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import weblogic.rmi.extensions.server.RemoteReference;
import weblogic.rmi.internal.Skeleton;
import weblogic.rmi.internal.StubInfo;

public abstract class StatelessEJBHome implements Serializable {

	/** The homes of this JVM, by number. */
	private static final List<StatelessEJBHome> s_homes = new ArrayList<>();

	private final Class<?> m_eoClass;
	private final int m_number;

	protected StatelessEJBHome(Class<?> eoClass) {
		m_eoClass = eoClass;
		synchronized (s_homes) {
			m_number = s_homes.size();
			s_homes.add(this);
		}
	}

	/**
	 * Makes a new EJB object, exports it with its skeleton and hands out its stub; WebLogic names those
	 * classes after the EJB object's class: _WLSkel and _920_WLStub.
	 */
	protected Object create(MethodDescriptor md) throws Exception {
		StatelessEJBObject eo = (StatelessEJBObject) m_eoClass.getDeclaredConstructor().newInstance();
		Skeleton skeleton = (Skeleton) Class.forName(m_eoClass.getName() + "_WLSkel").getDeclaredConstructor().newInstance();
		StubInfo info = new StubInfo(new RemoteReference(eo, skeleton), new Class<?>[] { md.m_manager.m_remoteInterface });
		eo.m_stub = (EJBObject) Class.forName(m_eoClass.getName() + "_920_WLStub").getConstructor(StubInfo.class).newInstance(info);
		return eo.m_stub;
	}

	protected EJBMetaData getEJBMetaData(MethodDescriptor md) {
		return new MetaData(md.m_manager);
	}

	protected HomeHandle getHomeHandle(MethodDescriptor md) {
		EJBHome home = (EJBHome) this;
		return () -> home;
	}

	protected void remove(MethodDescriptor md, Object primaryKey) throws RemoveException {
		throw new RemoveException("A session object has no primary key");
	}

	protected void remove(MethodDescriptor md, Handle handle) throws RemoteException, RemoveException {
		handle.getEJBObject().remove();
	}

	/** A home goes over the wire as its number and comes back as the same home: calls stay in this JVM. */
	protected Object writeReplace() {
		// WebLogic sends a home as a stub usable from other JVMs, but this Ref resolves only
		// against s_homes of the JVM that wrote it.
		return new Ref(m_number);
	}

	private static final class Ref implements Serializable {
		private final int m_number;

		Ref(int number) {
			m_number = number;
		}

		private Object readResolve() {
			synchronized (s_homes) {
				return s_homes.get(m_number);
			}
		}
	}

	private static final class MetaData implements EJBMetaData, Serializable {
		private final EJBHome m_home;
		private final Class<?> m_homeInterface;
		private final Class<?> m_remoteInterface;

		MetaData(StatelessManager manager) {
			m_home = manager.m_home;
			m_homeInterface = manager.m_homeInterface;
			m_remoteInterface = manager.m_remoteInterface;
		}

		public EJBHome getEJBHome() {
			return m_home;
		}

		public Class getHomeInterfaceClass() {
			return m_homeInterface;
		}

		public Class getRemoteInterfaceClass() {
			return m_remoteInterface;
		}

		public Class getPrimaryKeyClass() {
			throw new EJBException("A session bean has no primary key");
		}

		public boolean isSession() {
			return true;
		}

		public boolean isStatelessSession() {
			return true;
		}
	}
}
