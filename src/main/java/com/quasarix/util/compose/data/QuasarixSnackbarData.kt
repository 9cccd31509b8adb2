/*
 * Carries a snackbar's text, optional affiliate type, step flag, icon resource and animation flag.
 */
package com.quasarix.util.compose.data

import com.quasarix.common.model.affiliate.AflType
import com.quasarix.util.compose.R

data class QuasarixSnackbarData(

    val snackbarText : String = "",
    val aflType: AflType? = null,
    val movingStepYn: Boolean = false,
    val icon :Int = R.drawable.icon_circle_complete,
    val isAnimation : Boolean = false
) {
    /**
     * A null message becomes empty text, and all other fields keep their defaults.
     */
    constructor(message: String?) : this(snackbarText = message ?: "")
}
