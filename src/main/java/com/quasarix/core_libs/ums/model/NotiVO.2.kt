package com.quasarix.core_libs.ums.model

import com.quasarix.util.android.toYNBoolean

val NotiVO.isRead: Boolean
    get() = readYn.toYNBoolean()
