/*
 * Posts an RFC 3161 time-stamp request over HTTP and parses the reply as TimeStampResp. After
 * hexEncode, the request is sent as hex text of the DER, and the reply is hex-decoded before
 * parsing. The flag stays set for the life of the instance.
 */
package com.soltato.jcaos.protocol;

import com.soltato.jcaos.tsp.TimeStampReq;
import com.soltato.jcaos.tsp.TimeStampResp;
import com.soltato.jcaos.util.encoders.Hex;

import java.io.IOException;
import java.net.URL;

public class TSP
{
  HTTP http = new HTTP("POST");
  boolean hexEncoded = false;

  public void close() {
    this.http.close();
  }

  public void connect(URL tspServerUrl)
    throws IOException
  {
    this.http.connect(tspServerUrl);
  }

  public void hexEncode()
  {
    this.hexEncoded = true;
  }

  public TimeStampResp sendAndRecv(TimeStampReq TSPReq)
    throws IOException
  {
    // Both headers must be set before send starts the request.
    this.http.setRequestProperty("Content-Type", "application/timestamp-query");
    this.http.setRequestProperty("User-Agent", "TSAClient/1.0");
    if (this.hexEncoded) {
      this.http.send(Hex.encode(TSPReq.getEncoded()));
      if (HTTP.compatMode) {
        this.http.send(TSPReq.getEncoded());
      }
    } else {
      this.http.send(TSPReq.getEncoded());
    }
    byte[] recvData = this.http.recv();
    if (this.hexEncoded) {
      // In hex mode the reply must be hex text, or decoding fails before parsing.
      return TimeStampResp.getInstance(Hex.decode(recvData)); }
    return TimeStampResp.getInstance(recvData);
  }

  public void setRecvTimeout(int recvTimeout)
    throws NoSuchMethodException
  {
    this.http.setRecvTimeout(recvTimeout);
  }
}
