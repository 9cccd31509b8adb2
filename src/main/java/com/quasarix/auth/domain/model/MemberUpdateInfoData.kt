/*
 * Empty serializable class that MemberUpdateInfoRes returns as its mapped result.
 */
package com.quasarix.auth.domain.model

import kotlinx.serialization.Serializable

@Serializable
class MemberUpdateInfoData
