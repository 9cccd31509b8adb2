/*
 * Holds the input state of a traffic-card charge screen: the selected card, the card list, the
 * charge type, the charge point and the charge price. Each value lives in a MutableStateFlow and
 * is exposed both as a read-only SharedFlow and as a getter that reads the current value. Setters
 * emit from coroutines launched in viewModelScope, so a getter read right after a setter may still
 * return the old value. checkValidation reads the stored price and returns a validity flag paired
 * with an error message.
 */
package com.quasarix.monimopay.presentation.traffic.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.atoa.manager.TrafficManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import unnamed.STLcnt

class TrafficChargeViewModel @Inject constructor(
    val application: Application,
    trafficManager: TrafficManager
) : TrafficBaseViewModel(trafficManager)  {


    companion object{
        val TAG = TrafficChargeViewModel::class.simpleName
    }


    /**
     * Stays null until setSelCard runs, so selCard must be null-checked by callers.
     */
    private val _selCard = MutableStateFlow<SsCard?>(null)
    private val _cardList = MutableStateFlow<List<SsCard>>(listOf())

    /**
     * Because the backing StateFlow feeds this SharedFlow, new collectors get the latest list at
     * once, and equal consecutive lists are not re-emitted.
     */
    val cardListFlow: SharedFlow<List<SsCard>> = _cardList.asSharedFlow()

    private val _chargeType = MutableStateFlow(0)
    val chargeTypeFlow: SharedFlow<Int>
        get() = _chargeType.asSharedFlow()

    /**
     * The point and price start from STLcnt values, and checkValidation and the getters treat the
     * price as text to clean before use.
     */
    private val _chargePoint = MutableStateFlow<String>(STLcnt.STLcom(158168490, 1096286312, 217666582, byteArrayOf(), false))
    private val _chargePrice = MutableStateFlow<String>(STLcnt.STLcoi(-990373222, -2022986547, byteArrayOf(), false))

    /**
     * Checks are applied in order, and the first failure returns its message. For example, 12000
     * passes all checks, 5500 fails the step-1000 rule, and 95000 fails the upper limit.
     */
    fun checkValidation(): Pair<Boolean, String> {
        val price = _chargePrice.value

        // 1. 登録されてない
        if(price.isEmpty())
            return Pair(false, application.getString(R.string.alert_trfc_desc_charge_noamt))
        // The STLcnt text is stripped and the result trimmed before parsing, and toInt throws if
        // anything but integer text remains.
        val amount = price.replace(
            STLcnt.STLcog(byteArrayOf(33), -1501768644, 816506031, false),
            STLcnt.STLcoi(1063852535, -1635575008, byteArrayOf(), false)
        ).trim().toInt()
        // 2. 5000未満または、1000単位でない
        if(amount < 5000 || amount % 1000 > 0)
            return Pair(false, application.getString(R.string.alert_trfc_desc_charge_malformed_amt))
        // 3. 90000を超えている
        if(amount > 90000)
            return Pair(false, application.getString(R.string.alert_trfc_desc_charge_malformed_amt2))
        // OK!
        return Pair(true, STLcnt.STLcoi(1063852535, -1635575008, byteArrayOf(), false))
    }

    /**
     * Emitting inside launch makes the update asynchronous, unlike assigning value directly.
     */
    fun setSelCard(selCard: SsCard) {
        viewModelScope.launch { _selCard.emit(selCard) }
    }

    val selCard: SsCard?
        get()   = _selCard.value

    val selCardFlow: SharedFlow<SsCard?>
        get()   = _selCard.asSharedFlow()


    fun setCardList(cardList: List<SsCard>) {
        viewModelScope.launch { _cardList.emit(cardList) }
    }

    val cardList: List<SsCard>
        get()   = _cardList.value

    fun setChargeType(chargeType: Int) {
        viewModelScope.launch { _chargeType.emit(chargeType) }
    }

    val chargeType: Int
        get()   = _chargeType.value


    fun setChargePoint(chargePoint: String) {
        viewModelScope.launch { _chargePoint.emit(chargePoint) }
    }

    fun setChargePrice(chargePrice: String) {
        viewModelScope.launch { _chargePrice.emit(chargePrice) }
    }

    /**
     * The same STLcnt replacement as in checkValidation is applied on read, while chargePointFlow
     * still emits the stored, unreplaced text.
     */
    val chargePoint: String
        get()   = _chargePoint.value.replace(
            STLcnt.STLcog(byteArrayOf(33), -1501768644, 816506031, false),
            STLcnt.STLcoi(1063852535, -1635575008, byteArrayOf(), false)
        )

    val chargePointFlow: SharedFlow<String>
        get()   = _chargePoint.asSharedFlow()

    /**
     * The replacement happens on read only; chargePriceFlow emits the stored text.
     */
    val chargePrice: String
        get()   = _chargePrice.value.replace(
            STLcnt.STLcog(byteArrayOf(33), -1501768644, 816506031, false),
            STLcnt.STLcoi(1063852535, -1635575008, byteArrayOf(), false)
        )

    val chargePriceFlow: SharedFlow<String>
        get()   = _chargePrice.asSharedFlow()



}
