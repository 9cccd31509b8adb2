/*
 * Single-method callback that receives each ProfileSyncAction; because it is a fun interface, it
 * can be passed as a lambda.
 */
package com.quasarix.profile.presentation.view.sync.data

fun interface ProfileSyncActionDispatcher {

    fun dispatch(action: ProfileSyncAction)
}
