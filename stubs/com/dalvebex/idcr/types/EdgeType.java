// Stand-in for com.dalvebex.idcr.types.EdgeType (Dalvebex ID-card recognition SDK, not on any public registry).
package com.dalvebex.idcr.types;

public enum EdgeType {
    A4, CARD
}
