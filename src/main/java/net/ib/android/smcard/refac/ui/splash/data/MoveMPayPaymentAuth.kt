/*
 * Splash side effect holding a scheme string and a close-app flag that defaults to false.
 */
package net.ib.android.smcard.refac.ui.splash.data

class MoveMPayPaymentAuth(
    val scheme: String,
    val closeApp: Boolean = false
) : SplashSideEffect()
