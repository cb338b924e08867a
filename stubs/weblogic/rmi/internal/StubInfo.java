// Stands in for WebLogic's weblogic.rmi.internal.StubInfo: what a stub is built from, its remote
// reference and remote interfaces.
package weblogic.rmi.internal;

import java.io.Serializable;
import java.lang.reflect.Method;

import weblogic.rmi.extensions.server.RemoteReference;

public final class StubInfo implements Serializable {

	private final RemoteReference m_ref;
	private final Class<?>[] m_interfaces;

	public StubInfo(RemoteReference ref, Class<?>[] interfaces) {
		m_ref = ref;
		m_interfaces = interfaces;
	}

	public RemoteReference getRemoteRef() {
		return m_ref;
	}

	public Class<?>[] getInterfaces() {
		return m_interfaces;
	}

	/** No call times out in the stand-in. */
	public int getTimeOut(Method method) {
		return 0;
	}
}
