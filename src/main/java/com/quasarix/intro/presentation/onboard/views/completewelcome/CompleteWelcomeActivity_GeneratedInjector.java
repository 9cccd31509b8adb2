/*
 * Declares the call through which a component injects a CompleteWelcomeActivity.
 */
package com.quasarix.intro.presentation.onboard.views.completewelcome;

public interface CompleteWelcomeActivity_GeneratedInjector {
  void injectCompleteWelcomeActivity(CompleteWelcomeActivity completeWelcomeActivity);
}
