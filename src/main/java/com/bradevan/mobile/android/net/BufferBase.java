package com.bradevan.mobile.android.net;

/**
 * Common base of the library's buffer classes (PacketBuffer, HexDump); each overrides finalize()
 * to drop what it holds, and nothing else is shared.
 */
public abstract class BufferBase {
    @Override
    public void finalize() {
    }
}
