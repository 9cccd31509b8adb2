/*
 * Prunes and resets a set of term groups in place against a list of affiliate account records,
 * then splits the surviving groups into a finance list and a regular list. filterAndTransformList
 * walks prvGrpList, mutating each group and its items, and drops every group whose
 * mnmPrvWconGrpCntsTpc is empty. The private matches* extensions supply the per-company record
 * checks used by the item filter. The method reassigns both fields and returns the same instance.
 */
package com.quasarix.common.model.terms

import com.quasarix.common.model.affiliate.AffiliateAccountData
import com.quasarix.common.model.affiliate.AflType
import kotlinx.serialization.Serializable
import unnamed.STLcnt

@Serializable
data class TermsData(
    var prvGrpList: List<PrvGrpData> = emptyList(),
    var financeList: List<PrvGrpData> = emptyList()
): java.io.Serializable {

    /**
     * Rebuilds both lists from the current prvGrpList only, so whatever financeList held before is
     * discarded. With isJoin true, the life, fire and card term items pass whenever aflData has at
     * least one element, even a null one. With an empty aflData, those items are always removed.
     * Groups are changed in place, so a second call filters groups that were already filtered.
     */
    fun filterAndTransformList(aflData: List<AffiliateAccountData?>, isJoin: Boolean = false): TermsData {
        val result = prvGrpList.filter { grp ->
            val filteredList = if (grp.mnmPrvWconGrpCntsTpc.isNotEmpty()) {
                // First branch: if a group has an item whose mnmPrvId equals the
                // STLcoi(-1698162436, ...) value, no item is removed. The group is kept only when
                // some item has a null or blank prvAgYn, and then every item is reset. Example:
                // prvAgYn values null and non-blank mean the group is kept and both items are
                // reset. If all values are non-blank, the group is dropped.
                if (grp.prvList!!.find { it.mnmPrvId == STLcnt.STLcoi(-1698162436, 864332017, byteArrayOf(), false) } != null) {
                    if (grp.prvList?.any { it.prvAgYn.isNullOrBlank() } == true) {
                        // useYn is not checked in this branch. transferMethod is filled only for
                        // items where isTransMethod() is true.
                        grp.prvList?.onEach {
                            it.prvAgYn = STLcnt.STLcom(-1194637532, -1937581106, 76513116, byteArrayOf(-14), false)
                            it.isSelected = false
                            it.mnmCstSvDvC = STLcnt.STLcok(-1138460455, byteArrayOf(), 1894090946, -1354762991, false)
                            if (it.isTransMethod()) {
                                it.transferMethod = it.getTransMethod(grp.prvGrpNm, it.mnmPrvId)
                            }
                        }
                        true
                    } else {
                        false
                    }
                } else {
                    // Second branch: builds a replacement list holding only items whose useYn
                    // equals the STLcok(257072679, ...) value and that pass their mnmPrvId
                    // category check.
                    val newList = mutableListOf<PrvData>()

                    grp.prvList?.forEach {
                        if (it.useYn == STLcnt.STLcok(257072679, byteArrayOf(), -687403012, 1547487284, false)) {
                            it.prvAgYn == STLcnt.STLcok(257072679, byteArrayOf(), -687403012, 1547487284, false)
                            // Every item passing the useYn test is reset, even if its category
                            // check then keeps it out of newList.
                            it.prvAgYn = STLcnt.STLcom(-1194637532, -1937581106, 76513116, byteArrayOf(-14), false)
                            it.isSelected = false
                            it.mnmCstSvDvC = STLcnt.STLcok(-1138460455, byteArrayOf(), 1894090946, -1354762991, false)
                            if (it.isTransMethod())
                                it.transferMethod = it.getTransMethod(grp.prvGrpNm, it.mnmPrvId)
                            // when takes the first set containing the id. Ids found in none of the
                            // ClauseSrnID sets are kept unconditionally.
                            when (it.mnmPrvId) {
                                in Constant.ClauseSrnID.lifeMemberTermNoAgree -> {
                                    // isJoin is evaluated per element, so with isJoin true any
                                    // non-empty aflData matches.
                                    val matched = aflData.any {
                                        (isJoin || it.matchesLife())
                                    }
                                    if (matched) {
                                        newList.add(it)
                                    }
                                }
                                in Constant.ClauseSrnID.fireMemberTermNoAgree -> {
                                    val matched = aflData.any {
                                        (isJoin || it.matchesFire())
                                    }
                                    if (matched) {
                                        newList.add(it)
                                    }
                                }
                                in Constant.ClauseSrnID.cardMemberTermNoAgree -> {
                                    val matched = aflData.any {
                                        (isJoin || it.matchesCard())
                                    }
                                    if (matched) {
                                        newList.add(it)
                                    }
                                }
                                in Constant.ClauseSrnID.insuranceMemberTerm -> {
                                    // isFinance is set before the match is known, so the group
                                    // goes to financeList even when this item is dropped, provided
                                    // newList ends up non-empty.
                                    grp.isFinance = true
                                    it.isMySamsung = true
                                    // Matches when some record has a LIFE or FIRE code and an
                                    // aflcmpCntrCstYn equal to the STLcok(257072679, ...) value.
                                    // aflcmpChnlCstYn is not checked here, unlike in matchesLife.
                                    val matched = aflData.any { afl ->
                                        (afl?.mnmAflcmpC == AflType.LIFE.code || afl?.mnmAflcmpC == AflType.FIRE.code) &&
                                            afl?.aflcmpCntrCstYn == STLcnt.STLcok(257072679, byteArrayOf(), -687403012, 1547487284, false)
                                    }
                                    if (matched) {
                                        newList.add(it)
                                    }
                                }
                                in Constant.ClauseSrnID.loanMemberTerm -> {
                                    grp.isFinance = true
                                    it.isMySamsung = true
                                    // Same rule as the insurance case, but CARD and STOCK codes
                                    // are also accepted.
                                    val matched = aflData.any { afl ->
                                        (afl?.mnmAflcmpC == AflType.LIFE.code || afl?.mnmAflcmpC == AflType.FIRE.code ||
                                            afl?.mnmAflcmpC == AflType.CARD.code || afl?.mnmAflcmpC == AflType.STOCK.code) &&
                                            afl?.aflcmpCntrCstYn == STLcnt.STLcok(257072679, byteArrayOf(), -687403012, 1547487284, false)
                                    }
                                    if (matched) {
                                        newList.add(it)
                                    }
                                }
                                in Constant.ClauseSrnID.pensionMemberTerm -> {
                                    grp.isFinance = true
                                    it.isMySamsung = true
                                    // Same rule, accepting LIFE, FIRE or STOCK codes.
                                    val matched = aflData.any { afl ->
                                        (afl?.mnmAflcmpC == AflType.LIFE.code || afl?.mnmAflcmpC == AflType.FIRE.code ||
                                            afl?.mnmAflcmpC == AflType.STOCK.code) &&
                                            afl?.aflcmpCntrCstYn == STLcnt.STLcok(257072679, byteArrayOf(), -687403012, 1547487284, false)
                                    }
                                    if (matched) {
                                        newList.add(it)
                                    }
                                }
                                else -> newList.add(it)
                            }
                        }
                    }
                    // The group keeps its new list even when it is empty, and the empty list makes
                    // the filter drop the group.
                    grp.prvList = newList
                    grp.prvList?.isNotEmpty() == true
                }
            } else {
                false
            }

            filteredList
        }

        // partition keeps the original order within each part. Groups whose isFinance is true,
        // whether set in this call or already set, go to financeList.
        val (filterFinanceList, filteredList) = result.partition { it.isFinance }
        financeList = filterFinanceList.toMutableList()
        prvGrpList = filteredList.toMutableList()

        return this
    }

    /**
     * Requires the LIFE code, an aflcmpCntrCstYn equal to the STLcok(257072679, ...) value and an
     * aflcmpChnlCstYn equal to the STLcom(-1194637532, ...) value.
     */
    private fun AffiliateAccountData?.matchesLife() = this?.mnmAflcmpC == AflType.LIFE.code &&
        this?.aflcmpCntrCstYn == STLcnt.STLcok(257072679, byteArrayOf(), -687403012, 1547487284, false) &&
        this?.aflcmpChnlCstYn == STLcnt.STLcom(-1194637532, -1937581106, 76513116, byteArrayOf(-14), false)
    /**
     * Same three conditions as matchesLife, with the FIRE code.
     */
    private fun AffiliateAccountData?.matchesFire() = this?.mnmAflcmpC == AflType.FIRE.code &&
        this?.aflcmpCntrCstYn == STLcnt.STLcok(257072679, byteArrayOf(), -687403012, 1547487284, false) &&
        this?.aflcmpChnlCstYn == STLcnt.STLcom(-1194637532, -1937581106, 76513116, byteArrayOf(-14), false)
    /**
     * Same three conditions as matchesLife, with the CARD code.
     */
    private fun AffiliateAccountData?.matchesCard() = this?.mnmAflcmpC == AflType.CARD.code &&
        this?.aflcmpCntrCstYn == STLcnt.STLcok(257072679, byteArrayOf(), -687403012, 1547487284, false) &&
        this?.aflcmpChnlCstYn == STLcnt.STLcom(-1194637532, -1937581106, 76513116, byteArrayOf(-14), false)
}
