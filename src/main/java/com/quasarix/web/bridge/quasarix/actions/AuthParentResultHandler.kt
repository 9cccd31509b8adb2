package com.quasarix.web.bridge.quasarix.actions

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel
import unnamed.ImageHolderTwo
import unnamed.PageResult
import unnamed.WebCallHelper
import unnamed.fromCommand

// The parent-consent screens end OK or cancelled: the page gets the command's answer, or its failure.
internal fun authParentResultHandler(result: ActivityResult, imageHolder: ImageHolderTwo, model: BaseWebViewModel) {
    if (result.resultCode != Activity.RESULT_OK) throw BridgeFailException(PageResult(imageHolder.source.fromCommand()))
    WebCallHelper.send(model, imageHolder.source.fromCommand())
}
