package com.quasarix.monimopay.presentation.selfcertify.model.enums

// Password that the self-certification is confirmed with: the self-certification password or the pay password.
enum class SelfCertifyPasswordType {
    Common,
    PAY_PASSWORD,
}
