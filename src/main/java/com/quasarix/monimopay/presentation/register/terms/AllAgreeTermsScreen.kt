/*
 * Stateless over the terms view model: every state change goes out as an AllAgreeTermsEvent and
 * comes back through termsUiState. The all-agree flag, each group's flag and the next button's
 * enabled state are all recomputed from the term list on every recomposition. Only whether a group
 * is unfolded is kept locally.
 */
package com.quasarix.monimopay.presentation.register.terms

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.register.terms.data.AllAgreeTermsEvent
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.component.ContentTitle
import com.quasarix.util.compose.component.TermAllAgreeView
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.noRippleClickable

// Pay registration terms step (AGREE_TERMS route): all-agree row, term groups with their sub-terms, next button.
// Events go to the terms view model as QuasarixPayTermsOneStopActivity maps them; onNext runs once every term is agreed.
@Composable
fun AllAgreeTermsScreen(
    termsViewModel: QuasarixPayRegisterTermsViewModel,
    onNext: () -> Unit,
    headerUi: @Composable () -> Unit,
) {
    // Lifecycle-aware collection stops updates while the screen is below STARTED.
    val termsUiState by termsViewModel.termsUiState.collectAsStateWithLifecycle()
    val groupTermsList = termsUiState.termsList
    // The isNotEmpty guard matters because all() is true on an empty list; an empty list would
    // otherwise enable the next button. Example: groups [true, true] and [true, false] give false.
    // A group with no sub-terms counts as agreed.
    val agreeAll = groupTermsList.isNotEmpty() && groupTermsList.all { group -> group.mnmPrvList.all { it.isChecked } }
    // AgreeAll always agrees to everything, while AgreeAllCheck passes its own flag and so can
    // also clear everything.
    val onEvent: (AllAgreeTermsEvent) -> Unit = { event ->
        when (event) {
            is AllAgreeTermsEvent.AgreeAll -> termsViewModel.onAgreeAll(true)
            is AllAgreeTermsEvent.AgreeAllCheck -> termsViewModel.onAgreeAll(event.isChecked)
            is AllAgreeTermsEvent.AgreeAllGroup -> termsViewModel.onAgreeGroup(event.groupIdx, event.isChecked)
            is AllAgreeTermsEvent.SelectTerm -> termsViewModel.setSelect(event.groupIdx, event.subIndex, event.checked)
            is AllAgreeTermsEvent.Show -> termsViewModel.onDetail(event.groupIdx, event.subIndex, event.checked)
        }
    }

    // The header stays fixed, the middle column scrolls, and the button stays pinned at the
    // bottom.
    Column(modifier = Modifier.fillMaxSize()) {
        headerUi()
        // Weight 1 must come before verticalScroll so the scroll area gets a bounded height
        // between the header and the button.
        Column(
            modifier = Modifier.weight(1f).padding(horizontal = 24.dp).verticalScroll(rememberScrollState(0)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ContentTitle(
                title = stringResource(id = R.string.m_pay_registration_all_agree_terms_title_1),
                subTitle = stringResource(id = R.string.m_pay_registration_all_agree_terms_sub_title)
            )
            HeightSpacer(height = 40)
            val interactionSource = remember { MutableInteractionSource() }
            TermAllAgreeView(
                Modifier.noRippleClickable(interactionSource = interactionSource) {
                    // Toggles: when everything is agreed it sends false and clears every term,
                    // otherwise it sends true.
                    onEvent(AllAgreeTermsEvent.AgreeAllCheck(!agreeAll))
                }, checked = agreeAll
            )
            // Each group keeps its own unfold flag, starting folded. The flag lives only in
            // composition, tied to the group's position in the loop.
            groupTermsList.forEachIndexed { index, group ->
                var groupOpen by remember { mutableStateOf(false) }
                AllAgreeTermsCheckedUnit(
                    title = group.mnmPrvGrpNm,
                    checked = group.mnmPrvList.all { it.isChecked },
                    isOpen = groupOpen,
                    onOpenClick = { onEvent(AllAgreeTermsEvent.AgreeAllGroup(index, !group.mnmPrvList.all { it.isChecked })) },
                    onCheckedChange = { groupOpen = it }
                )
                AnimatedVisibility(visible = groupOpen) {
                    // The sub-term list gets the same onEvent and the group's index, so its events
                    // are routed through the when above.
                    AllAgreeTermsGroupContent(group, onEvent, index).run { Content() }
                }
            }
        }
        // Enabled only while agreeAll holds; onNext is called as is, with no further check here.
        Basic56Button(
            modifier = Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, top = 16.dp, bottom = 20.dp),
            text = stringResource(id = R.string.m_pay_registration_all_agree_terms_button_text),
            buttonType = ButtonType.PRIMARY,
            enabled = agreeAll,
            onClick = onNext
        )
    }
}
