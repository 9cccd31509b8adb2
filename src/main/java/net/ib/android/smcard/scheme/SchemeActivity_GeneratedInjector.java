/*
 * Injection entry point that inject calls on the activity component.
 */
package net.ib.android.smcard.scheme;

public interface SchemeActivity_GeneratedInjector {
  void injectSchemeActivity(SchemeActivity schemeActivity);
}
