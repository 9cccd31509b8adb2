package com.quasarix.main.presentation.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import com.quasarix.main.presentation.model.MainHomeTabData
import com.quasarix.main.presentation.model.MainHomeTabJuniorData
import com.quasarix.main.presentation.model.MyTabData
import com.quasarix.main.presentation.views.asset.AssetViewModel
import com.quasarix.main.presentation.views.benefit.BenefitViewModel
import com.quasarix.main.presentation.views.home.HomeViewModel
import com.quasarix.main.presentation.views.junior.JuniorMoneyViewModel
import com.quasarix.main.presentation.views.junior.JuniorMoreViewModel
import com.quasarix.main.presentation.views.junior.JuniorPlayViewModel
import com.quasarix.main.presentation.views.junior.JuniorTodayViewModel
import com.quasarix.main.presentation.views.my.BankViewModel
import com.quasarix.main.presentation.views.my.CardViewModel
import com.quasarix.main.presentation.views.my.InsuranceViewModel
import com.quasarix.main.presentation.views.my.LoanViewModel
import com.quasarix.main.presentation.views.my.MyViewModel
import com.quasarix.main.presentation.views.my.PensionViewModel
import com.quasarix.main.presentation.views.my.StockViewModel
import com.quasarix.util.compose.component.PopupData
import com.quasarix.web.bridge.BridgeInterface
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.StringDecoder

private fun readHomeTab(state: State<MainHomeTabData>): MainHomeTabData {
    Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false))
    return CallDispatcher2.dispatch(state, CallDispatcher2.GET_VALUE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false)) <= 1) 0 else 1)) as MainHomeTabData
}

private fun readFlag(state: State<Boolean>): Boolean {
    Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false))
    val value = CallDispatcher2.dispatch(state, CallDispatcher2.GET_VALUE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false)) > 1) 1 else 0))
    return CallDispatcher2.dispatch(value as Boolean, CallDispatcher2.BOOLEAN_VALUE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false)) <= 1) 0 else 1)) as Boolean
}

private fun readIntValue(state: State<Int>): Int {
    Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false))
    val value = CallDispatcher2.dispatch(state, CallDispatcher2.GET_VALUE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false)) > 1) 1 else 0))
    return CallDispatcher2.dispatch(value as Number, CallDispatcher2.INT_VALUE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false)) <= 1) 0 else 1)) as Int
}

