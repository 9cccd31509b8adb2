/*
 * Hosts the main home screen, which runs either a regular tab set (home, asset, benefit, and My
 * with bank, stock, card, insurance, pension and loan sub-tabs) or a junior set of four tabs, each
 * backed by its own web view model. initUI hands all these view models to MainHomeScreen in
 * Compose. observer subscribes the activity to their navigation, popup, service-block and scheme
 * events and turns them into mover calls, tab changes or blockService calls. getWebViewModel
 * resolves the visible tab's view model, which onPause and tokenRefreshComplete use to signal page
 * hide and show. Lifecycle callbacks handle quick links, the login redirect, external schemes and
 * a pending pay registration.
 */
package com.quasarix.main.presentation.views

import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quasarix.common.domain.model.emergency.NoticeEmergencyData
import com.quasarix.common.model.auth.CertAuthData
import com.quasarix.common.model.auth.CertAuthType
import com.quasarix.common.model.auth.CertVerifyType
import com.quasarix.common.model.auth.CertVerifyWebData
import com.quasarix.common.model.home.MoveTabData
import com.quasarix.main.presentation.model.MainHomeTabData
import com.quasarix.main.presentation.model.MainHomeTabJuniorData
import com.quasarix.main.presentation.model.MyTabData
import com.quasarix.main.presentation.views.asset.AssetViewModel
import com.quasarix.main.presentation.views.benefit.BenefitViewModel
import com.quasarix.main.presentation.views.dialog.NoticeEmergencyDialog
import com.quasarix.main.presentation.views.home.HomeViewModel
import com.quasarix.main.presentation.views.junior.JuniorMoneyViewModel
import com.quasarix.main.presentation.views.junior.JuniorMoreViewModel
import com.quasarix.main.presentation.views.junior.JuniorPlayViewModel
import com.quasarix.main.presentation.views.junior.JuniorTodayViewModel
import com.quasarix.main.presentation.views.my.BankViewModel
import com.quasarix.main.presentation.views.my.CardViewModel
import com.quasarix.main.presentation.views.my.InsuranceViewModel
import com.quasarix.main.presentation.views.my.LoanViewModel
import com.quasarix.main.presentation.views.my.MyViewModel
import com.quasarix.main.presentation.views.my.PensionViewModel
import com.quasarix.main.presentation.views.my.StockViewModel
import com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel
import com.quasarix.mover.PayType
import com.quasarix.mover.TargetType
import com.quasarix.util.android.observe
import com.quasarix.util.compose.component.PopupData
import com.quasarix.web.views.BaseWebViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import unnamed.CheckBankbookCommand
import unnamed.Logger
import unnamed.MoveData
import unnamed.STLcnt
import unnamed.SystemNameDefaults

