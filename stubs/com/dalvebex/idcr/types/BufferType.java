// Stand-in for com.dalvebex.idcr.types.BufferType (Dalvebex ID-card recognition SDK, not on any public registry).
package com.dalvebex.idcr.types;

public enum BufferType {
    BGRA, JPG, NV12, NV21, PNG, RGBA
}
