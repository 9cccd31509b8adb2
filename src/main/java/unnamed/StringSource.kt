/*
 * Contract for loading a string asynchronously as a flow of Outcome results.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface StringSource {
    suspend fun loadStrings(): Flow<Outcome<String>>
}
