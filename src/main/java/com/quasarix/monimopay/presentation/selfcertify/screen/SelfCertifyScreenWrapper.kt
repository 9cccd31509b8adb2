/*
 * Turns the flows of the three self-certification view models into lifecycle-aware Compose State
 * and bundles the user events into one remembered SelfCertifyActions, then hands both to the
 * content object of each nav destination. Events travel from the screens through the actions into
 * SelfCertifyViewModel, and popups, progress and UI state travel back through the collected State
 * values. When the wrapper enters composition, two once-only effects start: one may ask for the
 * service state and then runs SelfCertifyLaunchEffect, the other runs observeMoveToMain. Both
 * effects use the same NavController that the NavHost and some destinations receive.
 */
package com.quasarix.monimopay.presentation.selfcertify.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.quasarix.auth.domain.model.QuasarixPayPasswordValidData
import com.quasarix.monimopay.presentation.auth.cardnumber.data.SecureTextField
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyActions
import com.quasarix.monimopay.presentation.selfcertify.model.enums.SelfCertifyScreeenType
import com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyPasswordSetViewModel
import com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyPayPasswordViewModel
import com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyViewModel
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.launch

/**
 * Host of the self-certification screens (SelfCertifyActivity's content): one destination per
 * SelfCertifyScreeenType, starting at the view model's initScreen. The view model's moveScreen and
 * the password-set view model's moveToMain drive the navigation.
 */
