/*
 * Builds the term and consent data for a simple-password confirmation step and issues a new
 * certificate, reporting navigation through side effects. getTermsList filters and de-duplicates
 * the agreement groups from jobInfoManager, and getTransMethodTerms copies its marketing
 * agreements. issueQuasarixCert clears the existing certificate state, builds a subject DN from
 * the account's customer name and a stored value, and generates a CSR. A non-empty CSR and key go
 * on to issuance; otherwise the flow moves to NEXT. Side effects reach observers through
 * _sideEffectState.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordconfirm

import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.model.RegistTermData
import com.quasarix.auth.domain.model.TransMethodTermData
import com.quasarix.auth.presentation.common.model.ConfirmMoveTo
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.storage.EmergencyLinkData
import com.quasarix.common.model.terms.TermServiceType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import unnamed.AppOptionManager
import unnamed.DataStoreManager
import unnamed.JobInfoManager
import unnamed.Logger
import unnamed.QuaviFenController
import unnamed.PrivateXSignManager
import unnamed.PublicXSignManager
import unnamed.STLcnt

class SimplePasswordConfirmViewModel(
    val jobInfoManager: JobInfoManager,
    val dataStoreManager: DataStoreManager,
    val publicXSignManager: PublicXSignManager,
    val privateXSignManager: PrivateXSignManager,
    val appOptionManager: AppOptionManager
) : BaseViewModel(), QuaviFenController {

    /**
     * A Channel() with no arguments has rendezvous capacity, so each send suspends until an
     * observer receives it.
     */
    val _sideEffectState = Channel<SimplePasswordConfirmSideEffectState>()
    val TAG: String = javaClass.simpleName

    private fun getTermsList(): List<RegistTermData> {
        val terms = mutableListOf<RegistTermData>()
        jobInfoManager.getAgreementGroups().forEach { group ->
            group.prvList.forEach { prv ->

                // skip the excluded term id
                if (prv.mnmPrvId == STLcnt.STLcoo(1565902614, byteArrayOf(), -1985621691, 1133295240, -1932727939, false)) return@forEach

                // Entries with this flag set are kept only when their prvAgYn equals one fixed
                // STLcnt value.
                if (prv.isMySamsung &&
                    prv.prvAgYn != STLcnt.STLcom(1918591722, -1706964651, -1805630896, byteArrayOf(85), false)) return@forEach

                // Each prv is added only if no term already in the list has its mnmPrvId, so the
                // first added occurrence across all groups wins. The check runs before the
                // visibility test, so a copy that is skipped in a hidden group does not block a
                // later visible copy.
                if (terms.isEmpty() ||
                    terms.none { it.mnmPrvId == prv.mnmPrvId }) {

                    // Only terms in visible groups that are marked required or optional are
                    // collected. A term with neither flag is dropped even when its group is
                    // visible.
                    if (group.isVisible && (prv.isRequired || prv.isOptional) ) {
                        terms.add(
                            RegistTermData(
                                mnmCstMngtNo = prv.mnmCstMngtNo,
                                mnmPrvId = prv.mnmPrvId.trim(),
                                mnmPrvNm = prv.mnmPrvNm,
                                mnmPrvCntsTpc = prv.mnmPrvCntsTpc,
                                mnmPrvWconTpc = prv.mnmPrvWconTpc,
                                id = prv.id,
                                wcmsCntsUrl = prv.wcmsCntsUrl,
                                wcmsCntsFexnmDvC = prv.wcmsCntsFexnmDvC,
                                wconAtntGdC = prv.wconAtntGdC,
                                mnmAflcmpC = prv.mnmAflcmpC,
                                termServiceType = TermServiceType.QUASARIX_AUTH.code,
                                mnmPrvLtChDtm = prv.mnmPrvLtChDtm,
                                prvExpdtMcn = prv.prvExpdtMcn,
                                prvAgYn = prv.prvAgYn ?: STLcnt.STLcoi(430878036, 1242639749, byteArrayOf(), false),
                                wconFomDvC = prv.wconFomDvC,
                                apiUseUrl = prv.apiUseUrl,
                                useYn = prv.useYn,
                                prvAgYnProcsDtm = prv.prvAgYnProcsDtm
                            )
                        )
                    }
                }
            }
        }
        Logger.d("getTermsList : $terms")
        return terms
    }

    private fun getTransMethodTerms() : List<TransMethodTermData> {
        val transMethodTerms = mutableListOf<TransMethodTermData>()
        // Produces one TransMethodTermData per marketing agreement, in the same order, with no
        // filtering. The result is empty when there are no agreements.
        jobInfoManager.getMarketingAgreements().forEach { term ->
            transMethodTerms.add(TransMethodTermData(
                mnmNotyMediDvC = term.mnmNotyMediDvC,
                mnmPrvId = term.mnmPrvId,
                mrktNotyRcvYn = term.mrktNotyRcvYn
            ))
        }
        return transMethodTerms
    }

    private fun issueQuasarixCert() {
        Logger.i(TAG, STLcnt.STLcok(-2110797259, byteArrayOf(), -1418579024, 869605501, false))

        // All existing certificate state in both managers is cleared before a new key pair is
        // requested. This happens even if CSR generation later fails.
        publicXSignManager.cleanUpCerts()

        privateXSignManager.resetPassKey()
        privateXSignManager.deleteAllCerts()

        val cstNm  = appOptionManager.getAccountInfo().loginInfo.cstNm
        val shittyPh = dataStoreManager.getValue(
            STLcnt.STLcoi(-331246577, -800794784, byteArrayOf(), false),
            STLcnt.STLcom(-999191492, -1833401518, 752652648, byteArrayOf(), false)
        )
        // The DN combines the logged-in customer name with the value read from dataStoreManager
        // under the STLcnt key and default.
        val dn = privateXSignManager.buildSubjectDn(cstNm, shittyPh)

        //step4 dn으로 csr과 키 생성
        privateXSignManager.generateQuasarixCsr(dn) { csr, encPri ->
            if((csr==null || csr == "") || (encPri==null || encPri.isEmpty())) {
                // A null or empty CSR or private key skips issuance and moves straight to NEXT.
                setMoveTo(ConfirmMoveTo.NEXT)
            } else {
                // The generated CSR is passed as base64Csr together with the encrypted private
                // key.
                reqIssueQuasarixCert(
                    base64Csr = csr,
                    encPriKey = encPri
                )
            }
        }
    }

    /**
     * Sending runs in viewModelScope because the rendezvous send suspends. Callers therefore
     * return at once, and the send is cancelled if the ViewModel is cleared.
     */
    private fun moveToEmergencyLink(emergencyLinkData : EmergencyLinkData) = viewModelScope.launch {
        _sideEffectState.send(MoveToEmergency(emergencyLinkData))
    }
}
