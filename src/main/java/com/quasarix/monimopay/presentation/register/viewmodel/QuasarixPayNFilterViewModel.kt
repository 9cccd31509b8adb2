/*
 * Drives a secure keypad controller for a secure text field. The host must call initialize first.
 * showNFilterKeypad then opens a numeric keypad sized from the field. Keypad callbacks either
 * close the keypad, reset the input through the caller's clear lambda, or hand the raw and
 * encrypted input to the caller's getText lambda. UI events route to clearing or hiding, and the
 * keypad's reported top and height are kept in a state flow for layout.
 */
package com.quasarix.monimopay.presentation.register.viewmodel

import com.quasarix.monimopay.presentation.auth.cardnumber.data.SecureTextField
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.common.data.NFilterInputType
import com.quasarix.util.compose.data.NFilterEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.AppEnvironment
import unnamed.Logger
import unnamed.SecureKeypadController

class QuasarixPayNFilterViewModel @Inject constructor(

) : BaseQuasarixPayViewModel() {
    private lateinit var nFilter: SecureKeypadController

    /**
     * Holds top and height as a pair, starting at 0 to 0 until setNFilterHeight reports the
     * keypad's real placement.
     */
    private val _topPosition = MutableStateFlow(0 to 0)
    val topPosition = _topPosition.asStateFlow()

    fun setNFilterHeight(top: Int, height: Int) {
        Logger.d(message = "setNFilterHeight top: $top, height: $height")

        _topPosition.value = top to height
    }

    /**
     * Only CLEAR and HIDE act; any other event is ignored.
     */
    fun setNFilter(event: NFilterEvent) {
        when (event) {
            NFilterEvent.CLEAR -> {
                clearNFilter()
            }

            NFilterEvent.HIDE -> {
                hideNFilter()
            }

            else -> {
                // do nothing
            }
        }
    }

    /**
     * Must run before isShow or hideNFilter, which read the controller without an initialization
     * check; showing and clearing instead skip their work until this has run.
     */
    fun initialize(mNFilter: SecureKeypadController) {
        nFilter = mNFilter
    }

    fun isShow(): Boolean {
        return nFilter.isKeypadShown()
    }

    fun showNFilterKeypad(
        textField: SecureTextField,
        clear: () -> Unit,
        getText: (String, String) -> Unit
    ) {
        showNFilterKeypad(
            maxLength = textField.maxLength,
            type = textField.inputType,
            clear = clear,
            getText = getText
        )
    }

    fun hideNFilter() {
        if (nFilter.isKeypadShown()) {
            nFilter.hideKeypad()
        }
    }

    /**
     * Unlike hideNFilter, this hides without first asking whether the keypad is shown.
     */
    fun clearNFilter() {
        if (this::nFilter.isInitialized) {
            nFilter.hideKeypad()
        }
    }

    private fun showNFilterKeypad(
        maxLength: Int,
        type: NFilterInputType,
        clear: () -> Unit,
        getText: (String, String) -> Unit
    ) {
        Logger.d(message = "showNFilterKeypad $maxLength")

        if (this::nFilter.isInitialized) {
            // An open keypad is closed first, so each show starts from a hidden state.
            if (nFilter.isKeypadShown()) {
                hideNFilter()
            }
            // Only NUMBER input opens a keypad; any other input type leaves it closed.
            if (type == NFilterInputType.NUMBER) {
                nFilter.showKeypad(
                    maxLength,
                    when (AppEnvironment.getCurrent()) {
                        // This flag is true only in these three environments and false in every
                        // other one.
                        AppEnvironment.System.STAGE, AppEnvironment.System.STAGE_LIFE_QUALITY, AppEnvironment.System.PRODUCT -> true
                        else -> false
                    },
                ) { isSuccess, message ->
                    if (isSuccess) {
                        // full length entered: close the keypad, otherwise reset the input
                        if (nFilter.getRawInput().length == maxLength) {
                            hideNFilter()
                        } else {
                            clear()
                        }
                    } else {
                        // get input text
                        val plainText = nFilter.getRawInput()
                        // When the callback reports no success, both the typed text and its
                        // encrypted form are read from the controller and passed on together.
                        val secureText = nFilter.getEncryptedInput()

                        Logger.d(message = "get PlainText length : ${plainText.length}, secureText : $secureText")

                        getText(plainText, secureText)
                    }
                }
            }
        }
    }

    companion object {
        const val TAG = "QuasarixPayNFilterViewModel"
    }
}