@AndroidEntryPoint
class MainHomeActivity : Hilt_MainHomeActivity() {

/**
 * Created through viewModels(), so it is scoped to this activity and survives configuration
 * changes. It holds the tab state, junior mode and the navigation events that the rest of the
 * class reads.
 */
private val mainHomeViewModel: MainHomeViewModel by viewModels()
/**
 * Its popup flow is merged with the main home popups in initUI.
 */
private val quasarixPayMainViewModel: QuasarixPayMainViewModel by viewModels()

// 탭 별 ViewModel
private val homeViewModel: HomeViewModel by viewModels()        // 홈
private val assetViewModel: AssetViewModel by viewModels()      // 자산
private val benefitViewModel: BenefitViewModel by viewModels()  // 혜택
// 저니어 - 오늘
private val juniorTodayViewModel: JuniorTodayViewModel by viewModels()
// 저니어 - 머니
private val juniorMoneyViewModel: JuniorMoneyViewModel by viewModels()
// 저니어 - 놀이
private val juniorPlayViewModel: JuniorPlayViewModel by viewModels()
// 저니어 - 더
private val juniorMoreViewModel: JuniorMoreViewModel by viewModels()
// 마이 하위 탭
private val myViewModel: MyViewModel by viewModels()
/**
 * The six My sub-tab view models; getWebViewModel picks one of them by myViewModel.currentMyTab
 * when the My tab is selected.
 */
private val bankViewModel: BankViewModel by viewModels()
private val stockViewModel: StockViewModel by viewModels()
private val cardViewModel: CardViewModel by viewModels()
private val insuranceViewModel: InsuranceViewModel by viewModels()
private val pensionViewModel: PensionViewModel by viewModels()
private val loanViewModel: LoanViewModel by viewModels()

/**
 * Resolves the view model of the page the user currently sees. In junior mode the choice comes
 * from currentTabJunior and otherwise from currentTab. For MY, the choice goes one level deeper to
 * the selected sub-tab, e.g. MY with currentMyTab LOAN yields loanViewModel. Both when expressions
 * have no else branch, so any new tab or sub-tab value needs a branch here.
 */
override fun getWebViewModel(): BaseWebViewModel {
    return if (mainHomeViewModel.isJunior) {
        when (mainHomeViewModel.currentTabJunior.value) {
            MainHomeTabJuniorData.JUNIOR_TODAY -> juniorTodayViewModel          // 저니어 - 오늘
            MainHomeTabJuniorData.JUNIOR_MONEY -> juniorMoneyViewModel          // 저니어 - 머니
            MainHomeTabJuniorData.JUNIOR_PLAY -> juniorPlayViewModel            // 저니어 - 놀이
            MainHomeTabJuniorData.JUNIOR_MORE -> juniorMoreViewModel            // 저니어 - 더
        }
    } else {
        when (mainHomeViewModel.currentTab.value) {
            MainHomeTabData.HOME -> homeViewModel               // 홈
            MainHomeTabData.ASSET -> assetViewModel             // 자산
            MainHomeTabData.MY -> {     // 마이 하위 탭
                when (myViewModel.currentMyTab.value) {
                    MyTabData.BANK -> bankViewModel                 // 은행
                    MyTabData.STOCK -> stockViewModel               // 증권
                    MyTabData.CARD -> cardViewModel                 // 카드
                    MyTabData.INSURANCE -> insuranceViewModel       // 보험
                    MyTabData.PENSION -> pensionViewModel           // 연금
                    MyTabData.LOAN -> loanViewModel                 // 대출
                }
            }
            MainHomeTabData.BENEFIT -> benefitViewModel         // 혜택
        }
    }
}

/**
 * Binds the secure keypad to this activity.
 */
override fun initNFilterKeyPad() {
    nFilterKeypad.init(this)
}

/**
 * Sets the opening transition, then builds the Compose UI. The UI takes popup and emergency notice
 * state from the view models and passes every tab view model to MainHomeScreen.
 */
override fun initUI() {

    // 화면전환 효과
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        // Android 14 (UPSIDE_DOWN_CAKE) and later use overrideActivityTransition; older versions
        // fall back to overridePendingTransition. In both cases the screen fades in with no exit
        // animation.
        overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, android.R.anim.fade_in, 0)
    } else {
        overridePendingTransition(android.R.anim.fade_in, 0)
    }

    // The popups of both view models are merged into one state, so whichever flow emitted last is
    // what popupData holds. Collection follows the lifecycle, so emissions are not gathered while
    // the activity is stopped.
    setContent {
        // 메인 홈, 모니모페이 팝업을 함께 수집
        val popupData = merge(mainHomeViewModel.showPopup, quasarixPayMainViewModel.popup)
            .collectAsStateWithLifecycle(
                PopupData(content = STLcnt.STLcok(-1127762915, ByteArray(0), -1274038353, 2040070966, false))
            )
        // Starts from a default NoticeEmergencyData until the view model emits one.
        val noticeEmergencyData = mainHomeViewModel.noticeEmergency.collectAsStateWithLifecycle(NoticeEmergencyData())
        MainHomeScreen(
            bridgeInterface = this, popupData = popupData.value,           // 팝업 관련
            mainHomeViewModel = mainHomeViewModel,                  // 메인 홈 viewmodel
            homeViewModel = homeViewModel,                          // 홈 viewmodel
            assetViewModel = assetViewModel,                        // 자산 viewmodel
            benefitViewModel = benefitViewModel,                    // 혜택 viewmodel
            myViewModel = myViewModel,                              // 마이 viewmodel
            bankViewModel = bankViewModel,                          // 마이 - 은행 viewmodel
            stockViewModel = stockViewModel,                        // 마이 - 증권 viewmodel
            cardViewModel = cardViewModel,                          // 마이 - 카드 viewmodel
            insuranceViewModel = insuranceViewModel,                // 마이 - 보험 viewmodel
            pensionViewModel = pensionViewModel,                    // 마이 - 연금 viewmodel
            loanViewModel = loanViewModel,                          // 마이 - 대출 viewmodel
            juniorTodayViewModel = juniorTodayViewModel,            // 저니어 - 오늘 viewmodel
            juniorMoneyViewModel = juniorMoneyViewModel,            // 저니어 - 머니 viewmodel
            juniorPlayViewModel = juniorPlayViewModel,              // 저니어 - 놀이 viewmodel
            juniorMoreViewModel = juniorMoreViewModel               // 저니어 - 더 viewmodel
        )

        // 긴급 공지 다이얼로그
        if (noticeEmergencyData.value.mnmNtcBltnbmTitNm.isNotEmpty()) {
            // Shown only while the notice title is non-empty. Once the view model emits a notice
            // with an empty title, the dialog leaves the composition.
            NoticeEmergencyDialog(
                title = noticeEmergencyData.value.mnmNtcBltnbmTitNm,
                content = noticeEmergencyData.value.mnmUrgtNtcBltnbmCn
            ) {
                // The value the dialog passes back is handed to nextProcess, which decides what
                // follows the notice.
                mainHomeViewModel.nextProcess(it)
            }
        }
    }
}

