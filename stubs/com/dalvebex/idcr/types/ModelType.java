// Stand-in for com.dalvebex.idcr.types.ModelType (Dalvebex ID-card recognition SDK, not on any public registry).
package com.dalvebex.idcr.types;

public enum ModelType {
    DETECTOR, RECOGNIZER, FACE, FAKE
}
