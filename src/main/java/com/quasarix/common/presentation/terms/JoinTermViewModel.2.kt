package com.quasarix.common.presentation.terms

import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.terms.PrvGrpData
import com.quasarix.common.model.terms.TermLevel
import com.quasarix.common.model.terms.TermsData
import unnamed.StringDecoder

class JoinTermViewModel : BaseViewModel() {

    sealed class SingleEvent {
        data class GoWebPageEvent(
            val code : String,
            val title : String,
            val url : String,
            val isMandatory : Boolean,
            val mnmPrvCntsTpc : String,
            val needAgree : Boolean,
            val isNeedWebAgreeButton : Boolean
        ) : SingleEvent()
    }

    var termData = TermsData()

    private fun checkMandatoryAgree(_termList : List<PrvGrpData> = termData.prvGrpList) : Boolean{
        // Starts true and only ever flips to false, so an empty list or one with no matching entry
        // returns true.
        var isNeedAgreeMandatoryTerms = true
        _termList.forEach { prvGrpData ->
            if(prvGrpData.mnmPrvWconGrpCntsTpc.isNotEmpty() == true || prvGrpData.mnmPrvWconGrpCntsTpc.isNotEmpty() == true) {
                // Groups with this code are judged item by item; every other non-empty group is
                // judged by its own selection flag.
                if(prvGrpData.mnmPrvWconGrpCntsTpc == StringDecoder.STLcon(byteArrayOf(-117, -90), -840938743, 1172367671, -2075736408, -475013520, false)) {
                    prvGrpData.prvList.forEach { prvData ->
                        if(!prvData.isMySamsung && !prvData.isOptionalTerms){
                            if(prvData.useYn == StringDecoder.STLcok(-731336993, byteArrayOf(-95), -1156948255, 1448947574, false)){
                                if(prvData.prvAgYn == StringDecoder.STLcog(byteArrayOf(-34), -797626954, -692501501, false)) {
                                    isNeedAgreeMandatoryTerms = false
                                }
                            }
                        }
                    }
                }else{
                    if(!prvGrpData.isGrpOptionalTerms && !prvGrpData.isSelected){
                        isNeedAgreeMandatoryTerms = false
                    }
                }
            }
        }

        return isNeedAgreeMandatoryTerms
    }

    private fun checkAllAgree(_termList: List<PrvGrpData> = termData.prvGrpList): Boolean {
        // An empty list counts as not all agreed, so this returns false.
        if(!_termList.isEmpty()) {
            var isAllAgree = true
            run outer@{
                _termList.forEach { prvGrpData ->
                    if(prvGrpData.mnmPrvWconGrpCntsTpc == StringDecoder.STLcon(byteArrayOf(-117, -90), -840938743, 1172367671, -2075736408, -475013520, false)) {
                        if(prvGrpData.prvList.isNotEmpty() && prvGrpData.isVisible == true) {
                            prvGrpData.prvList.forEach { prvData ->
                                if(prvData.useYn == StringDecoder.STLcok(-731336993, byteArrayOf(-95), -1156948255, 1448947574, false)) {
                                    if(prvData.prvAgYn == StringDecoder.STLcog(byteArrayOf(-34), -797626954, -692501501, false)) {
                                        isAllAgree = false
                                        // return@outer leaves only the run block, ending the whole
                                        // scan at the first matching item so later groups cannot
                                        // reset the result.
                                        return@outer
                                    }
                                }

                            }
                        }
                    } else {
                        if(prvGrpData.isVisible == true && prvGrpData.isMnmPrvWconGrpCntsTpc == true) {
                            // Each visible flagged group overwrites the result with its own
                            // selection, so the last such group scanned decides unless an earlier
                            // item already stopped the scan.
                            isAllAgree = prvGrpData.isSelected
                        }
                    }
                }
            }
            return isAllAgree
        }
        return false
    }

    private fun clickSecondLevelExpand(firstLeveCode : String,secondLevelCode : String,url : String,isMandatory : Boolean,mnmPrvCntsTpc : String,didAgree : Boolean,isNeedWebAgreeButton : Boolean){
        addWebPageCallEvent(TermLevel.Second,firstLeveCode,secondLevelCode,url,isMandatory,mnmPrvCntsTpc,didAgree,isNeedWebAgreeButton)
    }

    private fun checkGrpAgree(prvGrpData : PrvGrpData) : Boolean{
        var isNeedAgreeMandatoryTerms = true

        if(prvGrpData.mnmPrvWconGrpCntsTpc.isNotEmpty()){
            prvGrpData.prvList.forEach { prvData ->
                if(prvData.useYn == StringDecoder.STLcok(-731336993, byteArrayOf(-95), -1156948255, 1448947574, false)){
                    if(prvData.prvAgYn == StringDecoder.STLcog(byteArrayOf(-34), -797626954, -692501501, false)) {
                        isNeedAgreeMandatoryTerms = false
                    }
                }
            }
        }else{
            // Side effect: a group with an empty code is marked selected here, and the method
            // returns true for it.
            prvGrpData.isSelected = true
        }

        return isNeedAgreeMandatoryTerms
    }

    private fun clearFinanceTerm(){
        termData.financeList = emptyList()
    }

    private fun checkFinanceMandatoryAgree(_termList : List<PrvGrpData> = termData.financeList) : Boolean{
        // True as soon as any finance group is selected; an empty list, including after
        // clearFinanceTerm, returns false.
        var isFinanceMandatoryTermsAgree = false

        _termList.forEach {
            if(it.isSelected){
                isFinanceMandatoryTermsAgree = true
            }
        }

        return isFinanceMandatoryTermsAgree
    }
}
