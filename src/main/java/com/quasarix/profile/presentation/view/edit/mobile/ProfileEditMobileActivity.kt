/*
 * Lets a member change the mobile number and carrier stored on their profile. The current values
 * arrive as intent extras and become a MemberData held by the view model, and a Compose screen is
 * drawn from the view model's state flows. Tapping OK goes to viewModel.onClickOk. Its side
 * effects either open SMS authentication, whose OK result marks the edit complete, or show a terms
 * bottom sheet, whose close result returns through a fragment result listener to checkSaveTerm.
 * smsAuthLauncher has to be assigned in launcher() before any MoveTo side effect arrives, and each
 * completion value is passed to ProfileEditMobileCompleteCollector.
 */
package com.quasarix.profile.presentation.view.edit.mobile

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quasarix.auth.domain.model.MemberData
import com.quasarix.common.model.auth.ReqCodeInfo
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.terms.TermResultData
import com.quasarix.common.model.terms.TermsData
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.mover.DialogType
import com.quasarix.mover.TargetType
import com.quasarix.profile.presentation.view.edit.mobile.data.ProfileEditMobileSideEffect
import com.quasarix.util.android.CarrierUtil
import com.quasarix.util.android.observe
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.quasarix.common.GlobalConst
import unnamed.AuthStateStore
import unnamed.DialogTarget
import unnamed.MoveTarget
import unnamed.STLcnt

@AndroidEntryPoint
class ProfileEditMobileActivity : Hilt_ProfileEditMobileActivity() {

    @Inject
    lateinit var accountManger: AuthStateStore
    /**
     * Assigned only in launcher() and read in the MoveTo branch of observer(); reading it before
     * launcher() runs throws UninitializedPropertyAccessException.
     */
    lateinit var smsAuthLauncher: ActivityResultLauncher<Intent>
    internal val viewModel: ProfileEditMobileViewModel by viewModels()

