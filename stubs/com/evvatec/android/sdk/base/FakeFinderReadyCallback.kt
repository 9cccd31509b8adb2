// Stand-in for com.evvatec.android.sdk.base.FakeFinderReadyCallback (Evvatec FakeFinder SDK, not on any public
// registry): told when FakeFinder has started or failed to start (error code).
package com.evvatec.android.sdk.base

interface FakeFinderReadyCallback {
    fun onFakeFinderReady()

    fun onFakeFinderReadyFail(errorCode: Int)
}