@Composable
private fun callMainHomeScreen(
    bridge: BridgeInterface,
    popup: PopupData,
    mainHomeViewModel: MainHomeViewModel,
    homeViewModel: HomeViewModel,
    assetViewModel: AssetViewModel,
    benefitViewModel: BenefitViewModel,
    myViewModel: MyViewModel,
    bankViewModel: BankViewModel,
    stockViewModel: StockViewModel,
    cardViewModel: CardViewModel,
    insuranceViewModel: InsuranceViewModel,
    pensionViewModel: PensionViewModel,
    loanViewModel: LoanViewModel,
    juniorTodayViewModel: JuniorTodayViewModel,
    juniorMoneyViewModel: JuniorMoneyViewModel,
    juniorPlayViewModel: JuniorPlayViewModel,
    juniorMoreViewModel: JuniorMoreViewModel
){
    // Each argument is passed together with its name to the checking call before re-entering MainHomeScreen.
    val bridgeName = StringDecoder.decodeKeyedString(1329695, -200696261, byteArrayOf(), false)
    val bridgeArguments = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeMixedString(39078952, 917415501, byteArrayOf(-10), 2144681672, false)) > 1) 2 else 1)
    bridgeArguments[if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false)) > 1) 1 else 0] = bridge
    bridgeArguments[if (Integer.parseInt(StringDecoder.decodeShortString(byteArrayOf(97), 1619166115, 503956507, false)) > 0) 1 else 0] = bridgeName
    CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_ID, bridgeArguments)
    val popupName = StringDecoder.decodeLongKeyedString(-1624327878, -288741934, byteArrayOf(), 1609636988, 2082675240, false)
    val popupArguments = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeMixedString(39078952, 917415501, byteArrayOf(-10), 2144681672, false)) > 1) 2 else 1)
    popupArguments[if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false)) > 1) 1 else 0] = popup
    popupArguments[if (Integer.parseInt(StringDecoder.decodeShortString(byteArrayOf(97), 1619166115, 503956507, false)) > 0) 1 else 0] = popupName
    CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_ID, popupArguments)
    val mainHomeName = StringDecoder.decodeSeededString(-10488722, byteArrayOf(), 1727766553, 915313285, false)
    val mainHomeArguments = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeMixedString(39078952, 917415501, byteArrayOf(-10), 2144681672, false)) <= 3) 2 else 3)
    mainHomeArguments[if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false)) > 1) 1 else 0] = mainHomeViewModel
    mainHomeArguments[if (Integer.parseInt(StringDecoder.decodeShortString(byteArrayOf(97), 1619166115, 503956507, false)) > 0) 1 else 0] = mainHomeName
    CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_ID, mainHomeArguments)
    val homeName = StringDecoder.decodeSeededString(1246786992, byteArrayOf(), 1643965981, 1671268347, false)
    val homeArguments = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeMixedString(39078952, 917415501, byteArrayOf(-10), 2144681672, false)) > 1) 2 else 1)
    homeArguments[0] = homeViewModel
    homeArguments[1] = homeName
    CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_ID, homeArguments)
    CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_ID, arrayOf<Any?>())
    CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_ID, arrayOf<Any?>())
    CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_ID, arrayOf<Any?>())
    CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_ID, arrayOf<Any?>())
    CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_ID, arrayOf<Any?>())
    CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_ID, arrayOf<Any?>())
    CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_ID, arrayOf<Any?>())
    CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_ID, arrayOf<Any?>())
    CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_ID, arrayOf<Any?>())
    CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_ID, arrayOf<Any?>())
    CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_ID, arrayOf<Any?>())
    CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_ID, arrayOf<Any?>())
    CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_ID, arrayOf<Any?>())
    MainHomeScreen(bridge,popup,mainHomeViewModel,homeViewModel,assetViewModel,benefitViewModel,myViewModel,bankViewModel,stockViewModel,cardViewModel,insuranceViewModel,pensionViewModel,loanViewModel,juniorTodayViewModel,juniorMoneyViewModel,juniorPlayViewModel,juniorMoreViewModel)
}

private fun readJuniorTab(state: State<MainHomeTabJuniorData>): MainHomeTabJuniorData {
    Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false))
    return CallDispatcher2.dispatch(state, CallDispatcher2.GET_VALUE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false)) <= 1) 0 else 1)) as MainHomeTabJuniorData
}

private fun readMyTab(state: State<MyTabData>): MyTabData {
    Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false))
    return CallDispatcher2.dispatch(state, CallDispatcher2.GET_VALUE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false)) <= 1) 0 else 1)) as MyTabData
}

@Suppress("UNCHECKED_CAST")
private fun readMyTabList(state: State<List<MyTabData>>): List<MyTabData> {
    Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false))
    return CallDispatcher2.dispatch(state, CallDispatcher2.GET_VALUE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false)) <= 1) 0 else 1)) as List<MyTabData>
}

private fun readFlagSecond(state: State<Boolean>): Boolean {
    Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false))
    val value = CallDispatcher2.dispatch(state, CallDispatcher2.GET_VALUE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false)) > 1) 1 else 0))
    return CallDispatcher2.dispatch(value as Boolean, CallDispatcher2.BOOLEAN_VALUE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false)) <= 1) 0 else 1)) as Boolean
}

private fun readIntState(state: MutableIntState): Int {
    Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false))
    return CallDispatcher3.dispatch(state, CallDispatcher3.GET_INT_VALUE, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false)) <= 1) 0 else 1)) as Int
}

private fun writeIntState(state: MutableIntState, value: Int) {
    Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false))
    val arguments = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeShortString(byteArrayOf(97), 1619166115, 503956507, false)) > 0) 1 else 0)
    arguments[if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(47), 1245618553, 1603185591, -1570698900, false)) <= 1) 0 else 1] = value
    CallDispatcher2.dispatch(state, CallDispatcher2.SET_VALUE, arguments)
}
