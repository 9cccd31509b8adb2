/*
 * One-shot sync screen events: call an affiliate, open a URL, or finish.
 */
package com.quasarix.profile.presentation.view.sync.data

import com.quasarix.profile.domain.model.AffiliatesType

sealed class ProfileSyncSideEffect {
    data class MoveToCall(val type: AffiliatesType) : ProfileSyncSideEffect()
    data class MoveToWeb(val url: String) : ProfileSyncSideEffect()
    data object Finish : ProfileSyncSideEffect()
}
