package unnamed

/**
 * Sealed root with no members; any subclasses must be in this package and module.
 */
sealed class Defaults
