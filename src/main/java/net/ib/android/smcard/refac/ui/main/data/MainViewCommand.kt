/*
 * Sealed root of main-view commands, so a when over them can be exhaustive.
 */
package net.ib.android.smcard.refac.ui.main.data

sealed class MainViewCommand
