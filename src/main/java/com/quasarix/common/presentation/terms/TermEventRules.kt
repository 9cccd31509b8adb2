/*
 * Applies term events to a list of term groups, mutating the groups and their items in place. It
 * also queues web-page calls for terms that must be opened on a page. Agreement is kept per item
 * in prvAgYn, which is compared with agreeY() and agreeN(). A group's isSelected is derived from
 * its items for item-judged groups and set directly for the others. Callers pass the list and the
 * current isAllAgree, then poll webPageCallEvent and publish both checks.
 */
package com.quasarix.common.presentation.terms

import com.quasarix.common.model.terms.ClickFirstData
import com.quasarix.common.model.terms.ClickFirstDetail
import com.quasarix.common.model.terms.ClickSecondData
import com.quasarix.common.model.terms.ProcessWebPageResult
import com.quasarix.common.model.terms.ProcessWebTotalResult
import com.quasarix.common.model.terms.PrvGrpData
import com.quasarix.common.model.terms.SelectAll
import com.quasarix.common.model.terms.SelectFirstData
import com.quasarix.common.model.terms.SelectSecondData
import com.quasarix.common.model.terms.SelectThirdData
import com.quasarix.common.model.terms.TermEvent
import com.quasarix.common.model.terms.TermLevel
import com.quasarix.common.model.terms.WebPageCallData
import java.util.LinkedList
import java.util.Queue
import unnamed.StringDecoder

/**
 * Term agreement rules and web page call queue shared by TermsViewModel and ChannelTermsViewModel
 */
internal class TermEventRules {

    /**
     * FIFO queue: filled by this class and polled by the owning view model.
     */
    val webPageCallEvent: Queue<WebPageCallData> = LinkedList()

    /**
     * Flag values, decoded on each call; in the group and all-agree checks, any value other than
     * agreeN() does not block agreement.
     */
    private fun agreeY() = StringDecoder.decodeIntBytesTwoInts(-731336993, byteArrayOf(-95), -1156948255, 1448947574, false)
    private fun agreeN() = StringDecoder.decodeBytesTwoInts(byteArrayOf(-34), -797626954, -692501501, false)
    /**
     * A page URL containing this mark is queued with isNeedWebAgreeButton false.
     */
    private fun webAgreeMark() = StringDecoder.decodeTwoIntsBytes(2125744439, -194227364, byteArrayOf(), false)
    /**
     * Used both as the page URL and as the content code of a marketing call.
     */
    private fun marketingUrl() = StringDecoder.decodeFourIntsBytes(1109719453, -1373763940, 528348367, 797414306, byteArrayOf(), false)
    /**
     * Groups with this code are judged item by item; all other groups are judged by isSelected.
     */
    private fun itemGroupCode() = StringDecoder.decodeBytesFourInts(byteArrayOf(), -840938743, 1172367671, -2075736408, -475013520, false)

    private fun addWebPageCallEvent(type: TermLevel, firstLeveCode: String, secondLevelCode: String, url: String, isMandatory: Boolean, mnmPrvCntsTpc: String, didAgree: Boolean, isNeedWebAgreeButton: Boolean) {
        webPageCallEvent.add(
            WebPageCallData(
                type = type,
                firstLevelCode = firstLeveCode,
                secondLevelCode = secondLevelCode,
                pageUrl = url,
                isMandatory = isMandatory,
                mnmPrvCntsTpc = mnmPrvCntsTpc,
                didAgree = didAgree,
                isNeedWebAgreeButton = isNeedWebAgreeButton
            )
        )
    }

    /**
     * Returns false only when the group has a code and some item is at agreeN(). A group without a
     * code is marked selected as a side effect and returns true. Example: with a code set, items Y
     * and N give false, and items Y and Y give true.
     */
    private fun checkGrpAgree(prvGrpData: PrvGrpData): Boolean {
        var agreed = true
        if (prvGrpData.mnmPrvWconGrpCntsTpc.isNotEmpty()) {
            prvGrpData.prvList.forEach { if (it.prvAgYn == agreeN()) agreed = false }
        } else {
            prvGrpData.isSelected = true
        }
        return agreed
    }

