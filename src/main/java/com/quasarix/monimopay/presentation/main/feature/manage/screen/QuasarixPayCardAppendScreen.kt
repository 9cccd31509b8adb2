/*
 * Shows the payment cards that can still be registered, lets the user tick some and submit them,
 * and closes the screen once a registration result arrives. QuasarixPayCardAppendScreen links to
 * the view model. Three launched effects load the unregistered cards, watch the registration
 * result and keep the bank banners current, and they store that data in remembered state lists.
 * QuasarixPayCardAppendScreenImpl only draws that state and reports clicks back through callbacks,
 * so the previews can drive it with fixed lists. Its body shows a blank area while loading, a
 * scrollable list of cards with checkboxes, or an empty message, and BankBannerArea sits below the
 * content in either of the last two.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.common.model.apc.SsCard
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import com.quasarix.monimopay.presentation.main.feature.manage.screen.unit.QuasarixPayItemCheckedRowUnit
import com.quasarix.monimopay.presentation.main.model.data.BankBannerData
import com.quasarix.monimopay.presentation.main.screen.unit.BankBannerContentUnit
import com.quasarix.monimopay.presentation.main.model.data.CheckedWrapperData
import com.quasarix.monimopay.presentation.main.model.data.PaymentCardStatus
import com.quasarix.monimopay.presentation.main.model.data.toCheckedWrapperDataList
import com.quasarix.monimopay.presentation.main.screen.unit.BankBannerContentUnit
import com.quasarix.monimopay.presentation.main.screen.unit.SelectOtherCompanyUnit
import com.quasarix.util.compose.component.BottomButton
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_727780
import com.quasarix.util.compose.theme.Color_868A93
import com.quasarix.util.compose.theme.Color_F7F8F9
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.QuasarixTypography
import kotlinx.coroutines.flow.collectLatest
import unnamed.Logger
import unnamed.STLcnt

/**
 * Connects the view model to the stateless layout. Pressing the button calls requestRegistCards,
 * but the screen closes only when registResult emits, not when the button is pressed.
 */
@Composable
fun QuasarixPayCardAppendScreen(
    modifier: Modifier = defaultModifier,
    manageViewModel: QuasarixPayManageViewModel,
    onFinish: (() -> Unit),
) {
    // Logged on every recomposition of this function, not just on first entry.
    Logger.log(message = STLcnt.STLcoj(byteArrayOf(), -1598203196, 1628196598, 1448535372, false))

    // Remembered so the loaded cards and banners survive recomposition. Because they are snapshot
    // state lists, clearing or filling them recomposes the layout that reads them.
    val wrapperCards = remember { mutableStateListOf<CheckedWrapperData<SsCard>>() }
    val banners = remember { mutableStateListOf<BankBannerData>() }
    // Stays false until the first card list arrives, which lets the layout tell "still loading"
    // apart from "loaded but empty".
    var initialize by remember { mutableStateOf(false) }
    // Recomputed on each recomposition from the collected card-company attributes. Until that flow
    // emits, the count is taken over an empty list.
    val unregCardCompanyCount = manageViewModel.getFilteredCardCompanyCount(
        manageViewModel.commonAttributesCardCompany.collectAsState(initial = emptyList()).value
    )

    // 등록 가능한 카드 요청
    LaunchedEffect(key1 = Unit, block = {
        manageViewModel.getAllUnRegCardList { list ->
            Logger.log(message = "QuasarixPayCardAppendScreen.getNewCardList: $list")

            // Cleared before adding, so a repeated callback replaces the list instead of appending
            // duplicates.
            wrapperCards.clear()
            wrapperCards.addAll(list.toCheckedWrapperDataList())
            // Set after the list is filled, so the first frame that sees initialize as true
            // already has the cards.
            initialize = true
        }
    })
    // 등록 결과 확인
    LaunchedEffect(Unit) {
        // Any emission closes the screen, and the emitted value is not inspected here.
        manageViewModel.registResult.collectLatest {
            onFinish()
        }
    }

    // 배너 정보 조회
    LaunchedEffect(Unit) {
        // Each emission replaces the whole banner list rather than merging into it.
        manageViewModel.bankBanners.collectLatest {
            banners.clear()
            banners.addAll(it)
        }
    }

    // Choosing another company simply finishes the screen. onApply sends the UI tag before the
    // registration request.
    QuasarixPayCardAppendScreenImpl(
        modifier = modifier,
        isInitialize = initialize,
        newCardList = wrapperCards,
        unregCardCompanyCount = unregCardCompanyCount,
        onSelectOtherCompany = { onFinish() },
        bankBanners = banners,
        onApply = {
            manageViewModel.uiTag(UITagType.PAY_ADD_CARD)
            manageViewModel.requestRegistCards(it)
        },
        onSelectBank = { bankBanner -> manageViewModel.showDetailBanner(bankBanner) },
    )
}

