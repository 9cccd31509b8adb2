/*
 * Returns the activity's ViewModelStore, read on each invoke rather than captured when this object
 * is built.
 */
package com.quasarix.profile.presentation.view.edit.mobile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ProfileEditMobileActivityViewModelStore(private val activity: ComponentActivity) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
