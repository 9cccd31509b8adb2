/*
 * Sealed root for one-off intro actions such as dialogs, navigation or exit.
 */
package net.ib.android.smcard.refac.ui.initial.data

sealed class IntroSideEffect
