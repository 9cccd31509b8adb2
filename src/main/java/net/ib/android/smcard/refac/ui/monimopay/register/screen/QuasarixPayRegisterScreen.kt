/*
 * Hosts the whole pay-registration flow as one Compose screen: a Scaffold whose top bar and
 * NavHost share registerModel's navController, with each route drawing the screen supplied by its
 * QuasarixPayRegisterScreenType entry. The current back-stack route is mapped back to a screen
 * type, so the top bar and its back action know which step is showing. Remembered local flags
 * drive the exit-confirmation popup, an unknown-error popup and the auth-method bottom sheet, and
 * a ViewModel-supplied popup is shown alongside them. Child screens raise these overlays through
 * callbacks that flip the flags. Choosing an auth method records it on registerModel before
 * navigating to the auth-select route, and the exit popup later reads that record to decide what
 * to report to registerModel.monimopayListener.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState

import kotlinx.coroutines.launch

import net.ib.android.smcard.R
import net.ib.android.smcard.refac.ui.monimopay.auth.ars.QuasarixPayAuthArsViewModel
import net.ib.android.smcard.refac.ui.monimopay.auth.cardnumber.QuasarixPayAuthCardNumberViewModel
import net.ib.android.smcard.refac.ui.monimopay.auth.cardpassword.QuasarixPayAuthCardPwViewModel
import net.ib.android.smcard.refac.ui.monimopay.auth.mo.QuasarixPayAuthMoViewModel
import net.ib.android.smcard.refac.ui.monimopay.auth.simplepassword.QuasarixPayVerifySimplePasswordViewModel
import net.ib.android.smcard.refac.ui.monimopay.common.component.defaultModifier
import net.ib.android.smcard.refac.ui.monimopay.common.data.AuthSelectedType
import net.ib.android.smcard.refac.ui.monimopay.register.type.QuasarixPayRegisterScreenType
import net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayNFilterViewModel
import net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayRegisterViewModel
import net.ib.android.smcard.refac.ui.monimopay.terms.QuasarixPayRegisterTermsViewModel
import net.ib.android.smcard.refac.ui.msu.common.BottomSheetPopup
import net.ib.android.smcard.refac.ui.msu.common.Popup
import net.ib.android.smcard.refac.ui.msu.common.PopupData
import net.ib.android.smcard.solution.adobe.AdobeUITagType

/**
 * Every ViewModel is passed in rather than created per route, so routes that need the same one
 * share a single instance; for example, nFilterModel feeds both NFILTER and AUTH_CARD_PASSWORD.
 */
