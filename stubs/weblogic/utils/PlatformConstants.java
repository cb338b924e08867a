// Stands in for WebLogic's weblogic.utils.PlatformConstants: the line end the generated classes put in messages.
package weblogic.utils;

public interface PlatformConstants {
	String EOL = System.lineSeparator();
}
