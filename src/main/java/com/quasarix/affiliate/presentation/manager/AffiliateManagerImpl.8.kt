package com.quasarix.affiliate.presentation.manager

import com.quasarix.common.model.affiliate.AflEncData
import com.quasarix.common.model.affiliate.AflType
import com.quasarix.common.model.affiliate.UpdateAffiliateState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AffiliateService
import unnamed.ApcPreferences
import unnamed.Logger

class AffiliateManagerImpl(
    private val coroutineScope: CoroutineScope,
    private val appCardManager: ApcPreferences,
    private val aflEncDatas: ArrayList<AflEncData>,
    private val aflcmpCntrCstYn: HashMap<String, String>
) : AffiliateService {
    override suspend fun checkAflTypes(mbrNo: String, aflTypes: Array<AflType>): Boolean {
        var previous = false
        aflTypes.forEach { item ->
            // every type is checked, even after an earlier one returned true
            val data = aflEncDatas.firstOrNull { it.aflCode == item.code }?.let {
                checkAccountAndUpdate(mbrNo,item,it)

            } ?: checkAccountAndUpdate(mbrNo,item,AflEncData(item.code))
            previous = previous || data
        }
        return previous
    }

    override suspend fun updateAflTypes(mbrNo: String, aflTypes: Array<AflType>) {
        val deferredResults = aflTypes.map { item ->
            aflEncDatas.firstOrNull { it.aflCode == item.code }?.let { encData ->
                coroutineScope.async {
                    registerMemberDeferredResult(item, mbrNo, encData)
                }
            } ?: coroutineScope.async { registerMemberDeferred(item, mbrNo) }
        }
    }

    override suspend fun fetchAflTypes(mbrNo: String, aflTypes: Array<AflType>) : List<Unit>  = coroutineScope {
        unRegisterMember(aflTypes, mbrNo)
    }
    override suspend fun applyUpdateState(updateAffiliateState: UpdateAffiliateState): Boolean = suspendCancellableCoroutine { con ->
        coroutineScope.launch {
            updateMember(updateAffiliateState, con)
        }
    }

    override fun setFlags(f0: Boolean, f1: Boolean) {
        appCardManager.setCertState(f0,f1)
    }

    override fun saveCredentials(key: String, value: String?) {
        Logger.log(message = "pref key save = $key :: value = $value")
        AflType.entries.firstOrNull {
            it.code == key
        }?.let {
            if (!value.isNullOrEmpty()) aflcmpCntrCstYn[key] = value
        }
    }

    override fun clearSession() {
        coroutineScope.launch {
            flushAffiliateContractStatus()
        }
    }
}
