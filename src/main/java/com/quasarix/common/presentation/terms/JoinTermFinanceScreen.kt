/*
 * Draws the finance-terms step of signup, with a header back action, a title, an "agree to all"
 * toggle, a scrolling list of term rows and two bottom buttons. The screen keeps no state of its
 * own apart from one interaction source, so everything shown is derived from viewState and the
 * flags passed in. Every user action leaves through handleEvent as a TermEvent (FinanceNext,
 * Submit, SelectAll, plus whatever FirstTermItem sends) or through onBack. The caller decides when
 * confirming is allowed through isEnabledBottomBtn.
 */
package com.quasarix.common.presentation.terms

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.common.model.terms.FinanceNext
import com.quasarix.common.model.terms.SelectAll
import com.quasarix.common.model.terms.Submit
import com.quasarix.common.model.terms.TermEvent
import com.quasarix.common.model.terms.TermViewState
import com.quasarix.common.presentation.R
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.component.ContentTitle
import com.quasarix.util.compose.component.FirstTermItem
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.TermAllAgreeView
import com.quasarix.util.compose.theme.noRippleClickable

import unnamed.STLcnt

@Composable
fun JoinTermFinanceScreen(
    data: PopupData?,
    isProgressing: Boolean = false,
    isTitleVisible: Boolean = false,
    viewState: TermViewState,
    handleEvent: (TermEvent) -> Unit,
    isEnabledBottomBtn: Boolean = false,
    onBack: () -> Unit
) {
    // remember keeps the same source across recompositions; it is handed to noRippleClickable so
    // the all-agree view reacts to taps without a ripple.
    val interaction: MutableInteractionSource = remember { MutableInteractionSource() }
    QuasarixScaffold(
        screenInfo = QuasarixScreenInfo.SIGNUP_AGREEMENT_POLICY,
        headerType = HeaderType.NORMAL_TEXT,
        isLoading = isProgressing,
        onHeaderEvent = { e ->
            if(e == HeaderEventType.BACK) {
                onBack()
            }
        },
        useBottomContent = true,
        bottomContent = {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The Next button is always enabled and sends FinanceNext; weights 1f and 2f split
                // the row so this button takes one third of the width and Confirm two thirds.
                Basic56Button(
                    modifier = Modifier
                        .padding(vertical = 15.dp)
                        .padding(start = 20.dp)
                        .weight(1f),
                    text = stringResource(com.quasarix.base.R.string.common_btn_next),
                    enabled = true,
                    onClick = {
                        handleEvent(FinanceNext)
                    },
                    type = ButtonType.SECONDARY
                )
                // Confirm sends Submit, but only when the caller passes isEnabledBottomBtn as
                // true; because that parameter defaults to false, the button starts disabled.
                Basic56Button(
                    modifier = Modifier
                        .padding(vertical = 15.dp)
                        .padding(start = 8.dp, end = 20.dp)
                        .weight(2f),
                    text = stringResource(com.quasarix.util.compose.R.string.common_confirm),
                    enabled = isEnabledBottomBtn, onClick = {
                        handleEvent(Submit)
                    }
                )
            }
        },
        mainContent = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ContentTitle(
                    title = stringResource(R.string.join_finance_term_title),
                    subTitle = stringResource(R.string.join_finance_term_sub_title))

                Column(modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Declared var because the optional-terms sentence may be appended to it
                    // below.
                    var description = stringResource(R.string.term_all_agree_description)
                    val checkedDescription = stringResource(id = com.quasarix.util.compose.R.string.desc_checked)
                    val notCheckedDescription = stringResource(id = com.quasarix.util.compose.R.string.desc_not_checked)

                    // If at least one item in viewData belongs to the optional group, the optional
                    // text is joined on after a comma. When every term is required, the base
                    // description is used unchanged.
                    if(viewState.viewData.filter { it.isGrpOptionalTerms() }.isNotEmpty())
                    {
                        description = description + "," + stringResource(R.string.term_all_agree_description_option)
                    }

                    // Clicking anywhere on this view sends SelectAll; the checked state is not
                    // changed here and is shown only from viewState.isAllAgree.
                    TermAllAgreeView(
                        modifier = Modifier
                            .noRippleClickable(interaction) {
                                handleEvent(SelectAll)
                            }
                            .semantics(mergeDescendants = false) {
                                // mergeDescendants = false keeps child nodes separate, while the
                                // Button role and the description below give screen readers one
                                // announcement for the toggle.
                                role = Role.Button
                                // Built as "<description>,<state>", where the state is the checked
                                // text when isAllAgree is true and the not-checked text otherwise.
                                contentDescription = "$description," +
                                     if (viewState.isAllAgree) checkedDescription else notCheckedDescription
                            },
                        checked = viewState.isAllAgree
                    )

                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                    ) {
                        // Every item in viewData gets a list slot, but a FirstTermItem is drawn
                        // only when isMnmPrvWconGrpCntsTpc() holds and the item is visible; other
                        // slots emit nothing.
                        items(viewState.viewData) {
                            if(it.isMnmPrvWconGrpCntsTpc() && it.isVisible) {
                                FirstTermItem(it, handleEvent)
                            }
                        }
                    }
                }
            }
        },
        data = data,
        useHeader = isTitleVisible)
}

/**
 * Preview that fills the popup texts from STLcnt.STLcoq and pairs them with a default
 * TermViewState and no-op callbacks, so both buttons and the list render with the parameter
 * defaults.
 */
@Composable
@Preview
fun JoinTermFinanceScreenPreview() {
    JoinTermFinanceScreen(
        PopupData(
            bodyText = STLcnt.STLcoq(-1392812761, -990703183, 667319703, ByteArray(0), 871896454, false),
            positiveText = STLcnt.STLcoq(-1392812761, -990703183, 667319703, ByteArray(0), 871896454, false)
        ),
        viewState = TermViewState(), handleEvent = {}, onBack = {})
}
