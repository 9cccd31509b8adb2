/*
 * States of the ARS authentication screen, listed for previews by ARSAuthStateProvider.
 */
package com.quasarix.monimopay.presentation.auth.ars.data

enum class ARSAuthState {
    INIT,
    CALLING,
    COMPLETE,
}
