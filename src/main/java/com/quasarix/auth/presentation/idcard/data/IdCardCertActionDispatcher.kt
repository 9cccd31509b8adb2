/*
 * Declares a single entry point to which an IdCardCertAction is passed.
 */
package com.quasarix.auth.presentation.idcard.data

interface IdCardCertActionDispatcher {
    fun dispatch(action: IdCardCertAction)
}
