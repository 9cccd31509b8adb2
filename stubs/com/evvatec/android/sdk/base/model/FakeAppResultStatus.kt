// Stand-in for com.evvatec.android.sdk.base.model.FakeAppResultStatus (Evvatec FakeFinder SDK, not on any public
// registry): the evaluation status of one package, lowest first (filterLevel compares ordinals).
package com.evvatec.android.sdk.base.model

enum class FakeAppResultStatus {
    VALID,
    IN_PROGRESS;

    /** The server has not finished evaluating the package. */
    fun needDetailCheck(): Boolean = this == IN_PROGRESS

    /** The status may still change. */
    fun isChangeable(): Boolean = this == IN_PROGRESS
}
