/*
 * Hands out the intro activity's default view model factory whenever invoked.
 */
package com.quasarix.intro.presentation.intro.views

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class IntroViewModelFactoryProvider7(private val componentActivity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
  /**
   * The factory is read from the activity on every call, never cached here.
   */
  override fun invoke(): ViewModelProvider.Factory = componentActivity.defaultViewModelProviderFactory
}
