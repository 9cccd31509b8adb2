/*
 * Turns view events from an ID card camera screen into one-shot UI side effects or gallery saves.
 * handleEvent dispatches on the event type: finish events go to finishActivity, IdleState becomes
 * a close effect, a captured bitmap is written under DCIM through MediaRepository, a recognized
 * bitmap becomes a one-item image list, and errors become message effects. Side effects pass
 * through a rendezvous Channel exposed as a Flow, so each one reaches a single collector.
 */
package com.quasarix.core_libs.quariro.view.idcard

import android.app.Application
import android.graphics.Bitmap
import android.os.Environment

import androidx.lifecycle.viewModelScope

import com.quasarix.core_libs.quariro.data.SelectImageData
import com.quasarix.core_libs.quariro.view.MSEventViewModel
import com.quasarix.util.android.DateUtil
import com.quasarix.util.android.ImgUtils

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import unnamed.BitmapHolder
import unnamed.RecognizedBitmapState
import unnamed.CloseState
import unnamed.ErrorState
import unnamed.FinishEvent
import unnamed.IdleState
import unnamed.ImageListState
import unnamed.MediaRepository
import unnamed.MessageState
import unnamed.SideEffect
import unnamed.StringDecoder
import unnamed.ViewEvent

class IdCardCameraViewModel @Inject constructor(application: Application) : MSEventViewModel() {

    private val mediaRepository = MediaRepository(application)

    private val _sideEffect: Channel<SideEffect> = Channel()
    val sideEffect: Flow<SideEffect> = _sideEffect.receiveAsFlow()

    override fun handleEvent(event: ViewEvent) {
        // Events that match no branch are dropped without any effect.
        when (event) {
            is FinishEvent -> { finishActivity(event) }
            IdleState -> { setSideEffect(CloseState) }
            is BitmapHolder -> { saveImageToGallery(event.bitmap) }
            is RecognizedBitmapState -> { setSideEffect(ImageListState(convertSelectData(event.bitmap))) }
            is ErrorState -> { setSideEffect(MessageState(event.message)) }
            else -> { }
        }
    }

    private fun setSideEffect(sideEffect: SideEffect) {
        // send suspends until a collector receives, so it runs in a coroutine and handleEvent
        // returns at once; a pending send is cancelled when viewModelScope is cleared.
        viewModelScope.launch {
            _sideEffect.send(sideEffect)
        }
    }

    /**
     * The list always holds exactly one entry, named from the current date and time joined by an
     * underscore, with a .jpg suffix.
     */
    private fun convertSelectData(bitmap: Bitmap): List<SelectImageData> {
        val stamp = DateUtil.getCurrentDate() + "_" + DateUtil.getCurrentTime()
        val file = "$stamp.jpg"
        var base64 = ImgUtils.bitmapToBase64String(bitmap, 100, 2)
        // A null encoding is replaced by the decoded string, so the entry never carries null.
        if (base64 == null) {
            base64 = StringDecoder.STLcon(byteArrayOf(), 1628274765, 312456048, -1657576522, 1623453065, false)
        }

        return listOf(
            SelectImageData(
                file,
                StringDecoder.STLcon(byteArrayOf(), 1628274765, 312456048, -1657576522, 1623453065, false),
                base64
            )
        )
    }

    private fun saveImageToGallery(bitmap: Bitmap) {
        val directory = Environment.DIRECTORY_DCIM + ""
        val stamp = DateUtil.getCurrentDate() + "_" + DateUtil.getCurrentTime()
        val file = "$stamp.jpg"

        mediaRepository.saveBitmap(
            bitmap,
            directory,
            file
        )
    }

    /**
     * JvmField exposes this value to Java as a plain static field instead of a getter.
     */
    companion object {
        @JvmField
        val DIRECTORY_IMAGE = StringDecoder.STLcoo(243730378,
                                                   byteArrayOf(), 1522048650, 1926082602, -1134199059, false)
    }
}
