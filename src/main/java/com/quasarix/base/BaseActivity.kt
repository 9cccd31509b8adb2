/*
 * Serves as the shared base for the app's activities. It wires the injected managers into
 * lifecycle-bound observers for tamper detection, token refresh, mission popups, API errors,
 * screen info and media upload. onCreate runs the subclass hooks launcher, initUI, observer and
 * listener in that order, then the private setup steps, and finally sets FLAG_SECURE for the
 * concrete class. Tamper events lead to a detection popup and a fraud report through
 * sendDetectInfo. When the popup's fragment result confirms, every package in pendingApps is
 * uninstalled, and the result launcher counts them down until the dialog is dismissed and the
 * monitor reset. A marker written in onSaveInstanceState lets a recreated activity close its task
 * when the service check fails.
 */
package com.quasarix.base

import android.app.Activity
import android.app.Instrumentation
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quasarix.base.model.permission.Granted
import com.quasarix.base.model.permission.PermissionResults
import com.quasarix.common.model.enums.QuasarixAppStatus
import com.quasarix.common.model.tamper.DetectFraudData
import com.quasarix.common.model.tamper.FdsExtraInfoScenarioCode
import com.quasarix.common.model.tamper.FraudResult
import com.quasarix.common.model.tamper.TamperData
import com.quasarix.common.model.tamper.TamperType
import com.quasarix.common.model.tamper.isValid
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.mover.DialogType
import com.quasarix.mover.TargetType
import com.quasarix.network.model.ApiErrorData
import com.quasarix.util.android.AppUtil
import com.quasarix.util.android.EventFlow
import com.quasarix.util.android.observe
import com.quasarix.util.android.toYNBoolean
import com.quasarix.web.domain.media.MediaData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ActivityEventBridge
import unnamed.ActivityMoveTarget
import unnamed.ActivityNavigator
import unnamed.AppDataStore
import unnamed.CrashReporter
import unnamed.DialogMoveTarget
import unnamed.EnvironmentHolder
import unnamed.FeatureFlags
import unnamed.Logger
import unnamed.MediaUploader
import unnamed.MissionData
import unnamed.PermissionResultRelay
import unnamed.STLcnt
import unnamed.SessionStorage2
import unnamed.SessionStore
import unnamed.TamperMessages
import unnamed.TamperMonitor
import unnamed.TokenManager
import unnamed.TokenLoadResult
import unnamed.UiEventSink
import unnamed.bindTokenEvents

/**
 * 베이스 액티비티
 */
