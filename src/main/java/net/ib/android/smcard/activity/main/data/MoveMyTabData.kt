package net.ib.android.smcard.activity.main.data

/**
 * Immutable holder for one MyTab value, with equality and copy generated by the data class.
 */
data class MoveMyTabData(val tab: MyTab)
