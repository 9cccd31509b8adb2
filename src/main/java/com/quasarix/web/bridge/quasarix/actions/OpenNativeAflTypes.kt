/*
 * Suspending shortcut that passes the member id and target types to the affiliate manager's
 * fetchAflTypes and returns its result.
 */
package com.quasarix.web.bridge.quasarix.actions

import com.quasarix.common.model.affiliate.AflType
import com.quasarix.web.bridge.BridgeInterface

suspend fun BridgeInterface.openNativeAflTypes(
    memberId: String,
    targets: Array<AflType>,
) = affiliateManager.fetchAflTypes(memberId, targets)
