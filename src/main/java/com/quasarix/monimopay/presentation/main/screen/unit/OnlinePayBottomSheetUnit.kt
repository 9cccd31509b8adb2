/*
 * Shows a bottom-sheet popup where the user picks the card for online payment.
 * OnlinePayBottomSheetUnit collects the card list, the sheet-visibility flag and the selected card
 * from the payment view model. It keeps the selected card in local state and passes plain values
 * and callbacks to the stateless OnlinePayBottomSheetUnitImpl. Picking a row stores the selection
 * and then hides the sheet, while the close icon or a dismiss only hides it. The preview draws the
 * same header and rows from a fixed six-item list, with no popup and no view model.
 */
package com.quasarix.monimopay.presentation.main.screen.unit

import com.quasarix.monimopay.presentation.main.setSelectedOnlinePay
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.data.model.apc.CardListUiData
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel
import com.quasarix.monimopay.presentation.main.feature.cardinput.model.emums.CardCompanyType
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import com.quasarix.monimopay.presentation.main.model.data.CheckedWrapperData
import com.quasarix.monimopay.presentation.main.model.data.toCheckedWrapperDataList
import com.quasarix.util.compose.component.BottomSheetPopup
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.getQuasarixTypography
import kotlinx.coroutines.flow.collectLatest
import unnamed.Logger
import unnamed.STLcnt

/**
 * ================================================================================
 * Description : 온라인 결제 bottomSheet view
 * ================================================================================
 */
