package com.quasarix.monimopay.presentation.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import com.quasarix.common.model.enums.ViewActionType
import com.quasarix.common.model.home.MoveTabData
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.databinding.ActivityQuasarixPayMainBinding
import com.quasarix.monimopay.presentation.main.model.enums.PaymentCardOptionType
import com.quasarix.mover.TargetType
import com.quasarix.util.android.ViewActionUtil
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppPackages
import unnamed.IntentCallDispatcher
import unnamed.Logger
import unnamed.MoveRequest
import unnamed.STLcnt
import unnamed.StaticCallDispatcher
import unnamed.WebDomain

@AndroidEntryPoint
/**
 * 머니모 결제
 * 메인입니다.
 */
class QuasarixPayMainActivity : Hilt_QuasarixPayMainActivity<ActivityQuasarixPayMainBinding>() {

    companion object {
        @JvmField
        val TAG: String = QuasarixPayMainActivity::class.java.simpleName
    }

    /**
     * 내 카드 탭 이동
     */
    private fun moveToQuasarixMyCard() {
        Logger.debug(
            TAG,
            STLcnt.STLcor(255589770, 1380670608, 1842030168, 1786244993, byteArrayOf(), false)
        )

        val tabData = MoveTabData(
            homeTabTag = ViewActionUtil.convertHomeTabTag(ViewActionType.MY_CARD),
            subTabTag = ViewActionUtil.convertSubTabTag(ViewActionType.MY_CARD),
            clearTop = true
        )

        // 탭 데이터 Pair 와 Bundle 은 디스패처 호출로 만든다
        val tabPair = StaticCallDispatcher.dispatch(
            null,
            StaticCallDispatcher.MAKE_PAIR,
            arrayOf<Any?>(STLcnt.STLcoi(-1703173497, -143253669, byteArrayOf(), false), tabData)
        ) as Pair<*, *>
        val bundle = StaticCallDispatcher.dispatch(
            null,
            StaticCallDispatcher.MAKE_BUNDLE,
            arrayOf<Any?>(arrayOf(tabPair))
        ) as Bundle

        mover.navigate(
            MoveRequest(
                TargetType.MAIN_HOME,
                this,
                bundle,
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
        )
    }

    /**
     * 대중 교통 이동
     */
    private fun moveTraffic() {
        moveCommonWebView(
            url = WebDomain.QuasarixWeb.getBaseUrl() + "/monimo/pay/main/PGIFPMPPayMainTransportationCardMobileInfo001"
        )
    }

    /**
     * 사용 가이드 항목 이동
     */
    private fun moveUseGuide() {
        val url = WebDomain.QuasarixWeb.getBaseUrl() + "/monimo/pay/main/PGIFPMCPayMainPayHelp001"
        mover.navigate(
            MoveRequest(
                TargetType.WEB_VIEW,
                this,
                bundleOf(
                    STLcnt.STLcok(1185293955, byteArrayOf(), 235146677, -1101264164, false) to url,
                    STLcnt.STLcon(byteArrayOf(), -128919703, 1474550963, -490355076, 1794464780, false) to
                        STLcnt.STLcoi(1279965903, -986059546, byteArrayOf(), false),
                    STLcnt.STLcoi(-674911137, 168664002, byteArrayOf(), false) to
                        STLcnt.STLcoi(1279965903, -986059546, byteArrayOf(), false)
                ),
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
        )
    }

    /**
     * 배너 클릭
     */
    private fun openBankBanner(url: String, clickCode: String, isMainScreen: Boolean) {

        Logger.debug(TAG, "openBankBanner: $url")

        if (url.length < 2) return

        val bannerUrl = "${WebDomain.HomeWeb.getBaseUrl()}$url"
        Logger.debug(TAG, "openBankBanner.BannerUrl: $bannerUrl")

        moveCommonWebView(
            affiliateCode = STLcnt.STLcon(ByteArray(0), 1104262078, -777414843, 599233911, -1192104676, false),
            url = bannerUrl
        )
    }

    /**
     * [공통] 메뉴구성 - 지정한 버튼 클릭했을 경우 이동처리
     */
    private fun openWebBrowserByOption(type: PaymentCardOptionType) {

        Logger.info(TAG, "openWebBrowser PaymentCardOptionType: $type")

        when (type) {

            //__ 사용 내역
            PaymentCardOptionType.USED_LIST -> {
                // 미가입시 > 상태에 따라 미가입(참여유도,동의) > 가입으로 예외처리 대응
                if (!appCardManager.isRegistered() &&
                    appCardManager.isJoinRequired()
                ) {
                    showJoinCardPopup()
                    return
                }

                val url = StringBuilder()
                    .append(WebDomain.HomeWeb.getBaseUrl())
                    .append("/home/my/uselist/PGHPPCCMyUselistView002")
                    .toString()

                val uri = url
                    .toUri()
                    .buildUpon()
                    .appendQueryParameter(
                        STLcnt.STLcol(1379601549, 267020923, byteArrayOf(), 1458847336, false),
                        STLcnt.STLcok(-153898043, byteArrayOf(), -1600260810, -2034844086, false)
                    )
                    .appendQueryParameter(
                        STLcnt.STLcor(-2041931779, 263641103, 58324880, 231040610, byteArrayOf(), false),
                        appCardManager.getCardOrderId()
                    )
                    .appendQueryParameter(
                        STLcnt.STLcog(byteArrayOf(), -1596936574, -188302118, false),
                        STLcnt.STLcor(-1354905447, -2127401924, -1753810438, 1573946091, byteArrayOf(), false)
                    )
                    .build()

                moveCommonWebView(url = uri.toString())
            }

            // 사용분석
            PaymentCardOptionType.USE_ANALYSIS -> {
                // 미가입시 > 상태에 따라 미가입(참여유도,동의) > 가입으로 예외처리 대응
                if (!appCardManager.isRegistered() &&
                    appCardManager.isJoinRequired()
                ) {
                    showJoinCardPopup()
                    return
                }

                val url = StringBuilder()
                    .append(WebDomain.QuasarixWeb.getBaseUrl())
                    .append("/monimo/asset/consumption/PGIFPMCAssetConsumptionIndex001")
                    .append("?tab=analyze")
                    .toString()

                moveCommonWebView(url = url)
            }

            // 링크
            PaymentCardOptionType.LINK -> {
                // 미가입시 > 상태에 따라 미가입(참여유도,동의) > 가입으로 예외처리 대응
                if (!appCardManager.isRegistered() &&
                    appCardManager.isJoinRequired()
                ) {
                    showJoinCardPopup()
                    return
                }

                val url = StringBuilder()
                    .append(WebDomain.HomeWeb.getBaseUrl())
                    .append("/home/benefit/link/PGHPPCCBenefitLinkViewIndex002")
                    .append("?monimopay='Y'")
                    .toString()

                moveCommonWebView(url = url)
            }

            // 사용방법
            PaymentCardOptionType.HELP -> {
                val affiliateCode = STLcnt.STLcon(ByteArray(0), 1104262078, -777414843, 599233911, -1192104676, false)
                val haelQuasarixUrl = StringBuilder()
                    .append(WebDomain.QuasarixWeb.getBaseUrl())
                    .append("/monimo/pay/main/PGIFPMCPayMainPayHelp001")
                    .toString()

                moveCommonWebView(
                    affiliateCode = affiliateCode,
                    url = haelQuasarixUrl
                )
            }

            // 바로가기 -> 외부 링크
            PaymentCardOptionType.SHORTCUT -> {

                // 모니머니 상세 이동
                if (type.isMonimoney()) {
                    val affiliateCode = STLcnt.STLcon(ByteArray(0), 1104262078, -777414843, 599233911, -1192104676, false)
                    val haelQuasarixUrl = StringBuilder()
                        .append(WebDomain.QuasarixWeb.getBaseUrl())
                        .append("/monimo/monimoney/detail/PGIFPMCMonimoneyDetailIndex001")
                        .toString()

                    moveCommonWebView(
                        affiliateCode = affiliateCode,
                        url = haelQuasarixUrl
                    )

                } else {

                    var intent : Intent? = packageManager.getLaunchIntentForPackage(
                        AppPackages.PackageName.APPCARD.code
                    )

                    if (intent != null) {
                        try {
                            intent = Intent(
                                STLcnt.STLcog(byteArrayOf(), -278407377, 757951794, false),
                                (getString(R.string.m_pay_scard_charge_card) + "://").toUri()
                            )
                        } catch (e: ActivityNotFoundException) {
                        }
                        startActivity(intent)
                    } else {
                        with(paymentViewModel) {
                            showPopup(
                                popupData = PopupData(
                                    isShow = true,
                                    message = getString(com.quasarix.monimopay.presentation.R.string.m_pay_payment_shortcut_error_no_package),
                                    positiveName = getString(com.quasarix.monimopay.presentation.R.string.m_pay_registration_select_auth_type_appcard_install_button),
                                    negativeName = getString(R.string.m_pay_payment_next),
                                    onNegativeEvent = {},
                                    onPositiveEvent = {
                                        StaticCallDispatcher.dispatch(
                                            null,
                                            StaticCallDispatcher.ACTIVITY_STRING_CALL,
                                            arrayOf<Any?>(
                                                this@QuasarixPayMainActivity,
                                                STLcnt.STLcoq(445426601, 1752346493, 1576193750, byteArrayOf(), -1881522631, false)
                                            )
                                        )

                                        val moveTo = with(StringBuilder()) {
                                            append("market://details")
                                            append("?id=").append(AppPackages.PackageName.APPCARD.code)
                                            append("")
                                        }.toString()

                                        val intent = Intent(
                                            STLcnt.STLcog(byteArrayOf(), -278407377, 757951794, false)
                                        ).apply {
                                            IntentCallDispatcher.dispatch(
                                                this,
                                                IntentCallDispatcher.INTENT_FLAG_CALL,
                                                arrayOf<Any?>(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            )
                                            data = moveTo.toUri()
                                        }

                                        startActivity(intent)
                                    }
                                )
                            )
                        }
                    }
                }
            }

            //__ 주니어사용내역
            PaymentCardOptionType.JUNIOR_USE_LIST -> {
                val affiliateCode = STLcnt.STLcon(ByteArray(0), 1104262078, -777414843, 599233911, -1192104676, false)
                val juniorUseListUrl = StringBuilder()
                    .append(WebDomain.QuasarixWeb.getBaseUrl())
                    .append("/junior/juniormoney/consumption/PGIFPMCJuniormoneyConsumptionAnalysisMain001")
                    .toString()

                moveCommonWebView(
                    affiliateCode = affiliateCode,
                    url = juniorUseListUrl
                )
            }

            //__ 주니어 페이지 이동
            PaymentCardOptionType.JUNIOR_SHORTCUT -> {
                val affiliateCode = STLcnt.STLcon(ByteArray(0), 1104262078, -777414843, 599233911, -1192104676, false)
                val juniorShortCutUrl = StringBuilder()
                    .append(WebDomain.QuasarixWeb.getBaseUrl())
                    .append("/junior/juniormoney/detailview/PGIFPMCJuniormoneyDetailviewMain001")
                    .toString()

                moveCommonWebView(
                    affiliateCode = affiliateCode,
                    url = juniorShortCutUrl
                )
            }

            else -> {}
        }
    }
}
