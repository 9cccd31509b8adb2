/*
 * Runs the member-information input step of an authentication flow. onCreate seeds the shared
 * MemberInfoInputViewModel with terms service data from the launching intent and loads member
 * info. initUI renders MemberInfoInputScreen from view-model flows and sends user actions back to
 * view-model methods. launcher registers four result launchers whose callbacks pass outcomes on,
 * such as pay flags, cert failure snackbars or next pages, and often finish the activity. listener
 * handles back presses and the terms bottom-sheet result, and observer turns view-model events
 * into SMS retrieval or navigation.
 */
package com.quasarix.auth.presentation.common.views.memberinfoinput

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quasarix.auth.presentation.R
import com.quasarix.common.GlobalConst
import com.quasarix.common.model.enums.AuthFrom
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.enums.JobKind
import com.quasarix.common.model.terms.TermResultData
import com.quasarix.common.model.terms.TermServiceData
import com.quasarix.common.model.terms.TermsData
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.mover.DialogType
import com.quasarix.mover.TargetType
import com.quasarix.util.android.CarrierUtil
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.data.QuasarixSnackbarData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.ib.android.smcard.mover.SMSReceiver
import unnamed.DialogTarget
import unnamed.MoveTarget2
import unnamed.StringDecoder

@AndroidEntryPoint
class MemberInfoInputActivity : Hilt_MemberInfoInputActivity() {

