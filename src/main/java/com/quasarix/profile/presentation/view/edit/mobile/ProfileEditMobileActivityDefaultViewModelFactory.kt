/*
 * Returns the activity's default ViewModelProvider.Factory, read on each invoke rather than
 * captured when this object is built.
 */
package com.quasarix.profile.presentation.view.edit.mobile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ProfileEditMobileActivityDefaultViewModelFactory(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
