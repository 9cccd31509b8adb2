/*
 * Collects the inputs for a medical scraping certificate check, using a Compose screen hosted in a
 * view-binding layout. The business number is entered in three parts and the registration number
 * in one part, all through a secure keypad. The ScrapingMedicalViewModel keeps each field's
 * encrypted and masked value and a flag for each keypad. On confirm, both numbers are validated,
 * the form is stored as CertAuthData on the injected AuthStateStore2, and the certificate list
 * opens with scrapingLauncher. Term detail pages open with launcherTerm, and the agreement they
 * return updates the view model's term list.
 */
package com.quasarix.auth.presentation.cert.views.scraping

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.databinding.ActivityScrapingMediBinding
import com.quasarix.common.model.auth.CertAuthData
import com.quasarix.common.model.auth.CertAuthType
import com.quasarix.common.model.auth.CertVerifyType
import com.quasarix.common.model.terms.TermLevel
import com.quasarix.common.model.terms.WebPageCallData
import com.quasarix.common.domain.model.terms.TermsType
import com.quasarix.common.domain.model.terms.WebTermsResult
import com.quasarix.mover.TargetType
import com.quasarix.util.android.checkBizNo
import com.quasarix.util.android.TermsUtils
import com.quasarix.util.android.checkRegNo
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AuthStateStore2
import unnamed.CallDispatcher
import unnamed.MoveTarget2
import unnamed.Logger
import unnamed.STLcnt
import unnamed.SecureKeypadController
import unnamed.StringDecoder

/**
 * Hilt injects jobInfoManager and nFilterKeypad, and the view model is created lazily through
 * viewModels().
 */
