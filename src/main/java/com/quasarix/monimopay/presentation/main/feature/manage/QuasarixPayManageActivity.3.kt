package com.quasarix.monimopay.presentation.main.feature.manage

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.quasarix.monimopay.presentation.common.mover.PayCardPwAuth
import com.quasarix.monimopay.presentation.common.mover.PayMover
import com.quasarix.monimopay.presentation.databinding.ActivityQuasarixPayNfilterComposeBinding
import com.quasarix.monimopay.presentation.main.feature.manage.model.data.ManageScreenData
import com.quasarix.monimopay.presentation.main.feature.manage.model.enums.QuasarixPayManageScreenType
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.ManageVerifyType
import com.quasarix.mover.TargetType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.MoveRequest
import unnamed.STLcnt
import unnamed.UrlSettings

@AndroidEntryPoint
class QuasarixPayManageActivity : Hilt_QuasarixPayManageActivity<ActivityQuasarixPayNfilterComposeBinding> () {

    lateinit var launcherCardPwAuth: ActivityResultLauncher<Intent>

    @Inject
    lateinit var payMover: PayMover

    fun openBankBanner(url: String) {
        Logger.v(msg = "openBankBanner: $url", tag = TAG)
        if (url.count() < 2) {
            return
        }
        // The banner path is appended to the configured base URL
        val fullBannerUrl = UrlSettings.current.urlProvider.getBaseUrl() + url
        Logger.v(tag = TAG, msg = "openBankBanner.BannerUrl: $fullBannerUrl")
        mover.move(
            MoveRequest(
                TargetType.WEB_VIEW,
                this,
                bundleOf(
                    STLcnt.STLcok(306187762, byteArrayOf(), 107650180, -816730211, false) to
                        STLcnt.STLcoh(-1247233122, byteArrayOf(), 1884030846, false),
                    STLcnt.STLcom(2019600438, 404177779, -1546601465, byteArrayOf(), false) to
                        STLcnt.STLcok(820159209, byteArrayOf(), -897196713, -515096499, false),
                    STLcnt.STLcon(byteArrayOf(), 371507935, 1135982429, -210175604, 1200022855, false) to
                        fullBannerUrl,
                )
            )
        )
    }

    fun sendVerifiedResult(
        type: ManageVerifyType,
        session: String
    ) {
        Logger.v(msg = "verifiedRequest type: $type", tag = TAG)
        when (type) {
            ManageVerifyType.VERIFY_CARD_APPEND, ManageVerifyType.VERIFY_CARD_APPEND_WITH_AUTH_CARD, ManageVerifyType.VERIFY_CARD_APPEND_ONLY_AUTH_CARD -> {
                manageViewModel.verifiedRegistCards()
            }
            ManageVerifyType.VERIFY_FAST_PAYMENT -> {
                termsViewModel.verifiedFastPayment { _, _ ->
                    manageViewModel.registFastPayment(true)
                }
            }
            ManageVerifyType.VERIFY_CHANGE_PASSWORD -> {
                manageViewModel.requestRegisteredCards { list ->
                    if (list.isEmpty()) {
                        startPwStep1ActivityForPay(session)
                    } else {
                        payMover.move(
                            PayCardPwAuth(
                                context = this,
                                cardList = arrayListOf(*list.toTypedArray()),
                                isChangePassword = true,
                                sesInfCn = session,
                                launcherCardPwAuth = launcherCardPwAuth,
                            )
                        )
                    }
                }
            }
            ManageVerifyType.VERIFY_PC_CONNECT -> {
                manageViewModel.verifiedPcConnect()
            }
            ManageVerifyType.AUTH_THIRD_PARTY_CARD_PASSWORD -> {
                Logger.v(msg = "AUTH_THIRD_PARTY_CARD_PASSWORD", tag = TAG)
                thirdPartyCardManualInputViewModel.reqThirdPartyAppCardReg(
                    session,
                    cardRegSuccessCallback = {
                        Logger.v(
                            msg = STLcnt.STLcoo(896464869, byteArrayOf(), 237165444, 648916288, -339120640, false),
                            tag = TAG
                        )
                        manageViewModel.moveScreen(ManageScreenData(QuasarixPayManageScreenType.SELECT_CARD))

                        manageViewModel.getThirdPartyCardStatusList { thirdPartyCardInterface ->
                            paymentViewModel.paymentCardManager.setThirdPartyCardStatusList(thirdPartyCardInterface)
                            manageViewModel.showCardCompleteBottomsheet(true)
                        }
                    },
                    cardRegFailCallback = { _ ->
                        Logger.v(
                            msg = STLcnt.STLcoq(-1262513776, 1898837900, -55264908, byteArrayOf(), -181571465, false),
                            tag = TAG
                        )
                        manageViewModel.moveScreen(ManageScreenData(QuasarixPayManageScreenType.SELECT_CARD))

                        lifecycleScope.launch {
                            delay(3000)
                        }
                        manageViewModel.showCardRegFailPopUp(true)
                    })
            }
        }
    }

    companion object {
        @JvmField
        val TAG: String = QuasarixPayManageActivity::class.java.simpleName
    }

}
