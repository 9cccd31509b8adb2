package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName

data class PhoneAuthResult(
    @SerializedName("")val ctfRspC: String,              //응답 코드
    @SerializedName("mnmCtfSn")val mnmCtfSn: Int,        //인증 일련번호
    @SerializedName("")val rspC: String,                 //응답 코드
    @SerializedName("rspMsg")val rspMsg: String          //응답 메시지

) {


}