/**
 * Registers every observer the screen needs. Each tab view model gets the same routing through
 * tabObserver. The main home view model drives navigation, finance cert moves, tab moves, service
 * blocks, sign-up popups and schemes. Policy checks run whenever My or its sub-tab changes.
 */
override fun observer() {
    // 탭 별 이동 관련 observer 추가
    tabObserver(homeViewModel)      // 홈
    tabObserver(assetViewModel)     // 자산
    tabObserver(benefitViewModel)   // 혜택
    tabObserver(juniorTodayViewModel)   // 저니어 - 오늘
    tabObserver(juniorMoneyViewModel)   // 저니어 - 머니
    tabObserver(juniorPlayViewModel)    // 저니어 - 놀이
    tabObserver(juniorMoreViewModel)    // 저니어 - 더
    // 마이 하위 탭
    tabObserver(bankViewModel)          // 마이- 은행
    tabObserver(stockViewModel)         // 마이- 증권
    tabObserver(cardViewModel)          // 마이- 카드
    tabObserver(insuranceViewModel)     // 마이- 보험
    tabObserver(pensionViewModel)       // 마이- 연금
    // Thirteen tab view models are routed here: three regular tabs, four junior tabs and six My
    // sub-tabs.
    tabObserver(loanViewModel)          // 마이- 대출

    // Converts the target into MoveData bound to this activity and lets mover perform the
    // navigation.
    mainHomeViewModel.moveTarget.observe(this) { target ->
        mover.moveToAllTypeTarget(target.toMoveData(this)) // 이동
    }

    mainHomeViewModel.movePayTarget.observe(this) { target ->
        // 모니모페이 이동 타겟 실행
        mover.moveToPay(this, target.payType, target.isPayRegister, target.user, target.extras) {
            // The callback value is cast to PopupData; any other type would throw
            // ClassCastException here.
            mainHomeViewModel.showPopup(it as PopupData)
        }
    }

    // 금융인증 이동 처리
    mainHomeViewModel.moveFinanceCertTarget.observe(this) { target ->
        val uri = Uri.parse(target)
        // The target is a URI string. The registration number is read from a query parameter and
        // stays null if that parameter is absent.
        val regNo = uri.getQueryParameter(STLcnt.STLcoq(-1113452182, 1665266208, -1288774623, byteArrayOf(), -2041061068, false))
        val certToken = uri.getQueryParameter(FINANCE_CERT_TOKEN_KEY)
        // The presence of the token chooses the route. With a token, the user goes to a web page
        // built from the default web URL plus fixed query parameters and the pay device id.
        // Without one, the user goes to the certificate list, keyed by the registration number.
        if (certToken != null) {
            // 웹 인증 화면으로 이동
            val webUri = Uri.parse(SystemNameDefaults.Default.getWebUrl()).buildUpon()
                .appendQueryParameter(FINANCE_CERT_QUERY_1_KEY, FINANCE_CERT_QUERY_1_VALUE)
                .appendQueryParameter(FINANCE_CERT_QUERY_2_KEY, FINANCE_CERT_QUERY_2_VALUE)
                .appendQueryParameter(FINANCE_CERT_QUERY_3_KEY, FINANCE_CERT_QUERY_3_VALUE)
                .appendQueryParameter(FINANCE_CERT_QUERY_4_KEY, FINANCE_CERT_QUERY_4_VALUE)
                .appendQueryParameter(
                    STLcnt.STLcoj(byteArrayOf(), 562245140, -1299096730, 56355132, false),
                    mainHomeViewModel.quasarixPayPrefDeviceId
                )
                .appendQueryParameter(FINANCE_CERT_QUERY_5_KEY, FINANCE_CERT_QUERY_5_VALUE)
                .build()
            // Opens the built URL as a WEB_VIEW target. The bundle carries the URL string and a
            // true flag under STLcnt keys.
            mover.moveToAllTypeTarget(
                MoveData(
                    TargetType.WEB_VIEW,
                    this,
                    bundleOf(
                        STLcnt.STLcoh(483982307, byteArrayOf(), -628704431, false) to webUri.toString(),
                        STLcnt.STLcog(byteArrayOf(), 804872441, 1400180604, false) to true
                    )
                )
            )
        } else {
            // 인증서 목록으로 이동
            val certVerifyWebData = CertVerifyWebData(
                type = STLcnt.STLcog(ByteArray(0), 522976251, -2049702162, false),
                orderNumber = regNo
            )
            // Certificate pay authentication verified by registration number. The order number may
            // be null when regNo was missing from the URI.
            val certAuthData = CertAuthData(
                CertAuthType.CERT_PAY_AUTH,
                CertVerifyType.REG_NO,
                certVerifyWebData = certVerifyWebData
            )
            // The auth request is stored in jobInfoManager before the move. The CERT_LIST move
            // itself carries only the cert list flag, not this data.
            jobInfoManager.setCertAuth(certAuthData)
            mover.moveToAllTypeTarget(
                MoveData(TargetType.CERT_LIST, this, bundleOf(CERT_LIST_BUNDLE_KEY to CERT_LIST_BUNDLE_VALUE))
            )
        }
        // Runs after either branch, so the pay scheme info is cleared once the cert move has been
        // dispatched.
        mainHomeViewModel.clearQuasarixPaySchemeInfo()
    }

    // 이동 탭 정보로 탭 선택
    mainHomeViewModel.moveTabData.observe(this) { tabData ->
        moveTab(tabData)
    }

    // 서비스 중단 처리
    mainHomeViewModel.isHomeBlock.observe(this) { isBlock ->
        if (!isBlock) {
            // Only an unblocked state triggers a load, and only for the landing tab of the current
            // mode. A blocked state does nothing here.
            if (mainHomeViewModel.isJunior) juniorTodayViewModel.load()
            else homeViewModel.load()
        }
    }

    // 서비스 중단 처리 (특정 탭 하위 서비스에 대해서)
    // 태그 문자열의 해시값으로 분기한 뒤 실제 일치 여부를 확인함
    mainHomeViewModel.loadBlockTabData.observe(this) { blockTabData ->
        val tag = blockTabData.tag
        // The tag's hashCode selects a branch, then an equality check confirms the string. A
        // different tag with a colliding hash therefore does nothing. A tag whose hash has no
        // branch is ignored. Each literal must equal the hashCode of the string it is compared
        // with, or that branch can never be reached.
        when (tag.hashCode()) {
            // 혜택
            -222710633 -> {
                if (tag == TAG_BENEFIT) {
                    benefitViewModel.blockService()
                }
            }
            // 마이 > 은행, 카드 등 하위 탭
            3500 -> {
                // This branch's tag is compared with an STLcnt value rather than a MainHomeTabData
                // tag. Only on a match is the sub-tag examined.
                if (tag == STLcnt.STLcoq(662058331, -710613099, 859381475, byteArrayOf(), 2070271475, false)) {
                    val subTag = blockTabData.subTag
                    // Same hash-then-equals pattern for the My sub-tags. For example, subTag equal
                    // to SUB_TAG_LOAN reaches loanViewModel.blockService() only if its hashCode is
                    // 3327216.
                    when (subTag.hashCode()) {
                        -682140850 -> {
                            if (subTag == SUB_TAG_PENSION) {
                                pensionViewModel.blockService()
                            }
                        }
                        3016252 -> {
                            if (subTag == SUB_TAG_BANK) {
                                bankViewModel.blockService()
                            }
                        }
                        3046160 -> {
                            if (subTag == SUB_TAG_CARD) {
                                cardViewModel.blockService()
                            }
                        }
                        3327216 -> {
                            if (subTag == SUB_TAG_LOAN) {
                                loanViewModel.blockService()
                            }
                        }
                        73049818 -> {
                            if (subTag == SUB_TAG_INSURANCE) {
                                insuranceViewModel.blockService()
                            }
                        }
                        109770518 -> {
                            if (subTag == SUB_TAG_STOCK) {
                                stockViewModel.blockService()
                            }
                        }
                    }
                }
            }
            // 홈
            3208415 -> {
                if (tag == TAG_HOME) {
                    homeViewModel.blockService()
                }
            }
            // 자산
            93121264 -> {
                // The asset tag is likewise confirmed against an STLcnt value.
                if (tag == STLcnt.STLcom(261138268, -1125255494, -1948963103, byteArrayOf(), false)) {
                    assetViewModel.blockService()
                }
            }
        }
    }

    // 회원가입 팝업 처리
    mainHomeViewModel.showSignUpPopup.observe(this) { signUpData ->
        Logger.debug(message = "showSignUpPopup Data: $signUpData")
        // The observed sign-up data is passed straight back to the view model, which shows the
        // popup.
        mainHomeViewModel.showSignUpPopup(signUpData)
    }

    // Dialog targets need the FragmentManager, so it is attached here before mover shows the
    // dialog.
    mainHomeViewModel.moveDialogTarget.observe(this) { target -> // FragmentManager 정보 주면서 다이얼로그 이동 실행
        mover.moveToAllTypeDialogTarget(target.toDialogTarget(supportFragmentManager))
    }

    // 마이 하위 탭 변경 시 마이 탭이 선택되어 있으면 정책 체크
    myViewModel.currentMyTab.observe(this) {
        // Sub-tab changes re-run the policy check only while My is the selected main tab. Changes
        // made while another tab is shown are checked later by the currentTab observer.
        if (mainHomeViewModel.currentTab.value == MainHomeTabData.MY) {
            checkMyTabPolicy()
        }
    }

    // 선택된 탭에 따른 정책 체크
    mainHomeViewModel.currentTab.observe(this) {
        // Entering the My tab checks the policy for whichever sub-tab is current at that moment.
        if (it == MainHomeTabData.MY) {
            // 정책 설정
            checkMyTabPolicy()
        }
    }

    // 증권 연동 시 프로그레스바 보이기
    stockViewModel.showAffiliatedLoadingPopup.observe(this) { popupData ->
        affiliatedLoadingPopupWindow.show(popupData, popupData.addBottomSize)
    }
    // 증권 연동 프로그레스바 숨기기
    stockViewModel.hideAffiliatedLoadingPopup.observe(this) {
        // Pairs with the show observer above. The stock view model decides when each runs.
        affiliatedLoadingPopupWindow.dismiss()
    }

    // 스킴 실행
    mainHomeViewModel.runScheme.observe(this) { pair ->
        val packageName = pair.first
        // The pair holds the target package first and the URI string second.
        val url = pair.second
        // The base intent comes from mover for a SCHEME target. setPackage limits resolution to
        // the given package, and the URL becomes the intent data.
        val schemeIntent = mover.createIntent(MoveData(TargetType.SCHEME, this))
        schemeIntent.setPackage(packageName)
        schemeIntent.data = Uri.parse(url)
        schemeIntent.putExtras(bundleOf(SCHEME_EXTRA_KEY to SCHEME_EXTRA_VALUE))
        startActivity(schemeIntent)
    }
}

