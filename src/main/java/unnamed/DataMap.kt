/*
 * Wraps a nullable, string-keyed HashMap of nullable values as a SealedType.
 */
package unnamed

class DataMap(val values: HashMap<String, Any?>?) : SealedType()
