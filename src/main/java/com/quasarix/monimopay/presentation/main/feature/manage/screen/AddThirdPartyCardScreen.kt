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
    val cardCompanyList = remember {
        mutableStateListOf<CheckedWrapperData<CardListUiData>>()
    }

    var isShowThirdPartyAgreement by remember {
        mutableStateOf(false)
    }

    val thirdPartyCardTermsList = remember {
        mutableStateListOf<SimpleTerms>()
    }

    var selectedCardCompanyId by remember {
        mutableStateOf(STLcnt.STLcog(byteArrayOf(), -190892696, 111984637, false))
    }

    var isShowShinHanGuide by remember {
        mutableStateOf(true)
    }

    val isShowShinhanComplete by manageViewModel.showCardCompleteBottomsheet.collectAsState()
    val isShowCardRegFailPopUp by manageViewModel.showCardRegFailPopUp.collectAsState()
    val cardCompany = manageViewModel.commonAttributesCardCompany.collectAsState(initial = emptyList())

    LaunchedEffect(key1 = Unit, block = {
        manageViewModel.getFilteredCardCompanyList(cardCompany.value,true){
            cardCompanyList.clear()
            cardCompanyList.addAll(it.toCheckedWrapperDataList())
        }
    })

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
            val index = thirdPartyCardTermsList.indexOfFirst { terms -> terms.id == it.second }
            if (index >= 0) {
                thirdPartyCardTermsList[index] = thirdPartyCardTermsList[index].copy(checked = it.first)
            }
        }
    })

    if (isShowThirdPartyAgreement){
        manageViewModel.uiTag(UITagType.PAY_MANAGE_OPNAPP_TERMS)
        BottomSheetPopup(onDismissRequest = {
            isShowThirdPartyAgreement = false
        }) {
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

    if (isShowShinhanComplete){
        Logger.logS(msg = "showThirdPartyCardComplete : $isShowShinhanComplete")
        BottomSheetPopup(
            onDismissRequest = {
                Logger.logS(msg = STLcnt.STLcon(byteArrayOf(), -878493489, -1589039209, 658188844, -410134426, false))
                manageViewModel.showCardCompleteBottomsheet(false)
            },
            content = {
                ThirdPartyCardCompleteBottomSheet(
                    onCancelClick = {
                        Logger.logS(msg = STLcnt.STLcom(574807561, -1743299671, 658833666, byteArrayOf(), false))
                        manageViewModel.showCardCompleteBottomsheet(false)
                    },
                    onRegComplete = {
                        Logger.logS(msg = STLcnt.STLcom(1226753843, -1396149963, -934759568, byteArrayOf(), false))
                        manageViewModel.showCardCompleteBottomsheet(false)
                        onRegCardComplete.invoke()
                    }
                )
            }
        )
    }


    AddThirdPartyCardScreenImpl(
        cardList = cardCompanyList,
        onAddNewCard = {
            manageViewModel.uiTag(UITagType.PAY_MANAGE_OPNAPP_SHC)
            manageViewModel.moveThirdPartyCardManualInput()
        },
        onCardSelect = { cardCompanyId ->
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
                onNext.invoke(selectedCardCompanyId)
            }
        },
        isShowShinHanGuide = isShowShinHanGuide
    )
}

// Accessors for the screen's remembered state holders.

private fun setBooleanState(
    state: MutableState<Boolean>,
    value: Boolean,
): Unit = run {
    // Writing here makes composables that read this state recompose.
    state.value = value
}

private fun readFlagState(
    state: State<Boolean>,
): Boolean = run {
    // This return exits the whole function, which works because run is inline.
    return state.value
}

private fun readFlagStateAgain(
    state: State<Boolean>,
): Boolean = run {
    // Boolean is non-null here, so this equals reading the value directly.
    return (state.value != false)
}

private fun readMutableFlag(
    state: MutableState<Boolean>,
): Boolean = run {
    return (state.value != false)
}

fun setBooleanStateAgain(
    state: MutableState<Boolean>,
    value: Boolean,
): Unit = run {
    state.value = value
}

private fun readText(
    state: MutableState<String>,
): String = run {
    return state.value
}

private fun writeText(
    state: MutableState<String>,
    text: String,
): Unit = run {
    state.value = text
}

private fun readFlagStateAlt(
    state: MutableState<Boolean>,
): Boolean = run {
    return (state.value != false)
}

