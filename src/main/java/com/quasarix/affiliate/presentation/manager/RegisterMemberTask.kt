/*
 * Like the default encryption task, but it takes the AflEncData from the caller. As a suspend ()
 * -> Boolean it can be stored and run later with task(), and it forwards all three values to
 * aflRegisterMember.
 */
package com.quasarix.affiliate.presentation.manager

import com.quasarix.common.model.affiliate.AflEncData
import com.quasarix.common.model.affiliate.AflType

class RegisterMemberTask(
    private val manager: AffiliateManagerImpl,
    private val aflType: AflType,
    private val memberId: String,
    private val aflEncData: AflEncData
) :
    suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        return manager.aflRegisterMember(aflType, memberId, aflEncData)
    }
}
