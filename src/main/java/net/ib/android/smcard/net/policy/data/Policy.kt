/*
 * Holds a Gson-parsed policy with an optional timestamp, and isValid checks only that the data
 * section was present, even if every section inside it is null.
 */
package net.ib.android.smcard.net.policy.data

import com.google.gson.annotations.SerializedName

data class Policy(
    @SerializedName("timeStamp") val timeStamp:Long? = null,
    @SerializedName("data") val data:Data? = null
) {
    fun isValid() : Boolean {
        return data != null
    }
}
