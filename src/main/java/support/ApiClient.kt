package support

/** The old screens' JSON request to the card server (the result screen's submit). */
typealias ApiClient = shared.XHttpService
