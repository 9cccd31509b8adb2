/*
 * Sealed base for splash init outcomes, so a when expression over it can be exhaustive without an
 * else branch.
 */
package net.ib.android.smcard.refac.ui.splash.data

sealed class SplashInitResult
