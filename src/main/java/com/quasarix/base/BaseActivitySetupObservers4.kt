package com.quasarix.base

class BaseActivitySetupObservers4(receiver: BaseActivity)
    : (() -> Unit) by receiver::tokenRefreshComplete
