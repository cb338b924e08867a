// Stands in for WebLogic's weblogic.rmi.internal.Skeleton, the base of the server skeletons WebLogic
// generates: invoke reads a call's arguments, calls the object and writes the result.
package weblogic.rmi.internal;

import weblogic.rmi.spi.InboundRequest;
import weblogic.rmi.spi.OutboundResponse;

public abstract class Skeleton {

	public abstract OutboundResponse invoke(int methodId, InboundRequest request, OutboundResponse response,
			Object object) throws Exception;

	/** WebLogic attaches its call context to the reply here; the stand-in carries none. */
	protected void associateResponseData(InboundRequest request, OutboundResponse response) {
	}
}
