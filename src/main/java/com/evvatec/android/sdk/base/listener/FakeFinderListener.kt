package com.evvatec.android.sdk.base.listener

/** Receives the result of one FakeFinder request. */
interface FakeFinderListener<T> {
    fun onResultSuccess(requestId: String?, result: T)

    fun onResultFail(requestId: String?, errorCode: Int)
}
