package com.quasarix.network.util

import java.io.IOException

// server error
class QuasarixServerError(
    val code: String,
    val msgKrnCn: String,
) : IOException()
