// Stand-in for com.soltato.magicxsign.CmpClient (Soltato MagicXSign certificate SDK, not on any public
// registry): the CMP (RFC 4210) client of the Korean CAs. The CA protocol engine is not rebuilt: issue and update
// fail with DSToolkitException, so no certificate or key is ever held.
package com.soltato.magicxsign;

import com.soltato.dstoolkit.cmp.CA;
import com.soltato.dstoolkit.exception.DSToolkitException;

public class CmpClient {
    private String caKmCmpEE;
    private String cmpCertPath;
    private byte[] signCert;
    private byte[] signPri;
    private byte[] kmCert;
    private byte[] kmPri;

    public void setVidInfo(String caKmCmpEE, String cmpCertPath) {
        this.caKmCmpEE = caKmCmpEE;
        this.cmpCertPath = cmpCertPath;
    }

    public void issueCert(CA ca, String url, int port, byte[] refCode, String authCode, String type) throws DSToolkitException {
        throw new DSToolkitException("CMP certificate issuing is not available.");
    }

    public void updateCert(CA ca, String url, int port, byte[] refCode, byte[] cert, byte[] signPriKey, byte[] kmPriKey, byte[] kmCert)
            throws DSToolkitException {
        throw new DSToolkitException("CMP certificate update is not available.");
    }

    public byte[] getSignCert() {
        return signCert;
    }

    public byte[] getSignPri() {
        return signPri;
    }

    public byte[] getKmCert() {
        return kmCert;
    }

    public byte[] getKmPri() {
        return kmPri;
    }

    public void close() {
        signCert = null;
        signPri = null;
        kmCert = null;
        kmPri = null;
    }
}
