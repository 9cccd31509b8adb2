/*
 * The profile sources: QUASARIX heads the main section; the others are affiliates.
 */
package com.quasarix.profile.domain.model

enum class AffiliatesType {
    QUASARIX,
    LIFE,
    FIRE,
    CARD,
    STOCK,
}
