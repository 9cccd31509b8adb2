/*
 * Gives card management view models a one-way popup channel: showPopup emits PopupData on
 * viewModelScope into a shared flow the UI collects. uiTag only logs the tag type under the
 * class's simple name.
 */
package com.quasarix.monimopay.presentation.main.feature.manage

import androidx.lifecycle.viewModelScope
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import unnamed.Logger

// Base of the card management view model: popup and screen tag requests on top of BaseQuasarixPayViewModel.
open class QuasarixPayViewModel : BaseQuasarixPayViewModel() {

    /**
     * No replay or buffer: a popup emitted while nothing collects is dropped.
     */
    private val _popup = MutableSharedFlow<PopupData>()
    val popup: SharedFlow<PopupData> get() = _popup.asSharedFlow()

    fun showPopup(data: PopupData) = viewModelScope.launch { _popup.emit(data) }

    fun uiTag(type: UITagType) {
        Logger.d(javaClass.simpleName, "uiTag: $type")
    }
}
