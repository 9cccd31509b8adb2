/*
 * Handles a member update reply that has no properties of its own. toMapper always returns a new,
 * empty MemberUpdateInfoData, so the mapped result holds no data taken from the reply.
 */
package com.quasarix.auth.data.common.model.response

import kotlinx.serialization.Contextual
import com.quasarix.auth.domain.model.MemberUpdateInfoData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Serializable

@Serializable
class MemberUpdateInfoRes : ApiResponse<@Contextual MemberUpdateInfoData>() {
    override fun toMapper() = MemberUpdateInfoData()
}
