package com.quasarix.main.presentation.views

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.enums.ExternalEnterKind
import com.quasarix.common.model.home.MoveTabData
import com.quasarix.monimopay.presentation.atoa.manager.TrafficManager
import com.quasarix.mover.TargetType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import unnamed.ExternalEnterManager
import unnamed.Logger
import unnamed.StringDecoder
import unnamed.ViewModelMoveTarget

class MainHomeViewModel: BaseViewModel() {

    @JvmField
    val trafficManager: TrafficManager
    @JvmField
    val externalEnterManager: ExternalEnterManager
    @JvmField
    val isJunior: Boolean
    @JvmField
    val _moveTarget: MutableSharedFlow<ViewModelMoveTarget>

    private fun processShortcut(url: String) {
        Logger.log(msg = "processShortcut : $url")
        val moveTabData = MoveTabData(
            StringDecoder.decode(byteArrayOf(), -1371370577, 1988440074, 512262640, 1718615690, false),
            url = url,
        )
        setMoveTabData(moveTabData)
    }

    private fun processForcedConversion(url: String) {
        if (url.isEmpty()) {
            return
        }
        viewModelScope.launch {
            _moveTarget.emit(
                ViewModelMoveTarget(
                    TargetType.NON_BACKABLE_WEB_VIEW,
                    bundleOf(StringDecoder.decode(-308972063, 2054763608, byteArrayOf(), 1228063355, false) to url)
                )
            )
        }
    }

    private fun processJuniorTutorial(url: String) {
        if (url.isEmpty()) {
            return
        }
        moveToWebview(url)
    }

    private fun processTraffic() {
        viewModelScope.launch {
            // Without registered card info the terms screen comes first
            val target = if(trafficManager.getTrafficCardInfo()==null) {
                TargetType.TRAFFIC_TERMS
            } else {
                TargetType.TRAFFIC_MAIN
            }
            _moveTarget.emit(ViewModelMoveTarget(target))
        }
    }

    private fun processScheme(tabName : String, url: String) {
        // An empty tab name falls back to the default tab of the current mode
        val compTabName = if(tabName.isEmpty()) {
            if(isJunior) StringDecoder.decode(byteArrayOf(), 103339254, -480578735, -303459349, false) else StringDecoder.decode(-502851754, -279010400, 1049533782, byteArrayOf(), false)
        } else {
            tabName
        }
        setMoveTabData(MoveTabData(
            compTabName,
            url = url,
        ))

    }

    private fun processWidget() {
        Logger.logWithTag(msg = StringDecoder.decode(2018572632, 1773208197, byteArrayOf(), -817744357, false))
        goTransferMoney()
    }

    private fun processExternalScheme() {
        externalEnterManager.apply {
            Logger.log(msg = "ExternalEnterBox enterKind=$enterKind$message | viewActionType=$actionType | url=$text | isShowHeader=$isEnabled")
            when(enterKind) {
                ExternalEnterKind.ENUM_ENTER_SHORTCUT -> processShortcut(text)
                ExternalEnterKind.ENUM_ENTER_WIDGET -> processWidget()
                ExternalEnterKind.ENUM_ENTER_SCHEME -> processScheme(message, text)
                ExternalEnterKind.ENUM_ENTER_SELVEDEX -> processSelvedex(text, isEnabled)
                ExternalEnterKind.ENUM_ENTER_SELVEDEX_CUSTOM -> processCustomSelvedex(actionType, text,isEnabled)
                ExternalEnterKind.ENUM_ENTER_PUSH -> pushLandingPage(text)
                ExternalEnterKind.ENUM_FORCED_CONVERSION -> processForcedConversion(text)
                ExternalEnterKind.ENUM_JUNIOR_TUTORIAL -> processJuniorTutorial(text)
                ExternalEnterKind.ENUM_TRAFFIC -> processTraffic()
                else -> Logger.log(msg = StringDecoder.decode(byteArrayOf(), 1000413260, -283932738, -4970657, false))
            }

            Logger.log(msg = StringDecoder.decode(byteArrayOf(), 1874259271, 380541399, 491853371, 245057979, false))

            reset()
        }
    }
}
