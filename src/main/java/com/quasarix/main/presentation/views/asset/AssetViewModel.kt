/*
 * Injectable web view model whose init block passes the ASSET tab URL to loadUrl during
 * construction.
 */
package com.quasarix.main.presentation.views.asset

import com.quasarix.main.presentation.model.MainHomeTabData
import com.quasarix.web.views.BaseWebViewModel
import javax.inject.Inject

class AssetViewModel @Inject constructor() : BaseWebViewModel() {

    init {
        loadUrl(MainHomeTabData.ASSET.url)
    }
}
