/*
 * Single-method interface that Hilt_SelectInterestsActivity.inject casts its dispatched injector
 * to and calls.
 */
package com.quasarix.intro.presentation.onboard.views.selectinterests;

public interface SelectInterestsActivity_GeneratedInjector {
  void injectSelectInterestsActivity(SelectInterestsActivity unsafeCast);
}
