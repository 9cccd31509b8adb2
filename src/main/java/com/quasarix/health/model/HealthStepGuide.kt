package com.quasarix.health.model

// Step guide shown on the walk home once the walk notice has arrived.
enum class HealthStepGuide {
    READY,
}
