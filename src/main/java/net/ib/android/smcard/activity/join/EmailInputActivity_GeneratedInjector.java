/*
 * Declares the injection entry point that fills an EmailInputActivity's dependencies.
 */
package net.ib.android.smcard.activity.join;

public interface EmailInputActivity_GeneratedInjector {
  Object dispatch(int selector, Object... args);

  void injectEmailInputActivity(EmailInputActivity emailInputActivity);
}
