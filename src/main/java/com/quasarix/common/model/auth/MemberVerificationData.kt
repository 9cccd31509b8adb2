package com.quasarix.common.model.auth

/**
 * Identity data of the member entered for verification (name, birth, registration number,
 * carrier, phone) and the numbers the server hands back during the process.
 */
data class MemberVerificationData(
    val name: String = "",
    val birthDay: String = "",
    val encRegNo: String = "",
    val bgNumber: String = "",
    val genderCd: String = "",
    val mobileAgencyCd: String = "",
    val phoneNum: String = "",
    val mobileAgencyName: String = "",
    val carrierVo: ReqCodeInfo = ReqCodeInfo(),
    val carrierCd: String = "",
    val mnmCstMngtNo: String = "",
    val mnmCtfSn: String = "",
    val dlngSn: String = "",
    val email: String = "",
    val emlInNcst: Boolean = false,
    val bridgeMnmCtfSn: String = "",
    val trNo: String = "",
    val bfMnmCstStsDvC: String = "",
)