/**
 * Adds new-intent handling and two fragment result listeners on top of the base listeners.
 */
override fun listener() {
    super.listener()

    // 새 인텐트로 진입하는 경우 탭 이동 처리
    addOnNewIntentListener { newIntent ->
        if (!mainHomeViewModel.checkExternalScheme()) {
            // Runs only when checkExternalScheme returns false and the new intent has extras.
            // Otherwise the intent is ignored here.
            newIntent.extras?.also {
                if (mainHomeViewModel.isJunior) {
                    // In junior mode, a true STLcnt-keyed flag finishes the activity. Otherwise
                    // the serialized MoveTabData, which may be null, goes to the junior tab
                    // handler.
                    if (it.getBoolean(STLcnt.STLcok(-2015057612, byteArrayOf(), 753283213, -1512855220, false), false)) {
                        finish()
                    } else {
                        // 번들의 이동 탭 정보를 주니어 탭 처리로 넘겨줌
                        mainHomeViewModel.checkNextTabForJunior(
                            BundleCompat.getSerializable(
                                it,
                                STLcnt.STLcor(1567473195, 1480501389, -357340195, -1980393029, byteArrayOf(), false),
                                MoveTabData::class.java
                            )
                        )
                    }
                } else {
                    // In regular mode, the same MoveTabData key is read by setTab.
                    setTab(it)
                }
            }
        }
    }

    // 회원가입 팝업 링크 결과
    val signUpResultKey = STLcnt.STLcom(904240536, -1362481163, 771024858, byteArrayOf(), false)
    // The listener is bound to this activity's lifecycle. The requestKey check repeats the key the
    // listener was registered for.
    supportFragmentManager.setFragmentResultListener(signUpResultKey, this) { requestKey, bundle ->
        if (requestKey == signUpResultKey) {
            // A missing link falls back to an STLcnt value. The view model is called only if the
            // resulting link is non-empty.
            val link = bundle.getString(requestKey)
                ?: STLcnt.STLcog(ByteArray(0), 522976251, -2049702162, false)
            if (link.isNotEmpty()) {
                mainHomeViewModel.processSelectSignUpPopupLink(link)
            }
        }
    }

    // 웹뷰 이동 결과
    val webViewResultKey = STLcnt.STLcok(931363500, byteArrayOf(), 827398890, 1085929088, false)
    // The URL is stored under the request key itself. The optional tag is read from
    // DefaultResults.tagResultStr and may be null. Nothing happens if the URL is missing.
    supportFragmentManager.setFragmentResultListener(webViewResultKey, this) { requestKey, bundle ->
        if (requestKey == webViewResultKey) {
            bundle.getString(requestKey)?.also {
                mainHomeViewModel.moveToWebview(url = it, tag = bundle.getString(DefaultResults.tagResultStr))
            }
        }
    }
}

