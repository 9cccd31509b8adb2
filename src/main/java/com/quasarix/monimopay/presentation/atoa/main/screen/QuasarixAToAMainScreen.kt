/*
 * Shows a list of simple-pay items with per-item checkboxes, a select-all checkbox with a tooltip,
 * a terms bottom sheet and a bottom confirm button. Each LaunchedEffect copies one of the view
 * model's flows into local Compose state. User toggles change an item's isSelect in place and then
 * write the item back into the snapshot list so the screen recomposes. The button label, the
 * selection count and the list sent to getSimplePayTerms are all recomputed from that list on each
 * recomposition. With a null model, as in the preview, nothing is collected, the list stays empty
 * and no button appears.
 */
package com.quasarix.monimopay.presentation.atoa.main.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.data.model.a2a.simplepay.SmplStlmList
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.atoa.main.data.AToATermData
import com.quasarix.monimopay.presentation.atoa.main.screen.unit.QuasarixAToAMainPayUnit
import com.quasarix.monimopay.presentation.atoa.main.screen.unit.ToolTipForAllCheck
import com.quasarix.monimopay.presentation.atoa.main.viewmodel.QuasarixAToAMainViewModel
import com.quasarix.monimopay.presentation.common.component.TitleText
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.util.android.update
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.BottomSheetPopup
import com.quasarix.util.compose.component.CheckBoxButton
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.theme.QuasarixTypography
import kotlinx.coroutines.flow.collectLatest
import unnamed.AppLog
import unnamed.STLcnt

