package com.quasarix.web.views.error

import androidx.activity.compose.setContent

import com.quasarix.base.BaseActivity

import unnamed.ServiceUnavailableScreen

class ServiceUnavailableActivity : BaseActivity() {

    override fun initUI() {
        setContent {
            ServiceUnavailableScreen()
        }
    }

    override fun listener() {
        // The back listener gets an empty block, so this screen adds no back action.
        onBackPressedListener { }
    }

}
