/*
 * Returns the intro activity's view model store, read from the activity each time it is invoked.
 */
package com.quasarix.intro.presentation.intro.views

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class IntroViewModelStoreProvider8(private val componentActivity: ComponentActivity) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = componentActivity.viewModelStore
}
