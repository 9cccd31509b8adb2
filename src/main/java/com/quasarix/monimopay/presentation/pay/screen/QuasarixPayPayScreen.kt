/*
 * Draws the online-pay screen from the view model's selectCardData and popupData state flows, and
 * recomposes whenever either one emits. The header close button and system back share one handler:
 * while a payment is ongoing it asks for cancel confirmation, and otherwise it cancels. Paging
 * through the card list reports the new page index to onSelectCard, which feeds selectIndex and so
 * decides whether the pay button is enabled. The button runs selectCardClick in a coroutine scope
 * tied to this composition, so that work is cancelled if the screen leaves composition.
 */
package com.quasarix.monimopay.presentation.pay.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.presentation.common.component.CardListPager
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.monimopay.presentation.pay.viewmodel.QuasarixPayPayViewModel
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.Header
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.Popup
import kotlinx.coroutines.launch

// Online payment: the user picks one of the registered cards and pays with it.
@Composable
fun QuasarixPayPayScreen(quasarixPayPayViewModel: QuasarixPayPayViewModel) {
    // The State object itself is kept, not only its value, so selectCardClick, which runs later in
    // a coroutine, can read the state as it is then rather than this composition's snapshot.
    val selectCardState = quasarixPayPayViewModel.selectCardData.collectAsState()
    val selectCardData = selectCardState.value
    val popupData by quasarixPayPayViewModel.popupData.collectAsState()
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // One lambda serves both the header close and BackHandler, so both exits always decide the
    // same way between the cancel popup and a direct cancel.
    val onBack = {
        if (selectCardData.isOnGoingPayment) {
            quasarixPayPayViewModel.showPayCancelPopup()
        } else {
            quasarixPayPayViewModel.cancel()
        }
    }

    // The popup is drawn only while popupData is non-null; the view model hides it by emitting
    // null.
    popupData?.let { data ->
        Popup(popupData = data)
    }

    Scaffold(
        modifier = defaultModifier.padding(WindowInsets.statusBars.asPaddingValues()),
        topBar = {
            Header(
                modifier = Modifier.background(Color.White),
                type = HeaderType.CLOSE_ONLY_TEXT,
                title = selectCardData.headerTitle
            ) { type ->
                if (type == HeaderEventType.CLOSE) onBack()
            }
        },
        content = { innerPadding ->
            Box(
                modifier = defaultModifier
                    .fillMaxSize()
                    .padding(innerPadding)
            ) {
                Column(modifier = Modifier.align(Alignment.TopCenter)) {
                    `ComposableSingletons$QuasarixPayPayScreenKt`.lambda_6()
                    // While loading, a skeleton takes the place of the title; once showSkeleton is
                    // false the real title appears.
                    if (selectCardData.showSkeleton) {
                        SelectCardSkeleton(showSkeleton = true)
                    } else {
                        SelectCardTitle(title = selectCardData.title)
                    }
                    `ComposableSingletons$QuasarixPayPayScreenKt`.lambda_5()
                    val cardList = selectCardData.cardList
                    // showCardList is a nullable Boolean and only an explicit false hides the
                    // pager, so null counts as show. For example, showCardList null with two cards
                    // shows the pager, while an empty or null list falls through to a placeholder
                    // chosen by showSkeleton.
                    if (selectCardData.showCardList != false && !cardList.isNullOrEmpty()) {
                        CardListPager(
                            modifier = Modifier.fillMaxWidth(),
                            isLoading = selectCardData.showSkeleton,
                            cardList = cardList,
                            amount = selectCardData.amount,
                            onPaymentEnable = {},
                            onPageChanged = { index -> quasarixPayPayViewModel.onSelectCard(index) }
                        )
                    } else if (selectCardData.showSkeleton) {
                        `ComposableSingletons$QuasarixPayPayScreenKt`.lambda_3()
                    } else {
                        `ComposableSingletons$QuasarixPayPayScreenKt`.lambda_4()
                    }
                }

                // Enabled only if the card at selectIndex exists and its stc.isShowBadge is
                // exactly false. For example, selectIndex 3 with two cards gives null from
                // getOrNull and a disabled button, and a null badge flag also disables it.
                Basic56Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 16.dp)
                        .align(Alignment.BottomCenter),
                    text = selectCardData.btnText,
                    enabled = !selectCardData.cardList.isNullOrEmpty() &&
                        selectCardData.cardList?.getOrNull(selectCardData.selectIndex)?.stc?.isShowBadge == false,
                ) {
                    // selectClick is launched rather than called directly, so it can suspend
                    // without blocking the click callback.
                    coroutineScope.launch {
                        selectCardClick(selectCardState, quasarixPayPayViewModel, context)
                    }
                }
            }
        }
    )

    // Always enabled, so system back never closes the host directly and always goes through
    // onBack.
    BackHandler(enabled = true) { onBack() }
}