@AndroidEntryPoint
class ScrapingMedicalActivity : Hilt_ScrapingMedicalActivity() {
    private lateinit var viewBinding: ActivityScrapingMediBinding
    /**
     * Used for the certificate list screen. Its result becomes this activity's result.
     */
    private lateinit var scrapingLauncher: ActivityResultLauncher<Intent>
    /**
     * Used for web term detail pages. Its result updates the agreement state of one term.
     */
    private lateinit var launcherTerm: ActivityResultLauncher<Intent>
    private val scrapingMedicalViewModel: ScrapingMedicalViewModel by viewModels()
    /**
     * Shared store that receives the finished CertAuthData just before navigating to the
     * certificate list.
     */
    @Inject lateinit var jobInfoManager: AuthStateStore2
    /**
     * Secure keypad used by every numeric field. Its encrypted and masked input are read back
     * after each key press.
     */
    @Inject lateinit var nFilterKeypad: SecureKeypadController

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is assigned before super.onCreate, so anything that touches it during the
        // superclass call finds it initialized.
        viewBinding = ActivityScrapingMediBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)

        // The keypad is created for this activity before the content view is set and before any
        // field can ask for it.
        nFilterKeypad.createFilter(this@ScrapingMedicalActivity)

        setContentView(viewBinding.root)

        // Loads the terms that the screen lists, so they arrive without any user action.
        scrapingMedicalViewModel.getMedicalScrapingTerms()
    }
    /**
     * Registers both result launchers. The Activity Result API requires this before the activity
     * is started.
     */
    override fun launcher() {
        scrapingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Forwards the certificate list's result code unchanged, then closes this form.
            setResult(it.resultCode)
            finish()
        }
        launcherTerm = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            Logger.log(message = "launcherAToATerm result $it")
            // The expected result code is -1 if the decoded number is greater than -2, and -2
            // otherwise. Any other code is only logged.
            if (it.resultCode == (if (StringDecoder.decode(113976211, 893680139, byteArrayOf(), -2062965902, false).toInt() > -2) -1 else -2)){
                // When extras exist, the WebTermsResult is read under a decoded key. If it is
                // missing or has another type, getSerializable returns null and nothing changes.
                it.data?.extras?.let { extra ->
                    val result = BundleCompat.getSerializable(
                        extra,
                        StringDecoder.decode(-1350104048, 177909776, byteArrayOf(), -1193228090, 2031709247, false),
                        WebTermsResult::class.java
                    )
                    // The term is matched by its second-level code, which is passed as mnmPrvId,
                    // and its agreement flag is set from the page result.
                    result?.let { r ->
                        scrapingMedicalViewModel.updateTermList(
                            isAgree = r.isAgree,
                            mnmPrvId = r.requestData.secondLevelCode
                        )
                    }
                }
            }
        }
    }

    override fun initUI() {
        // Collects three flows: uiState, the popup, which starts hidden, and the progress flag,
        // which starts false. They are passed to ScrapingMedicalScreen along with callbacks.
        // onDetail builds a WebPageCallData and a bundle for the WEB_VIEW screen using
        // launcherTerm. The keypad callbacks drive the secure input fields.
        val content: @Composable () -> Unit = {
            val stateUi = scrapingMedicalViewModel.uiState.collectAsStateWithLifecycle()
            val popupData =
                scrapingMedicalViewModel.showPopup.collectAsStateWithLifecycle(
                    PopupData(
                        showPopup = false,
                        title = StringDecoder.decode(-1267734283, -1911899808, byteArrayOf(), -222762253, false)
                    ) {}
                )
            val isProgress =
                scrapingMedicalViewModel.progressDialog.collectAsStateWithLifecycle(false)
            ScrapingMedicalScreen(
                uiState = stateUi.value,
                viewModel = scrapingMedicalViewModel,
                isProgress = isProgress.value,
                data = popupData.value ?: PopupData(),
                onEvent = {
                    finish()
                },
                onConfirm = {
                    val state = stateUi.value
                    val bizNo = state.bizNo1 + state.bizNo2 + state.bizNo3
                    val regNo = state.birth + state.regNo

                    when {
                        // The three business-number parts are joined before the check. A failure
                        // shows a popup and does not navigate. Only the length is logged, never
                        // the number itself.
                        !bizNo.checkBizNo() -> {
                            Logger.log(message = "bizNo length : ${bizNo.length}")
                            scrapingMedicalViewModel.showPopup(
                                PopupData(
                                    showPopup = true,
                                    title = getString(R.string.string_text_cert_detail_bizno_invalid),
                                    confirmText = getString(R.string.btn_ok)
                                )
                            )
                        }
                        // The registration number is birth followed by regNo. It is checked only
                        // after the business number passes.
                        !regNo.checkRegNo() -> {
                            Logger.log(message = "regNo length : ${regNo.length}")
                            scrapingMedicalViewModel.showPopup(
                                PopupData(
                                    showPopup = true,
                                    title = getString(R.string.string_text_cert_detail_jumin_invalid),
                                    confirmText = getString(R.string.btn_ok)
                                )
                            )
                        }
                        else -> {
                            // Both the plain and the Enc value of each business-number part and of
                            // regNo are copied from the current state. birth is stored without an
                            // encrypted copy.
                            jobInfoManager.certAuth = (CertAuthData(
                                certAuthType = CertAuthType.SCRAPING_MEDICAL,
                                certVerifyType = CertVerifyType.ALL_NO,
                                bizNo1 = state.bizNo1,
                                bizNo1Enc = state.bizNo1Enc,
                                bizNo2 = state.bizNo2,
                                bizNo2Enc = state.bizNo2Enc,
                                bizNo3 = state.bizNo3,
                                bizNo3Enc = state.bizNo3Enc,
                                birth = state.birth,
                                regNo = state.regNo,
                                regNoEnc = state.regNoEnc
                            ))
                            // The result of the certificate list comes back through
                            // scrapingLauncher, which sets this activity's result and finishes it.
                            mover.navigate(MoveTarget2(TargetType.CERT_LIST, this@ScrapingMedicalActivity, launcher = scrapingLauncher))
                        }
                    }
                },
                onDetail = { item ->
                    val data = WebPageCallData(
                        TermLevel.Second,
                        item.prvData.mnmPrvNm,
                        item.prvData.mnmPrvId,
                        item.prvData.wcmsCntsUrl,
                        item.prvData.mnmPrvWconTpc == StringDecoder.decode(byteArrayOf(), -584763409, 1521074288, -1559616291, false),
                        item.prvData.mnmPrvCntsTpc,
                        didAgree = item.isSelected.value,
                        isNeedWebAgreeButton = item.prvData.mnmPrvCntsTpc != StringDecoder.decode(1572809669, byteArrayOf(), 1290004473, -968508580, -1031998174, false)
                    )
                    @Suppress("UNCHECKED_CAST")
                    val bundle = bundleOf(
                        CallDispatcher.dispatch(null, CallDispatcher.PAIR, arrayOf<Any?>(
                            STLcnt.STLcol(1728410205, -500666091, byteArrayOf(), -1272013818, false),
                            TermsUtils.getTermDetailPageUrl(data, TermsType.PAYSIGNUP_AGREEMENT.path, TermsType.PAYSIGNUP_AGREEMENT.detailScreenId)
                        )) as Pair<String, Any?>,
                        CallDispatcher.dispatch(null, CallDispatcher.PAIR, arrayOf<Any?>(
                            STLcnt.STLcol(-1365840287, -1133667386, byteArrayOf(), -1898575360, false), data
                        )) as Pair<String, Any?>
                    )
                    mover.navigate(MoveTarget2(TargetType.WEB_VIEW, this@ScrapingMedicalActivity, bundle, launcher = launcherTerm))
                },
                showBizNoNFilter = { isnf, type ->
                    if (isnf) {
                        // Type 0, 1 and 2 select the business-number part. Each branch clears its
                        // field, flags it as active and opens the keypad. After each key press the
                        // branch stores the encrypted and masked input. Once the target length is
                        // reached, it hides the keypad and moves focus on. The target length is
                        // the literal or decoded length checked in that branch, not the size
                        // passed to showKeypad.
                        when (type) {
                            0 ->  {
                                scrapingMedicalViewModel.setBizNo1(
                                    StringDecoder.decode(-1267734283, -1911899808, byteArrayOf(), -222762253, false),
                                    StringDecoder.decode(-1267734283, -1911899808, byteArrayOf(), -222762253, false)
                                )
                                scrapingMedicalViewModel.updateNFilterBizNo1State(true)
                                nFilterKeypad.showKeypad(3) { _, value ->
                                    Logger.log(message = "dummyString length : ${nFilterKeypad.getEncryptedInput().length}")
                                    scrapingMedicalViewModel.setBizNo1(nFilterKeypad.getEncryptedInput(), nFilterKeypad.getMaskedInput())
                                    // The target is 4 if the decoded number is greater than 4, and
                                    // 3 otherwise. On reaching it, focus moves from part 1 to part
                                    // 2.
                                    if (nFilterKeypad.getEncryptedInput().length == (if (StringDecoder.decode(-2124461834, -411573312, -76611756, byteArrayOf(), -1642290822, false).toInt() > 4) 4 else 3)){
                                        nFilterKeypad.hideKeypad()
                                        scrapingMedicalViewModel.updateNFilterBizNo1State(false)
                                        scrapingMedicalViewModel.updateNFilterBizNo2State(true)
                                    }
                                }
                            }
                            1 ->  {
                                scrapingMedicalViewModel.setBizNo2(
                                    StringDecoder.decode(-1267734283, -1911899808, byteArrayOf(), -222762253, false),
                                    StringDecoder.decode(-1267734283, -1911899808, byteArrayOf(), -222762253, false)
                                )
                                scrapingMedicalViewModel.updateNFilterBizNo2State(true)
                                nFilterKeypad.showKeypad(2) { _, value ->
                                    Logger.log(message = "dummyString length : ${nFilterKeypad.getEncryptedInput().length}")
                                    scrapingMedicalViewModel.setBizNo2(nFilterKeypad.getEncryptedInput(), nFilterKeypad.getMaskedInput())
                                    // For example, the second key press makes the length 2. The
                                    // keypad then hides, part 2 goes inactive and part 3 becomes
                                    // active.
                                    if (nFilterKeypad.getEncryptedInput().length == 2){
                                        nFilterKeypad.hideKeypad()
                                        scrapingMedicalViewModel.updateNFilterBizNo2State(false)
                                        scrapingMedicalViewModel.updateNFilterBizNo3State(true)
                                    }
                                }
                            }
                            2 ->  {
                                scrapingMedicalViewModel.setBizNo3(
                                    StringDecoder.decode(-1267734283, -1911899808, byteArrayOf(), -222762253, false),
                                    StringDecoder.decode(-1267734283, -1911899808, byteArrayOf(), -222762253, false)
                                )
                                scrapingMedicalViewModel.updateNFilterBizNo3State(true)
                                nFilterKeypad.showKeypad(5) { _, value ->
                                    Logger.log(message = "dummyString length : ${nFilterKeypad.getEncryptedInput().length}")
                                    scrapingMedicalViewModel.setBizNo3(nFilterKeypad.getEncryptedInput(), nFilterKeypad.getMaskedInput())
                                    // The target is 4 if the decoded number is at most 4, and 5
                                    // otherwise. Part 3 is the last part, so no other field is
                                    // activated.
                                    if (nFilterKeypad.getEncryptedInput().length == (if (StringDecoder.decode(byteArrayOf(), 1521107816, -1701876151, 1253269542, false).toInt() <= 4) 4 else 5)){
                                        nFilterKeypad.hideKeypad()
                                        scrapingMedicalViewModel.updateNFilterBizNo3State(false)
                                    }
                                }
                            }
                        }

                    } else {
                        // When a field asks to close, only that part's flag is cleared before the
                        // keypad hides.
                        when (type) {
                            0 -> scrapingMedicalViewModel.updateNFilterBizNo1State(false)
                            1 -> scrapingMedicalViewModel.updateNFilterBizNo2State(false)
                            2 -> scrapingMedicalViewModel.updateNFilterBizNo3State(false)
                        }
                        nFilterKeypad.hideKeypad()
                    }
                },
                showRegNoNFilter = {
                    if (it) {
                        // Same flow as the business-number parts. The registration number
                        // completes at an encrypted length of 7 and has no following field.
                        scrapingMedicalViewModel.setIdData(
                            StringDecoder.decode(-1267734283, -1911899808, byteArrayOf(), -222762253, false),
                            StringDecoder.decode(-1267734283, -1911899808, byteArrayOf(), -222762253, false)
                        )
                        scrapingMedicalViewModel.updateNFilterRegNoState(true)
                        nFilterKeypad.showKeypad(7) { _, value ->
                            Logger.log(message = "dummyString length : ${nFilterKeypad.getEncryptedInput().length}")
                            scrapingMedicalViewModel.setIdData(nFilterKeypad.getEncryptedInput(), nFilterKeypad.getMaskedInput())
                            if (nFilterKeypad.getEncryptedInput().length == 7){
                                nFilterKeypad.hideKeypad()
                                scrapingMedicalViewModel.updateNFilterRegNoState(false)
                            }
                        }
                    } else {
                        // This branch hides the keypad without clearing the registration-number
                        // flag.
                        nFilterKeypad.hideKeypad()
                    }
                },
                hideNFilter = {
                    if (nFilterKeypad.isKeypadShown()) {
                        // Acts only while the keypad is visible, so repeated calls do nothing once
                        // it is hidden.
                        nFilterKeypad.hideKeypad()
                        scrapingMedicalViewModel.updateNFilterState()
                    }
                }
            )
        }

        viewBinding.composeView.apply {
            setContent {
                content()
            }
        }
    }

    /**
     * The first back press closes an open keypad and resets the keypad state. Only a back press
     * with no keypad showing closes the activity.
     */
    override fun listener() {
        super.listener()
        onBackPressedListener {
            if (nFilterKeypad.isKeypadShown()) {
                nFilterKeypad.hideKeypad()
                scrapingMedicalViewModel.updateNFilterState()
            } else {
                finish()
            }
        }
    }
}
