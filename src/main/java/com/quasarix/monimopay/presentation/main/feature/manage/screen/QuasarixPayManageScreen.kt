/*
 * Draws the manage screen from view-model flows: collected cards, editing state and the
 * fast-payment flag drive the card list and setting units. Three effects keep the card rows merged
 * and the terms sheet's list filled. Remembered local state holds tooltip geometry, the parent's
 * window top and the sheet's visibility. User actions go back to manageViewModel or
 * termsViewModel. The add-card and setting clicks pass through whenNotEditing, which reads the
 * live editing value at click time.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.QuasarixPayTermsViewModel
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import com.quasarix.monimopay.presentation.main.feature.manage.screen.unit.QuasarixPayManageCardListUnit
import com.quasarix.monimopay.presentation.main.feature.manage.screen.unit.QuasarixPayManageSettingUnit
import com.quasarix.monimopay.presentation.main.model.data.SimpleTerms
import com.quasarix.monimopay.presentation.main.screen.unit.FastPaymentTermsUnit
import com.quasarix.util.compose.component.BottomSheetPopup
import com.quasarix.util.android.DeviceUtil
import com.quasarix.util.compose.theme.Color_0068FF
import com.quasarix.util.compose.theme.Color_F7F8F9
import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable
import kotlinx.coroutines.flow.collectLatest
import unnamed.Logger

/**
 * PAY_MANAGE destination of the manage wrapper: the registered cards (edit/sort), "add card", and the settings
 * (password, sign, PC connect, fast payment with its terms sheet). While the list is edited every other action
 * first ends the editing; back ends the editing or leaves the flow.
 */
