/*
 * A Hilt view model that reads its screen arguments from SavedStateHandle, turns the service URL
 * into a full address, has the base web view model load it, and then decides whether to show a
 * loading popup. initialize() must be called after construction. It signals expansion, closes the
 * screen when there is no URL, and otherwise loads the page and runs checkAffiliateLoading. The
 * screen observes three SharedFlows. These have no replay, so a value emitted while nothing is
 * collecting is lost.
 */
package com.quasarix.webview.presentation.views

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.affiliate.AflType
import com.quasarix.common.model.terms.WebPageCallData
import com.quasarix.util.android.toYNBoolean
import com.quasarix.util.compose.data.AffiliatedLoadingState
import com.quasarix.util.compose.data.convertAffiliateLoadingState
import com.quasarix.web.views.BaseWebViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import unnamed.STLcnt
import unnamed.ServerConfig

@HiltViewModel
class WebViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val application: Application
) : BaseWebViewModel() {
    /**
     * Each string argument falls back to an STLcnt default when its key is absent. Several
     * arguments share the same default call.
     */
    private val serviceUrl: String =
        savedStateHandle[STLcnt.STLcol(1728410205, -500666091, byteArrayOf(), -1272013818, false)]
            ?: STLcnt.STLcoo(179405961, ByteArray(0), 1030081845, -1427768065, 1449590535, false)
    private val movingStepYn: String =
        savedStateHandle[STLcnt.STLcoj(byteArrayOf(), -277554338, 794586804, 990252238, false)]
            ?: STLcnt.STLcoq(1418657113, 1673746573, -2140575762, byteArrayOf(), -1860004106, false)
    private val movingMsg: String =
        savedStateHandle[STLcnt.STLcog(byteArrayOf(), 354261666, -1807398142, false)]
            ?: STLcnt.STLcoo(179405961, ByteArray(0), 1030081845, -1427768065, 1449590535, false)
    /**
     * This is a var because checkAffiliateLoading may replace it with a code derived from the
     * loaded URL.
     */
    private var aflCode: String =
        savedStateHandle[STLcnt.STLcor(-773877074, -1876197251, -1792400732, -1425346301, byteArrayOf(), false)]
            ?: STLcnt.STLcoo(179405961, ByteArray(0), 1030081845, -1427768065, 1449590535, false)
    private val expendYn: String =
        savedStateHandle[STLcnt.STLcol(702323748, 359949858, byteArrayOf(), -1890354680, false)]
            ?: STLcnt.STLcoo(179405961, ByteArray(0), 1030081845, -1427768065, 1449590535, false)
    /**
     * This argument is read as a String and converted with toYNBoolean. The Boolean arguments
     * below simply default to false.
     */
    val requestFocus: Boolean = savedStateHandle.get<String>(
        STLcnt.STLcoq(265669973, -107690127, -606215639, byteArrayOf(), 616049805, false)
    ).toYNBoolean()
    val termsData: WebPageCallData =
        savedStateHandle[STLcnt.STLcol(-1365840287, -1133667386, byteArrayOf(), -1898575360, false)]
            ?: WebPageCallData()
    val fromFinancialCert: Boolean =
        savedStateHandle[STLcnt.STLcoo(561787666, byteArrayOf(), 391667322, -92710483, -79008435, false)] ?: false
    val isFromQuasarixPayAuth: Boolean =
        savedStateHandle[STLcnt.STLcoj(byteArrayOf(), 349148355, 491875032, -1686388433, false)] ?: false

    private val _showAffiliatedLoadingPopup = MutableSharedFlow<AffiliatedLoadingState>()
    val showAffiliatedLoadingPopup = _showAffiliatedLoadingPopup.asSharedFlow()

    private val _finishActivity = MutableSharedFlow<Unit>()
    val finishActivity = _finishActivity.asSharedFlow()

    private val _isExpand = MutableSharedFlow<Unit>()
    val isExpand = _isExpand.asSharedFlow()

    init {
        // The three title values are passed through as they are and may be null.
        setTitleData(
            savedStateHandle[STLcnt.STLcon(byteArrayOf(), 1856012264, -643752787, -700569806, 47267851, false)],
            savedStateHandle[STLcnt.STLcor(-1296667752, 795545619, -1489135866, 568778445, byteArrayOf(), false)],
            savedStateHandle[STLcnt.STLcoh(-1677519831, byteArrayOf(), -487458209, false)]
        )
    }

    override fun initialize() {
        // Expansion runs in its own coroutine, so it is signalled even when the empty-URL branch
        // below returns early.
        viewModelScope.launch {
            setExpandScreen()
        }

        // With no URL, nothing is loaded and no affiliate check runs. The screen is only asked to
        // finish.
        if (serviceUrl.isEmpty()) {
            viewModelScope.launch {
                _finishActivity.emit(Unit)
            }
            return
        }

        val path = serviceUrl.replace(
            STLcnt.STLcol(-599758450, 452212168, byteArrayOf(), 387692693, false),
            STLcnt.STLcoh(-1066986611, byteArrayOf(), -463705059, false)
        )

        // Relative paths are prefixed with the base URL
        val url = if (path.startsWith(STLcnt.STLcoj(byteArrayOf(), 462379161, 1206992097, 950362563, false))) {
            path
        } else {
            ServerConfig.Server.DEFAULT.getBaseUrl() + path
        }

        loadUrl(url)

        // The header is turned on only when the terms data does not need the web agree button.
        if (!termsData.isNeedWebAgreeButton) setUseHeader(true)
        checkAffiliateLoading()
    }

    /**
     * There are two popup branches in this order. When the affiliate branch applies to a page
     * outside the base server, it returns, so the movingMsg popup is never shown for that page.
     */
    private fun checkAffiliateLoading() {
        viewModelScope.launch {
            if (aflCode.isEmpty()) {
                // When no code was passed, one is derived from the current url. An unrecognised
                // domain leaves the STLcnt default instead.
                url?.let {
                    aflCode = AflType
                        .convertDomainNameToAflType(it)
                        ?.code ?: STLcnt.STLcon(ByteArray(0), -1026723686, 1675497804, -1405429968, -1348174402, false)
                }
            }

            if (aflCode.isNotEmpty() &&
                movingStepYn == STLcnt.STLcop(-2061206136, -84010047, byteArrayOf(-37), 1702523661, -918336397, false)
            ) {
                val currentUrl = url
                // A null url counts as outside the base server, so the popup path is still taken.
                if (currentUrl == null || !currentUrl.contains(ServerConfig.Server.DEFAULT.getBaseUrl())) {
                    // The code must match an AflType entry and yield a loading state. Otherwise no
                    // popup appears, yet the return below still skips the movingMsg branch.
                    if (AflType.entries.firstOrNull { type -> type.code == aflCode } != null) {
                        AflType.convertAflType(aflCode)?.let { type ->
                            val loadingState = type.convertAffiliateLoadingState(application)
                            if (loadingState != null) {
                                // The popup is emitted 500 ms after the check instead of at once.
                                delay(500)
                                _showAffiliatedLoadingPopup.emit(loadingState)
                            }
                        }
                    }
                    return@launch
                }
            }

            // This branch gives a generic popup titled with movingMsg, gated by the same step
            // flag. Pages on the base server skip it, while a null url does not.
            if (movingMsg.isNotEmpty() &&
                movingStepYn == STLcnt.STLcop(-2061206136, -84010047, byteArrayOf(-37), 1702523661, -918336397, false)
            ) {
                url?.let {
                    if (it.contains(ServerConfig.Server.DEFAULT.getBaseUrl())) return@launch
                }
                delay(500)
                _showAffiliatedLoadingPopup.emit(
                    AffiliatedLoadingState(
                        description = STLcnt.STLcon(ByteArray(0), -1026723686, 1675497804, -1405429968, -1348174402, false),
                        title = movingMsg
                    )
                )
            }
        }
    }

    private suspend fun setExpandScreen() {
        // Nothing is emitted unless the flag converts to true.
        if (expendYn.toYNBoolean())
            _isExpand.emit(Unit)
    }
}
