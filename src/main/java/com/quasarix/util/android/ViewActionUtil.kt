/*
 * Maps between ViewActionType values and the string tags used for home tabs and their sub tabs.
 * convertTag parses a tag into a type. convertHomeTabTag and convertSubTabTag split a type back
 * into a home tab and, for the MY_* types, a sub tab.
 */
package com.quasarix.util.android

import com.quasarix.common.model.enums.ViewActionType

object ViewActionUtil {

    const val QUASARIX_PAY_VIEW_ACTION_TYPE_CODE: String = "9000"

    fun convertViewActionType(code: String?): ViewActionType = ViewActionType.convertViewActionType(code)

    fun convertTag(tag: String): ViewActionType {
        // Matching is case-sensitive. An unknown tag falls back to HOME, and so does the empty
        // string that convertHomeTabTag returns for unlisted types.
        return when (tag) {
            "asset" -> ViewActionType.ASSET

            "my" -> ViewActionType.MY
            "bank" -> ViewActionType.MY_BANK
            "card" -> ViewActionType.MY_CARD
            "stock" -> ViewActionType.MY_STOCK
            "insurance" -> ViewActionType.MY_INSURANCE
            "pension" -> ViewActionType.MY_PENSION
            "loan" -> ViewActionType.MY_LOAN

            "benefit" -> ViewActionType.BENEFIT

            "juniorToday" -> ViewActionType.JUNIOR_TODAY
            "juniorMoney" -> ViewActionType.JUNIOR_MONEY
            "juniorPlay" -> ViewActionType.JUNIOR_PLAY
            "juniorAll" -> ViewActionType.JUNIOR_ALL

            else -> ViewActionType.HOME
        }
    }

    fun convertSubTabTag(type: ViewActionType): String {
        // Only the MY_* types yield a sub tab, and each one equals the tag that convertTag maps
        // back to that type; every other type gives an empty string.
        return when (type) {
            ViewActionType.HOME -> ""  // 의미없음

            ViewActionType.ASSET -> ""  // 의미없음

            ViewActionType.MY -> ""

            ViewActionType.MY_BANK -> "bank"
            ViewActionType.MY_CARD -> "card"
            ViewActionType.MY_STOCK -> "stock"
            ViewActionType.MY_INSURANCE -> "insurance"
            ViewActionType.MY_PENSION -> "pension"
            ViewActionType.MY_LOAN -> "loan"

            ViewActionType.BENEFIT -> ""

            else -> ""
        }
    }

    fun convertHomeTabTag(type: ViewActionType): String {
        // Every MY_* type collapses to "my", so convertTag on this result alone returns MY.
        // MY_CARD, for example, also needs its sub tab "card".
        return when (type) {
            ViewActionType.HOME -> "home"

            ViewActionType.ASSET -> "asset"

            ViewActionType.MY -> "my"

            ViewActionType.MY_BANK -> "my"
            ViewActionType.MY_CARD -> "my"
            ViewActionType.MY_STOCK -> "my"
            ViewActionType.MY_INSURANCE -> "my"
            ViewActionType.MY_PENSION -> "my"
            ViewActionType.MY_LOAN -> "my"

            ViewActionType.BENEFIT -> "benefit"

            ViewActionType.JUNIOR_TODAY -> "juniorToday"
            ViewActionType.JUNIOR_MONEY -> "juniorMoney"
            ViewActionType.JUNIOR_PLAY -> "juniorPlay"
            ViewActionType.JUNIOR_ALL -> "juniorAll"

            else -> ""
        }
    }
}
