// Stands in for WebLogic's weblogic.rmi.spi.OutboundResponse: the reply a skeleton writes.
package weblogic.rmi.spi;

public interface OutboundResponse {
	MsgOutput getMsgOutput();
}
