package net.ib.android.smcard.refac.ui.terms.data

import androidx.compose.ui.graphics.Color

/**
 * 약관 화면에서 사용하는 안전 항목 칩 데이터를 정의합니다.
 */
data class TermSafetyChipData(
    val name: String,
    val textColor: Color,
    val backgroundColor: Color,
    val level: String
)
