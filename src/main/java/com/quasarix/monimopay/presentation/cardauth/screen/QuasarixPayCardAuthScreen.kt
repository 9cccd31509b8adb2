/*
 * Renders a card-selection screen for authentication, driven by two state flows on the view model:
 * the selected card data and an optional popup. QuasarixPayCardAuthScreen collects both flows and
 * shows the popup when one is present. It passes the header title, button text, card list and
 * skeleton flag down to the stateless SelectCardAuth. SelectCardAuth reports user actions back up
 * as PayScreenEvent values with an optional payload, and the screen routes each one to the view
 * model: close or back either asks for a cancel popup or cancels, depending on whether a payment
 * is ongoing; page swipes update the selected index; and the button hands the selected card to
 * onButton inside a coroutine.
 */
package com.quasarix.monimopay.presentation.cardauth.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem
import com.quasarix.monimopay.presentation.cardauth.viewmodel.QuasarixPayCardAuthViewModel
import com.quasarix.monimopay.presentation.common.component.CardListPager
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.monimopay.presentation.common.component.tempCardList
import com.quasarix.monimopay.presentation.main.util.HeightSpacer
import com.quasarix.monimopay.presentation.main.util.WidthSpacer
import com.quasarix.monimopay.presentation.pay.screen.PayScreenEvent
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.Header
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.Popup
import com.quasarix.util.compose.component.ShimmerRoundedRectangle
import com.quasarix.util.compose.theme.QuasarixTypography

import kotlinx.coroutines.launch

import unnamed.StringDecoder

/**
 * Stateful entry point that recomposes whenever selectCardData or popupData emits, so values
 * derived below, such as buttonEnabled, are recomputed from the latest snapshot.
 */
@Composable
fun QuasarixPayCardAuthScreen(
    model: QuasarixPayCardAuthViewModel
) {
    // scope holds the whole select-card state snapshot, and selectIndex, cardList,
    // isOnGoingPayment, headerTitle and btnText are all read from this one value.
    val scope by model.selectCardData.collectAsState()
    val popupData by model.popupData.collectAsState()
    // Captured during composition because onButton needs a Context, and the launched coroutine
    // runs outside composition, where LocalContext cannot be read.
    val context = LocalContext.current

    // Tied to this composable's lifetime, so a pending onButton call is cancelled if the screen
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // A null popupData draws nothing, and a non-null value is drawn on each recomposition until
    // the view model replaces it with null.
    popupData?.let { data ->
        Popup(
            popupData = data
        )
    }

    SelectCardAuth(
        modifier = defaultModifier,
        headerTitle = scope.headerTitle,
        buttonText = scope.btnText,
        cardList = scope.cardList,
        showSkeleton = scope.showSkeleton,
        // Enabled only when the selected card shows no badge
        buttonEnabled = scope.cardList?.isNotEmpty() == true && scope.cardList?.get(scope.selectIndex)?.stc?.isShowBadge?.not() == true,
        onEvent = { event, data ->
            when (event) {
                // Raised by the header's close control, with the same branching as the system back
                // handler below, so both exits behave alike.
                PayScreenEvent.BACK -> {
                    scope.let { selectCardData ->
                        when (selectCardData.isOnGoingPayment) {
                            // With a payment in progress, the user is asked to confirm cancelling
                            // rather than leaving at once.
                            true -> {
                                model.showPayCancelPopup()
                            }

                            false -> {
                                model.cancel()
                            }
                        }
                    }
                }

                // The card is looked up at click time with getOrNull, so a null or empty list, or
                // an index past the end, sends nothing to onButton; for example, selectIndex 3
                // with two cards does nothing.
                PayScreenEvent.BUTTON_CLICK -> {
                    coroutineScope.launch {
                        scope.cardList?.getOrNull(scope.selectIndex)?.let { model.onButton(context, it) }
                    }
                }

                // The payload is the new page index from CardListPager, and any payload that is
                // not an Int is dropped by the safe cast.
                PayScreenEvent.CARD_CHANGED -> {
                    (data as? Int)?.let { index ->
                        model.onSelectCard(index)
                    }
                }
            }
        }
    )

    // Always enabled, so it intercepts the system back gesture and repeats the BACK event branch
    // instead of letting the activity handle back.
    BackHandler(enabled = true) {
        if (scope.isOnGoingPayment) {
            model.showPayCancelPopup()
        } else {
            model.cancel()
        }
    }
}

/**
 * Stateless layout that takes all data as parameters and sends every interaction out through
 * onEvent, which lets the preview render it with a fixed list and a no-op callback. The defaults
 * for both strings come from StringDecoder.
 */
