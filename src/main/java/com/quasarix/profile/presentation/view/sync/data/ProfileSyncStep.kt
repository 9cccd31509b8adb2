/*
 * Sync screen steps, in flow order: progress, result, then further updates.
 */
package com.quasarix.profile.presentation.view.sync.data

enum class ProfileSyncStep {
    PROGRESS,
    SYNC_FINISH,
    UPDATE_MORE,
}
