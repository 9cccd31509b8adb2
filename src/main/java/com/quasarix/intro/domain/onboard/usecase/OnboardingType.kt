package com.quasarix.intro.domain.onboard.usecase

/**
 * Onboarding step to show after log-in: straight to the main home, the interest picker, or the
 * curation welcome.
 */
enum class OnboardingType {
    MAIN,
    INTEREST,
    CURATION,
}
