/*
 * Gson fills this data class from a response with a result code and its message.
 */
package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName

data class QuasarixKeepLogin(
        @SerializedName("")     // 결과코드
        val rspC: String,
        @SerializedName("")      // 결과내용
        val rspCCn: String
)
