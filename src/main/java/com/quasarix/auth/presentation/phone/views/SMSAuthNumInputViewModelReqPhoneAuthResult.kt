/*
 * Processes the result of a phone SMS authentication request and picks the next screen. The
 * progress dialog is hidden first. On success the SMS timer stops, and jobInfoManager decides the
 * route in order: job kind, then auth origin, then pay data, then job kind again. On error the
 * server message appears in a popup.
 */
package com.quasarix.auth.presentation.phone.views

import com.quasarix.auth.domain.phone.model.PhoneAuthResultData
import com.quasarix.auth.presentation.phone.model.SMSAuthNumInputNextStepData
import com.quasarix.common.model.enums.AuthFrom
import com.quasarix.common.model.enums.JobKind
import com.quasarix.common.model.network.RequestResult
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.R
import unnamed.Logger
import unnamed.StringDecoder

/**
 * PhoneAuthResult 결과 처리
 */
internal suspend fun SMSAuthNumInputViewModel.handlePhoneAuthResult(
    result: RequestResult<PhoneAuthResultData>
) {
    // The progress dialog is hidden before the result is inspected, so it closes on success and on
    // error alike.
    hideProgressDialog()

    result.apply {
        onSuccess {
            Logger.d(null, StringDecoder.decodeString(-1128726913, byteArrayOf(), -1741104296, 948209229, false))
            // Phone 인증 성공
            stopSmsTimer()

            // Job kind is checked before auth origin, so a member join takes this branch even when
            // the origin is PROFILE.
            if (jobInfoManager.getJobKind() == JobKind.JOB_MEMBER_JOIN) {
                // 회원 가입
                reqMemberState()
            } else {
                if (jobInfoManager.getAuthFrom() == AuthFrom.PROFILE) {
                    // 프로필 수정
                    setNextStep(SMSAuthNumInputNextStepData.UPDATE_PROFILE)
                } else {
                    // Pay data that needs a session or a password change sends a pay-specific auth
                    // request instead of any next step.
                    jobInfoManager.getMPayData().let { pay ->
                        if (pay.needSession || pay.changePassword) {
                            Logger.d(
                                null,
                                StringDecoder.decodeText(-2135340299, 718325847, -839601725, byteArrayOf(), -1913995568, false)
                            )
                            requestAuthResultForPay(mPayData = pay)
                        } else {
                            // Three job kinds map straight to their own step; every other kind
                            // falls through to the web bridge route.
                            val step = when (jobInfoManager.getJobKind()) {
                                JobKind.JOB_PINCODE_FORGET -> SMSAuthNumInputNextStepData.SIMPLE_PASSWORD_INPUT

                                JobKind.JOB_ISSUE_QUASARIX_CERT -> SMSAuthNumInputNextStepData.ISSUE_QUASARIX_CERT

                                JobKind.JOB_UPGRADE_QUASARIX_CERT -> SMSAuthNumInputNextStepData.UPGRADE_IMPORTANT_QUASARIX_CERT
                                else -> {
                                    // 인증 정보 갱신 후 WebBridge 이동
                                    jobInfoManager.setMemberVerification(
                                        jobInfoManager.getMemberVerification().copy(
                                            mnmCtfSn = it.mnmCtfSn ?: StringDecoder.decodeLiteral(
                                                byteArrayOf(), -888819581, -1454242734, 466402476, false
                                            )
                                        )
                                    )
                                    // Before this step is returned, the stored member verification
                                    // is copied with the response's mnmCtfSn, or with the decoded
                                    // literal when that field is null.
                                    SMSAuthNumInputNextStepData.WEB_BRIDGE
                                }
                            }
                            setNextStep(step)
                        }
                    }
                }
            }
        }

        // A null errorData shows no popup, and the SMS input is left unchanged.
        onError { errorData, e ->
            errorData?.let { data ->
                showPopup(popupData = PopupData(
                    isVisible = true,
                    message = data.message,
                    positiveText = application.getString(R.string.common_confirm),
                    positiveInvoker = {
                        setInputSmsNo(StringDecoder.decodeLiteral(byteArrayOf(), -888819581, -1454242734, 466402476, false))
                        showKeyBoard(false)
                    }
                )
                )
            }
        }
    }

}
