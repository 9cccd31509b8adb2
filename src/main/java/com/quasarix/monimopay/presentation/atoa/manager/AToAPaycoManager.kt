package com.quasarix.monimopay.presentation.atoa.manager

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quasarix.monimopay.data.model.a2a.payco.SAPCMM0506S01Resp
import com.quasarix.monimopay.presentation.base.BaseManager
import java.net.URLEncoder
import javax.inject.Inject
import unnamed.AppInfoUtil
import unnamed.AppPreferenceStore
import unnamed.LogUtil
import unnamed.STLcnt
import unnamed.SimpleRegInfoRepository

class AToAPaycoManager @Inject constructor(val context: Context
                                           ,val mPayConfigValue: AppPreferenceStore
                                            ,private val aToAPaycoUseCase: SimpleRegInfoRepository): BaseManager() {

    companion object {
        @JvmField val TAG = AToAPaycoManager::class.simpleName
        @JvmField val SCHEME_RUN_PAYCO = STLcnt.STLcog(byteArrayOf(), 1159240381, -1456724215, false)
    }
    /**
     * data and apcFailure are checked separately, so if both are set the callback and sendError
     * both run, and if neither is set nothing happens.
     */
    suspend fun requestPaycoRegInfo(cdnoId: String, sesInfCn: String,  onList: (SAPCMM0506S01Resp) -> Unit) {

        val result = aToAPaycoUseCase.requestSimpleRegInfoPayco(cdnoId, sesInfCn)
        result.data?.let {
            onList.invoke(it as SAPCMM0506S01Resp)
        }

        result.apcFailure?.let{
            sendError(it)
        }

    }

    fun startPayco(activity: Activity, res: SAPCMM0506S01Resp)  //페이코 앱으로 이동
    {
        //암호화한 값을 URL 인코딩
        val sEncIpinCieStr = URLEncoder.encode(with(AppInfoUtil) { res.ipinCie.resolveText() },
                STLcnt.STLcop(1978416106, -1743504903, byteArrayOf(), -1047880460, 252276694, false))

        // This value is URL-encoded further down, where the URI string is built.
        val enCdnoIde = with(AppInfoUtil) { res.cdnoIde.resolveText() }

        val paycoScheme =  "payco://open/offline/appcard/samsung?iPinCiE=" +
                sEncIpinCieStr +
                URLEncoder.encode(enCdnoIde,
                        STLcnt.STLcop(1978416106, -1743504903, byteArrayOf(), -1047880460, 252276694, false)) +
                "&refId=" +
                res.sesInfCn +
                res.fncPdC +
                res.logoDvC +
                ",quasarix"

        LogUtil.LOGE(msg = "test 페이코 :: paycoScheme")
        val uri = Uri.parse(paycoScheme)
        // The Intent takes its action from STLcnt and carries the Payco URI as its data.
        val scheme = Intent(STLcnt.STLcoo(1793869618, byteArrayOf(), 1190080300, 1834832774, 446082494, false), uri)
        try {
            activity.startActivity(scheme)
            scheme.addFlags(268435456)
        } catch (anfe: ActivityNotFoundException) {
            LogUtil.logException(anfe)
        }
    }
}
