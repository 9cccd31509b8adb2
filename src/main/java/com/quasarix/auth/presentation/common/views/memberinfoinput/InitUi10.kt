package com.quasarix.auth.presentation.common.views.memberinfoinput

private suspend fun MemberInfoInputActivity.initUi() {
    memberInfoInputViewModel.initView(this)
}
