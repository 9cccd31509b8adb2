// Stand-in for ocs.RequestFlag (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
// Bits of PopupRequest.getFlags(); the vendor's values are unknown, these are one bit each.
package ocs;

public final class RequestFlag {
    public static final byte PRIMARY = 0x01;
    public static final byte SECONDARY = 0x02;
    public static final byte TERTIARY = 0x04;

    private RequestFlag() {
    }
}
