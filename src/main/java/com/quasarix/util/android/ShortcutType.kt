package com.quasarix.util.android

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

// App shortcuts: id, label, icon and the link that SchemeActivity opens (not known here: empty).
enum class ShortcutType(
    val id: String,
    @StringRes val labelRes: Int,
    @DrawableRes val iconRes: Int,
    val data: String,
) {
    QUASARIX_ASSET("QUASARIX_ASSET", R.string.shortcut_text_asset, R.drawable.icon_quick_my_asset, ""),
    QUASARIX_TRANSFER("QUASARIX_TRANSFER", R.string.shortcut_text_transfer, R.drawable.icon_quick_send_money, ""),
    QUASARIX_PAY_OFFLINE_PAY("QUASARIX_PAY_OFFLINE_PAY", R.string.shortcut_text_offline_pay, R.drawable.icon_quick_pay, ""),
    QUASARIX_PAY_PC_PAY("QUASARIX_PAY_PC_PAY", R.string.shortcut_text_pc_pay, R.drawable.icon_quick_pc_pay, ""),
}
