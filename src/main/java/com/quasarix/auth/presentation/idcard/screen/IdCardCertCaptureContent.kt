/*
 * Hosts the ID card capture screen as navigation content and maps its events to dispatcher
 * actions. Both the screen's back callback and system back log a message and switch to the GUIDE
 * screen type rather than finishing the flow. A failed capture initialisation is reported as a
 * DISABLED_FEATURE error.
 */
package com.quasarix.auth.presentation.idcard.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.quasarix.auth.domain.idcard.model.IdCardCertResponseCode
import com.quasarix.auth.presentation.idcard.data.IdCardCertAction
import com.quasarix.auth.presentation.idcard.data.IdCardCertActionDispatcher

import net.ib.android.smcard.refac.ui.cert.idcard.view.IdCardCertScreenType

import unnamed.Logger
import unnamed.StringDecoder

/**
 * captureScreenInterface is passed unchanged to IdCardCertCaptureScreen.
 */
class IdCardCertCaptureContent(
    private val captureScreenInterface: IdCardCertCaptureScreenInterface,
    private val actionDispatcher: IdCardCertActionDispatcher
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        IdCardCertCaptureScreen(
            captureScreenInterface = captureScreenInterface,
            onBack = {
                Logger.log(
                    message = StringDecoder.decodeBytesFourth(-86366254, -1341250487, 960578455, byteArrayOf(), false)
                )
                actionDispatcher.dispatch(IdCardCertAction.ChangeScreen(IdCardCertScreenType.GUIDE))
            },
            onInitFailed = {
                actionDispatcher.dispatch(IdCardCertAction.ShowError(IdCardCertResponseCode.DISABLED_FEATURE))
            }
        )

        // This repeats the onBack handling so that system back and the screen's own back action
        // lead to the same GUIDE change.
        BackHandler {
            Logger.log(message = StringDecoder.decodeBytesThird(-1798667279, -1853855509, byteArrayOf(), false))
            actionDispatcher.dispatch(IdCardCertAction.ChangeScreen(IdCardCertScreenType.GUIDE))
        }
    }
}
