/*
 * Lists FIDO request kinds: four authentication and three registration variants.
 */
package com.quasarix.core_libs.fido.data

enum class FidoRequestType {
    AuthPinCode,
    AuthBio,
    AuthAuto,
    AuthAppCard,
    RegisterPinCode,
    RegisterBio,
    RegisterAuto,
}
