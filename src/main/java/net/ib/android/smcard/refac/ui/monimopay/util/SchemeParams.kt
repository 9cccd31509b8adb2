/*
 * Immutable holder for four strings; any omitted argument defaults to empty.
 */
package net.ib.android.smcard.refac.ui.monimopay.util

data class SchemeParams(
    val xidParam : String = "",
    val subBizNoParam : String = "",
    val fncPdCParam : String = "",
    val action : String = ""
)