/**
 * The weighted content column sits above the bottom button, which keeps the button at the bottom
 * edge. Selection is kept on the wrapper objects passed in, not in local state.
 */
@Composable
private fun QuasarixPayCardAppendScreenImpl(
    modifier: Modifier = defaultModifier,
    isInitialize: Boolean,
    newCardList: List<CheckedWrapperData<SsCard>>,
    unregCardCompanyCount: Int = 0,
    onSelectOtherCompany: (() -> Unit),
    bankBanners: List<BankBannerData>,
    onApply: (List<SsCard>) -> Unit,
    onSelectBank: (BankBannerData) -> Unit,
) {
    Logger.log(message = "init New Count:${newCardList.size}")
    // Rebuilt on every recomposition without remember, but it holds the same wrapper objects as
    // newCardList. A checked flag written through it therefore persists, because the flag lives on
    // the wrapper and not on this list.
    val newCardStateList = newCardList.toMutableStateList()
    // Starts false and is recomputed only inside onCheckedChange, by scanning every row. After any
    // toggle it therefore reflects whether at least one row is ticked.
    var isAppendEnabled by remember { mutableStateOf(false) }
    Logger.log(message = "init Checked Count:${newCardStateList.size}")

    Column(
        modifier = modifier
    ) {
        // A zero base height plus weight 1 makes this column take only the space left after the
        // button, instead of pushing the button off screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.dp)
                .weight(1f)
        ) {
            Spacer(modifier = Modifier.height(40.dp))

            // title
            Row(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
            ) {
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = stringResource(id = R.string.m_pay_management_registrable_card),
                    color = Color_0B0D0F,
                    textAlign = TextAlign.Start,
                    style = QuasarixTypography.style2024Bold,
                )
                // Hides the count while loading with nothing yet, but shows "0" once an empty list
                // has loaded. For example, isInitialize false with 0 cards shows no number,
                // isInitialize true with 0 cards shows 0, and 3 cards shows 3 either way.
                if (newCardStateList.size > 0 || isInitialize) {
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = "${newCardStateList.size}",
                        color = Color_727780,
                        textAlign = TextAlign.Start,
                        style = QuasarixTypography.style2024Regular,
                    )
                }
            }
            Spacer(modifier = Modifier.height(20.dp))

            // card list
            if (newCardStateList.isNotEmpty()) {
                // Only this inner column scrolls, so the title and the bottom button stay fixed
                // while a long card list moves.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(0.dp)
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    // Each row starts from the wrapper's stored flag and writes its toggles back
                    // to that same wrapper.
                    newCardStateList.forEachIndexed { index, unRegCard ->
                        QuasarixPayItemCheckedRowUnit(
                            modifier = Modifier
                                .padding(horizontal = 20.dp),
                            initChecked = unRegCard.isChecked,
                            imageUrl = unRegCard.data.cardMblImgUrl,
                            title = unRegCard.data.displayCardName,
                            subtitle = unRegCard.data.getCardLastField(),
                            onCheckedChange = { checked ->
                                unRegCard.isChecked = checked
                                // 체크된 카드가 있을 때만 추가 버튼 활성화
                                isAppendEnabled = newCardStateList.any { it.isChecked }
                            }
                        )
                        // Gaps go only between rows, so three cards give two 16 dp spacers.
                        if (index != newCardStateList.lastIndex) {
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }

                    Spacer(
                        modifier = Modifier
                            .height(0.dp)
                            .weight(1f)
                    )

                    // 배너 정보 표시
                    BankBannerArea(bankBanners, onSelectBank)
                }
            }
            // empty
            else {
                // Before the first load the body stays blank, so no empty message flashes while
                // the request is pending.
                if (isInitialize.not()) {
                    // 준비 완료 전
                } else {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(0.dp)
                            .weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Without banners, the icon sits a fixed 183 dp below the title. With
                        // banners, this spacer and the one after the message share the free space
                        // equally, which centres the empty message above the banner area.
                        if (bankBanners.isEmpty()) {
                            Spacer(modifier = Modifier.height(183.dp))
                        } else {
                            Spacer(
                                modifier = Modifier
                                    .height(0.dp)
                                    .weight(1f)
                            )
                        }

                        Image(
                            modifier = Modifier.size(40.dp),
                            painter = painterResource(id = R.drawable.icon_1_common_8_40_px_empty),
                            contentDescription = null,
                            contentScale = ContentScale.Fit
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        Text(
                            text = stringResource(id = R.string.m_pay_management_registrable_card_empty),
                            color = Color_868A93,
                            style = QuasarixTypography.style1620Regular,
                        )
                        HeightSpacer(height = 20)

                        // unregCardCompanyCount 가 0보다 크면 다른 카드사 선택 노출
                        if (unregCardCompanyCount > 0) {
                            // Tapping it calls onSelectOtherCompany, which the outer screen maps
                            // to onFinish.
                            SelectOtherCompanyUnit(gotoOtherCompanyUrl = { onSelectOtherCompany() })
                        }

                        // When there are no banners, this spacer takes all the remaining height
                        // below the message.
                        Spacer(
                            modifier = Modifier
                                .height(0.dp)
                                .weight(1f)
                        )

                        // 배너 정보 표시
                        BankBannerArea(bankBanners, onSelectBank)
                    }
                }
            }
        }

        // apply
        val buttonText = stringResource(R.string.m_pay_management_append)

        // Placed outside the weighted column, so it is always laid out after the content at full
        // remaining width.
        BottomButton(
            text = buttonText,
            enabled = isAppendEnabled,
            onClick = {
                val selectedCards = newCardStateList.filter { it.isChecked }.map { it.data }
                if (selectedCards.isNotEmpty()) {
                    // The non-empty check also covers a click while no row is ticked, so onApply
                    // never receives an empty list.
                    onApply(selectedCards)
                }
            }
        )
    }
}

