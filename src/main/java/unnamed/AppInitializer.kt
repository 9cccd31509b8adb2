/*
 * Runs the app's start-up sequence on an injected coroutine scope. registerCallback launches one
 * coroutine that calls each private step in a fixed order, and it invokes the caller's block only
 * after the last step returns. Most steps log a decoded message and then hand off to one injected
 * collaborator, such as the FIDO library, the Kakao SDK through reflection, tamper checks, WebView
 * cookies or the preference store. The last two steps keep state in the shared preference store:
 * one writes generated identifiers once, and the other resets daily values when the stored date is
 * not today. The invoke wrappers and companion functions expose the same private steps to callers
 * outside the class.
 */
package unnamed

import android.app.Application
import android.content.Context

import com.kakao.sdk.common.KakaoSdk
import com.quasarix.core_libs.selvedex.SelveDexManager
import com.quasarix.util.android.DateUtil
import com.quasarix.util.android.DeviceUtil

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.ib.android.smcard.R

/**
 * Every dependency arrives through the injected constructor, and all fields are read-only, so each
 * call to registerCallback reruns every step from the start.
 */
class AppInitializer @Inject constructor(
    private val scope: CoroutineScope,
    private val application: Application,
    private val preferenceStore: SessionStore,
    private val cacheManager: UiEventSink,
    private val authStateStore: AuthStateStore2,
    private val tamperDetector: TamperDetector,
    private val resourceLoader: ScanController,
    private val appDataManager: TamperMonitor,
    private val selveDexManager: SelveDexManager,
    private val serviceStarter: GhcHealthClient,
    private val receiverManager: WebViewController,
    private val jobScheduler: SdkInitializer,
    private val eventTracker: TmsManager,
    private val configFetcher: FidoAuthManager2,
    private val workerLauncher: QuaviFenController2,
    private val settingsStore: AppDataStore,
) : CallbackRegistrar {

    /**
     * 로그 초기화.
     */
    private fun initLogging() {
        Logger.log(
            msg = StringDecoder.unscramble(-1730204698, byteArrayOf(), 372937781, false)
        )
        LogConfig.initLogging()
    }

    /**
     * SDK 초기화 - FIDO SDK.
     */
    private suspend fun initSdkAsync() {
        Logger.log(
            msg = StringDecoder.unscramble(-1730204698, byteArrayOf(), 372937781, false)
        )

        // This runs inside the launched coroutine, and registerCallback moves on to the Kakao step
        // only after this call returns.
        configFetcher.initFidoLib()
    }

    /**
     * SDK 초기화 - Kakao SDK.
     */
    
    private fun initKakaoSdk() {
        Logger.log(
            msg = StringDecoder.unmask(byteArrayOf(), 794367467, -891490810, false)
        )
        val res = application as Context
        // The app key is read from a string resource through the dispatcher and cast to String; a
        // non-String result throws ClassCastException, which ends the rest of the launched
        // sequence.
        val appKey = CallDispatcherImpl.dispatch(
            target = res,
            function = CallDispatcherImpl.getStringResource,
            params = arrayOf(R.string.kakao_app_key)
        ) as String
        // 컨텍스트와 앱 키만 전달하고, 마스크 60으로 나머지 인자는 기본값 사용
        ReflectionBridge.dispatchCall(null, ReflectionBridge.INIT_SDK, arrayOf(res, appKey, null, null, null, null, 60, null))
        // This is called after INIT_SDK, with the KakaoSdk object as the target instead of null
        // and a single false argument.
        ReflectionBridge.dispatchCall(KakaoSdk, ReflectionBridge.INIT_CHECK, arrayOf(false))
    }

    /**
     * SDK 초기화 - SelveDex.
     */
    private fun initSelveDex() {
        Logger.log(
            msg = StringDecoder.restore(-2061103449, -1235198268, byteArrayOf(), false)
        )
        selveDexManager.initialize()
    }

    /**
     * SDK 초기화 - TMS SDK.
     */
    private fun startEventTracking() {
        Logger.log(
            msg = StringDecoder.unscramble(861966435, byteArrayOf(), -1121577632, false)
        )

        eventTracker.initTms()
    }

    private fun startServiceStarter() {
        Logger.log(
            msg = StringDecoder.decrypt(-1054258410, 1042813923, -866803516, byteArrayOf(), 426557702, false)
        )
        // Selects the production build of the health client; no other code in this class
        // configures that client.
        serviceStarter.useProductionBuild()
    }

    /**
     * 앱 데이터 초기화.
     */
    private fun initAppData() {
        Logger.log(
            msg = StringDecoder.decrypt(2127083308, 388073939, 1156872114, byteArrayOf(), -1077427650, false)
        )
        // The resource loader starts first, then the tamper check runs, and then the monitor is
        // reset. registerCallback runs this step second, before any SDK is initialized.
        resourceLoader.start()
        tamperDetector.verify()
        appDataManager.reset()
    }

    /**
     * 최초 실행 유저 아이디 저장
     */
    private suspend fun initDeviceInfo() {
        Logger.log(
            msg = StringDecoder.decode(-1322528530, byteArrayOf(), 594821123, 419996515, false)
        )
        var prefRoot = StringDecoder.expand(-2092344343, 285395877, byteArrayOf(), 569148039, 860214889, false)
        var keyAppInitedUserId = StringDecoder.unscramble(-1810495108, byteArrayOf(), -2138917465, false)
        // An empty value marks a first run, and only then is a UUID generated, so the stored
        // identifier stays the same across later launches unless the stored value is cleared.
        var checkStored = preferenceStore.getValue(prefRoot, keyAppInitedUserId)
        if (checkStored.isEmpty()) {
            val newID = UUID.randomUUID().toString()
            preferenceStore.putValue(prefRoot, newID)
        }

        // The second block repeats the pattern under another root but stores the Android ID
        // instead of a random UUID; the key is rebuilt from the same arguments as in the first
        // block.
        prefRoot = StringDecoder.decipher(-1774218963, 389329788, -1370216828, 356630795, byteArrayOf(), false)
        keyAppInitedUserId = StringDecoder.unscramble(-1810495108, byteArrayOf(), -2138917465, false)
        checkStored = preferenceStore.getValue(prefRoot, keyAppInitedUserId)
        if (checkStored.isEmpty()) {
            val deviceID = DeviceUtil.getAndroidID(application)
            preferenceStore.putValue(prefRoot, deviceID)
        }
    }

    /**
     * 저장된 날짜가 오늘이 아니면 일별 설정값을 초기화한다.
     */
    private suspend fun initAppSetValues() {
        // These three clears run on every call, whether or not the date has changed.
        settingsStore.clearCache()
        authStateStore.clearAffiliateAccounts()
        authStateStore.clearAgreementGroups()

        val todayStr = DateUtil.getTodayWithCalendar()
        var keyToday = StringDecoder.restore(-1554847756, 1475542144, byteArrayOf(), false)
        var prefKeyToday = StringDecoder.unscramble(-1810495108, byteArrayOf(), -2138917465, false)
        // The stored date is read from the same root that the reset branch later writes todayStr
        // to, so the reset runs at most once per calendar day.
        var isInit = preferenceStore.getValue(keyToday, prefKeyToday)
        // Example: if the stored value is yesterday's date, isSameDay returns false and the branch
        // resets; if it is today's date, the branch is skipped; an empty value, as on a first
        // launch, also resets. The dispatch result is cast to Boolean.
        if (isInit.isEmpty() || !(CallDispatcherImpl.dispatch(null, CallDispatcherImpl.isSameDay, arrayOf(isInit, todayStr)) as Boolean)) {
            Logger.print(
                msg = StringDecoder.recover(1445914698, byteArrayOf(), -2048592870, -1340697522, 227733683, false)
            )
            // Three counters are set to 0 under separate keys.
            val valueKept = 0
            keyToday = StringDecoder.decode(-131657035, byteArrayOf(), 462595189, -1669901489, false)
            preferenceStore.putValue(keyToday, valueKept)
            val joinValue = 0
            keyToday = StringDecoder.recover(-837455566, byteArrayOf(), -775832892, 835041223, -1559369131, false)
            preferenceStore.putValue(keyToday, joinValue)
            val ktloginValue = 0
            keyToday = StringDecoder.unpack(byteArrayOf(), -950633174, -520306878, 560939859, false)
            preferenceStore.putValue(keyToday, ktloginValue)
            keyToday = StringDecoder.restore(-1554847756, 1475542144, byteArrayOf(), false)
            // The date is written after the counters, so if an earlier write throws, the old date
            // stays in place and the reset repeats on the next call.
            preferenceStore.putValue(keyToday, todayStr)
            keyToday = StringDecoder.unmask(byteArrayOf(), 404497273, 604977813, false)
            // Three flags are then set to false, each under its own key.
            var initValue = false
            preferenceStore.putValue(keyToday, initValue)
            keyToday = StringDecoder.decrypt(1002690442, -2086778515, -919065095, byteArrayOf(), 657667852, false)
            initValue = false
            preferenceStore.putValue(keyToday, initValue)
            keyToday = StringDecoder.restore(-269656851, -1168188419, byteArrayOf(), false)
            initValue = false
            preferenceStore.putValue(keyToday, initValue)
        }
    }

    private fun initCache() {
        Logger.log(
            msg = StringDecoder.unmask(byteArrayOf(), -1264960947, -1924846448, false)
        )
        cacheManager.clearScreen()
    }

    private fun startJobScheduler() {
        jobScheduler.initializeSdk()
    }

    private fun startWorkers() {
        workerLauncher.configure()
    }

    private fun logInitDone() {
        Logger.log(
            msg = StringDecoder.extract(1107469371, 690419075, -575710622, byteArrayOf(), false)
        )
    }

    private fun startReceivers() {
        // Cookies are cleared before the reload is requested.
        receiverManager.clearCookies()
        receiverManager.reload()
    }

    override fun registerCallback(block: () -> Unit) {
        // launch returns at once, and the steps run one after another inside a single coroutine.
        // If any step throws, the coroutine ends, so the later steps and block do not run.
        scope.launch {
            initLogging()
            initAppData()
            initSdkAsync()
            initKakaoSdk()
            initSelveDex()
            startEventTracking()
            startServiceStarter()
            initCache()
            startJobScheduler()
            startWorkers()
            startReceivers()
            initDeviceInfo()
            initAppSetValues()
            // block runs only after initAppSetValues finishes, and it runs inside the same
            // coroutine on the scope's context.
            block()
        }
    }

    // The steps under the names the init task coroutines call them by
    fun invokeInitLogging() = initLogging()

    /**
     * This and the other suspend wrappers must be called from a coroutine, just like the private
     * steps they forward to.
     */
    suspend fun invokeInitSdkAsync() = initSdkAsync()

    fun invokeInitAppData() = initAppData()

    suspend fun invokeInitDeviceInfo() = initDeviceInfo()

    suspend fun invokeInitAppSetValues() = initAppSetValues()

    fun invokeStartReceivers() = startReceivers()

    fun invokeStartWorkers() = startWorkers()

    /**
     * These are static forms of non-suspending steps, callable from Java through JvmStatic. They
     * can reach the private methods because a companion object may access its class's private
     * members.
     */
    companion object {
        @JvmStatic
        fun invokeInitKakaoSdk(initializer: AppInitializer) = initializer.initKakaoSdk()

        @JvmStatic
        fun invokeInitSelveDex(initializer: AppInitializer) = initializer.initSelveDex()

        @JvmStatic
        fun invokeStartEventTracking(initializer: AppInitializer) = initializer.startEventTracking()

        @JvmStatic
        fun invokeStartServiceStarter(initializer: AppInitializer) = initializer.startServiceStarter()

        @JvmStatic
        fun invokeInitCache(initializer: AppInitializer) = initializer.initCache()

        @JvmStatic
        fun invokeStartJobScheduler(initializer: AppInitializer) = initializer.startJobScheduler()
    }
}
