/*
 * Component interface the Hilt base activity casts its component to, for injection.
 */
package com.quasarix.settings.presentation.views;

public interface SettingsParentChangeInfoActivity_GeneratedInjector {
  void injectSettingsParentChangeInfoActivity(SettingsParentChangeInfoActivity settingsParentChangeInfoActivity);
}
