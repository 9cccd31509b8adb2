/*
 * Carries intro colours, which are empty strings unless given, and a bundled drawable, but no file
 * path.
 */
package net.ib.android.smcard.refac.ui.splash.data

import net.ib.android.smcard.R

data class IntroDefaultViewData(
    val backgroundColor: String = "",
    val statusBarColor: String = "",
    val defaultResId: Int = R.drawable.intro_default,
)
