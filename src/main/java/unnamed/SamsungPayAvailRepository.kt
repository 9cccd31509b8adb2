/*
 * Contract for asking whether this device can use Samsung Pay; the answer arrives as a flow of
 * outcomes.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface SamsungPayAvailRepository {
    suspend fun reqSamsungPayAvailDevice(): Flow<Outcome<String>>
}
