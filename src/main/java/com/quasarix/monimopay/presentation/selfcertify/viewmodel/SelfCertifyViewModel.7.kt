package com.quasarix.monimopay.presentation.selfcertify.viewmodel

import android.app.Application
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.data.model.selfcertify.checkavailable.SAPCMM0701S01Resp
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.base.Finish
import com.quasarix.monimopay.presentation.selfcertify.manager.SelfCertifyManager
import com.quasarix.monimopay.presentation.selfcertify.model.enums.SelfCertifyScreeenType
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import kotlinx.coroutines.flow.SharedFlow
import unnamed.Logger
import unnamed.STLcnt

class SelfCertifyViewModel(
    val application: Application,
    val selfCertifyManager: SelfCertifyManager
) : BaseQuasarixPayViewModel() {

    // region Values

    companion object {
        @JvmField
        val TAG: String = SelfCertifyViewModel::class.java.simpleName
    }

    // endregion

    // region Members

    lateinit var initScreen: SelfCertifyScreeenType

    lateinit var sesInfCn: String

    lateinit var moveScreen: SharedFlow<SelfCertifyScreeenType>

    var isRegistered: Boolean? = null

    // endregion

    // region Methods

    fun reqSelfCertifyUse() {
        repositoryCall {
            selfCertifyManager.requestSelfCertifyUseCheck { resp: SAPCMM0701S01Resp ->
                Logger.log(TAG, "${resp.cdsiBlcYn}")
                Logger.log(TAG, "${resp.spacdPswdSeYn}")
                Logger.log(TAG, "${resp.rspC}")

                when (resp.rspC) {
                    MPayErrorCode.C000.code -> {
                        if (resp.cdsiBlcYn == STLcnt.STLcoh(1250791356, byteArrayOf(24), 1012179927, false)) {
                            Logger.log(TAG, STLcnt.STLcon(byteArrayOf(), 1987996287, -1593822473, -1015964248, 1537023384, false))
                            isRegistered = false
                        } else if (resp.spacdPswdSeYn == STLcnt.STLcoh(1250791356, byteArrayOf(24), 1012179927, false)) {
                            Logger.log(TAG, STLcnt.STLcom(1700977849, -1072779115, -383403549, byteArrayOf(), false))
                            isRegistered = true
                            authBeforeNavigateToMain()
                        } else {
                            Logger.log(TAG, STLcnt.STLcol(1985423373, -1386419941, byteArrayOf(), -271160249, false))
                            isRegistered = false
                            PopupData(
                                isShow = true,
                                type = PopupType.TEXT,
                                bodyText = application.getString(R.string.selfcertify_need_apply),
                                negativeText = application.getString(R.string.btn_cancel),
                                positiveText = application.getString(R.string.btn_ok),
                                negativeInvoker = { setCommand(Finish) },
                                positiveInvoker = {
                                    moveScreen(SelfCertifyScreeenType.SELF_CERTIFY_PW_SET_GUIDE)
                                }
                            ).also { data ->
                                showPopup(data)
                            }
                        }
                    }

                    MPayErrorCode.C004.code -> {
                        Logger.log(TAG, STLcnt.STLcom(1352324836, -464723030, -141684737, byteArrayOf(), false))
                        isRegistered = false
                        PopupData(
                            isShow = true,
                            type = PopupType.TEXT,
                            bodyText = application.getString(MPayErrorCode.C004.text),
                            positiveText = application.getString(R.string.btn_ok),
                            positiveInvoker = { setCommand(Finish) }
                        ).also { data ->
                            showPopup(data)
                        }
                    }

                    else -> {
                        Logger.log(TAG, STLcnt.STLcom(2081213553, 718142306, 724439127, byteArrayOf(), false))
                        isRegistered = false
                        PopupData(
                            isShow = true,
                            type = PopupType.TEXT,
                            bodyText = resp.message?.msgKrnCn
                                ?: STLcnt.STLcor(-514794667, 375441071, 1797855163, 2039111685, byteArrayOf(), false),
                            positiveText = application.getString(R.string.btn_ok),
                            positiveInvoker = { setCommand(Finish) }
                        ).also { data ->
                            showPopup(data)
                        }
                    }
                }
            }
        }
    }

    // endregion
}
