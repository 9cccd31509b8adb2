package com.quasarix.web.bridge.quasarix.actions

import com.quasarix.common.model.auth.ActionInfo
import com.quasarix.common.model.enums.JobKind
import com.quasarix.mover.TargetType
import com.quasarix.util.android.bridgeObserve
import com.quasarix.web.bridge.BridgeActivity
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import org.json.JSONObject
import unnamed.AuthTarget
import unnamed.CallDispatcher
import unnamed.InvokeDispatcher
import unnamed.MoveTarget
import unnamed.PageResult
import unnamed.PageUrls
import unnamed.StringDecoder
import unnamed.WebCallHelper

/**
 * Starts the JS bridge job, opens the account input screen and, once it returns,
 * fails the bridge call unless the account was verified.
 */
fun authAccount(target: AuthTarget, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    val decodeString = StringDecoder.decodeIntIntBytes(-579009773, -128899657, byteArrayOf(), false)
    CallDispatcher.dispatch(null, CallDispatcher.traceId, arrayOfNulls<Any>((if (Integer.parseInt(StringDecoder.decodeIntIntBytesInt(1886203132, 1257202316, byteArrayOf(), -1779631673, false)) > 3) 3 else 2)).apply {
        set((if (Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(-348541382, -642236421, -639911726, -1600476829, byteArrayOf(-9), false)) > 1) 1 else 0), target)
        set((if (Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(1840309499, 2100676866, -596098354, -1216976627, byteArrayOf(-113), false)) > 0) 1 else 0), decodeString)
    })
    val decodeString2 = StringDecoder.decodeBytesIntInt(byteArrayOf(), -189588725, 189900272, false)
    CallDispatcher.dispatch(null, CallDispatcher.traceId, arrayOfNulls<Any>((if (Integer.parseInt(StringDecoder.decodeIntIntBytesInt(1886203132, 1257202316, byteArrayOf(), -1779631673, false)) > 3) 3 else 2)).apply {
        set((if (Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(-348541382, -642236421, -639911726, -1600476829, byteArrayOf(-9), false)) > 1) 1 else 0), model)
        set((if (Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(1840309499, 2100676866, -596098354, -1216976627, byteArrayOf(-113), false)) > 0) 1 else 0), decodeString2)
    })
    val decodeString3 = StringDecoder.decodeIntIntIntBytes(1860267812, -854916260, 935377005, byteArrayOf(), false)
    CallDispatcher.dispatch(null, CallDispatcher.traceId, arrayOfNulls<Any>((if (Integer.parseInt(StringDecoder.decodeIntIntBytesInt(1886203132, 1257202316, byteArrayOf(), -1779631673, false)) > 3) 3 else 2)).apply {
        set((if (Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(-348541382, -642236421, -639911726, -1600476829, byteArrayOf(-9), false)) > 1) 1 else 0), bi)
        set((if (Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(1840309499, 2100676866, -596098354, -1216976627, byteArrayOf(-113), false)) > 0) 1 else 0), decodeString3)
    })
    val decodeString4 = StringDecoder.decodeBytesIntInt(byteArrayOf(), -24762529, -539233648, false)
    CallDispatcher.dispatch(null, CallDispatcher.traceId, arrayOfNulls<Any>((if (Integer.parseInt(StringDecoder.decodeIntIntBytesInt(1886203132, 1257202316, byteArrayOf(), -1779631673, false)) <= 3) 2 else 3)).apply {
        set(0, handler)
        set(1, decodeString4)
    })
    val activity: BridgeActivity = bi.activity
    activity.jobInfoManager.startJob(JobKind.JOB_JS_BRIDGE)
    val json = JSONObject()
    InvokeDispatcher.dispatch(json, InvokeDispatcher.putIndex, arrayOf<Any?>(StringDecoder.decodeIntBytesIntInt(-345649844, byteArrayOf(), 333637910, 1953612074, false), target.first.targetValue)) as JSONObject
    InvokeDispatcher.dispatch(json, InvokeDispatcher.putIndex, arrayOf<Any?>(StringDecoder.decodeBytesIntIntInt(byteArrayOf(), -1545059957, -2092607210, -1309113726, false), target.first.indexValue)) as JSONObject
    activity.jobInfoManager.updateActionInfo(ActionInfo(json))
    bridgeObserve(bi.onActivityResult, activity, handler) { result ->
        val decodeString5 = StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(), 1128471702, -338664194, 1387819312, -60837037, false)
        CallDispatcher.dispatch(null, CallDispatcher.traceId, arrayOfNulls<Any>((if (Integer.parseInt(StringDecoder.decodeIntIntBytesInt(1886203132, 1257202316, byteArrayOf(), -1779631673, false)) > 1) 2 else 1)).apply {
            set((if (Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(-348541382, -642236421, -639911726, -1600476829, byteArrayOf(-9), false)) > 1) 1 else 0), activity)
            set((if (Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(1840309499, 2100676866, -596098354, -1216976627, byteArrayOf(-113), false)) > 0) 1 else 0), decodeString5)
        })
        val decodeString6 = StringDecoder.decodeIntIntBytesInt(-230046866, 1065288071, byteArrayOf(), -1288590846, false)
        CallDispatcher.dispatch(null, CallDispatcher.traceId, arrayOfNulls<Any>((if (Integer.parseInt(StringDecoder.decodeIntIntBytesInt(1886203132, 1257202316, byteArrayOf(), -1779631673, false)) <= 3) 2 else 3)).apply {
            set((if (Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(-348541382, -642236421, -639911726, -1600476829, byteArrayOf(-9), false)) > 1) 1 else 0), target)
            set((if (Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(1840309499, 2100676866, -596098354, -1216976627, byteArrayOf(-113), false)) > 0) 1 else 0), decodeString6)
        })
        val decodeString7 = StringDecoder.decodeIntIntBytes(88886008, -1671755099, byteArrayOf(), false)
        CallDispatcher.dispatch(null, CallDispatcher.traceId, arrayOfNulls<Any>((if (Integer.parseInt(StringDecoder.decodeIntIntBytesInt(1886203132, 1257202316, byteArrayOf(), -1779631673, false)) > 1) 2 else 1)).apply {
            set((if (Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(-348541382, -642236421, -639911726, -1600476829, byteArrayOf(-9), false)) > 1) 1 else 0), model)
            set((if (Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(1840309499, 2100676866, -596098354, -1216976627, byteArrayOf(-113), false)) > 0) 1 else 0), decodeString7)
        })
        val decodeString8 = StringDecoder.decodeIntBytesIntIntInt(1540906297, byteArrayOf(), 415634038, 2111124804, 1405715350, false)
        CallDispatcher.dispatch(null, CallDispatcher.traceId, arrayOfNulls<Any>((if (Integer.parseInt(StringDecoder.decodeIntIntBytesInt(1886203132, 1257202316, byteArrayOf(), -1779631673, false)) > 1) 2 else 1)).apply {
            set(0, result)
            set(1, decodeString8)
        })
        // Read the account-auth flag, then clear it so it is consumed only once
        val accAuth = activity.jobInfoManager.memberData.isAccAuth
        activity.jobInfoManager.memberData = activity.jobInfoManager.memberData.copy(isAccAuth = false)
        if (!accAuth) {
            throw BridgeFailException(PageResult(PageUrls.pageUrl(target.first)))
        }
        WebCallHelper.loadUrl(model, PageUrls.pageUrl(target.first))
    }
    activity.mover.navigate(MoveTarget(TargetType.ACCOUNT_INPUT, activity, launcher = bi.activityResultLauncher))
}
