package unnamed

// The app card preferences as the pay screens inject them.
typealias SettingsStore = ApcPreferences
