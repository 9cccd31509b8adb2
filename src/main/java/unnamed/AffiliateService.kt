/*
 * Declares the affiliate contract without implementing it. Callers subscribe to refreshFlow and
 * duplicatedLoginFlow, and call suspend operations keyed by a String over arrays of AflType to
 * register, check, update and fetch types. Other members store DRM numbers, affiliate data, flags
 * and credentials, clear the session, and convert types to a Bundle or key string.
 */
package unnamed

import android.os.Bundle

import com.quasarix.common.model.affiliate.AffiliateData
import com.quasarix.common.model.affiliate.AflType
import com.quasarix.common.model.affiliate.DuplicatedLogin
import com.quasarix.common.model.affiliate.UpdateAffiliateState
import com.quasarix.common.model.storage.AflcmpCstDrmNo

import kotlinx.coroutines.flow.SharedFlow

import org.json.JSONObject

interface AffiliateService {
    /**
     * Emits Unit as a bare signal, so subscribers get no payload.
     */
    val refreshFlow: SharedFlow<Unit>
    val duplicatedLoginFlow: SharedFlow<DuplicatedLogin>
    val aflTypes: List<AflType>

    fun refresh()
    fun storeDrmNumbers(drmNumbers: List<AflcmpCstDrmNo>)
    fun saveAffiliateData(data: AffiliateData)
    /**
     * The default value is computed by StringDecoder.decodeString again on each call that omits
     * it.
     */
    suspend fun register(key: String, value: String = StringDecoder.decodeString(ByteArray(0), -1467643361, -1700273020, -40031416, -735849552, false))
    /**
     * When types is omitted, every AflType entry is passed, and the callback defaults to null.
     */
    suspend fun processWithCallback(key: String, types: Array<AflType> = AflType.entries.toTypedArray(), callback: (() -> Unit)? = null)
    suspend fun checkAflTypes(key: String, types: Array<AflType> = AflType.entries.toTypedArray()): Boolean
    suspend fun updateAflTypes(key: String, types: Array<AflType> = AflType.entries.toTypedArray())
    suspend fun fetchAflTypes(key: String, types: Array<AflType> = AflType.entries.toTypedArray()): List<Unit>
    suspend fun applyUpdateState(state: UpdateAffiliateState): Boolean
    fun setFlags(flagA: Boolean, flagB: Boolean)
    fun saveCredentials(username: String, password: String)
    fun clearSession()
    /**
     * Nullable result, so callers must handle null besides true and false.
     */
    fun isLinked(key: String): Boolean?
    suspend fun linkAccount(username: String, password: String)
    fun toBundle(types: List<AflType>): Bundle
    fun toAflKey(type: AflType): String
    suspend fun submitJson(json: JSONObject): Boolean
}
