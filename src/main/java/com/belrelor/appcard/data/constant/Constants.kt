/*
 * Shared string constants: the preference file name, server base addresses, channel and OS codes,
 * relative web page paths, and keys prefixed K_.
 */
package com.belrelor.appcard.data.constant

object Constants {

    /**
     * Name of the preference file that holds app configuration.
     */
    const val PREF_NAME_CONFIG = "preference_appcard_config"

    // SERVER
    const val SERVER_RELEASE = "https://service.example"
    const val SERVER_DEBUG = "http://203.0.113.5"
    const val SERVER_STAGE = "https://stage.service.example"

    //채널 구분값
    const val APP_CHANNEL_CODE = "A"
    //OS 종류
    const val OS_TYPE = "01"
    const val STORE_TYPE = "2"

    const val ARS_CODE = "05"

    //Offline 결제 유의사항
    const val OFFLINE_PAYMENT_USE_PLACE = "/useGuide/UAPCLE0801L3.jsp?gbn=A"

    //Password 재설정
    const val PASSWORD_RESET_URL = "/personal/card/password/UHPPMM0301M0.jsp"

    /**
     * Each K_ key's string value is its constant name in lower case, so keys stay distinct as long
     * as the names do.
     */
    const val K_IS_PAYMENT = "k_is_payment"

    const val K_PAY_FROM_PAYMENT = "k_pay_from_payment"
    const val K_PAY_FROM_PC_PAYMENT = "k_pay_from_pc_payment"
    const val K_PAY_DEVICE_CHECKED = "k_pay_device_checked"
    const val K_PAY_INFO_CLOSE_APP = "k_pay_info_close_app"
    const val K_PAY_INFO_XID = "k_pay_info_xid"
    const val K_PAY_INFO_SUBBIZNO = "k_pay_info_subbizno"
    const val K_PAY_INFO_FNCPDC = "k_pay_info_fncpdc"
    const val K_PAY_ENTITY = "k_pay_entity"
    const val K_PAY_SESSION = "k_pay_session" //보안카드 세션

    const val K_PAY_CARD_LIST= "k_pay_card_list"
    const val K_PAY_CARD_ITEM= "k_pay_card_item"
    const val K_PAY_SHOW_CVC= "k_pay_show_cvc"
    const val K_PAY_CTFMTHC= "k_pay_ctfmthc"

    /**
     * Scheme information key, kept apart from the K_PAY_ payment keys.
     */
    const val K_SCHEME_INFO= "k_scheme_info"
}
