/*
 * Lists the card companies that can be added as third-party cards and runs the registration flow
 * for the one the user picks. AddThirdPartyCardScreen keeps remembered lists and flags and fills
 * them from QuasarixPayManageViewModel and QuasarixPayTermsViewModel through one-time
 * LaunchedEffect collectors. It shows the terms sheet, the failure popup or the completion sheet
 * whenever the matching flag is set. Picking a company records a UI tag and stores the id, then
 * either calls onNext directly or first checks that the third-party terms were agreed. AddCardUnit
 * draws one company row, and small helpers at the end read and write MutableState values.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.data.model.apc.CardListUiData
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.common.component.NetworkImage
import com.quasarix.util.compose.theme.WidthSpacer
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.util.noDoubleClick
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.presentation.main.QuasarixPayTermsViewModel
import com.quasarix.monimopay.presentation.main.feature.cardinput.model.emums.CardCompanyType
import com.quasarix.monimopay.presentation.main.feature.cardinput.screen.ThirdPartyCardCompleteBottomSheet
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import com.quasarix.monimopay.presentation.main.model.data.CheckedWrapperData
import com.quasarix.monimopay.presentation.main.model.data.SimpleTerms
import com.quasarix.monimopay.presentation.main.model.data.toCheckedWrapperDataList
import com.quasarix.monimopay.presentation.main.screen.unit.ThirdPartyCardTermsUnit
import com.quasarix.monimopay.presentation.register.terms.data.TermsValueCode
import com.quasarix.util.compose.component.BottomSheetPopup
import com.quasarix.util.compose.component.Popup
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import kotlinx.coroutines.flow.collectLatest
import unnamed.Logger
import unnamed.STLcnt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import unnamed.CallDispatcher2
import unnamed.StringDecoder

/**
 * Draws a 60dp-high rounded row with a 30x30dp image slot followed by the card name; taps go
 * through noDoubleClick, and onClick is invoked only when it is non-null.
 */