/**
 * Initializes the main home view model first and starts a tamper refresh. It then handles a
 * pending pay registration before the pay view model is initialized.
 */
override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    mainHomeViewModel.initialize()

    // Runs in lifecycleScope, so the refresh is cancelled if the activity is destroyed first. It
    // does not block the steps below.
    lifecycleScope.launch { tamperManager.refresh() }

    // 모니모페이 등록 진행이 필요한 경우 우선 처리
    if (intent.extras?.getBoolean(STLcnt.STLcoi(-1120703302, 1495815062, byteArrayOf(), false), false) == true) {
        // Runs only when the launching intent carries the STLcnt-keyed flag set to true; a missing
        // flag counts as false. Popups from the registration check go through the main home popup
        // stream.
        mover.processPayMemberExist(this, payType = PayType.PAY_REGISTER) {
            mainHomeViewModel.showPopup(it as PopupData)
        }
    }

    quasarixPayMainViewModel.initialize(true)
}

override fun onPause() {
    super.onPause()

    // Tells the page of the tab visible at pause time that it is hidden.
    getWebViewModel().callPageHide()
}

override fun onResume() {
    super.onResume()

    // The first resume only clears isStart. Later resumes refresh the sub-tabs when My is selected
    // and do nothing for other tabs.
    if (mainHomeViewModel.isStart) {
        mainHomeViewModel.isStart = false
    } else {
        when (mainHomeViewModel.currentTab.value) {
            MainHomeTabData.MY -> myViewModel.refreshTabs()
            else -> return
        }
    }
}

