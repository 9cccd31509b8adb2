/*
 * Clears the activity's media controller when hiding; when showing, waits 500 ms and then picks
 * media.
 */
package com.quasarix.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.showMediaController(isShow: Boolean, activity: BaseActivity) {
    if (!isShow) {
        activity.mediaPlayerController.clearMedia()
    } else {
        delay(500L)
        activity.mediaPlayerController.pickMedia(activity)
    }
}
