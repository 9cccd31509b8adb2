/*
 * Singleton entry point that starts the detection SDK and forwards calls to its per-feature
 * services. A start call runs on an IO coroutine. It stores the application context in the
 * repository and preferences, builds the license core and API client, then fetches the system
 * config, caching it and the remote-app list in preferences. On the main thread the config sets
 * each service's mode and request period, raises the shared initialized flag and fires the ready
 * callback. Any failure reports an error code and disables the services; most other methods pass
 * straight through to one service.
 */
package com.evvatec.android.sdk.internal

import android.content.Context
import androidx.fragment.app.Fragment
import com.evvatec.android.sdk.base.FakeFinderBase
import com.evvatec.android.sdk.base.FakeFinderReadyCallback
import com.evvatec.android.sdk.base.exceptions.FakeFinderInitializeException
import com.evvatec.android.sdk.base.listener.FakeAppDetectListener
import com.evvatec.android.sdk.base.listener.FraudAppDetectListener
import com.evvatec.android.sdk.base.listener.RemoteAppDetectListener
import com.evvatec.android.sdk.base.log.EvvatecLog
import com.evvatec.android.sdk.base.model.config.SystemConfig
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult
import com.evvatec.android.sdk.base.service.FakeFinderService
import com.evvatec.android.sdk.base.util.FakeFinderPreference
import com.evvatec.android.sdk.internal.api.EvvatecInternalClient
import com.evvatec.android.sdk.internal.repository.FakeFinderRepository
import com.evvatec.android.sdk.internal.service.FakeAppService
import com.evvatec.android.sdk.internal.service.FakeFinderInternalService
import com.evvatec.android.sdk.internal.service.FraudAppService
import com.evvatec.android.sdk.internal.service.RealtimeFakeAppService
import com.evvatec.android.sdk.internal.service.RemoteAppService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Construction goes through getInstance only. Each service receives this object as its delegate
 * and reaches the core and client through the two getters below.
 */
public class FakeFinder private constructor() : FakeFinderBase(), FakeFinderInternalDelegate {

    /**
     * Assigned once by initialize(). Reading it through getEvvatecCore() before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var evvatecCore: EvvatecInternalCore
    private lateinit var client: EvvatecInternalClient

    /**
     * Once set, fetchFakeFinderConfig skips the config request. Nothing shown clears it, so later
     * start calls reuse the first config.
     */
    internal var systemConfig: SystemConfig? = null

    /**
     * Both start methods launch on this IO scope, so license checks and network calls stay off the
     * main thread.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * The services are built with the instance, before any start call, so the core and client they
     * reach through the delegate exist only after initialize() has run.
     */
    internal val fakeAppService = FakeAppService(this)
    internal val remoteAppService = RemoteAppService(this)
    internal val fraudAppService = FraudAppService(this)
    internal val realtimeFakeAppService = RealtimeFakeAppService(this)
    /**
     * Replaced by the config's clientParam on each successful start. getClientParam exposes it
     * only while the initialized flag is set.
     */
    internal var clientParam: Map<String, String> = emptyMap()

    override fun getEvvatecCore(): EvvatecInternalCore {
        return evvatecCore
    }

    override fun getEvvatecClient(): EvvatecInternalClient {
        return client
    }

    /**
     * 초기화 작동
     *
     * 1. License 확인
     * 2. API Client 생성
     */
    @Throws(FakeFinderInitializeException::class)
    override fun checkInitialized() {
        // initialize() either throws or returns the initialized flag. A false flag becomes code
        // 106, so this passes only after fetchFakeFinderConfig has set it.
        if (!initialize()) throw FakeFinderInitializeException(106)
    }

    /**
     * The core and client are created only on the first call and reused afterwards, but the
     * license is revalidated on every call. During a first start the returned flag is still false,
     * and the start methods ignore the result.
     */
    override fun initialize(): Boolean {
        val context = getFakeFinderConfig().context

        // Generation Licence Key Core
        if (!::evvatecCore.isInitialized) {
            // The !! on the license key or site id throws a NullPointerException when either is
            // unset. Inside the start methods that is reported as code 101.
            evvatecCore = EvvatecInternalCore(getLicenseKey()!!, getSiteId()!!)
        }

        // Validate License Key
        if (!getEvvatecCore().validateLicenseKey(context)) throw FakeFinderInitializeException(100)

        // Generation Api Client
        if (!::client.isInitialized) {
            client = EvvatecInternalClient(getLicenseKey()!!, getSiteId()!!)
        }

        // Valid the create evvatecCore
        return if (::evvatecCore.isInitialized) {
            isInitialized().get()
        } else {
            throw FakeFinderInitializeException(101)
        }
    }

