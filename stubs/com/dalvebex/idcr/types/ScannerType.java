// Stand-in for com.dalvebex.idcr.types.ScannerType (Dalvebex ID-card recognition SDK, not on any public registry).
package com.dalvebex.idcr.types;

public enum ScannerType {
    ID(0), DRIVER(1), CAPTURE(2), CREDIT(3), GIRO(4), ID_EXPANSION(5), PASSPORT(6), RESIDENCE(7), RESIDENCE_BACK(8), VID(9), VIETNAM_ID(10), BARCODE(11);

    private final int value;

    ScannerType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
