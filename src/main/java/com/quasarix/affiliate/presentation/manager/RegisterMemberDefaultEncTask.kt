/*
 * Wraps one member registration as a suspend () -> Boolean object. Invoking it calls
 * aflRegisterMember on the manager with an AflEncData built only from the affiliate type's code,
 * and returns that call's Boolean.
 */
package com.quasarix.affiliate.presentation.manager

import com.quasarix.common.model.affiliate.AflEncData
import com.quasarix.common.model.affiliate.AflType

class RegisterMemberDefaultEncTask(
    private val manager: AffiliateManagerImpl,
    private val aflType: AflType,
    private val memberId: String
) :
    suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        // Each invoke makes a new call to aflRegisterMember, so running the task twice calls it
        // twice.
        return manager.aflRegisterMember(
            aflType, memberId,
            AflEncData(aflType.code)
        )
    }
}
