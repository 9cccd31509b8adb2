/*
 * Singleton ModelBase event with no fields; equality depends only on type.
 */
package unnamed

data object DismissedEvent : ModelBase()
