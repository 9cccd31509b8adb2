/*
 * Runs an account check for any affiliate type; the type, member id and encoded data are all fixed
 * when the instance is built.
 */
package com.quasarix.affiliate.presentation.manager

import com.quasarix.common.model.affiliate.AflEncData
import com.quasarix.common.model.affiliate.AflType
import kotlinx.coroutines.CoroutineScope

internal class TypedAccountCheck(private val impl: AffiliateManagerImpl, private val aflType: AflType, private val memberId: String, private val data: AflEncData) {
	suspend operator fun invoke(scope: CoroutineScope): Boolean {
		// Each invoke calls aflCheckAccount again, and its result is passed back as is.
		val result = impl.aflCheckAccount(aflType, memberId, data)
		return result;
	}
}
