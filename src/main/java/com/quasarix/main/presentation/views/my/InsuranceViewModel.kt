/*
 * Web-view model that shows the My tab's insurance page.
 */
package com.quasarix.main.presentation.views.my

import com.quasarix.main.presentation.model.MyTabData
import com.quasarix.web.views.BaseWebViewModel
import javax.inject.Inject

class InsuranceViewModel @Inject constructor() : BaseWebViewModel() {

    // region Activity Life Cycle

    init {
        // Starts loading at construction, as soon as the model is created, not through load().
        loadUrl(url = MyTabData.INSURANCE.url)
    }

    // endregion

}
