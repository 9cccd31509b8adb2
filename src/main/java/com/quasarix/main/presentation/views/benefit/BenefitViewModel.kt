/*
 * Injectable web view model that passes the BENEFIT tab URL to loadUrl during construction, before
 * any caller uses the instance.
 */
package com.quasarix.main.presentation.views.benefit

import com.quasarix.main.presentation.model.MainHomeTabData
import com.quasarix.web.views.BaseWebViewModel
import javax.inject.Inject

class BenefitViewModel @Inject constructor() : BaseWebViewModel() {

    init {
        loadUrl(MainHomeTabData.BENEFIT.url)
    }
}
