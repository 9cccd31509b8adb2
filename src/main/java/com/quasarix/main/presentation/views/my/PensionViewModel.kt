/*
 * Web view model that starts loading the pension URL from MyTabData as soon as Hilt creates it.
 */
package com.quasarix.main.presentation.views.my

import com.quasarix.main.presentation.model.MyTabData
import com.quasarix.web.views.BaseWebViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PensionViewModel @Inject constructor(

) : BaseWebViewModel() {

    init {
        loadUrl(MyTabData.PENSION.url)
    }
}