    /**
     * An item-judged group fails on any non-optional item at agreeN(); another non-optional group
     * fails when it is unselected. Optional groups and an empty list pass, so callers add their
     * own non-empty check.
     */
    fun checkMandatoryAgree(termList: List<PrvGrpData>): Boolean {
        var agreed = true
        termList.forEach { grp ->
            if (grp.mnmPrvWconGrpCntsTpc == itemGroupCode()) {
                grp.prvList.forEach { if (!it.isOptionalTerms && it.prvAgYn == agreeN()) agreed = false }
            } else if (!grp.isGrpOptionalTerms() && !grp.isSelected) {
                agreed = false
            }
        }
        return agreed
    }

    /**
     * Only visible groups count; if none is visible, all() over the empty filter gives true.
     */
    fun checkAllAgree(termList: List<PrvGrpData>): Boolean {
        if (termList.isEmpty()) return false
        return termList.filter { it.isVisible }.all { grp ->
            if (grp.mnmPrvWconGrpCntsTpc == itemGroupCode()) grp.prvList.none { it.prvAgYn == agreeN() } else grp.isSelected
        }
    }

    /**
     * Matches items by mnmPrvId against secondLevelCode in every group and keeps an existing
     * wconFomDvC when the page sent none. It then recomputes every group's selection and collapses
     * the selected groups.
     */
    private fun setTermAgree(data: WebPageCallData, didAgree: Boolean, list: List<PrvGrpData>) {
        list.forEach { grp ->
            grp.prvList.forEach { prv ->
                if (prv.mnmPrvId == data.secondLevelCode) {
                    prv.prvAgYn = if (didAgree) agreeY() else agreeN()
                    if (data.wconFomDvC.isNotEmpty()) prv.wconFomDvC = data.wconFomDvC
                    if (prv.isTransMethod()) prv.transferMethod.forEach { it.isSelected = didAgree }
                }
            }
            grp.isSelected = checkGrpAgree(grp)
            if (grp.isSelected) grp.isExpand = false
        }
    }

