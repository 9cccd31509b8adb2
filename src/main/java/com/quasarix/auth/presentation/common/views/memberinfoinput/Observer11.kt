/*
 * Attaches this activity to the mover only when the flag is true.
 */
package com.quasarix.auth.presentation.common.views.memberinfoinput

private suspend fun MemberInfoInputActivity.observer(moveData: Boolean) {
    if (moveData) {
        mover.attachActivity(this)
    }
}