override fun onStart() {
    super.onStart()

    // A quick link opens a non-backable web view with the stored bundle and skips both the login
    // check and the scheme check.
    if (mainHomeViewModel.isQuickLink) {
        mover.moveToAllTypeTarget(
            MoveData(TargetType.NON_BACKABLE_WEB_VIEW, this, mainHomeViewModel.quickLinkBundleData)
        )
    } else {
        if (!mainHomeViewModel.isLogin) {
            // Without a login, the user is sent to login and the external scheme check is skipped.
            mover.moveToLogin(this)
            return
        }
        // The return value is not used here. In the new-intent listener, the same call decides
        // whether tab extras are applied.
        mainHomeViewModel.checkExternalScheme()
    }
}


override fun tokenRefreshComplete() {
    // Called when a token refresh completes; it re-signals page show to the view model of the
    // current tab.
    getWebViewModel().callPageShow()
}

/**
 * 탭 별 이동 관련 observer
 */
private fun tabObserver(viewModel: BaseWebViewModel) {
    // Routes one tab view model's events. Targets of type MAIN_HOME switch tabs within this
    // activity, and only when they carry extras. All other targets leave through mover.
    viewModel.moveTarget.observe(this) { target ->
        if (target.type == TargetType.MAIN_HOME) {
            target.extra?.also {
                setTab(it)
            }
        } else {
            mover.moveToAllTypeTarget(target.toMoveData(this))
        }
    }

    viewModel.moveDialogTarget.observe(this) { target ->
        mover.moveToAllTypeDialogTarget(target.toDialogTarget(supportFragmentManager))
    }

    viewModel.movePayTarget.observe(this) { target ->
        mover.moveToPay(this, target.payType, target.isPayRegister, target.user, target.extras) {
            mainHomeViewModel.showPopup(it as PopupData)
        }
    }

    // Only CheckBankbookCommand is acted on; it asks the My view model to check the bankbook.
    // Other commands are ignored here.
    viewModel.webCommand.observe(this) { command ->
        if (command == CheckBankbookCommand) {
            myViewModel.checkBankbook()
        }
    }
}

