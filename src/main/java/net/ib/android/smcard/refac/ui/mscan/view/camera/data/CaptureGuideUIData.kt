/*
 * Holds three integer values for one capture guide entry: title, description and image; as a data
 * class, two entries with the same three values are equal.
 */
package net.ib.android.smcard.refac.ui.mscan.view.camera.data

data class CaptureGuideUIData(val title: Int, val description: Int, val image: Int)
