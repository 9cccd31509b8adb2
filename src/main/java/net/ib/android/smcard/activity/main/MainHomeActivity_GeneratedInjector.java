/*
 * Declares the injection entry point that fills a MainHomeActivity's dependencies.
 */
package net.ib.android.smcard.activity.main;

public interface MainHomeActivity_GeneratedInjector {
  Object dispatch(int selector, Object... args);

  void injectMainHomeActivity(MainHomeActivity mainHomeActivity);
}