@Composable
fun QuasarixPayManageScreen(
    manageViewModel: QuasarixPayManageViewModel,
    termsViewModel: QuasarixPayTermsViewModel,
    onEndCardListEditing: () -> Unit,
    onAddCard: () -> Unit,
    onCancel: () -> Unit,
) {
    val context = LocalContext.current
    // localRegisteredCards is shown until getCards() first emits.
    val cards by manageViewModel.paymentCardManager.getCards().collectAsState(manageViewModel.localRegisteredCards)
    // isCardEdit switches the list between the cards and the edited copy and expands every row
    // while true.
    val isCardEdit by manageViewModel.isCardListEditing.collectAsState()
    val editingCards by manageViewModel.editingCards.collectAsState()
    // useFastPayment feeds the switch state; the switch changes it only through the view model
    // calls below.
    val useFastPayment by manageViewModel.barcodeManager.registFastPayment.collectAsState()

    val source = remember { MutableInteractionSource() }
    // Shared with the list header; parentTop is written only by the column's onGloballyPositioned
    // below.
    val rectToolTipByCard = remember { mutableStateOf<Rect?>(null) }
    val parentTop = remember { mutableIntStateOf(0) }
    val offsetToolTipByCard = remember { mutableStateOf(IntOffset(0, 0)) }
    val showToolTipByCard = remember { mutableStateOf(false) }

    // Filled by the showFastAgreement collector and updated by the terms-checked collector; the
    // sheet below shows it while isShowFastAgreement is true.
    val fastTermsList = remember { mutableStateListOf<SimpleTerms>() }
    val isShowFastAgreement = remember { mutableStateOf(false) }

    // The registered rows hold the app cards and the linked third-party cards (ManageScreenCardsCollector merges them).
    val registeredSsCards = manageViewModel.paymentCardManager.ssCardsFlow.collectAsState(manageViewModel.paymentCardManager.ssCards)
    // Starts as an empty list, so the first merge runs before any third-party cards arrive.
    val thirdPartyCards = manageViewModel.paymentCardManager.getThirdPartyCards().collectAsState(emptyList())
    // Keyed on both lists: when either changes, the running merge is cancelled and started again
    // with the new third-party list.
    LaunchedEffect(registeredSsCards.value, thirdPartyCards.value) {
        ManageScreenCardsCollector(manageViewModel, registeredSsCards).collect(thirdPartyCards.value)
    }
    // Keyed on Unit, so it starts once and lives as long as the screen stays composed;
    // collectLatest drops the handling of an item when a newer one arrives.
    LaunchedEffect(Unit) {
        val collector = ShowAgreementCollectorImpl(fastTermsList, isShowFastAgreement)
        manageViewModel.showFastAgreement.collectLatest { collector(it) }
    }
    LaunchedEffect(Unit) {
        val collector = TermsCheckedCollectorImpl(fastTermsList)
        // Each checked-terms event goes to the collector that updates fastTermsList.
        termsViewModel.checkedTerms.collectLatest { collector(it) }
    }

    // Every action ends the list editing first.
    val whenNotEditing: (() -> Unit) -> Unit = { action ->
        if (manageViewModel.isCardListEditing.value) onEndCardListEditing() else action()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .onGloballyPositioned { parentTop.intValue = it.boundsInWindow().top.toInt() }
            .verticalScroll(rememberScrollState())
    ) {
        Spacer(Modifier.height(40.dp))
        quasarixPayManageCardListHeader(
            localCards = cards,
            source = source,
            isCardEdit = isCardEdit,
            onUpdateEditing = { editing ->
                if (editing) {
                    // updateEditingMode gets the shown cards before editing is switched on; the
                    // same call later takes the re-sorted or reduced list.
                    manageViewModel.updateEditingMode(cards)
                    manageViewModel.setCardListEditing(true)
                } else {
                    // Switching off goes only through applyEditedCards; setCardListEditing isn't
                    // called on this path.
                    manageViewModel.applyEditedCards()
                }
            },
            rectToolTipByCard = rectToolTipByCard,
            context = context,
            parentTop = parentTop,
            offsetToolTipByCard = offsetToolTipByCard,
            showToolTipByCard = showToolTipByCard
        )
        Spacer(Modifier.height(10.dp))
        // An empty card list shows lambda1 instead of the list unit.
        if (cards.isEmpty()) {
            lambda1()
        } else {
            // While editing the edited copy is shown: a card taken out or moved changes only the copy until "done".
            QuasarixPayManageCardListUnit(
                list = if (isCardEdit) editingCards else cards,
                expandAll = isCardEdit,
                updateSorting = { sorted -> manageViewModel.updateEditingMode(sorted) },
                onSelectCard = { cardId ->
                    Logger.log(message = "QuasarixPayManageScreen.onSelectCard: $cardId")
                    if (isCardEdit) manageViewModel.updateEditingMode(editingCards.filterNot { it.cdnoId == cardId })
                },
                onDeleteCard = { cardId ->
                    manageViewModel.deleteIcombinedCards(cards.filter { it.cdnoId == cardId }) { isSuccess, _ ->
                        Logger.log(message = "QuasarixPayManageScreen.onDeleteCard: $cardId / $isSuccess")
                    }
                },
                modifier = Modifier.background(Color.White),
                userScrollEnabled = false
            )
        }
        Spacer(Modifier.height(16.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .heightIn(min = 56.dp)
                .background(Color_F7F8F9)
                .noRippleClickable(interactionSource = source) {
                    // While editing, the first tap only ends the editing; adding a card takes a
                    // second tap.
                    whenNotEditing {
                        manageViewModel.uiTag(UITagType.PAY_MANAGE_CARD_ADD)
                        onAddCard()
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                stringResource(R.string.m_pay_management_card_append),
                style = QuasarixTypography.style1824Bold,
                color = Color_0068FF
            )
        }
        Spacer(Modifier.height(30.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp)
                .background(Color_F7F8F9)
        )
        Spacer(Modifier.height(20.dp))
        QuasarixPayManageSettingUnit(
            showFastPayment = DeviceUtil.isDeviceLockEnabled(context),
            onChangePasswordClick = { whenNotEditing { manageViewModel.requestChangePassword() } },
            onChangeSignClick = { whenNotEditing { manageViewModel.requestChangeSign() } },
            onConnectPcClick = { whenNotEditing { manageViewModel.requestPcConnect() } },
            useFastPayment = useFastPayment,
            onFastPaymentChanged = { isUse ->
                whenNotEditing {
                    // Turning on only asks for the terms, which reach the sheet through
                    // showFastAgreement; turning off disables the terms first and registers false
                    // only in that call's callback.
                    if (isUse) {
                        manageViewModel.requestFastPaymentTerms()
                    } else {
                        termsViewModel.disableFastPaymentTerms { manageViewModel.registFastPayment(false) }
                    }
                }
            }
        )
        Spacer(Modifier.height(40.dp))
    }

    BackHandler {
        Logger.log(message = "BackHandler.PAY_MANAGE : ${manageViewModel.initScreen}")
        // Reads isCardListEditing.value at press time, so an edit started since the last
        // composition is still ended first.
        if (manageViewModel.isCardListEditing.value) onEndCardListEditing() else onCancel()
    }

    // The sheet exists only while the flag is true; dismissing it clears the flag and sends
    // nothing.
    if (isShowFastAgreement.value) {
        BottomSheetPopup(
            expanded = true,
            onDismiss = { isShowFastAgreement.value = false }
        ) {
            FastPaymentTermsUnit(
                fastTermsList,
                null,
                { isChecked ->
                    isShowFastAgreement.value = false
                    // The flag is cleared before the request, and fastTermsList is copied with
                    // toList so later changes to the state list don't alter what was passed.
                    termsViewModel.requestVerifyFromManage(isChecked, fastTermsList.toList())
                },
                { _ ->
                    isShowFastAgreement.value = false
                    // The second callback ignores its argument and always sends false with the
                    // current terms.
                    termsViewModel.requestVerifyFromManage(false, fastTermsList.toList())
                },
                { terms -> termsViewModel.showDetailTerms(terms) }
            )
        }
    }
}
