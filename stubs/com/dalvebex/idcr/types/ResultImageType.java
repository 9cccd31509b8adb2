// Stand-in for com.dalvebex.idcr.types.ResultImageType (Dalvebex ID-card recognition SDK, not on any public registry).
package com.dalvebex.idcr.types;

public enum ResultImageType {
    FULL, FULL_MASK, CROP, CROP_MASK, FACE, FACE_400, CARD_ROI, EXTRA
}