@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity() {
    /**
     * Navigator for both screen moves and dialog dispatches, including the tamper popup and the
     * login and service-unavailable screens.
     */
    @Inject
    lateinit var mover: ActivityNavigator

    @Inject
    lateinit var appOptionManager: AppDataStore

    /**
     * Source of tamperEvents, latestTamper and fraudResults, and the target of detectFraud and
     * reset.
     */
    @Inject
    lateinit var tamperManager: TamperMonitor

    @Inject
    lateinit var tokenManager: TokenManager

    @Inject
    lateinit var missionManager: ActivityEventBridge

    @Inject
    lateinit var networkManager: SessionStorage2

    @Inject
    lateinit var zenrerixManager: UiEventSink

    /**
     * Read only for the value sent as mnmCstMngtNo in both fraud reports.
     */
    @Inject
    lateinit var dataStoreManager: SessionStore

    @Inject
    lateinit var mediaPlayerController: MediaUploader

    // 삭제 대기 중인 위변조 앱 패키지 목록과 남은 개수
    private var pendingApps = listOf<String>()
    /**
     * Set to pendingApps.size when the user confirms removal, and decremented once for each
     * package found uninstalled after a RESULT_OK return; reaching zero closes the popup.
     */
    private var pendingCount = 0

    /**
     * Registered in setupLauncher during onCreate. It must exist before the uninstall listener
     * fires, which holds because that listener only runs on a later fragment result.
     */
    private lateinit var activityLauncher: ActivityResultLauncher<Intent>

    private fun observeMediaPlayerShowEvent() {
        // Observed while at least STARTED; each value shows or hides the media controller.
        mediaPlayerController.isUploading().observe(this, Lifecycle.State.STARTED) { show ->
            showMediaController(show)
        }
    }

    private fun showDetectPopup(message: String?) {
        // The bundle carries the message and a true flag under keys produced by STLcnt; the popup
        // reports back through the fragment result read in setupListener.
        mover.dispatch(
            DialogMoveTarget(
                DialogType.TAMPER_DETECT_POPUP,
                supportFragmentManager,
                bundleOf(
                    STLcnt.STLcoi(1889669093, 682370702, byteArrayOf(), false) to message,
                    STLcnt.STLcop(-223547494, 581039642, byteArrayOf(), 1263783686, -959772276, false) to true,
                ),
            ),
        )
    }

    /**
     * Each RESULT_OK re-checks every pending package. For example, with pendingApps [a, b] and
     * pendingCount 2, a returns uninstalled, leaving [b] and 1, and a second uninstall leaves []
     * and 0. Results other than RESULT_OK leave both values untouched.
     */
    private fun setupLauncher() {
        activityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // mapNotNull keeps only packages still installed, so a package removed earlier is
                // not counted twice.
                pendingApps = pendingApps.mapNotNull { app ->
                    if (AppUtil.isAppInstalled(context = this, packageName = app)) {
                        return@mapNotNull app
                    }
                    pendingCount--
                    return@mapNotNull null
                }
                // Only once every confirmed package is gone is the popup closed and the monitor
                // state reset.
                if (pendingCount == 0) {
                    pendingApps = emptyList()
                    getFakeAppDetectDialog()?.dismiss()
                    tamperManager.reset()
                }
            }
        }
    }

    private fun setupListener() {
        // Listens for the tamper popup's result on this activity's lifecycle; the key and the
        // boolean flag must both match before anything happens.
        supportFragmentManager.setFragmentResultListener(
            STLcnt.STLcon(byteArrayOf(), -356439669, 1871574809, -231465218, 333404669, false),
            this,
        ) { requestKey, bundle ->
            if (requestKey == STLcnt.STLcon(byteArrayOf(), -356439669, 1871574809, -231465218, 333404669, false) &&
                bundle.getBoolean(STLcnt.STLcol(-950942950, -1401647285, byteArrayOf(), -1153007013, false), false)
            ) {
                // The count is taken before any uninstall is launched, so each returning result
                // can decrement it.
                pendingCount = pendingApps.size
                // With nothing to remove, the popup closes and the monitor resets at once, without
                // launching anything.
                if (pendingApps.isEmpty()) {
                    getFakeAppDetectDialog()?.dismiss()
                    tamperManager.reset()
                } else {
                    // Every package gets its own uninstall request through the shared launcher,
                    // and all results return to the callback in setupLauncher.
                    pendingApps.forEach { app ->
                        AppUtil.uninstallApplication(
                            packageName = app,
                            activityLauncher = activityLauncher,
                        )
                    }
                }
            }
        }
    }

    /**
     * Yields null when no fragment has the tag or it is not an AppCompatDialogFragment, so the
     * dismiss calls become no-ops.
     */
    private fun getFakeAppDetectDialog(): AppCompatDialogFragment? =
        (supportFragmentManager.findFragmentByTag(
            STLcnt.STLcoo(
                -1070284671,
                byteArrayOf(),
                -544529023,
                591194799,
                983454700,
                false,
            ),
        ) as? AppCompatDialogFragment)

    private fun setupObservers() {
        observeMediaPlayerShowEvent()

        // summarizeTamper returns a message and a server flag; an empty message means nothing is
        // reported.
        tamperManager.tamperEvents.observe(this, Lifecycle.State.STARTED) { violatedApps ->
            val (detectMsg, isServerDetect) = tamperManager.summarizeTamper(violatedApps)
            if (detectMsg.isNotEmpty()) {
                // Server detections are only reported with the REMOTE scenario code and show no
                // popup from this branch.
                if (isServerDetect) {
                    // 서버 tamper 정보 전송
                    sendTamperInfo(isRemote = true)
                } else {
                    // Local detections are reported with the TAMPER code, record the packages to
                    // remove, then show the popup that can trigger their removal.
                    sendTamperInfo()
                    // 삭제 대상 위변조 앱 확인
                    pendingApps = tamperManager.describeTamper(violatedApps)
                    showDetectPopup(detectMsg)
                }
            }
        }

        // Null data or TamperType.NOTHING is dropped inside executeDetectRemote.
        tamperManager.latestTamper.observe(this, Lifecycle.State.STARTED) { tamper ->
            executeDetectRemote(tamper)//위변조 응답에 따른 액션 실행
        }

        // Filtering of null, invalid or uninspected results happens in sendDetectFraudData.
        tamperManager.fraudResults.observe(this, Lifecycle.State.STARTED) { detectInfo ->
            sendDetectFraudData(detectInfo)
        }
        // Token events are bound to the navigator, and a completed refresh reaches the overridable
        // tokenRefreshComplete hook.
        bindTokenEvents(this, tokenManager, mover) {
            tokenRefreshComplete()
        }

        lifecycleScope.launch {
            // Collection restarts each time the activity reaches STARTED and is cancelled when it
            // stops, so mission popups appear only while visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                missionManager.events.collect { data ->
                    showMissionCompletePopupWindow(data)
                }
            }
        }

        // Only the one errorType matching the STLcnt value moves to the service-unavailable screen
        // and finishes this activity; other errors are ignored here.
        EventFlow.receive<ApiErrorData>(this, Lifecycle.State.STARTED) { error ->
            if (error.errorType == STLcnt.STLcoi(467416254, -1545139080, byteArrayOf(), false)) {
                mover.move(
                    ActivityMoveTarget(
                        TargetType.SERVICE_UNAVAILABLE,
                        this@BaseActivity,
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
                    ),
                )
                finish()
            }
        }

        // A forced token request runs only when all four checks hold: service inspected, refresh
        // in progress, app in foreground and emergency login flag off.
        EventFlow.receiveChannel<QuasarixAppStatus>(this, Lifecycle.State.RESUMED) { status ->
            if (appOptionManager.isServiceInspected() &&
                tokenManager.isRefreshing() &&
                status == QuasarixAppStatus.FOREGROUND &&
                !appOptionManager.getNotice().emergencyLoginYn.toYNBoolean()
            ) {
                tokenManager.requestToken(true) { result ->
                    when (result) {
                        is TokenLoadResult.Failure -> {
                            // On failure the cached app options are cleared before moving to
                            // login.
                            appOptionManager.clearCache()
                            mover.moveToLogin(this@BaseActivity, true)
                        }

                        // A stopped refresh still notifies subclasses through the same hook used
                        // for a completed one.
                        TokenLoadResult.Stopped -> tokenRefreshComplete()
                    }
                }
            }
        }
    }

    internal fun showMissionCompletePopupWindow(data: MissionData) {
        // The activity is passed twice, once in each of the two roles observeEvent takes.
        missionManager.observeEvent(this, this, data)
    }

    private fun dismissMissionPopupWindow() {
        // Called from onDestroy so the mission observers do not outlive the activity.
        missionManager.removeObservers(this)
    }

    /**
     * Builds a report with the scenario code REMOTE or TAMPER and a fraudData value equal to the
     * default passed to getValue, then sends it in a coroutine.
     */
    private fun sendTamperInfo(isRemote: Boolean = false) {
        lifecycleScope.launch {
            val data = DetectFraudData(
                mnmCstMngtNo = dataStoreManager.getValue(
                    STLcnt.STLcor(-599726886, 1352663857, -251462774, 583478512, byteArrayOf(), false),
                    STLcnt.STLcoq(-1293357770, 1924089762, 1074095660, byteArrayOf(), 1946381046, false),
                ),
                fdsEiSnriDvC = if (isRemote) {
                    FdsExtraInfoScenarioCode.REMOTE
                } else {
                    FdsExtraInfoScenarioCode.TAMPER
                }.code,
                fraudData = STLcnt.STLcoq(-1293357770, 1924089762, 1074095660, byteArrayOf(), 1946381046, false),
            )

            sendDetectInfo(data)
        }
    }

    private fun sendDetectFraudData(fraudResult: FraudResult?) {
        // All three conditions are required; a null, invalid or uninspected result sends nothing.
        if (fraudResult != null && fraudResult.isValid() && appOptionManager.isServiceInspected()) {
            lifecycleScope.launch {
                val data = DetectFraudData(
                    mnmCstMngtNo = dataStoreManager.getValue(
                        STLcnt.STLcor(-599726886, 1352663857, -251462774, 583478512, byteArrayOf(), false),
                        STLcnt.STLcoq(-1293357770, 1924089762, 1074095660, byteArrayOf(), 1946381046, false),
                    ),
                    fdsEiSnriDvC = FdsExtraInfoScenarioCode.TAMPER.code,
                    fraudData = fraudResult.fraudData,
                )
                sendDetectInfo(data)
            }
        }
    }

    private fun executeDetectRemote(data: TamperData?) {
        // Null or NOTHING means no popup; any other type shows a message built from the data.
        if (data == null || data.type == TamperType.NOTHING) return
        showDetectPopup(TamperMessages.buildMessage(data, this))
    }

    private fun srnIdReceiver() {
        // 화면 정보를 요청 헤더에 반영하고, 화면이 바뀐 경우에만 전달한다.
        EventFlow.receive<QuasarixScreenInfo>(this, Lifecycle.State.RESUMED) { info ->
            networkManager.setHeaderInfo(
                networkManager.getHeaderInfo().copy(info.screenId),
            )
            if (info !== screenInfo) {
                zenrerixManager.showScreenInfo(info)
                screenInfo = info
            }
        }
    }

    // 화면 캡처를 허용하는 액티비티인지 확인
    private fun isCaptureEnableActivity(clazz: String): Boolean {
        // Exact string match against the fully qualified class names listed here.
        return arrayOf(
            STLcnt.STLcop(-1375618351, -1652809072, byteArrayOf(), 861301817, -422340332, false),
            STLcnt.STLcok(1665137628, byteArrayOf(), -721769915, 1082601145, false),
            STLcnt.STLcom(342076390, -1691958673, -1372890449, byteArrayOf(), false),
            STLcnt.STLcoh(578550988, byteArrayOf(), -1749172666, false),
            STLcnt.STLcoj(byteArrayOf(), 1449055692, 319743674, -667886141, false),
            STLcnt.STLcoh(1778614513, byteArrayOf(), 2001303730, false),
            STLcnt.STLcoi(1813615426, 1648695983, byteArrayOf(), false),
            STLcnt.STLcor(1427902370, 674795245, -1788535236, -1094716090, byteArrayOf(), false),
            STLcnt.STLcoh(679342338, byteArrayOf(), 1645593798, false),
        ).contains(clazz)
    }

    private fun setCaptureEnable() {
        // In beta mode capture is allowed for every screen; otherwise only the listed classes
        // clear FLAG_SECURE.
        if (FeatureFlags.isBetaMode()) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            // javaClass.name is the runtime subclass's qualified name, so list entries must name
            // concrete subclasses.
            val clazz = javaClass.name
            if (isCaptureEnableActivity(clazz)) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            } else {
                window.addFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                )
            }
        }
    }

    /**
     * ActivityResult 런처를 등록하는 역할을 한다.
     */
    open fun launcher() {}

    /**
     * 네비게이션 콜백이나 옵저버를 할당하는 역할을 한다.
     */
    open fun observer() {}

    /**
     * 화면에서 사용하는 리스너를 등록하는 역할을 한다.
     */
    open fun listener() {}

    /**
     * UI초기화
     */
    open fun initUI() {}

    /**
     * Called after a token refresh completes through bindTokenEvents, or when a forced refresh
     * reports Stopped.
     */
    open fun tokenRefreshComplete() {}

    /**
     * Registered as a property initializer so it exists before STARTED, as the Activity Result API
     * requires; grants are published to PermissionResultRelay.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { grants ->
        PermissionResultRelay.publishResults(this, grants)
    }

    /**
     * If every permission is already granted, each one maps to Granted without launching a
     * request. An empty array passes all() and returns empty results.
     */
    open suspend fun requestPermission(permissions: Array<String>): PermissionResults {
        if (permissions.all { permission -> isPermissionGranted(permission) }) {
            val permMap = permissions.associateWithTo(mutableMapOf()) {
                Granted
            }
            return PermissionResults(permMap)
        }

        // Otherwise the system request is launched and the call suspends until the relay emits the
        // first result for these permissions.
        permissionLauncher.launch(permissions)
        return PermissionResultRelay
            .observePermissionResults(*permissions)
            .first()
    }

    // 권한 여부 체크
    private fun isPermissionGranted(forPermission: String): Boolean {
        return ContextCompat.checkSelfPermission(this, forPermission) == PackageManager.PERMISSION_GRANTED
    }

    private lateinit var backPressedCallback: OnBackPressedCallback

    /**
     * Each call replaces the field and adds a further callback; the dispatcher runs the most
     * recently added enabled one, and each callback is removed when this lifecycle is destroyed.
     */
    fun onBackPressedListener(event: () -> Unit) {
        backPressedCallback = object : OnBackPressedCallback(enabled = true) {
            override fun handleOnBackPressed() = event.invoke()
        }

        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isRecreate = isRecreate(savedInstanceState)
        // A recreated activity whose service check fails clears its state, closes the whole task
        // and returns before any hook or observer is set up.
        if (isRecreate && !appOptionManager.isServiceInspected()) {
            lifecycleScope.launch {
                savedInstanceState?.clear()
                finishAffinity()
            }
            return
        }
        // Both system bars use transparent scrims in light and dark modes.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
        )

        // Subclass hooks run before the base observers, so launcher registrations happen during
        // onCreate.
        launcher()
        initUI()
        observer()
        listener()
        setupObservers()
        setupListener()
        setupLauncher()
        srnIdReceiver()
        // Runs last so the secure flag reflects the concrete class and the beta setting.
        setCaptureEnable()
    }

    override fun onUserInteraction() {
        super.onUserInteraction()

        // Each user interaction calls pauseSession while the service is inspected.
        if (appOptionManager.isServiceInspected()) {
            tokenManager.pauseSession()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-sends the last screen info on every resume so it stays current after returning to
        // this activity.
        val info = screenInfo
        if (info != null) {
            zenrerixManager.showScreenInfo(info)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissMissionPopupWindow()
    }

    /**
     * The last screen info shown, compared by identity in srnIdReceiver.
     */
    private var screenInfo: QuasarixScreenInfo? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Logger.log(
            message = STLcnt.STLcor(-2074362045, 835442793, -2115505829, 2146213545, byteArrayOf(), false),
            force = true,
        )
        // Writes the marker value that isRecreate compares against when the activity is restored.
        outState.putString(
            STLcnt.STLcoh(280058295, byteArrayOf(), 1103598298, false),
            STLcnt.STLcok(1549830630, byteArrayOf(), 509400507, -791577582, false),
        )
        // Also stores the current server name alongside the marker.
        outState.putString(
            STLcnt.STLcog(byteArrayOf(), -1354467471, -213719463, false),
            EnvironmentHolder.currentServer().serverName,
        )
    }

    /**
     * True only when a saved bundle exists and its marker equals the value written in
     * onSaveInstanceState; a fresh start has a null bundle and returns false.
     */
    private fun isRecreate(savedInstanceState: Bundle?): Boolean {
        return if (savedInstanceState != null) {
            Logger.log(
                message = "[RESTART] isRecreate-${savedInstanceState.getString(STLcnt.STLcoh(280058295, byteArrayOf(), 1103598298, false))}",
                force = true,
            )
            savedInstanceState.getString(STLcnt.STLcoh(280058295, byteArrayOf(), 1103598298, false)) ==
                STLcnt.STLcok(1549830630, byteArrayOf(), 509400507, -791577582, false)
        } else false
    }

    fun setPlayList(playList: List<MediaData>?) {
        // A null list adds nothing.
        playList?.let { mediaPlayerController.addMedia(it) }
    }

    /**
     * Both optional arguments default to the same STLcnt value.
     */
    fun uiTag(
        uiTagType: UITagType,
        additionalActId: String = STLcnt.STLcoh(2037362189, byteArrayOf(), 1212834109, false),
        clickName: String = STLcnt.STLcoh(2037362189, byteArrayOf(), 1212834109, false),
    ) {
        zenrerixManager.setTag(uiTagType, additionalActId, clickName)
    }

    @Suppress("DEPRECATION")
    fun enterUpAnimationStart() {
        // API 34 and above use overrideActivityTransition for opening; older versions fall back to
        // the deprecated call with the same animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, R.anim.enter_up, R.anim.stay)
        } else {
            overridePendingTransition(
                R.anim.enter_up,
                R.anim.stay,
            )
        }
    }

    /**
     * When a result is given, it is set before finish so the caller receives it.
     */
    fun exitDownAnimationFinish(result: Instrumentation.ActivityResult? = null) {
        lifecycleScope.launch {
            if (result != null) {
                setResult(result.resultCode, result.resultData)
            }
            finish()
        }
    }

    @Deprecated(
        "This method has been deprecated in favor of using the Activity Result API\n      which brings increased type safety via an {@link ActivityResultContract} and the prebuilt\n      contracts for common intents available in\n      {@link androidx.activity.result.contract.ActivityResultContracts}, provides hooks for\n      testing, and allow receiving results in separate, testable classes independent from your\n      activity. Use\n      {@link #registerForActivityResult(ActivityResultContract, ActivityResultCallback)}\n      passing in a {@link StartActivityForResult} object for the {@link ActivityResultContract}.",
        replaceWith = ReplaceWith(""),
    )
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        // Any exception from launching, such as no activity handling the intent, is reported
        // wrapped in NoActivityException instead of crashing.
        runCatching {
            super.startActivityForResult(intent, requestCode, options)
        }.exceptionOrNull()?.let { e ->
            CrashReporter.recordException(NoActivityException(e))
        }
    }

    // 위변조 정보를 전송하고 성공 여부를 돌려준다.
    private suspend fun sendDetectInfo(data: DetectFraudData): Boolean {
        // Bridges detectFraud to a Boolean: true when it returns, false when it throws. The
        // isActive checks stop a resume after the caller's coroutine was cancelled.
        return suspendCancellableCoroutine { cont ->
            lifecycleScope.launch {
                try {
                    tamperManager.detectFraud(data)
                    if (cont.isActive) cont.resume(true)
                } catch (e: Exception) {
                    if (cont.isActive) cont.resume(false)
                }
            }
        }
    }

    fun stopPlayer() {
        mediaPlayerController.cancelUpload()
    }

    fun showMediaController(isShow: Boolean) {
        lifecycleScope.launch {
            // Hiding clears the media at once; showing waits 500 ms before pickMedia.
            if (!isShow) {
                mediaPlayerController.clearMedia()
            } else {
                delay(500L)
                mediaPlayerController.pickMedia(this@BaseActivity)
            }
        }
    }

    fun publishMissionData(data: MissionData) {
        // Launched on GlobalScope with the main dispatcher, so the emission is not tied to this
        // activity's lifecycle.
        GlobalScope.launch(Dispatchers.Main) {
            missionManager.emitEvent(data)
        }
    }
}
