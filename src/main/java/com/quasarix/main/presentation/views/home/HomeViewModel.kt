/*
 * Web-view model that shows the home tab's page, whose address comes from MainHomeTabData.HOME.
 */
package com.quasarix.main.presentation.views.home

import com.quasarix.main.presentation.model.MainHomeTabData
import com.quasarix.web.views.BaseWebViewModel
import javax.inject.Inject

class HomeViewModel @Inject constructor() : BaseWebViewModel() {

    /**
     * Here the page waits for a call to load() instead of loading at construction.
     */
    override fun load() = loadUrl(url = MainHomeTabData.HOME.url)

}
