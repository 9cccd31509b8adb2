/*
 * Builds two Compose previews from sample data. The first creates a blank bitmap sized from the
 * display density and wraps it with sample fields in IdCardCertRecognizeData. It converts that
 * through toModel into the state for IdCardCertConfirmScreenImpl, and sends each confirmed value
 * and any shown message to CallDispatcher.dispatch with EVENT_OUTPUT as the target. The second
 * fills a 16-slot array of CodeDataModel entries and pairs it with a one-entry type list in
 * DriverLicenseAreaCodeDataModel. It hands that to DlnCodeContentUnit, whose selection callback is
 * dispatched the same way. Every sample string, count and index comes from a StringCipher.decode
 * call, so the exact values are fixed only at run time.
 */
package com.quasarix.auth.presentation.idcard.screen

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.platform.LocalContext
import com.quasarix.auth.domain.model.CodeDataModel
import com.quasarix.auth.domain.model.DriverLicenseAreaCodeDataModel
import com.quasarix.auth.presentation.idcard.data.IdCardCertState
import com.quasarix.auth.presentation.idcard.util.toModel
import com.quasarix.util.compose.theme.Color_FFC000
import unnamed.CallDispatcher
import unnamed.IdCardCertRecognizeData
import unnamed.StringCipher

// Preview of the ID card confirmation screen filled with a sample recognition result.
@Composable
fun PreviewConfirmByIdcard320() {
    val context = LocalContext.current
    // Converts 312 density-independent units to pixels with the system display density, so a
    // density of 2.0 gives 624 pixels, and toInt drops any fraction.
    val width = (312 * Resources.getSystem().displayMetrics.density).toInt()
    // The bitmap is 312 by 196 in dp terms, so at density 3.0 it is 936 by 588 pixels. It is
    // created blank in ARGB_8888 with the color space of Color_FFC000, then turned into an Android
    // Bitmap for the recognition data.
    val bitmap = ImageBitmap(
        width,
        (196 * Resources.getSystem().displayMetrics.density).toInt(),
        ImageBitmapConfig.Argb8888,
        colorSpace = Color_FFC000.colorSpace
    ).asAndroidBitmap()
    // The second argument is a Boolean made by comparing a decoded number with zero, and the last
    // four are decoded strings. toModel turns this raw recognition data into the model type that
    // IdCardCertState takes.
    val recognizeDataModel = IdCardCertRecognizeData(
        bitmap,
        StringCipher.decode(921603713, -501137070, byteArrayOf(), -302359602, -823873531, false).toInt() > 0,
        StringCipher.decode(byteArrayOf(), -1196476037, 1053643347, -319453106, 1779753215, false),
        StringCipher.decode(byteArrayOf(), 1258978212, 6077674, 237544502, false),
        StringCipher.decode(235549128, -1330377985, 2021229537, byteArrayOf(), 1708249422, false),
        StringCipher.decode(1667042786, 932672303, byteArrayOf(), false)
    ).toModel()
    // Only recognizeDataModel is passed, so every other IdCardCertState property keeps its default
    // value.
    val idCardCertState = IdCardCertState(recognizeDataModel = recognizeDataModel)
    // The confirm callback ignores its Boolean and dispatches the four remaining values one after
    // another, in order. Each goes in its own args array to CallDispatcher.dispatch, with null as
    // the first argument and EVENT_OUTPUT as the target. The value and a decoded label take slots
    // chosen by comparing decoded numbers. The array length is chosen the same way, for example 3
    // when the decoded size exceeds 3 and otherwise 2. onShowMessage follows the same pattern with
    // a different label.
    IdCardCertConfirmScreenImpl(
        state = idCardCertState,
        onConfirm = { _: Boolean, first, second, third, fourth ->
            val firstLabel = StringCipher.decode(-2137384642, -1084453955, -1033315358, byteArrayOf(), false)
            val firstTarget = CallDispatcher.EVENT_OUTPUT
            val firstSize = StringCipher.decode(byteArrayOf(), 1732627506, 27015316, 357333124, -507338051, false).toInt()
            val firstArgs = arrayOfNulls<Any>(if (firstSize > 3) 3 else 2)
            firstArgs[if (StringCipher.decode(byteArrayOf(), 1808546564, 1884119647, false).toInt() > 1) 1 else 0] = first
            firstArgs[if (StringCipher.decode(921603713, -501137070, byteArrayOf(), -302359602, -823873531, false).toInt() > 0) 1 else 0] = firstLabel
            CallDispatcher.dispatch(null, firstTarget, firstArgs)

            val secondLabel = StringCipher.decode(-2137384642, -1084453955, -1033315358, byteArrayOf(), false)
            val secondTarget = CallDispatcher.EVENT_OUTPUT
            val secondArgs = arrayOfNulls<Any>(
                if (StringCipher.decode(byteArrayOf(), 1732627506, 27015316, 357333124, -507338051, false).toInt() > 1) 2 else 1
            )
            secondArgs[if (StringCipher.decode(byteArrayOf(), 1808546564, 1884119647, false).toInt() > 1) 1 else 0] = second
            secondArgs[if (StringCipher.decode(921603713, -501137070, byteArrayOf(), -302359602, -823873531, false).toInt() > 0) 1 else 0] = secondLabel
            CallDispatcher.dispatch(null, secondTarget, secondArgs)

            val thirdLabel = StringCipher.decode(-2137384642, -1084453955, -1033315358, byteArrayOf(), false)
            val thirdTarget = CallDispatcher.EVENT_OUTPUT
            val thirdArgs = arrayOfNulls<Any>(
                if (StringCipher.decode(byteArrayOf(), 1732627506, 27015316, 357333124, -507338051, false).toInt() <= 3) 2 else 3
            )
            thirdArgs[if (StringCipher.decode(byteArrayOf(), 1808546564, 1884119647, false).toInt() > 1) 1 else 0] = third
            thirdArgs[if (StringCipher.decode(921603713, -501137070, byteArrayOf(), -302359602, -823873531, false).toInt() > 0) 1 else 0] = thirdLabel
            CallDispatcher.dispatch(null, thirdTarget, thirdArgs)

            val fourthLabel = StringCipher.decode(-2137384642, -1084453955, -1033315358, byteArrayOf(), false)
            val fourthTarget = CallDispatcher.EVENT_OUTPUT
            val fourthArgs = arrayOfNulls<Any>(
                if (StringCipher.decode(byteArrayOf(), 1732627506, 27015316, 357333124, -507338051, false).toInt() > 1) 2 else 1
            )
            fourthArgs[0] = fourth
            fourthArgs[1] = fourthLabel
            CallDispatcher.dispatch(null, fourthTarget, fourthArgs)
        },
        onAgreeChange = { _: Boolean -> },
        onBackClick = {},
        onShowMessage = { message ->
            val label = StringCipher.decode(-771158321, 924945514, -543377404, byteArrayOf(), false)
            val target = CallDispatcher.EVENT_OUTPUT
            val args = arrayOfNulls<Any>(
                if (StringCipher.decode(byteArrayOf(), 1732627506, 27015316, 357333124, -507338051, false).toInt() <= 1) 1 else 2
            )
            args[if (StringCipher.decode(byteArrayOf(), 1808546564, 1884119647, false).toInt() > 1) 1 else 0] = message
            args[if (StringCipher.decode(921603713, -501137070, byteArrayOf(), -302359602, -823873531, false).toInt() > 0) 1 else 0] = label
            CallDispatcher.dispatch(null, target, args)
        }
    )
}

