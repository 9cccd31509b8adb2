package com.evvatec.android.sdk.base.listener

import com.evvatec.android.sdk.base.model.remote_app.RemoteAppResult

/** Receives remote-control app detection results; a failure is ignored unless overridden. */
interface RemoteAppDetectListener : FakeFinderListener<List<RemoteAppResult>> {
    override fun onResultFail(requestId: String?, errorCode: Int) {
    }
}
