/*
 * Contract the component implements so the phone-edit activity can receive its injected members.
 */
package com.quasarix.profile.presentation.view.edit.phone;

public interface ProfileEditPhoneActivity_GeneratedInjector {
    void injectProfileEditPhoneActivity(ProfileEditPhoneActivity profileEditPhoneActivity);
}
