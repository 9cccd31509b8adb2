/*
 * Web-view model for the My tab's card page, which also marks itself as the card web view.
 */
package com.quasarix.main.presentation.views.my

import com.quasarix.main.presentation.model.MyTabData
import com.quasarix.web.views.BaseWebViewModel
import javax.inject.Inject

/** 내 카드 */
class CardViewModel @Inject constructor() : BaseWebViewModel() {

    // region Activity Life Cycle

    init {
        // Set before loadUrl, so the flag is already true when the load begins.
        isGnbCardWebView = true
        loadUrl(url = MyTabData.CARD.url)
    }

    // endregion
}
