/*
 * Reads a partner page's launch arguments from SavedStateHandle once, at construction. When a key
 * is absent it falls back to a shared decoded default string, to TOP, or to false. The URL stays
 * private, while the title, type, back and bridge flags and step message are exposed for the view
 * to read. initialize packs the URL with decoded values into an argument array and hands it to
 * CallDispatcher3 under URL_CHECK. It calls the inherited loadUrl only when that dispatch returns
 * true.
 */
package com.quasarix.webview.presentation.views.partner

import androidx.lifecycle.SavedStateHandle
import com.quasarix.web.domain.module.partner.PartnerWebType
import com.quasarix.web.views.BaseWebViewModel
import javax.inject.Inject
import unnamed.CallDispatcher3
import unnamed.StringDecoder

class PartnerWebViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseWebViewModel() {

    private val serviceUrl = savedStateHandle.get<String>(StringDecoder.decodeB(2094039839, byteArrayOf(), -1801069792, false)) ?: StringDecoder.decodeC(ByteArray(0), -1580924176, 593563494, -275089162, false)
    val headerTitle = savedStateHandle.get<String>(StringDecoder.decodeD(-1558717975, -309277625, byteArrayOf(), 658117305, -236337580, false)) ?: StringDecoder.decodeC(ByteArray(0), -1580924176, 593563494, -275089162, false)
    /**
     * An absent key yields PartnerWebType.TOP; a present value goes to valueOf, which throws
     * IllegalArgumentException when the string names no constant.
     */
    val type = savedStateHandle.get<String>(StringDecoder.decodeE(1026686705, -645908949, byteArrayOf(), -556703304, false)).let { if (it == null) PartnerWebType.TOP else PartnerWebType.valueOf(it) }

    val useCustomBack = savedStateHandle.get<Boolean>(StringDecoder.decodeK(-2143173081, 1393818097, -1326376569, -162079340, byteArrayOf(), false)) ?: false
    val movingStepMsg = savedStateHandle.get<String>(StringDecoder.decodeA(byteArrayOf(), 1897987518, 1306149508, -1424914344, -733800015, false)) ?: StringDecoder.decodeC(ByteArray(0), -1580924176, 593563494, -275089162, false)
    val useBridge = savedStateHandle.get<Boolean>(StringDecoder.decodeG(-747452186, byteArrayOf(), 1335930987, 243208087, -1838208519, false)) ?: false

    override fun initialize() {
        val operand = StringDecoder.decodeA(byteArrayOf(), -222117487, 966041041, -802259006, 1333727259, false)
        val flag = StringDecoder.decodeG(-1366505181, byteArrayOf(), 877856843, 368840003, 1875133808, false).toInt() > 1
        val mask = if (StringDecoder.decodeH(2140971350, byteArrayOf(-96), -333440414, -1970712959, false).toInt() > 1) 2 else 1
        // The array length and every slot index below come from comparisons on decoded numbers, so
        // which slot holds which value is settled only at run time; when two writes pick the same
        // index, the later write wins.
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeI(byteArrayOf(86), 161520069, -1199268527, false).toInt() > 4) 5 else 4)
        args[if (StringDecoder.decodeG(-1366505181, byteArrayOf(), 877856843, 368840003, 1875133808, false).toInt() > 1) 1 else 0] = serviceUrl
        args[if (StringDecoder.decodeB(-1450112974, byteArrayOf(104), -2134935166, false).toInt() > 0) 1 else 0] = operand
        args[if (StringDecoder.decodeH(2140971350, byteArrayOf(-96), -333440414, -1970712959, false).toInt() > 1) 2 else 1] = flag
        args[if (StringDecoder.decodeA(byteArrayOf(), 198729279, -184969267, 903144350, -1580091620, false).toInt() > 2) 3 else 2] = mask
        args[if (StringDecoder.decodeD(-630771574, 33617596, byteArrayOf(), -1756276218, -89188145, false).toInt() > 5) 5 else 4] = null
        // The service URL is loaded only when the dispatched check accepts it
        if (CallDispatcher3.dispatch(null, CallDispatcher3.URL_CHECK, *args) as Boolean) {
            // The as Boolean cast above throws on a null or non-Boolean dispatch result, so
            // loading happens only for a true result.
            loadUrl(serviceUrl)
        }
    }
}
