/*
 * Holds display options for an affiliate loading screen and derives its usable content width from
 * the screen width.
 */
package com.quasarix.util.compose.data

import com.quasarix.util.android.DeviceUtil

data class AffiliatedLoadingState(

    val isShowAnimation: Boolean = false,
    val isEndAnimation: Boolean = false,
    val title: String = "",
    val description: String,

    val addBottomSize: Int = 0
) {
    /**
     * Subtracts the padding from both sides of the screen width, so 360 with padding 16 gives 328.
     */
    fun getMaxWidthDp(paddingHorizontal: Int = 0) = DeviceUtil.getScreenWidthDp() - paddingHorizontal * 2
}
