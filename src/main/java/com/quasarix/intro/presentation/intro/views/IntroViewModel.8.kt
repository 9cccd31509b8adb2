package com.quasarix.intro.presentation.intro.views

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.storage.EmergencyLinkData
import com.quasarix.intro.presentation.intro.model.IntroSideEffectState
import com.quasarix.mover.TargetType
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.QuaviFenController
import unnamed.STLcnt
import unnamed.ViewModelMoveTarget

/** 인트로 ViewModel */
class IntroViewModel : BaseViewModel(), QuaviFenController {

    /** Side-effect channel */
    @JvmField
    val _sideEffectState = Channel<IntroSideEffectState>(Channel.BUFFERED)

    /** 긴급 링크를 웹뷰로 이동 */
    private fun moveToEmergencyLink(emergencyLinkData: EmergencyLinkData): Job =
        viewModelScope.launch {
            val bundle = Bundle().apply {
                putString(
                    STLcnt.STLcop(1796594339, 1613301754, byteArrayOf(), 167650093, -1308281094, false),
                    emergencyLinkData.linkUrl,
                )
                putString(
                    STLcnt.STLcor(1465366285, 90745292, 1541857391, -538497599, byteArrayOf(), false),
                    emergencyLinkData.aflcmpC,
                )
                putBoolean(
                    STLcnt.STLcol(-1865837125, 1662894906, byteArrayOf(), 38155522, false),
                    true,
                )
            }
            val moveTarget = ViewModelMoveTarget(TargetType.WEB_VIEW, bundle, Intent.FLAG_ACTIVITY_NEW_TASK)
            _sideEffectState.send(IntroSideEffectState(moveTarget = moveTarget))
            Logger.d(message = "[QuaviFen] moveToEmergencyLink Data: $emergencyLinkData")
        }

}
