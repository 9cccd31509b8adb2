package com.quasarix.intro.presentation.login.model

// Why the auto login was discarded; the login screen shows it in a banner.
enum class AutoLoginBannerType {
    DeviceChanged,
    AuthInfoChanged,
    Expired,
}
