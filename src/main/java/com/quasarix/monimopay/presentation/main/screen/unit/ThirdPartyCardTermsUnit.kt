/*
 * Renders a popup for agreeing to third-party card terms: a header, an all-agree toggle, a
 * scrollable list of term rows and a confirm button. The caller owns the terms as a snapshot state
 * list, and the rows and the all-agree toggle write their checked flags straight into it. Each
 * change to that list recomposes the popup and recomputes whether the confirm button is enabled.
 * The confirm button, the header icon and each row's detail tap are forwarded to the caller's
 * callbacks; two previews render sample data.
 */
package com.quasarix.monimopay.presentation.main.screen.unit

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.quasarix.monimopay.domain.terms.model.SubListPrv
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.common.component.TermsListText
import com.quasarix.monimopay.presentation.main.model.data.SimpleTerms
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.component.PopupHeader
import com.quasarix.util.compose.component.TermAllAgreeView
import com.quasarix.util.compose.theme.noRippleClickable

import unnamed.STLcnt
import unnamed.Logger

@Composable
fun ThirdPartyCardTermsUnit(
    termsList: SnapshotStateList<SimpleTerms>,
    onCheckUnchecked: (event: Boolean) -> Unit,
    onOpenTermsDetail: (item: SimpleTerms) -> Unit,
    onClickHomeIcon:(position: Boolean) -> Unit
) {
    // Local flag for the confirm button: true only when no mandatory term is left unchecked.
    var isEnableAgree by remember { mutableStateOf(false) }

    // Rebuilt on every recomposition; lists compare by content, so the effect below restarts
    // whenever any checked flag differs from the previous run.
    val termsChecked = termsList.map { it.checked }

    // The confirm button is enabled once every mandatory term is checked
    LaunchedEffect(termsChecked) {
        // Optional terms are ignored; e.g. mandatory A checked and optional B unchecked gives
        // true, while an unchecked mandatory term gives false. An empty list also gives true.
        isEnableAgree = termsList.all { !it.isMandatory || it.checked }
    }
    // Both log lines run on each recomposition, not just on changes.
    Logger.log(message = "ThirdPartyCardTermsUnit.terms : ${termsList.toList()}")
    Logger.log(message = "ThirdPartyCardTermsUnit.isEnableAgree : $isEnableAgree")

    // Remembered so the same interaction source is passed to noRippleClickable across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header tap always reports false to the caller.
        PopupHeader(text = stringResource(id = R.string.m_pay_payment_add_third_party_agreement_msg), onClick = { onClickHomeIcon(false) })
        TermAllAgreeView(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp)
                .noRippleClickable(interactionSource) {
                    // Every term is set to the opposite of the current button state: if all
                    // mandatory terms are already checked, all terms become unchecked; otherwise
                    // all become checked.
                    termsList.forEachIndexed { index, _ ->
                        termsList[index].checked = !isEnableAgree
                    }
                    // Recomputed right away so the button reflects the toggle without waiting for
                    // the effect.
                    isEnableAgree = termsList.all { !it.isMandatory || it.checked }
                }, checked = termsList.all { it.checked }
        )
        // Only the terms list scrolls; the header, toggle and button stay outside it.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Replacing an element with a copy notifies the snapshot list, which recomposes this
            // popup and restarts the effect above.
            termsList.forEachIndexed { index, terms ->
                Logger.log(message = "termsStateList terms: ${termsList[index]}")
                TermsListText(modifier = Modifier.padding(start = 30.dp, end = 24.dp), text = terms.title,
                    isAgree = terms.checked,
                    itemEvent = {
                        onOpenTermsDetail(termsList[index])
                    },
                    checkEvent = {
                        termsList[index] = terms.copy(checked = it)
                    })
            }
        }

        Spacer(modifier = Modifier.height(20.dp))

        /*** Button */
        Row(
            modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 16.dp, bottom = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Zero width with weight 1 lets the button take the whole row width.
            Basic56Button(
                modifier = Modifier.width(0.dp).weight(1f),
                text = stringResource(id = R.string.btn_ok),
                enabled = isEnableAgree,
                buttonType = ButtonType.PRIMARY,
                onClick = {
                    Logger.log(message = STLcnt.STLcor(1646319187, -851293538, -2064194119, -1138498123, byteArrayOf(), false))
                    onCheckUnchecked(true)
                }
            )

        }

    }
}

/**
 * Preview with a single mandatory term, so the button starts disabled until that term is checked.
 */
@Preview(showBackground = true)
@Composable
fun PreviewThirdPartyCardTermsUnit() {

    val termsStateList = remember { mutableStateListOf<SimpleTerms>() }
    termsStateList.add(
        SimpleTerms(
            STLcnt.STLcor(347578412, -255935928, -320597548, -1393727175, ByteArray(0), false),
            STLcnt.STLcor(347578412, -255935928, -320597548, -1393727175, ByteArray(0), false),
            STLcnt.STLcol(-1656518361, 23706900, byteArrayOf(), -1498166011, false),
            STLcnt.STLcoj(byteArrayOf(), -834416266, -1105399000, -547136129, false),
            isMandatory = true,
            subListPrv = SubListPrv()
        )
    )

    // All callbacks are no-ops, so only the checkbox state changes in the preview.
    ThirdPartyCardTermsUnit(
        termsList = termsStateList,
        onCheckUnchecked = {
        },
        onOpenTermsDetail = {
        },
        onClickHomeIcon = { flag ->

        }
    )
}

/**
 * Preview of TermsCheckedUnit with a non-mandatory term and empty callbacks.
 */
@Preview(showBackground = true)
@Composable
fun PreviewThirdPartyCardTermsUnit2() {

    TermsCheckedUnit(
        STLcnt.STLcoh(-472692647, byteArrayOf(), -1033376395, false),
        SimpleTerms(
            STLcnt.STLcor(347578412, -255935928, -320597548, -1393727175, ByteArray(0), false),
            STLcnt.STLcor(347578412, -255935928, -320597548, -1393727175, ByteArray(0), false),
            STLcnt.STLcop(306850644, -1832487673, byteArrayOf(), 1093959698, -416216553, false),
            STLcnt.STLcoj(byteArrayOf(), -834416266, -1105399000, -547136129, false),
            isMandatory = false,
            subListPrv = SubListPrv()
        ),
        { flag ->
        },
        {
        })
}
