/*
 * Shows a terms-agreement popup with a header, an optional "agree all" checkbox row, one row per
 * term and a confirm button. Each term keeps its selection in its own isSelected state. The "agree
 * all" check and the confirm button's enabled flag are two MutableStates passed in by the caller,
 * and they are recomputed whenever any box changes. Confirm builds one TermsAgreeData per term,
 * passes the list to the view model's sendTermsData when a model is present, then reports (true,
 * list) through onDismissRequest. Closing from the header reports (false, null).
 */
package com.quasarix.monimopay.presentation.atoa.main.screen.unit

import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.common.model.apc.TermsAgreeData
import com.quasarix.common.model.terms.PrvData
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.atoa.main.data.AToATermData
import com.quasarix.monimopay.presentation.atoa.main.viewmodel.QuasarixAToAMainViewModel
import com.quasarix.util.compose.component.BottomButton
import com.quasarix.util.compose.component.CheckBoxButton
import com.quasarix.util.compose.component.PopupHeader
import com.quasarix.util.compose.theme.getQuasarixTypography
import unnamed.StringDecoder

/**
 * @PackageName    com.quasarix.monimopay.presentation.atoa.main.screen.unit
 * @FileName       QuasarixAToATermsUnit.kt
 */
@Composable
internal fun MoninoAToATermsUnit(
    modifier: Modifier = Modifier,
    model: QuasarixAToAMainViewModel? = null,
    popupCloseChk: MutableState<Boolean> = mutableStateOf(false),
    popupHeightWeightChk: MutableState<Boolean> = mutableStateOf(false),
    prvItem: List<AToATermData>,
    goPopup: ((AToATermData) -> Unit)?,
    onDismissRequest: ((Boolean, List<TermsAgreeData>?) -> Unit)?,
) {
    // The list is captured on first composition, and both click handlers below read items through
    // this state by index.
    val prvItemState = remember {
        mutableStateOf(prvItem)
    }

    // This holds the caller's popupCloseChk object itself, so writes to the "agree all" check are
    // visible to whoever passed it in.
    val allAgCheckState = remember {
        popupCloseChk
    }

    // This holds the caller's popupHeightWeightChk object, which decides whether the confirm
    // button is enabled.
    val allCheckState = remember {
        popupHeightWeightChk
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = Color.White)
    ) {

        PopupHeader(
            text = LocalContext.current.getString(R.string.str_a2a_title_text_01),
            onClick = remember(onDismissRequest) {
                {
                    // A null callback makes the header close do nothing.
                    if (onDismissRequest != null) {
                        onDismissRequest(false, null)
                    }
                }
            }
        )

        // The caller's modifier applies to this scrolling body, not to the outer column, so header
        // and body can be laid out differently.
        Column(
            modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The "agree all" row is left out when there is exactly one term, since it would
            // duplicate that term's own checkbox; with zero or two or more terms it is shown.
            if (prvItemState.value.size != 1) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .padding(horizontal = 20.dp)
                        .background(
                            color = colorResource(id = R.color.color_F9FAFB),
                            shape = RoundedCornerShape(12.dp)
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Spacer(modifier = Modifier.width(10.dp))
                    CheckBoxButton(
                        checked = allAgCheckState.value,
                        onCheckedChange = remember {
                            { _: Boolean ->
                                // toggles every term together with the "agree all" box
                                allAgCheckState.value = !allAgCheckState.value
                                // Each item's isSelected is set to the flipped value, so a single
                                // tap selects or clears every term.
                                prvItemState.value.forEachIndexed { index, _ ->
                                    prvItemState.value[index].isSelected.value = allAgCheckState.value
                                }
                                // On a non-empty list this ends up equal to the "agree all" value,
                                // so clearing all terms also disables confirm; on an empty list it
                                // stays false.
                                allCheckState.value =
                                    prvItemState.value.any { it.isSelected.value }
                            }
                        }
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = LocalContext.current.getString(R.string.str_a2a_terms_text_01),
                        style = getQuasarixTypography().style1824Bold
                    )
                }

                Spacer(modifier = Modifier.height(10.dp))
            }

            // remember(i) keeps one change handler per position across recompositions.
            prvItemState.value.forEachIndexed { i, data ->
                PayTermUnit(
                    data = data,
                    onCheckChanges = remember(i) {
                        { value: Boolean ->
                            prvItemState.value[i].isSelected.value = value
                            // Example: with 3 terms, 2 of them selected, all() is false so "agree
                            // all" unchecks.
                            allAgCheckState.value =
                                prvItemState.value.all { it.isSelected.value }
                            // In the same example any() is true, so confirm stays enabled; at
                            // least one selected term is enough to enable it.
                            allCheckState.value =
                                prvItemState.value.any { it.isSelected.value }
                        }
                    },
                    onDetailTerm = remember(goPopup) {
                        { item: AToATermData ->
                            if (goPopup != null) {
                                // The whole AToATermData is passed on, so the receiver can open
                                // that term's detail.
                                goPopup(item)
                            }
                        }
                    }
                )
            }

            // The button is enabled only while at least one term is selected, yet the list it
            // builds still has one entry for every term, including unselected ones.
            BottomButton(
                text = LocalContext.current.getString(R.string.m_pay_confirm_text),
                enabled = allCheckState.value,
                onClick = {
                    val array = ArrayList<TermsAgreeData>()
                    prvItemState.value.forEachIndexed { _, data ->
                        array.add(
                            TermsAgreeData(
                                data.prvData.mnmPrvId,
                                if (data.isSelected.value) {
                                    // A selected term gets one decoded constant as its agreement
                                    // value.
                                    StringDecoder.decodeFromKeys(-354552907, 1333046993, byteArrayOf(), 2119805443, false)
                                } else {
                                    // An unselected term gets a different decoded constant, and
                                    // the same constant below replaces a null prvAgYn.
                                    StringDecoder.decodeFromBytes(byteArrayOf(13), -996776824, 1764056765, 1820258300, 1287350034, false)
                                },
                                data.prvData.mnmPrvCntsTpc,
                                data.prvData.prvAgYn
                                    ?: StringDecoder.decodeFromBytes(byteArrayOf(13), -996776824, 1764056765, 1820258300, 1287350034, false)
                            )
                        )
                    }

                    model?.sendTermsData(array)

                    if (onDismissRequest != null) {
                        // This is called after sendTermsData, with the same list that was sent to
                        // the model.
                        onDismissRequest(true, array)
                    }
                }
            )
        }
    }
}


@Preview(showBackground = true)
@Composable
internal fun PreviewMoninoAToATermsUnit() {
    // The preview passes two empty PrvData terms, so the "agree all" row is shown, and null
    // callbacks make the close and detail actions do nothing.
    MoninoAToATermsUnit(
        prvItem = mutableListOf(
            AToATermData(
                prvData = PrvData()
            ),
            AToATermData(
                prvData = PrvData()
            )
        ),
        goPopup = null,
        onDismissRequest = null
    )
}
