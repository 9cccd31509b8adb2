/*
 * Shows the cards not yet registered for the view model's current card company, lets the user
 * select one, and hands it to the view model's card-password verification step. The public
 * composable loads two lists once through view model callbacks and keeps them in remembered state
 * lists. It also derives a fallback card image from the company code and passes plain values and
 * lambdas to a private implementation. The implementation tracks a single selection as an index,
 * enables the add button once an index is set, and shows either scrollable card rows or an
 * empty-state block with an optional link to another card company. Three previews render the
 * implementation with sample inputs.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.common.model.apc.CardInfo
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.monimopay.presentation.main.feature.cardinput.model.emums.CardCompanyType
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import com.quasarix.monimopay.presentation.main.feature.manage.screen.unit.QuasarixPayThirdPartyCardItemCheckedRowUnit
import com.quasarix.monimopay.presentation.main.model.data.CheckedWrapperData
import com.quasarix.monimopay.presentation.main.model.data.toCheckedWrapperDataList
import com.quasarix.monimopay.presentation.main.model.data.PaymentCardStatus
import com.quasarix.monimopay.presentation.main.screen.unit.SelectOtherCompanyUnit
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.compose.theme.color_868A93
import net.ib.android.smcard.refac.ui.monimopay.main.feature.cardinput.model.ThirdPartyCardAuthData
import net.ib.android.smcard.refac.ui.monimopay.main.model.enums.AuthReqType
import unnamed.Logger.log
import unnamed.STLcnt

@Composable
fun RegistrableThirdPartyCardScreen(
    modifier: Modifier = defaultModifier,
    manageViewModel: QuasarixPayManageViewModel,
    registToCardCompanyMove: (Intent?) -> Unit
) {
    log(STLcnt.STLcok(-1748660435, byteArrayOf(), -1362752453, 27404981, false))

    // Snapshot state list, remembered across recompositions, so replacing its contents in the load
    // callback recomposes the screen with the new rows.
    val unRegCardList = remember { mutableStateListOf<CheckedWrapperData<CardInfo>>() }
    // Only its size is used below, passed as payments; together with the other-company count it
    // decides whether the empty state offers the other-company link.
    val unRegBelreLorCount = remember { mutableStateListOf<SsCard>() }

    // Starts as an empty list until the flow emits; the filtered count is recomputed from the
    // latest value on every recomposition.
    val cardCntInfo by manageViewModel.commonAttributesCardCompany.collectAsState(initial = emptyList())
    val otherCardCompanyCount = manageViewModel.getFilteredCardCompanyCount(cardCntInfo)

    // Keyed on Unit, so the load runs once when the screen enters composition. Clearing before
    // addAll replaces the previous result instead of appending to it.
    LaunchedEffect(Unit) {
        manageViewModel.getAllUnRegCardList {
            unRegBelreLorCount.clear()
            unRegBelreLorCount.addAll(it)
        }
    }

    // Stays false until the card-list callback has run and is passed as empty, so the count label
    // for zero cards and the empty-state block are not drawn before the first result arrives.
    var initialize by remember {
        mutableStateOf(false)
    }

    LaunchedEffect(Unit) {
        // Read once when the effect starts; because the key is Unit, a later change of cardCompany
        // does not trigger another load.
        val currentCardCompany = manageViewModel.cardCompany
        manageViewModel.getAllUnRegThirdPartyCardList(currentCardCompany) {
            log("RegistrableThirdPartyCardScreen.getNewCardList: ${it.size} ")
            unRegCardList.clear()
            unRegCardList.addAll(it.toCheckedWrapperDataList())
            initialize = true
        }
    }

    // Read again on each composition for the image; a code that CardCompanyType.from does not map
    // gives null, and the image resource falls back to 0.
    val currentCardCompany = manageViewModel.cardCompany
    val cardKind = CardCompanyType.from(currentCardCompany)
    val cardImage = cardKind?.img ?: 0

    // The verify action builds auth data from the current company and the chosen card's confirm id
    // with the AUTH_LIST request type; the other-company action forwards a null intent to the
    // caller.
    RegistrableThirdPartyCardScreenImpl(
        modifier = modifier,
        empty = initialize,
        paymentCards = unRegCardList,
        payments = unRegBelreLorCount.size,
        otherCardCompanyCount = otherCardCompanyCount,
        cardImage = cardImage,
        moveVerifyCardPassword = { payment ->
            manageViewModel.moveVerifyCardPasswordAuth(
                ThirdPartyCardAuthData(
                    cardCompanyId = manageViewModel.cardCompany,
                    oacdCnfmCardId = payment.oacdCnfmCardId,
                    authReqType = AuthReqType.AUTH_LIST.id
                )
            )
        },
        registToCardCompanyMove = {
            registToCardCompanyMove(null)
        }
    )
}

@Composable
private fun RegistrableThirdPartyCardScreenImpl(
    modifier: Modifier = defaultModifier,
    empty: Boolean,
    paymentCards: List<CheckedWrapperData<CardInfo>>,
    payments: Int = 0,
    otherCardCompanyCount: Int = 0,
    cardImage: Int = 0,
    moveVerifyCardPassword: (CardInfo) -> Unit,
    registToCardCompanyMove: () -> Unit
) {
    log("init New Count:${paymentCards.size}")
    // Built from the incoming list on each recomposition. The add button reads selectedCardIndex,
    // not the items' isChecked flags, to decide what to submit.
    val checkedCards = paymentCards.toMutableStateList()
    val activeButton = remember { mutableStateOf(false) }
    // Null means nothing is selected. Only a row's onChecked sets it, and nothing here sets it
    // back to null, so after the first tap the button stays enabled.
    val selectedCardIndex = remember { mutableStateOf<Int?>(null) }

    log("init Checked Count:${checkedCards.size}")

    Column(
        modifier = modifier.padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeightSpacer(height = 40)

        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            HeightSpacer(height = 4)
            Text(
                text = stringResource(R.string.m_pay_management_registrable_third_party_card),
                color = colorResource(R.color.color_0B0D0F),
                textAlign = TextAlign.Start,
                style = QuasarixTypography.style2024Bold
            )
            // The count shows when at least one card exists or loading has finished; after a load
            // that returns no cards it shows 0, and before loading it is hidden.
            if ((checkedCards.size > 0) or empty) {
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = "${checkedCards.size}",
                    color = colorResource(R.color.color_B4B9C3),
                    textAlign = TextAlign.Start,
                    style = QuasarixTypography.style2024Regular
                )
            }
        }

        HeightSpacer(height = 20)

        // Zero height plus weight 1 lets the box take all vertical space between the title and the
        // button, so the button stays at the bottom while the rows scroll inside the box.
        Box(modifier = Modifier.height(0.dp).weight(1f), contentAlignment = Alignment.TopStart) {
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (checkedCards.isNotEmpty()) {
                    // A row is drawn checked only when its index equals the stored selection;
                    // after tapping the third row the index is 2, so only i == 2 renders checked,
                    // which gives single selection.
                    checkedCards.forEachIndexed { i, v ->
                        val isSelected = (selectedCardIndex.value != null) && (i == selectedCardIndex.value)
                        log("checkedCards isSelected :  $isSelected")
                        val cardNm = v.data.oacdPdNm
                        val cardNo = v.data.getCardLastField()
                        // Every tap stores this row's index whatever the checked value, so tapping
                        // the selected row again leaves it selected.
                        QuasarixPayThirdPartyCardItemCheckedRowUnit(
                            initChecked = isSelected,
                            false,
                            imagePathByCardCode = v.data.oacdImgUrl,
                            cardFallBackImageRes = cardImage,
                            cardLabel = cardNm,
                            cardDetailLabel = cardNo,
                            onChecked = { checked ->
                                v.isChecked = isSelected
                                selectedCardIndex.value = i
                                log("checkedCards checked :  $i $checked ")
                                activeButton.value = selectedCardIndex.value != null
                            }
                        )
                        HeightSpacer(height = 16)
                    }
                    HeightSpacer(Modifier.weight(1f), 16)
                } else {
                    if (empty) {
                        HeightSpacer(height = 183)
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Image(
                                painter = painterResource(R.drawable.icon_1_common_8_40_px_empty),
                                contentDescription = null,
                                modifier = Modifier.size(40.dp),
                                contentScale = ContentScale.Fit
                            )
                            HeightSpacer(height = 10)

                            Text(
                                text = stringResource(R.string.m_pay_management_registrable_card_empty),
                                color = color_868A93,
                                style = QuasarixTypography.style1620Regular
                            )

                            HeightSpacer(height = 20)

                            // The link appears if the unregistered list has any entry or the
                            // filtered company count is above one; for example payments 0 with
                            // count 1 hides it, while count 2 shows it.
                            if ((payments > 0) or (otherCardCompanyCount > 1)) {
                                SelectOtherCompanyUnit(
                                    gotoOtherCompanyUrl = {
                                        registToCardCompanyMove()
                                    }
                                )
                            }
                        }
                        HeightSpacer(Modifier.weight(1f), 0)
                    }
                }
                // Leaves 36dp after the last item inside the scrolling column.
                Spacer(modifier = Modifier.height(36.dp))
            }

            // Declared after the scroll column in the same Box, so it draws on top at the bottom
            // edge and fades the content from transparent to white over its 16 height.
            HeightSpacer(
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .background(Brush.verticalGradient(listOf(Color.Transparent, Color.White))),
                16
            )
        }

        // Disabled until a row is tapped; the click does nothing while the index is null and
        // otherwise submits that card's data.
        Basic56Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 20.dp),
            text = stringResource(id = R.string.m_pay_management_append),
            enabled = activeButton.value,
            type = ButtonType.PRIMARY,
            onClick = {
                selectedCardIndex.value?.let {
                    // The index is the position recorded by the last row tap in the forEachIndexed
                    // loop over this same list.
                    moveVerifyCardPassword(checkedCards[it].data)
                }
            }
        )
    }
}

@Preview("기본")
@Composable
fun PreviewRegisterableThirdPartyCardScreen() {
    // One sample card with empty set to true, so the row list and a count label of 1 are shown;
    // the trailing lambda is a no-op registToCardCompanyMove.
    RegistrableThirdPartyCardScreenImpl(
        modifier = Modifier.fillMaxWidth().background(color = Color.White),
        empty = true,
        paymentCards = listOf(
            CardInfo(
                oacdCnfmCardId = STLcnt.STLcol(765847562, 1883279964, byteArrayOf(), -2096092130, false),
                oacdCdnom = STLcnt.STLcok(1774956607, byteArrayOf(), -1400251990, -902345369, false),
                oacdCardStc = PaymentCardStatus.NORMAL.code.toString()
            ),
        ).toCheckedWrapperDataList(),
        cardImage = 0,
        moveVerifyCardPassword = { }
    ) {

    }
}

@Preview("빈화면")
@Composable
fun PreviewRegisterableThirdPartyCardScreenEmpty() {
    // No cards with empty set to true shows the empty state, and payments 1 makes the
    // other-company link visible even though the company count is only 1.
    RegistrableThirdPartyCardScreenImpl(
        modifier = Modifier.fillMaxWidth().background(color = Color.White),
        empty = true,
        paymentCards = emptyList(),
        payments = 1,
        otherCardCompanyCount = 1,
        moveVerifyCardPassword = { }
    ) {

    }
}

@Preview("빈화면 0")
@Composable
fun PreviewRegisterableThirdPartyCardScreenEmptyByInitialize() {
    // Same inputs as the previous preview except an explicit cardImage of 0, which equals the
    // default, so it renders the same empty state.
    RegistrableThirdPartyCardScreenImpl(
        modifier = Modifier.fillMaxWidth().background(color = Color.White),
        empty = true,
        paymentCards = emptyList(),
        payments = 1,
        otherCardCompanyCount = 1,
        cardImage = 0,
        moveVerifyCardPassword = { }
    ) {

    }
}
