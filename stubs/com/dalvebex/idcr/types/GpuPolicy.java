// Stand-in for com.dalvebex.idcr.types.GpuPolicy (Dalvebex ID-card recognition SDK, not on any public registry).
package com.dalvebex.idcr.types;

public enum GpuPolicy {
    MEM_LARGEST
}
