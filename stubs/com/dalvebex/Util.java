// Stand-in for com.dalvebex.Util (Dalvebex ID-card recognition SDK, not on any public registry): size constants.
package com.dalvebex;

public final class Util {
    public static final long KiB = 1024L;
    public static final long MiB = KiB * 1024L;
    public static final long GiB = MiB * 1024L;

    private Util() {
    }
}
