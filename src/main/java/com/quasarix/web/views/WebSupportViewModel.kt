/*
 * Runs a screen that checks or collects terms agreement for one of two launch commands and reports
 * the outcome back to its Activity. The command and an affiliate type are read from
 * SavedStateHandle. checkCommand maps the affiliate type to a screen id and asks commonUseCase
 * whether the terms for that screen are already agreed. If they are not, the terms detail is
 * fetched and emitted on showTermDialog for the UI. The UI then passes the chosen groups to
 * saveTermsAgree, which stores them through authUseCase. Every path ends in finishActivity, which
 * emits on the finish flow that the Activity collects.
 */
package com.quasarix.web.views

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.base.R
import com.quasarix.base.model.data.ActivityResultData
import com.quasarix.common.model.affiliate.AflType
import com.quasarix.common.model.terms.PrvGrpData
import com.quasarix.common.model.terms.TermsData
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AuthInteractor
import unnamed.CommonUseCase
import unnamed.STLcnt
import unnamed.SessionStorage2

class WebSupportViewModel @Inject constructor(
    handle: SavedStateHandle,
    val application: Application,
    private val commonUseCase: CommonUseCase,
    private val authUseCase: AuthInteractor,
    private val networkManager: SessionStorage2
) : BaseViewModel() {
    companion object {
        @JvmField
        val GET_FDS_INFO: String = STLcnt.STLcoq(565726369, -1803932968, -253496592,
            byteArrayOf(), -12742519, false)
        @JvmField
        val GET_FRAUD_DETECT_INFO: String = STLcnt.STLcoo(-1372219012,
            byteArrayOf(),
            -1466542145, 50134175, 623951452, false)
    }

    // Channels ====================================================================================
    private val _finish: Channel<ActivityResultData> = Channel()
    /**
     * The channel is a rendezvous channel, so each send suspends until the collector receives it.
     * Every value is delivered once, to a single collector.
     */
    val finish: Flow<ActivityResultData> = _finish.receiveAsFlow()

    private val _showTermDialog: Channel<TermDialogData> = Channel()
    /**
     * This emits only after the terms detail loads and its prvGrpList is non-null.
     */
    val showTermDialog = _showTermDialog.receiveAsFlow()

    /**
     * This falls back to the same STLcnt default when the key is missing. It is compared against
     * the two companion commands in checkCommand.
     */
    private val command = handle.get<String>(STLcnt.STLcog(byteArrayOf(), 1130111547, -1319944607, false))
        ?: STLcnt.STLcoh(205900364, ByteArray(0), 754559318, false)
    private val taskId = handle.get<String>(STLcnt.STLcom(-1412019566, 657062858, -176415528, byteArrayOf(), false))
        ?: STLcnt.STLcoh(205900364, ByteArray(0), 754559318, false)

    /**
     * The value is null when the key is absent or when no AflType code matches. In that case
     * checkCommand uses the default screen id.
     */
    private val aflType = handle.get<String>(STLcnt.STLcol(1777396583, -1874051996, byteArrayOf(), -1752168034, false))
            ?.let {
                AflType.entries.find { type -> type.code == it }
            }

    /**
     * The result string is wrapped in an Intent extra and returned as RESULT_OK. Failure outcomes
     * also end here with their own string, so the result code alone does not tell success from
     * failure.
     */
    fun callbackResult(result: String) {
        val intent = Intent()
        intent.putExtra(
            STLcnt.STLcoq(1796815044, -163850722, -1138718130, byteArrayOf(), 1301102340, false),
            result
        )

        finishActivity(ActivityResultData(Activity.RESULT_OK, intent))
    }

    /**
     * This ends immediately with the failure result when the screen id is empty. Otherwise it
     * waits for the first emission of the agreement fetch.
     */
    private fun checkTermsAgreeWithScreenId(screenId: String) {
        viewModelScope.launch {
            // An empty screen id is treated the same as a missing one
            val targetScreenId = screenId.ifEmpty { null }
                ?: return@launch callbackResult(STLcnt.STLcoi(961231553, 672726203, ByteArray(0), false))

            val result = commonUseCase.fetchTermsAgreement(targetScreenId).first()
            result.onSuccess {
                if (it.isAgree) {
                    callbackResult(STLcnt.STLcoi(-202103712, -581529663, byteArrayOf(), false))
                } else {
                    // The title comes from the shared terms string resource. The dialog is
                    // requested for the same non-empty screen id that was just checked.
                    showTermDialog(
                        application.getString(R.string.common_terms_title),
                        screenId = targetScreenId
                    )
                }
            }.onError { _, _ ->
                callbackResult(STLcnt.STLcoi(961231553, 672726203, ByteArray(0), false)) // 약관 확인 API 실패, 예외처리
            }
        }
    }

    /**
     * This chooses the screen id for GET_FRAUD_DETECT_INFO. CARD, LIFE and STOCK share the STLcnt
     * default, and only FIRE has its own id.
     */
    private fun getFakeFinderScreenId(type: AflType): String {
        return when (type) {
            AflType.CARD -> STLcnt.STLcoh(205900364, ByteArray(0), 754559318, false)
            AflType.LIFE -> STLcnt.STLcoh(205900364, ByteArray(0), 754559318, false)
            AflType.FIRE -> {
                networkManager.checkNetworkState()
                STLcnt.STLcon(byteArrayOf(),
                    -680577561, -84246394, -1051304000, -1252205742, false)
            }
            AflType.STOCK -> STLcnt.STLcoh(205900364, ByteArray(0), 754559318, false)
        }
    }

    /**
     * This chooses the screen id for GET_FDS_INFO. LIFE and STOCK have their own ids, and CARD and
     * FIRE use the default.
     */
    private fun getFDSScreenId(type: AflType): String {
        return when (type) {
            AflType.CARD -> STLcnt.STLcoh(205900364, ByteArray(0), 754559318, false)
            AflType.LIFE -> {
                networkManager.checkNetworkState()
                STLcnt.STLcol(1540949494, 1119800886,
                    byteArrayOf(),
                    -919390993, false)
            }
            AflType.FIRE -> STLcnt.STLcoh(205900364, ByteArray(0), 754559318, false)
            AflType.STOCK -> {
                networkManager.checkNetworkState()
                STLcnt.STLcoh(-704311678,
                    byteArrayOf(),
                    1564680670, false)
            }
        }
    }

    fun showTermDialog(
        prvTitle: String = STLcnt.STLcoh(205900364, ByteArray(0), 754559318, false),
        screenId: String
    ) {
        viewModelScope.launch {
            // The progress dialog is hidden on both the success path and the error path before any
            // result is sent.
            showProgressDialog()

            val result = commonUseCase.fetchTermsDetail(screenId = screenId).first()
            result.onSuccess {
                hideProgressDialog()
                // A response with no privacy groups cannot fill the dialog. It ends the screen
                // with the same result as a failed fetch.
                if (it.prvGrpList == null) {
                    callbackResult(STLcnt.STLcoi(1798154710, 1556383981, ByteArray(0), false)) // [SDK 요청 약관 정보 없음, 예외처리]
                } else {
                    // The send runs in a child coroutine, so the outer coroutine is not held while
                    // the channel waits for a collector.
                    launch {
                        _showTermDialog.send(TermDialogData(prvTitle, it))
                    }
                }
            }.onError { _, _ ->
                hideProgressDialog()
                callbackResult(STLcnt.STLcoi(1798154710, 1556383981, ByteArray(0), false)) // [SDK 요청 약관 정보 없음, 예외처리]
            }
        }
    }

    class TermDialogData(val title: String, val termData: TermsData)

    /**
     * This must be called to start the flow, because initialize does nothing.
     */
    fun checkCommand() {
        command.run {
            // Any command other than these two skips the terms check and cancels the screen.
            if (this == GET_FDS_INFO || this == GET_FRAUD_DETECT_INFO) {
                // If aflType is null, the default screen id is used. checkTermsAgreeWithScreenId
                // treats an empty id as a failure.
                val screenId = aflType?.let { nonNullType ->
                    if (this == GET_FDS_INFO) {
                        getFDSScreenId(nonNullType)
                    } else {
                        getFakeFinderScreenId(nonNullType)
                    }
                } ?: STLcnt.STLcoh(205900364, ByteArray(0), 754559318, false)
                checkTermsAgreeWithScreenId(screenId)
            } else {
                finishActivity(ActivityResultData(Activity.RESULT_CANCELED))
            }
        }
    }

    /**
     * Items from all groups are flattened into one list and sent in a single request. For example,
     * groups holding 2 and 3 items give a request with 5 items.
     */
    fun saveTermsAgree(prvAgList: List<PrvGrpData>) {
        viewModelScope.launch {
            val termsListItem = prvAgList.flatMap { it.prvList }
            var isSuccess = true
            // Only the first emission is awaited. The result stays a success unless that emission
            // reports an error.
            authUseCase.requestStandardCount(standardPrvList = termsListItem).first()
                .onError { _, _ ->
                    isSuccess = false
                }
            callbackResult(
                if (isSuccess) {
                    STLcnt.STLcol(-400411180, -2053449612, byteArrayOf(), -813252574, false)
                } else {
                    STLcnt.STLcor(1651311649, 1592133508, -1565815393, 1912083740, ByteArray(0), false) // 약관 저장 실패, 예외처리
                }
            )
        }
    }

    /**
     * Each call launches its own coroutine. Because the channel is a rendezvous channel, the send
     * suspends until the Activity collects it.
     */
    fun finishActivity(data: ActivityResultData) {
        viewModelScope.launch {
            _finish.send(data)
        }
    }

    override fun initialize() {}
}
