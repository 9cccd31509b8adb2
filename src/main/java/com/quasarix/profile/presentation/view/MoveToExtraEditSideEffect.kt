/*
 * Builds the web edit URL for a MoveToExtraEdit action and emits it as a MoveToEditWeb side
 * effect, the same side-effect type that moveToEditSideEffect emits. Only LIFE and FIRE get a URL:
 * the catalog's resolved name plus a StringDecoder suffix, with a session-state call made first.
 */
package com.quasarix.profile.presentation.view

import com.quasarix.profile.domain.model.AffiliatesType
import com.quasarix.profile.presentation.view.data.ProfileAction
import com.quasarix.profile.presentation.view.data.ProfileSideEffect
import unnamed.StringDecoder
import unnamed.SystemNameCatalog

internal suspend fun ProfileViewModel.moveToExtraEditSideEffect(action: ProfileAction.MoveToExtraEdit) {

    val url: String? = when (action.type) {
        AffiliatesType.LIFE -> {
            val url = SystemNameCatalog.LIFE.resolveName()
            networkManager.getSessionState()
            "$url${StringDecoder.decodeWithThreeKeys(-1316471871, -706989334, 1140243600, byteArrayOf(), false)}"
        }

        AffiliatesType.FIRE -> {
            val url = SystemNameCatalog.FIRE.resolveName()
            networkManager.getSessionState()
            "$url${StringDecoder.decodeWithTwoKeys(byteArrayOf(), 235859110, -629635739, false)}"
        }

        else -> {
            // CARD, STOCK and any other type fall through to here, so no side effect is emitted
            // for them.
            null
        }
    }

    if (url != null) {
        val state = ProfileSideEffect.MoveToEditWeb(
            url,
            true
        )
        _sideEffect.emit(state)
    }
}
