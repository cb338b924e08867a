// Stands in for WebLogic's weblogic.rmi.spi.InboundRequest: a remote call as the skeleton receives it.
package weblogic.rmi.spi;

public interface InboundRequest {
	MsgInput getMsgInput();
}
