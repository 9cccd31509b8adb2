// Stand-in for com.selvetra.ks.KSDerType (Selvetra KS library, not on any public registry): the result of one
// KSDer.dXXX() parse of a DER TLV. Fields as the KS files read them: tag, len (content length), ret (bytes to step
// over: the header only for SEQUENCE/SET, the whole TLV for primitive types), dest (the content bytes) and num
// (an INTEGER's value when it fits in an int).
package com.selvetra.ks;

public final class KSDerType {
    public int tag;
    public int len;
    public int ret;
    public byte[] dest;
    public int num;

    public KSDerType() {
    }
}
