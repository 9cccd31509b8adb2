/*
 * Turns a JSON command object into a request record for a simple authentication call to the health
 * data service. Name, mobile number and birth date are copied as strings, integer codes are mapped
 * to the service's enums, and two optional arrays become step-count and score-history lists.
 * Required keys are read with org.json getString/getInt, so a missing or mistyped key throws
 * JSONException instead of yielding a default.
 */
package com.quasarix.core_libs.ghc.model

import com.elvator.ghchealthdatasdk.GhcHealthDataService
import com.elvator.ghchealthdatasdk.GhcHealthDataService.AuthType
import com.elvator.ghchealthdatasdk.GhcHealthDataService.Gender
import com.elvator.ghchealthdatasdk.GhcHealthDataService.MedicalTreatment
import com.elvator.ghchealthdatasdk.GhcHealthDataService.ScoreHistory
import com.elvator.ghchealthdatasdk.GhcHealthDataService.SmokingType
import com.elvator.ghchealthdatasdk.GhcHealthDataService.StepCount
import com.elvator.ghchealthdatasdk.GhcHealthDataService.UserTelecomCompany
import org.json.JSONObject

/**
 * Smoking type, treatment, auth type and gender are nullable because an unrecognised code in the
 * JSON maps to null rather than failing.
 */
data class GhcSimpleAuthReqData(
    /** 사용자의 이름 */
    val userName: String,
    /** 사용자 휴대전화번호 */
    val userMobile: String,
    /** 가입자의 통신사 구분 */
    val userTelecomCompany: GhcHealthDataService.UserTelecomCompany,
    /** 흡연 유형 */
    val smokingType: GhcHealthDataService.SmokingType?,
    /** 치료 이력 유형 */
    val medicalTreatment: GhcHealthDataService.MedicalTreatment?,
    /** 사용자 생년월일 */
    val birthDate: String,
    /** 인증 유형(카카오계정, 네이버계정 등) */
    val authType: GhcHealthDataService.AuthType?,
    /** 성별(M, W) */
    val gender: GhcHealthDataService.Gender?,
    /** 날짜별 걸음수 리스트 */
    val stepCountList: ArrayList<StepCount>,
    /** 날짜별 스코어 리스트 */
    val scoreHistoryList: ArrayList<ScoreHistory>
) {
    companion object {
        fun getData(jsCommandData: JSONObject): GhcSimpleAuthReqData {
            // The carrier is fixed to SKT and is not read from the JSON at all.
            val company = UserTelecomCompany.SKT
            var smokingType: SmokingType? = null
            var medicalTreatment: MedicalTreatment? = null
            var authType: AuthType? = null
            var gender: Gender? = null

            jsCommandData.run {
                val userName = getString(GhcCommandProtocol.GhcJsParams.USER_NAME)
                val userMobile = getString(GhcCommandProtocol.GhcJsParams.USER_MOBILE)

                // The enum whose value equals the JSON integer is chosen, or null if none matches;
                // the key is read again for every enum constant compared, and a missing key still
                // throws.
                smokingType = GhcHealthDataService.SmokingType.values().firstOrNull {
                    it.value == getInt(GhcCommandProtocol.GhcJsParams.USER_SMOKING_TYPE)
                }

                medicalTreatment = GhcHealthDataService.MedicalTreatment.values().firstOrNull { treatment ->
                    treatment.value == getInt(GhcCommandProtocol.GhcJsParams.USER_MEDICAL_TREATMENT)
                }

                val birthDate = getString(GhcCommandProtocol.GhcJsParams.USER_BIRTH_DATE)

                // Only codes 1 and 3 are recognised, so for example 2 yields a null auth type.
                authType = when (getInt(GhcCommandProtocol.GhcJsParams.USER_AUTH_TYPE)) {
                    1 -> AuthType.KAKAO
                    3 -> AuthType.NAVER
                    else -> null
                }

                // 1 maps to M and 2 to W; any other integer leaves gender null.
                gender = when (getInt(GhcCommandProtocol.GhcJsParams.USER_GENDER)) {
                    1 -> Gender.M
                    2 -> Gender.W
                    else -> null
                }

                // 걸음수 / 헬스스코어 이력 (없거나 비어 있으면 빈 리스트)
                val stepCountArray = arrayListOf<StepCount>()
                (optJSONArray(GhcCommandProtocol.GhcJsParams.USER_STEPS))?.run {
                    // optJSONArray gives null for an absent or non-array key, so the list stays
                    // empty in that case as well as for an empty array.
                    if (length() > 0) {
                        for (i in 0 until length()) {
                            (get(i) as JSONObject).run {
                                // Every element must be a JSONObject or the cast throws; step
                                // dates are read as strings, unlike score-history dates below.
                                val date = getString(GhcCommandProtocol.GhcJsParams.ARRAY_HISTORY_DATE)
                                val cnt = getInt(GhcCommandProtocol.GhcJsParams.ARRAY_HISTORY_VALUE)
                                stepCountArray.add(StepCount(date, cnt))
                            }
                        }
                    }
                }

                val hsScoreHistory = arrayListOf<ScoreHistory>()
                (optJSONArray(GhcCommandProtocol.GhcJsParams.HELTHSCORE_HISTORY))?.run {
                    if (length() > 0) {
                        for (i in 0 until length()) {
                            (get(i) as JSONObject).run {
                                // Score-history dates are read as integers, so a date sent as a
                                // non-numeric string throws here.
                                val date = getInt(GhcCommandProtocol.GhcJsParams.ARRAY_HISTORY_DATE)
                                val score = getInt(GhcCommandProtocol.GhcJsParams.ARRAY_HISTORY_VALUE)
                                hsScoreHistory.add(ScoreHistory(date, score))
                            }
                        }
                    }
                }

                // This return sits inside the inline run lambda and exits getData directly with
                // the assembled record.
                return GhcSimpleAuthReqData(
                    userName = userName,
                    userMobile = userMobile,
                    userTelecomCompany = company,
                    smokingType = smokingType,
                    medicalTreatment = medicalTreatment,
                    birthDate = birthDate,
                    authType = authType,
                    gender = gender,
                    stepCountList = stepCountArray,
                    scoreHistoryList = hsScoreHistory
                )
            }
        }
    }
}
