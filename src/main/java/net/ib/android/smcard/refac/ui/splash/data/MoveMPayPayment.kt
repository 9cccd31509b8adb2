/*
 * Splash side effect holding a scheme string plus close-app and device-checked flags, both
 * defaulting to false.
 */
package net.ib.android.smcard.refac.ui.splash.data

class MoveMPayPayment(
    val scheme: String,
    val closeApp: Boolean = false,
    val deviceChecked: Boolean = false
) : SplashSideEffect()
