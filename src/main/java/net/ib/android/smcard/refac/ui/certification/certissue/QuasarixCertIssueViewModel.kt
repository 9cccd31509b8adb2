/*
 * Backs a screen with a one-slot error-message stream, closes the activity when an activity-result
 * event arrives, and passes analytics tag types to the injected tagger.
 */
package net.ib.android.smcard.refac.ui.certification.certissue

import android.app.Application
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import net.ib.android.smcard.refac.common.base.BaseEventViewModel
import net.ib.android.smcard.refac.common.base.data.ActivityResultData
import net.ib.android.smcard.refac.common.base.data.BaseEvent
import net.ib.android.smcard.solution.adobe.AdobeUITagType
import net.ib.android.smcard.solution.adobe.AdobeUITagger

class QuasarixCertIssueViewModel @Inject constructor(
    application: Application,
    private val uiTagger : AdobeUITagger
) : BaseEventViewModel(application) {

    /**
     * The single extra buffer slot lets tryEmit succeed without suspending while a collector is
     * still busy with the previous message; replay is zero, so a message emitted with no collector
     * is dropped.
     */
    private val _errorPopup = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val errorPopup: SharedFlow<String> = _errorPopup.asSharedFlow()

    override fun handleEvent(event: BaseEvent) {
        // Only ActivityResultData is handled; every other event is ignored.
        when (event) {
            is ActivityResultData -> {
                finishActivity(event)
            }
            else -> {}
        }
    }

    /**
     * Calling with no argument sends NOTHING to callTrack.
     */
    fun uiTag(tagType: AdobeUITagType = AdobeUITagType.NOTHING) {
        uiTagger.callTrack(tagType)
    }
}
