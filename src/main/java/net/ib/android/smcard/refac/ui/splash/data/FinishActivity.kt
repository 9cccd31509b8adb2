package net.ib.android.smcard.refac.ui.splash.data

/**
 * Stateless singleton SplashSideEffect, so every use shares one instance.
 */
object FinishActivity : SplashSideEffect()
