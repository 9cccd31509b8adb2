/*
 * Holds the five string values of an auto-login registration request, with Gson SerializedName
 * annotations setting the JSON key for each property.
 */
package com.quasarix.autologin.data.model.request

import com.google.gson.annotations.SerializedName

data class RegisterAutoLoginReq(
     @SerializedName("mnmCstMngtNo") val mnmCstMngtNo: String,
     @SerializedName("ctfTknCn") val ctfTknCn: String,
     @SerializedName("") val mnmHsCtfTpDvC: String,
     @SerializedName("mpblKeyCn") val mpblKeyCn: String,
     @SerializedName("uuid") val uuid: String
) {
    /**
     * Returns text holding all five field values, with only mnmCstMngtNo and uuid preceded by
     * their names.
     */
    override fun toString(): String =
        "RegisterAutoLoginReq(mnmCstMngtNo=" + mnmCstMngtNo + "" + ctfTknCn + "" +
            mnmHsCtfTpDvC + "" + mpblKeyCn + ", uuid=" + uuid + ")"
}
