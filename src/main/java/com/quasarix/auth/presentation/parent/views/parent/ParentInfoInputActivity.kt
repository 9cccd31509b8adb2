/*
 * Hosts the parent information form: initUI binds the view model's state flows into
 * ParentInfoInputScreen and routes each user action back to the view model. When the view model
 * publishes terms with a non-empty group list, the activity opens the terms bottom sheet through
 * mover. listener() feeds the sheet's close result back by clearing the pending terms and saving a
 * non-null result. observer() hands each moveTo event to ParentInfoInputObserver, and onCreate
 * asks the view model to load the parent info after the superclass onCreate.
 */
package com.quasarix.auth.presentation.parent.views.parent

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quasarix.common.GlobalConst
import com.quasarix.common.model.enums.JobKind
import com.quasarix.common.model.terms.TermResultData
import com.quasarix.common.model.terms.TermsData
import com.quasarix.mover.DialogType
import com.quasarix.util.android.CarrierUtil
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.DialogTarget
import unnamed.SecureKeypadController

@AndroidEntryPoint
class ParentInfoInputActivity : Hilt_ParentInfoInputActivity() {

    val parentInfoInputViewModel: ParentInfoInputViewModel by viewModels()

    @Inject
    lateinit var nFilterKeypad: SecureKeypadController

    /**
     * Set in launcher(); whatever the started activity returns is copied as this activity's
     * result, and this activity then finishes.
     */
    lateinit var changeGuardianLauncher: ActivityResultLauncher<Intent>

    /**
     * Registered in launcher() with an empty callback, so whatever the started activity returns is
     * dropped.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    companion object {
        val TAG = "ParentInfoInputActivity"
    }

    override fun initUI() {
        // Read once per initUI call, outside setContent, so recomposition does not fetch the
        // carrier list again.
        val carrierLists = CarrierUtil.getCarrier()
        setContent {
            val parentData by parentInfoInputViewModel.getParentData().collectAsStateWithLifecycle()
            val uiState by parentInfoInputViewModel.getUiState().collectAsStateWithLifecycle()
            val showTermsDialog by parentInfoInputViewModel.getShowTermsDialog().collectAsStateWithLifecycle()
            val isEnableClick by parentInfoInputViewModel.isEnableClick().collectAsStateWithLifecycle()
            // These two flows need an initial value here: until the first emission the popup is
            // null and progress is false.
            val popupData by parentInfoInputViewModel.showPopup.collectAsStateWithLifecycle(initialValue = null)
            val progress by parentInfoInputViewModel.progressDialog.collectAsStateWithLifecycle(initialValue = false)
            // Held with remember, not saved state, so it starts true again whenever the activity
            // is recreated; showChangeAgreePopup is the only place that sets it to false.
            var isFirstClick by remember { mutableStateOf(true) }

            // Re-runs whenever the terms data changes, and the dialog opens only for terms with at
            // least one group in prvGrpList.
            LaunchedEffect(showTermsDialog) {
                if (showTermsDialog.prvGrpList.isNotEmpty()) {
                    showTermDialog(showTermsDialog)
                }
            }

            // A null popup is replaced by a PopupData with an empty body, and the Quasarix
            // certificate flag is always passed as false.
            ParentInfoInputScreen(
                parentData = parentData,
                isMemberJoin = parentInfoInputViewModel.getJobKind() == JobKind.JOB_MEMBER_JOIN,
                popupData = popupData ?: PopupData(bodyText = ""),
                isFirstClick = isFirstClick,
                isEnableFirstClick = isEnableClick,
                isRead = uiState.isRead,
                isLoading = progress,
                isShowNFilter = uiState.isShowNFilter,
                isQuasarixLgrpCert = false,
                isChangePhoneNumber = uiState.isChangePhoneNumber,
                parentMaxYear = uiState.parentMaxYear,
                showCarrier = uiState.showCarrier,
                carrierLists = carrierLists,
                onCarrierCallback = { parentInfoInputViewModel.setParentData(parentData.copy(carrier = it)) },
                showNFilter = { parentInfoInputViewModel.setIsShowNFilter(it) },
                setData = { data, isValid ->
                    parentInfoInputViewModel.setParentData(data)
                    parentInfoInputViewModel.setEnableButton(isValid)
                },
                showChangeAgreePopup = {
                    isFirstClick = false
                    parentInfoInputViewModel.setChangePhoneNumber(true)
                },
                onBackClick = { onBackPressedDispatcher.onBackPressed() },
                enableButton = uiState.isEnableButton,
                onBtnClick = { parentInfoInputViewModel.onClickOk() },
                clearFocus = uiState.clearFocus,
            )
        }
    }

    /**
     * Passes the terms under BUNDLE_KEY_TERM_DATA to a terms bottom sheet shown on
     * supportFragmentManager; its answer comes back through the TERM_DIALOG_CLOSE listener
     * registered in listener().
     */
    private fun showTermDialog(termsData: TermsData) {
        mover.showDialog(
            DialogTarget(
                DialogType.TERMS_BOTTOM_SHEET,
                supportFragmentManager,
                bundleOf(GlobalConst.BUNDLE_KEY_TERM_DATA to termsData)
            )
        )
    }

    /**
     * registerForActivityResult must run before the activity reaches STARTED, so this hook has to
     * be called early; both launchers are kept in lateinit fields for later use.
     */
    override fun launcher() {
        changeGuardianLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // The child's result code and data are passed through unchanged, including a cancelled
            // result.
            setResult(it.resultCode, it.data)
            finish()
        }

        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {}
    }

    override fun listener() {
        // Because the listener is tied to this activity's lifecycle, results are delivered only
        // while the activity is at least STARTED.
        supportFragmentManager.setFragmentResultListener(GlobalConst.TERM_DIALOG_CLOSE, this) { _, bundle ->
            val result = bundle.getSerializable(GlobalConst.BUNDLE_KEY_TERM_RESULT_DATA) as TermResultData?
            parentInfoInputViewModel.clearTermsDialog()
            // The pending terms are cleared on every close, and checkSaveTerm runs only when the
            // bundle actually held a TermResultData.
            if (result != null) {
                parentInfoInputViewModel.checkSaveTerm(result)
            }
        }
    }

    override fun observer() {
        // One observer instance handles every moveTo event for as long as lifecycleScope is
        // active.
        val observer = ParentInfoInputObserver(this)
        lifecycleScope.launch {
            parentInfoInputViewModel.moveTo.collect { observer(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs again on each recreation while the view model survives it, so
        // setParentInfo is called once per activity instance.
        parentInfoInputViewModel.setParentInfo()
    }
}
