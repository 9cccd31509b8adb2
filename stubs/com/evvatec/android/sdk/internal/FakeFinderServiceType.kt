// Stand-in for com.evvatec.android.sdk.internal.FakeFinderServiceType (Evvatec FakeFinder SDK, not on any public
// registry).
package com.evvatec.android.sdk.internal

enum class FakeFinderServiceType {
    REMOTE,
    FRAUD,
}
