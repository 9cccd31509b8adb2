/*
 * Contract for picking, adding, uploading and clearing media, with upload activity observed
 * through the StateFlow from isUploading.
 */
package unnamed

import android.app.Activity
import com.quasarix.web.domain.media.MediaData
import kotlinx.coroutines.flow.StateFlow

interface MediaUploader {
    fun getMediaState(): MediaState
    fun addMedia(mediaList: List<MediaData>)
    fun pickMedia(activity: Activity)
    fun clearMedia()
    fun retryUpload()
    fun cancelUpload()
    fun isUploading(): StateFlow<Boolean>
}
