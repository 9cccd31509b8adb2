/*
 * Connects the manage screen's buttons and the system back press to view model requests,
 * navigation and state held by the caller. Every handler first reads isCardListEditing; while
 * editing is on, a tap or back press only calls onEndCardListEditing and drops its usual action.
 * The card company count and popup flag are MutableState holders passed in, so a write here is
 * seen by anyone else reading them. Back ends editing before it ever reaches onCancel.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.presentation.main.QuasarixPayTermsViewModel
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import com.quasarix.monimopay.presentation.main.feature.manage.model.enums.QuasarixPayManageScreenType

import unnamed.Logger
import unnamed.StringDecoder

/**
 * Keeps the view models, navigation controller, shared state and callbacks, so invoke can build
 * its handlers without taking them as parameters.
 */
class ManageWrapperScreenContent(
    private val manageViewModel: QuasarixPayManageViewModel,
    private val termsViewModel: QuasarixPayTermsViewModel,
    private val onEndCardListEditing: () -> Unit,
    private val navController: NavHostController,
    private val cardCompanyCountDelegate: MutableIntState,
    private val isShowBelreLorRegPopupDelegate: MutableState<Boolean>,
    private val onCancel: () -> Unit,
) {
    @Composable
    fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        QuasarixPayManageScreen(
            manageViewModel = manageViewModel,
            termsViewModel = termsViewModel,
            onAddCardClicked = {
                if (manageViewModel.isCardListEditing.value) {
                    // Ending edit mode comes first, so adding a card takes a second tap after
                    // editing is closed.
                    onEndCardListEditing()
                } else {
                    // Without any card company, show the card registration popup instead of navigating
                    if (cardCompanyCountDelegate.intValue == 0) {
                        isShowBelreLorRegPopupDelegate.value = true
                    } else {
                        // The add-card UI tag is recorded only on this branch, right before
                        // navigating to the card selection screen.
                        manageViewModel.uiTag(UITagType.PAY_MANAGE_CARD_ADD)
                        navController.navigate(
                            route = QuasarixPayManageScreenType.SELECT_CARD.screenInfo.screenId,
                        )
                    }
                }
            },
            onPasswordChangeClicked = {
                if (manageViewModel.isCardListEditing.value) {
                    onEndCardListEditing()
                } else {
                    // The password, sign and PC connection taps only pass the request to the view
                    // model, which decides what follows.
                    manageViewModel.requestChangePassword()
                }
            },
            onSignChangeClicked = {
                if (manageViewModel.isCardListEditing.value) {
                    onEndCardListEditing()
                } else {
                    manageViewModel.requestChangeSign()
                }
            },
            onPcConnectClicked = {
                if (manageViewModel.isCardListEditing.value) {
                    onEndCardListEditing()
                } else {
                    manageViewModel.requestPcConnect()
                }
            },
        )
        // While this content is composed, this enabled handler takes the system back press in
        // place of the default back behavior and logs a message first.
        BackHandler(
            onBack = {
                Logger.logd(
                    message = StringDecoder.decodeNumber1(
                        413381839,
                        -1622505854,
                        byteArrayOf(),
                        false,
                    ),
                )
                if (manageViewModel.isCardListEditing.value) {
                    onEndCardListEditing()
                } else {
                    onCancel()
                }
            },
        )
    }
}
