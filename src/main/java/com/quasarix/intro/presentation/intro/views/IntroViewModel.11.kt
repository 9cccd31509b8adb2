package com.quasarix.intro.presentation.intro.views

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.intro.presentation.intro.model.IntroSideEffectState
import com.quasarix.mover.DialogType
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import unnamed.CallDispatcher
import unnamed.DialogArgs
import unnamed.QuaviFenController
import unnamed.SessionStore
import unnamed.StringDecoder

class IntroViewModel @Inject constructor(
    private val dataStoreManager: SessionStore
) : BaseViewModel(), QuaviFenController {

    private val _sideEffectState = Channel<IntroSideEffectState>(Channel.BUFFERED)

    // Stores the overlay flag, then asks the view to show the call-gate notice sheet
    private fun requestManageOverlayPermission() {
        viewModelScope.launch {
            dataStoreManager.putValue(
                StringDecoder.decodeString(1226896009, -514484068, 1996387039, 293024169, byteArrayOf(), false),
                true
            )

            // The bundle's single pair is produced by the dispatcher
            @Suppress("UNCHECKED_CAST")
            val pair = CallDispatcher.dispatch(null, CallDispatcher.pairFactory, arrayOf<Any?>()) as Pair<String, Any?>
            _sideEffectState.send(
                IntroSideEffectState(
                    dialogArgs = DialogArgs(DialogType.NOTICE_CALL_GATE_BOTTOM_SHEET, bundleOf(pair))
                )
            )
        }
    }

    private fun requestOptionalPermission() {
        viewModelScope.launch {
            _sideEffectState.send(IntroSideEffectState(optionalPermissionList = optionalPermissions.toList()))
        }
    }

    private fun requestPermission() {
        viewModelScope.launch {
            _sideEffectState.send(IntroSideEffectState(permissionList = permissions.toList()))
        }
    }

}
