/*
 * Immutable UI state for card password and CVC input, plus two length constants.
 */
package net.ib.android.smcard.refac.ui.monimopay.auth.cardpassword.data

import net.ib.android.smcard.refac.ui.msu.common.PopupData

const val CVC_LENGTH = 3

const val PASSWORD_LENGTH = 2

data class AuthCardPwData(
    val id: Long = System.nanoTime(),
    val authCardPwState: AuthCardPwState = AuthCardPwState.INIT,
    val cardList: List<CardItem> = listOf(),          // 전체 카드 리스트
    val index: Int = 0,
    val password: String = "",                            // 평문
    val passwordSecure: String = "",                      // 검증용 변환 데이터
    val cvc: String = "",                                 // 평문
    val cvcSecure: String = "",                           // 검증용 변환 데이터
    val showCvC: Boolean = false,
    val pwError: Boolean = false,
    val cvcError: Boolean = false,
    val buttonEnabled: Boolean = false,
    val showSkeleton: Boolean = true,
    val popupData: PopupData? = null,
)
