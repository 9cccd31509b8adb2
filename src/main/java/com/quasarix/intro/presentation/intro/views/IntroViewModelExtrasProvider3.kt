/*
 * Supplies view model creation extras for the intro activity whenever invoked.
 */
package com.quasarix.intro.presentation.intro.views

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class IntroViewModelExtrasProvider3(private val extrasProducer: Function0<CreationExtras>?, private
    val componentActivity: ComponentActivity) : Function0<CreationExtras> {
  /**
   * Uses the given producer when present, otherwise the activity's default extras, checked anew at
   * each call.
   */
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: componentActivity.defaultViewModelCreationExtras
}
