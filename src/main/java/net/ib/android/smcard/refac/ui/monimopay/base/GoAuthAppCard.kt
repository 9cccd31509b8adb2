package net.ib.android.smcard.refac.ui.monimopay.base

import com.belrelor.appcard.data.model.payment.SAPCMM0604I02Resp

/**
 * 앱카드 인증
 */
class GoAuthAppCard(
    val resp : SAPCMM0604I02Resp,
) : QuasarixPayCommand()