@Composable
fun OnlinePayBottomSheetUnit(
    paymentViewModel: QuasarixPayMainViewModel,
    manageModel: QuasarixPayManageViewModel,
    isPreview: Boolean = false
) {
    // This runs on every composition of this function, not only the first, because it sits
    // directly in the composable body.
    Logger.d(msg = "init[$isPreview] ")

    // The initial emptyList means the first frame draws no rows until the flow emits. The
    // conversion to CheckedWrapperData is repeated on every recomposition, using whatever list
    // value is current.
    val cardList = paymentViewModel.onLinePayCardList.collectAsState(emptyList()).value.toCheckedWrapperDataList()
    // Because the initial value is false, the sheet stays hidden until the flow emits true.
    val isShowPcPayBottomSheet = paymentViewModel.isShowPcPayBottomSheet.collectAsState(initial = false)

    // The state is seeded with the view model's current selectedOnlinePayCardCompany so the first
    // frame already has a selection before the flow emits. remember keeps this state across
    // recompositions.
    val selectedOnlinePayCard = remember { mutableStateOf(paymentViewModel.selectedOnlinePayCardCompany) }
    // LaunchedEffect(Unit) starts once when this enters the composition and is cancelled when it
    // leaves. Each emission is written into the local state, which triggers a recomposition with
    // the new selection.
    LaunchedEffect(Unit) {
        // Inside this block, this.selectedOnlinePayCard refers to the view model's flow, not to
        // the local state of the same name. The explicit this is what keeps the two apart.
        with(paymentViewModel) {
            this.selectedOnlinePayCard.collectLatest {
                selectedOnlinePayCard.value = it
            }
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        OnlinePayBottomSheetUnitImpl(
            cardList = cardList,
            isSheetPopupProgress = isShowPcPayBottomSheet.value,
            selectedCardId = selectedOnlinePayCard.value,
            onSelectedPcPayCard = {
                with(paymentViewModel) {
                    // The selection is stored before the sheet is hidden, so the id is recorded
                    // even as the popup leaves the composition.
                    setSelectedOnlinePay(it)
                    showPcPayBottomSheet(false)
                }
            },
            onCloseBottomSheet = {
                with(paymentViewModel) {
                    // A close or dismiss only hides the sheet and leaves the stored selection
                    // unchanged.
                    showPcPayBottomSheet(false)
                }
            }
        )
    }

}

/**
 * The stateless body takes all its state through parameters and reports choices through
 * onSelectedPcPayCard and onCloseBottomSheet. Its isSheetPopupProgress parameter defaults to
 * false, which draws no popup.
 */
@Composable
fun OnlinePayBottomSheetUnitImpl(
    cardList: List<CheckedWrapperData<CardListUiData>>,
    isSheetPopupProgress: Boolean = false,
    selectedCardId: String, onSelectedPcPayCard: (String) -> Unit,
    onCloseBottomSheet: () -> Unit,
) {
    // The result is nullable, as the later cardCompany?.id shows. When it is null, no row matches
    // and no row is drawn as checked.
    val cardCompany = CardCompanyType.from(selectedCardId)
    Logger.d(msg = "init $cardCompany")

    // The navigation-bar inset comes back in pixels and is converted to dp. It is then used as
    // bottom padding so content is not drawn under the navigation bar.
    val bottomInset = WindowInsets.navigationBars.getBottom(LocalDensity.current)
    val bottomPadding = LocalDensity.current.run { bottomInset.toDp() }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(bottom = bottomPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Box(
            modifier = Modifier
        ) {
            // The popup exists only while this flag is true. Closing the sheet therefore means the
            // caller setting the flag to false, which removes the popup from the composition.
            if (isSheetPopupProgress) {
                // A dismiss from the popup itself goes to onCloseBottomSheet, which in
                // OnlinePayBottomSheetUnit sets the visibility flag to false.
                BottomSheetPopup(
                    onDismiss = { onCloseBottomSheet() },
                ) {
                    HeightSpacer(height = 30)

                    Row(
                        modifier = Modifier.padding(start = 24.dp),
                        verticalAlignment = Alignment.Bottom,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // weight(1f) lets the title take all remaining row width, which pushes the
                        // close icon to the end.
                        Text(
                            text = stringResource(id = R.string.m_pay_management_select_card),
                            modifier = Modifier.weight(1f),

                            color = colorResource(id = R.color.color_0B0D0F),
                            textAlign = TextAlign.Start,
                            style = getQuasarixTypography().style2024Bold
                        )

                        // The interaction source is remembered, and with indication = null a tap
                        // on the icon shows no ripple.
                        val interactionSource = remember { MutableInteractionSource() }
                        Image(
                            painter = painterResource(id = R.drawable.icon_1_common_4_16_px_close_black),
                            contentDescription = STLcnt.STLcop(411482444, -1438023752, ByteArray(0), -392734648, 1890263939, false),
                            modifier = Modifier
                                .padding(end = 24.dp)
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = null,
                                    onClick = { onCloseBottomSheet() },
                                )
                        )
                    }

                    HeightSpacer(height = 20)

                    // Rows follow the list order. A row is checked only when its cardId equals the
                    // id of the type resolved from selectedCardId. For example, if that id is "A"
                    // and the rows hold "A", "B" and "C", only the first row is checked.
                    cardList.forEach { item ->
                        val isSelected = item.data.cardId == cardCompany?.id
                        // Tapping a row sends that row's cardId up through onSelectedPcPayCard. In
                        // OnlinePayBottomSheetUnit that both stores the selection and hides the
                        // sheet.
                        OnlinePayCardItemCheckedRowUnit(
                            checked = isSelected,
                            cardNumber = item.data.cardId,
                            title = item.data.cardName,
                            onCheckedChange = { checked ->
                                item.isChecked = isSelected
                                Logger.d(msg = "checkedCards isSelected cardName :  " + item.data.cardName + " " + item.data.cardId)
                                onSelectedPcPayCard(item.data.cardId)
                            }
                        )
                    }
                }
            }
        }

    }
}


