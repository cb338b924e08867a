// Stands in for WebLogic's weblogic.application.ApplicationLifecycleEvent, handed to the listener's steps.
package weblogic.application;

public class ApplicationLifecycleEvent {
}
