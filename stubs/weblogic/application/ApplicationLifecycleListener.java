// Stands in for WebLogic's weblogic.application.ApplicationLifecycleListener: the server calls preStart
// before it deploys the application's modules and preStop before it takes them down.
package weblogic.application;

public class ApplicationLifecycleListener {

	public void preStart(ApplicationLifecycleEvent evt) {
	}

	public void preStop(ApplicationLifecycleEvent evt) {
	}
}
