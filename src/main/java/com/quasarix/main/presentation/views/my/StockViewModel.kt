/*
 * Loads the stock page URL on creation and drives a timed affiliate loading popup through two
 * one-shot UI event flows; showing emits the state, waits two seconds, then emits a hide event
 * that also cancels the pending show job.
 */
package com.quasarix.main.presentation.views.my

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.affiliate.AflType
import com.quasarix.main.presentation.model.MyTabData
import com.quasarix.util.compose.data.AffiliatedLoadingState
import com.quasarix.util.compose.data.convertAffiliateLoadingState
import com.quasarix.web.views.BaseWebViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * stock 웹 View Model
 */
class StockViewModel @Inject constructor(
    val application: Application
    ) : BaseWebViewModel() {
    /**
     * Rendezvous channel: send suspends until the UI collects, and each event reaches a single
     * collector.
     */
    private val _showAffiliatedLoadingPopup: Channel<AffiliatedLoadingState> = Channel()
    val showAffiliatedLoadingPopup: Flow<AffiliatedLoadingState> = _showAffiliatedLoadingPopup.receiveAsFlow()

    private val _hideAffiliatedLoadingPopup: Channel<Unit> = Channel()
    val hideAffiliatedLoadingPopup: Flow<Unit> = _hideAffiliatedLoadingPopup.receiveAsFlow()

    /**
     * Holds the running show coroutine so a hide request can cancel its pending timer.
     */
    private var job: Job? = null

    init {
        super.loadUrl(MyTabData.STOCK.url)
    }

    fun hideLoadingPopup() {
        viewModelScope.launch {
            _hideAffiliatedLoadingPopup.send(Unit)
            job?.cancel()
            job = null
        }
    }

    fun showLoadingPopup(addBottomSize: Int = 104) {
        job = viewModelScope.launch {
            // If either conversion yields null, no popup is shown and no hide event follows.
            val aflType = AflType.convertAflType(AflType.STOCK.code) ?: return@launch
            val state = aflType.convertAffiliateLoadingState(application) ?: return@launch

            _showAffiliatedLoadingPopup.send(state.copy(addBottomSize = addBottomSize))
            delay(2000L)
            hideLoadingPopup()
        }
    }

}
