package net.ib.android.smcard.refac.data.terms

import kotlinx.serialization.Serializable

/** 약관 그룹, 하위 약관, 상세 약관 목록을 담는 컨테이너 */
@Serializable
data class TermDataContainer(
    val groups: List<TermGroupData> = emptyList(),
    val subTerms: List<SubTermData> = emptyList(),
    val detailTerms: List<DetailTermData> = emptyList()
): java.io.Serializable