    override fun initUI() {
        // The view model is initialized before setMemberData below, so the member data built from
        // the extras goes into initialized state.
        viewModel.initialize()

        // Fetched once; the same list resolves the starting carrier and supplies the screen's
        // carrier options.
        val carrierList = CarrierUtil.getCarrier()

        val userType = intent.getStringExtra(
            STLcnt.STLcoj(byteArrayOf(), -1063521365, -591796025, 1052057238, false)
        )?.trim() ?: STLcnt.STLcor(-1116731128, 1529294248, 592772846, -1922258394, byteArrayOf(), false)
        val name = intent.getStringExtra(
            STLcnt.STLcog(byteArrayOf(), 1584444370, 1790153134, false)
        )?.trim() ?: STLcnt.STLcor(-1116731128, 1529294248, 592772846, -1922258394, byteArrayOf(), false)
        // Six asterisks are appended to the extra, so "900101" becomes "900101******".
        val birthDate =
            (intent.getStringExtra(PROFILE_USER_BIRTH_DATE)?.trim()
                ?: STLcnt.STLcor(-1116731128, 1529294248, 592772846, -1922258394, byteArrayOf(), false)) + "******"
        val carrierSource = intent.getStringExtra(PROFILE_CARRIER)?.trim()
            ?: STLcnt.STLcor(-1116731128, 1529294248, 592772846, -1922258394, byteArrayOf(), false)
        val mobileSource = intent.getStringExtra(PROFILE_MOBILE)?.trim()
            ?: STLcnt.STLcor(-1116731128, 1529294248, 592772846, -1922258394, byteArrayOf(), false)

        // The carrier is matched on its abbreviation; when nothing matches, a default
        // ReqCodeInfo() is used. Either way it is marked checked, and a matched carrier is an
        // element of carrierList, so that list entry is changed too.
        val carrier = carrierList.find { it.CD_ABRV_NM == carrierSource } ?: ReqCodeInfo()
        carrier.isChecked = true

        val memberData = MemberData(
            userType,
            name,
            birthDate,
            carrier = carrier,
            phoneNo = mobileSource
        )
        viewModel.setMemberData(memberData)

        setContent {
            // Both flows are read as Compose state, so any change in the view model recomposes the
            // screen.
            val memberData by viewModel.memberData.collectAsState()
            val uiState by viewModel.uiState.collectAsState()
            // Until the popup flow emits, a hidden PopupData is shown.
            val popupState by viewModel.showPopup.collectAsStateWithLifecycle(
                PopupData(
                    isShow = false,
                    bodyText = STLcnt.STLcon(byteArrayOf(), 1984138682, 1209973937, 131705872, 1289712677, false)
                )
            )
            val isProgressDialog by viewModel.progressDialog.collectAsStateWithLifecycle(false)
            val requestType = viewModel.getAuthRequestType()
            val showCarrier = uiState.showCarrier

            // A null popup emission falls back to a default PopupData() instead of reaching the
            // screen as null.
            ProfileEditMobileScreen(
                memberData = memberData,
                authType = requestType,
                popupData = popupState ?: PopupData(),
                isVisible = isProgressDialog,
                showCarrier = showCarrier,
                carrierLists = carrierList,
                onCarrierCallback = { selectedCarrier ->
                    if (selectedCarrier.CD_NM.isNotEmpty()) {
                        // A carrier with an empty CD_NM is ignored; otherwise the current member
                        // data is copied with only the carrier replaced.
                        viewModel.setMemberData(viewModel.memberData.value.copy(carrier = selectedCarrier))
                    }
                },
                setData = { it, complete ->

                    viewModel.setMemberData(it)
                    viewModel.setComplete(false)

                    // Nothing changed from the current carrier and number
                    if (it.carrier.CD_ABRV_NM == carrierSource && it.phoneNo == mobileSource) {
                        // The comparison uses carrierSource and mobileSource, captured from the
                        // intent when initUI ran, so putting the original carrier and number back
                        // disables the button again.
                        viewModel.setEnableButton(false)
                    } else {
                        if (it.phoneNo.isNotEmpty()) {
                            // With a number entered, the button follows the completeness flag the
                            // screen reports.
                            viewModel.setEnableButton(complete)
                        } else {
                            viewModel.setEnableButton(true)
                        }
                    }
                },
                onBack = {
                    if (uiState.isComplete) {
                        viewModel.setComplete(false)
                    } else {
                        onBackPressedDispatcher.onBackPressed()
                    }
                },
                enableButton = uiState.isEnableButton,
                isComplete = uiState.isComplete,
                onBtnClick = {
                    viewModel.onClickOk(this@ProfileEditMobileActivity)
                },
                clearFocus = uiState.clearFocus
            )
        }
    }

    override fun launcher() {
        // Only RESULT_OK marks the edit complete; any other result code leaves the state
        // unchanged.
        smsAuthLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { smsAuthActivityResult ->
                if (smsAuthActivityResult.resultCode == RESULT_OK) {
                    viewModel.setComplete(true)
                }
            }
    }

    override fun listener() {
        // The activity is passed as lifecycle owner, so the listener is active only while the
        // activity's lifecycle allows it and is removed when it is destroyed.
        supportFragmentManager.setFragmentResultListener(
            STLcnt.STLcol(-1435284227, -736248447, byteArrayOf(), -343464370, false),
            this
        ) { requestKey, bundle ->
            when (requestKey) {
                // Only the terms-dialog close key is handled; results under any other key are
                // dropped.
                GlobalConst.TERM_DIALOG_CLOSE -> {
                    // If no TermResultData is in the bundle, the only effect is clearing the terms
                    // dialog.
                    val result = BundleCompat.getSerializable(bundle, GlobalConst.BUNDLE_KEY_TERM_RESULT_DATA, TermResultData::class.java)
                    viewModel.clearTermsDialog()
                    result?.let {
                        if (result.termData.prvGrpList.isNotEmpty()) {
                            // The comparison with false keeps only groups that are explicitly not
                            // optional. For example, with one required group selected and one
                            // optional group not selected, the list holds one selected group and
                            // the terms are saved. If no group is required, all() on the empty
                            // list is true, so the save still happens.
                            val list =
                                result.termData.prvGrpList.filter { it.isGrpOptionalTerms() == false }
                            // Save only when every required term group is agreed to
                            if (list.all { it.isSelected == true }) {
                                viewModel.checkSaveTerm(it)
                            }
                        } else {
                            // A result with no term groups disables the OK button.
                            viewModel.setEnableButton(false)
                        }
                    }
                }
            }
        }
    }

