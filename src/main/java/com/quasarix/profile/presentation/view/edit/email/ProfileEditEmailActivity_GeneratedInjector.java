/*
 * Declares the single call that fills a ProfileEditEmailActivity's dependencies.
 */
package com.quasarix.profile.presentation.view.edit.email;

public interface ProfileEditEmailActivity_GeneratedInjector {
    void injectProfileEditEmailActivity(ProfileEditEmailActivity profileEditEmailActivity);
}
