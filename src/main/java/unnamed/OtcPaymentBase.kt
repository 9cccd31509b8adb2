package unnamed

/**
 * Sealed base type for the OTC payment variants.
 */
sealed class OtcPaymentBase : UiState
