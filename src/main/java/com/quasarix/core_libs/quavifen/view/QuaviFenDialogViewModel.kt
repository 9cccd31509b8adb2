/*
 * Holds the state of a waiting dialog as one StateFlow that the UI observes. Two entry points
 * change it. One sets the emergency section's visibility, label and click handlers. The other sets
 * the formatted wait time, the person count and whether an app card is registered. Each builds a
 * copy of the current value with only its own fields changed, so the fields set by the other call
 * are kept. initialize() has no work to do.
 */
package com.quasarix.core_libs.quavifen.view

import com.quasarix.base.BaseViewModel
import com.quasarix.core_libs.quavifen.model.QuaviFenDialogViewData
import com.quasarix.core_libs.quavifen.model.QuaviFenViewData
import com.quasarix.core_libs.quavifen.model.QuaviFenWaitingData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.STLcnt
import unnamed.formatPersonCount
import unnamed.formatWaitTime

class QuaviFenDialogViewModel @Inject constructor(
) : BaseViewModel() {

    override fun initialize() {
    }

    /**
     * Mutable backing state stays private. Callers get the read-only StateFlow below.
     */
    private val _dialogViewData: MutableStateFlow<QuaviFenDialogViewData> =
        MutableStateFlow(QuaviFenDialogViewData())
    val dialogViewData: StateFlow<QuaviFenDialogViewData> = _dialogViewData

    /**
     * When emergencyLinkData or its menuNm is null, the label falls back to the value decoded from
     * STLcnt.
     */
    fun setVisibleEmergency(isVisible: Boolean, quaviFenViewData: QuaviFenViewData) {
        // Waiting time, person count and app card state keep their current values
        val updatedDialogViewData = dialogViewData.value.copy(
            isVisibleEmergency = isVisible,
            emergencyNm = quaviFenViewData.emergencyLinkData?.menuNm
                ?: STLcnt.STLcog(ByteArray(0), -158857954, 959414753, false),
            emergencyClickEvent = quaviFenViewData.emergencyClick,
            nextClickEvent = quaviFenViewData.nextClick
        )
        // Assigning a new copy notifies collectors. StateFlow skips the emission when the copy
        // equals the current value.
        _dialogViewData.value = updatedDialogViewData
    }

    /**
     * The wait-time and person-count strings come from formatWaitTime and formatPersonCount
     * applied to the same data.
     */
    fun updateWaitingStatus(data: QuaviFenWaitingData, isAppCardRegistered: Boolean) {
        val formatedWaitTime = formatWaitTime(data)
        val formatedCount = formatPersonCount(data)

        // Emergency visibility, label and click handlers are carried over unchanged.
        val updatedDialogViewData = dialogViewData.value.copy(
            waitTime = formatedWaitTime,
            waitPerson = formatedCount,
            isAppCardRegistered = isAppCardRegistered
        )
        _dialogViewData.value = updatedDialogViewData
    }
}
