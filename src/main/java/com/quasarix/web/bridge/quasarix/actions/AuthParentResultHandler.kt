package com.quasarix.web.bridge.quasarix.actions

import androidx.activity.result.ActivityResult
import com.quasarix.web.views.BaseWebViewModel
import unnamed.AuthParentCommand

// The parent-consent screens end OK or cancelled: runAuthParent answers the page, or fails the command.
internal suspend fun authParentResultHandler(result: ActivityResult, imageHolder: AuthParentCommand, model: BaseWebViewModel) =
    runAuthParent(result, imageHolder, model)
