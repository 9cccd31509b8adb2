package com.quasarix.intro.presentation.onboard.model

/** Next step after the curation home (emitted by CurationHomeViewModel.nextStep). */
class CurationNextStepData
