package support

/**
 * Lets package support refer to unnamed.Logger by the name Logger.
 */
typealias Logger = unnamed.Logger
