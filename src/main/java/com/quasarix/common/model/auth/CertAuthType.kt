/*
 * Certificate authentication cases as plain constants with no attached codes.
 */
package com.quasarix.common.model.auth

enum class CertAuthType {
    NONE,
    SETTING,
    CERT_PAY_AUTH,
    CERT_CARD_WEB,
    CERT_CARE_WEB_RE,
    CERT_CHARGE_CARD,
    CERT_MY_DATA,
    SCRAPING_MEDICAL,
}
