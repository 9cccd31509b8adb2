/*
 * Hosts the interest-selection screen. onCreate builds a Compose UI from the view model's
 * UI-state, popup and progress flows, starts the interest-group fetch, and routes clicks back to
 * view model methods. observer() handles one-off side effects from the view model, where
 * MoveToMain opens the main home screen in a fresh task.
 */
package com.quasarix.intro.presentation.onboard.views.selectinterests

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quasarix.intro.presentation.onboard.views.selectinterests.data.MoveToMain
import com.quasarix.intro.presentation.onboard.views.selectinterests.data.SelectInterestsUiState
import com.quasarix.mover.TargetType
import com.quasarix.util.android.observe
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.AndroidEntryPoint
import unnamed.MoveTarget2

@AndroidEntryPoint
class SelectInterestsActivity : Hilt_SelectInterestsActivity() {

    private val selectInterestsViewModel: SelectInterestsViewModel by viewModels()

    override fun observer() {
        selectInterestsViewModel.getSideEffect().observe(this) { sideEffect ->
            when (sideEffect) {
                // NEW_TASK combined with CLEAR_TASK asks Android to clear the existing task, so
                // Back cannot return to onboarding.
                MoveToMain -> mover.navigate(
                    MoveTarget2(
                        TargetType.MAIN_HOME,
                        this,
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enterUpAnimationStart()
        super.onCreate(savedInstanceState)
        setContent {

            // Each flow shows its initial value until the first emission, and collection pauses
            // while the lifecycle is below STARTED.
            val uiState = selectInterestsViewModel.getUiState().collectAsStateWithLifecycle(initialValue = SelectInterestsUiState()).value

            val popupData = selectInterestsViewModel.showPopup.collectAsStateWithLifecycle(initialValue = PopupData(isShow = false, message = "")).value

            val progressDialog = selectInterestsViewModel.progressDialog.collectAsStateWithLifecycle(initialValue = false).value

            // The Unit key runs the fetch once per composition, not on recomposition, but a
            // recreated activity fetches again.
            LaunchedEffect(key1 = Unit, block = {
                selectInterestsViewModel.fetchCtgIntGrpCd()
            })

            // The progress flag is passed as isPopup, and a null popup value falls back to a
            // hidden, empty popup.
            SelectInterestsScreen(
                data = popupData ?: PopupData(isShow = false, message = ""),
                isPopup = progressDialog,
                uiState = uiState,
                isJunior = selectInterestsViewModel.isJunior(),
                onClickAll = selectInterestsViewModel::updateAll,
                onClickItem = selectInterestsViewModel::updateItem,
                onClickBottom = selectInterestsViewModel::saveRegistIntGrp
            )
        }
    }
}
