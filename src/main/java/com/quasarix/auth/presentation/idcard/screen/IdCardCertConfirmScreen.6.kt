/*
 * Builds a Compose preview that renders DlnCodeContentUnit with a sixteen-entry area-code list, a
 * one-entry selected list and an initial code. Every text, and the index of several slots, comes
 * from a StringDecoder call. The array is filled slot by slot and then spread into the model's
 * list, so slot order is the order the unit receives. The selection callback packs the picked code
 * and a decoded label into an argument array and passes it to CallDispatcher2.dispatch with a null
 * first argument and the dispatcher's code-selected call id.
 */
package com.quasarix.auth.presentation.idcard.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.quasarix.auth.domain.model.CodeDataModel
import com.quasarix.auth.domain.model.DriverLicenseAreaCodeDataModel
import unnamed.CallDispatcher2
import unnamed.StringDecoder

// Slot positions and texts are all produced at runtime by the string decoder.
@Preview(screenWidthDp = 320, showBackground = true)
@Composable
fun PreviewDriverLicenseAreaCodeContent320() {
    // All sixteen slots start null. The unchecked cast changes only the static type, so any slot
    // that no assignment below reaches stays null inside the list handed to the model.
    @Suppress("UNCHECKED_CAST")
    val areaCodes = arrayOfNulls<CodeDataModel>(16) as Array<CodeDataModel>
    // The slot is 1 when the decoded text parses to more than 1, otherwise 0. toInt throws
    // NumberFormatException if that text is not a whole number. The value and name keys used here
    // appear again in initialCode below.
    areaCodes[if (StringDecoder.decodeBytesTwoKeys(byteArrayOf(), 1808546564, 1884119647, false).toInt() > 1) 1 else 0] =
        CodeDataModel(
            value = StringDecoder.decodeTwoKeysBytes(1154463763, -1373702007, byteArrayOf(), false),
            name = StringDecoder.decodeTwoKeysBytes(823217487, 439387813, byteArrayOf(), false)
        )
    // This entry also lands in slot 0 or 1, taking 1 when the decoded number is positive. If it
    // picks the same slot as the previous entry, it replaces that entry.
    areaCodes[if (StringDecoder.decodeTwoKeysBytesTwoKeys(921603713, -501137070, byteArrayOf(), -302359602, -823873531, false).toInt() > 0) 1 else 0] =
        CodeDataModel(
            value = StringDecoder.decodeTwoKeysBytes(-613425756, 720307307, byteArrayOf(), false),
            name = StringDecoder.decodeThreeKeysBytesKey(-1491832012, 1227594640, -206240660, byteArrayOf(), -1279481197, false)
        )
    // Slot 3 for a decoded number above 3, else slot 2. The identical decoder call later sets the
    // size of the callback's argument array.
    areaCodes[if (StringDecoder.decodeBytesFourKeys(byteArrayOf(), 1732627506, 27015316, 357333124, -507338051, false).toInt() > 3) 3 else 2] =
        CodeDataModel(
            value = StringDecoder.decodeBytesFourKeys(byteArrayOf(), -576212322, 1595804567, -529278993, -175034192, false),
            name = StringDecoder.decodeBytesFourKeys(byteArrayOf(), 506007044, -1878934861, -1323796390, -2111204481, false)
        )
    // Slot 4 when the decoded number exceeds 4, else slot 3, so it can share slot 3 with the entry
    // before it.
    areaCodes[if (StringDecoder.decodeKeyBytesTwoKeys(-588389274, byteArrayOf(), 1414846921, 1894596238, false).toInt() > 4) 4 else 3] =
        CodeDataModel(
            value = StringDecoder.decodeThreeKeysBytesKey(-1976260980, 1759370948, 1415811312, byteArrayOf(), -501671729, false),
            name = StringDecoder.decodeFourKeysBytes(1070678660, 1959627035, 138577185, -2127258351, byteArrayOf(), false)
        )
    // Slot 5 only for a decoded number above 5, else slot 4.
    areaCodes[if (StringDecoder.decodeThreeKeysBytesKey(-1483871730, 1210767453, 55246126, byteArrayOf(), -1759229562, false).toInt() > 5) 5 else 4] =
        CodeDataModel(
            value = StringDecoder.decodeThreeKeysBytes(2127904849, 1821403072, -2108182728, byteArrayOf(), false),
            name = StringDecoder.decodeTwoKeysBytes(1760281860, -2146953517, byteArrayOf(), false)
        )
    // The threshold here is 4, not 5, so a decoded 5 picks slot 5 here, while the same number
    // sends the previous entry to slot 4.
    areaCodes[if (StringDecoder.decodeKeyBytesKey(1902534205, byteArrayOf(), 1328306986, false).toInt() > 4) 5 else 4] =
        CodeDataModel(
            value = StringDecoder.decodeBytesFourKeys(byteArrayOf(), 653709675, -689977427, -1386118486, 1041332979, false),
            name = StringDecoder.decodeKeyBytesThreeKeys(799739119, byteArrayOf(), -1489164523, -644459178, 1424866580, false)
        )
    // From here on, slots 6 through 15 are fixed, with one entry each.
    areaCodes[6] = CodeDataModel(
        value = StringDecoder.decodeTwoKeysBytesTwoKeys(615988723, 1642219523, byteArrayOf(), -966094966, -2062968010, false),
        name = StringDecoder.decodeBytesTwoKeys(byteArrayOf(), 71155776, 1469358063, false)
    )
    areaCodes[7] = CodeDataModel(
        value = StringDecoder.decodeKeyBytesTwoKeys(-1022215916, byteArrayOf(), -2135637261, -1729442049, false),
        name = StringDecoder.decodeKeyBytesThreeKeys(-1652953056, byteArrayOf(), 954195559, -14840151, -1731358137, false)
    )
    areaCodes[8] = CodeDataModel(
        value = StringDecoder.decodeKeyBytesKey(1722020943, byteArrayOf(), 904363454, false),
        name = StringDecoder.decodeKeyBytesTwoKeys(2051947172, byteArrayOf(), 2140545034, 1898416868, false)
    )
    areaCodes[9] = CodeDataModel(
        value = StringDecoder.decodeKeyBytesTwoKeys(362515240, byteArrayOf(), 281099560, -259665200, false),
        name = StringDecoder.decodeTwoKeysBytesKey(-976886737, 509530668, byteArrayOf(), 1221307827, false)
    )
    areaCodes[10] = CodeDataModel(
        value = StringDecoder.decodeThreeKeysBytesKey(2068835059, -1813159021, 732602357, byteArrayOf(), 1372746091, false),
        name = StringDecoder.decodeTwoKeysBytesKey(522875669, -1976229344, byteArrayOf(), -1505810423, false)
    )
    areaCodes[11] = CodeDataModel(
        value = StringDecoder.decodeTwoKeysBytes(-65622230, 2064086046, byteArrayOf(), false),
        name = StringDecoder.decodeFourKeysBytes(-275063696, -1785784625, 575532967, -485298363, byteArrayOf(), false)
    )
    areaCodes[12] = CodeDataModel(
        value = StringDecoder.decodeTwoKeysBytesTwoKeys(1164842377, -1967550988, byteArrayOf(), -701972242, -397771904, false),
        name = StringDecoder.decodeTwoKeysBytesTwoKeys(1917490360, -1164971218, byteArrayOf(), -89516795, 1902474962, false)
    )
    areaCodes[13] = CodeDataModel(
        value = StringDecoder.decodeKeyBytesThreeKeys(15002731, byteArrayOf(), 83842894, 726036152, -702648008, false),
        name = StringDecoder.decodeTwoKeysBytesTwoKeys(1260259308, 1636362794, byteArrayOf(), -1477223743, -1427409884, false)
    )
    areaCodes[14] = CodeDataModel(
        value = StringDecoder.decodeTwoKeysBytesKey(-2079547311, 740491520, byteArrayOf(), 976732231, false),
        name = StringDecoder.decodeKeyBytesThreeKeys(-1836770758, byteArrayOf(), -1754800119, -1616579910, -1476769673, false)
    )
    // Index 15 is the last slot the sixteen-element array allows.
    areaCodes[15] = CodeDataModel(
        value = StringDecoder.decodeBytesTwoKeys(byteArrayOf(), 595322461, -510339372, false),
        name = StringDecoder.decodeBytesThreeKeys(byteArrayOf(), 166506926, 1281746080, -1638912914, false)
    )
    // initialCode is decoded from the same key pairs as the first conditionally placed entry, so
    // it matches that entry's value and name whenever the decoder returns the same text for the
    // same arguments. In the callback, the argument array holds one element when the decoded
    // number is at most 1, else two. The code and the label take their indexes from the same
    // decoder calls that placed the first two area codes. onUnknownPress does nothing.
    DlnCodeContentUnit(
        model = DriverLicenseAreaCodeDataModel(
            areaCodes = listOf(*areaCodes),
            selectedAreaCode = listOf(
                CodeDataModel(
                    value = StringDecoder.decodeTwoKeysBytes(-377373739, 2114045071, byteArrayOf(), false),
                    name = StringDecoder.decodeBytesFourKeys(byteArrayOf(), 994464298, -913385543, 73448240, -1185407066, false)
                )
            )
        ),
        initialCode = CodeDataModel(
            value = StringDecoder.decodeTwoKeysBytes(1154463763, -1373702007, byteArrayOf(), false),
            name = StringDecoder.decodeTwoKeysBytes(823217487, 439387813, byteArrayOf(), false)
        ),
        onCodeSelected = { code ->
            // Reports the picked code through the dispatcher.
            val label = StringDecoder.decodeThreeKeysBytes(-771158321, 924945514, -543377404, byteArrayOf(), false)
            val callId = CallDispatcher2.codeSelectedCallId
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decodeBytesFourKeys(byteArrayOf(), 1732627506, 27015316, 357333124, -507338051, false).toInt() <= 1) 1 else 2
            )
            args[if (StringDecoder.decodeBytesTwoKeys(byteArrayOf(), 1808546564, 1884119647, false).toInt() > 1) 1 else 0] = code
            args[if (StringDecoder.decodeTwoKeysBytesTwoKeys(921603713, -501137070, byteArrayOf(), -302359602, -823873531, false).toInt() > 0) 1 else 0] = label
            CallDispatcher2.dispatch(null, callId, args)
        },
        onUnknownPress = {},
    )
}
