package unnamed

import kotlinx.coroutines.flow.Flow

// ApiService's flows carry Outcome<T?>; the response collectors take Outcome<T> (one type once erased).
@Suppress("UNCHECKED_CAST")
fun <T> Flow<Outcome<T>>.asOutcomes(): Flow<Outcome<T & Any>> = this as Flow<Outcome<T & Any>>
