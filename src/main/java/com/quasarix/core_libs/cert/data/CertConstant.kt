/*
 * Groups nine string arrays in one singleton object, each created empty with arrayOf.
 */
package com.quasarix.core_libs.cert.data

object CertConstant {
    /**
     * With size zero, indexing any of these arrays throws ArrayIndexOutOfBoundsException, while
     * iterating over them yields nothing.
     */
    val CERT_OID =
        arrayOf<String>()
    val CERT_OID_DESC =
        arrayOf<String>()
    val CERT_AUTH =
        arrayOf<String>()
    val CERT_AUTH_DESC =
        arrayOf<String>()
    val X_SIGN_OID =
        arrayOf<String>()
    val X_SIGN_FILTER_OID =
        arrayOf<String>()
    val X_SIGN_OID_STRING =
        arrayOf<String>()
    val X_SIGN_ISSUER =
        arrayOf<String>()
    val X_SIGN_ISSUER_STRING =
        arrayOf<String>()
}
