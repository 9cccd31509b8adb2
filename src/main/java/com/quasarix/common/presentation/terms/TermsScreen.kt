/*
 * Renders a terms-agreement bottom sheet in Compose. TermsScreen collects the view model's state
 * and effect flows, passes each new effect to the caller and hands drawing to TermsScreenImpl,
 * with the view model's handleEvent as the event sink. TermsScreenImpl stacks these parts in
 * order: a title header with a close action, an optional parent-consent row for child users, an
 * optional select-all row, a scrolling list of term groups with a capped height, and a confirm
 * button. User actions become TermEvent values such as CancelTerm, SelectParentAgree, SelectAll or
 * Submit and are sent upward. Apart from the list's scroll position, the screen keeps no state of
 * its own.
 */
package com.quasarix.common.presentation.terms

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.terms.CancelTerm
import com.quasarix.common.model.terms.PrvGrpData
import com.quasarix.common.model.terms.SelectAll
import com.quasarix.common.model.terms.SelectParentAgree
import com.quasarix.common.model.terms.Submit
import com.quasarix.common.model.terms.TermEffect
import com.quasarix.common.model.terms.TermEvent
import com.quasarix.common.model.terms.TermViewState
import com.quasarix.common.presentation.R
import com.quasarix.util.compose.component.BottomSheetHeader
import com.quasarix.util.compose.component.FirstTermItem
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.QuasarixCheckBox
import com.quasarix.util.compose.component.TermAllAgreeView
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_F7F8F9
import com.quasarix.util.compose.theme.Color_F9FAFB
import com.quasarix.util.compose.theme.Color_FFFFFF
import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable

import unnamed.STLcnt

/**
 * Connects the view model to the stateless layout. State is collected with lifecycle awareness,
 * while termEffect uses collectAsState and is read for as long as this composable is in
 * composition. Events flow down into viewModel.handleEvent, and effects flow out through onEvent.
 */
@Composable
fun TermsScreen(
    termProductTitle: String = STLcnt.STLcok(1593757436, byteArrayOf(), -46680503, -1590739744, false),
    viewModel: TermsViewModel,
    authRequestType: AuthRequestType,
    onEvent: (TermEffect) -> Unit
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val termEffect by viewModel.termEffect.collectAsState()

    // Keyed on the effect value, so onEvent runs once for each distinct effect, including the
    // value present at first composition. An effect equal to the previous one does not start the
    // block again.
    LaunchedEffect(termEffect) {
        onEvent(termEffect)
    }

    TermsScreenImpl(
        termProductTitle = termProductTitle,
        state = state,
        viewData = state.viewData,
        authRequestType = authRequestType,
        onEvent = viewModel::handleEvent
    )
}

/**
 * Takes the state and the group list as plain parameters, so it can be drawn without a view model,
 * as the preview does. Each PrvGrpData in viewData becomes one FirstTermItem, and every control
 * reports through onEvent.
 */
