/*
 * Web-view model that shows the junior play tab's page, whose address comes from
 * MainHomeTabJuniorData.JUNIOR_PLAY.
 */
package com.quasarix.main.presentation.views.junior

import com.quasarix.main.presentation.model.MainHomeTabJuniorData
import com.quasarix.web.views.BaseWebViewModel
import javax.inject.Inject

class JuniorPlayViewModel @Inject constructor() : BaseWebViewModel() {

    // region Activity Life Cycle

    init {
        // Runs at construction, so the page starts loading as soon as the model is created,
        // without waiting for load().
        loadUrl(url = MainHomeTabJuniorData.JUNIOR_PLAY.url)
    }

    // endregion

}
