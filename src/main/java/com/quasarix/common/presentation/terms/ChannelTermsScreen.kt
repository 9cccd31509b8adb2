/*
 * Renders a terms-agreement screen from a `TermViewState` and reports user actions back through a
 * single `handleEvent` callback, so it keeps no agreement state of its own. A scaffold wraps a
 * title, an "agree to all" row and a scrolling list of term items. Its bottom bar holds a confirm
 * button that sends `Submit`, and its header back action calls `onBack`. Whether the confirm
 * button is enabled is decided by the caller, not derived from the view state.
 */
package com.quasarix.common.presentation.terms

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.common.model.terms.SelectAll
import com.quasarix.common.model.terms.Submit
import com.quasarix.common.model.terms.TermEvent
import com.quasarix.common.model.terms.TermViewState
import com.quasarix.common.presentation.R
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.ContentTitle
import com.quasarix.util.compose.component.FirstTermItem
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.TermAllAgreeView
import com.quasarix.util.compose.theme.noRippleClickable

/**
 * `isEnabledBottomBtn` defaults to false, so the confirm button stays disabled unless the caller
 * passes true. It is not tied to `viewState.isAllAgree`.
 */
@Composable
internal fun ChannelTermsScreen(
    viewState: TermViewState,
    handleEvent: (TermEvent) -> Unit,
    isEnabledBottomBtn: Boolean = false,
    onBack: () -> Unit
) {

    // Remembered so the same interaction source survives recompositions. It is handed to
    // `noRippleClickable` for the agree-all row.
    val interactionSource = remember { MutableInteractionSource() }

    QuasarixScaffold(
        screenInfo = QuasarixScreenInfo.JUNIORSIGNUP_FIRST_ASSOCIATED_AGREEMENT,
        headerType = HeaderType.NORMAL_TEXT,
        onHeaderEvent = { event ->
            when (event) {
                // Only `BACK` is handled here; every other header event is ignored.
                HeaderEventType.BACK -> {
                    onBack()
                }

                else -> {
                }
            }
        },
        useBottomContent = true,
        bottomContent = {

            Basic56Button(
                onClick = {
                    handleEvent(Submit)
                },
                enabled = isEnabledBottomBtn,
                text = stringResource(com.quasarix.util.compose.R.string.common_confirm),
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 15.dp)
                    .fillMaxWidth()
            )
        }
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            ContentTitle(
                title = stringResource(R.string.channel_term_title),
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Tapping the row only sends `SelectAll`. The checkbox changes only after the
                // handler produces a new `viewState` with an updated `isAllAgree`.
                TermAllAgreeView(
                    checked = viewState.isAllAgree, // 전체 체크박스 상태를 유지
                    modifier = Modifier.noRippleClickable(
                        interactionSource,
                        onClick = {
                            handleEvent(SelectAll)
                        }
                    )
                )

                // `fillMaxSize` lets the list take the remaining height below the agree-all row
                // and scroll within it.
                LazyColumn(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // An item whose `mnmPrvWconGrpCntsTpc` is empty, or whose `isVisible` is
                    // false, still gets a list slot but draws nothing.
                    items(viewState.viewData) { item ->

                        if (item.mnmPrvWconGrpCntsTpc.isNotEmpty() && item.isVisible) {
                            // Passing the same `handleEvent` down means per-item actions reach the
                            // same handler as `SelectAll` and `Submit`.
                            FirstTermItem(data = item, handleEvent = handleEvent)
                        }
                    }
                }
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
internal fun ChannelTermsScreenPreview() {

    // The preview uses a default `TermViewState` and no-op callbacks, so the confirm button
    // renders disabled.
    ChannelTermsScreen(
        viewState = TermViewState(),
        handleEvent = {},
        onBack = {}
    )
}
