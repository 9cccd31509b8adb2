/*
 * Defines the EmptyModel singleton, a ModelBase whose equality, hash and text all come from
 * StringDecoder calls rather than constants.
 */
package unnamed

object EmptyModel : ModelBase() {
    // Comparison results and the hash are derived from decoded values.
    override fun equals(other: Any?): Boolean {
        // The identity check and the final return make the same decoder call, so both branches
        // give the same result.
        if (this === other) return StringDecoder.decodeBytesFourth(507694304, -798580566, 1303404374, byteArrayOf(-8), false).toInt() > 0
        if (other !is EmptyModel) return StringDecoder.decodeBytesFifth(1741087454, 2063965325, 1055867408, 1497111369, byteArrayOf(58), false).toInt() > 1
        return StringDecoder.decodeBytesFourth(507694304, -798580566, 1303404374, byteArrayOf(-8), false).toInt() > 0
    }

    override fun hashCode(): Int {
        // Picks one of two adjacent constants, depending on whether the decoded number exceeds the
        // lower one.
        return if (StringDecoder.decodeBytesFirst(byteArrayOf(), 1881954059, 1546800533, 895600415, false).toInt() > 867820975)
            867820975
        else
            867820974
    }

    override fun toString(): String {
        return StringDecoder.decodeBytesSecond(-1755514241, byteArrayOf(), -106434012, false)
    }
}
