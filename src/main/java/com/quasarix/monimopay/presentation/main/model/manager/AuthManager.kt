/*
 * Runs biometric checks and biometric registration through the injected FidoAuthManager and turns
 * each outcome into a callback the caller can display. Both suspend methods ask the manager for a
 * result, then report success, a plain failure, or a failure with a PopupData. Because each
 * popup's OK handler calls onResult again, a caller can see onResult twice for one attempt: once
 * with the popup and once after it is confirmed.
 */
package com.quasarix.monimopay.presentation.main.model.manager

import android.content.Context
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.BaseManager
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import com.quasarix.util.view.ToastUtils
import javax.inject.Inject
import com.quasarix.core_libs.fido.R as FidoR
import unnamed.AuthParams
import unnamed.FidoAuthManager
import unnamed.FidoFailure
import unnamed.Logger
import unnamed.NullOperation
import unnamed.Sentinel
import unnamed.StringDecoder
import unnamed.UnknownResult

class AuthManager @Inject constructor(val context: Context, private val fidoManager: FidoAuthManager) :
    BaseManager() {

    /**
     * 생체인증 가능 여부 확인후 인증
     */
    suspend fun authBio(ctx: Context, onResult: (Boolean, String?, PopupData?) -> Unit) {
        Logger.log(TAG, StringDecoder.decode(413383644, -2060361034, 318887901, byteArrayOf(), false))
        // 생체인증 가능 체크
        val isAvailable: Boolean = fidoManager.isAuthAvailable()
        if (!isAvailable) {
            onResult(false, null, null)
            return
        }

        // 인증 수행
        val fidoResult = fidoManager.authBio(ctx)
        // Only AuthParams and FidoFailure results reach onResult, so any other result type ends
        // the call without a callback.
        when (fidoResult) {
            is AuthParams -> {
                Logger.log(TAG, "authBio.FidoCheckSuccess Session: ${fidoResult.sesInfCn}")
                // On success the caller receives the session value from AuthParams as the only
                // string.
                onResult(true, fidoResult.sesInfCn, null)
            }
            is FidoFailure -> {
                Logger.logError(TAG, "authBio.FidoCheckFailed : ${fidoResult.reason()}")

                // The failure reason picks the popup. NullOperation or UnknownResult show the
                // mismatch message, Sentinel shows an image popup about changed biometrics, and
                // any other reason fails with no popup.
                when (fidoResult.reason()) {
                    is NullOperation, UnknownResult -> {
                        onResult(
                            false,
                            null,
                            PopupData(
                                titleText = ctx.getString(
                                    FidoR.string.fingerprint_msg_not_match_5time
                                ),
                                positiveText = ctx.getString(R.string.btn_ok),
                                positiveInvoker = { onResult(false, null, null) }
                            )
                        )
                    }
                    is Sentinel -> {
                        onResult(
                            false,
                            null,
                            PopupData(
                                type = PopupType.IMAGE_SUB,
                                titleText = ctx.getString(R.string.m_pay_bio_error_changed_title),
                                bodyText = ctx.getString(R.string.m_pay_bio_error_changed_body),
                                image = FidoR.drawable.image_basic_status_fingerprint,
                                positiveText = ctx.getString(R.string.btn_ok),
                                positiveInvoker = {
                                    onResult(
                                        false,
                                        StringDecoder.decode(1139715712, byteArrayOf(), 270943137, 1716671187, false),
                                        null
                                    )
                                }
                            )
                        )
                    }
                    else -> {
                        onResult(false, null, null)
                    }
                }
            }
        }
    }

    /**
     * 생체인증 사용 등록 할때만 사용되는 함수
     */
    suspend fun regBio(ctx: Context, onResult: (Boolean, PopupData?) -> Unit) {
        Logger.log(msg = "$ctx")
        // 생체인증 등록
        val fidoResult = fidoManager.regAuto(ctx)
        // Any result other than AuthParams is handled the same way: a failure popup whose OK
        // reports a bare failure.
        when (fidoResult) {
            is AuthParams -> {
                // Success is announced with a toast here, so the callback carries no popup.
                ToastUtils.showToast(
                    ctx,
                    ctx.getString(R.string.settings_login_auth_finger_unlock_complete_msg)
                )
                onResult(true, null)
            }
            else -> {
                onResult(
                    false,
                    PopupData(
                        titleText = ctx.getString(R.string.settings_login_auth_finger_unlock_fail_msg),
                        positiveText = ctx.getString(R.string.btn_ok),
                        positiveInvoker = { onResult(false, null) }
                    )
                )
            }
        }
    }

    companion object {
        private val TAG = AuthManager::class.simpleName
    }
}
