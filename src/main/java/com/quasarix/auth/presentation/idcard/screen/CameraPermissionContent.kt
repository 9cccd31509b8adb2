/*
 * Shows the ID card guide screen and turns its confirm, close and system-back events into actions
 * on the shared dispatcher. On confirm it first dispatches ProcessInit(true) and then checks a
 * runtime permission. If the permission is granted, the flow moves on to RequestTerms. Otherwise
 * it either asks the dispatcher for a rationale popup or starts the request through the caller's
 * launcher. Close and back both end the flow with Finish. The class itself is the composable
 * content for a navigation destination.
 */
package com.quasarix.auth.presentation.idcard.screen

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavBackStackEntry

import com.quasarix.auth.presentation.idcard.data.IdCardCertAction
import com.quasarix.auth.presentation.idcard.data.IdCardCertActionDispatcher
import com.quasarix.auth.presentation.idcard.data.IdCardCertState

import unnamed.Logger
import unnamed.StringDecoder

/**
 * The caller supplies the context and the launcher, and the launcher's Boolean result is handled
 * outside this class.
 */
class CameraPermissionContent(
    private val state: IdCardCertState,
    private val actionDispatcher: IdCardCertActionDispatcher,
    private val context: Context,
    private val cameraPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        IdCardCertGuideScreen(
            state = state,
            onConfirm = {
                Logger.log(message = StringDecoder.decodeBytesSecond(-290503557, byteArrayOf(), -1091218122, false))
                actionDispatcher.dispatch(IdCardCertAction.ProcessInit(true))
                val permission = StringDecoder.decodeBytesSecond(647083146, byteArrayOf(), 198953595, false)
                if (ContextCompat.checkSelfPermission(
                        context,
                        permission
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    actionDispatcher.dispatch(IdCardCertAction.RequestTerms)
                } else {
                    // shouldShowRequestPermissionRationale needs an Activity, so any other Context
                    // skips the rationale check and launches the request directly.
                    if (context is Activity) {
                        // This is true when the app should explain before asking again, so the
                        // popup is shown instead of the system dialog.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                context,
                                permission
                            )
                        ) {
                            actionDispatcher.dispatch(IdCardCertAction.PermissionRationalePopup)
                        } else {
                            cameraPermissionLauncher.launch(permission)
                        }
                    } else {
                        cameraPermissionLauncher.launch(permission)
                    }
                }
            },
            onClose = {
                Logger.log(message = StringDecoder.decodeBytesThird(54781694, 199618649, byteArrayOf(), false))
                actionDispatcher.dispatch(IdCardCertAction.Finish)

            }
        )
        // While this content is composed, system back is intercepted and ends the flow, the same
        // as the close button.
        BackHandler {
            Logger.log(
                message = StringDecoder.decodeBytesFirst(
                    byteArrayOf(), -1195193430, 486225617, -1834757623, -1988405424, false
                )
            )
            actionDispatcher.dispatch(IdCardCertAction.Finish)
        }
    }

}
