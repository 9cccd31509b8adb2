/*
 * Names the two FIDO operation kinds: registration and authentication.
 */
package com.quasarix.core_libs.fido.data

enum class FidoOperation {
    Registration,
    Authentication,
}