    fun handleEvent(termEvent: TermEvent, list: List<PrvGrpData>, isAllAgree: Boolean) {
        // ClickFirstDetail queues one non-mandatory second-level call per item of the named group.
        // ClickSecondData queues a single call that is mandatory unless the item is optional.
        // ProcessWebPageResult changes nothing on a disagreement.
        when (termEvent) {
            is ClickFirstData -> list.forEach { if (it.prvGrpNm == termEvent.code) it.isExpand = !it.isExpand }
            is ClickFirstDetail -> list.filter { it.prvGrpNm == termEvent.data.prvGrpNm }.forEach { grp ->
                grp.prvList.forEach { prv ->
                    addWebPageCallEvent(TermLevel.Second, prv.prvGrpNm, prv.mnmPrvId, prv.wcmsCntsUrl, false, prv.mnmPrvCntsTpc, prv.prvAgYn == agreeY(), !prv.wcmsCntsUrl.contains(webAgreeMark()))
                }
            }
            is ClickSecondData -> addWebPageCallEvent(
                TermLevel.Second, termEvent.data.prvGrpNm, termEvent.data.mnmPrvId, termEvent.data.wcmsCntsUrl,
                termEvent.data.isOptionalTerms.not(), termEvent.data.mnmPrvCntsTpc, termEvent.data.prvAgYn == agreeY(),
                !termEvent.data.wcmsCntsUrl.contains(webAgreeMark())
            )
            is ProcessWebPageResult -> if (termEvent.didAgree) setTermAgree(termEvent.requestData, true, list)
            is ProcessWebTotalResult -> {
                // Copies the flag and wconFomDvC, even an empty one, from each returned entry to
                // the item with the same id. Unmatched items keep their values, and groups are not
                // collapsed here.
                list.forEach { grp ->
                    termEvent.requestData.prvAgList.forEach { ag ->
                        grp.prvList.find { it.mnmPrvId == ag.mnmPrvId }?.let { prv ->
                            prv.prvAgYn = ag.prvAgYn
                            prv.wconFomDvC = ag.wconFomDvC
                        }
                    }
                    grp.isSelected = checkGrpAgree(grp)
                }
            }
            // isAllAgree is the value before this event, so SelectAll both ticks and unticks
            // everything.
            SelectAll -> {
                // A visible optional group with hidden sub-terms that is not yet agreed is not
                // ticked; a marketing call is queued for it instead. Example: when isAllAgree is
                // true the condition fails, so every group, marketing included, is cleared to
                // agreeN().
                list.forEach { grp ->
                    if (grp.isHideSubTerm() && grp.isGrpOptionalTerms() && !isAllAgree && !checkGrpAgree(grp) && grp.isVisible) {
                        addWebPageCallEvent(TermLevel.Marketing, grp.prvGrpNm, grp.mnmPrvWconGrpCntsTpc, marketingUrl(), false, marketingUrl(), false, false)
                    } else {
                        grp.isSelected = !isAllAgree
                        grp.prvList.forEach { prv ->
                            prv.prvAgYn = if (grp.isSelected) agreeY() else agreeN()
                            if (prv.isTransMethod()) prv.transferMethod.forEach { it.isSelected = grp.isSelected }
                        }
                    }
                }
            }
            is SelectFirstData -> list.filter { it.prvGrpNm == termEvent.data.prvGrpNm }.forEach { grp ->
                val agree = !grp.isSelected
                // agree is the inverse of the group's current selection; every item and every
                // transfer method follows it.
                grp.prvList.forEach { prv ->
                    prv.prvAgYn = if (agree) agreeY() else agreeN()
                    if (prv.isTransMethod()) prv.transferMethod.forEach { it.isSelected = agree }
                }
                // When unticking, agree is false, so the group ends unselected even though
                // checkGrpAgree may have marked it selected.
                grp.isSelected = agree && checkGrpAgree(grp)
                if (grp.isSelected) grp.isExpand = false
            }
            is SelectSecondData -> list.forEach { grp ->
                grp.prvList.forEach { prv ->
                    if (prv.mnmPrvId == termEvent.data.mnmPrvId && prv.mnmPrvNm == termEvent.data.mnmPrvNm) {
                        // Any value other than agreeY() flips to agreeY().
                        prv.prvAgYn = if (prv.prvAgYn == agreeY()) agreeN() else agreeY()
                        if (prv.isTransMethod()) prv.transferMethod.forEach { it.isSelected = prv.prvAgYn == agreeY() }
                    }
                }
                // Only item-judged groups get their selection recomputed; other groups keep their
                // flag after an item toggle.
                if (grp.mnmPrvWconGrpCntsTpc == itemGroupCode()) {
                    grp.isSelected = checkGrpAgree(grp)
                    if (grp.isSelected) grp.isExpand = false
                }
            }
            is SelectThirdData -> list.filter { it.prvGrpNm == termEvent.data.prvGrpNm }.forEach { grp ->
                grp.prvList.forEach { prv ->
                    if (prv.transferMethod.isNotEmpty() && prv.mnmPrvId == termEvent.data.parentCode) {
                        // Toggles the transfer method with the given code, under the item whose id
                        // matches parentCode.
                        prv.transferMethod.forEach { if (it.code == termEvent.data.code) it.isSelected = !it.isSelected }
                        // The item stays agreed while at least one of its transfer methods is
                        // selected.
                        prv.prvAgYn = if (prv.transferMethod.any { it.isSelected }) agreeY() else agreeN()
                    }
                }
                if (grp.mnmPrvWconGrpCntsTpc == itemGroupCode()) grp.isSelected = checkGrpAgree(grp)
            }
            else -> Unit
        }
    }
}
