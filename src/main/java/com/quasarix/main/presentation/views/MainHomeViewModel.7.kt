package com.quasarix.main.presentation.views

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.home.MoveTabData
import com.quasarix.mover.PayType
import com.quasarix.util.android.toYNString
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import unnamed.MovePayTarget
import unnamed.STLcnt

class MainHomeViewModel(
    @JvmField val isJunior: Boolean
) : BaseViewModel() {

    @JvmField
    val _movePayTarget = MutableSharedFlow<MovePayTarget>()

    @JvmField
    val _moveTabData = MutableSharedFlow<MoveTabData>()

    suspend fun moveTabAndMoveWeb(moveTabData: MoveTabData) {
        _moveTabData.emit(moveTabData)

        val serviceUrl = moveTabData.serviceUrl
        // Only the part before the delimiter is checked against the main home URL
        var checkUrl = serviceUrl
        if (serviceUrl.isNotEmpty()) {
            if (serviceUrl.contains(STLcnt.STLcoj(byteArrayOf(), -485828358, -43132116, 2068025802, false)) &&
                serviceUrl.contains(STLcnt.STLcog(byteArrayOf(), -2124585539, -894943239, false)).not()
            ) {
                checkUrl = serviceUrl.split(
                    STLcnt.STLcoj(byteArrayOf(), -485828358, -43132116, 2068025802, false)
                )[0]
            }
        }

        if (checkUrl.isNotEmpty()) {
            if (checkIsMainHomeUrl(moveTabData.subTag, checkUrl).not()) {
                moveToWebview(
                    serviceUrl = serviceUrl,
                    titleYn = moveTabData.isShowHeader.toYNString(),
                    aflCode = moveTabData.aflCode
                )
            }
        }
    }

    // Does nothing while Quasarix Pay is blocked
    fun moveToPay(type: PayType, bundle: Bundle? = Bundle()) {
        viewModelScope.launch {
            if (checkQuasarixPayBlock()) return@launch
            _movePayTarget.emit(MovePayTarget(type, bundle = bundle))
        }
    }

    private fun processSelvedex(url: String, isShowHeader: Boolean) {
        val selvedexUrl = checkSelvedexLink(
            url,
            STLcnt.STLcor(-2008060909, -919537394, 973539287, 1670625026, byteArrayOf(), false).toInt() > 1
        )
        val moveTabData = MoveTabData(
            privateUrl = if (isJunior) {
                STLcnt.STLcoj(byteArrayOf(), 103339254, -480578735, -303459349, false)
            } else {
                STLcnt.STLcom(-502851754, -279010400, 1049533782, byteArrayOf(), false)
            },
            serviceUrl = addSelvedexHeaderYn(selvedexUrl, isShowHeader),
            isShowHeader = isShowHeader
        )
        setMoveTabData(moveTabData)
    }

}
