package net.ib.android.smcard.refac.data.signup

/**
 * description : 로그인 RequestDTO
 */
data class LoginRequest(
    val mblDvcDrmNo:String,
    val mnmCstMngtNo:String,
    val mnmCtfSn:Int,
    val mnmLgnCtfTpDvC: String,
    val lvbdCtfMesUseYn: String,
    val autoLgnUseYn: String
)
