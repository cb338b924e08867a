// Stands in for WebLogic's weblogic.rmi.internal.Stub, the base of the client stubs WebLogic generates;
// a stub is serializable, so it can travel inside an EJB handle.
package weblogic.rmi.internal;

import java.io.Serializable;

public abstract class Stub implements Serializable {

	protected Stub(StubInfo info) {
	}
}
