/*
 * Runs a card-type account check for a member when no encoded data is supplied, building that data
 * from the card type's code.
 */
package com.quasarix.affiliate.presentation.manager

import com.quasarix.common.model.affiliate.AflEncData
import com.quasarix.common.model.affiliate.AflType
import kotlinx.coroutines.CoroutineScope

internal class DefaultCardAccountCheck(private val impl: AffiliateManagerImpl, private val memberId: String) {
	suspend operator fun invoke(scope: CoroutineScope): Boolean {
		// The data is rebuilt on every invoke from the card type's code alone.
		val data = AflEncData(AflType.CARD.code)
		val result = impl.aflCheckAccount(AflType.CARD, memberId, data)

		return result;
	}
}
