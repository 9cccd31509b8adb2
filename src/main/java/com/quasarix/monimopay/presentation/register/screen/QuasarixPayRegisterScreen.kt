/*
 * Hosts a multi-step pay registration flow in one composable. It works out the current step by
 * matching the navigation back stack's route against QuasarixPayRegisterScreenType screen ids, and
 * draws a header above every step except terms and remote lock. It also lays error, network, exit
 * and no-card popups over the content and opens a bottom sheet for choosing an authentication
 * method. A NavHost maps each step's route to its own content helper. Several MutableState objects
 * are passed down as objects rather than values, so the header and step contents share the same
 * flags this screen reads for the sheet, the exit popup and the chosen method.
 */
package com.quasarix.monimopay.presentation.register.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.navArgument
import com.quasarix.auth.domain.model.AuthSelectedType
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.data.config.QuasarixPayLogEvent
import com.quasarix.monimopay.data.config.QuasarixPayLogResult
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.ars.QuasarixPayAuthArsViewModel
import com.quasarix.monimopay.presentation.auth.cardnumber.QuasarixPayAuthCardNumberViewModel
import com.quasarix.monimopay.presentation.auth.cardpassword.QuasarixPayAuthCardPwViewModel
import com.quasarix.monimopay.presentation.auth.mo.QuasarixPayAuthMoViewModel
import com.quasarix.monimopay.presentation.auth.simplepassword.QuasarixPayVerifySimplePasswordViewModel
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.monimopay.presentation.register.terms.QuasarixPayRegisterTermsViewModel
import com.quasarix.monimopay.presentation.register.type.QuasarixPayRegisterScreenType
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayRegisterViewModel
import com.quasarix.util.compose.component.BottomSheetPopup
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.Popup
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.STLcnt

/**
 * pushPopup is drawn only while its isShow is true. When networkErrorValid is false, a network
 * popup stays on screen and its confirm button calls retry; it goes away only once the caller
 * passes true again.
 */
