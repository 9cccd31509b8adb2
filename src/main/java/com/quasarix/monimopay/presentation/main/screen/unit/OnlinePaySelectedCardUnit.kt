/*
 * Shows the online-pay card the user has selected as a bar near the bottom of the screen, and lets
 * the user tap it to change the card. OnlinePaySelectedCardUnit holds the selected company id in
 * Compose state, starting from the view model's current value and then following the view model's
 * selectedOnlinePayCard flow. It passes that id down to OnlinePaySelectedCardUnitImpl, which draws
 * the bar without holding state of its own. A tap sends the company id back up, where the view
 * model records the selection and opens the payment bottom sheet.
 */
package com.quasarix.monimopay.presentation.main.screen.unit

import com.quasarix.monimopay.presentation.main.setSelectedOnlinePay
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.common.component.NetworkImage
import com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel
import com.quasarix.monimopay.presentation.main.feature.cardinput.model.emums.CardCompanyType
import com.quasarix.util.compose.theme.noRippleClickable
import com.quasarix.util.compose.theme.QuasarixTypography
import kotlinx.coroutines.flow.collectLatest
import unnamed.STLcnt
import unnamed.Logger

@Composable
fun OnlinePaySelectedCardUnit(
    viewModel: QuasarixPayMainViewModel,
) {
    // This call sits in the composable body, so it logs again on every recomposition, not just
    // once.
    Logger.log(msg = STLcnt.STLcoo(170202305, byteArrayOf(), 1979199014, 879661355, -1096670176, false))

    // The state starts from the company currently stored in the view model, so the bar has a value
    // before the flow below emits.
    val selectedCompanyId = remember { mutableStateOf(viewModel.selectedOnlinePayCardCompany) }

    // The Unit key starts this effect once when the unit enters composition and cancels it when
    // the unit leaves. collectLatest keeps collecting the whole time, and each id it receives
    // overwrites the state, which recomposes the bar.
    LaunchedEffect(Unit) {
        viewModel.selectedOnlinePayCard.collectLatest { id ->
            selectedCompanyId.value = id
            Logger.log(msg = "LaunchedEffect selectedOnlinePayCard $id ")
        }
    }

    // The outer box fills its parent and aligns its content to BottomCenter. The 182.dp bottom
    // padding therefore lifts the bar 182.dp above the bottom edge.
    val modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight()
        .padding(bottom = 182.dp)

    // On a click the view model first receives the UI tag, then the selected id, then the request
    // to show the bottom sheet. The sheet opens only after the new id has been passed to
    // setSelectedOnlinePay.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomCenter,
        content = {
            OnlinePaySelectedCardUnitImpl(
                modifier = Modifier,
                onCompanyClick = { id ->
                    viewModel.uiTag(UITagType.PAY_MANAGE_SELECT_CARD)
                    viewModel.setSelectedOnlinePay(id)
                    viewModel.showPcPayBottomSheet(true)
                },
                selectedCompanyId = selectedCompanyId.value
            )
        })
}

/**
 * Draws a black rounded bar 54.dp tall, inset 24.dp on each side. The bar holds the company image
 * turned by 90 degrees, the company name and a fixed 50 by 32 dp "change" chip. The name text is
 * given width 0.dp and weight 1f, so it takes whatever width is left and cuts long names with an
 * ellipsis on one line. The whole row is clickable without a ripple and reports the resolved
 * company id, or the STLcnt.STLcoo value when no company matches.
 */
@Composable
fun OnlinePaySelectedCardUnitImpl(
    modifier: Modifier,
    onCompanyClick: (String) -> Unit,
    selectedCompanyId: String,
) {
    // The interaction source is remembered so the same instance is kept across recompositions of
    // the clickable row.
    val interactionSource = remember { MutableInteractionSource() }
    // Every use of companyType goes through a safe call, so an id that matches no company still
    // draws. In that case errorImage becomes 0, and both the text and the click id fall back to
    // the STLcnt.STLcoo value.
    val companyType = CardCompanyType.from(selectedCompanyId)

    // selected card
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(54.dp)
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(
                        color = colorResource(id = R.color.color_000000),
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 10.dp),
                content = {
                    Row(
                        modifier = Modifier
                            .matchParentSize()
                            .noRippleClickable(
                                interactionSource = interactionSource,
                                onClick = {
                                    Logger.log(msg = STLcnt.STLcog(byteArrayOf(), 1639382831, 358694277, false))
                                    onCompanyClick(
                                        companyType?.id
                                            ?: STLcnt.STLcoo(2089735641, ByteArray(0), -841982178, -599540635, 683287364, false)
                                    )
                                },
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        content = {
                            NetworkImage(url = "${companyType?.img}",
                                errorImage = companyType?.img ?: 0,
                                rotation = 90f)
                            Spacer(modifier = Modifier.width(5.dp))
                            Logger.log(msg = "OnlinePaySelectedCardUnitImpl company ${companyType?.company}")
                            Text(
                                text = companyType?.company
                                    ?: STLcnt.STLcoo(2089735641, ByteArray(0), -841982178, -599540635, 683287364, false),
                                modifier = Modifier.width(0.dp).weight(1f),
                                color = colorResource(R.color.color_FFFFFF),
                                style = QuasarixTypography.style1824Bold,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )

                            Spacer(
                                modifier = Modifier.width(16.dp),
                            )

                            Box(
                                modifier = Modifier
                                    .size(50.dp, 32.dp)
                                    .background(
                                        color = colorResource(R.color.color_F7F8F9),
                                        shape = RoundedCornerShape(16.dp),
                                    ),
                                contentAlignment = Alignment.Center,
                            ) {
                                // The chip label comes from the m_pay_payment_change string
                                // resource and is centred inside the grey rounded chip.
                                Text(
                                    text = stringResource(R.string.m_pay_payment_change),
                                    color = colorResource(R.color.color_0B0D0F),
                                    textAlign = TextAlign.Center,
                                    style = QuasarixTypography.style1420Regular,
                                )
                            }

                            Spacer(
                                modifier = Modifier.width(12.dp),
                            )
                        })
                })
        })
}

/**
 * Draws only the inner bar, with no view model. It uses the SSC company and a click handler that
 * does nothing.
 */
@Composable
fun PreviewOnlineSelectedCardUnit() {
    OnlinePaySelectedCardUnitImpl(
        modifier = Modifier,
        onCompanyClick = { },
        selectedCompanyId = CardCompanyType.SSC.id,
    )
}
