package com.quasarix.core_libs.ums.model

import com.quasarix.util.android.toYNBoolean

fun NotiVO.isRead(): Boolean = readYn.toYNBoolean()
