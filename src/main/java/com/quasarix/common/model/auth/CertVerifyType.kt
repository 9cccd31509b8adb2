/*
 * Certificate verification types as plain constants, carrying no codes or values.
 */
package com.quasarix.common.model.auth

enum class CertVerifyType {
    NONE,
    REG_NO,
    ALL_NO,
}
