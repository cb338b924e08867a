// Stands in for WebLogic's weblogic.rmi.spi.MsgOutput: writes a remote call's values, objects and
// primitives to one stream.
package weblogic.rmi.spi;

import java.io.DataOutput;
import java.io.IOException;

public interface MsgOutput extends DataOutput {
	void writeObject(Object value, Class type) throws IOException;
}