    /**
     * Starts the fraud loop without any initialization check of its own.
     */
    override fun fetchFraudAppResult() {
        fraudAppService.startFraudAppLoop()
    }

    /**
     * Any type other than REMOTE or FRAUD resolves to fakeAppService. realtimeFakeAppService is
     * never returned here.
     */
    override fun getFakeFinderService(type: FakeFinderServiceType): FakeFinderInternalService<*> {
        return when (type) {
            FakeFinderServiceType.REMOTE -> remoteAppService
            FakeFinderServiceType.FRAUD -> fraudAppService
            else -> fakeAppService
        }
    }

    /**
     * Any exception while reading the install id is logged and turned into null instead of
     * propagating.
     */
    fun getInstallId(): String? {
        return try {
            getFakeFinderConfig().installId
        } catch (e: java.lang.Exception) {
            EvvatecLog.e("FakeFinder", "[FakeFinder fail to getInstalledId] ${e.message ?: ""}")
            null
        }
    }

    /**
     * Same start sequence with the certificate flag set to false.
     */
    override fun startFakeFinder(fakeFinderReadyCallback: FakeFinderReadyCallback) {
        startFakeFinder(fakeFinderReadyCallback, false)
    }

    override fun startFakeFinderWithContext(
        context: Context,
        fakeFinderReadyCallback: FakeFinderReadyCallback
    ) {
        startFakeFinderWithContext(context, fakeFinderReadyCallback, false)
    }

    /**
     * FakeFinder service 시작
     */
    public fun startFakeFinder(
        fakeFinderReadyCallback: FakeFinderReadyCallback,
        dangerousIgnoreSSLCertification: Boolean
    ) {
        // Every exception in this block, including the 105 below, goes to notifyOnReadyFail, which
        // reports it on the main thread.
        coroutineScope.launch {
            try {
                // The callback object is also the context source. A Context implementing the
                // callback gives its application context, and a Fragment gives it through
                // requireContext(), which throws when detached. Anything else raises code 105.
                val applicationContext = when (fakeFinderReadyCallback) {
                    is Context -> fakeFinderReadyCallback.applicationContext
                    is Fragment -> (fakeFinderReadyCallback.requireContext()).applicationContext
                    else -> null
                    } ?: throw FakeFinderInitializeException(105)

                // Set first, because getContext() is read back on the next lines and
                // fetchFakeFinderConfig later needs its package name.
                setContext(applicationContext)
                FakeFinderRepository.context = getContext()!!
                FakeFinderPreference.context = getContext()!!

                // The result is ignored here. Readiness is signalled only when
                // fetchFakeFinderConfig reaches onFakeFinderReady.
                initialize()
                if (dangerousIgnoreSSLCertification) {
                    getEvvatecClient().generateApiClients(true)
                }
                fetchFakeFinderConfig(fakeFinderReadyCallback)
            } catch (e: java.lang.Exception) {
                notifyOnReadyFail(e, fakeFinderReadyCallback)
            }
        }
    }

    /**
     * FakeFinder service 시작
     */
    public fun startFakeFinderWithContext(
        contextParam: Context,
        fakeFinderReadyCallback: FakeFinderReadyCallback,
        dangerousIgnoreSSLCertification: Boolean
    ) {
        // Same sequence as startFakeFinder, except the context comes from the argument, so the
        // callback need not be a Context or Fragment.
        coroutineScope.launch {
            try {
                setContext(contextParam.applicationContext)
                // As in startFakeFinder, the repository and preferences receive the application
                // context of the passed context.
                FakeFinderRepository.context = contextParam.applicationContext
                FakeFinderPreference.context = contextParam.applicationContext

                initialize()
                if (dangerousIgnoreSSLCertification) getEvvatecClient().generateApiClients(true)
                fetchFakeFinderConfig(fakeFinderReadyCallback)
            } catch (e: java.lang.Exception) {
                notifyOnReadyFail(e, fakeFinderReadyCallback)
            }
        }
    }

    /**
     * Hands off to FakeFinderRealtimeService. Nothing here checks whether the SDK is initialized.
     */
    fun startFakeAppRealtimeService(context: Context, callback: FakeFinderReadyCallback) {
        FakeFinderRealtimeService.startFakeAppService(context, callback)
    }

