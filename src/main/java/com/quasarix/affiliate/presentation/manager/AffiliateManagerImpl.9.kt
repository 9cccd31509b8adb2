package com.quasarix.affiliate.presentation.manager

import android.os.Bundle
import com.quasarix.common.model.affiliate.AflType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import unnamed.AffiliateService
import unnamed.AffiliateUseCase
import unnamed.SessionStore
import unnamed.StringDecoder

class AffiliateManagerImpl(
    private val coroutineScope: CoroutineScope,
    private val affiliateUseCase: AffiliateUseCase,
    private val dataStoreManager: SessionStore,
) : AffiliateService {

    // Null when no affiliate type has this code or nothing is stored for it.
    override fun isLinked(accountNumber: String): Boolean? {
        AflType.entries.find { it.code == accountNumber } ?: return null
        return dataStoreManager.getValue(
            accountNumber,
            StringDecoder.STLcol(-1541288378, 1154209230, byteArrayOf(), 1501125946, false)
        )
            .takeIf { it.isNotEmpty() }
            ?.let { it != StringDecoder.STLcom(117403583, -218219535, -82677932, byteArrayOf(27), false) }
    }

    override suspend fun linkAccount(
        accountNumber: String,
        aflCode: String
    ) {
        affiliateUseCase.queryStandardCountDetailed(
            accountNumber,
            aflCode,
            StringDecoder.STLcol(-1541288378, 1154209230, byteArrayOf(), 1501125946, false)
        )
    }

    override fun toBundle(accountType: List<AflType>): Bundle = Bundle().apply {
        accountType.filter { isRequestChannelTerm(it) }
            .map { it.toAflKey() to true }
            .takeIf { it.isNotEmpty() }
            ?.forEach {
                putBoolean(it.first, it.second)
            }
    }

    override fun AflType.toAflKey(): String = when (this) {
        AflType.STOCK -> StringDecoder.STLcol(-1541288378, 1154209230, byteArrayOf(), 1501125946, false)
        AflType.FIRE -> StringDecoder.STLcok(5498249, byteArrayOf(), 2823110, -1657270994, false)
        AflType.LIFE -> StringDecoder.STLcoj(byteArrayOf(), -1793139228, 223361534, 1351795498, false)
        AflType.CARD -> StringDecoder.STLcoh(217269298, byteArrayOf(), 1439372925, false)
    }

    override suspend fun saveSendFds(obj: JSONObject): Boolean = suspendCancellableCoroutine { continuation ->
        val job = coroutineScope.launch {
            sendFds(obj, continuation)
        }
    }

    companion object
}
