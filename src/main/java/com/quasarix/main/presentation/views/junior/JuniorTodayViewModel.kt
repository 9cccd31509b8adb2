/*
 * Web-view model that shows the junior today tab's page.
 */
package com.quasarix.main.presentation.views.junior

import com.quasarix.main.presentation.model.MainHomeTabJuniorData
import com.quasarix.web.views.BaseWebViewModel
import javax.inject.Inject

class JuniorTodayViewModel @Inject constructor() : BaseWebViewModel() {

    /**
     * Loading waits for a call to load() rather than starting at construction.
     */
    override fun load() = loadUrl(url = MainHomeTabJuniorData.JUNIOR_TODAY.url)
}
