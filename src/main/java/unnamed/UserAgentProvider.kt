/*
 * Contract for building a user agent string, default or for given types.
 */
package unnamed

import com.quasarix.common.model.enums.UserAgentType

interface UserAgentProvider {
    fun userAgent(): String
    fun userAgentFor(types: List<UserAgentType>): String
}
