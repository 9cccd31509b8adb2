package com.quasarix.auth.presentation.common.views.simplepasswordconfirm

import com.quasarix.common.model.storage.EmergencyLinkData

// The side effects the view model sends and SideEffectCollector handles: open the pay main screen, or an emergency link page.
data object MoveToPayMain : SimplePasswordConfirmSideEffectState

data class MoveToEmergency(val data: EmergencyLinkData) : SimplePasswordConfirmSideEffectState