// Preview of the driver license area code content with a sample code list.
@Composable
fun PreviewDriverLicenseAreaCodeContent300() {
    // run builds the area and type lists in one expression, so the preview body receives only the
    // finished DriverLicenseAreaCodeDataModel.
    val driverLicenseAreaCodeDataModel = run {
        // Of the 16 slots, the first six get their index from decoded comparisons and the last ten
        // from fixed positions 6 through 15.
        val models = arrayOfNulls<CodeDataModel>(16)
        // Each entry pairs two decoded strings. Here the index is 1 when the decoded number
        // exceeds 1 and 0 otherwise.
        models[if (StringCipher.decode(byteArrayOf(), 1808546564, 1884119647, false).toInt() > 1) 1 else 0] = CodeDataModel(
            StringCipher.decode(1154463763, -1373702007, byteArrayOf(), false),
            StringCipher.decode(823217487, 439387813, byteArrayOf(), false)
        )
        // The index is 1 when the decoded number is positive and 0 otherwise, so which of slots 0
        // and 1 this entry lands in depends on the decoded value.
        models[if (StringCipher.decode(921603713, -501137070, byteArrayOf(), -302359602, -823873531, false).toInt() > 0) 1 else 0] = CodeDataModel(
            StringCipher.decode(-613425756, 720307307, byteArrayOf(), false),
            StringCipher.decode(-1491832012, 1227594640, -206240660, byteArrayOf(), -1279481197, false)
        )
        // The index is 2 when the decoded size exceeds 1 and 1 otherwise.
        models[if (StringCipher.decode(byteArrayOf(), 1732627506, 27015316, 357333124, -507338051, false).toInt() > 1) 2 else 1] = CodeDataModel(
            StringCipher.decode(byteArrayOf(), -576212322, 1595804567, -529278993, -175034192, false),
            StringCipher.decode(byteArrayOf(), 506007044, -1878934861, -1323796390, -2111204481, false)
        )
        // The index is 3 when the decoded number exceeds 2 and 2 otherwise.
        models[if (StringCipher.decode(-588389274, byteArrayOf(), 1414846921, 1894596238, false).toInt() > 2) 3 else 2] = CodeDataModel(
            StringCipher.decode(-1976260980, 1759370948, 1415811312, byteArrayOf(), -501671729, false),
            StringCipher.decode(1070678660, 1959627035, 138577185, -2127258351, byteArrayOf(), false)
        )
        // The index is 4 when the decoded number exceeds 3 and 3 otherwise.
        models[if (StringCipher.decode(-1483871730, 1210767453, 55246126, byteArrayOf(), -1759229562, false).toInt() > 3) 4 else 3] = CodeDataModel(
            StringCipher.decode(2127904849, 1821403072, -2108182728, byteArrayOf(), false),
            StringCipher.decode(1760281860, -2146953517, byteArrayOf(), false)
        )
        // The index is 6 when the decoded number exceeds 6 and 5 otherwise. The next assignment
        // writes slot 6 directly after this one.
        models[if (StringCipher.decode(1902534205, byteArrayOf(), 1328306986, false).toInt() > 6) 6 else 5] = CodeDataModel(
            StringCipher.decode(byteArrayOf(), 653709675, -689977427, -1386118486, 1041332979, false),
            StringCipher.decode(799739119, byteArrayOf(), -1489164523, -644459178, 1424866580, false)
        )
        // From here on the indices are fixed, filling slots 6 to 15 in order.
        models[6] = CodeDataModel(
            StringCipher.decode(615988723, 1642219523, byteArrayOf(), -966094966, -2062968010, false),
            StringCipher.decode(byteArrayOf(), 71155776, 1469358063, false)
        )
        models[7] = CodeDataModel(
            StringCipher.decode(-1022215916, byteArrayOf(), -2135637261, -1729442049, false),
            StringCipher.decode(-1652953056, byteArrayOf(), 954195559, -14840151, -1731358137, false)
        )
        models[8] = CodeDataModel(
            StringCipher.decode(1722020943, byteArrayOf(), 904363454, false),
            StringCipher.decode(2051947172, byteArrayOf(), 2140545034, 1898416868, false)
        )
        models[9] = CodeDataModel(
            StringCipher.decode(362515240, byteArrayOf(), 281099560, -259665200, false),
            StringCipher.decode(-976886737, 509530668, byteArrayOf(), 1221307827, false)
        )
        models[10] = CodeDataModel(
            StringCipher.decode(2068835059, -1813159021, 732602357, byteArrayOf(), 1372746091, false),
            StringCipher.decode(522875669, -1976229344, byteArrayOf(), -1505810423, false)
        )
        models[11] = CodeDataModel(
            StringCipher.decode(-65622230, 2064086046, byteArrayOf(), false),
            StringCipher.decode(-275063696, -1785784625, 575532967, -485298363, byteArrayOf(), false)
        )
        models[12] = CodeDataModel(
            StringCipher.decode(1164842377, -1967550988, byteArrayOf(), -701972242, -397771904, false),
            StringCipher.decode(1917490360, -1164971218, byteArrayOf(), -89516795, 1902474962, false)
        )
        models[13] = CodeDataModel(
            StringCipher.decode(15002731, byteArrayOf(), 83842894, 726036152, -702648008, false),
            StringCipher.decode(1260259308, 1636362794, byteArrayOf(), -1477223743, -1427409884, false)
        )
        models[14] = CodeDataModel(
            StringCipher.decode(-2079547311, 740491520, byteArrayOf(), 976732231, false),
            StringCipher.decode(-1836770758, byteArrayOf(), -1754800119, -1616579910, -1476769673, false)
        )
        models[15] = CodeDataModel(
            StringCipher.decode(byteArrayOf(), 595322461, -510339372, false),
            StringCipher.decode(byteArrayOf(), 166506926, 1281746080, -1638912914, false)
        )
        // The unchecked cast treats the nullable array as a list of non-null models. It holds only
        // if every one of the 16 slots has been assigned by the lines above.
        @Suppress("UNCHECKED_CAST")
        val areaCodes = listOf(*models) as List<CodeDataModel>
        // The type list has one entry. The same pair of decoded strings is built again below as
        // the code that starts out selected.
        val typeCodes = listOf(
            CodeDataModel(
                StringCipher.decode(-377373739, 2114045071, byteArrayOf(), false),
                StringCipher.decode(byteArrayOf(), 994464298, -913385543, 73448240, -1185407066, false)
            )
        )
        // The constructor takes the area codes first and the type codes second.
        DriverLicenseAreaCodeDataModel(areaCodes, typeCodes)
    }
    // DlnCodeContentUnit receives the data model, the starting selected code, a selection callback
    // and a dismiss handler that does nothing.
    DlnCodeContentUnit(
        driverLicenseAreaCodeDataModel,
        CodeDataModel(
            StringCipher.decode(-377373739, 2114045071, byteArrayOf(), false),
            StringCipher.decode(byteArrayOf(), 994464298, -913385543, 73448240, -1185407066, false)
        ),
        { selected ->
            val label = StringCipher.decode(-771158321, 924945514, -543377404, byteArrayOf(), false)
            val target = CallDispatcher.EVENT_OUTPUT
            // The array length is 3 when the decoded size exceeds 3 and 2 otherwise, so it always
            // has room for both slot 0 and slot 1.
            val args = arrayOfNulls<Any>(
                if (StringCipher.decode(byteArrayOf(), 1732627506, 27015316, 357333124, -507338051, false).toInt() > 3) 3 else 2
            )
            // The selected code goes in slot 1 when the decoded number exceeds 1 and in slot 0
            // otherwise. The label on the next line is placed by a separate decoded comparison.
            args[if (StringCipher.decode(byteArrayOf(), 1808546564, 1884119647, false).toInt() > 1) 1 else 0] = selected
            args[if (StringCipher.decode(921603713, -501137070, byteArrayOf(), -302359602, -823873531, false).toInt() > 0) 1 else 0] = label
            // As in the first preview, dispatch gets null, the EVENT_OUTPUT target and the filled
            // array, so a selection is only passed on and never changes the preview's state.
            CallDispatcher.dispatch(null, target, args)
        },
        onDismiss = {}
    )
}
