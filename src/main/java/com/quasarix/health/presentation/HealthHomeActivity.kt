/*
 * Hosts the health home screen in Compose and turns each WalkMainMove event into navigation: web
 * views, the main home tab, achievement records, notification settings, a store intent or a terms
 * bottom sheet. initUI sets the Compose content, which collects the view model's uiState, popup
 * and progress flows, and then initializes the health manager. Moves reach handleMoveEvent from
 * two places: the screen's onMoveEvent callback and the uiEffect stream wired in observer.
 * listener waits for the terms sheet's fragment result and, when every required term group is
 * selected, asks the view model to register the agreements. The health manager is disconnected in
 * onDestroy, and step sync is refreshed on resume once a first sync has succeeded.
 */
package com.quasarix.health.presentation

import android.content.Intent
import android.net.Uri
import android.net.UrlQuerySanitizer
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quasarix.base.BaseActivity
import com.quasarix.common.model.enums.ViewActionType
import com.quasarix.common.model.home.MoveTabData
import com.quasarix.common.model.terms.TermResultData
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.health.model.WalkMainMove
import com.quasarix.health.model.WalkMainUiState
import com.quasarix.mover.DialogType
import com.quasarix.mover.TargetType
import com.quasarix.util.android.ViewActionUtil
import com.quasarix.util.android.extractScreenIdFromUrl
import com.quasarix.util.android.observe
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CallDispatcher
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.CodeRouter
import unnamed.DialogTarget
import unnamed.Logger
import unnamed.MoveTarget
import unnamed.StringDecoder

/**
 * With this annotation, Hilt injects the activity's fields before onCreate and supplies the
 * default ViewModel factory that the viewModels() delegate below uses.
 */
@AndroidEntryPoint
class HealthHomeActivity : Hilt_HealthHomeActivity() {
    companion object {
        const val TAG = "HealthHomeActivity"
    }


    /**
     * The view model is created on first access and scoped to this activity, so it survives
     * configuration changes. Many branches below read flags such as isChild and isJunior from it.
     */
    private val walkHomeViewModel: HealthHomeViewModel by viewModels()


