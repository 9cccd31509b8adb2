package com.quasarix.web.manager

// Log code of an out link opened from a web page
enum class OutLinkType(val code: String) {
    MNM("MNM"),
    REFERENCE("REFERENCE"),
}
