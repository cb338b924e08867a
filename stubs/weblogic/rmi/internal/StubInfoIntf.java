// Stands in for WebLogic's weblogic.rmi.internal.StubInfoIntf, implemented by every generated stub.
package weblogic.rmi.internal;

public interface StubInfoIntf {
	StubInfo getStubInfo();
}
