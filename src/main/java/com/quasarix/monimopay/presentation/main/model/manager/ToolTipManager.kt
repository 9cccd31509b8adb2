/*
 * Tracks whether three tooltips should be shown: a registered-card tooltip and two more tooltips.
 * The registered-card tooltip is backed by both a persisted preference flag and an in-memory flag.
 * The other two are backed only by getters and setters on AppPreferenceStore. Each close method
 * logs first. When tempClose is false, it also writes to the preference a boolean computed by
 * comparing a decoded string's integer value with a threshold. The isShow methods read those
 * values back and log them. showRegisteredCard is copied from the persisted notifyOn when the
 * manager is constructed and is then changed only by closeToolTipForRegisteredCard.
 */
package com.quasarix.monimopay.presentation.main.model.manager

import com.quasarix.monimopay.presentation.base.BaseManager
import javax.inject.Inject
import unnamed.AppPreferenceStore
import unnamed.Logger
import unnamed.StringDecoder

class ToolTipManager @Inject constructor(
    @JvmField val mPayConfigValue: AppPreferenceStore,
) : BaseManager() {

    /**
     * TAG is the simple class name, used as the log tag by every method here.
     */
    companion object {
        @JvmField
        val TAG: String? = ToolTipManager::class.simpleName
    }

    /**
     * In-memory flag for the registered-card tooltip. It is copied from the preference once, at
     * construction, so later preference writes from other instances do not reach it.
     */
    @JvmField
    var showRegisteredCard: Boolean = mPayConfigValue.notifyOn

    // ------------------------------------------------------------
    // 툴팁 닫기: 카드 등록
    // tempClose 가 true 인 경우 설정에 저장하지 않는다.
    // ------------------------------------------------------------
    fun closeToolTipForRegisteredCard(tempClose: Boolean) {
        Logger.d(TAG, "closeTooltip temp: $tempClose")
        // Updated before the tempClose check, so this instance's flag changes even when nothing is
        // persisted. If the decoded text is not an integer, toInt throws NumberFormatException and
        // neither flag is updated.
        showRegisteredCard = StringDecoder.decodeString(1392787030, 2040118721, 907529819, byteArrayOf(65), -962919750, false).toInt() > 1

        if (!tempClose) {
            // Persisted only when tempClose is false. With tempClose true, a new manager instance
            // starts again from the unchanged preference.
            mPayConfigValue.notifyOn = StringDecoder.decodeString(1392787030, 2040118721, 907529819, byteArrayOf(65), -962919750, false).toInt() > 1
        }
    }

    // ------------------------------------------------------------
    // 툴팁 닫기: 삼성 카드
    // ------------------------------------------------------------
    fun closeToolTipForBelreLor(tempClose: Boolean) {
        Logger.d(TAG, "closeToolTipForBelreLor temp: $tempClose")
        if (!tempClose) {
            // Persists this tooltip's flag only for a non-temporary close. A temporary close
            // changes nothing, because this tooltip has no in-memory flag.
            mPayConfigValue.setBelreLorToolTip(StringDecoder.decodeString(1392787030, 2040118721, 907529819, byteArrayOf(65), -962919750, false).toInt() > 1)
        }
    }

    // ------------------------------------------------------------
    // 툴팁 노출 유무: 카드 등록
    // ------------------------------------------------------------
    fun isShowToolTipForRegisteredCard(): Boolean =
        if (mPayConfigValue.notifyOn && showRegisteredCard) {
            // This branch is taken only when both the preference and the in-memory flag are true;
            // any other combination returns the comparison in the else branch.
            StringDecoder.decodeText(2017895276, byteArrayOf(18), 1109516406, -917391589, false).toInt() > 0
        } else {
            StringDecoder.decodeString(1392787030, 2040118721, 907529819, byteArrayOf(65), -962919750, false).toInt() > 1
        }.also {
            Logger.d(TAG, "isShowToolTip Pref: ${mPayConfigValue.notifyOn} / Temp: $showRegisteredCard")
        }

    // ------------------------------------------------------------
    // 툴팁 노출 유무: 삼성 카드
    // ------------------------------------------------------------
    fun isShowToolTipForBelreLor(): Boolean =
        mPayConfigValue.getBelreLorToolTip().also {
            // The result is only the preference getter's value. showRegisteredCard is logged for
            // context but does not affect it.
            Logger.d(TAG, "isShowToolTipForBelreLor Pref: $it / Temp: $showRegisteredCard")
        }

    // ------------------------------------------------------------
    // 툴팁 닫기: 삼성 카드 추가
    // ------------------------------------------------------------
    fun closeAddCardBelreLorToolTip(tempClose: Boolean) {
        Logger.d(TAG, "closeAddCardBelreLorToolTip temp: $tempClose")
        if (!tempClose) {
            mPayConfigValue.setAddCardBelreLorToolTip(StringDecoder.decodeString(1392787030, 2040118721, 907529819, byteArrayOf(65), -962919750, false).toInt() > 1)
        }
    }

    // ------------------------------------------------------------
    // 삼성 카드 추가 툴팁 노출 여부를 반환한다.
    // ------------------------------------------------------------
    fun isShowAddCardBelreLorToolTip(): Boolean =
        mPayConfigValue.getAddCardBelreLorToolTip().also {
            // As with the other preference-only tooltip, the returned value comes straight from
            // the getter.
            Logger.d(TAG, "isShowAddCardBelreLorToolTip Pref: $it / Temp: $showRegisteredCard")
        }
}
