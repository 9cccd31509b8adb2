/*
 * Internal AuthItem implementation that simply exposes a HiddenBase config value.
 */
package unnamed

internal class AuthAutoResultImpl(val config: HiddenBase) : AuthItem
