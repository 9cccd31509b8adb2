/*
 * Splash side effect with intro data defaulting to a fresh IntroDefaultViewData; callers must name
 * targetServerInfoText to keep that default.
 */
package net.ib.android.smcard.refac.ui.splash.data

class ShowDefaultIntro(
    val data: IntroDefaultViewData = IntroDefaultViewData(),
    val targetServerInfoText: String
) : SplashSideEffect()
