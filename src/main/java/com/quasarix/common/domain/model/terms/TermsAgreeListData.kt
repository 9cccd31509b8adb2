/*
 * Holds two serializable agreement lists and looks up an agreement flag by screen id.
 */
package com.quasarix.common.domain.model.terms

import kotlinx.serialization.Serializable
import unnamed.STLcnt

@Serializable
data class TermsAgreeListData (

    val prvAgList: List<PrvAgListData>, //	개인정보/금융동의약관 목록
    val mrktPrvAgList: List<PrvAgListData> //	마케팅활용동의약관 목록
){
    /**
     * Searches only prvAgList, taking the first match; when nothing matches, it returns
     * STLcnt.STLcoi's value.
     */
    fun getYn(screenId: String) : String {
        return this.prvAgList.firstOrNull {
            it.mnmPrvId == screenId
        }?.prvAgYn ?: STLcnt.STLcoi(-1016479641, 915841113, byteArrayOf(66), false)
    }
}
