// Stand-in for com.evvatec.android.sdk.internal.FakeFinderRealtimeService (Evvatec FakeFinder SDK's background
// detection service, not on any public registry). The background service is not rebuilt: a start is answered with
// onFakeFinderReadyFail(101), the SDK's start failure code.
package com.evvatec.android.sdk.internal

import android.content.Context
import com.evvatec.android.sdk.base.FakeFinderReadyCallback

object FakeFinderRealtimeService {
    private const val NOT_AVAILABLE = 101

    fun startFakeAppService(context: Context, callback: FakeFinderReadyCallback) {
        callback.onFakeFinderReadyFail(NOT_AVAILABLE)
    }

    fun stopFakeAppService() {
    }

    fun startRemoteAppService(context: Context, interval: Long, callback: FakeFinderReadyCallback) {
        callback.onFakeFinderReadyFail(NOT_AVAILABLE)
    }

    fun stopRemoteAppLoop() {
    }
}
