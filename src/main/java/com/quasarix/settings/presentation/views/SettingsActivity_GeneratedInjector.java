/*
 * Component interface the Hilt base activity casts its component to, for injection.
 */
package com.quasarix.settings.presentation.views;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
