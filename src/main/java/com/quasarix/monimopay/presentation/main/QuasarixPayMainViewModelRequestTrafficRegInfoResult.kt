/*
 * Turns a traffic registration lookup response into a true or false value on the view model's
 * registration-info flow.
 */
package com.quasarix.monimopay.presentation.main

import androidx.lifecycle.viewModelScope
import com.quasarix.monimopay.data.model.traffic.SAPCMM0802S01Resp
import kotlinx.coroutines.launch

internal fun QuasarixPayMainViewModel.requestTrafficRegInfoResult(result: SAPCMM0802S01Resp) {
    viewModelScope.launch {
        // An empty svo emits false, and any content emits true.
        if (result.svo.isEmpty()) {
            _trafficRegInfo.emit(false)
        } else {
            _trafficRegInfo.emit(true)
        }
    }
}