@Composable
fun TermsScreenImpl(
    termProductTitle: String = STLcnt.STLcok(1593757436, byteArrayOf(), -46680503, -1590739744, false),
    state: TermViewState,
    viewData: List<PrvGrpData>,
    authRequestType: AuthRequestType = AuthRequestType.PHONE,
    onEvent: (TermEvent) -> Unit
) {
    val listState = rememberLazyListState()
    // Each time a new viewData list arrives, the list jumps to its last group; with four groups,
    // for example, it scrolls to index 3. The size check skips the jump on an empty list, where
    // lastIndex would be -1.
    LaunchedEffect(key1 = viewData) {
        if (viewData.size > 0) {
            listState.scrollToItem(viewData.lastIndex)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(Color_FFFFFF)
    ) {
        // A non-empty termProductTitle is used as it stands. Otherwise the title is chosen by
        // authRequestType: CARD and CARD_JUNIOR share the card text, FINANCIAL has its own, and
        // every other type, PHONE included, falls back to the phone text.
        val headerTitle = termProductTitle.ifEmpty {
            when (authRequestType) {
                AuthRequestType.CARD, AuthRequestType.CARD_JUNIOR ->
                    stringResource(R.string.term_service_header_title_card)
                AuthRequestType.FINANCIAL ->
                    stringResource(R.string.term_service_header_title_financial)
                else ->
                    stringResource(R.string.term_service_header_title_phone)
            }
        }
        BottomSheetHeader(
            title = headerTitle,
            onClose = {
                onEvent(CancelTerm)
            }
        )
        // The parent-consent row is shown only for child users; it is labelled with
        // state.childTitle and checked from state.isParentAgree.
        if (state.isChild) {
            HeaderParentPart(
                parentDesc = state.childTitle,
                didIsParentAgree = state.isParentAgree,
                onClick = {
                    onEvent(it)
                }
            )
        }
        // The select-all row needs both a non-empty product title and a term that is not a service
        // term. When the header title came from the auth-type fallback, this row stays hidden.
        if (termProductTitle.isNotEmpty() && !state.isServiceTerm) {
            HeaderPart(
                didIsAllAgree = state.isAllAgree,
                onClick = onEvent
            )
        }
        // The list's height is capped at 330dp, so long term lists scroll inside the sheet while
        // the confirm button stays below them.
        LazyColumn(
            modifier = Modifier
                .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 30.dp)
                .fillMaxWidth()
                .heightIn(max = 330.dp),
            state = listState
        ) {
            items(viewData) {
                FirstTermItem(
                    data = it,
                    handleEvent = onEvent
                )
            }
        }
        BottomPart(
            state.didAgreedMandatory,
            onEvent
        )
    }
}

/**
 * The confirm button is enabled only while didAgreedMandatory is true, and a tap sends Submit.
 */
@Composable
fun BottomPart(
    didAgreedMandatory: Boolean,
    onEvent: (TermEvent) -> Unit
) {
    Basic56Button(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
        text = stringResource(com.quasarix.util.compose.R.string.common_confirm),
        enabled = didAgreedMandatory,
        onClick = {
            onEvent(Submit)
        }
    )
}

/**
 * The whole padded Box is the tap target and sends SelectParentAgree without a ripple. The check
 * box only mirrors didIsParentAgree, so the visible toggle depends on new state coming back after
 * the event is handled.
 */
@Composable
fun HeaderParentPart(
    parentDesc: String,
    didIsParentAgree: Boolean,
    onClick: (TermEvent) -> Unit
) {
    // Remembered so the same interaction source persists across recompositions of this row.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .padding(bottom = 10.dp)
            .noRippleClickable(interactionSource) {
                onClick(SelectParentAgree)
            }
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .background(Color.White)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .defaultMinSize(minHeight = 56.dp)
                .clip(RoundedCornerShape(12.dp))
                .border(1.dp, Color_F7F8F9)
                .background(Color_F9FAFB)
                .padding(start = 10.dp, top = 15.dp, bottom = 15.dp)
        ) {
            QuasarixCheckBox(
                checked = didIsParentAgree
            )
            Text(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 8.dp),
                text = parentDesc,
                color = Color_0B0D0F,
                style = QuasarixTypography.style1724Bold
            )
        }
    }
}

/**
 * Tapping anywhere on TermAllAgreeView sends SelectAll, and checked only reflects the
 * didIsAllAgree value supplied by the caller.
 */
@Composable
fun HeaderPart(
    didIsAllAgree: Boolean,
    onClick: (TermEvent) -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    TermAllAgreeView(
        modifier = Modifier
            .padding(start = 20.dp, end = 20.dp)
            .noRippleClickable(interactionSource) {
                onClick(SelectAll)
            },
        checked = didIsAllAgree
    )
}

/**
 * Preview with a default TermViewState and no term groups, so the list is empty and the scroll
 * effect skips its jump; events are discarded.
 */
@Composable
@Preview
private fun TermsScreenPreview() {
    TermsScreenImpl(
        termProductTitle = STLcnt.STLcom(-254744601, 887100922, -2025834931, byteArrayOf(), false),
        state = TermViewState(),
        viewData = emptyList(),
        authRequestType = AuthRequestType.PHONE,
        onEvent = {}
    )
}
