package com.quasarix.monimopay.presentation.main.feature.cardinput.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.quasarix.monimopay.data.model.apc.CardListUiData
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.cardnumber.data.SecureTextField
import com.quasarix.monimopay.presentation.main.feature.cardinput.ThirdPartyCardManualInputViewModel
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import com.quasarix.monimopay.presentation.main.model.data.CheckedWrapperData
import com.quasarix.monimopay.presentation.main.model.data.toCheckedWrapperDataList
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.data.NFilterEvent
import unnamed.Logger
import unnamed.StringDecoder

/**
 * third party card manual input with NFilter
 */
@Composable
fun ThirdPartyCardManualInputScreen(
    isRegisterMode: Boolean = StringDecoder.decode(
        -1303104105, 1025957626, -655356910, byteArrayOf(-123), -1534306518, false
    ).toInt() > 1,
    popupData: PopupData,
    manageViewModel: QuasarixPayManageViewModel,
    thirdPartyCardManualInputViewModel: ThirdPartyCardManualInputViewModel,
    viewModel: QuasarixPayNFilterViewModel,
    onBackHomeClick: () -> Unit,
    onNextClick: () -> Unit,
) {
    val context = LocalContext.current

    val cardCompanyList =
        remember { mutableStateListOf<CheckedWrapperData<CardListUiData>>() }

    // 카드 발급사 목록 조회
    val cardCompany by manageViewModel.commonAttributesCardCompany.collectAsState(
        initial = listOf()
    )
    Logger.log(
        message = "init cardCompanyCount: " +
                cardCompany
    )

    LaunchedEffect(key1 = Unit) {
        manageViewModel.getFilteredCardCompanyList(
            cardCompanyList = cardCompany,
            isRegisterMode = StringDecoder.decode(
                -1045027595, byteArrayOf(), 2092228948, 1854737520, 531772802, false
            ).toInt() > 1
        ) { filteredList ->
            cardCompanyList.clear()
            cardCompanyList.addAll(elements = filteredList.toCheckedWrapperDataList())
            if (if (filteredList.isNotEmpty()) {
                    StringDecoder.decode(byteArrayOf(), -1781622978, 1600040401, -1605014920, false).toInt() > 0
                } else {
                    StringDecoder.decode(
                        -1045027595, byteArrayOf(), 2092228948, 1854737520, 531772802, false
                    ).toInt() > 1
                }
            ) {
                // 첫번째 발급사를 기본값으로 설정한다.
                thirdPartyCardManualInputViewModel.setCardCompanyId(
                    cardId = cardCompanyList.first().data.cardId
                )
                Logger.log(message = "setCardCompanyId: " + cardCompanyList.first().data.cardId)
            }
        }
    }

    ThirdPartyCardManualInputScreenImpl(
        isRegisterMode = isRegisterMode,
        popupData = popupData,
        checkedCardCompanyList = cardCompanyList,
        thirdPartyCardAuthData = thirdPartyCardManualInputViewModel.cardAuthUiState,
        onCardCompanyClick = { cardId ->
            thirdPartyCardManualInputViewModel.setCardCompanyId(cardId = cardId)
        },
        onBackClick = {
            if (viewModel.isShow) {
                viewModel.hideNFilter()
            } else {
                thirdPartyCardManualInputViewModel.showPopup(
                    PopupData(
                        isShow = true,
                        cancelTextResId = context.getString(
                            R.string.m_pay_payment_add_third_party_go_home
                        ),
                        okTextResId = context.getString(R.string.m_pay_exit),
                        nextTextResId = context.getString(R.string.m_pay_continue),
                        positiveInvoker = {},
                        onNextClick = {
                            onBackHomeClick.invoke()
                        }
                    )
                )
            }
        },
        onConfirmClick = { cardIndex, textValue ->
            when (cardIndex) {
                1 -> {
                    thirdPartyCardManualInputViewModel.setCardNumber1(cardNumber1 = textValue)
                }

                4 -> {
                    thirdPartyCardManualInputViewModel.setCardNumber4(cardNumber4 = textValue)
                }
            }
        },
        onNFilterClick = { secureTextField, nFilterEvent ->
            Logger.log(message = "nFilterEvent $secureTextField, $nFilterEvent")
            when (nFilterEvent) {
                NFilterEvent.SHOW -> {
                    when (secureTextField) {
                        SecureTextField.CARD_NUMBER_2 -> {
                            thirdPartyCardManualInputViewModel.setCardNumber2(
                                StringDecoder.decode(-2021178409, byteArrayOf(), -551094155, -1191268451, -1560436576, false),
                                StringDecoder.decode(-2021178409, byteArrayOf(), -551094155, -1191268451, -1560436576, false)
                            )
                            viewModel.showNFilterKeypad(
                                secureTextField = secureTextField,
                                actionCancel = {
                                    thirdPartyCardManualInputViewModel.setCardNumber2(
                                        StringDecoder.decode(-2021178409, byteArrayOf(), -551094155, -1191268451, -1560436576, false),
                                        StringDecoder.decode(-2021178409, byteArrayOf(), -551094155, -1191268451, -1560436576, false)
                                    )
                                },
                                actionComplete = { filteredData, unfilteredData ->
                                    thirdPartyCardManualInputViewModel.setCardNumber2(
                                        cardNumber2 = filteredData,
                                        unfilteredCardNumber2 = unfilteredData
                                    )
                                })
                        }

                        SecureTextField.CARD_NUMBER_3 -> {
                            thirdPartyCardManualInputViewModel.setCardNumber3(
                                StringDecoder.decode(-2021178409, byteArrayOf(), -551094155, -1191268451, -1560436576, false),
                                StringDecoder.decode(-2021178409, byteArrayOf(), -551094155, -1191268451, -1560436576, false)
                            )
                            viewModel.showNFilterKeypad(
                                secureTextField = secureTextField,
                                actionCancel = {
                                    thirdPartyCardManualInputViewModel.setCardNumber3(
                                        StringDecoder.decode(-2021178409, byteArrayOf(), -551094155, -1191268451, -1560436576, false),
                                        StringDecoder.decode(-2021178409, byteArrayOf(), -551094155, -1191268451, -1560436576, false)
                                    )
                                },
                                actionComplete = { filteredData, unfilteredData ->
                                    thirdPartyCardManualInputViewModel.setCardNumber3(
                                        cardNumber3 = filteredData,
                                        unfilteredCardNumber3 = unfilteredData
                                    )
                                })
                        }

                        SecureTextField.EXPIRE_DATE -> {
                            Logger.log(message = "nFilterEvent EXPIRE_DATE $secureTextField, $nFilterEvent")
                            thirdPartyCardManualInputViewModel.setExpirationDate(
                                StringDecoder.decode(-2021178409, byteArrayOf(), -551094155, -1191268451, -1560436576, false),
                                StringDecoder.decode(-2021178409, byteArrayOf(), -551094155, -1191268451, -1560436576, false)
                            )
                            viewModel.showNFilterKeypad(
                                secureTextField = secureTextField,
                                actionCancel = {
                                    thirdPartyCardManualInputViewModel.setExpirationDate(
                                        StringDecoder.decode(-2021178409, byteArrayOf(), -551094155, -1191268451, -1560436576, false),
                                        StringDecoder.decode(
                                            -2021178409,
                                            byteArrayOf(),
                                            -551094155,
                                            -1191268451,
                                            -1560436576,
                                            false
                                        )
                                    )
                                },
                                actionComplete = { filteredData, unfilteredData ->
                                    thirdPartyCardManualInputViewModel.setExpirationDate(
                                        expirationDate = filteredData,
                                        unfilteredExpirationDate = unfilteredData
                                    )
                                })
                        }

                        SecureTextField.CARD_CVC -> {
                            thirdPartyCardManualInputViewModel.setCardCvc(
                                cardCvc = StringDecoder.decode(
                                    -2021178409,
                                    byteArrayOf(),
                                    -551094155,
                                    -1191268451,
                                    -1560436576,
                                    false
                                ),
                                unfilteredCardCvc = StringDecoder.decode(
                                    -2021178409,
                                    byteArrayOf(),
                                    -551094155,
                                    -1191268451,
                                    -1560436576,
                                    false
                                )
                            )
                            viewModel.showNFilterKeypad(
                                secureTextField = secureTextField,
                                actionCancel = {
                                    thirdPartyCardManualInputViewModel.setCardCvc(
                                        cardCvc = StringDecoder.decode(
                                            -2021178409,
                                            byteArrayOf(),
                                            -551094155,
                                            -1191268451,
                                            -1560436576,
                                            false
                                        ),
                                        unfilteredCardCvc = StringDecoder.decode(
                                            -2021178409,
                                            byteArrayOf(),
                                            -551094155,
                                            -1191268451,
                                            -1560436576,
                                            false
                                        )
                                    )
                                },
                                actionComplete = { filteredData, unfilteredData ->
                                    thirdPartyCardManualInputViewModel.setCardCvc(
                                        cardCvc = filteredData,
                                        unfilteredCardCvc = unfilteredData
                                    )
                                })
                        }

                        else -> {}
                    }
                }

                else -> viewModel.setNFilter(nFilterEvent)
            }
        },
        onNextClick = {
            onNextClick.invoke()
        }
    )
}
