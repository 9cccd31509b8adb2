package com.quasarix.intro.presentation.permission

import androidx.annotation.DrawableRes

/**
 * One row of the permission info popup: icon, name and what the permission is for.
 */
data class PermissionItem(
    @DrawableRes val imageResId: Int,
    val textItem: String,
    val textDetail: String,
)