    override fun observer() {
        viewModel.sideEffect.observe(this) { event ->
            when (event) {
                is ProfileEditMobileSideEffect.MoveTo -> {
                    // A request type of NONE produces no navigation.
                    if (event.authRequestType != AuthRequestType.NONE) {
                        mover.navigate(
                            MoveTarget(
                                type = TargetType.SMS_AUTH_NUM_INPUT,
                                context = this,
                                launcher = smsAuthLauncher
                            )
                        )
                    }
                }

                is ProfileEditMobileSideEffect.ShowTerms -> {
                    if (event.data.prvGrpList.isNotEmpty()) {
                        // An empty group list shows no dialog.
                        showTermDialog(event.data)
                    }
                }
            }
        }

        lifecycleScope.launch {
            // collectLatest cancels the previous value's handling when a new one arrives, and each
            // value gets a new collector instance.
            viewModel.isComplete.collectLatest {
                ProfileEditMobileCompleteCollector(this@ProfileEditMobileActivity).emit(it)
            }
        }
    }

    private fun showTermDialog(data: TermsData) {
        // Verification-term state is cleared before the bundle is built, so it is not carried over
        // from a previous dialog.
        viewModel.clearVerificationTerm()

        val isChild = viewModel.checkChildAuth()

        val bundle = bundleOf(
            STLcnt.STLcom(-367927243, -972327179, -1095200163, byteArrayOf(), false) to
                STLcnt.STLcor(-1116731128, 1529294248, 592772846, -1922258394, byteArrayOf(), false),
            STLcnt.STLcor(1532984178, -1980581604, 176635779, -1915919028, byteArrayOf(), false) to data,
            KEY_SELECTED_TERM to TERM_TYPE_SAVE,
            KEY_EDIT_PHONE_SCREEN to TAG,
            STLcnt.STLcok(1965904283, byteArrayOf(), 643921253, 972069668, false) to
                (if (viewModel.isJunior()) QuasarixScreenInfo.JUNIORMORE_PROFILE_UNDER else QuasarixScreenInfo.JUNIORMORE_PROFILE_ABOVE).screenId,
            KEY_INTENT_DATA to null
        )
        // The child extras are added only when checkChildAuth() is true; IS_CHILD is stored as the
        // string "true", not as a boolean.
        if (isChild) {
            bundle.putString(IS_CHILD, true.toString())
            bundle.putBoolean(STLcnt.STLcoj(byteArrayOf(), -1666776392, 749168165, 1640138201, false), true)
            bundle.putString(
                STLcnt.STLcor(565883874, 483357610, 1213802373, 618837142, byteArrayOf(), false),
                viewModel.makeChildTermTitle()
            )
        }

        mover.showDialog(
            DialogTarget(
                DialogType.TERMS_BOTTOM_SHEET,
                supportFragmentManager,
                bundle
            )
        )
    }

    companion object {
        /**
         * JvmField makes TAG a plain static field; the same value is sent as this screen's
         * identifier under KEY_EDIT_PHONE_SCREEN.
         */
        @JvmField
        val TAG: String =
            STLcnt.STLcop(-1791463200, -580643419, byteArrayOf(), 2029474844, -944104899, false)
    }
}
