/*
 * Returns a lambda that reads the activity's view-model store when invoked.
 */
package com.quasarix.monimopay.presentation.atoa.main

import androidx.activity.ComponentActivity

fun ComponentActivity.AToAMainViewModelStore() = { viewModelStore }
