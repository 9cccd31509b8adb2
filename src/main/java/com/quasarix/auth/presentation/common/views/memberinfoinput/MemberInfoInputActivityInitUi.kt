/*
 * Delegates the activity's UI setup to the view model's initView, passing the activity.
 */
package com.quasarix.auth.presentation.common.views.memberinfoinput

internal suspend fun MemberInfoInputActivity.initUi() {
    memberInfoInputViewModel.initView(this)
}
