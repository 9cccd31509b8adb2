/*
 * Groups eight required, non-null strings into one immutable request object.
 */
package net.ib.android.smcard.refac.data.aflcard

/**
 * Generated equals, hashCode and copy cover all eight fields.
 */
data class VerifyCertRequest(
    val pbcrtSappChnlDvC: String,
    val pbcrtSappProcsDvC: String,
    val dgtlMmbrDvC: String,
    val sesInfCn: String,
    val hsVdRrnoChoYn: String,
    val signMsgCn: String,
    val spacdSignImgCne: String,
    val rrnoe: String
)
