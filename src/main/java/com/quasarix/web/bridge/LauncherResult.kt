package com.quasarix.web.bridge

import androidx.activity.result.ActivityResult

// Forwards a result delivered to the activity result launcher into the result channel.
internal suspend fun BridgeActivity.handleLauncherResult(result: ActivityResult) {
    _onActivityResult.send(result)
}