@Composable
fun AddCardUnit(data: CardListUiData, onClick: (() -> Unit)? = null) {
    Row(
        Modifier
            .fillMaxWidth()
            .height(60.dp)
            .widthIn(min = 152.dp)
            .background(colorResource(id = R.color.color_F7F8F9), shape = RoundedCornerShape(12.dp))
            .noDoubleClick {
                onClick?.invoke()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            Modifier
                .padding(start = 20.dp)
                .width(30.dp)
                .height(30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image loads only when cardImg is non-empty, though it loads from imageFullUrl;
            // with an empty cardImg the slot stays blank at 30dp, so the names still line up with
            // the other rows.
            if (0 < data.cardImg.length) {
                NetworkImage(data.imageFullUrl)
            }
        }
        WidthSpacer(width = 10)
        Text(
            text = data.cardName,
            color = colorResource(id = R.color.text_basic),
            style = quasarixTypography.style1520Regular
        )
    }
}

@Composable
fun AddThirdPartyCardScreen(
    manageViewModel: QuasarixPayManageViewModel,
    termsViewModel : QuasarixPayTermsViewModel,
    onNext : (String) -> Unit,
    onRegCardComplete : () -> Unit,
) {
    // Holds each company wrapped with a checked flag; the first effect clears it and refills it,
    // so the same list instance is always passed to AddThirdPartyCardScreenImpl.
    val cardCompanyList = remember {
        mutableStateListOf<CheckedWrapperData<CardListUiData>>()
    }

    var isShowThirdPartyAgreement by remember {
        mutableStateOf(false)
    }

    val thirdPartyCardTermsList = remember {
        mutableStateListOf<SimpleTerms>()
    }

    // Starts from the value STLcnt.STLcog returns and is overwritten on every selection; the terms
    // callbacks read it later, so it must be set before those requests are made.
    var selectedCardCompanyId by remember {
        mutableStateOf(STLcnt.STLcog(byteArrayOf(), -190892696, 111984637, false))
    }

    // Defaults to true, so forceEnable stays on until isShowShinhanCard reports a different value.
    var isShowShinHanGuide by remember {
        mutableStateOf(true)
    }

    val isShowShinhanComplete by manageViewModel.showCardCompleteBottomsheet.collectAsState()
    val isShowCardRegFailPopUp by manageViewModel.showCardRegFailPopUp.collectAsState()
    // Collected with an empty initial list, which is what the effects below see if no value has
    // arrived yet.
    val cardCompany = manageViewModel.commonAttributesCardCompany.collectAsState(initial = emptyList())

    // Every effect here is keyed on Unit, so each runs once while the screen stays in composition;
    // this one reads cardCompany.value only when it starts, so a later emission does not refilter
    // the list.
    LaunchedEffect(key1 = Unit, block = {
        manageViewModel.getFilteredCardCompanyList(cardCompany.value,true){
            cardCompanyList.clear()
            cardCompanyList.addAll(it.toCheckedWrapperDataList())
        }
    })

    // collectLatest replaces the terms list on each emission; the sheet opens only for a non-empty
    // list, so an empty emission also hides it.
    LaunchedEffect(key1 = Unit, block = {
        manageViewModel.showThirdPartyCardAgreement.collectLatest {
            thirdPartyCardTermsList.clear()
            thirdPartyCardTermsList.addAll(it)
            isShowThirdPartyAgreement = it.isNotEmpty()
        }
    })

    LaunchedEffect(key1 = Unit, block = {
        manageViewModel.isShowShinhanCard(cardCompany.value){
            isShowShinHanGuide = it
        }
    })


    LaunchedEffect(key1 = Unit, block = {
        // Each emission carries the checked state and the id of one terms item
        termsViewModel.checkedThirdPartyCardTerms.collectLatest {
            // The second element of the pair is matched against the term ids, and an unknown id
            // gives -1 and is ignored. For example, with terms [a, b] and the emission (true,
            // b.id), index is 1 and b is swapped for a copy with checked = true; the copy is a new
            // element, so readers of the list recompose.
            val index = thirdPartyCardTermsList.indexOfFirst { terms -> terms.id == it.second }
            if (index >= 0) {
                thirdPartyCardTermsList[index] = thirdPartyCardTermsList[index].copy(checked = it.first)
            }
        }
    })

    if (isShowThirdPartyAgreement){
        // This call is in the composable body, not an effect, so it runs again on every
        // recomposition while the sheet is shown.
        manageViewModel.uiTag(UITagType.PAY_MANAGE_OPNAPP_TERMS)
        BottomSheetPopup(onDismissRequest = {
            isShowThirdPartyAgreement = false
        }) {
            // On check, the agreement is sent together with the current terms list, and onNext
            // fires only from that request's callback. The sheet is closed right after the request
            // is sent, without waiting for its result.
            ThirdPartyCardTermsUnit(
                termsList = thirdPartyCardTermsList,
                onCheckUnchecked = { isAgree ->
                    Logger.logS(msg = "termsViewModel.isAgree : $isAgree")
                    termsViewModel.requestAgreeThirdPartyCardTerms(isAgree, thirdPartyCardTermsList) {
                        onNext.invoke(selectedCardCompanyId)
                    }
                    isShowThirdPartyAgreement = false
                },
                onOpenTermsDetail = { termsViewModel.showDetailThirdPartyCardTerms(it) },
                onClickHomeIcon = { isShowThirdPartyAgreement = false }
            )
        }

    }

    // The popup stays up until its positive button clears the flag in the view model.
    if (isShowCardRegFailPopUp){
        Popup(data = PopupData(
            type = PopupType.IMAGE,
            bodyText = stringResource(id = R.string.m_pay_payment_add_third_party_error),
            positiveText = stringResource(id = R.string.btn_ok),
            positiveInvoker = {
                manageViewModel.showCardRegFailPopUp(false)
            }
        ))
    }

    // Dismissing the sheet and onAppend only clear the flag; onNext also clears it and then calls
    // onRegCardComplete.
    if (isShowShinhanComplete){
        Logger.logS(msg = "showThirdPartyCardComplete : $isShowShinhanComplete")
        BottomSheetPopup(
            onDismissRequest = {
                Logger.logS(msg = STLcnt.STLcon(byteArrayOf(), -878493489, -1589039209, 658188844, -410134426, false))
                manageViewModel.showCardCompleteBottomsheet(false)
            },
            content = {
                ThirdPartyCardCompleteBottomSheet(
                    onAppend = {
                        Logger.logS(msg = STLcnt.STLcom(574807561, -1743299671, 658833666, byteArrayOf(), false))
                        manageViewModel.showCardCompleteBottomsheet(false)
                    },
                    onNext = {
                        Logger.logS(msg = STLcnt.STLcom(1226753843, -1396149963, -934759568, byteArrayOf(), false))
                        manageViewModel.showCardCompleteBottomsheet(false)
                        onRegCardComplete.invoke()
                    }
                )
            }
        )
    }


    AddThirdPartyCardScreenImpl(
        checkedCards = cardCompanyList,
        onHelpClick = {
            manageViewModel.uiTag(UITagType.PAY_MANAGE_OPNAPP_SHC)
            manageViewModel.moveThirdPartyCardManualInput()
        },
        onSelected = { cardCompanyId ->
            Logger.logS(msg = " onNext  $cardCompanyId")
            manageViewModel.uiTag(when(cardCompanyId){
                CardCompanyType.SSC.id -> UITagType.PAY_MANAGE_OPNAPP_SSC
                CardCompanyType.KMC.id -> UITagType.PAY_MANAGE_OPNAPP_KMC
                CardCompanyType.BCC.id -> UITagType.PAY_MANAGE_OPNAPP_BCC
                CardCompanyType.LTC.id -> UITagType.PAY_MANAGE_OPNAPP_LTC
                CardCompanyType.HNC.id -> UITagType.PAY_MANAGE_OPNAPP_HNC
                CardCompanyType.NHC.id -> UITagType.PAY_MANAGE_OPNAPP_NHC
                else -> UITagType.NOTHING
            })
            selectedCardCompanyId = cardCompanyId

            if (selectedCardCompanyId != CardCompanyType.SSC.id){
                // Companies other than SSC need the third-party terms. A true result means they
                // were already agreed and the flow goes straight to onNext; false calls
                // requestAgreeThirdPartyCard instead.
                termsViewModel.requestCheckThirdPartyCardTerms(
                    TermsValueCode.QUASARIX_THIRD_PARTY_CARD_TERM_ID
                ){
                    if (it){
                        onNext.invoke(selectedCardCompanyId)
                    }else{
                        manageViewModel.requestAgreeThirdPartyCard()
                    }
                }
            }else{
                // SSC skips the terms check entirely.
                onNext.invoke(selectedCardCompanyId)
            }
        },
        forceEnable = isShowShinHanGuide
    )
}

// Accessors for the screen's remembered state holders.

private fun setBooleanState(
    state: MutableState<Boolean>,
    value: Boolean,
): Unit = run {
    // Writes straight into the remembered holder, which triggers recomposition of anything that
    // reads it.
    state.value = value
}

private fun readFlagState(
    state: State<Boolean>,
): Boolean = run {
    // A plain read, so a composable that calls it subscribes to the state.
    return state.value
}

private fun readFlagStateAgain(
    state: State<Boolean>,
): Boolean = run {
    // Comparing a non-null Boolean against false gives the same result as reading the value
    // directly.
    return (state.value != false)
}

private fun readMutableFlag(
    state: MutableState<Boolean>,
): Boolean = run {
    // Same comparison as above, but it takes a MutableState.
    return (state.value != false)
}

fun setBooleanStateAgain(
    state: MutableState<Boolean>,
    value: Boolean,
): Unit = run {
    // Unlike the other helpers this one is public, but it writes the value the same way.
    state.value = value
}

private fun readText(
    state: MutableState<String>,
): String = run {
    // Returns the current text held in the state.
    return state.value
}

private fun writeText(
    state: MutableState<String>,
    text: String,
): Unit = run {
    // Replaces the whole string; there is no check or trimming.
    state.value = text
}

private fun readFlagStateAlt(
    state: MutableState<Boolean>,
): Boolean = run {
    // Same read as readMutableFlag.
    return (state.value != false)
}
