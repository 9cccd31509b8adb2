package com.quasarix.affiliate.data.service

// Quasarix server paths of the affiliate jobs
enum class AffiliateQuasarixApis(val url: String) {
    API_UPDATE_AFLCMP_MB_YN("/restapi/mem/basis/updAflCmpMbYn"),
    API_PROCESS_TRS_DTA_ENCR("/restapi/mem/aflcmp/prcsAflcmpTrsDataEncr"),
    API_REGIST_BIZ_ICTR_LOG("/restapi/itsm/insertLog"),
}
