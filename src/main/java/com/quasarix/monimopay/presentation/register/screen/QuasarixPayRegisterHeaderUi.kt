/*
 * Draws the white header for the registration flow and turns its back and close taps into actions.
 * The header style comes from the current screen's id. A tap either unwinds registration through
 * the view model or sets the finish-popup flag, which the caller owns and watches.
 */
package com.quasarix.monimopay.presentation.register.screen

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.quasarix.monimopay.data.config.QuasarixPayLogEvent
import com.quasarix.monimopay.data.config.QuasarixPayLogResult
import com.quasarix.monimopay.presentation.register.type.QuasarixPayRegisterScreenType
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayRegisterViewModel
import com.quasarix.util.compose.component.Header
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType

import unnamed.Logger

internal class QuasarixPayRegisterHeaderUi(
    private val currentScreen: QuasarixPayRegisterScreenType,
    private val viewModel: QuasarixPayRegisterViewModel,
    private val finishPopupShow: MutableState<Boolean>,
) {
    @Composable
    fun Content() {
        Header(
            modifier =  Modifier.background(Color.White),
            type =
                when(currentScreen.screenInfo.screenId){
                    // Screens are matched by screenId, not by enum identity. Any screen type that
                    // shares the remote-lock or completed id gets the CLEAR_ALL header, and every
                    // other screen shows the normal text header.
                    QuasarixPayRegisterScreenType.REMOTE_LOCK.screenInfo.screenId,
                    QuasarixPayRegisterScreenType.COMPLETED.screenInfo.screenId -> HeaderType.CLEAR_ALL
                    else -> HeaderType.NORMAL_TEXT
                },
            title = currentScreen.screenInfo.title,
            onClickEvent = {
                Logger.d(message = "headerEventType : $it")
                when(it) {
                    HeaderEventType.BACK -> {
                        // Back skips the confirmation popup only on the terms-agreement screen and
                        // cancels at once.
                        if (currentScreen.screenInfo.screenId == QuasarixPayRegisterScreenType.AGREE_TERMS.screenInfo.screenId){
                            // Clears the app-card register flag first, then cancels, then logs the
                            // start-of-register event with a cancel result.
                            viewModel.apply{
                                setAppCardRegister(false)
                                cancel()
                                sendLog(
                                    code = QuasarixPayLogEvent.APP_START_REGISTER.code,
                                    result = QuasarixPayLogResult.CANCEL.code,
                                )
                            }
                        }
                        else { finishPopupShow.value = true }
                    }
                    // Close always raises the confirmation popup, even on the terms screen. Header
                    // events other than back and close are ignored.
                    HeaderEventType.CLOSE -> finishPopupShow.value = true
                    else -> Unit
                }
            },
        )
    }
}
