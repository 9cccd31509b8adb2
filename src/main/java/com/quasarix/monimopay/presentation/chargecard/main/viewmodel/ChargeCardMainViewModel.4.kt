package com.quasarix.monimopay.presentation.chargecard.main.viewmodel

import android.os.Build
import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.chargecard.main.model.enums.ChargeCardMainScreenType
import com.quasarix.monimopay.presentation.chargecard.manager.ChargeCardManager
import com.quasarix.monimopay.presentation.chargecard.manager.SamsungPayManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import unnamed.CallDispatcher
import unnamed.CallDispatcher3
import unnamed.Logger
import unnamed.StringDecoder

class ChargeCardMainViewModel : BaseQuasarixPayViewModel() {

    private val _moveScreen: MutableSharedFlow<ChargeCardMainScreenType> = MutableSharedFlow()
    val moveScreen: SharedFlow<ChargeCardMainScreenType> = _moveScreen.asSharedFlow()

    val samsungPayManager = SamsungPayManager()

    var ssChargeCard: SsCard? = null
    val chargeCardManager = ChargeCardManager()

    private fun reqRegularChargeTerminate(cdnoId: String) {
        repositoryCall(block = {

            chargeCardManager.requestAdpayRegularCharge(
                cdnoId = cdnoId,
                adpayRgReldnuDvcd = StringDecoder.decodeString(byteArrayOf(115), 161407760, -1372362383, 1197926602, 1416618330, false),
                extraValue = StringDecoder.decodeString(ByteArray(0), 1822690358, -556428004, 1914499860, -355922702, false),
                block = {

                    // The terminate-done screen is shown only when the dispatched check accepts the result
                    if (CallDispatcher.trace(
                            null,
                            CallDispatcher.COMPARE_STRINGS,
                            arrayOf<Any?>(it, StringDecoder.decodeText(958247654, -2108584120, ByteArray(0), 1981595357, 338716912, false))
                        ) as Boolean
                    ) {
                        moveScreen(ChargeCardMainScreenType.REGULAR_CHARGE_TERMINATE_DONE)
                    }

                }
            )
        })
    }

    private fun reqSamsungPayCardList() {

        repositoryCall(block = {

            // cdnoId -> Samsung Pay card id / cdnoId -> registrable flag
            val cdnoIdAndHvCardIdMap: MutableMap<String, String?> = mutableMapOf()
            val cdnoIdAndSspySpaCdHvCardIdMap: MutableMap<String, String?> = mutableMapOf()

            samsungPayManager.requestApcSpayCardList {

                Logger.log(msg = "spacdList :: ${this.spacdList}")

                this.spacdList.forEachIndexed { _, card ->

                    Logger.log(msg = "sspySpacdHvCardId : ${card.sspySpacdHvCardId}")
                    Logger.log(msg = "${card.sspySpacdRgPsbYn}")

                    val spacdHvCardId = ssChargeCard?.spacdHvCardId?.isNotEmpty()

                    cdnoIdAndHvCardIdMap[card.cdnoId] = card.sspySpacdHvCardId
                    cdnoIdAndSspySpaCdHvCardIdMap[card.cdnoId] = card.sspySpacdRgPsbYn
                }

                if ((cdnoIdAndHvCardIdMap[ssChargeCard?.cdnoId]
                        ?: StringDecoder.decodeValue(887417607, ByteArray(0), -2013867359, -751866505, 1951556761, false)).isNotBlank()
                ) {
                    showSimplePopup(R.string.charge_card_popup_samsungpay_already_registered)
                }
                else {
                    if (StringDecoder.decodeLiteral(1885700736, -1145396042, 1019498748, ByteArray(0), -369205735, false) !=
                        cdnoIdAndSspySpaCdHvCardIdMap[ssChargeCard?.cdnoId]
                    ) {
                        // 삼성페이 등록 가능
                        showAddCardToSamsungPayPopup()
                    }
                    else {
                        // 삼성페이 등록 불가능
                        showSimplePopup(R.string.charge_card_popup_samsungpay_unregisterable_card)
                    }
                }

            }
        })
    }

    private fun reqSpayAvailDevice(): Job = viewModelScope.launch {

        samsungPayManager.requestSpayAvailDevice {

            val deviceModels = CallDispatcher3.trace(this, CallDispatcher3.GET_DEVICE_MODELS, arrayOf<Any?>()) as String

            if (!deviceModels.isEmpty()) {
                // The current device model has to be listed in the response
                if (deviceModels.contains(Build.MODEL)) {
                    showSamsungPayInstallPopup()
                }
                else {
                    showSimplePopup(R.string.charge_card_popup_samsungpay_not_available)
                }
            }
            else {
                showSimplePopup(R.string.charge_card_popup_samsungpay_not_available)
            }
        }
    }
}
