/*
 * ResultBase case that wraps a HiddenBase value produced elsewhere.
 */
package unnamed

class HiddenResult(
    val value: HiddenBase
) : ResultBase()
