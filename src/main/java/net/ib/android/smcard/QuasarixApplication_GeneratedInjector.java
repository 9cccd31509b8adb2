/*
 * Injection entry point that hiltInternalInject calls on the application component.
 */
package net.ib.android.smcard;

public interface QuasarixApplication_GeneratedInjector {
  void injectQuasarixApplication(QuasarixApplication quasarixApplication);
}
