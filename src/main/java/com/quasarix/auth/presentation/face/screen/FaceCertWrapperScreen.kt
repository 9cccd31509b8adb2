/*
 * Shows the face certification flow inside a scaffold and uses a NavHost to move between a guide
 * screen, a capture screen and an empty destination. The local copy of the state's screen type
 * decides where the graph starts. Every user event is turned into a FaceCertAction and sent
 * through the dispatcher, which drives the state that comes back in. These events are starting,
 * cancelling, pressing back, or answering the camera permission prompt. Starting checks the camera
 * grant first, then either moves on to terms, asks the system, or requests a rationale popup.
 */
package com.quasarix.auth.presentation.face.screen

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.quasarix.auth.presentation.face.data.FaceCertAction
import com.quasarix.auth.presentation.face.data.FaceCertActionDispatcher
import com.quasarix.auth.presentation.face.data.FaceCertState
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.data.QuasarixSnackbarData
import unnamed.Logx
import unnamed.STLcnt

@Composable
internal fun FaceCertWrapperScreen(
    dialogState: PopupData,
    showDim: Boolean,
    snackbarData: QuasarixSnackbarData,
    state: FaceCertState,
    dispatcher: FaceCertActionDispatcher,
) {
    val context = LocalContext.current
    val navController = rememberNavController()

    // Starts at NONE, so the first composition with any other state type runs the sync below. The
    // remembered value outlives recompositions, which lets later runs tell when the type really
    // changed.
    var changedFaceScreenType by remember { mutableStateOf(FaceCertScreenType.NONE) }

    // This runs during composition. Updating the copy before dispatching makes ProcessInit fire
    // once per change into GUIDE, not on every recomposition. For example, CAPTURE to GUIDE
    // dispatches once, and a later recomposition that still sees GUIDE does nothing.
    if (changedFaceScreenType != state.screenType) {
        changedFaceScreenType = state.screenType
        if (changedFaceScreenType == FaceCertScreenType.GUIDE) {
            dispatcher.dispatch(FaceCertAction.ProcessInit(isCheckCameraPermission = false))
        }
    }

    // Registered unconditionally, so the launcher exists before the guide's start callback can
    // launch it. A grant moves on to RequestTerms, and a denial reruns ProcessInit without the
    // permission check.
    val cameraPermissionLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestPermission()) { isGranted ->
            Logx.i(
                STLcnt.STLcoq(-1427292624, 994221917, -249079773, byteArrayOf(), 1994614813, false),
                "cameraPermissonLauncher - camera permission : $isGranted"
            )
            dispatcher.dispatch(
                if (isGranted) FaceCertAction.RequestTerms
                else FaceCertAction.ProcessInit(isCheckCameraPermission = false)
            )
        }

    QuasarixScaffold(
        modifier = Modifier.fillMaxSize(),
        false,
        true,
        dialogState = dialogState,
        showLoadingDim = showDim,
        snackbarData = snackbarData,
        false,
        screenInfo = QuasarixScreenInfo.WEB,
        headerType = HeaderType.CLEAR_ALL,
        isNavigationBarPadding = false
    ) {
        Column {
            NavHost(
                navController = navController,
                startDestination = changedFaceScreenType.name,
            ) {
                composable(route = STLcnt.STLcor(-536395760, 1777194641, -332522331, 702269713, byteArrayOf(), false)) {
                    // Starting dispatches ProcessInit with the permission check before the grant
                    // is read. Any terms or rationale action therefore follows that init in
                    // dispatch order.
                    FaceCertGuideScreen(
                        state = state,
                        onStartFaceCert = {
                            Logx.i(message = STLcnt.STLcoo(-1424876785, byteArrayOf(), 911639784, 1264161114, 137006168, false))

                            dispatcher.dispatch(FaceCertAction.ProcessInit(isCheckCameraPermission = true))

                            val cameraPermission = STLcnt.STLcol(-1120998090, 93679987, byteArrayOf(), 426958846, false)
                            val cameraPermState = ContextCompat.checkSelfPermission(
                                context, cameraPermission
                            )
                            when (cameraPermState) {
                                // An existing grant skips the prompt and goes straight to terms.
                                PackageManager.PERMISSION_GRANTED -> dispatcher.dispatch(FaceCertAction.RequestTerms)
                                else -> {
                                    // The rationale query needs an Activity, so any other context
                                    // launches the system prompt directly.
                                    when (context) {
                                        is Activity -> {
                                            val hasPermPermission = ActivityCompat.shouldShowRequestPermissionRationale(
                                                context, cameraPermission
                                            )
                                            // The rationale query is false on a first request and
                                            // after a permanent denial, so those cases launch the
                                            // prompt. When it is true, the rationale popup action
                                            // is dispatched instead of prompting.
                                            if (!hasPermPermission) {
                                                cameraPermissionLauncher.launch(cameraPermission)
                                            } else {
                                                dispatcher.dispatch(FaceCertAction.PermissionRationalePopup)
                                            }
                                        }
                                        else -> {
                                            cameraPermissionLauncher.launch(cameraPermission)
                                        }
                                    }
                                }
                            }
                        },
                        onCancelFaceCert = {
                            Logx.i(message = STLcnt.STLcop(487522880, -855164900, byteArrayOf(), 1243143123, -1050864150, false))
                            dispatcher.dispatch(FaceCertAction.Finish)
                        }
                    )

                    // On the guide, system back ends the flow exactly like the cancel callback.
                    BackHandler {
                        Logx.i(message = STLcnt.STLcoj(byteArrayOf(), 687920577, -1513454581, -1584974032, false))
                        dispatcher.dispatch(FaceCertAction.Finish)
                    }
                }

                composable(route = STLcnt.STLcor(1840075105, 1944781702, -1128435999, 1864761733, byteArrayOf(), false)) {
                    FaceCertCaptureScreen(
                        state = state,
                        dispatcher = dispatcher,
                        onCancel = {
                            Logx.i(message = STLcnt.STLcoi(912718724, 1852565321, byteArrayOf(), false))
                            dispatcher.dispatch(FaceCertAction.ChangeScreen(FaceCertScreenType.GUIDE))
                        },
                    )

                    // On capture, back and cancel both ask to return to GUIDE. Once the state's
                    // type becomes GUIDE, the sync step above dispatches ProcessInit again.
                    BackHandler {
                        Logx.i(message = STLcnt.STLcoo(-1271936885, byteArrayOf(), 2026627533, 1782240891, -1267949497, false))
                        dispatcher.dispatch(FaceCertAction.ChangeScreen(FaceCertScreenType.GUIDE))
                    }
                }

                // This destination renders nothing, so the scaffold shows only its own chrome
                // while the state sits on this route.
                composable(route = STLcnt.STLcog(byteArrayOf(), 404375516, 1469642804, false)) {
                    // do nothing
                }
            }
        }
    }
}
