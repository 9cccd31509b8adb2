/*
 * Holds one notification's display fields as an immutable data class whose parameters all have
 * defaults, so it can be built with no arguments.
 */
package com.quasarix.notification.presentation.model

import java.time.LocalDateTime
import unnamed.STLcnt

/**
 * All five string defaults come from one identical STLcnt.STLcoj call; time defaults to the local
 * clock at each construction.
 */
data class  NotificationSubData (

    val uniqueId: String = STLcnt.STLcoj(byteArrayOf(), 929321809, -356727132, -1023327313, false),
    val title: String = STLcnt.STLcoj(byteArrayOf(), 929321809, -356727132, -1023327313, false),
    val message: String = STLcnt.STLcoj(byteArrayOf(), 929321809, -356727132, -1023327313, false),
    val time: LocalDateTime = LocalDateTime.now(),
    val appLink: String = STLcnt.STLcoj(byteArrayOf(), 929321809, -356727132, -1023327313, false),
    val pushImage: String = STLcnt.STLcoj(byteArrayOf(), 929321809, -356727132, -1023327313, false),
    val didRead: Boolean = false
)
