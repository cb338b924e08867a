// Stands in for WebLogic's weblogic.rmi.spi.MsgInput: reads a remote call's values, objects and primitives
// from one stream in the order they were written.
package weblogic.rmi.spi;

import java.io.DataInput;
import java.io.IOException;

public interface MsgInput extends DataInput {
	Object readObject(Class type) throws IOException, ClassNotFoundException;
}