    /**
     * Assigned only in launcher(), so reading it earlier throws
     * UninitializedPropertyAccessException. Its callback copies the pay flags into the result,
     * then finishes on RESULT_OK or RESULT_CANCELED.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Its callback shows a failure snackbar on cancel for certificate jobs, and on success picks
     * the next page by jobKind.
     */
    lateinit var financialResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Started from onEditClick. Whatever result comes back, the callback reloads member info.
     */
    lateinit var profileLauncher: ActivityResultLauncher<Intent>
    /**
     * Unlike activityResultLauncher, this callback acts only on RESULT_OK. Any other code leaves
     * the activity open.
     */
    lateinit var smsAuthResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Scoped to this activity, so initUI, the launcher callbacks and observer all read and change
     * the same instance.
     */
    val memberInfoInputViewModel: MemberInfoInputViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast with a default means a missing or wrongly typed extra yields an empty
        // TermServiceData instead of a ClassCastException.
        memberInfoInputViewModel.setTermServiceData(intent.getSerializableExtra(StringDecoder.STLcon(byteArrayOf(), 1477661785, -1425443522, 1209124226, 587419054, false)) as? TermServiceData ?: TermServiceData())
        // Called here with no argument. The profile launcher later calls setMemberInfo(true) to
        // reload after editing.
        memberInfoInputViewModel.setMemberInfo()
    }

    override fun initUI() {
        // Read once, outside setContent, so recompositions reuse the same carrier list.
        val carrierLists = CarrierUtil.getCarrier()
        setContent {

            val memberData by memberInfoInputViewModel.memberData.collectAsState()

            val uiState by memberInfoInputViewModel.uiState.collectAsState()

            val showTermDialog by memberInfoInputViewModel.showTermsDialog.collectAsState()

            // collectAsStateWithLifecycle stops collecting below STARTED. The PopupData() start
            // value covers the first frame, and the nullable result is defaulted again when passed
            // to the screen.
            val showPopup by memberInfoInputViewModel.showPopup.collectAsStateWithLifecycle(
                PopupData()
            )

            // Starts as false and is passed to the screen as isShowPopup, not as a loading flag.
            val progressDialog by memberInfoInputViewModel.progressDialog.collectAsStateWithLifecycle(
                false
            )

            // Called directly on each recomposition instead of being collected like the other
            // values.
            val isJoin = memberInfoInputViewModel.isJoin()

            val isLoading by memberInfoInputViewModel.isLoading.collectAsState()

            val authFrom by memberInfoInputViewModel.authFrom.collectAsState()

            LaunchedEffect(uiState.isShowNFilter) {
            }

            // Reruns whenever the terms value changes and ignores null. The terms listener calls
            // clearTermsDialog, so the same terms can open the sheet again later.
            LaunchedEffect(showTermDialog) {
                showTermDialog?.let {
                    this@MemberInfoInputActivity.showTermDialog(it)
                }
            }

            // isMemberJoin comes from jobKind, while isJoin comes from isJoin(), so the screen
            // gets two separate join flags.
            MemberInfoInputScreen(
                memberData = memberData,
                authRequestType = memberData.authRequestType,
                isMemberJoin = memberInfoInputViewModel.jobKind == JobKind.JOB_MEMBER_JOIN,
                popupData = showPopup ?: PopupData(),
                isShowPopup = progressDialog,
                isShowNFilter = uiState.isShowNFilter,
                showCarrier = uiState.showCarrier,
                carrierLists = carrierLists,
                onCarrierCallback = { info ->
                    if (info.CD_NM.length > 0) {
                        lifecycleScope.launch {
                        }
                    }
                },
                showNFilter = {
                    if (it) {
                        // Before the number keypad opens, regNo is overwritten with the same
                        // decoded value in both the member data copy and the view model's reg-no
                        // pair, keeping the two in step.
                        memberInfoInputViewModel.setMemberData(
                            memberInfoInputViewModel.memberData.value.copy(
                                regNo = StringDecoder.decode(1257380613, byteArrayOf(), 1938582401, 1825480634, 2036484794, false)
                            )
                        )
                        memberInfoInputViewModel.setRegNoData(
                            StringDecoder.decode(1257380613, byteArrayOf(), 1938582401, 1825480634, 2036484794, false),
                            StringDecoder.decode(1257380613, byteArrayOf(), 1938582401, 1825480634, 2036484794, false)
                        )

                        // Only the true branch resets regNo. Hiding the keypad keeps whatever was
                        // typed.
                        memberInfoInputViewModel.showNumberKeypad()
                    } else {
                        // Called when the screen reports the secure input should close.
                        memberInfoInputViewModel.hideKeypad()
                    }
                },
                setData = { data, status ->
                    memberInfoInputViewModel.setMemberData(data)
                    memberInfoInputViewModel.setEnableButton(status)
                },
                onCheckOtherAuth = {
                    memberInfoInputViewModel.setAuthRequestTypeJunior()
                },
                onEditClick = {
                    movePage(
                        MoveTarget2(
                            TargetType.PROFILE,
                            this@MemberInfoInputActivity,
                            launcher = profileLauncher
                        )
                    )
                },
                onBack = {
                    onBackPressedDispatcher.onBackPressed()
                },
                enableButton = uiState.isEnableButton,
                onBtnClick = {
                    if (memberData.step.size == 1) {
                        // Chooses the action by state. With a step list of exactly one entry, the
                        // press only adds the ID-number input step. With two or more steps and
                        // EMERGENCY_LOGIN, it requests emergency phone auth. Otherwise it goes
                        // through the service-inspection check.
                        memberInfoInputViewModel.addStep(QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_IDNUMBERINPUT)
                    } else if (authFrom == AuthFrom.EMERGENCY_LOGIN) {
                        // Takes the activity as an argument, unlike the other submit path's
                        // helpers in this screen.
                        memberInfoInputViewModel.fetchEmergencyPhoneAuth(this@MemberInfoInputActivity)
                    } else {
                        // The default submit path for every authFrom except EMERGENCY_LOGIN once
                        // more than one step exists.
                        memberInfoInputViewModel.isServiceInspection(this@MemberInfoInputActivity)
                    }
                },
                clearFocus = uiState.clearFocus,
                isJoin = isJoin,
                isLoading = isLoading,
                from = authFrom,
            )

            LaunchedEffect(key1 = Unit) {
                // LaunchedEffect(Unit) runs once each time this content enters composition. initUi
                // is a different method from the initUI override it is called from.
                initUi()
            }
        }
    }

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, so this hook
     * has to run during creation.
     */
    override fun launcher() {
        activityResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        // The result intent may be null. A fresh Intent makes sure the pay flags
                        // still reach the caller.
                        val data = result.data ?: Intent()

                        data.putExtra(
                            StringDecoder.decode(-590917879, byteArrayOf(), -1240023618, false),
                            memberInfoInputViewModel.mPayData.isRegister
                        )
                        data.putExtra(
                            StringDecoder.decode(-980439531, 1026312516, byteArrayOf(), 367880139, false),
                            memberInfoInputViewModel.mPayData.needSession
                        )

                        // authFrom is cleared before the result is set on both handled codes, so
                        // the flow's origin does not carry over.
                        memberInfoInputViewModel.clearAuthFrom()
                        setResult(
                            result.resultCode,
                            data
                        )
                    }
                    // A cancel passes the child's data through unchanged, possibly null, and adds
                    // no pay flags.
                    Activity.RESULT_CANCELED -> {
                        memberInfoInputViewModel.clearAuthFrom()
                        setResult(
                            result.resultCode,
                            result.data
                        )
                    }
                    else -> return@registerForActivityResult
                }
                // Reached only for RESULT_OK and RESULT_CANCELED, because any other code returns
                // from the lambda first.
                finish()
            }

        smsAuthResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                when (result.resultCode) {
                    // Builds the same result as activityResultLauncher's success path, pay flags
                    // included.
                    Activity.RESULT_OK -> {
                        val data = result.data ?: Intent()

                        data.putExtra(
                            StringDecoder.decode(-590917879, byteArrayOf(), -1240023618, false),
                            memberInfoInputViewModel.mPayData.isRegister
                        )
                        data.putExtra(
                            StringDecoder.decode(-980439531, 1026312516, byteArrayOf(), 367880139, false),
                            memberInfoInputViewModel.mPayData.needSession
                        )

                        memberInfoInputViewModel.clearAuthFrom()

                        setResult(
                            result.resultCode,
                            data
                        )
                        // finish sits inside the OK branch, so a cancelled SMS auth keeps this
                        // screen open.
                        finish()
                    }
                }
            }

        financialResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                when (result.resultCode) {
                    // Only the two certificate job kinds get a snackbar. For example,
                    // JOB_MEMBER_JOIN returns without any visible feedback.
                    Activity.RESULT_CANCELED -> {
                        val jobKind = memberInfoInputViewModel.jobKind
                        val snackbarData = if (jobKind == JobKind.JOB_ISSUE_QUASARIX_CERT) {
                            QuasarixSnackbarData(application.getString(R.string.quasarix_cert_issue_fail))
                        } else if (jobKind == JobKind.JOB_UPGRADE_QUASARIX_CERT) {
                            QuasarixSnackbarData(application.getString(R.string.quasarix_cert_upgrade_fail))
                        } else {
                            return@registerForActivityResult
                        }

                        memberInfoInputViewModel.showSnackbar(snackbarData)
                    }
                    Activity.RESULT_OK -> {
                        if (memberInfoInputViewModel.jobKind == JobKind.JOB_MEMBER_JOIN) {
                            // A member join goes on to the join-terms page without finishing this
                            // activity.
                            movePage(
                                MoveTarget2(
                                    TargetType.JOIN_TERM,
                                    this
                                )
                            )
                        } else if(memberInfoInputViewModel.jobKind == JobKind.JOB_PINCODE_FORGET){
                            // A forgotten PIN goes on to simple-password input, also without
                            // finishing.
                            movePage(
                                MoveTarget2(
                                    TargetType.SIMPLE_PASSWORD_INPUT,
                                    this
                                )
                            )
                        }else{
                            // Every other job kind returns RESULT_OK with no data intent and
                            // closes the screen.
                            setResult(
                                Activity.RESULT_OK
                            )
                            finish()
                        }
                    }
                }
            }

        profileLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) {
                // The callback ignores the result code, so a cancelled profile edit also triggers
                // the reload.
                memberInfoInputViewModel.setMemberInfo(true)
            }
    }

    override fun listener() {
        onBackPressedListener {
            // Outside the pay flow, back clears the auth request type and finishes without
            // setResult, so the caller gets the Activity default, RESULT_CANCELED.
            if (!memberInfoInputViewModel.isQuasarixPay) {
                memberInfoInputViewModel.clearAuthRequestType()
                finish()
            } else {
                // In the pay flow, back opens a popup. Its title depends on isQuasarixPayResister,
                // and only onConfirm closes the activity. The negative callback does nothing.
                memberInfoInputViewModel.showPopup(PopupData(isShow = true, title = getString(
                    if(memberInfoInputViewModel.isQuasarixPayResister){
                        R.string.member_info_quasarix_pay_cancel
                    }else{
                        R.string.simple_password_payment_input_cancel
                    }
                ), confirmText = (
                    getString(R.string.member_info_quasarix_pay_continue)
                ), negativeText = (
                    getString(R.string.member_info_quasarix_pay_exit)
                ), negativeInvoker = {
                }, onConfirm = {
                    val returnIntent = Intent()
                    if (memberInfoInputViewModel.isQuasarixPayResister) {
                        // Only during pay registration does the cancel intent carry this true
                        // flag, so the caller can tell a cancelled registration from a cancelled
                        // payment.
                        returnIntent.putExtra(
                            StringDecoder.decode(byteArrayOf(), -58668073, 1611940819, 1904157736, false),
                            true
                        )
                    }
                    setResult(
                        RESULT_CANCELED,
                        returnIntent
                    )
                    finish()
                }))
            }
        }

        // With this activity as lifecycle owner, results are delivered only while it is at least
        // STARTED, and the listener is removed on destroy.
        supportFragmentManager.setFragmentResultListener(
            StringDecoder.decode(byteArrayOf(), -1482219130, -2122251300, false),
            this
        ) { requestKey, bundle ->
            when (requestKey) {
                /** 약관 동의 다이얼로그 결과 */
                GlobalConst.TERM_DIALOG_CLOSE -> {

                    // A missing bundle entry gives null, which skips the terms check entirely.
                    val result = bundle.getSerializable(
                        GlobalConst.BUNDLE_KEY_TERM_RESULT_DATA
                    ) as TermResultData?

                    memberInfoInputViewModel.clearTermsDialog()

                    if (result != null) {
                        if (result.termData.prvGrpList.isNotEmpty()) {
                            // every required term group must be selected before saving
                            val allSelected = result.termData.prvGrpList.filter { !it.isGrpOptionalTerms() }.all { it.isSelected }
                            // For example, with two required groups where only one is selected,
                            // nothing is saved. Optional groups never block saving.
                            if (allSelected) {
                                memberInfoInputViewModel.checkSaveTerm(result)
                            }
                        } else {
                            // A terms result with no groups turns the submit button off.
                            memberInfoInputViewModel.setEnableButton(false)
                        }
                    }
                    memberInfoInputViewModel.setEnableButton(false)
                }
            }
        }
    }

    override fun observer() {

        lifecycleScope.launch {
            // Each runSMSReceiver emission starts the SMS retriever again. collectLatest cancels
            // an unfinished earlier block first.
            memberInfoInputViewModel.runSMSReceiver.collectLatest {
                SMSReceiver.startSmsRetriever(
                    this@MemberInfoInputActivity
                )
            }
        }

        lifecycleScope.launch {
            memberInfoInputViewModel.moveTo.collectLatest {
                // Navigation events from the view model are handled by moveData. Direct UI moves
                // go through movePage instead.
                moveData(it)
            }
        }
    }

    fun movePage(destination: MoveTarget2) {
        // mover is used here and in showTermDialog but is not declared in this class.
        mover.navigate(
            destination
        )
    }

    private fun showTermDialog(prvGrpList: TermsData) {
        // Verification term state is cleared before the child check and the new dialog, so an
        // earlier selection does not leak into this sheet.
        memberInfoInputViewModel.clearVerificationTerm()
        val isChild = memberInfoInputViewModel.checkChildAuth()

        // Bundles the child flag, the terms data and a screen id. The screen id is the mobile
        // agreement screen when the initial auth request type is PHONE, and the card agreement
        // screen for any other type.
        val args = bundleOf(
            StringDecoder.decode(byteArrayOf(), -1172528329, -907535673, -468836851, false) to isChild,
            StringDecoder.decode(byteArrayOf(), -2033309233, -1166010352, -1722839514, false) to
                    StringDecoder.decode(byteArrayOf(), -499814867, 787407044, false),
            GlobalConst.BUNDLE_KEY_TERM_DATA to prvGrpList,
            StringDecoder.decode(-919416751, byteArrayOf(), 1792351454, false) to
                    if(memberInfoInputViewModel.initailAuthRequestType == AuthRequestType.PHONE){
                        QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_AGREEMENT
                    }else{
                        QuasarixScreenInfo.VERIFICATION_CARDVERIFICATION_AGREEMENT
                    }.screenId
        )
        // A custom title is added only for child authentication. Adult sheets get no entry under
        // that key.
        if (isChild) {
            args.putString(
                StringDecoder.decode(byteArrayOf(), -2129860071, 2034647637, -1563832102, -2136105245, false),
                memberInfoInputViewModel.makeChildTermTitle()
            )
        }

        // The bottom sheet is shown on supportFragmentManager. listener() expects its closing
        // result to carry a TermResultData under BUNDLE_KEY_TERM_RESULT_DATA.
        mover.showDialog(
            DialogTarget(
                DialogType.TERMS_BOTTOM_SHEET,
                supportFragmentManager,
                args
            )
        )

    }

}
