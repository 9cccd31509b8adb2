// Stand-in for com.evvatec.android.sdk.base.exceptions.FakeFinderInitializeException (Evvatec FakeFinder SDK, not on
// any public registry).
package com.evvatec.android.sdk.base.exceptions

class FakeFinderInitializeException(val errorCode: Int) : Exception("FakeFinder initialize error: $errorCode")