    fun stopFakeAppRealtimeService() {
        FakeFinderRealtimeService.stopFakeAppService()
    }

    /**
     * The context, interval and callback pass to FakeFinderRealtimeService unchanged.
     */
    fun startRemoteAppLoopService(
        context: Context,
        interval: Long,
        callback: FakeFinderReadyCallback
    ) {
        FakeFinderRealtimeService.startRemoteAppService(
            context,
            interval,
            callback
        )
    }

    fun stopRemoteAppLoopService() {
        FakeFinderRealtimeService.stopRemoteAppLoop()
    }

    /**
     * Config 설정을 위한 서버에서 값을 가져오는 작업
     */
    private suspend fun fetchFakeFinderConfig(fakeFinderReadyCallback: FakeFinderReadyCallback) {
        // Three stages run in order: fetch the config once, refresh the remote-app list if it has
        // expired, then apply everything on the main thread. Any exception ends in one failure
        // report.
        try {
            if (systemConfig == null) {
                // A null response leaves systemConfig null. The !! below then throws, and the
                // catch reports code 101.
                systemConfig = getEvvatecClient().getSystemConfig(getContext()!!.packageName)
                systemConfig?.let {
                    FakeFinderPreference.setSystemConfig(it)
                }
            }

            val systemConfigValue = systemConfig!!

            // Refreshes only when the config reports the list as expired. A null or empty response
            // leaves the previously stored list in place.
            if (systemConfigValue.checkRemoteAppListExpired()) {
                val listResponse = getEvvatecClient().getRemoteApp()?.data

                if (!listResponse.isNullOrEmpty()) {
                    FakeFinderPreference.setRemoteAppList(listResponse)
                }
            }

            // Service setup, the flag change and the ready callback all run on the main thread, so
            // onFakeFinderReady is called there.
            withContext(Dispatchers.Main) {
                fakeAppService.setMode(FakeFinderService.ServiceMode.from(systemConfigValue.fakeAppStatus))
                fakeAppService.setRequestPeriod(systemConfigValue.requestPeriod)
                remoteAppService.setMode(FakeFinderService.ServiceMode.from(systemConfigValue.remoteAppStatus))
                remoteAppService.setRequestPeriod(systemConfigValue.requestPeriod)
                fraudAppService.setMode(FakeFinderService.ServiceMode.from(systemConfigValue.mstServiceStatus))
                // The fraud service always gets period 0, while the other three share the config's
                // requestPeriod.
                fraudAppService.setRequestPeriod(0)
                realtimeFakeAppService.setMode(FakeFinderService.ServiceMode.from(systemConfigValue.realtimeServiceStatus))
                realtimeFakeAppService.setRequestPeriod(systemConfigValue.requestPeriod)
                FakeFinderRepository.filterLevel = systemConfigValue.filterLevel

                // 모든 Config 설정이 끝남
                isInitialized().set(true)

                // Cached fake-app results are dropped only when the server time is newer. For
                // example, stored 100 and server 150 clears the results and stores 150, while 150
                // against 150 keeps them.
                val savedLastUpdateTime = FakeFinderPreference.getLastUpdateTime()
                if (savedLastUpdateTime < systemConfigValue.lastUpdateTime) {
                    fakeAppService.clearFakeAppResult()
                    FakeFinderPreference.setLastUpdateTime(systemConfigValue.lastUpdateTime)
                }

                clientParam = systemConfigValue.clientParam

                // The flag and clientParam are already set, so checkInitialized and getClientParam
                // succeed inside this callback.
                fakeFinderReadyCallback.onFakeFinderReady()
                EvvatecLog.d("FakeFinder", "FakeFinder initialize complete")
            }
        } catch (e: Exception) {
            // The exception is rewrapped: a FakeFinderInitializeException keeps its own code and
            // anything else becomes 101.
            notifyOnReadyFail(
                FakeFinderInitializeException((e as? FakeFinderInitializeException)?.errorCode ?: 101),
                fakeFinderReadyCallback
            )
        }
    }

    /**
     * This is the shared failure path. It maps the exception to a code, logs it, notifies the
     * callback, then calls stopFakeFinder. Services end disabled even if the config had already
     * enabled them.
     */
    private suspend fun notifyOnReadyFail(e: Exception, callback: FakeFinderReadyCallback) {
        withContext(Dispatchers.Main) {
            val code = if (e is FakeFinderInitializeException) {
                e.errorCode
            } else {
                101
            }
            EvvatecLog.e(
                "FakeFinder",
                "[FakeFinder fail to initialize] ${e.message ?: ""}"
            )
            callback.onFakeFinderReadyFail(code)
            stopFakeFinder()
        }
    }