@Composable
fun SelfCertifyScreenWrapper(
    viewModel: SelfCertifyViewModel,
    passwordViewModel: SelfCertifyPayPasswordViewModel,
    passwordSetViewModel: SelfCertifyPasswordSetViewModel,
    verifyNFilterViewModel: QuasarixPayNFilterViewModel,
    passwordNFilterViewModel: QuasarixPayNFilterViewModel,
    onFinish: () -> Unit,
) {
    val context = LocalContext.current
    val navController = rememberNavController()
    val coroutineScope = rememberCoroutineScope()

    // Each popup flow starts as null, so nothing shows until its view model emits, and collection
    // pauses while the lifecycle is below STARTED.
    val showPopup: State<PopupData?> = viewModel.showPopup.collectAsStateWithLifecycle(initialValue = null)
    // Replaces a null popup with a PopupData whose body text is empty, so screens that take a
    // non-null State<PopupData> always have a value to read; remember keeps one derived state
    // across recompositions.
    val showPopupData: State<PopupData> = remember { derivedStateOf { showPopup.value ?: PopupData(bodyText = "") } }
    val showProgress: State<Boolean> = viewModel.progressDialog.collectAsStateWithLifecycle(initialValue = false)
    // No initial value is passed here, so this is the StateFlow overload and it starts at the
    // flow's current value.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val validPassword: State<QuasarixPayPasswordValidData> =
        viewModel.validPassword.collectAsStateWithLifecycle(initialValue = QuasarixPayPasswordValidData(isSuccess = false))

    // The password and password-set view models get their own popup and progress states, so their
    // popups show only on the destinations that are handed those states.
    val pwPopup: State<PopupData?> = passwordViewModel.showPopup.collectAsStateWithLifecycle(initialValue = null)
    val showPwPopup: State<PopupData> = remember { derivedStateOf { pwPopup.value ?: PopupData(bodyText = "") } }
    val showPwProgress: State<Boolean> = passwordViewModel.progressDialog.collectAsStateWithLifecycle(initialValue = false)

    val pwSetPopup: State<PopupData?> = passwordSetViewModel.showPopup.collectAsStateWithLifecycle(initialValue = null)
    val showPwSetPopup: State<PopupData> = remember { derivedStateOf { pwSetPopup.value ?: PopupData(bodyText = "") } }
    val showPwSetProgress: State<Boolean> = passwordSetViewModel.progressDialog.collectAsStateWithLifecycle(initialValue = false)
    val pwSetUiState = passwordSetViewModel.uiState.collectAsStateWithLifecycle()

    // Shared with handlePasswordVerification for the verify flow; it starts as SIMPLE_PASSWORD and
    // survives recomposition because it is remembered.
    val verifyNFilterType = remember { mutableStateOf(SecureTextField.SIMPLE_PASSWORD) }

    // Built once with no remember keys, so the lambdas keep the view models, coroutine scope and
    // context of the first composition; every action except verifyPayPassword forwards straight to
    // SelfCertifyViewModel.
    val actions: SelfCertifyActions = remember {
        // verifyPayPassword must pass the finished actions object to handlePasswordVerification,
        // so the lambda captures this lateinit variable; it is assigned before any lambda can run,
        // because the lambdas run only after this block returns.
        lateinit var self: SelfCertifyActions
        self = SelfCertifyActions(
            reqTerm = { viewModel.reqTerm() },
            setIsTermAgreed = { viewModel.updateUiState(isTermAgreed = it) },
            moveScreen = { viewModel.moveScreen(it) },
            setSesInfCn = { viewModel.setSesInfCn(it) },
            onFingerPrintAuth = { viewModel.onFingerPrintAuth() },
            onResetPassword = { viewModel.onResetPassword() },
            setPasswordType = { viewModel.updateUiState(selfCertifyPasswordType = it) },
            updatePasswordData = { password, secure -> viewModel.updatePasswordData(password, secure) },
            clearPassword = { viewModel.clearPassword() },
            setStartDate = { viewModel.updateUiState(startDate = it) },
            setEndDate = { viewModel.updateUiState(endDate = it) },
            updateFilterStates = { viewModel.updateFilterStates(it) },
            updateFilterBottomSheetVisibility = { viewModel.updateFilterBottomSheetVisibility(it) },
            onFilterRequest = { startDate, endDate -> viewModel.reqHistoryList(inqrStrtdt = startDate, inqrEnddt = endDate) },
            onMoreButtonClick = { viewModel.onMoreButtonClick() },
            reqSelfCertifyPwCheck = { spacdStlmCNo, dlngNo -> viewModel.reqSelfCertifyPwCheck(spacdStlmCNo, dlngNo) },
            initHistoryList = { viewModel.initHistoryList() },
            setIsFilterOptionVisible = { viewModel.updateUiState(isFilterOptionVisible = it) },
            isBlockChangePw = { viewModel.isBlockChangePw() },
            // The pay password typed on the verify screen is held by the password view model.
            verifyPayPassword = { _ ->
                coroutineScope.launch {
                    // The password type is read from the view model's uiState at the moment of the
                    // tap, not from the collected state, so it reflects the latest update even
                    // before recomposition.
                    handlePasswordVerification(
                        passwordViewModel = passwordViewModel,
                        context = context,
                        finishVerification = { verifyNFilterViewModel.hideNFilter() },
                        selfCertifyPasswordType = viewModel.uiState.value.selfCertifyPasswordType,
                        actions = self,
                        nFilterViewModel = verifyNFilterViewModel,
                        nFilterType = verifyNFilterType,
                    )
                }
            },
        )
        self
    }

    // Keyed on Unit, this runs once when the wrapper enters composition and is cancelled when it
    // leaves.
    LaunchedEffect(Unit) {
        // The apply-check screen shows progress only while the service state is requested.
        if (viewModel.initScreen == SelfCertifyScreeenType.SELF_CERTIFY_APPLY_CHECK) {
            viewModel.reqSelfCertifyUse()
        }
        // reqSelfCertifyUse is called before this, so on the apply-check screen the request is
        // issued before the navigation effect starts.
        SelfCertifyLaunchEffect(viewModel, navController).run()
    }
    // Kept as a separate effect so that observeMoveToMain runs in its own coroutine and is not
    // held back while the effect above is suspended.
    LaunchedEffect(Unit) {
        observeMoveToMain(passwordSetViewModel, viewModel, navController)
    }

    // Each route is the screenId of one SelfCertifyScreeenType and the start route is the one for
    // initScreen, so initScreen has to be one of the six types registered below.
    NavHost(
        navController = navController,
        startDestination = viewModel.initScreen.screenInfo.screenId,
    ) {
        composable(SelfCertifyScreeenType.SELF_CERTIFY_APPLY_CHECK.screenInfo.screenId) {
            // Each content object is invoked with the destination's AnimatedContentScope and
            // NavBackStackEntry, the two values that the composable content lambda receives.
            SelfCertifyApplyCheckContent(showPopupData, showProgress).invoke(this, it)
        }
        composable(SelfCertifyScreeenType.SELF_CERTIFY_MAIN.screenInfo.screenId) {
            // The main and guide screens get the nullable popup state rather than the fallback
            // with an empty body.
            SelfCertifyMainContent(actions, onFinish, showPopup, showProgress, uiState).invoke(this, it)
        }
        composable(SelfCertifyScreeenType.SELF_CERTIFY_PW_SET_GUIDE.screenInfo.screenId) {
            SelfCertifyPwSetGuideContent(actions, onFinish, showPopup, showProgress, uiState).invoke(this, it)
        }
        composable(SelfCertifyScreeenType.SELF_CERTIFY_PASSWORD.screenInfo.screenId) {
            // The password screen shares verifyNFilterViewModel with the pay-password verify
            // screen, while the password-setting screen uses passwordNFilterViewModel.
            SelfCertifyPwContent(
                verifyNFilterViewModel, actions, onFinish, showPopupData, showProgress, uiState, validPassword
            ).invoke(this, it)
        }
        composable(SelfCertifyScreeenType.SELF_CERTIFY_PASSWORD_SETTING.screenInfo.screenId) {
            SelfCertifyPwSetContent(
                passwordNFilterViewModel, passwordSetViewModel, showPwSetPopup, showPwSetProgress, pwSetUiState, navController
            ).invoke(this, it)
        }
        composable(SelfCertifyScreeenType.SELF_CERTIFY_PAY_PASSWORD_VERIFY.screenInfo.screenId) {
            // The verify screen shows the popups and progress of the password view model but reads
            // the uiState of SelfCertifyViewModel.
            SelfCertifyVerifyPayPwContent(
                passwordViewModel, verifyNFilterViewModel, actions, showPwPopup, showPwProgress, uiState, navController
            ).invoke(this, it)
        }
    }
}
