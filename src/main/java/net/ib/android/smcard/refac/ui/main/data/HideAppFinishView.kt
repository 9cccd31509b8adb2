/*
 * Single event asking the main home screen to hide its finish view.
 */
package net.ib.android.smcard.refac.ui.main.data

object HideAppFinishView : MainHomeEvent()
