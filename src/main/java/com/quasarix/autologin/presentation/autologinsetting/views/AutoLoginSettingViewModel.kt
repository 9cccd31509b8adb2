/*
 * Holds no state and does nothing when initialize() is called.
 */
package com.quasarix.autologin.presentation.autologinsetting.views

import com.quasarix.base.BaseViewModel
import javax.inject.Inject

class AutoLoginSettingViewModel @Inject constructor() : BaseViewModel() {

    override fun initialize() {
    }
}
