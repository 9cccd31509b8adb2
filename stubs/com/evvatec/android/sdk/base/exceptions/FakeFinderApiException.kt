// Stand-in for com.evvatec.android.sdk.base.exceptions.FakeFinderApiException (Evvatec FakeFinder SDK, not on any
// public registry): a failed server call; the message carries the request id.
package com.evvatec.android.sdk.base.exceptions

class FakeFinderApiException(val errorCode: Int, requestId: String?) : Exception(requestId)
