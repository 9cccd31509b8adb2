/*
 * A category filter whose checked flags are plain mutable vars on enum singletons, so they are
 * shared by the whole process and last until clearOption sets every flag back to true. They are
 * not Compose state, so a change alone triggers no recomposition.
 */
package com.quasarix.notification.presentation.views

import androidx.annotation.StringRes
import com.quasarix.notification.presentation.R

// Category filter of the notification box; ALL first, then one entry a company
enum class NotificationOption(val code: String, @StringRes val stringId: Int, var checked: Boolean = true) {
    ALL("ALL", R.string.notification_option_all),
    QUASARIX("QUASARIX", R.string.notification_option_quasarix),
    LIFE("LIFE", R.string.notification_option_life),
    FIRE("FIRE", R.string.notification_option_fire),
    CARD("CARD", R.string.notification_option_card),
    STOCK("STOCK", R.string.notification_option_stock);

    companion object {
        fun clearOption() {
            entries.forEach { it.checked = true }
        }

        /**
         * While ALL is checked everything shows; otherwise only a checked code matching exactly
         * does, e.g. with ALL off and CARD on, "CARD" shows and "LIFE" and unknown codes are
         * hidden.
         */
        fun isShown(categoryCode: String): Boolean =
            ALL.checked || entries.any { it != ALL && it.checked && it.code == categoryCode }
    }
}
