/*
 * Closed set of actions from the profile sync screens, delivered through
 * ProfileSyncActionDispatcher; three of them carry the AffiliatesType they apply to.
 */
package com.quasarix.profile.presentation.view.sync.data

import com.quasarix.profile.domain.model.AffiliatesType

sealed class ProfileSyncAction {

    data object ResultConfirm: ProfileSyncAction()

    data class DirectUpdate(val type: AffiliatesType): ProfileSyncAction()

    data class UpdateEtc(val type: AffiliatesType): ProfileSyncAction()

    data object EtcConfirm: ProfileSyncAction()

    data class CallCsCenter(val type: AffiliatesType): ProfileSyncAction()
}
