/*
 * Holds the state of a refund-account screen: the selected bank's code, name and image, the
 * account number, the account owner name, a customer response and a free-refund flag. Each value
 * lives in a private mutable flow and is exposed read-only. makeBankList turns three parallel
 * resource arrays into (code, name, image) entries, and getBankIndex maps a bank code to a
 * position in those same arrays. requestCustomerState starts two coroutines in one scope: one asks
 * the TrafficManager for the customer record and fills the flows from it, and the other forwards
 * the manager's errors to setTrafficError. bankCd, bankNm and bankImg must be assigned before
 * makeBankList or the customer callback runs.
 */
package com.quasarix.monimopay.presentation.traffic.viewmodel

import android.content.res.TypedArray

import com.quasarix.monimopay.data.model.traffic.SAPCMM0801S20Resp
import com.quasarix.monimopay.presentation.atoa.manager.TrafficManager
import com.quasarix.monimopay.presentation.main.model.enums.ErrorData

import javax.inject.Inject

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import unnamed.CallDispatcher2
import unnamed.CodeRouter
import unnamed.Logger
import unnamed.StringDecoder

/**
 * trafficManager and setTrafficError are not declared here, so they come from
 * TrafficBaseViewModel; the injected manager is only passed up to that base constructor.
 */
class TrafficRefundViewModel @Inject constructor(trafficManager: TrafficManager) :
    TrafficBaseViewModel(trafficManager) {

    /**
     * bankCd, bankNm and bankImg are read in parallel: makeBankList pairs names[position] with
     * bankCd[index] and the bankImg entry at index, and the customer callback uses one index for
     * all three. Reading any of them before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bankCd: Array<String>
    /**
     * Image resource ids are not read from this array directly; they are looked up through
     * CodeRouter.GET_RESOURCE_ID with an index and a fallback value.
     */
    lateinit var bankImg: TypedArray
    /**
     * Its size alone bounds the loop in makeBankList, so bankCd and bankImg must hold at least as
     * many entries as this array.
     */
    lateinit var bankNm: Array<String>

    /**
     * Starts false and is changed only by setFreeRefund, which emits inside a launched coroutine
     * rather than assigning the value directly.
     */
    private val _isFreeRefund: MutableStateFlow<Boolean> = MutableStateFlow(false)
    var isFreeRefund: StateFlow<Boolean> = _isFreeRefund.asStateFlow()

    /**
     * Stays null until requestCustomerState's callback receives a response whose bank code
     * getBankIndex can find.
     */
    private val _customerState: MutableStateFlow<SAPCMM0801S20Resp?> = MutableStateFlow(null)
    val customerState: StateFlow<SAPCMM0801S20Resp?> = _customerState.asStateFlow()

    /**
     * The initial text comes from the same decoder call that is used for bankName, accountNumber
     * and accountOwnerName, so all four flows start out with the same value.
     */
    private val _bankCode: MutableStateFlow<String> =
        MutableStateFlow(StringDecoder.decodeString(ByteArray(0), -273650827, 454983175, 1073274036, false))
    val bankCode: StateFlow<String> = _bankCode.asStateFlow()

    private val _bankName: MutableStateFlow<String> =
        MutableStateFlow(StringDecoder.decodeString(ByteArray(0), -273650827, 454983175, 1073274036, false))
    val bankName: StateFlow<String> = _bankName.asStateFlow()

    /**
     * Starts at -1, and setBankInfo is its only writer; the customer callback never updates it.
     */
    private val _bankRes: MutableStateFlow<Int> = MutableStateFlow(-1)
    /**
     * Exposed only as a SharedFlow, so readers must collect it instead of reading a value
     * property; because it is backed by a StateFlow, each new collector first receives the current
     * value.
     */
    val bankRes: SharedFlow<Int> = _bankRes.asSharedFlow()

    private val _accountNumber: MutableStateFlow<String> =
        MutableStateFlow(StringDecoder.decodeString(ByteArray(0), -273650827, 454983175, 1073274036, false))
    val accountNumber: StateFlow<String> = _accountNumber.asStateFlow()

    private val _accountOwnerName: MutableStateFlow<String> =
        MutableStateFlow(StringDecoder.decodeString(ByteArray(0), -273650827, 454983175, 1073274036, false))
    val accountOwnerName: StateFlow<String> = _accountOwnerName.asStateFlow()

    /**
     * makeBankList appends to this list without clearing it first, so calling it twice adds every
     * bank a second time.
     */
    var bankList: MutableList<Triple<String, String, Int>> = ArrayList()

    // Maps a bank code to its position in the bank resource arrays.
    private fun getBankIndex(fntBnkC: String): Int {
        // Logs the incoming code under TAG before the lookup; the flag and level arguments come
        // from comparisons on parsed decoded values.
        Logger.logDefault(
            Logger.INSTANCE, TAG, "" + fntBnkC,
            Integer.parseInt(StringDecoder.decodeLiteral(-1520291420, byteArrayOf(), -551136747, -607554480, false)) > 1,
            if (Integer.parseInt(StringDecoder.decodeLiteral(1751227795, byteArrayOf(), 464367036, -171377669, false)) > 5) 5 else 4,
            null
        )
        // notFound is the sentinel returned for any code that matches no branch, either -1 or -2
        // depending on a parsed decoded value; requestCustomerState compares the result against
        // its own value built the same way.
        val notFound = if (Integer.parseInt(StringDecoder.decodeValue(byteArrayOf(), 1729978569, -354042952, -39315751,
                -1407939701, false)) > -2) -1 else -2
        // Switches on the string's hashCode first, and then each branch confirms with equals,
        // because different strings can share a hash. For example, an input hashing to 47671
        // returns 20 only if its text equals the expected code; any other text with that hash
        // falls through to notFound.
        return when (fntBnkC.hashCode()) {
            47666 -> if (fntBnkC == StringDecoder.decodeLiteral(-992993026, byteArrayOf(), -2138152279, 1350707594, false)) 6
            else notFound
            // Unlike a fixed branch such as 6 above, this one picks between two adjacent positions
            // (6 or 5) by comparing a parsed decoded value, and several branches below follow the
            // same pattern.
            47667 -> if (fntBnkC == StringDecoder.decodeEntry(2099456741, -1026305961, -1781116285, byteArrayOf(), -425316023, false))
                (if (Integer.parseInt(StringDecoder.decodeToken(1423983298, -271608442, 2076898047, -1077260082,
                        byteArrayOf(), false)) > 6) 6 else 5)
            else notFound
            // This branch and the 47670 branch choose from the same comparison, so both codes
            // resolve to the same position.
            47668 -> if (fntBnkC == StringDecoder.decodeSegment(byteArrayOf(), 1285934604, -1846611069, false))
                (if (Integer.parseInt(StringDecoder.decodeLiteral(-1520291420, byteArrayOf(), -551136747, -607554480,
                        false)) > 1) 1 else 0)
            else notFound
            47669 -> if (fntBnkC == StringDecoder.decodeToken(1113454029, -99763393, -2141474711, -1608447179, byteArrayOf(), false))
                (if (Integer.parseInt(StringDecoder.decodeLiteral(1751227795, byteArrayOf(), 464367036, -171377669,
                        false)) > 5) 5 else 4)
            else notFound
            47670 -> if (fntBnkC == StringDecoder.decodeToken(1727801765, 793910807, -1575498267, -2067556909, byteArrayOf(), false))
                (if (Integer.parseInt(StringDecoder.decodeLiteral(-1520291420, byteArrayOf(), -551136747, -607554480,
                        false)) > 1) 1 else 0)
            else notFound
            47671 -> if (fntBnkC == StringDecoder.decodeToken(-1990666366, 470036965, 833546583, -1222625159, byteArrayOf(), false)) 20
            else notFound
            // The codes hashing to 47695 and 47696 both map to position 8, so a position does not
            // identify a single code.
            47695 -> if (fntBnkC == StringDecoder.decodeConstant(-402483800, -1627033563, byteArrayOf(), false)) 8
            else notFound
            47696 -> if (fntBnkC == StringDecoder.decodeLabel(-1133978239, byteArrayOf(), 1013322976, -996863837, -589458684, false)) 8
            else notFound
            // Codes hashing to 47697 through 47703 all resolve to position 9.
            47697 -> if (fntBnkC == StringDecoder.decodeToken(-1702209410, -35401396, 1122838995, 868902612, byteArrayOf(), false)) 9
            else notFound
            47698 -> if (fntBnkC == StringDecoder.decodeText(621058192, 61793983, byteArrayOf(), -463711966, false)) 9
            else notFound
            47699 -> if (fntBnkC == StringDecoder.decodeLabel(-163723930, byteArrayOf(), 2052613872, 1311636048, -2009923604, false)) 9
            else notFound
            47700 -> if (fntBnkC == StringDecoder.decodeName(-2098706769, byteArrayOf(), 896602596, false)) 9
            else notFound
            47701 -> if (fntBnkC == StringDecoder.decodeConstant(-537280896, -140899189, byteArrayOf(), false)) 9
            else notFound
            47702 -> if (fntBnkC == StringDecoder.decodeValue(byteArrayOf(), -1579076575, 1172073935, -1329027432, 795952663, false)) 9
            else notFound
            47703 -> if (fntBnkC == StringDecoder.decodeString(byteArrayOf(), -642971012, -1322751913, -1749275469, false)) 9
            else notFound
            // The branches for 47726, 47728, 47730 and 47915 use the same comparison to choose 1
            // or 0, so they always agree with one another.
            47726 -> if (fntBnkC == StringDecoder.decodeEntry(-1310095186, -2085511227, 675045686, byteArrayOf(), -1599756341, false))
                (if (Integer.parseInt(StringDecoder.decodeText(196625468, 1250386445, byteArrayOf(), 1052924537,
                        false)) > 0) 1 else 0)
            else notFound
            47728 -> if (fntBnkC == StringDecoder.decodeValue(byteArrayOf(), 835704588, -79795524, 667513686, -362645150, false))
                (if (Integer.parseInt(StringDecoder.decodeText(196625468, 1250386445, byteArrayOf(), 1052924537,
                        false)) > 0) 1 else 0)
            else notFound
            47729 -> if (fntBnkC == StringDecoder.decodeEntry(1057117442, -1163946009, -1102149281, byteArrayOf(), 1580290211, false))
                (if (Integer.parseInt(StringDecoder.decodeConstant(-387915661, -1571681891, byteArrayOf(),
                        false)) > 2) 3 else 2)
            else notFound
            47730 -> if (fntBnkC == StringDecoder.decodeField(-713610966, 102350216, byteArrayOf(), 523691418, 1175182864, false))
                (if (Integer.parseInt(StringDecoder.decodeText(196625468, 1250386445, byteArrayOf(), 1052924537,
                        false)) > 0) 1 else 0)
            else notFound
            47731 -> if (fntBnkC == StringDecoder.decodeValue(byteArrayOf(), 1097555482, -193945956, 230780766, 1478008007, false))
                (if (Integer.parseInt(StringDecoder.decodeLiteral(1751227795, byteArrayOf(), 464367036, -171377669,
                        false)) > 5) 5 else 4)
            else notFound
            47732 -> if (fntBnkC == StringDecoder.decodeValue(byteArrayOf(), 335616731, -889530232, -822784568, -340856353, false))
                (if (Integer.parseInt(StringDecoder.decodeEntry(-933420231, 696132122, 1870405532, byteArrayOf(),
                        -1319086583, false)) > 1) 2 else 1)
            else notFound
            47733 -> if (fntBnkC == StringDecoder.decodeName(1183984370, byteArrayOf(), 329431457, false)) 7
            else notFound
            47758 -> if (fntBnkC == StringDecoder.decodeName(-583109317, byteArrayOf(), -896219821, false)) 13
            else notFound
            47759 -> if (fntBnkC == StringDecoder.decodeLiteral(-685872942, byteArrayOf(), 1684523983, 1609159914, false)) 10
            else notFound
            47761 -> if (fntBnkC == StringDecoder.decodeString(byteArrayOf(), -1250407548, 1997156384, 417425704, false)) 12
            else notFound
            47762 -> if (fntBnkC == StringDecoder.decodeLiteral(1070493861, byteArrayOf(), -1186760035, -1240519567, false)) 15
            else notFound
            47764 -> if (fntBnkC == StringDecoder.decodeField(507636611, 2086717765, byteArrayOf(), -22082840, 1946980440, false)) 14
            else notFound
            47766 -> if (fntBnkC == StringDecoder.decodeName(1762438316, byteArrayOf(), 1561368791, false)) 11
            else notFound
            47793 -> if (fntBnkC == StringDecoder.decodeConstant(1073111837, -832802089, byteArrayOf(), false)) 19
            else notFound
            47822 -> if (fntBnkC == StringDecoder.decodeLiteral(814712430, byteArrayOf(), 455782113, -1659353054, false)) 7
            else notFound
            47854 -> if (fntBnkC == StringDecoder.decodeField(-648035919, 1651364467, byteArrayOf(), -703426566, -1025568092, false)) 17
            else notFound
            47882 -> if (fntBnkC == StringDecoder.decodeLiteral(-661073291, byteArrayOf(), -378460250, 446574260, false)) 16
            else notFound
            47883 -> if (fntBnkC == StringDecoder.decodeLabel(1078106492, byteArrayOf(), -220302313, 2000191366, -1042630557, false)) 16
            else notFound
            47913 -> if (fntBnkC == StringDecoder.decodeName(-794234256, byteArrayOf(), -1020684604, false))
                (if (Integer.parseInt(StringDecoder.decodeLiteral(1751227795, byteArrayOf(), 464367036, -171377669,
                        false)) > 5) 5 else 4)
            else notFound
            47915 -> if (fntBnkC == StringDecoder.decodeConstant(1065745021, -122365866, byteArrayOf(), false))
                (if (Integer.parseInt(StringDecoder.decodeText(196625468, 1250386445, byteArrayOf(), 1052924537,
                        false)) > 0) 1 else 0)
            else notFound
            // This is the last listed hash; the else branch returns notFound for every other hash,
            // including the hash of an empty code.
            47920 -> if (fntBnkC == StringDecoder.decodeString(byteArrayOf(), -1363227225, 1582628819, -1877933663, false))
                (if (Integer.parseInt(StringDecoder.decodeEntry(-933420231, 696132122, 1870405532, byteArrayOf(),
                        -1319086583, false)) > 1) 2 else 1)
            else notFound
            else -> notFound
        }
    }

    /**
     * Reads the flow's current value through CallDispatcher2.GET_VALUE with an argument array
     * whose size (0 or 1) depends on a parsed decoded value. The result is cast to String, so any
     * other result type throws ClassCastException; the two getters below follow the same pattern.
     */
    fun getAccountNumber(): String =
        CallDispatcher2.dispatch(_accountNumber, CallDispatcher2.GET_VALUE,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeLiteral(-1520291420, byteArrayOf(), -551136747,
                    -607554480, false)) <= 1) 0 else 1)) as String

    fun getAccountOwnerName(): String =
        CallDispatcher2.dispatch(_accountOwnerName, CallDispatcher2.GET_VALUE,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeLiteral(-1520291420, byteArrayOf(), -551136747,
                    -607554480, false)) <= 1) 0 else 1)) as String

    fun getBankCode(): String =
        CallDispatcher2.dispatch(_bankCode, CallDispatcher2.GET_VALUE,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeLiteral(-1520291420, byteArrayOf(), -551136747,
                    -607554480, false)) <= 1) 0 else 1)) as String

    // Builds (code, name, image resource) entries from the bank resource arrays.
    fun makeBankList() {
        val names = bankNm
        Integer.parseInt(StringDecoder.decodeLiteral(-1520291420, byteArrayOf(), -551136747, -607554480, false))
        // index walks bankCd and bankImg while position walks bankNm. Both start from the same
        // comparison (0 or 1) and both advance by one on each pass, so they stay equal. For
        // example, starting at 0 with three names builds entries for positions 0, 1 and 2.
        var index = if (Integer.parseInt(StringDecoder.decodeLiteral(-1520291420, byteArrayOf(), -551136747, -607554480,
                false)) > 1) 1 else 0
        var position = if (Integer.parseInt(StringDecoder.decodeLiteral(-1520291420, byteArrayOf(), -551136747, -607554480,
                false)) > 1) 1 else 0
        // Only bankNm's length ends the loop, so a shorter bankCd makes bankCd[index] throw
        // ArrayIndexOutOfBoundsException.
        val length = names.size
        while (position < length) {
            val name = names[position]
            val nextIndex = index + 1
            Integer.parseInt(StringDecoder.decodeLiteral(-1520291420, byteArrayOf(), -551136747, -607554480, false))
            val list = bankList
            val code = bankCd[index]
            val images = bankImg
            // defaultId (-1 or -2) is the fallback handed to the resource lookup together with the
            // current index.
            val defaultId = if (Integer.parseInt(StringDecoder.decodeValue(byteArrayOf(), 1729978569, -354042952, -39315751,
                    -1407939701, false)) > -2) -1 else -2
            // The slots for index and defaultId are chosen by separate parsed comparisons, so this
            // array's layout depends on those values as well as its size.
            val resourceArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeEntry(-933420231, 696132122,
                    1870405532, byteArrayOf(), -1319086583, false)) > 1) 2 else 1)
            resourceArgs[if (Integer.parseInt(StringDecoder.decodeLiteral(-1520291420, byteArrayOf(), -551136747,
                    -607554480, false)) > 1) 1 else 0] = index
            resourceArgs[if (Integer.parseInt(StringDecoder.decodeText(196625468, 1250386445, byteArrayOf(), 1052924537,
                    false)) > 0) 1 else 0] = defaultId
            // Looks up the image resource id at index in bankImg through CodeRouter and casts it
            // to Int, so a non-Int result throws ClassCastException.
            val resourceId = CodeRouter.dispatch(images, CodeRouter.GET_RESOURCE_ID, resourceArgs) as Int
            // Appends Triple(code, name, resourceId) to bankList through CallDispatcher2.ADD.
            CallDispatcher2.dispatch(list, CallDispatcher2.ADD, arrayOf<Any?>(Triple(code, name, resourceId)))
            position++
            index = nextIndex
        }
    }

    // Loads the customer's refund account into the flows and forwards manager errors.
    fun requestCustomerState(): Job {
        val scopeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeText(196625468, 1250386445,
                byteArrayOf(), 1052924537, false)) > 0) 1 else 0)
        scopeArgs[if (Integer.parseInt(StringDecoder.decodeLiteral(-1520291420, byteArrayOf(), -551136747, -607554480,
                false)) > 1) 1 else 0] = this
        // Obtains the coroutine scope by dispatching with this ViewModel as the argument; both
        // launches below use this same scope.
        val scope = CallDispatcher2.dispatch(null, CallDispatcher2.VIEW_MODEL_SCOPE, scopeArgs)
        Integer.parseInt(StringDecoder.decodeLiteral(-1520291420, byteArrayOf(), -551136747, -607554480, false))
        // Hands a callback to trafficManager.requestCustomerState. The callback resolves the
        // response's fntBnkC to a position and, only when found, publishes the response and
        // updates the bank and account flows.
        val customerBlock: suspend CoroutineScope.() -> Unit = {
            trafficManager.requestCustomerState { resp: SAPCMM0801S20Resp ->
                val index = getBankIndex(resp.fntBnkC)
                // When the code is not found, nothing is written, so every flow keeps its previous
                // value and customerState stays null on a first call.
                if (index != (if (Integer.parseInt(StringDecoder.decodeField(-1273551932, -26479187, byteArrayOf(),
                            -1742149363, 818317374, false)) > -2) -1 else -2)) {
                    // selBankNm and selBankRes are written into the response before it is
                    // published, so collectors of customerState see the resolved bank name and
                    // image with it.
                    resp.selBankNm = bankNm[index]
                    val images = bankImg
                    val defaultId = if (Integer.parseInt(StringDecoder.decodeField(-1273551932, -26479187, byteArrayOf(),
                            -1742149363, 818317374, false)) <= -2) -2 else -1
                    val resourceArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeLabel(-1614066049,
                            byteArrayOf(), 1939072585, -1350571386, 1103569673, false)) <= 1) 1 else 2)
                    resourceArgs[if (Integer.parseInt(StringDecoder.decodeLabel(-560990006, byteArrayOf(), -324215845,
                            -1052247204, 860804832, false)) > 1) 1 else 0] = index
                    resourceArgs[if (Integer.parseInt(StringDecoder.decodeText(1247856370, 629815086, byteArrayOf(),
                            1930444297, false)) > 0) 1 else 0] = defaultId
                    // The image id comes from the same CodeRouter lookup used in makeBankList,
                    // using this response's index and a fallback.
                    resp.selBankRes = CodeRouter.dispatch(images, CodeRouter.GET_RESOURCE_ID, resourceArgs) as Int
                    val customerArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeText(1247856370,
                            629815086, byteArrayOf(), 1930444297, false)) > 0) 1 else 0)
                    customerArgs[if (Integer.parseInt(StringDecoder.decodeLabel(-560990006, byteArrayOf(), -324215845,
                            -1052247204, 860804832, false)) > 1) 1 else 0] = resp
                    // customerState is set first, then bankCode, bankName, accountNumber and
                    // accountOwnerName in that order, so a collector of customerState can run
                    // before the later flows change.
                    CallDispatcher2.dispatch(_customerState, CallDispatcher2.SET_VALUE, customerArgs)
                    // The bank code published here is re-read from bankCd at the found position
                    // rather than copied from resp.fntBnkC.
                    val code = bankCd[index]
                    val codeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeText(1247856370,
                            629815086, byteArrayOf(), 1930444297, false)) > 0) 1 else 0)
                    codeArgs[if (Integer.parseInt(StringDecoder.decodeLabel(-560990006, byteArrayOf(), -324215845,
                            -1052247204, 860804832, false)) > 1) 1 else 0] = code
                    CallDispatcher2.dispatch(_bankCode, CallDispatcher2.SET_VALUE, codeArgs)
                    // The bank name is taken back from resp.selBankNm, which was just set from
                    // bankNm[index].
                    val selectedName = resp.selBankNm
                    val nameArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeText(1247856370,
                            629815086, byteArrayOf(), 1930444297, false)) <= 0) 0 else 1)
                    nameArgs[0] = selectedName
                    CallDispatcher2.dispatch(_bankName, CallDispatcher2.SET_VALUE, nameArgs)
                    // Account number and owner name are copied straight from the response's acno
                    // and cstNm fields.
                    CallDispatcher2.dispatch(_accountNumber, CallDispatcher2.SET_VALUE, arrayOf<Any?>(resp.acno))
                    CallDispatcher2.dispatch(_accountOwnerName, CallDispatcher2.SET_VALUE, arrayOf<Any?>(resp.cstNm))
                }
            }
        }
        // The customer launch fills six slots: the scope, two nulls, the block, this mask value
        // and a final null, with each slot chosen by a parsed comparison.
        val customerMask = if (Integer.parseInt(StringDecoder.decodeConstant(-387915661, -1571681891, byteArrayOf(),
                false)) > 2) 3 else 2
        val customerLaunchArgs = arrayOfNulls<Any>(6)
        customerLaunchArgs[if (Integer.parseInt(StringDecoder.decodeLiteral(-1520291420, byteArrayOf(), -551136747,
                -607554480, false)) > 1) 1 else 0] = scope
        customerLaunchArgs[if (Integer.parseInt(StringDecoder.decodeText(196625468, 1250386445, byteArrayOf(),
                1052924537, false)) > 0) 1 else 0] = null
        customerLaunchArgs[if (Integer.parseInt(StringDecoder.decodeEntry(-933420231, 696132122, 1870405532,
                byteArrayOf(), -1319086583, false)) > 1) 2 else 1] = null
        customerLaunchArgs[if (Integer.parseInt(StringDecoder.decodeConstant(-387915661, -1571681891, byteArrayOf(),
                false)) > 4) 4 else 3] = customerBlock
        customerLaunchArgs[if (Integer.parseInt(StringDecoder.decodeLiteral(1751227795, byteArrayOf(), 464367036,
                -171377669, false)) > 5) 5 else 4] = customerMask
        customerLaunchArgs[if (Integer.parseInt(StringDecoder.decodeToken(1423983298, -271608442, 2076898047,
                -1077260082, byteArrayOf(), false)) > 4) 5 else 4] = null
        // This launch's result is not kept; only the error launch's result is returned, so the
        // caller's Job refers to the error collector alone.
        CallDispatcher2.dispatch(null, CallDispatcher2.LAUNCH, customerLaunchArgs)
        // The error launch fills the same six slots at fixed positions, with the mask fixed at 3.
        val errorLaunchArgs = arrayOfNulls<Any>(6)
        errorLaunchArgs[0] = scope
        errorLaunchArgs[1] = null
        errorLaunchArgs[2] = null
        // Collects trafficManager.error and passes each ErrorData to the inherited
        // setTrafficError. The suspension hands its continuation to CallDispatcher2.COLLECT, so
        // the coroutine resumes only when that collection returns.
        val errorBlock: suspend CoroutineScope.() -> Unit = {
            val error = trafficManager.error
            val collector: suspend (ErrorData) -> Unit = { data -> setTrafficError(data) }
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val collectArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeConstant(-1940203473,
                        1519267990, byteArrayOf(), false)) <= 4) 3 else 4)
                collectArgs[if (Integer.parseInt(StringDecoder.decodeSegment(byteArrayOf(), -275675970, 109474895,
                        false)) > 1) 1 else 0] = error
                collectArgs[if (Integer.parseInt(StringDecoder.decodeLabel(1654355944, byteArrayOf(), 906371799,
                        1674497386, -1966403600, false)) > 0) 1 else 0] = collector
                collectArgs[if (Integer.parseInt(StringDecoder.decodeLiteral(-230644304, byteArrayOf(), 330777730,
                        -538774824, false)) > 1) 2 else 1] = continuation
                CallDispatcher2.dispatch(null, CallDispatcher2.COLLECT, collectArgs)
            }
        }
        errorLaunchArgs[3] = errorBlock
        errorLaunchArgs[4] = 3
        errorLaunchArgs[5] = null
        // The returned value is cast to Job; this is the only handle a caller gets from this
        // method.
        return CallDispatcher2.dispatch(null, CallDispatcher2.LAUNCH, errorLaunchArgs) as Job
    }

    /**
     * Overwrites the account number flow through SET_VALUE with no check on its content;
     * setAccountOwnerName below works the same way.
     */
    fun setAccountNumber(accountNumber: String) {
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeText(196625468, 1250386445, byteArrayOf(),
                1052924537, false)) > 0) 1 else 0)
        args[if (Integer.parseInt(StringDecoder.decodeLiteral(-1520291420, byteArrayOf(), -551136747, -607554480,
                false)) > 1) 1 else 0] = accountNumber
        CallDispatcher2.dispatch(_accountNumber, CallDispatcher2.SET_VALUE, args)
    }

    fun setAccountOwnerName(accountOwnerName: String) {
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeText(196625468, 1250386445, byteArrayOf(),
                1052924537, false)) > 0) 1 else 0)
        args[if (Integer.parseInt(StringDecoder.decodeLiteral(-1520291420, byteArrayOf(), -551136747, -607554480,
                false)) > 1) 1 else 0] = accountOwnerName
        CallDispatcher2.dispatch(_accountOwnerName, CallDispatcher2.SET_VALUE, args)
    }

    /**
     * Writes the bank code, the name and then the image resource id, and it is the only writer of
     * bankRes. The values are not checked against bankCd or bankNm.
     */
    fun setBankInfo(bankCode: String, bankName: String, bankRes: Int) {
        val codeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeText(196625468, 1250386445,
                byteArrayOf(), 1052924537, false)) > 0) 1 else 0)
        codeArgs[if (Integer.parseInt(StringDecoder.decodeLiteral(-1520291420, byteArrayOf(), -551136747, -607554480,
                false)) > 1) 1 else 0] = bankCode
        CallDispatcher2.dispatch(_bankCode, CallDispatcher2.SET_VALUE, codeArgs)
        val nameArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeText(196625468, 1250386445,
                byteArrayOf(), 1052924537, false)) > 0) 1 else 0)
        nameArgs[if (Integer.parseInt(StringDecoder.decodeLiteral(-1520291420, byteArrayOf(), -551136747, -607554480,
                false)) <= 1) 0 else 1] = bankName
        CallDispatcher2.dispatch(_bankName, CallDispatcher2.SET_VALUE, nameArgs)
        CallDispatcher2.dispatch(_bankRes, CallDispatcher2.SET_VALUE, arrayOf<Any?>(bankRes))
    }

    /**
     * Launches a coroutine in the ViewModel's scope that emits freeRefund into _isFreeRefund and
     * returns its Job. Because the backing flow is a StateFlow, emitting the value it already
     * holds does not notify collectors.
     */
    fun setFreeRefund(freeRefund: Boolean): Job {
        val scopeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeText(196625468, 1250386445,
                byteArrayOf(), 1052924537, false)) > 0) 1 else 0)
        scopeArgs[if (Integer.parseInt(StringDecoder.decodeLiteral(-1520291420, byteArrayOf(), -551136747, -607554480,
                false)) > 1) 1 else 0] = this
        val scope = CallDispatcher2.dispatch(null, CallDispatcher2.VIEW_MODEL_SCOPE, scopeArgs)
        Integer.parseInt(StringDecoder.decodeLiteral(-1520291420, byteArrayOf(), -551136747, -607554480, false))
        // The emit call receives the coroutine's continuation through CallDispatcher2.EMIT, so the
        // block completes when that emit returns.
        val block: suspend CoroutineScope.() -> Unit = {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val emitArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeEntry(-221718009, 82198243,
                        -802578599, byteArrayOf(), -112214387, false)) > 1) 2 else 1)
                emitArgs[if (Integer.parseInt(StringDecoder.decodeEntry(799542088, -750679415, -455958046,
                        byteArrayOf(), -1773017951, false)) > 1) 1 else 0] = freeRefund
                emitArgs[if (Integer.parseInt(StringDecoder.decodeLiteral(-1107854010, byteArrayOf(), 1891033653,
                        -1811169495, false)) <= 0) 0 else 1] = continuation
                CallDispatcher2.dispatch(_isFreeRefund, CallDispatcher2.EMIT, emitArgs)
            }
        }
        val mask = if (Integer.parseInt(StringDecoder.decodeConstant(-387915661, -1571681891, byteArrayOf(),
                false)) > 2) 3 else 2
        // Uses the same six-slot launch layout as requestCustomerState: the scope, two nulls, the
        // block, the mask and a final null.
        val launchArgs = arrayOfNulls<Any>(6)
        launchArgs[if (Integer.parseInt(StringDecoder.decodeLiteral(-1520291420, byteArrayOf(), -551136747,
                -607554480, false)) > 1) 1 else 0] = scope
        launchArgs[if (Integer.parseInt(StringDecoder.decodeText(196625468, 1250386445, byteArrayOf(),
                1052924537, false)) > 0) 1 else 0] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decodeEntry(-933420231, 696132122, 1870405532,
                byteArrayOf(), -1319086583, false)) > 3) 3 else 2] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decodeConstant(-387915661, -1571681891, byteArrayOf(),
                false)) > 4) 4 else 3] = block
        launchArgs[if (Integer.parseInt(StringDecoder.decodeLiteral(1751227795, byteArrayOf(), 464367036,
                -171377669, false)) > 3) 4 else 3] = mask
        launchArgs[if (Integer.parseInt(StringDecoder.decodeToken(1423983298, -271608442, 2076898047,
                -1077260082, byteArrayOf(), false)) > 4) 5 else 4] = null
        return CallDispatcher2.dispatch(null, CallDispatcher2.LAUNCH, launchArgs) as Job
    }

    companion object {
        /**
         * TAG is the class's simple name, used as the log tag in getBankIndex; simpleName is
         * nullable, so TAG has a nullable type.
         */
        private val TAG = TrafficRefundViewModel::class.simpleName
    }
}
