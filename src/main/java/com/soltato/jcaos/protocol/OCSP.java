/*
 * Posts a DER OCSP request over HTTP and parses the reply as OCSPResponse. Call connect first,
 * then setRecvTimeout if needed, then sendAndRecv.
 */
package com.soltato.jcaos.protocol;

import com.soltato.jcaos.ocsp.OCSPRequest;
import com.soltato.jcaos.ocsp.OCSPResponse;

import java.io.IOException;
import java.net.URL;

public class OCSP
{
    HTTP http = new HTTP("POST");

    public OCSP() {
    }

    public void close() { this.http.close(); }

    public void connect(URL ocspServerUrl) throws IOException {
        this.http.connect(ocspServerUrl);
    }

    public OCSPResponse sendAndRecv(OCSPRequest ocspRequest)
        throws IOException
    {
        // Must be set before send, because writing the body starts the request.
        this.http.setRequestProperty("Content-Type", "application/ocsp-request");

        this.http.send(ocspRequest.getEncoded());
        byte[] recvData = this.http.recv();
        return OCSPResponse.getInstance(recvData);
    }

    public void setRecvTimeout(int recvTimeout)
        throws NoSuchMethodException
    {
        this.http.setRecvTimeout(recvTimeout);
    }
}
