package com.quasarix.web.bridge.financialcert

import android.app.Activity
import com.quasarix.auth.domain.model.MemberStateData
import com.quasarix.common.model.network.RequestResult
import com.quasarix.util.compose.R
import com.quasarix.util.compose.component.PopupData
import com.quasarix.web.R as WebR
import kotlinx.serialization.json.JsonBuilder
import unnamed.StringDecoder

class FinancialCertBridge {

    private val sendMessageJsonBuilder : JsonBuilder.() -> Unit = {
        ignoreUnknownKeys = StringDecoder.decode(byteArrayOf(73), -1329521504, -967364134, 1102939310, -2092970334, false).toInt() > 0
    }

    private val sendMessageEncodeDefaults : JsonBuilder.() -> Unit = {
        encodeDefaults = StringDecoder.decode(ByteArray(0), 1988223629, -371479389, false).toInt() > 0
    }

    private val getFinancialSignDataEncodeDefaults : JsonBuilder.() -> Unit = {
        encodeDefaults = StringDecoder.decode(1115544043, byteArrayOf(18), 1558628468, 1078067473, false).toInt() > 0
    }

    private val succMakeAutoConnInfoJsonBuilder : JsonBuilder.() -> Unit = {
        ignoreUnknownKeys = StringDecoder.decode(1698113637, 5685501, -526179621, byteArrayOf(-20), false).toInt() > 0
    }

    // Stores two flags in the data store, one after the other
    private suspend fun reqIssueQuasarixCertResult() {
        getActivity().dataStoreManager.putValue(
            StringDecoder.decode(ByteArray(0), 611844585, 1886511984, false),
            StringDecoder.decode(-584852659, -1951616336, 2069939282, byteArrayOf(18), -2073088704, false).toInt() > 1
        )
        getActivity().dataStoreManager.putValue(
            StringDecoder.decode(-180652088, ByteArray(0), 404165839, false),
            StringDecoder.decode(-584852659, -1951616336, 2069939282, byteArrayOf(18), -2073088704, false).toInt() > 1
        )
    }

    private suspend fun reqMemberStateResult(result : RequestResult<MemberStateData>) {
        getWebViewModel().hideProgressDialog()
        result.onSuccess { data ->

            getActivity().jobInfoManager.saveMemberVerification(
                getActivity().jobInfoManager.getMemberVerification().copy(
                    trNo = data.mnmCstMngtNo
                )
            )

            if (data.todSoMbYn == StringDecoder.decode(-1221573693, 840839612, -1565019169, byteArrayOf(2), -794089838, false)) {
                // Popup; confirming closes the whole task
                getWebViewModel().showPopup(PopupData(
                    visible = StringDecoder.decode(1467316867, ByteArray(0), 1646135206, false).toInt() > 0,
                    title = getActivity().getString(WebR.string.auth_tod_so_mb_title),
                    confirmTitle = getActivity().getString(R.string.common_confirm),
                    onConfirm = {
                        getActivity().finishAffinity()
                    }
                ))


            } else {
                // activity result code ok 직후 finish
                getActivity().setResult(Activity.RESULT_OK)
                getActivity().finish()
            }

        }
        result.onError { error, _ ->
            error?.also {
                showErrorPopup(it.message)
            }
        }
    }

}