// Restarts AddThirdPartyCardScreenImpl with the arguments captured for recomposition.
private fun addThirdPartyCardScreenImplRestart(
    list: List<CheckedWrapperData<CardListUiData>>,
    onAdd: () -> Unit,
    onSelect: (String) -> Unit,
    flag: Boolean,
    changed: Int,
    changedBits: Int,
    composer: Composer?,
    changed2: Int
): Unit {
    try {
        val tag: String = StringDecoder.decodeBytesFirst(byteArrayOf(), 1247786560, -1522651098, 1272807461, false)
        val site = CallDispatcher2.firstSite
        val args = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decodeBytesThird(
                        1025730759,
                        -580789422,
                        byteArrayOf(-17),
                        1959332324,
                        false
                    )
                ) > 1
            ) {
                2
            } else {
                1
            }
        )
        val index = if (Integer.parseInt(
                StringDecoder.decodeBytesFirst(
                    byteArrayOf(),
                    -414584086,
                    -1931299062,
                    1900227687,
                    false
                )
            ) > 1
        ) 1 else 0
        args[index] = list
        args[
            if (Integer.parseInt(
                    StringDecoder.decodeBytesFourth(
                        -1729209539,
                        -1722917610,
                        190228973,
                        byteArrayOf(-2),
                        2046504540,
                        false
                    )
                ) > 0
            ) {
                1
            } else {
                0
            }
        ] = tag
        CallDispatcher2.dispatch(null, site, args)
        val changedFlags =
            changed or if (Integer.parseInt(
                    StringDecoder.decodeBytesFourth(
                        -1729209539,
                        -1722917610,
                        190228973,
                        byteArrayOf(-2),
                        2046504540,
                        false
                    )
                ) > 0
            ) 1 else 0
        val restartSite = CallDispatcher2.secondSite
        val restartArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decodeBytesFourth(
                        -1729209539,
                        -1722917610,
                        190228973,
                        byteArrayOf(-2),
                        2046504540,
                        false
                    )
                ) > 0
            ) {
                1
            } else {
                0
            }
        )
        val restartIndex = if (Integer.parseInt(
                StringDecoder.decodeBytesFirst(
                    byteArrayOf(),
                    -414584086,
                    -1931299062,
                    1900227687,
                    false
                )
            ) > 1
        ) 1 else 0
        restartArgs[restartIndex] = changedFlags
        AddThirdPartyCardScreenImpl(
            list,
            onAdd,
            onSelect,
            flag,
            composer,
            CallDispatcher2.dispatch(null, restartSite, restartArgs) as Int,
            changedBits
        )
        return Unit
    } catch (t: Throwable) {
        throw rethrow(t)
    }
}