@Composable
fun QuasarixPayRegisterScreen(
    pushPopup: PopupData,
    viewModel: QuasarixPayRegisterViewModel,
    termsModel: QuasarixPayRegisterTermsViewModel,
    moModel: QuasarixPayAuthMoViewModel,
    arsModel: QuasarixPayAuthArsViewModel,
    cardModel: QuasarixPayNFilterViewModel,
    cardNumberModel: QuasarixPayAuthCardNumberViewModel,
    cardPasswordModel: QuasarixPayAuthCardPwViewModel,
    verifyPasswordModel: QuasarixPayVerifySimplePasswordViewModel,
    networkErrorValid: Boolean,
    retry: () -> Unit,
) {
    // The controller is read from the view model instead of being remembered here, so the view
    // model and this NavHost work on the same back stack object.
    val navController = viewModel.navController

    // 현재 스택과 현재 화면
    val navCurrentBackStackState = navController.currentBackStackEntryAsState()
    // Delegating keeps the State object itself available, because the verify-password step is
    // handed navCurrentBackStackState and not the unwrapped entry.
    val navCurrentBackStack by navCurrentBackStackState
    // Each type's screenId is compared with the current route. If the back stack is still null or
    // no id matches, the step counts as VERIFICATION_PAY_PASSWORD. For example, a route equal to
    // AUTH_MO's screenId gives AUTH_MO, and the header is then shown.
    val currentScreen: QuasarixPayRegisterScreenType =
        QuasarixPayRegisterScreenType.values()
            .find { it.screenInfo.screenId == navCurrentBackStack?.destination?.route }
            ?: QuasarixPayRegisterScreenType.VERIFICATION_PAY_PASSWORD // 일치하는 화면이 없으면 결제 비밀번호 화면으로 간주

    // Only used to close the bottom sheet and to navigate to card authentication from inside sheet
    // callbacks.
    val scope = rememberCoroutineScope()

    // Bottom Sheet 관리
    val bottomSheetShowState = remember { mutableStateOf(false) }
    // The state object is passed to the terms content, so that step can use the same flag that
    // shows the sheet below.
    var bottomSheetShow by bottomSheetShowState

    // 앱으로 결제 등록중 이탈시
    val showAppCardExitPopupState = remember { mutableStateOf(false) }
    // Shared with the header and with every authentication step, so any of them can set it to true
    // and show the exit confirmation drawn here.
    var showAppCardExitPopup by showAppCardExitPopupState

    // 가입 가능한 카드 없음
    var showCannotRegisterCardPopup by remember { mutableStateOf(false) }

    // 서버 에러
    var showErrorPopup by remember { mutableStateOf(false) }

    // 인증 모듈
    val selectAuthSelectedTypeState = remember { mutableStateOf(AuthSelectedType.NONE) }
    // Records which method was picked in the sheet; the state object is also handed to the
    // mobile-operator content.
    var selectAuthSelectedType by selectAuthSelectedTypeState

    // 요청으로부터의 에러
    val errorPopUp by viewModel.registerErrorPopup.collectAsState()

    // context
    val context = LocalContext.current

    // 전달받은 팝업
    if (pushPopup.isShow) {
        Popup(
            data = pushPopup,
        )
    }

    // 요청 에러 팝업
    errorPopUp?.let {
        Popup(data = it)
    }

    // 가입 가능한 카드 없음
    if (showCannotRegisterCardPopup) {
        // Confirming hides this popup and then calls viewModel.cancel().
        Popup(
            data = PopupData(
                isShow = true,
                subText = stringResource(id = R.string.m_pay_confirm_text),
                bodyText = stringResource(id = R.string.m_pay_management_registrable_card_empty_msg),
                positiveInvoker = {
                    showCannotRegisterCardPopup = false
                    viewModel.cancel()
                }
            )
        )
    }

    // 서버 에러 alert
    if (showErrorPopup) {
        // Set to true only when navigating to AUTH_CARD throws. Confirming just hides the popup
        // and leaves the current step as it is.
        Popup(
            data = PopupData(
                isShow = true,
                bodyText = stringResource(R.string.m_pay_error_unknown),
                subText = stringResource(R.string.m_pay_confirm_text),
                positiveInvoker = {
                    showErrorPopup = false
                },
            ),
        )
    }

    // 네크워크 연결 실패
    if (networkErrorValid.not()) {
        // There is no local flag here, so hiding this popup depends entirely on networkErrorValid
        // changing after retry.
        Popup(
            data = PopupData(
                isShow = true,
                bodyText = stringResource(R.string.m_pay_error_network),
                subText = stringResource(R.string.m_pay_confirm_text),
                positiveInvoker = {
                    retry()
                },
            )
        )
    }

    // 앱카드 등록 중 이탈 확인
    if (showAppCardExitPopup) {
        // Confirming exit hides the popup, clears the app-card registration flag, cancels the flow
        // and logs APP_START_REGISTER with the CANCEL result, in that order.
        Popup(
            data = PopupData(
                isShow = true,
                bodyText = stringResource(id = R.string.m_pay_registration_exit_popup_already_user),
                subText = stringResource(id = R.string.m_pay_exit),
                negativeText = stringResource(id = R.string.m_pay_continue),
                positiveInvoker = {
                    showAppCardExitPopup = false
                    viewModel.setAppCardRegister(false)
                    viewModel.cancel()
                    viewModel.sendLog(
                        QuasarixPayLogEvent.APP_START_REGISTER.code,
                        QuasarixPayLogResult.CANCEL.code
                    )
                }
            )
        )
    }

    // The sheet stays composed while bottomSheetShow is true; every selection path, the close
    // button and dismissal set it back to false.
    if (bottomSheetShow) {
        // 인증 방식 선택 바텀시트
        BottomSheetPopup(
            content = {
                val types = if(viewModel.isJunior()){
                    // Junior users get only app card and phone; the CARD option is left out, so
                    // its branch below can't be reached for them.
                    listOf(
                        AuthSelectedType.APPCARD,
                        AuthSelectedType.PHONE,
                    )
                }else{
                    listOf(
                        AuthSelectedType.APPCARD,
                        AuthSelectedType.PHONE,
                        AuthSelectedType.CARD,
                    )
                }

                // selected value changed
                val onSelect: (AuthSelectedType) -> Unit = { type: AuthSelectedType ->
                    Logger.d(message = "onButtonConfirm $type")

                    // 선택한 인증 모듈 지정
                    viewModel.authSelectedType = type

                    when (type) {
                        // Phone authentication is started through viewModel.goAuthPhone(); this
                        // screen only records the choice and closes the sheet.
                        AuthSelectedType.PHONE -> {
                            viewModel.uiTag(UITagType.PAY_REGISTER_MOBILE)
                            viewModel.goAuthPhone()
                            selectAuthSelectedType = AuthSelectedType.PHONE
                            scope.launch {
                                bottomSheetShow = false
                            }
                        }
                        // Unlike the other options, card authentication navigates from here
                        // directly. It runs inside the coroutine after the sheet is closed, and
                        // any navigation failure is turned into the server error popup.
                        AuthSelectedType.CARD -> {
                            viewModel.uiTag(UITagType.PAY_REGISTER_CARD_CERT)
                            scope.launch {
                                bottomSheetShow = false
                                selectAuthSelectedType = AuthSelectedType.CARD
                                runCatching {
                                    navController.navigate(QuasarixPayRegisterScreenType.AUTH_CARD.screenInfo.screenId)
                                }.onFailure {
                                    showErrorPopup = true
                                }
                            }
                        }
                        // App-card authentication needs the Android context, which is passed to
                        // viewModel.goAuthAppCard.
                        AuthSelectedType.APPCARD -> {
                            viewModel.uiTag(UITagType.PAY_REGISTER_ONE_CLICK)
                            viewModel.goAuthAppCard(context)
                            selectAuthSelectedType = AuthSelectedType.APPCARD
                            scope.launch {
                                bottomSheetShow = false
                            }
                        }
                        else -> {

                        }
                    }

                }

                AuthTypeSelectBottomContent(
                    list = types,
                    onConfirmClick = onSelect,
                    onCloseClick = {
                        bottomSheetShow = false
                    },
                )
            },
            onDismiss = {
                Logger.d(message = STLcnt.STLcog(byteArrayOf(), -1199636778, -129443936, false))
                scope.launch {
                    // Dismissing the sheet only hides it; no authentication type is changed.
                    bottomSheetShow = false
                }
            }
        )
    }

    // The optional header sits above the NavHost in a single top-aligned column.
    Column(
        modifier = defaultModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Logged on every recomposition of the column, not just on navigation changes.
        Logger.d(message = "currentScreen.screenId : ${currentScreen.screenInfo.screenId}")

        // Built as a lambda so the same header can be drawn here and also be handed to the terms
        // content, which this column skips.
        val headerUi: @Composable () -> Unit = {
            QuasarixPayRegisterHeaderUi(currentScreen, viewModel, showAppCardExitPopupState).Content()
        }

        // 약관 동의와 원격 잠금 화면에서는 헤더를 표시하지 않음
        when (currentScreen.screenInfo.screenId) {
            // Matching is done by screenId. The terms and remote-lock steps get no header from
            // this column; every other route, including the fallback step, gets one.
            QuasarixPayRegisterScreenType.REMOTE_LOCK.screenInfo.screenId,
            QuasarixPayRegisterScreenType.AGREE_TERMS.screenInfo.screenId -> {
            }
            else -> headerUi()
        }

        // The flow always starts at the terms step; the routes below are the only destinations
        // this graph knows about.
        NavHost(
            navController = navController,
            startDestination = QuasarixPayRegisterScreenType.AGREE_TERMS.screenInfo.screenId,
        ) {

            // 개인정보 약관 동의
            composable(
                route = QuasarixPayRegisterScreenType.AGREE_TERMS.screenInfo.screenId,
            ) {
                // Each content helper returns a function that is called with the composable's
                // receiver scope and its back stack entry.
                RegisterNavContent(termsModel, headerUi, viewModel, bottomSheetShowState).invoke(this, it)
            }

            // 결제 카드 인증
            composable(
                route = QuasarixPayRegisterScreenType.AUTH_CARD.screenInfo.screenId,
            ) {
                // Card authentication gets both the card-number model and the shared card-input
                // model.
                QuasarixPayRegisterScreenAuthCardContent(viewModel, cardNumberModel, cardModel, showAppCardExitPopupState).invoke(this, it)
            }

            // 이동 통신사 인증
            composable(
                route = QuasarixPayRegisterScreenType.AUTH_MO.screenInfo.screenId,
            ) {
                // Receives the context and the selected-method state, besides the exit flag.
                QuasarixPayRegisterScreenMoContent(moModel, viewModel, showAppCardExitPopupState, context, selectAuthSelectedTypeState).invoke(this, it)
            }

            // ARS 인증
            composable(
                route = QuasarixPayRegisterScreenType.AUTH_ARS.screenInfo.screenId,
            ) {
                // ARS is given the navController directly, so it can move to another step by
                // itself.
                QuasarixPayRegisterScreenNavContent(arsModel, viewModel, navController, showAppCardExitPopupState).invoke(this, it)
            }

            // 카드번호 + 비밀번호 인증
            composable(
                route = QuasarixPayRegisterScreenType.AUTH_CARD_PASSWORD.screenInfo.screenId,
            ) {
                // Shares cardModel with the card-number and verify-password steps.
                QuasarixPayRegisterAnimatedContent(cardPasswordModel, cardModel, viewModel, navController, showAppCardExitPopupState).invoke(this, it)
            }

            // 결졔 비밀번호 인증
            composable(
                arguments = listOf(navArgument(
                    STLcnt.STLcoo(-1868048336, byteArrayOf(), 601368368, -1525554629, 2111532921, false)
                ) {
                    // Declared as a Boolean that defaults to false, so navigating to the bare
                    // route without the argument still resolves and reads false.
                    type = NavType.BoolType
                    defaultValue = false
                }),
                route = "${QuasarixPayRegisterScreenType.VERIFICATION_PAY_PASSWORD.screenInfo.screenId}",
            ) {
                // Gets the back stack State object, so it can follow back stack changes itself,
                // plus the terms and card models.
                QuasarixPayRegisterScreenVerifyPasswordContent(viewModel, verifyPasswordModel, cardModel, navCurrentBackStackState, termsModel, showAppCardExitPopupState).invoke(this, it)
            }

            // 완료
            composable(
                route = QuasarixPayRegisterScreenType.COMPLETED.screenInfo.screenId
            ) {
                // The completion step reads from the register, terms and password view models.
                QuasarixPayRegisterScreenCompletedContent(viewModel, termsModel, verifyPasswordModel).invoke(this, it)
            }

            // 원격 잠금
            composable(
                route = QuasarixPayRegisterScreenType.REMOTE_LOCK.screenInfo.screenId,
            ) {
                // Remote lock only needs the register view model, and it is one of the two steps
                // without the column header.
                QuasarixPayRegisterScreenRemoteLockContent(viewModel).invoke(this, it)
            }

        }
    }

}
