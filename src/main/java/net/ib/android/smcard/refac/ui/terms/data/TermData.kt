/*
 * Turns selected terms from two input types into serializable agreement records, keeping each
 * term's code, its selection as a yes/no string and its safety chip level.
 */
package net.ib.android.smcard.refac.ui.terms.data

import kotlinx.serialization.Serializable
import util.toYn

/**
 * Both factories leave apiUseUrl at its empty default, so a record that needs it must be built
 * directly or copied.
 */
@Serializable
data class TermData(
    val apiUseUrl: String = "",
    val serviceCode: String,    // 서비스명
    val termId: String,         // 약관코드
    val agreeYn: String,        // 동의여부
    val termSafetyLevelCode: String,    // 안심레벨코드
    val termFormCode: String,    // 단위약관코드
) {
    companion object {
        /**
         * A missing safety chip, or a chip with no level, gives an empty safety level code.
         */
        fun from(serviceCode: String, data: TermSecondData): TermData {
            return TermData(
                serviceCode = serviceCode,
                termId = data.code,                             // 약관코드
                agreeYn = data.isSelected.toYn(),               // 동의여부
                termSafetyLevelCode = data.safetyChip?.level.orEmpty(),    // 안심레벨코드
                termFormCode = ""   // 비워 둠
            )
        }

        /**
         * Maps the same fields as the overload above.
         */
        fun from(serviceCode: String, data: TermThirdData): TermData {
            return TermData(
                serviceCode = serviceCode,
                termId = data.code,                             // 약관코드
                agreeYn = data.isSelected.toYn(),               // 동의여부
                termSafetyLevelCode = data.safetyChip?.level.orEmpty(),    // 안심레벨코드
                termFormCode = ""   // 비워 둠
            )
        }
    }
}
