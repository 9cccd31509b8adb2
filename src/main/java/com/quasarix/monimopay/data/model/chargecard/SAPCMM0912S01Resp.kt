/*
 * Maps a response whose only field is a list of SpacdListItem entries. The list defaults to an
 * empty mutable list.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp

data class SAPCMM0912S01Resp(
    @SerializedName(value = "spacdList")
    @Expose
    var spacdList: MutableList<SpacdListItem> = mutableListOf()
) : ApcApiResp()
