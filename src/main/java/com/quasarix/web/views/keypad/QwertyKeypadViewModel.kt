/*
 * Drives a secure alphabetic keypad and hands its result back to the screen. The maximum length
 * comes from saved state, and initView must create the keypad through the injected controller
 * before showQwertyKeypad opens it. Each keypad callback resets the displayed text and stores the
 * controller's masked input. When the user goes back or reaches the maximum length, an Intent
 * carrying the displayed length and the masked input is sent through a channel. The controller's
 * input is cleared when the view model is cleared.
 */
package com.quasarix.web.views.keypad

import android.content.Context
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.SecureKeypadController
import unnamed.StringDecoder

class QwertyKeypadViewModel @Inject constructor(
    private val nFilterKeypad: SecureKeypadController,
    handle: SavedStateHandle
) : BaseViewModel() {
    /**
     * Falls back to 0 when saved state has no entry; with 0, any non-empty text is ignored, and an
     * empty callback finishes at once.
     */
    private val maxLength: Int =
        handle.get<Int>(StringDecoder.STLcoq(1464330901, -197786318, 144445984, byteArrayOf(), 185262345, false)) ?: 0
    private val _secureText = MutableStateFlow(StringDecoder.STLcok(1683133046, ByteArray(0), -419836379, -1032919686, false))
    val secureText: StateFlow<String> = _secureText.asStateFlow()
    /**
     * The default rendezvous channel, exposed through receiveAsFlow, delivers each Intent to one
     * collector only.
     */
    private val _finishInput = Channel<Intent>()
    val finishInput: Flow<Intent> = _finishInput.receiveAsFlow()

    private var encText: String = StringDecoder.STLcok(1683133046, ByteArray(0), -419836379, -1032919686, false)
    override fun initialize() {

    }

    override fun onCleared() {
        super.onCleared()
        nFilterKeypad.clearInput()
    }

    fun initView(context: Context) {
        nFilterKeypad.createFilter(context)
    }

    fun showQwertyKeypad() {
        nFilterKeypad.showAlphaKeypad(maxLength) { isBack, text ->
            if (!isBack && text.length <= maxLength) {
                _secureText.value = StringDecoder.STLcok(1683133046, ByteArray(0), -419836379, -1032919686, false)
                text.forEach { _ ->
                    _secureText.value = _secureText.value + ""
                }
                // Updated only for accepted callbacks, so a back press sends the last accepted
                // value.
                encText = nFilterKeypad.getMaskedInput()
            }
            // Comes after the update block so the Intent carries the values just stored.
            if (isBack || text.length == maxLength) {
                viewModelScope.launch {
                    val intent = Intent()
                    intent.putExtra(
                        StringDecoder.STLcor(1920140908, 826406125, -1220834416, -1105146744, byteArrayOf(), false),
                        secureText.value.length
                    )
                    intent.putExtra(
                        StringDecoder.STLcom(-1627903565, -1476866043, 746234124, byteArrayOf(), false),
                        encText
                    )
                    // Suspends until finishInput is collected, which is why it runs in
                    // viewModelScope; clearing the view model cancels a pending send.
                    _finishInput.send(intent)
                }
            }
        }
    }
}
