/*
 * Two bare constants, SHOW and SELECT, with no data attached.
 */
package com.quasarix.monimopay.presentation.traffic.screen.unit

enum class CardUnitType {
    SHOW, SELECT
}
