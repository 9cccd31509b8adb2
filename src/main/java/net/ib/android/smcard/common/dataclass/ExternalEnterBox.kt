/*
 * Process-wide holder of how the app was entered, with the related URL, message id, view action
 * and header flag; each value persists until something overwrites it.
 */
package net.ib.android.smcard.common.dataclass

import com.quasarix.common.model.enums.ViewActionType

/**
 * 외부 진입(푸시, 스킴, 숏컷, 위젯, SelveDex) 정보
 */
object ExternalEnterBox {

    enum class EnterKind {
        ENUM_ENTER_NONE,
        ENUM_ENTER_PUSH,
        ENUM_ENTER_SCHEME,
        ENUM_ENTER_SHORTCUT,
        ENUM_ENTER_WIDGET,
        ENUM_ENTER_DYNAMIC,
        ENUM_ENTER_SELVEDEX,
        ENUM_ENTER_SELVEDEX_CUSTOM
    }

    /**
     * Starts at ENUM_ENTER_NONE, and no code here resets it.
     */
    var enterKind: EnterKind = EnterKind.ENUM_ENTER_NONE

    var mUrl: String? = null

    var gnB: String? = null

    var mMsgId: String? = null

    var viewActionType: ViewActionType = ViewActionType.HOME

    var showHeader: Boolean = false
}
