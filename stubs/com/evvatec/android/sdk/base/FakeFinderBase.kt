// Stand-in for com.evvatec.android.sdk.base.FakeFinderBase (Evvatec FakeFinder SDK, not on any public registry): the
// public FakeFinder API and its settings (site id, licence key, context, init flag).
package com.evvatec.android.sdk.base

import android.content.Context
import com.evvatec.android.sdk.base.exceptions.FakeFinderInitializeException
import com.evvatec.android.sdk.base.listener.FakeAppDetectListener
import com.evvatec.android.sdk.base.listener.RemoteAppDetectListener
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult
import com.evvatec.android.sdk.base.util.FakeFinderPreference
import java.util.concurrent.atomic.AtomicBoolean

abstract class FakeFinderBase {
    private var mSiteId: String? = null
    private var mLicenseKey: String? = null
    private var mContext: Context? = null
    private val initialized = AtomicBoolean(false)

    fun setSiteId(siteId: String) {
        mSiteId = siteId
    }

    fun getSiteId(): String? = mSiteId

    fun setLicenseKey(licenseKey: String) {
        mLicenseKey = licenseKey
    }

    fun getLicenseKey(): String? = mLicenseKey

    fun setContext(context: Context) {
        mContext = context
    }

    fun getContext(): Context? = mContext

    fun isInitialized(): AtomicBoolean = initialized

    /** Throws code 101 before a context is set. */
    fun getFakeFinderConfig(): FakeFinderConfig {
        val context = mContext ?: throw FakeFinderInitializeException(101)
        return FakeFinderConfig(context, FakeFinderPreference.getFakeFinderInstallId())
    }

    abstract fun checkInitialized()
    abstract fun initialize(): Boolean
    abstract fun fetchFraudAppResult()
    abstract fun startFakeFinder(fakeFinderReadyCallback: FakeFinderReadyCallback)
    abstract fun startFakeFinderWithContext(context: Context, fakeFinderReadyCallback: FakeFinderReadyCallback)
    abstract fun stopFakeFinder()
    abstract fun fetchFakeAppResult()
    abstract fun clearFakeAppResult()
    abstract fun removeUserAllowed(packageId: String)
    abstract fun clearUserAllowedList()
    abstract fun addUserAllowed(packageId: String)
    abstract fun getUserAllowedList(): List<FakeAppResult>
    abstract fun isUserAllowed(packageId: String): Boolean
    abstract fun clearFakeAppDetectListener()
    abstract fun registerFakeAppDetectListener(detectListener: FakeAppDetectListener): Boolean
    abstract fun unRegisterFakeAppDetectListener(detectListener: FakeAppDetectListener): Boolean
    abstract fun fetchRemoteAppResult()
    abstract fun clearRemoteAppDetectListener()
    abstract fun registerRemoteAppDetectListener(detectListener: RemoteAppDetectListener): Boolean
    abstract fun unRegisterRemoteAppDetectListener(detectListener: RemoteAppDetectListener): Boolean
    abstract fun fetchRealtimeFakeAppResult()
    abstract fun registerRealtimeFakeAppListener(detectListener: FakeAppDetectListener): Boolean
    abstract fun unRegisterRealtimeFakeAppListener(detectListener: FakeAppDetectListener): Boolean
    abstract fun getClientParam(): Map<String, String>?
    abstract fun setWorkerContext(context: Context)
    abstract suspend fun isExistUnhandledPackages(): Boolean
    abstract suspend fun getLatestChangeablePackageInstalledTime(): Long
}
