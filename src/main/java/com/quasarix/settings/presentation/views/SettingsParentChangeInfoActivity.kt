/*
 * Shows guardian information in settings and lets the user either change the guardian or edit the
 * guardian's phone number on a separate input screen. Taps in the Compose screen go to the view
 * model, which emits on moveToChangeGuardianInfo. The observer then navigates to the parent-info
 * input target, choosing one of two result launchers by the emitted isChangePhoneNumber flag. When
 * that screen returns RESULT_OK, the matching launcher reports success back to the view model.
 */
package com.quasarix.settings.presentation.views

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quasarix.mover.TargetType
import com.quasarix.util.android.observe
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.data.QuasarixSnackbarData
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Logger
import unnamed.MoveTarget
import unnamed.StringDecoder

@AndroidEntryPoint
class SettingsParentChangeInfoActivity : Hilt_SettingsParentChangeInfoActivity() {

    private val viewModel: SettingsChangeParentInfoViewModel by viewModels()

    /**
     * Both launchers are lateinit, so launcher() must assign them before moveToChangeGuardianInfo
     * emits; otherwise reading them throws UninitializedPropertyAccessException.
     */
    lateinit var changeGuardianLauncher: ActivityResultLauncher<Intent>
    lateinit var changeGuardianPhoneNumberLauncher: ActivityResultLauncher<Intent>

    override fun launcher() {
        // The Activity Result API requires registration before the activity is started, so this
        // override has to run during creation.
        changeGuardianPhoneNumberLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Results other than RESULT_OK, such as a cancel, are ignored and nothing
                    // reaches the view model.
                    viewModel.successEditGuardianPhoneNumber()
                }
            }
        changeGuardianLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    viewModel.successChangeGuardian()
                }
            }
    }

    override fun observer() {
        // Passing the launcher for the chosen flow means the success callback that fires matches
        // the edit that was started.
        viewModel.moveToChangeGuardianInfo.observe(this) { extra ->
            mover.navigate(
                MoveTarget(
                    type = TargetType.PARENT_INFO_INPUT,
                    context = this,
                    extra = extra.extra,
                    launcher = if (extra.isChangePhoneNumber) {
                        Logger.log(
                            TAG,
                            StringDecoder.decodeWithThreeKeys(-1392182924, 898484796, -1851738666, byteArrayOf(), false)
                        )
                        changeGuardianPhoneNumberLauncher
                    } else {
                        Logger.log(
                            TAG,
                            StringDecoder.decodeBytesWithThreeKeys(byteArrayOf(), -417772044, 1429452974, -1552630619, false)
                        )
                        changeGuardianLauncher
                    }
                )
            )
        }
    }

    override fun initUI() {
        setContent {
            val state = viewModel.uiState.collectAsStateWithLifecycle()
            // These initial values keep the popup hidden, the snackbar at its default and the
            // progress dialog off until each flow emits.
            val popupData = viewModel.showPopup.collectAsStateWithLifecycle(
                initialValue = PopupData(
                    isShow = false,
                    bodyText = StringDecoder.decodeWithTwoKeys(-1352788381, -1262857933, byteArrayOf(), false)
                )
            )
            val snackbarData =
                viewModel.snackbarData.collectAsStateWithLifecycle(initialValue = QuasarixSnackbarData())
            val progressDialog = viewModel.progressDialog.collectAsStateWithLifecycle(initialValue = false)
            SettingsChangeGuardianInfoScreen(
                uiState = state.value,
                popup = popupData.value,
                snackBarState = snackbarData.value,
                progressData = progressDialog.value,
                onBackButton = {
                    finish()
                },
                onClickEditButton = {
                    viewModel.moveToEditGuardianPhoneNumber()
                }, onClickParentChangeButton = {
                    viewModel.moveToChangeGuardian()
                })
        }
        // Runs after the content is set, so the screen first renders the current value of uiState.
        viewModel.initialize()
    }

    companion object {
        /**
         * Used as the log tag for the navigation logs in observer().
         */
        const val TAG = "SettingsParentChangeInfoActivity"
    }
}
