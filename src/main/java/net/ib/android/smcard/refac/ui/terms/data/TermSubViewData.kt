package net.ib.android.smcard.refac.ui.terms.data

/**
 * 이용약관 화면 - 2depth 항목 데이터 모델
 */
data class TermSubViewData(
    val firstCode: String,
    val code: String,
    val title: String,
    val safetyChip: TermSafetyChipData?,
    val isMandatory : Boolean,
    val url: String,
    val isNeedWebAgreeButton: Boolean = true,
    val isSelected: Boolean = false,
    val thirdData: List<TermThirdData> = listOf()
)
