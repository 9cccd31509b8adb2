package unnamed

data class CertVerifyResult(
    val errorMsg: String,
    var signMsg: String = StringDecoder.decode(ByteArray(0), 1351050830, -202798849, 936670964, 1778606524, false),
    val vid: String = StringDecoder.decode(ByteArray(0), 1351050830, -202798849, 936670964, 1778606524, false),
) {
    // vid is appended directly after signMsg, without its own label.
    override fun toString(): String = "CertVerifyResult(errorMsg=$errorMsg, signMsg=$signMsg$vid)"
}
