package com.quasarix.monimopay.presentation.main.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.quasarix.common.model.apc.Card
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel
import com.quasarix.monimopay.presentation.main.QuasarixPayTermsViewModel
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import com.quasarix.monimopay.presentation.main.model.data.BankBannerData
import com.quasarix.monimopay.presentation.main.model.data.SmallBannerUiData
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.STLcnt

/**
 * This composable function initializes various states and
 * launches coroutines for updates.
 */
@Composable
fun QuasarixPayOnSitePaymentScreen(
    modifier: Modifier = defaultModifier,
    viewModel: QuasarixPayMainViewModel,
    termsViewModel: QuasarixPayTermsViewModel,
    payManageViewModel: QuasarixPayManageViewModel,
    onUpdateCloudCardIdInPayment: (Boolean, Boolean) -> Unit
) {
    Logger.log(
        STLcnt.STLcoj(byteArrayOf(), -1696987311, -1029608377, 637306570, false)
    )

    var isInitialized by remember {
        mutableStateOf(false)
    }

    var selectedCard by remember {
        mutableStateOf(viewModel.selectedCard)
    }

    val banners = remember {
        mutableStateListOf<BankBannerData>()
    }

    var smallBanner by remember {
        mutableStateOf(SmallBannerUiData())
    }

    val localCardList = viewModel.paymentCardManager.cardsUpdateFlow()
        .collectAsState(payManageViewModel.localRegisteredCards)

    LaunchedEffect(Unit, block = {
        viewModel.selectedCard.collectLatest {
            isInitialized = it.second
            selectedCard = it.first
        }
    })

    LaunchedEffect(Unit, block = {
        payManageViewModel.commonAttributesOffLine.collectLatest {
            viewModel.setCommonAttributes(it)
        }
    })

    //fetch card and update
    LaunchedEffect(key1 = Unit, block = {
        // Merges the given cards with local cards that are not among them, without duplicate card ids
        fun updateCombined(loggedInCard: List<Card>) {
            val localCards = localCardList.value.filter { it !in loggedInCard }
            val cardList = viewModel.paymentCardManager.organizeCards(
                (loggedInCard + localCards).distinctBy { it.cdnoId }
            )
            viewModel.applyPaymentCombinedCardList(cardList)
            viewModel.paymentCardManager.setCards(cardList)
        }

        val cardsAsync = async { viewModel.fetchCards() }
        val thirdPartyCardAsync = async { viewModel.fetchThirdPartyCards() }
        val cards = cardsAsync.await()
        val thirdPartyCards = thirdPartyCardAsync.await()

        val cardList = viewModel.paymentCardManager.organizeCards(
            (cards + thirdPartyCards).distinctBy { it.cdnoId }
        )
        viewModel.paymentCardManager.setCards(cardList)
        viewModel.applyPaymentCombinedCardList(cardList)

        launch {
            viewModel.paymentCardManager.cardsUpdateFlow().collectLatest {
                updateCombined(it)
            }
        }
        launch {
            viewModel.thirdPartyCards.collectLatest {
                updateCombined(it)
            }
        }
    })

    LaunchedEffect(Unit) {
        viewModel.bankBanners.collectLatest {
            banners.clear()
            banners.addAll(it)
        }
    }

    LaunchedEffect(Unit) {
        viewModel.smallBanner.collectLatest {
            smallBanner = it
        }
    }

    Logger.log("SelectedCard: ${selectedCard}")
    QuasarixPayOnSitePaymentScreenImpl(
        modifier,
        viewModel,
        termsViewModel,
        payManageViewModel,
        isInitialized,
        selectedCard,
        localCardList.value,
        banners,
        smallBanner,
        onUpdateCloudCardIdInPayment,
        { forceRegisterCard, addCard ->
            termsViewModel.requestVerifyFromPayment(forceRegisterCard, addCard)
        },
        {
            termsViewModel.showDetailTerms(it)
        }
    )
}
