// Stand-in for the fidota SDK's LengthExcessException: a UAF TLV whose length runs past its data.
package com.fendetra.fidota.tlv;

public class LengthExcessException extends Exception {
    public LengthExcessException() {
        super("TLV length exceeds data");
    }
}
