/*
 * Renders one lazy-list item of the pay management screen as a fixed vertical sequence of spacers
 * and blocks. The header row toggles card edit mode and reports its window bounds for the card
 * tooltip. A bottom-aligned area then shows the card list, or a shimmer while loading, plus an
 * add-card button with a looping Lottie animation and a fading tooltip overlay. A grey bar and a
 * loading-only shimmer close the item. All state and callbacks arrive through the constructor, so
 * a caller builds an instance and then invokes it from inside a lazy item.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen

import android.content.Context
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieConstants
import com.quasarix.common.model.apc.Card
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.presentation.main.feature.manage.screen.unit.QuasarixPayManageCardListUnit
import com.quasarix.monimopay.presentation.main.util.HeightSpacer
import com.quasarix.util.compose.component.ShimmerElement
import com.quasarix.util.compose.component.ShimmerRoundedRectangle
import com.quasarix.util.compose.theme.Color_F7F8F9

/**
 * Bundles the screen's state and callbacks so that invoke needs no long parameter list. The
 * MutableState and MutableIntState fields are shared with the caller, and the composable body
 * writes into rectToolTipByCard, so the caller sees the toggle's bounds after placement.
 */
class QuasarixPayManageScreenImplContent(
    private val showSkeleton: Boolean,
    private val thisBox: BoxScope,
    private val cards: List<SsCard>,
    private val localCards: List<Card>,
    private val source: MutableInteractionSource,
    private val isCardEdit: Boolean,
    private val onUpdateEditing: (Boolean) -> Unit,
    private val rectToolTipByCard: MutableState<Rect?>,
    private val context: Context,
    private val parentTop: MutableIntState,
    private val offsetToolTipByCard: MutableState<IntOffset>,
    private val showToolTipByCard: MutableState<Boolean>,
    private val showBelreLorToolTip: Boolean,
    private val requestCardAppend: (() -> Unit)?,
    private val onReorder: (List<Card>) -> Unit,
    private val onDelete: (String) -> Unit,
    private val onErrorDelete: (String) -> Unit,
    private val addCardBtnImage: LottieCompositionResult,
    private val onToolTipDismiss: () -> Unit,
    private val modifier: Modifier,
    private val isDeviceSecurity: Boolean,
    private val requestChangePassword: () -> Unit,
    private val requestChangeSign: () -> Unit,
    private val requestConnectPC: () -> Unit,
    private val useFastPayment: Boolean,
    private val requestUseFastPayment: (Boolean) -> Unit,
    private val rectToolTipByFast: MutableState<Rect?>,
    private val heightToolTipByFast: MutableIntState,
    private val offsetToolTipByFast: MutableState<IntOffset>,
    private val showToolTipByFast: MutableState<Boolean>
) {
    /**
     * Emits its children in order with no wrapping layout of its own, so how they are arranged
     * depends on the layout the calling item provides.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {

        Spacer(
            Modifier
                .height(40.dp)
        )

        // The header shares the showSkeleton flag with the rest of the item, so it follows the
        // same loading state as the card list below.
        ShimmerRoundedRectangle(
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 24.dp
                ),
            showSkeleton,
            100.dp,
            24.dp
        ) {
            // Edit toggle whose bounds anchor the card tooltip
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .onPlaced { rectToolTipByCard.value = it.boundsInWindow() }
                    .clickable(
                        interactionSource = source,
                        indication = null,
                        onClick = { onUpdateEditing(!isCardEdit) }
                    )
            )
        }

        Spacer(Modifier.height(10.dp))

        // The align modifier comes from the passed-in BoxScope rather than from the lazy item's
        // scope. The clickable is created with enabled set to false and an empty handler.
        Box(
            modifier = with(thisBox) { Modifier.align(Alignment.BottomCenter) }
                .clickable(
                    enabled = false,
                    onClick = {}
                )
        ) {
            Column(Modifier) {
                // The real list is composed only once loading ends. expandAll follows isCardEdit,
                // so toggling the header expands or collapses every card.
                if (!showSkeleton) {
                    Box(Modifier.wrapContentHeight()) {
                        // Reorders are reported through onReorder. The two per-card callbacks
                        // forward the string they receive to onDelete and onErrorDelete
                        // respectively.
                        QuasarixPayManageCardListUnit(
                            list = localCards,
                            expandAll = isCardEdit,
                            updateSorting = onReorder,
                            onSelectCard = { onDelete(it) },
                            onDeleteCard = { onErrorDelete(it) },
                            modifier = Modifier.background(Color.White),
                            false
                        )
                    }
                } else {
                    ShimmerElement(isLoading = showSkeleton, {}) {}
                }

                // The spacer replaces the button only while loading with no cards. With
                // showSkeleton true and two cards, the button is still shown; with showSkeleton
                // false, it is shown even when cards is empty.
                if (showSkeleton && cards.isEmpty()) {
                    HeightSpacer(height = 20)
                } else {
                    Spacer(Modifier.height(16.dp))
                    // Because requestCardAppend is nullable, a click does nothing when no handler
                    // is supplied.
                    Button(
                        onClick = { requestCardAppend?.invoke() },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp)
                            .heightIn(min = 56.dp),
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color_F7F8F9
                        ),
                        elevation = null,
                        contentPadding = PaddingValues(0.dp)
                    ) {
                        // The composition value stays null until the Lottie result loads, and
                        // LottieAnimation accepts a null composition during that time. The crop
                        // keeps the 99dp animation inside the button, which has zero content
                        // padding.
                        LottieAnimation(
                            composition = addCardBtnImage.value,
                            iterations = LottieConstants.IterateForever,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier
                                .size(99.dp)
                                .padding(bottom = 3.dp)
                        )
                    }
                    Spacer(Modifier.height(30.dp))
                }
            }

            // The overlay sits 70dp above the bottom of the area and only fades out on exit.
            // Tapping it calls onToolTipDismiss, which lets the caller clear showBelreLorToolTip.
            androidx.compose.animation.AnimatedVisibility(
                visible = showBelreLorToolTip,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 70.dp),
                exit = fadeOut()
            ) {
                Box(Modifier.clickable { onToolTipDismiss() })
            }
        }

        // 12dp 바
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp)
                .background(Color_F7F8F9)
        )

        Spacer(modifier = Modifier.height(20.dp))
        // This shimmer has empty content and appears only under the same condition as the 20dp
        // spacer: loading with an empty cards list.
        ShimmerElement(
            isLoading = showSkeleton && cards.isEmpty(),
            {}
        ) {

        }

        // Trailing space that keeps the item's end clear of whatever follows in the list.
        Spacer(modifier = Modifier.height(40.dp))
    }
}
