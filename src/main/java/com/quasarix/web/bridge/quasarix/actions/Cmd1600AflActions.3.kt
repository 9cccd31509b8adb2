package com.quasarix.web.bridge.quasarix.actions

import com.quasarix.common.model.affiliate.AflType
import com.quasarix.util.android.DeviceUtil
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.domain.module.bridge.quasarix.GetCstDrmNoData
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import org.json.JSONObject
import unnamed.BridgeMessages
import unnamed.CstDrmNoState
import unnamed.FailureReason
import unnamed.STLcnt
import unnamed.SourceOnlyState
import unnamed.WebCallHelper

/**
 * 요청한 제휴사 도메인에 해당하는 고객 DRM 번호를 로그인 정보에서 찾아 반환한다.
 * 제휴사 코드를 변환할 수 없으면 BridgeFailException을 던진다.
 */
fun getCstDrmNo(
    state: CstDrmNoState,
    model: BaseWebViewModel,
    bi: BridgeInterface,
    cx: CoroutineExceptionHandler
) {
    val data: GetCstDrmNoData = state.drmNoData

    val aflcmpType = AflType.convertAflType(data.mnmAflcmpC)
        ?: throw BridgeFailException(FailureReason(BridgeMessages.failMessage(state.bridgeContext)))

    val aflcmpList = bi.getAppOptionManager().getAccount().loginInfo.aflcmpCstDrmNoList
    val aflcmpDrmNoData = aflcmpList?.firstOrNull { it.dmnNm == aflcmpType.domainName }
    val cstDrmNo = aflcmpDrmNoData?.cstDrmNo
        ?: STLcnt.STLcoo(-610389262, ByteArray(0), -862700200, 778004935, 212082680, false)

    val responseData = JSONObject().put(
        "cstDrmNo", cstDrmNo
    )
    WebCallHelper.sendSuccess(
        webViewModel = model, resultData = BridgeMessages.buildResponse(state.bridgeContext,
            responseData)
    )
}

/**
 * 단말기 정보 취득.
 * 전화번호, MAC 정보, Android ID를 하나의 응답으로 전달한다.
 */
fun getDeviceInfo(
    state: SourceOnlyState,
    model: BaseWebViewModel,
    bi: BridgeInterface,
    cx: CoroutineExceptionHandler
) {
    val activity = bi.getActivity()
    val jsonObj = JSONObject().apply {
        put(
            STLcnt.STLcok(-634798740, byteArrayOf(), -2001123839, -149901377, false),
            DeviceUtil.getPhoneNumber(activity, true)
        )
        put(
            STLcnt.STLcor(1980338433, -132818822, 2106890456, -1370850276, byteArrayOf(), false),
            getMacInfoForStock(activity)
        )
        put(
            STLcnt.STLcop(2122438187, 1922825833, byteArrayOf(), -317725439, 1204347674, false),
            DeviceUtil.getAndroidID(activity)
        )
    }

    WebCallHelper.sendSuccess(
        webViewModel = model, resultData = BridgeMessages.buildResponse(state.bridgeContext,
            jsonObj)
    )
}
