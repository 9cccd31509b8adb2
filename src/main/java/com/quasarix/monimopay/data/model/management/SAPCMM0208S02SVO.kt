/*
 * Holds a Gson-mapped payload of a customer management number, two further card strings and a list
 * of SAPCMM0208S02Card entries. Each string defaults to a StringDecoder result and the list
 * defaults to empty.
 */
package com.quasarix.monimopay.data.model.management

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

data class SAPCMM0208S02SVO(
    @Expose
    @SerializedName(/* value = */ "cstMngtNo")
    val cstMngtNo: String = StringDecoder.decodeString(518933382, -1330857914, -710547918, ByteArray(0), -812374268, false),
    @Expose

    @SerializedName(/* value = */ "cardEcn")
    val cardEcn: String = StringDecoder.decodeString(518933382, -1330857914, -710547918, ByteArray(0), -812374268, false),
    @Expose

    @SerializedName(/* value = */ "cdnoIdSum")
    val cdnoIdSum: String = StringDecoder.decodeString(518933382, -1330857914, -710547918, ByteArray(0), -812374268, false),

    @Expose
    @SerializedName(/* value = */ "spacdList")
    val spacdList: List<SAPCMM0208S02Card> = emptyList()
) {
    /**
     * Joins the three strings back to back with no separator, so their boundaries cannot be told
     * apart in the output, then appends the card list's own string form.
     */
    override fun toString(): String = "$cstMngtNo$cardEcn$cdnoIdSum, spacdList=$spacdList)"
}
