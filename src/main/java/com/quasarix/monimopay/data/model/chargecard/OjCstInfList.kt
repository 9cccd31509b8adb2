/*
 * Holds one record of seven string fields that Gson maps to and from JSON through the
 * SerializedName and Expose annotations, and renders them back as a single string through
 * toString. Every field defaults to the result of the same StringDecoder.decode call.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import unnamed.StringDecoder

/**
 * Default arguments are evaluated at each construction, so an instance built without arguments
 * runs that decode call once for every field.
 */
data class OjCstInfList (
    @SerializedName("ojCstMngtNo")
    @Expose
    var ojCstMngtNo: String = StringDecoder.decode(838061823, -1520442121, byteArrayOf(), 891709236, false),
    @SerializedName("")
    @Expose
    var ojCstPpymCdnoId: String = StringDecoder.decode(838061823, -1520442121, byteArrayOf(), 891709236, false),
    @SerializedName("ojCstNm")
    @Expose
    var ojCstNm: String = StringDecoder.decode(838061823, -1520442121, byteArrayOf(), 891709236, false),
    @SerializedName("")
    @Expose
    var ojCstSpacdHvCardId: String = StringDecoder.decode(838061823, -1520442121, byteArrayOf(), 891709236, false),
    @SerializedName("")
    @Expose
    var ojCstMsgC: String = StringDecoder.decode(838061823, -1520442121, byteArrayOf(), 891709236, false),
    @SerializedName("")
    @Expose
    var ojCstSpacdMbYn: String = StringDecoder.decode(838061823, -1520442121, byteArrayOf(), 891709236, false),
    @SerializedName("")
    @Expose
    var ojCstPushUseYn: String = StringDecoder.decode(838061823, -1520442121, byteArrayOf(), 891709236, false)
) {
    override fun toString(): String {
        // Joins all seven fields in declaration order, with fixed literal pieces between them.
        return "" + ojCstMngtNo + "" + ojCstPpymCdnoId + "" +
                ojCstNm + "" + ojCstSpacdHvCardId + "" + ojCstMsgC +
                "" + ojCstSpacdMbYn + "" + ojCstPushUseYn + ""
    }
}