/**
 * Draws nothing for an empty list. Otherwise a 12 dp grey band separates the banners from the
 * content above.
 */
@Composable
private fun BankBannerArea(
    banners: List<BankBannerData> = emptyList(),
    onBanner: (BankBannerData) -> Unit
) {
    if (banners.isNotEmpty()) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
                    .background(Color_F7F8F9)
            )
            // visible is always true here because the enclosing check already requires banners.
            // The one-second fade is the only enter transition defined.
            AnimatedVisibility(
                visible = banners.isNotEmpty(),
                enter = fadeIn(
                    animationSpec = tween(durationMillis = 1000)
                )
            ) {
                // Banner items are spaced by 10, and clicks go straight to the caller's handler.
                BankBannerContentUnit(
                    space = 10,
                    datas = banners,
                    onBannerClick = onBanner
                )
            }
        }
    }
}

// region preview
@Preview(showBackground = true)
@Composable
fun PreviewCardAppendScreen() {
    // Shows the list state with isInitialize true: three cards with the NORMAL, BEFORE_RECEIVE and
    // ERROR_EXCEED statuses, plus two banners.
    val modifier = Modifier
        .fillMaxWidth()
        .background(Color.White)
    QuasarixPayCardAppendScreenImpl(
        modifier = modifier,
        isInitialize = true,
        newCardList = listOf(
            SsCard(
                cardPrtgNm = STLcnt.STLcop(-245673049, 1227509702, byteArrayOf(), -827261732, 1271238645, false),
                mblImgUrl = STLcnt.STLcop(-1935330547, 1348363870, byteArrayOf(), -2012539084, -1651138480, false),
                cardStc = PaymentCardStatus.NORMAL.code.toString(),
            ),
            SsCard(
                cardPrtgNm = STLcnt.STLcor(-485011210, -543031535, 401878176, -663053357, byteArrayOf(), false),
                mblImgUrl = STLcnt.STLcop(-1935330547, 1348363870, byteArrayOf(), -2012539084, -1651138480, false),
                cardStc = PaymentCardStatus.BEFORE_RECEIVE.code.toString(),
            ),
            SsCard(
                cardPrtgNm = STLcnt.STLcon(byteArrayOf(), -1764879318, -2094544855, 2051473300, -1853286090, false),
                mblImgUrl = STLcnt.STLcop(-1935330547, 1348363870, byteArrayOf(), -2012539084, -1651138480, false),
                cardStc = PaymentCardStatus.ERROR_EXCEED.code.toString(),
            ),
        ).toCheckedWrapperDataList(),
        onSelectOtherCompany = {},
        bankBanners = listOf(
            BankBannerData(
                STLcnt.STLcom(-1161738814, -32924214, -754499935, byteArrayOf(), false),
                STLcnt.STLcoj(byteArrayOf(), 999228127, 1868172394, -1401476224, false),
                STLcnt.STLcop(952662747, 789268173, byteArrayOf(), 190678610, -430080847, false),
                STLcnt.STLcoq(-1588537181, 150588984, 492834640, byteArrayOf(), -1211460549, false),
                STLcnt.STLcoj(byteArrayOf(), 1085052703, 337112270, -73619582, false),
                STLcnt.STLcol(-1891441627, -1869466707, byteArrayOf(), 681928503, false),
            ),
            BankBannerData(
                STLcnt.STLcoh(-1028504523, byteArrayOf(), -300846988, false),
                STLcnt.STLcoj(byteArrayOf(), 999228127, 1868172394, -1401476224, false),
                STLcnt.STLcog(byteArrayOf(), -1563453824, 1013421299, false),
                STLcnt.STLcol(329183912, 939770120, byteArrayOf(), 1845792735, false),
                STLcnt.STLcoj(byteArrayOf(), 1085052703, 337112270, -73619582, false),
                STLcnt.STLcor(-1898573909, 385877802, 2005304756, -1136784594, byteArrayOf(), false),
            ),
        ),
        onApply = {},
        onSelectBank = {},
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewCardAppendScreenEmpty() {
    val modifier = Modifier
        .fillMaxWidth()
        .background(Color.White)
    // Loading state: no count appears next to the title and the body is blank.
    QuasarixPayCardAppendScreenImpl(
        modifier = modifier,
        isInitialize = false,
        newCardList = emptyList(),
        onSelectOtherCompany = {},
        bankBanners = emptyList(),
        onApply = {},
        onSelectBank = {},
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewCardAppendScreenEmptyByInitialize() {
    val modifier = Modifier
        .fillMaxWidth()
        .background(Color.White)
    // Loaded but empty: the title shows 0, and the empty icon and message sit 183 dp down because
    // there are no banners. The other-company row is hidden because unregCardCompanyCount keeps
    // its default of 0.
    QuasarixPayCardAppendScreenImpl(
        modifier = modifier,
        isInitialize = true,
        newCardList = emptyList(),
        onSelectOtherCompany = {},
        bankBanners = emptyList(),
        onApply = {},
        onSelectBank = {},
    )
}
// endregion
