/*
 * Holds the request body for the call bound in init to ApcApi.API_APC_CHECK_THIRD_PARTY_CARD_PW,
 * with string fields that Gson writes under their @SerializedName keys. Construction passes the
 * preference store to ApiReq, binds the API info, and then gives each field its start value
 * directly through the backing field. After that, each assignment runs a custom setter: it decodes
 * a string, builds an argument array holding the new value and that string, and calls
 * CallDispatcher2.dispatch with the current setterHookId. Only then does it store the value. The
 * setters have no equality check, so dispatch runs on every write, even when the value does not
 * change.
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.CallDispatcher2
import unnamed.StringDecoder

/**
 * The preference store goes only to the ApiReq constructor. It is not declared as a val here, so
 * this class keeps no reference to it.
 */
class SAPCMM1101S01Req(
    preferenceStore: AppPreferenceStore
) : ApiReq(preferenceStore) {

    init {
        // This init block comes before every property initializer in the text, so Kotlin runs it
        // first. The API info is set before any field has its start value.
        setApiInfo(ApcApi.API_APC_CHECK_THIRD_PARTY_CARD_PW)
    }

    // Each setter hands the new value to the dispatcher before storing it.
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = StringDecoder.decode(byteArrayOf(), -1584435839, 1217769207, false)
        set(value) {
            // The string is decoded again on every set, with the same fixed arguments each time.
            // It is passed to dispatch next to the new value.
            val s = StringDecoder.decodeSeeded(-1187859952, 1873909184, -204981441, -810967861, byteArrayOf(), false)
            // The hook id is read on each call rather than cached. A later change to
            // CallDispatcher2.setterHookId affects the next set.
            val i = CallDispatcher2.setterHookId
            // The array length is 2 when the decoded number is at most 3, and 3 otherwise. In the
            // 3 case, nothing below writes the third slot, so it stays null.
            val os = arrayOfNulls<Any>(if (StringDecoder.decodeSeeded(-10396037, 265209074, 75628364, 925774716, byteArrayOf(), false).toInt() <= 3) 2 else 3)
            // The new value goes into slot 1 when the decoded number is greater than 1, and into
            // slot 0 otherwise.
            os[if (StringDecoder.decodeKeyed(byteArrayOf(), -492005106, -2030377404, 239952094, 740545798, false).toInt() > 1) 1 else 0] = value
            // The slot is chosen by a separate check. Because this write comes after the value's,
            // s replaces the value if both checks pick the same slot.
            os[if (StringDecoder.decodeSeeded(-1214276151, 1156662345, 351533247, -770217390, byteArrayOf(), false).toInt() <= 0) 0 else 1] = s
            // The first argument is null. If dispatch throws, the next line is never reached and
            // the property keeps its previous value.
            CallDispatcher2.dispatch(null, i, os)
            // The value is stored only after dispatch returns, so dispatch runs while the getter
            // still returns the old value.
            field = value
        }

    /**
     * Gson uses the annotation string as the JSON key. Renaming the Kotlin property leaves the
     * wire format unchanged, but editing the annotation changes it.
     */
    @SerializedName("oacdCdcoDvC")
    var oacdCdcoDvC: String = StringDecoder.decode(byteArrayOf(), -1584435839, 1217769207, false)
        set(value) {
            val s = StringDecoder.decodeSeeded(-1187859952, 1873909184, -204981441, -810967861, byteArrayOf(), false)
            val i = CallDispatcher2.setterHookId
            val os = arrayOfNulls<Any>(if (StringDecoder.decodeSeeded(-10396037, 265209074, 75628364, 925774716, byteArrayOf(), false).toInt() <= 3) 2 else 3)
            os[if (StringDecoder.decodeKeyed(byteArrayOf(), -492005106, -2030377404, 239952094, 740545798, false).toInt() > 1) 1 else 0] = value
            os[if (StringDecoder.decodeSeeded(-1214276151, 1156662345, 351533247, -770217390, byteArrayOf(), false).toInt() <= 0) 0 else 1] = s
            CallDispatcher2.dispatch(null, i, os)
            field = value
        }

    /**
     * Property initializers write the backing field directly and skip the custom setter, so
     * construction never calls dispatch. Dispatch runs only on later assignments.
     */
    @SerializedName("cardPassword")
    var cardPassword: String = StringDecoder.decode(byteArrayOf(), -1584435839, 1217769207, false)
        set(value) {
            val s = StringDecoder.decodeSeeded(-1187859952, 1873909184, -204981441, -810967861, byteArrayOf(), false)
            val i = CallDispatcher2.setterHookId
            // Unlike the setters above, this array length is 2 when the decoded number is greater
            // than 1, and 1 otherwise. The two index checks that follow are the same as before.
            val os = arrayOfNulls<Any>(if (StringDecoder.decodeSeeded(-10396037, 265209074, 75628364, 925774716, byteArrayOf(), false).toInt() > 1) 2 else 1)
            os[if (StringDecoder.decodeKeyed(byteArrayOf(), -492005106, -2030377404, 239952094, 740545798, false).toInt() > 1) 1 else 0] = value
            os[if (StringDecoder.decodeSeeded(-1214276151, 1156662345, 351533247, -770217390, byteArrayOf(), false).toInt() <= 0) 0 else 1] = s
            CallDispatcher2.dispatch(null, i, os)
            field = value
        }

    /**
     * This setter sizes its argument array with the same greater-than-1 rule as the cardPassword
     * setter.
     */
    @SerializedName("authReqType")
    var authReqType: String = StringDecoder.decode(byteArrayOf(), -1584435839, 1217769207, false)
        set(value) {
            val s = StringDecoder.decodeSeeded(-1187859952, 1873909184, -204981441, -810967861, byteArrayOf(), false)
            val i = CallDispatcher2.setterHookId
            // The length rule here is the 2-or-1 variant, copied from the cardPassword setter.
            val os = arrayOfNulls<Any>(if (StringDecoder.decodeSeeded(-10396037, 265209074, 75628364, 925774716, byteArrayOf(), false).toInt() > 1) 2 else 1)
            os[if (StringDecoder.decodeKeyed(byteArrayOf(), -492005106, -2030377404, 239952094, 740545798, false).toInt() > 1) 1 else 0] = value
            os[if (StringDecoder.decodeSeeded(-1214276151, 1156662345, 351533247, -770217390, byteArrayOf(), false).toInt() <= 0) 0 else 1] = s
            CallDispatcher2.dispatch(null, i, os)
            field = value
        }

    /**
     * From this field on, the setters go back to the 2-or-3 length rule.
     */
    @SerializedName("oacdCnfmCardId")
    var oacdCnfmCardId: String = StringDecoder.decode(byteArrayOf(), -1584435839, 1217769207, false)
        set(value) {
            val s = StringDecoder.decodeSeeded(-1187859952, 1873909184, -204981441, -810967861, byteArrayOf(), false)
            val i = CallDispatcher2.setterHookId
            val os = arrayOfNulls<Any>(if (StringDecoder.decodeSeeded(-10396037, 265209074, 75628364, 925774716, byteArrayOf(), false).toInt() <= 3) 2 else 3)
            os[if (StringDecoder.decodeKeyed(byteArrayOf(), -492005106, -2030377404, 239952094, 740545798, false).toInt() > 1) 1 else 0] = value
            os[if (StringDecoder.decodeSeeded(-1214276151, 1156662345, 351533247, -770217390, byteArrayOf(), false).toInt() <= 0) 0 else 1] = s
            CallDispatcher2.dispatch(null, i, os)
            field = value
        }

    /**
     * The card number is spread over four separately serialized fields. Any field a caller leaves
     * unset is still written with its decoded start value, because the start value is non-null.
     */
    @SerializedName("cardNumber1")
    var cardNumber1: String = StringDecoder.decode(byteArrayOf(), -1584435839, 1217769207, false)
        set(value) {
            val s = StringDecoder.decodeSeeded(-1187859952, 1873909184, -204981441, -810967861, byteArrayOf(), false)
            val i = CallDispatcher2.setterHookId
            val os = arrayOfNulls<Any>(if (StringDecoder.decodeSeeded(-10396037, 265209074, 75628364, 925774716, byteArrayOf(), false).toInt() <= 3) 2 else 3)
            os[if (StringDecoder.decodeKeyed(byteArrayOf(), -492005106, -2030377404, 239952094, 740545798, false).toInt() > 1) 1 else 0] = value
            os[if (StringDecoder.decodeSeeded(-1214276151, 1156662345, 351533247, -770217390, byteArrayOf(), false).toInt() <= 0) 0 else 1] = s
            CallDispatcher2.dispatch(null, i, os)
            field = value
        }

    /**
     * This setter and the ones for cardNumber3 and cardNumber4 repeat the cardNumber1 steps
     * exactly. A change to one must be copied to the others to keep them alike.
     */
    @SerializedName("cardNumber2")
    var cardNumber2: String = StringDecoder.decode(byteArrayOf(), -1584435839, 1217769207, false)
        set(value) {
            val s = StringDecoder.decodeSeeded(-1187859952, 1873909184, -204981441, -810967861, byteArrayOf(), false)
            val i = CallDispatcher2.setterHookId
            val os = arrayOfNulls<Any>(if (StringDecoder.decodeSeeded(-10396037, 265209074, 75628364, 925774716, byteArrayOf(), false).toInt() <= 3) 2 else 3)
            os[if (StringDecoder.decodeKeyed(byteArrayOf(), -492005106, -2030377404, 239952094, 740545798, false).toInt() > 1) 1 else 0] = value
            os[if (StringDecoder.decodeSeeded(-1214276151, 1156662345, 351533247, -770217390, byteArrayOf(), false).toInt() <= 0) 0 else 1] = s
            CallDispatcher2.dispatch(null, i, os)
            field = value
        }

    @SerializedName("cardNumber3")
    var cardNumber3: String = StringDecoder.decode(byteArrayOf(), -1584435839, 1217769207, false)
        set(value) {
            val s = StringDecoder.decodeSeeded(-1187859952, 1873909184, -204981441, -810967861, byteArrayOf(), false)
            val i = CallDispatcher2.setterHookId
            val os = arrayOfNulls<Any>(if (StringDecoder.decodeSeeded(-10396037, 265209074, 75628364, 925774716, byteArrayOf(), false).toInt() <= 3) 2 else 3)
            os[if (StringDecoder.decodeKeyed(byteArrayOf(), -492005106, -2030377404, 239952094, 740545798, false).toInt() > 1) 1 else 0] = value
            os[if (StringDecoder.decodeSeeded(-1214276151, 1156662345, 351533247, -770217390, byteArrayOf(), false).toInt() <= 0) 0 else 1] = s
            CallDispatcher2.dispatch(null, i, os)
            field = value
        }

    @SerializedName("cardNumber4")
    var cardNumber4: String = StringDecoder.decode(byteArrayOf(), -1584435839, 1217769207, false)
        set(value) {
            val s = StringDecoder.decodeSeeded(-1187859952, 1873909184, -204981441, -810967861, byteArrayOf(), false)
            val i = CallDispatcher2.setterHookId
            val os = arrayOfNulls<Any>(if (StringDecoder.decodeSeeded(-10396037, 265209074, 75628364, 925774716, byteArrayOf(), false).toInt() <= 3) 2 else 3)
            os[if (StringDecoder.decodeKeyed(byteArrayOf(), -492005106, -2030377404, 239952094, 740545798, false).toInt() > 1) 1 else 0] = value
            os[if (StringDecoder.decodeSeeded(-1214276151, 1156662345, 351533247, -770217390, byteArrayOf(), false).toInt() <= 0) 0 else 1] = s
            CallDispatcher2.dispatch(null, i, os)
            field = value
        }

    /**
     * The setter stores the string as given. Nothing in this class checks its format or length
     * before it is serialized.
     */
    @SerializedName("expireDate")
    var expireDate: String = StringDecoder.decode(byteArrayOf(), -1584435839, 1217769207, false)
        set(value) {
            val s = StringDecoder.decodeSeeded(-1187859952, 1873909184, -204981441, -810967861, byteArrayOf(), false)
            val i = CallDispatcher2.setterHookId
            val os = arrayOfNulls<Any>(if (StringDecoder.decodeSeeded(-10396037, 265209074, 75628364, 925774716, byteArrayOf(), false).toInt() <= 3) 2 else 3)
            os[if (StringDecoder.decodeKeyed(byteArrayOf(), -492005106, -2030377404, 239952094, 740545798, false).toInt() > 1) 1 else 0] = value
            os[if (StringDecoder.decodeSeeded(-1214276151, 1156662345, 351533247, -770217390, byteArrayOf(), false).toInt() <= 0) 0 else 1] = s
            CallDispatcher2.dispatch(null, i, os)
            field = value
        }

    /**
     * The value goes to dispatch unchanged, as in every other setter. Nothing here trims or
     * validates it.
     */
    @SerializedName("cvc")
    var cvc: String = StringDecoder.decode(byteArrayOf(), -1584435839, 1217769207, false)
        set(value) {
            val s = StringDecoder.decodeSeeded(-1187859952, 1873909184, -204981441, -810967861, byteArrayOf(), false)
            val i = CallDispatcher2.setterHookId
            val os = arrayOfNulls<Any>(if (StringDecoder.decodeSeeded(-10396037, 265209074, 75628364, 925774716, byteArrayOf(), false).toInt() <= 3) 2 else 3)
            os[if (StringDecoder.decodeKeyed(byteArrayOf(), -492005106, -2030377404, 239952094, 740545798, false).toInt() > 1) 1 else 0] = value
            os[if (StringDecoder.decodeSeeded(-1214276151, 1156662345, 351533247, -770217390, byteArrayOf(), false).toInt() <= 0) 0 else 1] = s
            // As in the other setters, the argument array is built fresh for each call, so
            // dispatch never receives an array from an earlier assignment.
            CallDispatcher2.dispatch(null, i, os)
            field = value
        }
}
