/*
 * Runs an account check for a given affiliate type when the caller has no encoded data, deriving
 * that data from the type's code.
 */
package com.quasarix.affiliate.presentation.manager

import com.quasarix.common.model.affiliate.AflEncData
import com.quasarix.common.model.affiliate.AflType
import kotlinx.coroutines.CoroutineScope

internal class TypedDefaultAccountCheck(private val impl: AffiliateManagerImpl, private val aflType: AflType, private val memberId: String) {
	suspend operator fun invoke(scope: CoroutineScope): Boolean {
		// The data's code always matches aflType because both come from the same value; for
		// example, the CARD type gives AflEncData(AflType.CARD.code).
		val data = AflEncData(aflType.code)
		val result = impl.aflCheckAccount(aflType, memberId, data)

		return result;
	}
}