@Composable
@PreviewFontScale
fun PreviewOnlinePayCardItemCheckedList() {
    // The list is created once with remember and holds six entries, with only the first marked
    // checked.
    val list = remember {
        mutableStateListOf<CheckedWrapperData<CardListUiData>>(
            CheckedWrapperData<CardListUiData>(
                true,
                CardListUiData(
                    STLcnt.STLcoo(865941108, byteArrayOf(), -1190184530, -585267453, -1764405045, false),
                    STLcnt.STLcoj(byteArrayOf(), 402271072, -1582295458, -197969740, false),
                    STLcnt.STLcoo(-523361654, ByteArray(0), -197261479, 785697377, 1926041650, false)
                ),
            ),
            CheckedWrapperData<CardListUiData>(
                false,
                CardListUiData(
                    STLcnt.STLcol(-1889770318, 1618858054, byteArrayOf(), 1615661882, false),
                    STLcnt.STLcoj(byteArrayOf(), 2130634305, 1798174775, 178282675, false),
                    STLcnt.STLcoo(-523361654, ByteArray(0), -197261479, 785697377, 1926041650, false)
                ),
            ),
            CheckedWrapperData<CardListUiData>(
                false,
                CardListUiData(
                    STLcnt.STLcog(byteArrayOf(), -376177499, -1078517698, false),
                    STLcnt.STLcop(-821678945, 258175775, byteArrayOf(), 346758318, 1472791107, false),
                    STLcnt.STLcoo(-523361654, ByteArray(0), -197261479, 785697377, 1926041650, false)
                ),
            ),
            CheckedWrapperData<CardListUiData>(
                false,
                CardListUiData(
                    STLcnt.STLcoi(756730813, 538397560, byteArrayOf(), false),
                    STLcnt.STLcoj(byteArrayOf(), -2135535859, 796965306, -418019140, false),
                    STLcnt.STLcoo(-523361654, ByteArray(0), -197261479, 785697377, 1926041650, false)
                ),
            ),
            CheckedWrapperData<CardListUiData>(
                false,
                CardListUiData(
                    STLcnt.STLcon(byteArrayOf(), 701998397, -1040490972, -1499506525, -1250230928, false),
                    STLcnt.STLcoh(-1104467265, byteArrayOf(), 1653168747, false),
                    STLcnt.STLcoo(-523361654, ByteArray(0), -197261479, 785697377, 1926041650, false)
                ),
            ),
            CheckedWrapperData<CardListUiData>(
                false,
                CardListUiData(
                    STLcnt.STLcok(1567551437, byteArrayOf(), 177639209, -950380349, false),
                    STLcnt.STLcoj(byteArrayOf(), 1974312092, -1753164738, -753759400, false),
                    STLcnt.STLcoo(-523361654, ByteArray(0), -197261479, 785697377, 1926041650, false)
                ),
            ),
        )
    }
    // The white background and full size give the preview a surface, since it has no
    // BottomSheetPopup around it.
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeightSpacer(height = 30)

        Row(
            modifier = Modifier.padding(start = 24.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            Text(
                text = stringResource(id = R.string.m_pay_management_select_card),
                modifier = Modifier.weight(1f),

                color = colorResource(id = R.color.color_0B0D0F),
                textAlign = TextAlign.Start,
                style = getQuasarixTypography().style2024Bold
            )

            val interactionSource = remember { MutableInteractionSource() }
            // The click handler is empty, so tapping the close icon in the preview does nothing.
            Image(
                painter = painterResource(id = R.drawable.icon_1_common_4_16_px_close_black),
                contentDescription = STLcnt.STLcoo(-523361654, ByteArray(0), -197261479, 785697377, 1926041650, false),
                modifier = Modifier
                    .padding(end = 24.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = {},
                    )
            )
        }

        HeightSpacer(height = 20)

        // Here checked comes from each item's stored isChecked flag. The real sheet instead
        // compares each cardId with the selected card type.
        list.forEach { item ->
            OnlinePayCardItemCheckedRowUnit(
                checked = item.isChecked,
                cardNumber = item.data.cardId,
                title = item.data.cardName,
                onCheckedChange = { checked ->

                }
            )
        }


    }
}
