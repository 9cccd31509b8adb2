/*
 * The kinds of mailing address: home, office or another.
 */
package com.quasarix.profile.domain.model

enum class MailingAddressType {
    HOME,
    OFFICE,
    ETC,
}
