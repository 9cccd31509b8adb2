package unnamed

// Debug log of a value under a tag (TamperMonitorImpl's calls).
fun dLog(value: Any?, tag: String) {
    Logger.d(tag, value)
}