fun PreviewAddThirdPartyCardScreen(composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(
        if (Integer.parseInt(
                StringDecoder.decodeBytesFifth(1305522409, 1059287567, -194297374, -278783718, byteArrayOf(), false)
            ) > -1933711588
        ) -1933711588 else -1933711589
    )
    if (changed == 0 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        restartComposer.startReplaceGroup(
            if (Integer.parseInt(
                    StringDecoder.decodeBytesSecondLong(-771483179, byteArrayOf(), 923456913, 1038730228, -99288182, false)
                ) > 1451685352
            ) 1451685353 else 1451685352
        )
        Integer.parseInt(StringDecoder.decodeBytesFirst(byteArrayOf(), -414584086, -1931299062, 1900227687, false))
        Integer.parseInt(StringDecoder.decodeBytesFirst(byteArrayOf(), -414584086, -1931299062, 1900227687, false))
        var remembered: Any? = restartComposer.rememberedValue()
        Integer.parseInt(StringDecoder.decodeBytesFirst(byteArrayOf(), -414584086, -1931299062, 1900227687, false))
        if (remembered === Composer.Empty) {
            Integer.parseInt(StringDecoder.decodeBytesFirst(byteArrayOf(), -414584086, -1931299062, 1900227687, false))
            val datas = arrayOfNulls<CheckedWrapperData<CardListUiData>>(7)
            datas[
                if (Integer.parseInt(
                        StringDecoder.decodeBytesFirst(byteArrayOf(), -414584086, -1931299062, 1900227687, false)
                    ) > 1
                ) 1 else 0
            ] = CheckedWrapperData(
                Integer.parseInt(
                    StringDecoder.decodeBytesFourth(-1729209539, -1722917610, 190228973, byteArrayOf(-2), 2046504540, false)
                ) > 0,
                CardListUiData(
                    StringDecoder.decodeBytesFourth(-1729209539, -1722917610, 190228973, byteArrayOf(-2), 2046504540, false),
                    StringDecoder.decodeBytesFirst(byteArrayOf(), -820946931, 1624150554, -1463690898, false),
                    StringDecoder.decodeBytesFifth(-1693489995, 595289450, -1947027931, -1000117091, byteArrayOf(), false)
                )
            )
            datas[
                if (Integer.parseInt(
                        StringDecoder.decodeBytesFourth(-1729209539, -1722917610, 190228973, byteArrayOf(-2), 2046504540, false)
                    ) > 0
                ) 1 else 0
            ] = CheckedWrapperData(
                Integer.parseInt(
                    StringDecoder.decodeBytesFirst(byteArrayOf(), -414584086, -1931299062, 1900227687, false)
                ) > 1,
                CardListUiData(
                    StringDecoder.decodeBytesThird(1025730759, -580789422, byteArrayOf(-17), 1959332324, false),
                    StringDecoder.decodeBytesThirdLong(1745009334, -250278224, byteArrayOf(), 1193507267, 556241895, false),
                    StringDecoder.decodeBytesFirstShort(byteArrayOf(), 1767242759, -1604750746, false)
                )
            )
            datas[2] = CheckedWrapperData(
                false,
                CardListUiData(
                    StringDecoder.decodeBytesFourth(-1881612525, 1589860032, 18970340, byteArrayOf(17), -215386180, false),
                    StringDecoder.decodeBytesSecond(510486595, byteArrayOf(), 646927420, -2012546922, false),
                    StringDecoder.decodeBytesSecond(1099415739, byteArrayOf(), -1803339296, 1388490150, false)
                )
            )
            datas[3] = CheckedWrapperData(
                false,
                CardListUiData(
                    StringDecoder.decodeBytesFourth(-1881612525, 1589860032, 18970340, byteArrayOf(17), -215386180, false),
                    StringDecoder.decodeBytesFirstShort(byteArrayOf(), -936932409, -1053377115, false),
                    StringDecoder.decodeBytesSecond(1099415739, byteArrayOf(), -1803339296, 1388490150, false)
                )
            )
            datas[4] = CheckedWrapperData(
                false,
                CardListUiData(
                    StringDecoder.decodeBytesThird(1025730759, -580789422, byteArrayOf(-17), 1959332324, false),
                    StringDecoder.decodeBytesThirdLong(1745009334, -250278224, byteArrayOf(), 1193507267, 556241895, false),
                    StringDecoder.decodeBytesFirstShort(byteArrayOf(), 1767242759, -1604750746, false)
                )
            )
            datas[5] = CheckedWrapperData(
                false,
                CardListUiData(
                    StringDecoder.decodeBytesFourth(-1881612525, 1589860032, 18970340, byteArrayOf(17), -215386180, false),
                    StringDecoder.decodeBytesSecond(510486595, byteArrayOf(), 646927420, -2012546922, false),
                    StringDecoder.decodeBytesSecond(1099415739, byteArrayOf(), -1803339296, 1388490150, false)
                )
            )
            datas[6] = CheckedWrapperData(
                false,
                CardListUiData(
                    StringDecoder.decodeBytesFourth(-1881612525, 1589860032, 18970340, byteArrayOf(17), -215386180, false),
                    StringDecoder.decodeBytesFirstShort(byteArrayOf(), -936932409, -1053377115, false),
                    StringDecoder.decodeBytesSecond(1099415739, byteArrayOf(), -1803339296, 1388490150, false)
                )
            )
            remembered = mutableStateListOf(*datas)
            restartComposer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val list = remembered as SnapshotStateList<CheckedWrapperData<CardListUiData>?>
        restartComposer.endReplaceGroup()
        @Suppress("UNCHECKED_CAST")
        AddThirdPartyCardScreenImpl(
            list as List<CheckedWrapperData<CardListUiData>>,
            {},
            { selected: String ->
                try {
                    val tag = StringDecoder.decodeBytesFifth(-1293651601, -1231592293, -88318633, 1561135873, byteArrayOf(), false)
                    val site = CallDispatcher2.firstSite
                    val args = arrayOfNulls<Any>(
                        if (Integer.parseInt(
                                StringDecoder.decodeBytesThird(1025730759, -580789422, byteArrayOf(-17), 1959332324, false)
                            ) <= 1
                        ) 1 else 2
                    )
                    args[
                        if (Integer.parseInt(
                                StringDecoder.decodeBytesFirst(byteArrayOf(), -414584086, -1931299062, 1900227687, false)
                            ) > 1
                        ) 1 else 0
                    ] = selected
                    args[
                        if (Integer.parseInt(
                                StringDecoder.decodeBytesFourth(-1729209539, -1722917610, 190228973, byteArrayOf(-2), 2046504540, false)
                            ) <= 0
                        ) 0 else 1
                    ] = tag
                    CallDispatcher2.dispatch(null, site, args)
                    Unit
                } catch (t: Throwable) {
                    throw rethrow(t)
                }
            },
            false,
            restartComposer,
            438,
            8
        )
    }
    val scope: ScopeUpdateScope? = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer, _ ->
            try {
                val changedFlags = (if (Integer.parseInt(
                        StringDecoder.decodeBytesFourth(-1729209539, -1722917610, 190228973, byteArrayOf(-2), 2046504540, false)
                    ) > 0
                ) 1 else 0) or changed
                val restartSite = CallDispatcher2.secondSite
                val restartArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeBytesFourth(-1729209539, -1722917610, 190228973, byteArrayOf(-2), 2046504540, false)
                        ) > 0
                    ) 1 else 0
                )
                restartArgs[
                    if (Integer.parseInt(
                            StringDecoder.decodeBytesFirst(byteArrayOf(), -414584086, -1931299062, 1900227687, false)
                        ) <= 1
                    ) 0 else 1
                ] = changedFlags
                PreviewAddThirdPartyCardScreen(nextComposer, CallDispatcher2.dispatch(null, restartSite, restartArgs) as Int)
            } catch (t: Throwable) {
                throw rethrow(t)
            }
        }
    }
}

// Rethrows the given throwable unchanged.
private fun rethrow(thrown: Throwable): RuntimeException {
    throw thrown
}
