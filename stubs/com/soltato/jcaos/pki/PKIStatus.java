// Stand-in for com.soltato.jcaos.pki.PKIStatus (Soltato jCAOS library, not on any public registry): the status value
// of a PKIStatusInfo (RFC 4210 PKIStatus, used by CMP and time-stamp responses) with its name.
package com.soltato.jcaos.pki;

public final class PKIStatus {
    public static final int GRANTED = 0;
    public static final int GRANTED_WITH_MODS = 1;
    public static final int REJECTION = 2;
    public static final int WAITING = 3;
    public static final int REVOCATION_WARNING = 4;
    public static final int REVOCATION_NOTIFICATION = 5;
    public static final int KEY_UPDATE_WARNING = 6;

    private static final String[] NAMES = {"granted", "grantedWithMods", "rejection", "waiting",
            "revocationWarning", "revocationNotification", "keyUpdateWarning"};

    private final int value;

    private PKIStatus(int value) {
        this.value = value;
    }

    public static PKIStatus getInstance(int value) {
        return new PKIStatus(value);
    }

    public int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PKIStatus && ((PKIStatus) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return value >= 0 && value < NAMES.length ? NAMES[value] : Integer.toString(value);
    }
}
