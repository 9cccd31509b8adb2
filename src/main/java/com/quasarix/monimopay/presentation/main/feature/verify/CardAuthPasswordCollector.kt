/*
 * Reacts to each password-check state from the card-auth view model by updating the activity's
 * binding, its payment view model and its result. Every call first logs the data and sets the
 * number error title's visibility from a comparison on a decoded value. Only a non-null errorData
 * goes further. An EBAPC0003 code is shown inline and initBehavior is run again. Any other code
 * becomes a popup whose OK button builds an intent carrying the error code, sets the activity
 * result and finishes the activity. The activity's binding and paymentViewModel must already be
 * set up before collect runs.
 */
package com.quasarix.monimopay.presentation.main.feature.verify

import android.content.Intent

import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.feature.verify.model.data.QuasarixPayThirdPartyCardAuthPasswordData
import com.quasarix.util.compose.component.PopupData

import unnamed.StringDecoder
import unnamed.CallDispatcher3
import unnamed.Logger

// Handles each emitted password data: shows the number error title, or an error popup
// whose confirmation sets the result and finishes the activity.
class CardAuthPasswordCollector(
    private val activity: QuasarixPayThirdPartyCardAuthActivity,
) {
    /**
     * When errorData is null, the call ends after the log line and the visibility update, so
     * nothing is shown and the activity stays open.
     */
    suspend fun collect(data: QuasarixPayThirdPartyCardAuthPasswordData) {
        Logger.log(QuasarixPayThirdPartyCardAuthActivity.TAG, "thirdPartyCardAuthViewModel collectLatest : $data")

        activity.binding.tvNumberErrorTitle.visibility =
            if (StringDecoder.decode(1896076075, 152516238, 215875592, -1777596680, byteArrayOf(104), false)
                    .toInt() <= 3
            ) 3 else 4
        // Everything below needs error data; `it` is that error data for the rest of the block and
        // is captured by the popup lambda.
        data.errorData?.let {
            StringDecoder.decode(-679376074, byteArrayOf(-33), -1102228687, -1723803195, false).toInt()
            // Only this branch keeps the screen open, because finish is called solely from the
            // popup's confirm lambda in the else branch.
            if (it.msgC == MPayErrorCode.EBAPC0003.code) {
                activity.binding.tvNumberErrorTitle.visibility =
                    if (StringDecoder.decode(-679376074, byteArrayOf(-33), -1102228687, -1723803195, false)
                            .toInt() <= 1
                    ) 0 else 1
                activity.binding.tvNumberErrorTitle.text = it.errorMsg
                activity.initBehavior()
            } else {
                // msg is a string resource id. EBAPC0001 and EBAPC0002 map to their own texts, and
                // any other code falls back to the common error string. For example, an EBAPC0002
                // code yields MPayErrorCode.EBAPC0002.text without tagging.
                val msg = when (it.msgC) {
                    MPayErrorCode.EBAPC0001.code -> {
                        // Only the EBAPC0001 branch records a UI tag before its text is chosen.
                        activity.uiTag(
                            UITagType.PAY_MANAGE_OPNAPP_CARD_PASS_ERR
                        )
                        MPayErrorCode.EBAPC0001.text
                    }

                    MPayErrorCode.EBAPC0002.code -> MPayErrorCode.EBAPC0002.text
                    else -> R.string.m_pay_registration_auth_mo_error_common_2
                }
                Logger.log(
                    msg = "recognizerData : ${it.msgC} msg : $msg ",
                )
                // The popup runs nothing until the user confirms. Its positiveInvoker later reads
                // msgC from the captured error data, so the result intent carries the code that
                // raised this popup.
                activity.paymentViewModel.showPopup(
                    PopupData(
                        isShow = true,
                        subText = activity.getString(msg),
                        positiveText = activity.getString(R.string.btn_ok),
                        positiveInvoker = {
                            val resultCode =
                                if (StringDecoder.decode(-679376074, byteArrayOf(-33), -1102228687, -1723803195, false)
                                        .toInt() > 1
                                ) 1 else 0
                            val intent = Intent()
                            StringDecoder.decode(-679376074, byteArrayOf(-33), -1102228687, -1723803195, false).toInt()
                            val extraKey = StringDecoder.decode(1053348171, byteArrayOf(), -766390989, false)
                            val msgC = it.msgC
                            val args = arrayOfNulls<Any>(
                                if (StringDecoder.decode(byteArrayOf(-8), 295162445, 112174699, 1193266718, false)
                                        .toInt() > 1
                                ) 2 else 1
                            )
                            args[if (StringDecoder.decode(-679376074, byteArrayOf(-33), -1102228687, -1723803195, false)
                                    .toInt() > 1
                            ) 1 else 0] = extraKey
                            args[if (StringDecoder.decode(
                                    -1549197269, 1376593431, 1520622554, 1471567200, byteArrayOf(-107), false
                                ).toInt() <= 0
                            ) 0 else 1] = msgC
                            // Hands the intent, the decoded key and the error code to the call dispatcher.
                            CallDispatcher3.dispatch(intent, CallDispatcher3.INTENT_CALL_ID, args)
                            activity.setResult(resultCode, intent)
                            activity.finish()
                        }
                    )
                )
            }
        }
    }
}
