/*
 * Declares the one call that injects dependencies into a ProfileActivity.
 */
package com.quasarix.profile.presentation.view;

public interface ProfileActivity_GeneratedInjector {
    void injectProfileActivity(ProfileActivity activity);
}
