/*
 * Gives each common auth request a path, read through url. The set paths sit under
 * /restapi/mem/basis or /restapi/cmn/ctf. Changing a url changes where that request goes, while
 * the constant names stay what other code refers to.
 */
package com.quasarix.auth.data.common.service

/** Paths of the AuthCommon requests; an empty path is one the tree does not name. */
enum class AuthCommonApis(val url: String) {
    API_REGIST_MBJ("/restapi/mem/basis/insMbJ"),
    API_PHONE_AUTH_SMS_NUM("/restapi/cmn/ctf/mph/reqMphHsVdCtfNoFw"),
    API_PHONE_AUTH_SMS_NUM_FOR_JUNIOR(""),
    API_ACCOUNT_AUTH_CONFIRM(""),
    API_ACCOUNT_AUTH_SEND(""),
    API_CHECK_REAL_NAME("/restapi/cmn/ctf/rnm/chkRnmCtfTkn"),
    API_SEARCH_MB_INFO("/restapi/mem/basis/selIndvInf"),
    API_REGIST_PRV_AG_LIST(""),
    API_REGIST_PROCESS_SV_AG(""),
    API_MEMBER_STATE("/restapi/mem/basis/selMbJSts"),
    API_PROCESS_MB_DVC_CH("/restapi/mem/basis/prcsMbDvcCh"),
    API_VALIDATE_FIDO_CTF_PIN_SE("/restapi/cmn/ctf/fido/chkFidoCtfPinSe"),
    API_UPDATE_MEMBER_INFO(""),
    API_SERVER_DATE(""),
    API_UPDATE_LGRP_INF(""),
    API_UPDATE_LGRP_MPH_INF("")
}
