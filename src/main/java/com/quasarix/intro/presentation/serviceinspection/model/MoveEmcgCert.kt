/*
 * Payload-free inspection effect; a single shared instance needs no field comparison.
 */
package com.quasarix.intro.presentation.serviceinspection.model

data object MoveEmcgCert : InspectionEffectState()
