/*
 * Kinds of authentication request made from the settings screens.
 */
package com.quasarix.settings.presentation.model

enum class SettingAuthRequestType {
    REQ_SIMPLE_PASSWORD,
    REQ_SIMPLE_PASSWORD_FOR_PAY,
    REQ_BIO,
    REQ_AUTO_LOGIN,
}
