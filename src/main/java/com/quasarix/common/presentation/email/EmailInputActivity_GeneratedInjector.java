package com.quasarix.common.presentation.email;

/**
 * The object that Hilt_EmailInputActivity.inject() gets back from the component holder is cast to
 * this type.
 */
public interface EmailInputActivity_GeneratedInjector {
  /** Injects the members of the given activity. */
  void injectEmailInputActivity(EmailInputActivity emailInputActivity);
}
