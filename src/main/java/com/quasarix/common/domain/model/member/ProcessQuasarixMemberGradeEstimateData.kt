package com.quasarix.common.domain.model.member

import kotlinx.serialization.Serializable

// Result of the member grade estimate call; no caller reads a field of it.
@Serializable
class ProcessQuasarixMemberGradeEstimateData
