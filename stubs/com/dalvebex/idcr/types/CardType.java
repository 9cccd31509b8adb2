// Stand-in for com.dalvebex.idcr.types.CardType (Dalvebex ID-card recognition SDK, not on any public registry).
package com.dalvebex.idcr.types;

public enum CardType {
    ID(1), DRIVER(2), RESIDENCE_BACK(4);

    private final int value;

    CardType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    // The SDK's lookup by the numeric value (ApiDispatch calls it with an Int); null when no type has it.
    public static CardType valueOf(int value) {
        for (CardType type : values()) {
            if (type.value == value) return type;
        }
        return null;
    }
}
