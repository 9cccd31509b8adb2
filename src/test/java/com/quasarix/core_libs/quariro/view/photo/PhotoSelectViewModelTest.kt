/*
 * Feeds PhotoSelectViewModel.handleEvent a sequence of taps and checks uiState and the side
 * effects after each one. A tap carries the photo as the list shows it: an unchecked photo gets
 * checked and a checked one unchecked, so the test passes checked = true to undo a selection.
 */
package com.quasarix.core_libs.quariro.view.photo

import android.app.Application
import android.net.Uri
import com.quasarix.core_libs.quariro.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.MaxSelectionEffect
import unnamed.PhotoSelectSideEffect
import unnamed.PhotoData
import unnamed.PhotoSlot

// Job 67 (OCR, gallery pick): tapping photos checks and unchecks them, the attach button is enabled and counts the
// checked photos, and an 11th photo is refused with the "at most 10" message.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhotoSelectViewModelTest {

    /**
     * Photos differ only by id; the last argument is the checked state the tap reports.
     */
    private fun photo(id: Long, checked: Boolean = false) =
        PhotoData(id, "/p/$id.jpg", Uri.parse("content://media/$id"), "$id.jpg", "20261216", "20261216", 100, checked)

    @Test
    fun checkingPhotosDrivesTheAttachButtonAndTheLimit() {
        val app = RuntimeEnvironment.getApplication()
        val vm = PhotoSelectViewModel(app)
        val effects = mutableListOf<PhotoSelectSideEffect>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { vm.sideEffect.collect { effects += it } }

        assertFalse(vm.uiState.value.enableAttachButton)
        (1L..2L).forEach { vm.handleEvent(PhotoSlot(photo(it))) }
        // Two checked photos enable the button, and its text counts them.
        assertTrue(vm.uiState.value.enableAttachButton)
        assertEquals(app.getString(R.string.ocr_photo_attach_button_enable, 2), vm.uiState.value.textAttachButton)

        // Unchecking photo 2 leaves only photo 1, so the text counts 1.
        vm.handleEvent(PhotoSlot(photo(2L, checked = true)))
        assertEquals(app.getString(R.string.ocr_photo_attach_button_enable, 1), vm.uiState.value.textAttachButton)
        vm.handleEvent(PhotoSlot(photo(1L, checked = true)))
        // With nothing checked the button is disabled and shows its separate disabled text.
        assertFalse(vm.uiState.value.enableAttachButton)
        assertEquals(app.getString(R.string.ocr_photo_attach_button_disable), vm.uiState.value.textAttachButton)

        (1L..10L).forEach { vm.handleEvent(PhotoSlot(photo(it))) }
        // Ten checked photos reach the limit without raising any effect.
        assertTrue(effects.isEmpty())
        vm.handleEvent(PhotoSlot(photo(11L)))
        // The 11th tap is refused: one MaxSelectionEffect with the limit 10 in its message, and
        // the count stays at 10.
        assertEquals(app.getString(R.string.ocr_photo_max_message, 10), (effects.single() as MaxSelectionEffect).message)
        assertEquals(app.getString(R.string.ocr_photo_attach_button_enable, 10), vm.uiState.value.textAttachButton)
        // Stops the collector launched on this scope.
        scope.cancel()
    }
}
