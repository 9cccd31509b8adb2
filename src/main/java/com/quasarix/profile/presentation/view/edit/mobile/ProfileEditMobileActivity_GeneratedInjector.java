package com.quasarix.profile.presentation.view.edit.mobile;

/**
 * The generated component implements this; inject() casts generatedComponent() to it.
 */
public interface ProfileEditMobileActivity_GeneratedInjector {
  void injectProfileEditMobileActivity(ProfileEditMobileActivity profileEditMobileActivity);
}