@Composable
fun SelectCardAuth(
    modifier: Modifier = Modifier,
    headerTitle: String = StringDecoder.decode(489179706, ByteArray(0), -358392693, false),
    buttonText: String = StringDecoder.decode(489179706, ByteArray(0), -358392693, false),
    cardList: List<CardItem>?,
    showSkeleton: Boolean = false,
    buttonEnabled: Boolean = true,
    onEvent: (event: PayScreenEvent, data: Any?) -> Unit,
) {
    // Status bar insets are applied as padding on the whole scaffold, so the header sits below the
    // status bar.
    Scaffold(
        modifier = modifier.padding(WindowInsets.statusBars.asPaddingValues()),
        topBar = {
            if (headerTitle.isEmpty()) {
                // An empty title selects the image-only close header, and a non-empty title
                // selects the text header that shows the title.
                Header(
                    modifier = Modifier
                        .background(Color.White),
                    type = HeaderType.CLOSE_ONLY_IMAGE
                ) { type ->
                    if (type == HeaderEventType.CLOSE) {
                        // Only CLOSE is forwarded, and any other header event type is ignored.
                        onEvent.invoke(
                            PayScreenEvent.BACK, null
                        )
                    }
                }
            } else {
                Header(
                    modifier = Modifier
                        .background(Color.White),
                    type = HeaderType.CLOSE_ONLY_TEXT,
                    title = headerTitle
                ) { type ->
                    if (type == HeaderEventType.CLOSE) {
                        onEvent.invoke(
                            PayScreenEvent.BACK, null
                        )
                    }
                }
            }
        },
        content = { innerPadding ->
            Box(
                modifier = defaultModifier
                    .fillMaxSize()
                    .padding(innerPadding)
            ) {
                // The column is aligned to the top of the Box while the button is aligned to the
                // bottom, so the button stays at the bottom whatever the column's height.
                Column(
                    modifier = Modifier.align(Alignment.TopCenter)
                ) {
                    HeightSpacer(height = 16)
                    Text(
                        text = LocalContext.current.getString(com.quasarix.monimopay.presentation.R.string.m_pay_select_card),
                        modifier = Modifier
                            .padding(horizontal = 24.dp)
                            .fillMaxWidth(),
                        color = colorResource(id = com.quasarix.monimopay.presentation.R.color.color_0B0D0F),
                        textAlign = TextAlign.Center,
                        style = QuasarixTypography.style2230Bold
                    )
                    HeightSpacer(height = 29)
                    // Real cards replace the placeholders once the list is non-empty, and a null
                    // or empty list shows the shimmer layout, which animates only while
                    // showSkeleton is true.
                    if (!cardList.isNullOrEmpty()) {
                        // A 256 by 162 dp card pager in which each page change is forwarded as
                        // CARD_CHANGED with the new index, and onPaymentEnable does nothing here.
                        CardListPager(
                            modifier = Modifier.fillMaxWidth(),
                            cardHeight = 162f.dp,
                            cardWidth = 256f.dp,
                            scale = 0.25f,
                            hMargin = 45f.dp,
                            cardList = cardList,
                            onPaymentEnable = { },
                            onPageChanged = {
                                onEvent.invoke(PayScreenEvent.CARD_CHANGED, it)
                            }
                        )
                    } else {
                        // These placeholders mimic the pager. The main card is 256 by 162 dp, and
                        // the second is shifted 192 dp to the right at 192 by 121.5 dp, which is
                        // 0.75 of the main size, matching the pager scale of 0.25. As a result, it
                        // peeks in from the side like the next page.
                        Box(
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            ShimmerRoundedRectangle(
                                modifier = Modifier.align(Alignment.Center),
                                isLoading = showSkeleton,
                                height = 162f.dp,
                                width = 256f.dp,
                                cornerRadius = 8f.dp,
                                contentAfterLoading = { },
                            )
                            WidthSpacer(width = 50)
                            ShimmerRoundedRectangle(
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .offset(x = 192.dp),
                                isLoading = showSkeleton,
                                height = 121.5f.dp,
                                width = 192f.dp,
                                cornerRadius = 8f.dp,
                                contentAfterLoading = { },
                            )
                        }
                        HeightSpacer(height = 20)
                        // Two narrow, tall bars, 24 by 184 dp and then 20 by 136 dp, are centered
                        // under the cards as further loading placeholders.
                        ShimmerRoundedRectangle(
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            isLoading = showSkeleton,
                            height = 184.dp,
                            width = 24.dp,
                            contentAfterLoading = { },
                        )
                        HeightSpacer(height = 10)
                        ShimmerRoundedRectangle(
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            isLoading = showSkeleton,
                            height = 136.dp,
                            width = 20.dp,
                            contentAfterLoading = { },
                        )
                    }
                    HeightSpacer(height = 46)
                }

                // When buttonText is empty, the button shows the localized authentication string,
                // and whether it is enabled is decided entirely by the caller.
                Basic56Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 16.dp)
                        .align(Alignment.BottomCenter),
                    text = if (buttonText.isEmpty()) stringResource(id = com.quasarix.monimopay.presentation.R.string.m_pay_authentication) else buttonText,
                    enabled = buttonEnabled,
                ) {
                    // Sends no payload, because the parent looks up the selected card itself.
                    onEvent.invoke(PayScreenEvent.BUTTON_CLICK, null)
                }
            }
        }
    )
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun PreviewSelectCard() {
    // Previews the layout with tempCardList, the skeleton flag set and the button disabled.
    SelectCardAuth(
        modifier = defaultModifier,
        cardList = tempCardList,
        showSkeleton = true,
        buttonEnabled = false,
        onEvent = { _, _ -> }
    )
}
