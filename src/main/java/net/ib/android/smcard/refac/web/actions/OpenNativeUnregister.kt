/*
 * Suspend callable that unregisters the constructor-supplied member id via the AffiliateManager
 * singleton, ignoring its scope.
 */
package net.ib.android.smcard.refac.web.actions

import kotlinx.coroutines.CoroutineScope
import net.ib.android.smcard.refac.common.affiliate.AffiliateManager

class OpenNativeUnregister(private val memberId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AffiliateManager.getInstance().unregistMember(memberId)
    }
}
