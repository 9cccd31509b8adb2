/*
 * Holds one card's id, name and image path for display, each defaulting to an STLcnt.STLcom
 * result, and builds the image's full address from the provider's base URL.
 */
package com.quasarix.monimopay.data.model.apc

import unnamed.STLcnt
import unnamed.SystemConstants

data class CardListUiData(
    val cardId: String = STLcnt.STLcom(-1598268508, -1418305049, -240442821, ByteArray(0), false),
    val cardName: String = STLcnt.STLcom(-1598268508, -1418305049, -240442821, ByteArray(0), false),
    val cardImg: String = STLcnt.STLcom(-1598268508, -1418305049, -240442821, ByteArray(0), false),
) {
    // Prefixes the image base URL unless cardImg already starts with it
    val imageFullUrl: String
        get() = if (cardImg.startsWith(SystemConstants.provider.getImageBaseUrl())) {
            // The getter runs on every read, so it reflects the provider's current base URL; with
            // base "B/", cardImg "B/x.png" is returned as is.
            cardImg
        } else {
            // With base "B/" and cardImg "x.png", this yields "B/x.png".
            SystemConstants.provider.getImageBaseUrl() + cardImg
        }
}
