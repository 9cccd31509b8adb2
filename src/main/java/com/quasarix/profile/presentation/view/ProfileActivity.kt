/*
 * Shows the profile screen in Compose, turns the view model's side effects into navigation to
 * other screens, and feeds their results back into the view model. observer dispatches each side
 * effect to a move or auth helper. Each helper builds a Bundle and calls mover.navigate with one
 * of the five result launchers that launcher() registers. editedFieldType and editState are
 * written just before a navigation and read by the matching launcher callback, so they carry
 * context across the round trip. Every launcher is lateinit, so launcher() must run before any
 * side effect triggers a navigation.
 */
package com.quasarix.profile.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quasarix.base.R
import com.quasarix.common.domain.model.terms.TermsType
import com.quasarix.common.domain.model.terms.WebTermsResult
import com.quasarix.common.model.terms.ProcessWebPageResult
import com.quasarix.common.model.terms.WebPageCallData
import com.quasarix.mover.TargetType
import com.quasarix.profile.domain.model.AddressModel
import com.quasarix.profile.domain.model.AffiliatesType
import com.quasarix.profile.domain.model.MobileModel
import com.quasarix.profile.presentation.model.EditFieldBasicData
import com.quasarix.profile.presentation.model.ProfileEditState
import com.quasarix.profile.presentation.model.ProfileFieldType
import com.quasarix.profile.presentation.util.csNumber
import com.quasarix.profile.presentation.view.data.ProfileSideEffect
import com.quasarix.util.android.firstMobileNumber
import com.quasarix.util.android.observe
import com.quasarix.util.android.secondMobileNumber
import com.quasarix.util.android.thirdMobileNumber
import com.quasarix.util.android.toYNString
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.data.QuasarixSnackbarData
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Logger
import unnamed.MoveTarget
import unnamed.STLcnt
import unnamed.WebDomain

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity() {

    companion object {
        @JvmField
        val TAG: String = STLcnt.STLcoi(849558507, -1288390673, byteArrayOf(), false)
    }

    /**
     * viewModels() creates the view model lazily on first access, scoped to this activity, so it
     * outlives configuration changes.
     */
    internal val viewModel: ProfileViewModel by viewModels()

    /**
     * moveToEditField writes this before navigating, and profileFieldLauncher reads it to know
     * which field a returned result belongs to. It keeps its last value until the next
     * moveToEditField call.
     */
    private var editedFieldType: ProfileFieldType? = null
    /**
     * authSimplePassword writes this. When it is non-null, a successful password result enters
     * edit mode with it; while it is null, the same result signs sync data instead.
     */
    private var editState: ProfileEditState? = null

    /**
     * All five launchers are assigned in launcher(); touching one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var authSimplePasswordLauncher: ActivityResultLauncher<Intent>
    private lateinit var authCertLauncher: ActivityResultLauncher<Intent>
    private lateinit var profileFieldLauncher: ActivityResultLauncher<Intent>
    private lateinit var refreshLauncher: ActivityResultLauncher<Intent>
    private lateinit var termsDetailLauncher: ActivityResultLauncher<Intent>

    /**
     * Builds an Intent from an STLcnt action and a URI parsed from the number, then starts it
     * without expecting a result; observer supplies the number through csNumber.
     */
    private fun moveToCall(number: String) {
        val intent = Intent(
            STLcnt.STLcol(1877718749, -385136223, byteArrayOf(), -1580348211, false),
            Uri.parse("" + number)
        )
        startActivity(intent)
    }

    private fun moveToPermissionSetting() {
        // The URI combines the STLcnt scheme with this app's package name and has no fragment, so
        // the target screen is tied to this package.
        val action = STLcnt.STLcoq(506004094, 1477998573, -309486004, byteArrayOf(), 224091498, false)
        val scheme = STLcnt.STLcoi(-1162589081, -1023004700, byteArrayOf(), false)
        val p = packageName
        val intent = Intent(action, Uri.fromParts(scheme, p, null))
        startActivity(intent)
    }

    /**
     * url defaults to an STLcnt value, but observer always passes both arguments. With needRefresh
     * true, returning from the web view runs refreshLauncher's refresh; otherwise the launcher is
     * null and nothing handles the return.
     */
    private fun moveToWeb(
        url: String = STLcnt.STLcor(-424093587, 2049706997, 1190753006, 698381758, ByteArray(0), false),
        needRefresh: Boolean = false
    ) {
        val bundle = Bundle().apply {
            // The same STLcnt key carries the URL in moveToTermsDetail and the address branch of
            // moveToEditField, so the web view reads its URL under one key.
            putString(STLcnt.STLcoi(380043394, 1019228404, byteArrayOf(), false), url)
        }

        mover.navigate(
            target = MoveTarget(
                type = TargetType.WEB_VIEW,
                context = this,
                extra = bundle,
                launcher = if (needRefresh) refreshLauncher else null
            )
        )
    }

    private fun moveToTermsDetail(data: WebPageCallData) {
        // The bundle holds the built URL and the whole WebPageCallData under a second key;
        // termsDetailLauncher reads the answer back as a WebTermsResult.
        val bundle = bundleOf(
            STLcnt.STLcoi(380043394, 1019228404, byteArrayOf(), false) to getTermsWebPageUrl(data),
            STLcnt.STLcom(-696746873, -1490612703, -1918538341, byteArrayOf(), false) to data
        )

        mover.navigate(
            target = MoveTarget(
                type = TargetType.WEB_VIEW,
                context = this,
                extra = bundle,
                launcher = termsDetailLauncher
            )
        )
    }

    private fun moveToEditField(fieldType: ProfileFieldType, value: String, data: EditFieldBasicData) {
        // This is recorded before the branch, so it is updated even for field types that fall to
        // the empty else and start no screen.
        editedFieldType = fieldType
        when (fieldType) {
            ProfileFieldType.EMAIL -> {
                // The email screen receives the current value and data.email under two separate
                // keys.
                val bundle = bundleOf(
                    STLcnt.STLcoh(-327041226, byteArrayOf(), 2130938173, false) to value,
                    STLcnt.STLcoq(-460151669, 1114949556, 2023427141, byteArrayOf(), -301343005, false) to data.email
                )

                mover.navigate(
                    target = MoveTarget(
                        type = TargetType.PROFILE_EDIT_EMAIL,
                        context = this,
                        extra = bundle,
                        launcher = profileFieldLauncher
                    )
                )
            }

            ProfileFieldType.MOBILE -> {
                // substring(2) drops the first two characters of birth, for example "19901231"
                // becomes "901231". A null birth passes null, and a birth shorter than two
                // characters throws. The current value is sent with every occurrence of one STLcnt
                // string replaced by another.
                val bundle = bundleOf(
                    STLcnt.STLcok(-1651156274, byteArrayOf(), 957057018, -1265027063, false) to data.name,
                    STLcnt.STLcol(-134985997, 320097174, byteArrayOf(), 849831747, false) to data.birth?.substring(2),
                    STLcnt.STLcok(-418717575, byteArrayOf(), 387162658, -1982539164, false) to value.replace(
                        STLcnt.STLcoh(-167006931, byteArrayOf(), 1403436927, false),
                        STLcnt.STLcor(-424093587, 2049706997, 1190753006, 698381758, ByteArray(0), false)
                    )
                )

                mover.navigate(
                    target = MoveTarget(
                        type = TargetType.PROFILE_EDIT_MOBILE,
                        context = this,
                        extra = bundle,
                        launcher = profileFieldLauncher
                    )
                )
            }

            // All three phone types share one edit screen, and fieldType.name tells that screen
            // which of them it is editing.
            ProfileFieldType.HOME_PHONE,
            ProfileFieldType.OFFICE_PHONE,
            ProfileFieldType.ETC_PHONE -> {
                val bundle = bundleOf(
                    STLcnt.STLcor(-1382084533, -267434781, -636899939, -1540913978, byteArrayOf(), false) to fieldType.name,
                    STLcnt.STLcoh(-327041226, byteArrayOf(), 2130938173, false) to value
                )

                mover.navigate(
                    target = MoveTarget(
                        type = TargetType.PROFILE_EDIT_PHONE,
                        context = this,
                        extra = bundle,
                        launcher = profileFieldLauncher
                    )
                )
            }

            // Address edits open a web view whose URL depends on data.isJunior. The result returns
            // through profileFieldLauncher, and handleEditResult reads the address extras from it.
            ProfileFieldType.HOME_ADDRESS,
            ProfileFieldType.OFFICE_ADDRESS,
            ProfileFieldType.ETC_ADDRESS -> {
                val url = if (data.isJunior) {
                    networkManager.getSessionState()
                    STLcnt.STLcok(1369702914, byteArrayOf(), -534934431, -1382834800, false)
                } else {
                    networkManager.getSessionState()
                    STLcnt.STLcoi(-1902922031, -628290925, byteArrayOf(), false)
                }

                mover.navigate(
                    target = MoveTarget(
                        type = TargetType.WEB_VIEW,
                        context = this,
                        extra = bundleOf(
                            STLcnt.STLcoi(380043394, 1019228404, byteArrayOf(), false) to url
                        ),
                        launcher = profileFieldLauncher
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * The affiliate types travel as a list of enum names, and the other two values travel under
     * literal keys. The return goes through refreshLauncher, which refreshes whatever the result
     * code is.
     */
    private fun moveToSync(types: List<AffiliatesType>, updateDateTime: String, signSerial: String) {
        val bundle = bundleOf(
            STLcnt.STLcoh(-1123492668, byteArrayOf(), -1288658892, false) to types.map { it.name },
            "updateDateTime" to updateDateTime,
            "signSerial" to signSerial
        )

        mover.navigate(
            target = MoveTarget(
                type = TargetType.PROFILE_SYNC,
                context = this,
                extra = bundle,
                launcher = refreshLauncher
            )
        )
    }

    override fun initUI() {
        // The view model is initialized once, before the Compose content that collects its flows
        // is set.
        viewModel.initialize()
        setContent {
            // Collection through collectAsStateWithLifecycle pauses while the activity is below
            // STARTED. Flows read here with an initialValue show that value until their first
            // emission, and the ones without one are read directly as StateFlows.
            val isLoading by viewModel.progressDialog.collectAsStateWithLifecycle(initialValue = false)
            // The popup starts hidden, with an STLcnt body text, until showPopup emits.
            val showPopup by viewModel.showPopup.collectAsStateWithLifecycle(
                initialValue = PopupData(
                    isShow = false,
                    bodyText = STLcnt.STLcon(ByteArray(0), -2018772253, -1745508049, 869873246, 1070781188, false),
                )
            )
            val profileDataState by viewModel.profileDataState.collectAsStateWithLifecycle()
            val profileState by viewModel.uiState.collectAsStateWithLifecycle()
            val termState by viewModel.termsViewState.collectAsStateWithLifecycle()
            val snackbarData by viewModel.snackbarData.collectAsStateWithLifecycle(initialValue = QuasarixSnackbarData())

            // ProfileScreen sends UI events back through handleEvent. Only the viewData part of
            // the terms state is passed down.
            ProfileScreen(
                isLoading,
                showPopup,
                snackbarData,
                profileDataState,
                profileState,
                termState.viewData,
                viewModel::handleEvent,
                viewModel,
                viewModel.isJunior
            )
            LaunchedEffect(Unit) {
            }
        }
    }

    /**
     * The Activity Result API requires registration before the activity reaches STARTED. Each
     * callback runs when the launched screen returns to this activity.
     */
    override fun launcher() {
        authSimplePasswordLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    // The token is read only on RESULT_OK, and a missing token drops the result
                    // without any call to the view model.
                    val token = result.data?.getStringExtra(
                        STLcnt.STLcoj(byteArrayOf(), 505863808, -962159177, -1839408020, false)
                    )
                    if (token != null) {
                        // Copying the mutable property into a local val lets the null check
                        // smart-cast it.
                        val editState = editState
                        if (editState != null) {
                            viewModel.setEditMode(editState, token)
                        } else {
                            viewModel.signSyncData()
                        }
                    }
                }
            }

        // Any RESULT_OK from the certification screen signs sync data, and its returned Intent is
        // not read.
        authCertLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    viewModel.signSyncData()
                }
            }

        profileFieldLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    // This local copy allows the smart cast. A result with no recorded field type
                    // is ignored.
                    val editedFieldType = editedFieldType
                    if (editedFieldType != null) {
                        handleEditResult(editedFieldType, result)
                    }
                }
            }

        refreshLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // This callback does not check the result code, so a cancelled return refreshes
                // too.
                viewModel.refreshForLauncher()
            }

        termsDetailLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    // BundleCompat.getSerializable performs a typed lookup that works across API
                    // levels. It returns null when the key is missing or holds another type, and
                    // then no event is sent.
                    result.data?.extras?.let { bundle ->
                        BundleCompat.getSerializable(bundle, "webTermsResult", WebTermsResult::class.java)?.let {
                            // The agreement answer re-enters the view model as a
                            // ProcessWebPageResult event, the same path the screen uses for its
                            // own events.
                            viewModel.handleEvent(ProcessWebPageResult(it.isAgree, it.requestData))
                        }
                    }
                }
            }
    }

    override fun observer() {
        // observe is bound to this activity as lifecycle owner. Each side effect is logged, then
        // mapped to exactly one navigation or action.
        viewModel.sideEffect.observe(this) { sideEffect ->
            Logger.log(TAG, "sideEffect : $sideEffect")

            when (sideEffect) {
                is ProfileSideEffect.AuthSimplePassword -> authSimplePassword(sideEffect.editState)
                // AuthCertification is matched by equality rather than with is, so it is a single
                // instance.
                ProfileSideEffect.AuthCertification -> authImportantCert()
                is ProfileSideEffect.MoveEditField -> moveToEditField(sideEffect.fieldType, sideEffect.value, sideEffect.data)
                is ProfileSideEffect.MoveToEditWeb -> moveToWeb(sideEffect.url, sideEffect.refresh)
                is ProfileSideEffect.MoveToSync -> moveToSync(sideEffect.types, sideEffect.updateDateTime, sideEffect.signSerial)
                is ProfileSideEffect.Back -> onBackPressedDispatcher.onBackPressed()
                is ProfileSideEffect.MoveToTermsDetail -> moveToTermsDetail(sideEffect.data)
                is ProfileSideEffect.MoveToPermissionSetting -> moveToPermissionSetting()
                is ProfileSideEffect.MoveToCall -> moveToCall(sideEffect.type.csNumber(this))
            }
        }
    }

    /**
     * Each branch pushes a field-specific update to the view model and yields a display string.
     * When that string is non-null, updateProfileField is called as well, so most fields get both
     * updates.
     */
    private fun handleEditResult(field: ProfileFieldType, result: ActivityResult) {
        val resultValue = when (field) {
            ProfileFieldType.EMAIL -> {
                // Email, both phone branches and the else branch all read the result under this
                // same STLcnt key.
                val email = result.data?.getStringExtra(STLcnt.STLcog(byteArrayOf(), -313352016, -657267403, false))
                email?.let {
                    viewModel.updateEmailField(it)
                }

                email
            }

            ProfileFieldType.MOBILE -> {
                // The full number comes back under the same key that moveToEditField used to send
                // the current number out.
                val fullNumber = result.data?.getStringExtra(
                    STLcnt.STLcok(-418717575, byteArrayOf(), 387162658, -1982539164, false)
                )
                val emailId = result.data?.getStringExtra(
                    STLcnt.STLcom(244077273, 1415099223, 830181793, byteArrayOf(), false)
                )
                // The number is split into three parts by the firstMobileNumber,
                // secondMobileNumber and thirdMobileNumber helpers. The second extra is passed as
                // carrier and may be null.
                fullNumber?.let {
                    viewModel.updateMobileField(
                        MobileModel(
                            first = fullNumber.firstMobileNumber(),
                            second = fullNumber.secondMobileNumber(),
                            third = fullNumber.thirdMobileNumber(),
                            carrier = emailId
                        )
                    )
                }

                fullNumber
            }

            ProfileFieldType.HOME_PHONE -> {
                val phone = result.data?.getStringExtra(STLcnt.STLcog(byteArrayOf(), -313352016, -657267403, false))
                phone?.let {
                    viewModel.updateHomePhoneField(it)
                }

                phone
            }

            ProfileFieldType.OFFICE_PHONE -> {
                val phone = result.data?.getStringExtra(STLcnt.STLcog(byteArrayOf(), -313352016, -657267403, false))
                phone?.let {
                    viewModel.updateOfficePhoneField(it)
                }

                phone
            }

            ProfileFieldType.HOME_ADDRESS -> {
                // Each of the six extras may be null, and updateHomeAddressField is called with
                // whatever was returned.
                val zipCode = result.data?.getStringExtra(
                    STLcnt.STLcop(-854102538, -1262803429, byteArrayOf(), -1528879309, -513035082, false)
                )
                val address = result.data?.getStringExtra(
                    STLcnt.STLcoq(-973686359, 1784951406, 2120816894, byteArrayOf(), 516270748, false)
                )
                val addressDetail = result.data?.getStringExtra(
                    STLcnt.STLcoi(-835385892, -1193890809, byteArrayOf(), false)
                )
                val roadAddressDetail = result.data?.getStringExtra(
                    STLcnt.STLcoo(-142456543, byteArrayOf(), 2121697958, 1411314751, 2079501877, false)
                )
                val roadAddress = result.data?.getStringExtra(
                    STLcnt.STLcon(byteArrayOf(), -2050731566, -916021450, -172086668, -1244153340, false)
                )
                val buildingName = result.data?.getStringExtra(
                    STLcnt.STLcoo(-1507112332, byteArrayOf(), 1772145311, -1631552293, 115300056, false)
                )
                // Any of the six values passed to AddressModel may be null.
                viewModel.updateHomeAddressField(
                    AddressModel(zipCode, address, roadAddress, buildingName, addressDetail, roadAddressDetail)
                )

                "$address $addressDetail, $roadAddress $roadAddressDetail"
            }

            // This branch uses the same six keys as the home address and differs only in calling
            // updateOfficeAddressField.
            ProfileFieldType.OFFICE_ADDRESS -> {
                val zipCode = result.data?.getStringExtra(
                    STLcnt.STLcop(-854102538, -1262803429, byteArrayOf(), -1528879309, -513035082, false)
                )
                val address = result.data?.getStringExtra(
                    STLcnt.STLcoq(-973686359, 1784951406, 2120816894, byteArrayOf(), 516270748, false)
                )
                val addressDetail = result.data?.getStringExtra(
                    STLcnt.STLcoi(-835385892, -1193890809, byteArrayOf(), false)
                )
                val roadAddressDetail = result.data?.getStringExtra(
                    STLcnt.STLcoo(-142456543, byteArrayOf(), 2121697958, 1411314751, 2079501877, false)
                )
                val roadAddress = result.data?.getStringExtra(
                    STLcnt.STLcon(byteArrayOf(), -2050731566, -916021450, -172086668, -1244153340, false)
                )
                val buildingName = result.data?.getStringExtra(
                    STLcnt.STLcoo(-1507112332, byteArrayOf(), 1772145311, -1631552293, 115300056, false)
                )
                viewModel.updateOfficeAddressField(
                    AddressModel(zipCode, address, roadAddress, buildingName, addressDetail, roadAddressDetail)
                )

                "$address $addressDetail, $roadAddress $roadAddressDetail"
            }

            else -> {
                // ETC_PHONE, ETC_ADDRESS and other types skip any field-specific update. They read
                // one string, which only reaches updateProfileField.
                result.data?.getStringExtra(STLcnt.STLcog(byteArrayOf(), -313352016, -657267403, false))
            }
        }

        // The address branches always build a string here, so they always reach this generic
        // update. For example "Main St", "101", "R1" and "2F" become "Main St 101, R1 2F".
        resultValue?.let { value ->
            viewModel.updateProfileField(field, value)
        }
    }

    private fun authImportantCert() {
        // The certification screen gets one boolean flag set to true under an STLcnt key, and its
        // result returns through authCertLauncher.
        val bundle = bundleOf(
            STLcnt.STLcoh(94723928, byteArrayOf(), 1818976907, false) to true
        )

        mover.navigate(
            target = MoveTarget(
                type = TargetType.QUASARIX_CERTIFICATION_ISSUE,
                context = this,
                extra = bundle,
                launcher = authCertLauncher
            )
        )
    }

    private fun authSimplePassword(editState: ProfileEditState) {
        // The state is stored before navigating so that authSimplePasswordLauncher can pass it to
        // setEditMode once a token comes back.
        this.editState = editState

        mover.navigate(
            target = MoveTarget(
                type = TargetType.SIMPLE_PASSWORD_AUTH,
                context = this,
                launcher = authSimplePasswordLauncher
            ),
            options = ActivityOptionsCompat.makeCustomAnimation(
                this,
                R.anim.enter_up,
                R.anim.stay
            )
        )
    }

    /**
     * Builds the terms page URL in one of two ways, depending on whether the page needs an in-web
     * agree button.
     */
    private fun getTermsWebPageUrl(webPageCallData: WebPageCallData): String {
        return if (webPageCallData.isNeedWebAgreeButton) {
            // With the agree button, the URL concatenates the agreement domain, the
            // PROFILE_DETAILS_AGREEMENT path and screen id, pageUrl, secondLevelCode,
            // mnmPrvCntsTpc and didAgree converted by toYNString.
            WebDomain.Agreement.getUrl() +
                    TermsType.PROFILE_DETAILS_AGREEMENT.path +
                    TermsType.PROFILE_DETAILS_AGREEMENT.detailScreenId + "" +
                    webPageCallData.pageUrl + "" +
                    webPageCallData.secondLevelCode + "" +
                    webPageCallData.mnmPrvCntsTpc + "" +
                    webPageCallData.didAgree.toYNString()
        } else {
            // If pageUrl already contains the STLcnt marker, it is used as is. Otherwise it gets
            // the terms domain as a prefix, so "/a.html" becomes WebDomain.Terms.getUrl() +
            // "/a.html".
            if (webPageCallData.pageUrl.contains(
                    STLcnt.STLcon(byteArrayOf(), 28953461, 1313313821, -1172346223, 1023667135, false)
                )
            ) {
                webPageCallData.pageUrl
            } else {
                WebDomain.Terms.getUrl() + webPageCallData.pageUrl
            }
        }
    }
}
