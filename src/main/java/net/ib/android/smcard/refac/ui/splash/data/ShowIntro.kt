/*
 * A splash side effect carrying required intro view data and a server info text.
 */
package net.ib.android.smcard.refac.ui.splash.data

class ShowIntro(
    val data: IntroViewData,
    val targetServerInfoText: String
) : SplashSideEffect()
