/*
 * Handles the user's choice of an authentication method during pay registration. It logs the
 * choice, stores it in the view model, sends a UI tag and starts the matching flow. The
 * selected-type and bottom-sheet values are shared Compose state. Each branch marks its type as
 * selected, waits 100 ms, then hides the sheet and resets the selection to NONE. The card branch
 * first requests customer info and shows the error popup instead if that request returns false.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.quasarix.util.log.MLog
import kh.CharDecoder
import kh.CodePointReader
import kh.ConstantProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.ib.android.smcard.refac.ui.monimopay.common.data.AuthSelectedType
import net.ib.android.smcard.refac.ui.monimopay.register.type.QuasarixPayRegisterScreenType
import net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayRegisterViewModel
import net.ib.android.smcard.solution.adobe.AdobeUITagType

/**
 * Implements a function type, so an instance can be passed directly wherever a selection callback
 * is expected.
 */
class AuthSelectionHandler(
    private val viewModel: QuasarixPayRegisterViewModel,
    private val context: Context,
    private val scope: CoroutineScope,
    private val selectAuthSelectedType: MutableState<AuthSelectedType>,
    private val bottomSheetShow: MutableState<Boolean>,
    private val navController: NavHostController,
    private val showErrorPopup: MutableState<Boolean>
) : (AuthSelectedType) -> Unit {

    override fun invoke(type: AuthSelectedType) {
        // Decodes the log message prefix from its encoded form
        val keyA = (ConstantProvider.key() xor 0x2c4c).toShort()
        val keyB = (ConstantProvider.key() xor 0x4bec).toShort()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val decoder = CharDecoder.of(codePoint)
            // Each output code is the input's code plus keyA minus keyB plus the position, so the
            // same character maps to a different code at each index.
            codes[index] = decoder.fromCode(keyA + index + decoder.toCode(codePoint) - keyB)
            index++
        }
        // Only the first index entries of codes are filled, so the string is built from exactly
        // that count.
        MLog.d(msg = String(codes, 0, index) + type)
        viewModel.setAuthSelectedType(type)

        when (type) {
            AuthSelectedType.CARD -> {
                viewModel.uiTag(AdobeUITagType.PAY_REGISTER_CARD_CERT)
                scope.launch {
                    // Navigation happens only after reqCustomerInfo returns true. When it returns
                    // false, the sheet stays open and the selection state is left unchanged.
                    if (!viewModel.reqCustomerInfo()) {
                        showErrorPopup.value = true
                    } else {
                        navController.navigate(QuasarixPayRegisterScreenType.AUTH_CARD.screenId)
                        selectAuthSelectedType.value = AuthSelectedType.CARD
                        // The delay lets the selected state show briefly before the sheet closes
                        // and the selection clears.
                        delay(100)
                        bottomSheetShow.value = false
                        selectAuthSelectedType.value = AuthSelectedType.NONE
                    }
                }
            }

            AuthSelectedType.APPCARD -> {
                viewModel.uiTag(AdobeUITagType.PAY_REGISTER_ONE_CLICK)
                viewModel.goAuthAppCard(context)
                // Unlike the card branch, the selection is set right away after starting the
                // app-card flow, with no request to wait on.
                selectAuthSelectedType.value = AuthSelectedType.APPCARD
                scope.launch {
                    delay(100)
                    bottomSheetShow.value = false
                    selectAuthSelectedType.value = AuthSelectedType.NONE
                }
            }

            AuthSelectedType.PHONE -> {
                viewModel.uiTag(AdobeUITagType.PAY_REGISTER_MOBILE)
                viewModel.goAuthPhone()
                selectAuthSelectedType.value = AuthSelectedType.PHONE
                scope.launch {
                    delay(100)
                    bottomSheetShow.value = false
                    selectAuthSelectedType.value = AuthSelectedType.NONE
                }
            }

            else -> {}
        }
    }
}
