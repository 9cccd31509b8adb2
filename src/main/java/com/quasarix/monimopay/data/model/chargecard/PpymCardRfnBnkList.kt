/*
 * Holds one record that Gson fills from JSON, matching each property to the key given in its
 * @SerializedName. Every property is a mutable String except itcInsSeqn, an Int that defaults to
 * 0. Each String is given its default by the same STLcnt.STLcor call with identical arguments.
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor
 * on the JVM, which Gson can use, so any key missing from the JSON leaves that property at its
 * default. @Expose on every property keeps it serialized and deserialized when Gson is built to
 * exclude fields that lack that annotation.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import unnamed.STLcnt

/**
 * As a data class, its equals, hashCode, toString, copy and componentN functions cover all 23
 * constructor properties in declaration order, so component10() returns itcInsSeqn. Because the
 * properties are var, changing one after the object is placed in a hash-based set or map changes
 * its hash code, and the entry may no longer be found. For example, copy(itcInsSeqn = 5) returns a
 * new instance with only that value changed and every other property carried over.
 */
data class PpymCardRfnBnkList(
    @SerializedName("itcDrmId")
    @Expose
    var itcDrmId: String = STLcnt.STLcor(244293825, 2081853336, -827252450, 1957844909, byteArrayOf(), false),
    @SerializedName("sysLtChTs")
    @Expose
    var sysLtChTs: String = STLcnt.STLcor(244293825, 2081853336, -827252450, 1957844909, byteArrayOf(), false),
    @SerializedName("itcInsNm")
    @Expose
    var itcInsNm: String = STLcnt.STLcor(244293825, 2081853336, -827252450, 1957844909, byteArrayOf(), false),
    @SerializedName("itcEnm")
    @Expose
    var itcEnm: String = STLcnt.STLcor(244293825, 2081853336, -827252450, 1957844909, byteArrayOf(), false),
    @SerializedName("hgrItcInsNm")
    @Expose
    var hgrItcInsNm: String = STLcnt.STLcor(244293825, 2081853336, -827252450, 1957844909, byteArrayOf(), false),
    @SerializedName("")
    @Expose
    var sysBurC: String = STLcnt.STLcor(244293825, 2081853336, -827252450, 1957844909, byteArrayOf(), false),
    @SerializedName("itcInsCnstntCn")
    @Expose
    var itcInsCnstntCn: String = STLcnt.STLcor(244293825, 2081853336, -827252450, 1957844909, byteArrayOf(), false),
    @SerializedName("itcInsFrmlNm")
    @Expose
    var itcInsFrmlNm: String = STLcnt.STLcor(244293825, 2081853336, -827252450, 1957844909, byteArrayOf(), false),
    @SerializedName("itcIns")
    @Expose
    var itcIns: String = STLcnt.STLcor(244293825, 2081853336, -827252450, 1957844909, byteArrayOf(), false),
    @SerializedName("itcInsSeqn")
    @Expose
    var itcInsSeqn: Int = 0,
    @SerializedName("sysFstRgTs")
    @Expose
    var sysFstRgTs: String = STLcnt.STLcor(244293825, 2081853336, -827252450, 1957844909, byteArrayOf(), false),
    @SerializedName("sysFstRgUsid")
    @Expose
    var sysFstRgUsid: String = STLcnt.STLcor(244293825, 2081853336, -827252450, 1957844909, byteArrayOf(), false),
    @SerializedName("sysLtChUsid")
    @Expose
    var sysLtChUsid: String = STLcnt.STLcor(244293825, 2081853336, -827252450, 1957844909, byteArrayOf(), false),
    @SerializedName("vlStrtdt")
    @Expose
    var vlStrtdt: String = STLcnt.STLcor(244293825, 2081853336, -827252450, 1957844909, byteArrayOf(), false),
    @SerializedName("vlEnddt")
    @Expose
    var vlEnddt: String = STLcnt.STLcor(244293825, 2081853336, -827252450, 1957844909, byteArrayOf(), false),
    @SerializedName("itcClsfTpId")
    @Expose
    var itcClsfTpId: String = STLcnt.STLcor(244293825, 2081853336, -827252450, 1957844909, byteArrayOf(), false),
    @SerializedName("")
    @Expose
    var itcInsEnglAbbrNm: String = STLcnt.STLcor(244293825, 2081853336, -827252450, 1957844909, byteArrayOf(), false),
    @SerializedName("itcKnm")
    @Expose
    var itcKnm: String = STLcnt.STLcor(244293825, 2081853336, -827252450, 1957844909, byteArrayOf(), false),
    @SerializedName("metaTrsDt")
    @Expose
    var metaTrsDt: String = STLcnt.STLcor(244293825, 2081853336, -827252450, 1957844909, byteArrayOf(), false),
    @SerializedName("")
    @Expose
    var itcInsEnglFrmlNm: String = STLcnt.STLcor(244293825, 2081853336, -827252450, 1957844909, byteArrayOf(), false),
    @SerializedName("eaiProcsStc")
    @Expose
    var eaiProcsStc: String = STLcnt.STLcor(244293825, 2081853336, -827252450, 1957844909, byteArrayOf(), false),
    @SerializedName("hgrItcIns")
    @Expose
    var hgrItcIns: String = STLcnt.STLcor(244293825, 2081853336, -827252450, 1957844909, byteArrayOf(), false),
    @SerializedName("metaCrtTs")
    @Expose
    var metaCrtTs: String = STLcnt.STLcor(244293825, 2081853336, -827252450, 1957844909, byteArrayOf(), false),
)
