package com.quasarix.util.compose.util

// Remaining seconds as minutes:seconds.
fun Int.convertValidTime(): String = "${this / 60}:${(this % 60).toString().padStart(2, '0')}"

// Remaining milliseconds as minutes:seconds.
fun Long.convertValidTime(): String = (this / 1000).toInt().convertValidTime()
