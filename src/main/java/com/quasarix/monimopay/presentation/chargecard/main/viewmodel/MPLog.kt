package com.quasarix.monimopay.presentation.chargecard.main.viewmodel

import unnamed.Logger

// Pay-screen log helper: debug lines and click events go to the app Logger.
object MPLog {
    fun d(message: String?, tag: String?) = Logger.d(tag = tag, message = message)

    fun clickEvent(owner: Any, event: String?) = Logger.d(tag = owner.javaClass.simpleName, message = event)
}
