/*
 * Sealed root of inspection effects such as FinishApp, MoveEmcgCert and MoveWeb.
 */
package com.quasarix.intro.presentation.serviceinspection.model

sealed class InspectionEffectState
