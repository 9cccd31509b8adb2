/*
 * Enum of the two transit card kinds, PreCard and PostCard.
 */
package com.quasarix.monimopay.presentation.traffic

enum class TrafficCardType {
    PreCard, PostCard
}
