/*
 * Draws the register flow's content as a NavHost with five destinations keyed by
 * QuasarixPayRegisterScreenType, starting at AGREE_TERMS. The class only holds the controller,
 * view models and MutableState delegates its creator passes in, and hands them to each
 * destination's screen. The bottom sheet and finish popup flags are the same objects in every
 * destination, so a screen that toggles them changes one shared state. The card info and card
 * valid screens write the chosen AuthSelectedType into selectAuthSelectedTypeDelegate, and the
 * select-type screen reads its current value. Every destination except the terms one resets
 * nFilterViewModel before drawing its screen.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import android.content.Context

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import net.ib.android.smcard.refac.ui.monimopay.auth.ars.QuasarixPayAuthArsViewModel
import net.ib.android.smcard.refac.ui.monimopay.auth.cardnumber.QuasarixPayAuthCardNumberViewModel
import net.ib.android.smcard.refac.ui.monimopay.auth.cardpassword.QuasarixPayAuthCardPwViewModel
import net.ib.android.smcard.refac.ui.monimopay.auth.mo.QuasarixPayAuthMoViewModel
import net.ib.android.smcard.refac.ui.monimopay.auth.simplepassword.QuasarixPayVerifySimplePasswordViewModel
import net.ib.android.smcard.refac.ui.monimopay.common.data.AuthSelectedType
import net.ib.android.smcard.refac.ui.monimopay.register.type.QuasarixPayRegisterScreenType
import net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayNFilterViewModel
import net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayRegisterViewModel
import net.ib.android.smcard.refac.ui.monimopay.terms.QuasarixPayRegisterTermsViewModel

/**
 * QuasarixPay 등록 화면의 내용 영역
 * 약관 동의 화면부터 시작하는 NavHost를 그린다.
 */
class QuasarixPayRegisterScreen9(
    val navController: NavHostController,
    val termsViewModel: QuasarixPayRegisterTermsViewModel,
    val bottomSheetShowDelegate: MutableState<Boolean>,
    val finishPopupShowDelegate: MutableState<Boolean>,
    val viewModel: QuasarixPayRegisterViewModel,
    val authCardNumberViewModel: QuasarixPayAuthCardNumberViewModel,
    val nFilterViewModel: QuasarixPayNFilterViewModel,
    val authMoViewModel: QuasarixPayAuthMoViewModel,
    val context: Context,
    val selectAuthSelectedTypeDelegate: MutableState<AuthSelectedType>,
    val authArsViewModel: QuasarixPayAuthArsViewModel,
    val authCardPwViewModel: QuasarixPayAuthCardPwViewModel,
    val verifySimplePasswordViewModel: QuasarixPayVerifySimplePasswordViewModel,
    val backStackEntryDelegate: State<NavBackStackEntry?>
) {

    /**
     * The operator lets the instance be called like a composable function. The innerPadding from
     * the caller is applied once, to the whole NavHost.
     */
    @Composable
    operator fun invoke(
        innerPadding: PaddingValues
    ) {
        // The graph is rebuilt on each recomposition of invoke while navController keeps the
        // current destination, so each screenId here has to match the route strings used for
        // navigation.
        NavHost(
            navController = navController,
            startDestination = QuasarixPayRegisterScreenType.AGREE_TERMS.screenId,
            modifier = Modifier.padding(innerPadding)
        ) {

            // The lambda's own innerPadding shadows the invoke parameter. The terms screen
            // therefore pads by the destination value, on top of the host padding.
            QuasarixPayRegisterScreenType.AGREE_TERMS.composable { innerPadding ->
                // 전체 약관 동의
                QuasarixPayTermsScreen(
                    modifier = Modifier.padding(innerPadding),
                    viewModel = termsViewModel,
                    bottomSheetShowDelegate = bottomSheetShowDelegate,
                    finishPopupShowDelegate = finishPopupShowDelegate
                )
            }

            // This destination slides up both on enter and on exit. The terms, select-type and
            // complete destinations pass no transitions, so they get whatever composable uses by
            // default.
            QuasarixPayRegisterScreenType.AUTH_CARD_INFO.composable(
                enterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Up) },
                exitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Up) }
            ) { innerPadding ->

                nFilterViewModel.resetMonimopayNFilter()
                // The reset above sits directly in the composable body, so it runs on every
                // recomposition of this destination, not only on first entry. The setter lambda
                // writes the shared selected type that the select-type destination reads.
                QuasarixPayAuthCardInfoScreen(
                    modifier = Modifier.padding(innerPadding),
                    viewModel = authCardNumberViewModel,
                    nFilterViewModel = nFilterViewModel,
                    authMoViewModel = authMoViewModel,
                    context = context,
                    authSelectedTypeSetDelegate = { selectAuthSelectedTypeDelegate.value = it },
                    bottomSheetShowDelegate = bottomSheetShowDelegate,
                    finishPopupShowDelegate = finishPopupShowDelegate
                )
            }

            QuasarixPayRegisterScreenType.AUTH_SELECT_TYPE.composable { innerPadding ->

                nFilterViewModel.resetMonimopayNFilter()
                // Reading selectAuthSelectedTypeDelegate.value during composition subscribes this
                // destination to it. When the card info or card valid screen sets a new type, this
                // destination recomposes with that value. The screen itself receives only the
                // plain value, not the state.
                QuasarixPayAuthSelectTypeScreen(
                    modifier = Modifier.padding(innerPadding),
                    viewModel = authMoViewModel,
                    context = context,
                    selectAuthSelectedTypeDelegate = selectAuthSelectedTypeDelegate.value,
                    arsViewModel = authArsViewModel,
                    nFilterViewModel = nFilterViewModel,
                    navController = navController,
                    authCardPwViewModel = authCardPwViewModel,
                    verifySimplePasswordViewModel = verifySimplePasswordViewModel,
                    backStackEntryDelegate = backStackEntryDelegate,
                    bottomSheetShowDelegate = bottomSheetShowDelegate,
                    finishPopupShowDelegate = finishPopupShowDelegate,
                )
            }

            // This uses the same upward slide as card info. It shares authCardNumberViewModel with
            // that destination, but pairs it with authArsViewModel instead of authMoViewModel.
            QuasarixPayRegisterScreenType.AUTH_CARD_VALID.composable(
                enterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Up) },
                exitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Up) }
            ) { innerPadding ->

                nFilterViewModel.resetMonimopayNFilter()
                // Because this is the same authCardNumberViewModel instance as in card info,
                // anything stored in it there is visible here. It also writes the same shared
                // selected-type state.
                QuasarixPayAuthCardValidScreen(
                    modifier = Modifier.padding(innerPadding),
                    viewModel = authCardNumberViewModel,
                    nFilterViewModel = nFilterViewModel,
                    authArsViewModel = authArsViewModel,
                    context = context,
                    authSelectedTypeSetDelegate = { selectAuthSelectedTypeDelegate.value = it },
                    bottomSheetShowDelegate = bottomSheetShowDelegate,
                    finishPopupShowDelegate = finishPopupShowDelegate
                )
            }

            QuasarixPayRegisterScreenType.COMPLETE.composable { innerPadding ->

                nFilterViewModel.resetMonimopayNFilter()
                // The complete screen receives only the register viewModel. The nFilter reset
                // still runs first, as in the other auth destinations.
                CompleteScreen(
                    modifier = Modifier.padding(innerPadding),
                    viewModel = viewModel
                )
            }
        }
    }
}
