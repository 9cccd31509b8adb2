/*
 * Maps an AppFinishItem onto AppFinishViewData by position, so the argument order must match that
 * constructor's parameters.
 */
package net.ib.android.smcard.refac.ui.main.utils

import net.ib.android.smcard.refac.data.wcms.AppFinishItem
import net.ib.android.smcard.refac.ui.main.data.AppFinishViewData

fun AppFinishItem.convertToAppFinishData() = AppFinishViewData(
    title,
    logoImage,
    mainImage,
    buttonText,
    linkUrl,
    aflCode
)
