/*
 * Declares the hook a component implements to inject a TutorialActivity.
 */
package com.quasarix.intro.presentation.tutorial;

public interface TutorialActivity_GeneratedInjector {
  void injectTutorialActivity(TutorialActivity tutorialActivity);
}