@Composable
fun QuasarixPayRegisterScreen(
    registerModel: QuasarixPayRegisterViewModel,
    termsModel: QuasarixPayRegisterTermsViewModel,
    moModel: QuasarixPayAuthMoViewModel,
    arsModel: QuasarixPayAuthArsViewModel,
    nFilterModel: QuasarixPayNFilterViewModel,
    cardNumberModel: QuasarixPayAuthCardNumberViewModel,
    cardPasswordModel: QuasarixPayAuthCardPwViewModel,
    simplePasswordModel: QuasarixPayVerifySimplePasswordViewModel,
) {
    // The controller belongs to registerModel, so the NavHost below and any code that reaches
    // registerModel.navController act on the same back stack.
    val navHostController = registerModel.navController

    // As a State delegate, this recomposes the screen on every navigation, which recomputes
    // screenType and therefore the top bar.
    val currentBackStack by navHostController.currentBackStackEntryAsState()
    // Screen matching the current route, falling back to the terms screen
    val screenType = QuasarixPayRegisterScreenType.values().find {
        // Matching is by route string. Before the NavHost has an entry, the lookup compares
        // against null, which matches no non-null screenId.
        it.screenId == currentBackStack?.destination?.route
    } ?: QuasarixPayRegisterScreenType.AGREE_TERMS

    // Sheet dismissal and selection apply their state changes inside coroutines from this scope,
    // which is tied to this composable's time in composition.
    val scope = rememberCoroutineScope()

    // These flags use remember, not rememberSaveable, so they return to their defaults if the
    // composition is recreated, for example on an activity restart.
    var bottomSheetVisible by remember { mutableStateOf(false) }
    var cancelPopupVisible by remember { mutableStateOf(false) }
    var emptyCardPopupVisible by remember { mutableStateOf(false) }
    var errorPopupVisible by remember { mutableStateOf(false) }
    // Held here rather than in a ViewModel and passed down to both the bottom sheet and the
    // AUTH_SELECT route, so both show the same choice.
    var selectedAuthType by remember { mutableStateOf(AuthSelectedType.NONE) }

    // collectAsState with no initial value means registerErrorPopup is a StateFlow. A non-null
    // value shows the popup, and hiding it again depends on registerModel changing that value.
    val errorPopupData by registerModel.registerErrorPopup.collectAsState()
    val context = LocalContext.current

    // Composed before the locally flagged popups.
    errorPopupData?.let { popupData ->
        Popup(popupData = popupData)
    }

    if (emptyCardPopupVisible) {
        registerModel.uiTag(AdobeUITagType.PAY_REGISTER_U_INDEX)
        Popup(
            popupData = PopupData(
                msg = stringResource(R.string.m_pay_management_registrable_card_empty_msg),
                confirmString = stringResource(R.string.m_pay_confirm_text),
                onConfirmClickCallback = {
                    emptyCardPopupVisible = false
                    registerModel.navController.popBackStack()
                }
            )
        )
    }

    // Set only when the sheet reports AuthSelectedType.NONE. Confirming just hides the popup and
    // leaves navigation untouched.
    if (errorPopupVisible) {
        Popup(
            popupData = PopupData(
                msg = stringResource(R.string.m_pay_error_unknown),
                confirmString = stringResource(R.string.m_pay_confirm_text),
                onConfirmClickCallback = {
                    errorPopupVisible = false
                }
            )
        )
    }

    // Opened by back on the terms route, by the terms screen's setBack, or by AUTH_SELECT's cancel
    // listener.
    if (cancelPopupVisible) {
        registerModel.uiTag(AdobeUITagType.PAY_REGISTER_CANCEL)
        Popup(
            popupData = PopupData(
                msg = stringResource(R.string.m_pay_registration_exit_popup_already_user),
                confirmString = stringResource(R.string.m_pay_confirm_text),
                cancelString = stringResource(R.string.m_pay_cancel_text),
                onCancelClickCallback = {
                    cancelPopupVisible = false
                },
                onConfirmClickCallback = {
                    cancelPopupVisible = false

                    if (registerModel.isAuthCompletedType == null && registerModel.isAgreeTermsType == null) {
                        // Reached when neither a completed auth type nor a terms type is recorded
                        // on registerModel. This branch reports isAuthenticate = true, the same as
                        // the MO branch.
                        registerModel.monimopayListener.onQuasarixPayCancel(
                            isKeyAppVersionNeedsChecked = registerModel.registerOption.isKeyAuth.not(),
                            isAuthenticate = true
                        )
                    } else if (registerModel.isAuthCompletedType == AuthSelectedType.MO) {
                        // Among recorded auth types, only MO reports isAuthenticate = true.
                        registerModel.monimopayListener.onQuasarixPayCancel(
                            isKeyAppVersionNeedsChecked = registerModel.registerOption.isKeyAuth.not(),
                            isAuthenticate = true
                        )
                    } else {
                        // Any other state, such as a recorded terms type with no auth yet or a
                        // non-MO auth type, reports isAuthenticate = false. In all three branches,
                        // isKeyAppVersionNeedsChecked is the negation of registerOption.isKeyAuth.
                        registerModel.monimopayListener.onQuasarixPayCancel(
                            isKeyAppVersionNeedsChecked = registerModel.registerOption.isKeyAuth.not(),
                            isAuthenticate = false
                        )
                    }
                }
            )
        )
    }

    // Opened through onBottomSheetVisibleChangedListener from either AGREE_TERMS or AUTH_SELECT.
    if (bottomSheetVisible) {
        BottomSheetPopup(
            onDismiss = {
                scope.launch {
                    // Dismissing only hides the sheet, so selectedAuthType keeps its earlier
                    // value.
                    bottomSheetVisible = false
                }
            },
            bottomSheetContent = {
                SelectBottomSheetContent(
                    context = context,
                    selectedAuthType = selectedAuthType,
                    selectedListener = { authType ->
                        selectedAuthType = authType
                        scope.launch {
                            bottomSheetVisible = false
                            // NONE counts as no valid choice: it shows the unknown-error popup and
                            // stays on the current route.
                            if (authType == AuthSelectedType.NONE) {
                                errorPopupVisible = true
                            } else {
                                // Stored before navigating so that the exit popup's branches see
                                // this choice afterward.
                                registerModel.isAuthCompletedType = authType
                                navHostController.navigate(
                                    QuasarixPayRegisterScreenType.AUTH_SELECT.screenId
                                ) {
                                    // If AUTH_SELECT is already on top, a second selection reuses
                                    // that entry instead of stacking a copy; the entry then
                                    // recomposes with the new selectedAuthType.
                                    launchSingleTop = true
                                }
                            }
                        }
                    }
                )
            }
        )
    }

    Scaffold(
        modifier = defaultModifier,
        topBar = {
            QuasarixPayRegisterTopBar(
                screenType = screenType,
                backWardListener = {
                    when (screenType) {
                        // On the start route, back asks for confirmation through the exit popup;
                        // on every other route, it pops one entry.
                        QuasarixPayRegisterScreenType.AGREE_TERMS -> {
                            cancelPopupVisible = true
                        }

                        else -> {
                            navHostController.popBackStack()
                        }
                    }
                }
            )
        }
    ) { padding ->
        NavHost(
            modifier = Modifier.padding(padding),
            navController = navHostController,
            startDestination = QuasarixPayRegisterScreenType.AGREE_TERMS.screenId
        ) {
            // Start destination of the graph. The terms screen reports back presses and sheet
            // requests through callbacks instead of touching the controller.
            composable(
                route = QuasarixPayRegisterScreenType.AGREE_TERMS.screenId
            ) {
                QuasarixPayRegisterScreenType.AGREE_TERMS.screen(
                    registerTermsModel = termsModel,
                    setBack = {
                        cancelPopupVisible = true
                    },
                    onBottomSheetVisibleChangedListener = { isVisible ->
                        bottomSheetVisible = isVisible
                    }
                )
            }

            composable(
                route = QuasarixPayRegisterScreenType.NFILTER.screenId
            ) {
                // True only when nothing lies below NFILTER on the back stack, such as when the
                // entries under it have been popped.
                val isStart = navHostController.previousBackStackEntry == null

                QuasarixPayRegisterScreenType.NFILTER.screen(
                    nFilterModel = nFilterModel,
                    startToTop = isStart
                )
            }

            composable(
                route = QuasarixPayRegisterScreenType.AUTH_SELECT.screenId
            ) {
                // Reads selectedAuthType from the state above, so a new choice in the sheet
                // recomposes this route.
                QuasarixPayRegisterScreenType.AUTH_SELECT.screen(
                    selectedAuthType = selectedAuthType,
                    setBack = {
                        navHostController.popBackStack()
                    },
                    onBottomSheetVisibleChangedListener = { isVisible ->
                        bottomSheetVisible = isVisible
                    },
                    onCancelPopupChangedListener = { isVisible ->
                        cancelPopupVisible = isVisible
                    }
                )
            }

            composable(
                route = QuasarixPayRegisterScreenType.AUTH_MO.screenId
            ) {
                QuasarixPayRegisterScreenType.AUTH_MO.screen(
                    moModel = moModel,
                    setBack = {
                        navHostController.popBackStack()
                    }
                )
            }

            composable(
                route = QuasarixPayRegisterScreenType.AUTH_ARS.screenId
            ) {
                QuasarixPayRegisterScreenType.AUTH_ARS.screen(
                    arsModel = arsModel,
                    setBack = {
                        navHostController.popBackStack()
                    }
                )
            }

            composable(
                route = QuasarixPayRegisterScreenType.AUTH_CARD_NUMBER_COMPLETED.screenId
            ) {
                QuasarixPayRegisterScreenType.AUTH_CARD_NUMBER_COMPLETED.screen(
                    registerModel = registerModel
                )
            }

            composable(
                route = QuasarixPayRegisterScreenType.AUTH_CARD_PASSWORD.screenId
            ) {
                // initViewModel is read from cardNumberModel, and nFilterCode is collected from
                // nFilterModel, so this screen updates when the nFilter status changes. Back
                // clears both card models before popping, so returning later starts with empty
                // data.
                QuasarixPayRegisterScreenType.AUTH_CARD_PASSWORD.screen(
                    initViewModel = cardNumberModel.getData(),
                    nFilterCode = nFilterModel.nFilterStatusCode.collectAsState().value,
                    setBack = {
                        cardNumberModel.resetAllData()
                        cardPasswordModel.resetAllData()
                        navHostController.popBackStack()
                    }
                )
            }

            composable(
                route = QuasarixPayRegisterScreenType.AUTH_MO_COMPLETED.screenId
            ) {
                // The resetAllData lambda lets the completion screen clear moModel without
                // receiving it directly.
                QuasarixPayRegisterScreenType.AUTH_MO_COMPLETED.screen(
                    registerModel = registerModel,
                    resetAllData = {
                        moModel.resetAllData()
                    }
                )
            }

            composable(
                route = QuasarixPayRegisterScreenType.OCR_CAM.screenId
            ) {
                // Photo requests are forwarded to registerModel.requestRemoteOcr, so this route
                // only captures images and leaves the recognition call to the ViewModel.
                QuasarixPayRegisterScreenType.OCR_CAM.screen(
                    registerModel = registerModel,
                    requestTakePhoto = { requestObject ->
                        registerModel.requestRemoteOcr(requestObject)
                    },
                    setBack = {
                        navHostController.popBackStack()
                    }
                )
            }

            composable(
                route = QuasarixPayRegisterScreenType.VERIFY_SIMPLE_PASSWORD.screenId
            ) {
                // Unlike most routes, no setBack callback is supplied here or to
                // CREATE_SIMPLE_PASSWORD.
                QuasarixPayRegisterScreenType.VERIFY_SIMPLE_PASSWORD.screen(
                    context = context,
                    verifySimplePasswordModel = simplePasswordModel
                )
            }

            composable(
                route = QuasarixPayRegisterScreenType.CREATE_SIMPLE_PASSWORD.screenId
            ) {
                QuasarixPayRegisterScreenType.CREATE_SIMPLE_PASSWORD.screen(
                    context = context
                )
            }

            composable(
                route = QuasarixPayRegisterScreenType.CUSTOMER_REGISTER.screenId
            ) {
                // Like AUTH_CARD_NUMBER_COMPLETED and COMPLETED, this route receives only
                // registerModel.
                QuasarixPayRegisterScreenType.CUSTOMER_REGISTER.screen(
                    registerModel = registerModel
                )
            }

            composable(
                route = QuasarixPayRegisterScreenType.COMPLETED.screenId
            ) {
                QuasarixPayRegisterScreenType.COMPLETED.screen(
                    registerModel = registerModel
                )
            }
        }
    }
}
