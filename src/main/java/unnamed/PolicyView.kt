package unnamed

import com.quasarix.common.model.policy.PolicyData
import com.quasarix.common.model.policy.SearchPlyData
import com.quasarix.common.model.policy.SvBlcPlyDataItem
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the service block policies fetched from the server and finds the one of a function.
 */
@Singleton
class PolicyView @Inject constructor() {

    @Volatile
    private var searchPly: SearchPlyData? = null

    @Volatile
    private var basisPolicy: PolicyData? = null

    fun savePolicy(data: SearchPlyData) {
        searchPly = data
    }

    fun saveSearchPolicy(data: SearchPlyData) = savePolicy(data)

    fun setSearchPly(data: SearchPlyData) = savePolicy(data)

    fun updateBasisPolicy(policy: PolicyData) {
        basisPolicy = policy
    }

    fun findPolicy(tag: String): SvBlcPlyDataItem? =
        searchPly?.svBlcPlyList?.firstOrNull { it.svBlcPlyFncDvC == tag }

    fun findBlockPolicy(tag: String): SvBlcPlyDataItem? = findPolicy(tag)

    fun getBlockPolicyItem(tag: String): SvBlcPlyDataItem? = findPolicy(tag)

    fun getServiceBlockPolicy(tag: String): SvBlcPlyDataItem? = findPolicy(tag)

    // The pay service's policy: its function code is not in the tree, so none is found yet
    fun fetchBlockPolicy(): SvBlcPlyDataItem? = null
}
