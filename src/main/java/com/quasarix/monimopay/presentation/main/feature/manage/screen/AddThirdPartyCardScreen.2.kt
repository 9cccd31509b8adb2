package com.quasarix.monimopay.presentation.main.feature.manage.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource

import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.data.model.apc.CardListUiData
import com.quasarix.monimopay.presentation.R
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
            val index = thirdPartyCardTermsList.indexOfFirst { terms -> terms.termsId == it.second }
            if (index >= 0) {
                thirdPartyCardTermsList[index] = thirdPartyCardTermsList[index].copy(isChecked = it.first)
            }
        }
    })

    if (isShowThirdPartyAgreement){
        manageViewModel.uiTag(UITagType.PAY_MANAGE_OPNAPP_TERMS)
        BottomSheetPopup(onDismissRequest = {
            isShowThirdPartyAgreement = false
        }) {
            ThirdPartyCardTermsUnit(
                thirdPartyCardTermsList = thirdPartyCardTermsList,
                onNext = { isAgree ->
                    Logger.logS(msg = "termsViewModel.isAgree : $isAgree")
                    termsViewModel.requestAgreeThirdPartyCardTerms(isAgree, thirdPartyCardTermsList) {
                        onNext.invoke(selectedCardCompanyId)
                    }
                    isShowThirdPartyAgreement = false
                },
                onCheckAgreeItem = { termsViewModel.showDetailThirdPartyCardTerms(it) },
                onCheckAll = { isShowThirdPartyAgreement = false }
            )
        }

    }

    if (isShowCardRegFailPopUp){
        Popup(data = PopupData(
            popupType = PopupType.IMAGE,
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