@Composable
fun QuasarixAToAMainScreen(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    data: PopupData?,
    model: QuasarixAToAMainViewModel?,
) {
    // Holds the items shown on screen; its contents come only from the model's simplePayList flow
    // and from the in-place selection edits below.
    val simplePayList = remember { mutableStateListOf<SmplStlmList>() }
    val allCheck = remember { mutableStateOf(false) }
    // The Boolean says whether the terms bottom sheet is open and the list holds the terms last
    // emitted; it starts closed with an empty list.
    val termList = remember { mutableStateOf(Pair<Boolean, List<AToATermData>>(false, listOf())) }
    val allCheckForPopup = remember { mutableStateOf(false) }
    val oneCheckList = remember { mutableStateOf(false) }
    // Read from the model once, when first composed; it is null when there is no model, which the
    // tooltip treats as hidden.
    val show = remember { mutableStateOf(model?.isShowToolTip) }

    // Each effect is keyed on Unit, so it starts once when the screen enters composition and
    // collects until it leaves; a null model or flow skips collection.
    LaunchedEffect(key1 = Unit) {
        model?.simplePayList?.collectLatest {
            // Each emission replaces the whole list rather than merging, so edits made on screen
            // last only until the next emission.
            simplePayList.clear()
            simplePayList.addAll(it)
        }
    }

    LaunchedEffect(key1 = Unit) {
        model?.allCheck?.collectLatest {
            allCheck.value = it
        }
    }

    LaunchedEffect(key1 = Unit) {
        model?.allCheckForPopup?.collectLatest {
            allCheckForPopup.value = it
        }
    }

    LaunchedEffect(key1 = Unit) {
        model?.oneCheck?.collectLatest {
            oneCheckList.value = it
        }
    }

    LaunchedEffect(key1 = Unit) {
        model?.termList?.collectLatest {
            // Any emission, even an empty list, opens the sheet because the flag is set to true
            // together with the new terms.
            termList.value = Pair(true, it)
        }
    }

    // The enabled parameter drives the scaffold's loading state, not input enabling.
    QuasarixScaffold(
        modifier = modifier,
        data = data,
        isLoading = enabled,
        screenInfo = QuasarixScreenInfo.PAY_A2A_MAIN,
        headerType = HeaderType.NORMAL_TEXT,
        onHeaderEvent = { headerEventType ->
            if (headerEventType == HeaderEventType.BACK) {
                // Only the BACK header event is forwarded; other header events are ignored.
                model?.callOnBack()
            }
        }
    ) {
        if (termList.value.first) {
            // Dismissing closes the sheet but keeps the last terms, so the next terms emission
            // reopens it with fresh data.
            BottomSheetPopup(
                onDismissRequest = {
                    termList.value = Pair(false, termList.value.second)
                }
            ) {
                CheckBoxButton(
                    checked = allCheckForPopup.value,
                    onCheckedChange = { allCheckForPopup.value = it }
                )
            }
        }

        // Stacks the scrolling content and the bottom button area, so the button overlays the list
        // instead of following it.
        Box(modifier = defaultModifier.padding()) {
            Column(
                modifier.verticalScroll(rememberScrollState()),
            ) {
                //타이틀 및 전체 선택 영역
                Box(modifier = modifier
                    .fillMaxWidth()
                    .height(249.dp)) {
                    Column(
                        modifier = Modifier
                    ) {
                        Spacer(modifier = modifier.height(40.dp))
                        TitleText(
                            modifier = Modifier.padding(horizontal = 24.dp),
                            text = LocalContext.current.getString(R.string.str_a2a_main_text_01)
                        )
                        Spacer(modifier = modifier.height(10.dp))
                        Text(
                            modifier = Modifier.padding(start = 24.dp),
                            text = LocalContext.current.getString(R.string.str_a2a_main_text_02),
                            color = colorResource(id = R.color.color_868A93),
                            style = QuasarixTypography.style1620Regular,
                        )
                        Spacer(modifier = modifier.height(40.dp))
                        Row(
                            modifier = modifier.fillMaxWidth().padding(horizontal = 24.dp),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The label turns to the highlight colour while allCheck is true and
                            // otherwise uses the same grey as the subtitle.
                            Text(
                                modifier = Modifier.padding(start = 24.dp),
                                text = LocalContext.current.getString(R.string.str_a2a_main_text_03),
                                color = colorResource(
                                    id =
                                    if (allCheck.value) R.color.color_0068FF
                                    else R.color.color_868A93
                                ),
                                style = QuasarixTypography.style1620Regular,
                            )
                            Spacer(modifier = Modifier.width(6.dp))
                            // Sets the local allCheck immediately, then applies the same value to
                            // every item, logging the new value once per item.
                            CheckBoxButton(
                                checked = allCheck.value,
                                onCheckedChange = {
                                    allCheck.value = it
                                    simplePayList.forEachIndexed { index, list ->
                                        AppLog.log(
                                            STLcnt.STLcol(1538891500, 1832931721, byteArrayOf(), -787044019, false),
                                            "Result $it"
                                        )
                                        // Items are skipped only when the model's card reports
                                        // isAdPayCardForAll as exactly true and the item is
                                        // prepaid-blocked. For example, a blocked item under such
                                        // a card keeps its current state. A null card counts as
                                        // not true, so every item is changed.
                                        if (model?.card?.isAdPayCardForAll != true || !list.isPrePaidCardBlock) {
                                            list.isSelect = it
                                        }
                                        // Writes the mutated item back at its index so the state
                                        // list records a change; isSelect is changed on the same
                                        // object, so this write is what tells Compose to redraw.
                                        simplePayList.update(index, list)
                                    }
                                }
                            )
                        }

                        Spacer(modifier = Modifier.height(6.dp))
                        HorizontalDivider(
                            modifier = modifier.padding(horizontal = 24.dp),
                            color = colorResource(
                                id = R.color.color_F1F1F3
                            )
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                    }
                    // Unlike the checkbox above, the tooltip action does not set the local
                    // allCheck; that value follows the model's allCheck flow, which the model is
                    // asked to update through setAllCheck(true).
                    ToolTipForAllCheck(
                        modifier = modifier.align(Alignment.TopEnd),
                        visible = show.value ?: false,
                        content = {
                            model?.setAllCheck(true)
                            simplePayList.forEachIndexed { index, list ->
                                // 광고 결제 카드일 때 선불카드 차단 항목은 선택하지 않음
                                if (model?.card?.isAdPayCardForAll != true || !list.isPrePaidCardBlock) {
                                    // Uses the same skip rule as the select-all checkbox, so
                                    // prepaid-blocked items stay unselected under an ad-pay card.
                                    list.isSelect = true
                                }
                                simplePayList.update(index, list)
                            }
                        },
                        onClick = {
                            show.value = false
                            model?.disableTooltip()
                        }
                    )
                }

                // Draws one row per item. The row is enabled when its useYn equals the value
                // returned by STLcnt.STLcoi, and alwaysActive is false when there is no model. The
                // checkbox callback removes the changed item and reinserts it at the same index so
                // the state list sees a write.
                simplePayList.forEachIndexed { index, payItem ->
                    QuasarixAToAMainPayUnit(
                        icon = payItem.imgResId,
                        text = payItem.payName,
                        enabled = payItem.useYn == STLcnt.STLcoi(931109119, 2072627622, byteArrayOf(), false),
                        checked = payItem.isSelect,
                        alwaysActive = model?.isAdPayDisable(payItem.smplStlmKndC) ?: false,
                        onClick = {
                            model?.callPayApp(payItem.smplStlmKndC)
                        },
                        onCheckedChange = { isCheck ->
                            val selectItem = simplePayList[index]
                            selectItem.isSelect = isCheck
                            simplePayList.removeAt(index)
                            simplePayList.add(index, selectItem)
                            allCheck.value = simplePayList.filter {
                                // After a toggle, allCheck becomes true only if every eligible
                                // item is selected. Eligible means useYn does not match that value
                                // (ignoring case), and under an ad-pay card the item is also not
                                // prepaid-blocked. For example, with three items of which one is
                                // excluded and two are selected, the result is true. If no item is
                                // eligible, all() on the empty list also gives true.
                                if (model?.card?.isAdPayCardForAll == true) {
                                    !it.isPrePaidCardBlock && !it.useYn.equals(
                                        STLcnt.STLcoi(931109119, 2072627622, byteArrayOf(), false),
                                        true
                                    )
                                } else {
                                    !it.useYn.equals(
                                        STLcnt.STLcoi(931109119, 2072627622, byteArrayOf(), false),
                                        true
                                    )
                                }
                            }.all { it.isSelect }
                        }
                    )
                }
                // Trailing space lets the last rows scroll up from under the overlaid bottom
                // button area.
                Spacer(modifier = Modifier.height(80.dp))
            }

            // Counts selected items whose useYn does not match the value, ignoring case; the
            // second filter and the count predicate apply the same isSelect test.
            val selectCount = simplePayList
                .filter { !it.useYn.equals(STLcnt.STLcoi(931109119, 2072627622, byteArrayOf(), false), true) }
                .filter { it.isSelect }
                .count { it.isSelect }
            // The bottom button area is composed only while at least one counted item is selected.
            if (selectCount != 0) {
                // Under an ad-pay card, the count is compared with the eligible set that also
                // leaves out prepaid-blocked items. If the sizes match, the label is text_05.
                // Otherwise it is text_06 formatted with the count; for example, 2 selected out of
                // 4 eligible gives text_06 with 2.
                val buttonText = if (model?.card?.isAdPayCardForAll == true) {
                    if (simplePayList.filter {
                            !it.isPrePaidCardBlock && !it.useYn.equals(
                                STLcnt.STLcoi(931109119, 2072627622, byteArrayOf(), false),
                                true
                            )
                        }.size == selectCount) {
                        LocalContext.current.getString(R.string.str_a2a_main_text_05)
                    } else {
                        LocalContext.current.getString(R.string.str_a2a_main_text_06, selectCount)
                    }
                } else {
                    // Without an ad-pay card, only the useYn check defines the eligible set; the
                    // same label rule applies.
                    if (simplePayList.filter {
                            !it.useYn.equals(STLcnt.STLcoi(931109119, 2072627622, byteArrayOf(), false), true)
                        }.size == selectCount) {
                        LocalContext.current.getString(R.string.str_a2a_main_text_05)
                    } else {
                        LocalContext.current.getString(R.string.str_a2a_main_text_06, selectCount)
                    }
                }
                // Pinned to the bottom of the outer Box, 92dp tall, drawn over the scrolling
                // column.
                Box(
                    modifier = modifier
                        .fillMaxWidth()
                        .height(92.dp)
                        .align(Alignment.BottomCenter)
                ) {
                    // The top 25dp of the area fades from transparent to white so list rows appear
                    // to blend into the button area.
                    Row(
                        modifier = modifier
                            .fillMaxWidth()
                            .height(25.dp)
                            .background(
                                Brush.verticalGradient(
                                    listOf(
                                        colorResource(id = R.color.transparency),
                                        colorResource(id = R.color.color_FFFFFF)
                                    )
                                )
                            )
                    ) {}
                    // Fills the rest of the area with solid white, starting just below the 25dp
                    // gradient strip.
                    Spacer(
                        modifier = modifier
                            .padding(top = 25.dp)
                            .fillMaxSize()
                            .background(colorResource(id = R.color.color_FFFFFF))
                    )
                    Basic56Button(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp)
                            .padding(top = 20.dp),
                        text = buttonText,
                        onClick = {
                            val selList = simplePayList.filter {
                                // Builds the selection from selected items whose useYn differs
                                // from the value, using a case-sensitive comparison. The list is
                                // assigned to selSimplePayList first, so the model already holds
                                // the selection when getSimplePayTerms runs.
                                it.isSelect && it.useYn != STLcnt.STLcoi(931109119, 2072627622, byteArrayOf(), false)
                            }
                            model?.selSimplePayList = selList
                            model?.getSimplePayTerms(selList)
                        }
                    )
                }
            }
        }
    }
}

/**
 * With a null model the preview shows only the static header and title, an empty list and the
 * popup data; no button is drawn.
 */
@Preview(showBackground = true)
@Composable
fun PreviewQuasarixAToAMainScreen() {
    QuasarixAToAMainScreen(
        data = PopupData(
            bodyText = STLcnt.STLcop(1944025583, -1247283655, byteArrayOf(), 2104968242, -157589915, false),
            positiveInvoker = {}
        ),
        model = null
    )
}
