/*
 * Shows the confirm step of an ID card flow once recognition has produced data, passing the shared
 * state and dispatcher to IdCardCertConfirmScreen. Retry sends the flow back to the capture
 * screen, while closing or pressing system back ends it with a Finish action.
 */
package com.quasarix.auth.presentation.idcard.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.quasarix.auth.presentation.idcard.data.IdCardCertAction
import com.quasarix.auth.presentation.idcard.data.IdCardCertActionDispatcher
import com.quasarix.auth.presentation.idcard.data.IdCardCertRecognizeDataModel
import com.quasarix.auth.presentation.idcard.data.IdCardCertState
import net.ib.android.smcard.refac.ui.cert.idcard.view.IdCardCertScreenType
import unnamed.Logger
import unnamed.StringDecoder

internal class IdCardCertWrapperConfirmContent(
    private val recognizedData: IdCardCertRecognizeDataModel?,
    private val state: IdCardCertState,
    private val actionDispatcher: IdCardCertActionDispatcher,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        Logger.logEvent(
            key =
            "IdcardCertScreenType.CONFIRM recognizedData: $recognizedData",
        )

        // Because run is inline, the return below exits invoke itself, so with null data neither
        // the confirm screen nor the BackHandler gets composed.
        run {
            // Nothing to confirm until recognition has produced data
            val recognizedData = recognizedData ?: return

            // Retry means recapturing, so it switches the screen type back to CAPTURE rather than
            // finishing.
            fun onConfirm() {
                actionDispatcher.dispatch(
                    IdCardCertAction.ChangeScreen(
                        type = IdCardCertScreenType.CAPTURE,
                    ),
                )
            }

            // Close logs and then ends the whole flow.
            fun onFinish() {
                Logger.log(
                    msg = StringDecoder.decode(1289709788, 6374517, 1236964222, 1615197320, byteArrayOf(), false),
                )
                actionDispatcher.dispatch(IdCardCertAction.Finish)
            }

            IdCardCertConfirmScreen(
                state = state,
                dispatcher = actionDispatcher,
                onRetry = ::onConfirm,
                onClose = ::onFinish,
            )
        }
        // System back ends the flow the same way the close button does.
        BackHandler {
            Logger.log(
                msg = StringDecoder.decode(615852461, 1311300954, -597334391, 1169050263, byteArrayOf(), false),
            )
            actionDispatcher.dispatch(IdCardCertAction.Finish)
        }
    }
}
