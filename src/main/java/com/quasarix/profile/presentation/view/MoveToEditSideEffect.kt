/*
 * Maps a MoveToEdit action's affiliate type to a web edit URL and emits it as a MoveToEditWeb side
 * effect. Each of LIFE, FIRE, CARD and STOCK joins the base name resolved from SystemNameCatalog
 * with a suffix produced by StringDecoder. In each of those branches,
 * networkManager.getSessionState() is called before the URL string is built.
 */
package com.quasarix.profile.presentation.view

import com.quasarix.profile.domain.model.AffiliatesType
import com.quasarix.profile.presentation.view.data.ProfileAction
import com.quasarix.profile.presentation.view.data.ProfileSideEffect
import unnamed.StringDecoder
import unnamed.SystemNameCatalog

internal suspend fun ProfileViewModel.moveToEditSideEffect(action: ProfileAction.MoveToEdit) {

    val url: String? = when (action.type) {
        AffiliatesType.LIFE -> {
            val url = SystemNameCatalog.LIFE.resolveName()
            networkManager.getSessionState()
            "$url${StringDecoder.decodeWithFourKeys(-1656902344, -89768486, 1911543800, byteArrayOf(), 1371047857, false)}"
        }

        AffiliatesType.FIRE -> {
            val url = SystemNameCatalog.FIRE.resolveName()
            networkManager.getSessionState()
            "$url${StringDecoder.decodeWithTwoKeys(byteArrayOf(), 712087251, 2022421141, false)}"
        }

        AffiliatesType.CARD -> {
            val url = SystemNameCatalog.CARD.resolveName()
            networkManager.getSessionState()
            "$url${StringDecoder.decodeWithThreeKeys(-163402213, -1460360648, 692576612, byteArrayOf(), false)}"
        }

        AffiliatesType.STOCK -> {
            val url = SystemNameCatalog.STOCK.resolveName()
            networkManager.getSessionState()
            "$url${StringDecoder.decodeBytesWithFourKeys(byteArrayOf(), 1454105433, -1854734804, -156408901, 547755906, false)}"
        }

        else -> {
            // Any other affiliate type yields null, so nothing is emitted.
            null
        }
    }

    if (url != null) {
        // The second argument is true here, as it is in moveToExtraEditSideEffect.
        val state = ProfileSideEffect.MoveToEditWeb(url, true)
        _sideEffect.emit(state)
    }
}