    /**
     * Reopens the main home on the tab and sub-tab derived from viewActionType. SINGLE_TOP plus
     * CLEAR_TOP reuses a home activity already in the back stack and finishes the activities above
     * it, instead of stacking a new home.
     */
    private fun moveHomeTarget(viewActionType: ViewActionType) {
        val parentTabTag = ViewActionUtil.convertHomeTabTag(viewActionType)
        val childTabTag = ViewActionUtil.convertSubTabTag(viewActionType)

        // Here MoveTabData carries only the tab tags, unlike the banner query path, which also
        // passes serviceUrl.
        val bundle = bundleOf(
            StringDecoder.decode(byteArrayOf(), -679537823, -908542749, false) to MoveTabData(
                tag = parentTabTag,
                subTag = childTabTag,
            )
        )
        mover.navigate(
            MoveTarget(
                TargetType.MAIN_HOME,
                this,
                bundle,
                Intent.FLAG_ACTIVITY_SINGLE_TOP.or(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        )
    }

    /**
     * One dispatcher serves both the Compose screen and uiEffect. Any variant without a branch
     * falls to the empty else and does nothing.
     */
    fun handleMoveEvent(move: WalkMainMove) {
        when (move) {
            WalkMainMove.Achievement -> mover.navigate(
                MoveTarget(TargetType.HEALTH_ACHIEVEMENT_RECORD, this)
            )

            WalkMainMove.TodayRecord -> {
                Logger.log(TAG, StringDecoder.decode(byteArrayOf(), 1638266239, -1924510388, 830768508, false))
                networkManager.getSessionState()
                val bundle = bundleOf(
                    StringDecoder.decode(-1513524038, byteArrayOf(), 1930570243, false) to StringDecoder.decode(60954611, -1164316663, byteArrayOf(), false),
                )
                mover.navigate(MoveTarget(TargetType.WEB_VIEW, this, bundle))
            }

            // The external app is started through the view model, and this activity is then
            // finished, which removes it from the back stack.
            WalkMainMove.RunHealthApp -> {
                walkHomeViewModel.callSamsungHealthApp(this)
                finish()
            }

            WalkMainMove.GoBack -> {
                finish()
            }

            WalkMainMove.GoPlayStore -> {
                // The market intent is built from the URI returned by CodeRouter. After
                // startActivity, this screen finishes.
                val uri: Uri = CodeRouter.dispatch(null, CodeRouter.URI, arrayOf<Any?>()) as Uri
                val marketIntent = Intent(StringDecoder.decode(byteArrayOf(), -203255524, 452465846, false), uri)
                startActivity(marketIntent)
                finish()
            }

            WalkMainMove.GoSystemNoti -> {
                mover.navigate(MoveTarget(TargetType.APP_NOTIFICATION_SETTING, this))
            }

            is WalkMainMove.ShowTerms -> {
                // Builds the arguments for the terms bottom sheet: the child flag, the event's
                // terms and the age type, interleaved with pairs from CallDispatcher. The
                // unchecked casts assume each dispatch result is a Pair with a String key.
                @Suppress("UNCHECKED_CAST")
                val termBundle = bundleOf(
                    StringDecoder.decode(byteArrayOf(), -939287581, -846808337, -850082397, -1397865123, false) to walkHomeViewModel.isChild,
                    CallDispatcher.dispatch(null, CallDispatcher.PAIR, arrayOf<Any?>()) as Pair<String, Any?>,
                    StringDecoder.decode(-1447492376, 1974522831, byteArrayOf(), 39489698, false) to move.terms,
                    CallDispatcher.dispatch(null, CallDispatcher.PAIR, arrayOf<Any?>()) as Pair<String, Any?>,
                    CallDispatcher.dispatch(null, CallDispatcher.PAIR, arrayOf<Any?>()) as Pair<String, Any?>,
                    CallDispatcher.dispatch(null, CallDispatcher.PAIR, arrayOf<Any?>()) as Pair<String, Any?>,
                    StringDecoder.decode(1321811027, byteArrayOf(), -1552005230, false) to walkHomeViewModel.ageType,
                    CallDispatcher.dispatch(null, CallDispatcher.PAIR, arrayOf<Any?>()) as Pair<String, Any?>,
                )
                // Only child users get the extra title entry. For everyone else the bundle has no
                // title key at all.
                if (walkHomeViewModel.isChild) {
                    val title = walkHomeViewModel.makeChildTermTitle()
                    termBundle.putString(StringDecoder.decode(byteArrayOf(), -1251083535, -1636068171, -1837571947, false), title)
                }
                mover.showDialog(DialogTarget(DialogType.TERMS_BOTTOM_SHEET, supportFragmentManager, termBundle))
            }

            is WalkMainMove.ClickBanner -> {

                Logger.log(TAG, "${move.bannerData}")

                val data = move.bannerData.data
                val linkUrl = data.linkUrl
                val screenName = linkUrl.extractScreenIdFromUrl()
                val actionType = data.clickCode
                // Joins the screen id and the click code with a hyphen, so a screen id "ABC" and a
                // click code "01" give the click name "ABC-01".
                val screenNameBtn = "$screenName-$actionType"
                // Top banners map to the BANNER1 tags and the others to BANNER2. Each has a junior
                // variant chosen by isJunior, so four tags are possible.
                val uiTag = if (move.bannerData.isTopBanner()) {
                    if (walkHomeViewModel.isJunior) UITagType.HEALTH_HOME_MARKETING_BANNER1_JUNIOR
                    else UITagType.HEALTH_HOME_MARKETING_BANNER1
                } else {
                    if (walkHomeViewModel.isJunior) UITagType.HEALTH_HOME_MARKETING_BANNER2_JUNIOR
                    else UITagType.HEALTH_HOME_MARKETING_BANNER2
                }
                uiTag(uiTag, clickName = screenNameBtn)

                val sanitizer = UrlQuerySanitizer(linkUrl)
                var queryValue = sanitizer.getValue(StringDecoder.decode(byteArrayOf(), -1736694157, 972591799, false))
                // A missing query parameter is replaced by a fallback value, so the branch below
                // always compares a non-null string.
                if (queryValue == null) queryValue = StringDecoder.decode(-1053653247, byteArrayOf(), -952286561, false)

                if (queryValue.isEmpty()) {
                    // 링크 주소에 포함된 문자열로 이동할 탭을 정함
                    val type = when {
                        // Conditions are tested top to bottom and the first substring found wins.
                        // A URL containing several markers therefore goes to the earliest listed
                        // type.
                        linkUrl.contains(
                            StringDecoder.decode(1669385088, 28247033, 1860372824, 876901457, byteArrayOf(), false),
                        ) -> ViewActionType.HOME

                        linkUrl.contains(StringDecoder.decode(897369557, -1047457359, byteArrayOf(), 1848968363, false)
                        ) -> ViewActionType.ASSET

                        linkUrl.contains(
                            StringDecoder.decode(1134483232, byteArrayOf(), 154480385, 2068328456, 720885307, false),
                        ) -> ViewActionType.BENEFIT

                        linkUrl.contains(StringDecoder.decode(-488031159, 1387175779, 75067498, 1528046836, byteArrayOf(), false),) -> ViewActionType.MY_BANK

                        linkUrl.contains(StringDecoder.decode(-244653944, 1039575889, 1055101881, byteArrayOf(), -875673371, false)) -> ViewActionType.MY_CARD

                        linkUrl.contains(StringDecoder.decode(byteArrayOf(), 1545007988, -773172467, 606553742, false)) -> ViewActionType.MY_STOCK

                        linkUrl.contains(StringDecoder.decode(-281246539, 118691066, byteArrayOf(), -257063710, false)) -> ViewActionType.MY_PENSION

                        linkUrl.contains(StringDecoder.decode(-999221221, byteArrayOf(), 737305977, false)) -> ViewActionType.MY_LOAN

                        linkUrl.contains(StringDecoder.decode(byteArrayOf(), -1623315234, -213308972, 119738919, -618266813, false)) -> ViewActionType.MY_INSURANCE

                        linkUrl.contains(
                            StringDecoder.decode(94837629, -1512777416, 1040063001, byteArrayOf(), 1036467108, false),
                        ) -> ViewActionType.JUNIOR_TODAY

                        linkUrl.contains(
                            StringDecoder.decode(1931645867, -1875273425, -741517535, 2098582396, byteArrayOf(), false),
                        ) -> ViewActionType.JUNIOR_MONEY

                        linkUrl.contains(StringDecoder.decode(byteArrayOf(), -1050203050, 417116690, 35334156, false)) -> ViewActionType.JUNIOR_PLAY

                        linkUrl.contains(StringDecoder.decode(408921711, 1291386849, -683637950, byteArrayOf(), -1800731530, false)) -> ViewActionType.JUNIOR_ALL

                        else -> null
                    }

                    // When no marker matches, the whole link is opened in the web view instead of
                    // a home tab.
                    if (type == null) {
                        val bundle = bundleOf(
                            StringDecoder.decode(-1513524038, byteArrayOf(), 1930570243, false) to linkUrl,
                        )
                        mover.navigate(MoveTarget(TargetType.WEB_VIEW, this, bundle))
                    } else {
                        moveHomeTarget(type)
                    }
                } else {
                    // With a query value present, the tab comes from convertViewActionType, and
                    // the link is forwarded as serviceUrl. The home screen therefore gets both the
                    // target tab and the URL.
                    val actionType = ViewActionType.convertViewActionType(queryValue)
                    val parentTabTag = ViewActionUtil.convertHomeTabTag(type = actionType)
                    val childTabTag = ViewActionUtil.convertSubTabTag(type = actionType)

                    val bundle = bundleOf(
                        StringDecoder.decode(byteArrayOf(), -679537823, -908542749, false) to MoveTabData(
                            tag = parentTabTag,
                            subTag = childTabTag,
                            serviceUrl = linkUrl,
                        )
                    )
                    // Uses the same SINGLE_TOP and CLEAR_TOP flags as moveHomeTarget, so both
                    // paths reuse an existing home instance.
                    mover.navigate(
                        MoveTarget(
                            TargetType.MAIN_HOME,
                            this,
                            bundle,
                            Intent.FLAG_ACTIVITY_SINGLE_TOP.or(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        )
                    )
                }
            }

            is WalkMainMove.ClickChallengeBtn1 -> {
                // Both challenge buttons and the event page open their event's URL in the web
                // view. They use the same bundle key as the banner fallback.
                val prgUrl = move.prgClgConnurl
                Logger.log(TAG, "클릭 챌린지 버튼 1 :: ${prgUrl}")
                val bundle = bundleOf(
                    StringDecoder.decode(-1513524038, byteArrayOf(), 1930570243, false) to prgUrl,
                )
                mover.navigate(MoveTarget(TargetType.WEB_VIEW, this, bundle))
            }

            is WalkMainMove.ClickChallengeBtn2 -> {
                val nextUrl = move.nextClgConnUrl
                Logger.log(TAG, "클릭 챌린지 버튼 2 :: ${nextUrl}")
                val bundle = bundleOf(
                    StringDecoder.decode(-1513524038, byteArrayOf(), 1930570243, false) to nextUrl,
                )
                mover.navigate(MoveTarget(TargetType.WEB_VIEW, this, bundle))
            }

            is WalkMainMove.GoEventPage -> {
                val targetUrl = move.targetUrl
                val bundle = bundleOf(
                    StringDecoder.decode(-1513524038, byteArrayOf(), 1930570243, false) to targetUrl,
                )
                mover.navigate(MoveTarget(TargetType.WEB_VIEW, this, bundle))
            }

            else -> {}
        }
    }

    /**
     * collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED. The
     * initial values, such as a default WalkMainUiState and a false progress flag, are shown until
     * the first emission.
     */
    override fun initUI() {

        setContent {
            val uiState by walkHomeViewModel.uiState.collectAsStateWithLifecycle(
                initialValue = WalkMainUiState()
            )
            val showNoti by walkHomeViewModel.showPopup.collectAsStateWithLifecycle(
                initialValue = PopupData(
                    bodyText = StringDecoder.decode(
                        -2042135832,
                        byteArrayOf(),
                        1091830778,
                        false
                    )
                )
            )
            val checkProgress by walkHomeViewModel.progressDialog.collectAsStateWithLifecycle(
                initialValue = false
            )

            // onMove passes click events to the view model, whereas onMoveEvent calls
            // handleMoveEvent directly. onNotiChange updates the setting and records an ON or OFF
            // UI tag that matches the new state.
            HealthHomeScreen(
                onBack = { onBackPressedDispatcher.onBackPressed() },
                uiState = uiState,
                onMove = { event -> walkHomeViewModel.handleClickEvent(event) },
                onMoveEvent = ::handleMoveEvent,
                popupData = showNoti,
                progress = checkProgress,
                onNotiChange = { isOn ->
                    Logger.log(TAG, "$isOn")
                    walkHomeViewModel.updateWalkNoti(isOn)
                    val uiTag =
                        if (isOn) UITagType.HEALTH_HOME_NOTIFICATION_ON else UITagType.HEALTH_HOME_NOTIFICATION_OFF
                    uiTag(uiTag)
                },
                onJelly = { walkHomeViewModel.onReceiveJellyComplete() },
                isJunior = walkHomeViewModel.isJunior
            )
        }
        // Runs after setContent. Its counterpart is disconnectHealthManager in onDestroy.
        walkHomeViewModel.initializeHealthManager(this)

    }


    /**
     * This activity is passed as the lifecycle owner, so results are delivered only while it is at
     * least STARTED. The listener is removed when the activity is destroyed.
     */
    override fun listener() {
        supportFragmentManager.setFragmentResultListener(
            StringDecoder.decode(1953624157, 379534995, byteArrayOf(), -467785100, -1291852816, false),
            this
        ) { requestKey, _ ->
            if (requestKey.hashCode() == -816948324 &&
                CallDispatcher3.dispatch(requestKey, CallDispatcher3.MATCHES, arrayOf<Any?>()) as Boolean
            ) {
                Logger.log(TAG, StringDecoder.decode(byteArrayOf(), 1981533844, -1529047499, false))

                // The term result is fetched through CallDispatcher2, and the result bundle handed
                // to the listener is ignored. A null result leaves the screen unchanged.
                val termResultData =
                    CallDispatcher2.dispatch(null, CallDispatcher2.TERM_RESULT, arrayOf<Any?>()) as TermResultData?

                if (termResultData != null) {
                    val prvGrpList = termResultData.termData.prvGrpList
                    // An empty group list finishes the activity. Otherwise each group is logged
                    // and then checked.
                    if (prvGrpList.isNotEmpty()) {
                        prvGrpList.forEach { list ->
                            Logger.log(TAG, "$list")
                        }
                        // Optional groups are left out, so registration depends only on the
                        // mandatory groups being selected, whatever the optional choices are. If
                        // no group is mandatory, all() over the empty list is true and
                        // registration still happens. If any required group is unselected, nothing
                        // is registered and the screen stays open.
                        val onlyRequiredTerms = prvGrpList.filter { g -> !g.isGrpOptionalTerms() }

                        val isAllAgree = onlyRequiredTerms.all { it.isSelected }

                        if (isAllAgree) {
                            walkHomeViewModel.requestRegistPrvAgList(termResultData)
                        }
                    } else {
                        finish()
                    }
                }
            }
        }
    }

    override fun observer() {
        // Every uiEffect emission goes to handleMoveEvent, the same handler the Compose screen
        // calls. This activity is the owner for the observation.
        walkHomeViewModel.uiEffect.observe(this, function = ::handleMoveEvent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy. It releases the health manager that initUI initialized.
        walkHomeViewModel.disconnectHealthManager()
    }

    override fun onResume() {
        super.onResume()
        // The step sync refresh is skipped until the view model reports a first successful sync.
        // So a resume only triggers it when firstSyncSuccessState already holds true.
        if (walkHomeViewModel.firstSyncSuccessState.value) {
            walkHomeViewModel.refreshStepSyncProcess()
        }
    }
}
