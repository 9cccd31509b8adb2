/*
 * Hosts the ID card certification flow inside a scaffold with a close button, using a navigation
 * host to switch between a guide, a capture and a verification screen. The screen type in the
 * incoming state drives the flow. A remembered copy of it detects changes, and a change into the
 * guide type dispatches an init action. A camera permission launcher created here is handed to the
 * guide screen and turns the user's answer into either a terms request or a re-init. A numeric
 * keypad view inflated from the nFilter library is overlaid at the bottom of the whole screen.
 */
package com.quasarix.auth.presentation.idcard.screen

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.quasarix.auth.presentation.idcard.data.IdCardCertAction
import com.quasarix.auth.presentation.idcard.data.IdCardCertActionDispatcher
import com.quasarix.auth.presentation.idcard.data.IdCardCertState
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.core_libs.nfilterkeypad.R
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.data.QuasarixSnackbarData
import net.ib.android.smcard.refac.ui.cert.idcard.view.IdCardCertScreenType
import unnamed.Logger
import unnamed.StringDecoder

@Composable
fun IdCardCertWrapperScreen(
    captureScreenInterface: IdCardCertCaptureScreenInterface,
    popupData: PopupData,
    loading: Boolean,
    snackbarData: QuasarixSnackbarData,
    state: IdCardCertState,
    actionDispatcher: IdCardCertActionDispatcher,
) {
    val context = LocalContext.current
    val navController = rememberNavController()
    // Starts at NONE, so the first composition whose state carries any other type counts as a
    // change. It is remembered so the last seen type survives recomposition.
    var screenType by remember { mutableStateOf(IdCardCertScreenType.NONE) }

    val recognizedData = state.recognizedData

    // This branch runs only when the state's type differs from the last one seen, so each entry
    // into GUIDE dispatches ProcessInit(false) once. Going from NONE to GUIDE dispatches it, and
    // later recompositions that still carry GUIDE do not.
    if (screenType != state.screenType) {
        screenType = state.screenType

        when (screenType) {
            IdCardCertScreenType.NONE -> {}
            IdCardCertScreenType.GUIDE -> {
                actionDispatcher.dispatch(IdCardCertAction.ProcessInit(false))
            }

            else -> {}
        }
    }

    // The launcher is registered with the activity result system and remembered across
    // recompositions. A grant dispatches RequestTerms, and a denial falls back to
    // ProcessInit(false), the same action the guide entry sends.
    val cameraPermissionLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestPermission()) { isGranted ->
            val tag = StringDecoder.decode(-1387557644, 1765460710, byteArrayOf(), -788809874, false)
            Logger.d(tag, "cameraPermissonLauncher - camera permission : $isGranted")

            if (isGranted) {
                actionDispatcher.dispatch(IdCardCertAction.RequestTerms)
            } else {
                actionDispatcher.dispatch(IdCardCertAction.ProcessInit(false))
            }
        }

    // The Box layers the bottom-aligned keypad view over the scaffold content instead of placing
    // it after that content.
    Box {
        QuasarixScaffold(
            modifier = Modifier.fillMaxSize(),
            showBack = false,
            showClose = true,
            popupData = popupData,
            loading = loading,
            snackbarData = snackbarData,
            false,
            info = QuasarixScreenInfo.WEB,
            headerType = HeaderType.CLEAR_ALL,
            isScrollable = false,
        ) {
            Column {
                // The start destination is the name of the local screen type, so the first route
                // shown depends on the state when the host is first built.
                NavHost(
                    navController = navController,
                    startDestination = screenType.name,
                    builder = {
                        composable(route = StringDecoder.decode(1065171834, 907359632, byteArrayOf(), false)) {
                            // The guide screen receives the context and the permission launcher so
                            // the camera permission request can begin from the guide.
                            IdCardCertGuideScreen(
                                state,
                                actionDispatcher,
                                context,
                                cameraPermissionLauncher
                            )
                        }
                        composable(
                            route = StringDecoder.decode(
                                775334004,
                                1006757009,
                                -74464569,
                                859634391,
                                byteArrayOf(),
                                false
                            )
                        ) {
                            IdCardCertCaptureScreen(captureScreenInterface, actionDispatcher)
                        }
                        composable(route = StringDecoder.decode(-554735089, -1919405981, byteArrayOf(), false)) {
                            // recognizedData is read from the state during this composition and
                            // passed along with the full state and the dispatcher.
                            IdCardCertVerificationScreen(recognizedData, state, actionDispatcher)
                        }
                    }
                )
            }
        }

        // Number keypad view inflated from the nFilter keypad library
        AndroidView(
            factory = { context ->
                val inflater = LayoutInflater.from(context)
                val view =
                    inflater.inflate(R.layout.nfilter_num_key_view, null)

                view.findViewById<LinearLayout>(R.id.nf_num_view)
                view as LinearLayout
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .align(Alignment.BottomCenter)
        )
    }
}
