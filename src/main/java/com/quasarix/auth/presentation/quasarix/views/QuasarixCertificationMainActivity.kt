/*
 * Hosts the Quasarix certificate main screen, drawing it from the view model's uiState, popup and
 * snackbar flows and routing history and upgrade clicks to the view model. Each moveTarget the
 * view model emits becomes a move request carrying moveLauncher and is handed to mover. When a
 * screen started that way returns, whatever its result, the view model is initialized again.
 * onCreate runs the first initialization after the superclass onCreate.
 */
package com.quasarix.auth.presentation.quasarix.views

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.data.QuasarixSnackbarData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AuthStateStore2

@AndroidEntryPoint
class QuasarixCertificationMainActivity : Hilt_QuasarixCertificationMainActivity() {

    @Inject
    lateinit var jobInfoManager: AuthStateStore2

    private val viewModel: QuasarixCertificationMainViewModel by viewModels()

    private lateinit var moveLauncher: ActivityResultLauncher<Intent>

    override fun launcher() {
        // The result is ignored, and any return from a launched screen re-runs initialize().
        moveLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            viewModel.initialize()
        }
    }

    override fun initUI() {
        setContent {
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            val popupData by viewModel.showPopup.collectAsStateWithLifecycle(initialValue = null)
            // Starts from an empty QuasarixSnackbarData until the first snackbar emission.
            val snackbarData by viewModel.snackbarData.collectAsStateWithLifecycle(
                initialValue = QuasarixSnackbarData()
            )

            QuasarixCertificationMainScreen(
                uiState = uiState,
                popupData = popupData ?: PopupData(bodyText = ""),
                snackBarData = snackbarData,
                onHistoryClick = { viewModel.moveToHistory() },
                onUpgradeClick = { viewModel.moveToUpgrade() },
                onInfoClick = { onBackPressedDispatcher.onBackPressed() },
            )
        }
    }

    override fun observer() {
        lifecycleScope.launch {
            viewModel.moveTarget.collect {
                // Passing moveLauncher means a screen opened this way reports back to the callback
                // registered in launcher().
                mover.navigate(it.toMoveRequest(this@QuasarixCertificationMainActivity, moveLauncher))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.initialize()
    }
}
