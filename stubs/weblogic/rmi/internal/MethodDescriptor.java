// Stands in for WebLogic's weblogic.rmi.internal.MethodDescriptor, which the generated stubs build for
// each remote method; of what they pass, the stand-in keeps the method's number.
package weblogic.rmi.internal;

import java.lang.reflect.Method;
import java.util.Arrays;

import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;
import weblogic.rmi.utils.Utilities;

public final class MethodDescriptor implements RuntimeMethodDescriptor {

	private final int m_methodId;

	public MethodDescriptor(Method method, Class<?> remoteInterface, boolean flag1, boolean flag2,
			boolean flag3, boolean flag4, int timeOut, int objectID) {
		m_methodId = Arrays.asList(Utilities.getRemoteRMIMethods(new Class<?>[] { remoteInterface })).indexOf(method);
	}

	public int getMethodId() {
		return m_methodId;
	}
}
