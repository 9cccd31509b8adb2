/*
 * Supplies the activity's ViewModelStore on each call, so view models obtained through it are
 * scoped to that activity.
 */
package com.quasarix.auth.presentation.parent.views.parent

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ParentInfoInputActivityStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore?> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
