package com.quasarix.monimopay.presentation.pay.viewmodel

import android.app.Application
import android.os.Environment
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.quasarix.common.model.apc.Card
import com.quasarix.common.model.apc.HvCard
import com.quasarix.intro.domain.intro.model.SplashData
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.util.compose.theme.Transparent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.ApcCardStore
import unnamed.SessionStore
import unnamed.StringDecoder
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class QuasarixPayPayViewModel(
    @JvmField val application: Application,
    @JvmField val paymentCardManager: ApcCardStore,
    @JvmField val dataStoreManager: SessionStore
) : BaseQuasarixPayViewModel() {

    private fun getSplashImageData(): Job = viewModelScope.launch {

        var splashData: SplashData? = null

        try {
            val data = dataStoreManager.string(
                StringDecoder.decodeBytesThird(-647678933, 1824684822, byteArrayOf(), false),
                StringDecoder.decodeBytesFirst(byteArrayOf(), -1026208875, -425796932, false)
            )
            splashData = Gson().fromJson(data, SplashData::class.java)
        } catch (e: Exception) {
            // Missing or malformed data falls back to the default splash data
        }

        if (splashData == null) {
            splashData = SplashData()
        }

        if (splashData.androidImgUrl.isEmpty()) {
            return@launch
        }

        val fileNames: List<String> = splashData.androidImgUrl.split(
            StringDecoder.decodeBytesSecond(-1938493212, byteArrayOf(34), 551422099, false)
        )

        val string = fileNames.last()
        val imagePath = "${application.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)}/splash/$string"
        var bgColor = Transparent

        if (splashData.bgColor.isNotEmpty()) {
            bgColor = Color(android.graphics.Color.parseColor("#${splashData.bgColor}"))
        }

        updateSplashImageData(imagePath, bgColor, true)
    }

    private suspend fun getThirdPartyCardStatusList(): List<Card?> {
        return coroutineScope {
            val hvCardList = paymentCardManager.fetchHvCards()

            hvCardList.map { hvCard: HvCard ->
                async {
                    val cardInfoDeferred = async(Dispatchers.IO) {
                        fetchCardBasicInfo(hvCard)
                    }
                    cardInfoDeferred.await()?.let { cardInfo ->
                        val cardNumberDecrypted: String = SecureKeyValue.fromString(Quasarix.id(), hvCard.ucn)
                        val uidFpan = SecureKeyValue.fromString(Quasarix.id(), cardInfo.uidFpan)
                        val tokPan = SecureKeyValue.fromString(Quasarix.id(), cardInfo.tokFpan)
                        val last4FpanUcn = cardNumberDecrypted.suffixLength(4)
                        val expiry = hvCard.expiry
                        val walletId = SecureKeyValue.fromString(Quasarix.id(), hvCard.walletId)
                        val pattern = "/"
                        val formatter = DateTimeFormatter.ofPattern("yyMM", Locale.getDefault())
                        val ddMMyyyy: String = LocalDate.parse(expiry, formatter).let {
                            ".${it!!.year}$pattern${"%02d".format(it.monthValue)}"
                        }
                        val avd =
                            QuasarixPaymentDevice().setUidFpan(uidFpan)
                                .setTokenFpan(tokPan)
                                .setDigital(true)
                                .setAvd(
                                    QuasarixAccessValueData.getAccessVD(
                                        context = QuasarixPaymentApp.INSTANCE.applicationContext,
                                        paymentMode = MPayTransactionType.ONLINE.mode,
                                        hvDeviceCounter = cardInfo.hvDeviceCounter,
                                        avd5FList = cardInfo.avd5FList,
                                        uidFpan = uidFpan
                                    ).toString()
                                ).avdString

                        Card(
                            walletId = walletId,
                            cardholderName = cardNumberDecrypted,
                            cardType = cardInfo.brand,
                            number = last4FpanUcn,
                            expiry = ddMMyyyy,
                            issuerLogoUrl = cardInfo.cardImageUrl ?: "",
                            issuerName = cardInfo.cardName ?: "",
                            status = cardInfo.status,
                            cardProgram = cardInfo.cardProgram,
                            cardCategory = CardCategories.fromWallet(cardInfo.cardProgram).name,
                            isHvCard = true,
                            isLvCard = false,
                            avd = avd,
                            tokenFpan = tokPan,
                            uidFpan = uidFpan
                        )
                    }
                }
            }.awaitAll()
        }
    }
}
