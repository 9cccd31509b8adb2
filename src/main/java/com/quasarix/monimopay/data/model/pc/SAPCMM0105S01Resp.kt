/*
 * Gson response model carrying a list of PcConnectListItem entries; equals, hashCode and toString
 * look only at that list, not at anything inherited from ApcApiResp.
 */
package com.quasarix.monimopay.data.model.pc

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp

data class SAPCMM0105S01Resp(
        @SerializedName("")
        var dataItemList: List<PcConnectListItem> = mutableListOf()
) : ApcApiResp() {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SAPCMM0105S01Resp) return false

        // Order matters: List equality compares element by element.
        if (dataItemList != other.dataItemList) return false

        return true
    }

    override fun hashCode(): Int {
        return dataItemList.hashCode()
    }

    override fun toString(): String {
        return "SAPCMM0105S01Resp(dataItemList=$dataItemList)"
    }
}