    /**
     * FakeFinder Service Component를 중지합니다.
     */
    override fun stopFakeFinder() {
        // The cached systemConfig, core and client are kept, so a later start skips the config
        // request.
        fakeAppService.setMode(FakeFinderService.ServiceMode.DISABLE)
        remoteAppService.setMode(FakeFinderService.ServiceMode.DISABLE)
        fraudAppService.setMode(FakeFinderService.ServiceMode.DISABLE)
        isInitialized().set(false)
    }

    /**
     * From here on, methods forward to one service without checking initialization, except
     * getClientParam.
     */
    override fun fetchFakeAppResult() {
        fakeAppService.fetchResult()
    }
    override fun clearFakeAppResult() {
        fakeAppService.clearFakeAppResult()
    }
    override fun removeUserAllowed(packageId: String) {
        fakeAppService.removeUserAllowed(packageId)
    }
    override fun clearUserAllowedList() {
        fakeAppService.clearUserAllowedList()
    }
    override fun addUserAllowed(packageId: String) {
        fakeAppService.addUserAllowed(packageId)
    }
    override fun getUserAllowedList(): List<FakeAppResult> {
        return fakeAppService.getUserAllowedList()
    }
    override fun isUserAllowed(packageId: String): Boolean {
        return fakeAppService.isUserAllowed(packageId)
    }
    override fun clearFakeAppDetectListener() {
        fakeAppService.clearListener()
    }
    override fun registerFakeAppDetectListener(detectListener: FakeAppDetectListener): Boolean {
        return fakeAppService.registerListener(detectListener)
    }
    override fun unRegisterFakeAppDetectListener(detectListener: FakeAppDetectListener): Boolean {
        return fakeAppService.unRegisterListener(detectListener)
    }
    override fun fetchRemoteAppResult() {
        remoteAppService.fetchResult()
    }
    override fun clearRemoteAppDetectListener() {
        remoteAppService.clearListener()
    }
    override fun registerRemoteAppDetectListener(detectListener: RemoteAppDetectListener): Boolean {
        return remoteAppService.registerListener(detectListener)
    }
    override fun unRegisterRemoteAppDetectListener(detectListener: RemoteAppDetectListener): Boolean {
        return remoteAppService.unRegisterListener(detectListener)
    }

    fun clearFraudAppDetectListener() {
        fraudAppService.clearListener()
    }
    fun registerFraudAppDetectListener(detectListener: FraudAppDetectListener): Boolean {
        return fraudAppService.registerListener(detectListener)
    }
    fun unRegisterFraudAppDetectListener(detectListener: FraudAppDetectListener): Boolean {
        return fraudAppService.unRegisterListener(detectListener)
    }
    override fun fetchRealtimeFakeAppResult() {
        realtimeFakeAppService.fetchResult()
    }
    override fun registerRealtimeFakeAppListener(detectListener: FakeAppDetectListener): Boolean {
        return realtimeFakeAppService.registerListener(detectListener)
    }
    override fun unRegisterRealtimeFakeAppListener(detectListener: FakeAppDetectListener): Boolean {
        return realtimeFakeAppService.unRegisterListener(detectListener)
    }
    override fun getClientParam(): Map<String, String>? {
        // Before initialization this returns null instead of throwing. The 106 exception is
        // created only to be caught and printed here.
        return try {
            if (!isInitialized().get()) throw FakeFinderInitializeException(106)
            clientParam
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    override fun setWorkerContext(context: Context) {
        // Sets only the repository and preference contexts. Unlike the start methods, it calls
        // neither setContext nor initialize.
        FakeFinderRepository.context = context
        FakeFinderPreference.context = context
    }

    override suspend fun isExistUnhandledPackages(): Boolean {
        // Delegates directly to the repository and does not require initialize().
        return FakeFinderRepository.isExistNotHandledPackages()
    }

    override suspend fun getLatestChangeablePackageInstalledTime(): Long {
        return FakeFinderRepository.getLatestChangeablePackageInstalledTime()
    }

    public companion object {
        @Volatile
        private var instance: FakeFinder? = null

        @JvmStatic
        public fun getInstance(): FakeFinder = instance ?: synchronized(this) {
            instance ?: FakeFinder().also { instance = it }
        }
    }
}
