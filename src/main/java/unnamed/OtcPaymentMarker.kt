package unnamed

/**
 * Marker interface.
 */
interface OtcPaymentMarker
