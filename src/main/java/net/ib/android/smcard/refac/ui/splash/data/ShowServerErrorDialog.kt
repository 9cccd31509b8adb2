/*
 * Side effect pairing emergency view data with a callback that receives a follow-up
 * SplashSideEffect.
 */
package net.ib.android.smcard.refac.ui.splash.data

class ShowServerErrorDialog(
    val data: EmergencyViewData,
    val result: (SplashSideEffect) -> Unit
) : SplashSideEffect()