/**
 * 번들에 담긴 이동 탭 정보로 탭 설정
 */
private fun setTab(bundle: Bundle) {
    // BundleCompat reads the Serializable in a way that works across Android versions. A missing
    // or mistyped entry returns null, and the tab is left unchanged.
    BundleCompat.getSerializable(
        bundle,
        STLcnt.STLcor(1567473195, 1480501389, -357340195, -1980393029, byteArrayOf(), false),
        MoveTabData::class.java
    )?.let {
        mainHomeViewModel.setMoveTabData(it)
    }
}

/**
 * 탭 이동을 설정해줌
 * 서브탭까지 제어 가능
 */
private fun moveTab(moveTabData: MoveTabData) {
    // Sets the main tab first, then the My sub-tab if a sub-tag is present. An empty subTag keeps
    // the current sub-tab.
    mainHomeViewModel.setTabTag(moveTabData.tag)
    // 서브탭 태그도 있다면 같이 이동
    if (moveTabData.subTag.isNotEmpty()) {
        myViewModel.setTab(moveTabData.subTag)
    }
}

/**
 *  현재 마이 하위 탭에 따른 서비스 중단 정책 처리
 */
private fun checkMyTabPolicy() {
    // Passes the tag of the currently selected My sub-tab, so the block policy is evaluated for
    // that service alone.
    mainHomeViewModel.checkBlockPolicyForMyTab(myViewModel.currentMyTab.value.tag)
}

companion object {
    // Keys and values of the finance-cert web page, the cert list bundle and the scheme intent: the tree doesn't show them.
    private const val FINANCE_CERT_TOKEN_KEY = ""
    private const val FINANCE_CERT_QUERY_1_KEY = ""
    private const val FINANCE_CERT_QUERY_1_VALUE = ""
    private const val FINANCE_CERT_QUERY_2_KEY = ""
    private const val FINANCE_CERT_QUERY_2_VALUE = ""
    private const val FINANCE_CERT_QUERY_3_KEY = ""
    private const val FINANCE_CERT_QUERY_3_VALUE = ""
    private const val FINANCE_CERT_QUERY_4_KEY = ""
    private const val FINANCE_CERT_QUERY_4_VALUE = ""
    private const val FINANCE_CERT_QUERY_5_KEY = ""
    private const val FINANCE_CERT_QUERY_5_VALUE = ""
    private const val CERT_LIST_BUNDLE_KEY = ""
    private const val CERT_LIST_BUNDLE_VALUE = true
    private const val SCHEME_EXTRA_KEY = ""
    private const val SCHEME_EXTRA_VALUE = ""
    /**
     * These tags confirm matches in loadBlockTabData. They are taken from the enum values, but the
     * hash literals in that when are fixed numbers, so changing a tag string also requires
     * changing its literal.
     */
    private val TAG_HOME = MainHomeTabData.HOME.tag
    private val TAG_BENEFIT = MainHomeTabData.BENEFIT.tag
    private val SUB_TAG_BANK = MyTabData.BANK.tag
    private val SUB_TAG_STOCK = MyTabData.STOCK.tag
    private val SUB_TAG_CARD = MyTabData.CARD.tag
    private val SUB_TAG_INSURANCE = MyTabData.INSURANCE.tag
    private val SUB_TAG_PENSION = MyTabData.PENSION.tag
    private val SUB_TAG_LOAN = MyTabData.LOAN.tag
}
}
