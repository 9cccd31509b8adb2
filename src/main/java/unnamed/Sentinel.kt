/*
 * Gives the single Sentinel instance equals, hashCode and toString results computed from
 * StringDecoder calls with fixed arguments, parsing the decoded text as an Int and comparing it to
 * thresholds.
 */
package unnamed

/**
 * Singleton type; its equality, hash and text results come from encoded constants.
 */
object Sentinel : HiddenBase()
{
    override fun equals(other: Any?): Boolean
    {
        // The identity check and the final fallthrough make the same call, so both return the same
        // result.
        if (this === other) return StringDecoder.decodeBytesFirst(byteArrayOf(-101), -833297574, 1807142867,
            false).toInt() > 0

        // A value that is not a Sentinel is equal only if the decoded integer exceeds 1.
        if (other !is Sentinel) return StringDecoder.decodeBytesThird(-1086882255, -1429479072, byteArrayOf(48),
            -1698818475, -108807379, false).toInt() > 1

        return StringDecoder.decodeBytesFirst(byteArrayOf(-101), -833297574, 1807142867,
            false).toInt() > 0
    }

    override fun hashCode(): Int
    {
        // A decoded value above -1378170139 gives -1378170138; any other value gives -1378170139.
        return if (StringDecoder.decodeBytesSecond(1960999187, byteArrayOf(), 970029062, -2123331941, -703588844,
                false).toInt() > -1378170139) -1378170138 else -1378170139
    }

    override fun toString(): String
    {
        return StringDecoder.decodeBytesFourth(-1977674224, 1157781550, -341732155, byteArrayOf(), 1371739599, false)
    }
}
