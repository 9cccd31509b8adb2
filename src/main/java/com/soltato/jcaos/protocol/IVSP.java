/*
 * Sends an IVS query as a hand-built HTTP/1.0 POST over a raw TCP socket and parses the reply body
 * into IVSResMsg. connect opens the socket and stores the host and port for the headers.
 * sendAndRecv writes the headers and the data, uses TCP.getContentLen to consume the reply headers
 * and read Content-Length, then reads exactly that many body bytes. Debug logging is switched on
 * or off once, in the constructor.
 */
package com.soltato.jcaos.protocol;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.DebugLog2;
import com.soltato.jcaos.ivs.IVSResMsg;

import java.io.IOException;
import java.net.UnknownHostException;

public class IVSP
{
  TCP tcp;
  String version = "1.0";
  String host;
  int port;
  boolean debugEnabled = false;

  public IVSP()
  {
    this.debugEnabled = DebugLog2.isEnabled();
    this.tcp = new TCP();
  }

  public void close()
    throws IOException
  {
    this.tcp.close();
  }

  public void connect(String serverIP, int serverPort)
    throws IOException, UnknownHostException
  {
    this.tcp.connect(serverIP, serverPort);
    this.host = serverIP;
    this.port = serverPort;
  }

  public IVSResMsg sendAndRecv(byte[] data)
    throws IOException
  {
    boolean bb = HTTP.compatMode;

    if (this.debugEnabled) {
      DebugLog2.enter(getClass(), "sendAndRecv");
    }
    // Header lines end in a bare LF, and an empty line ends the header. Content-Length is the byte
    // count of data, and the User-Agent carries version "1.0" or "2.0".
    String header = "POST /IVSReq HTTP/1.0\nContent-Type: application/IVS-query\nUser-Agent: IVSClient/" + this.version + "\n" + "Host: " + this.host + "\n" + "Port: " + this.port + "\n" + "Content-Length: " + data.length + "\n" + "Connection: Close\n" + "Pragma: no-cache\n" + "\n";

    byte[] headerBytes = header.getBytes();
    byte[] sendBuf = new byte[headerBytes.length + data.length];
    System.arraycopy(headerBytes, 0, sendBuf, 0, headerBytes.length);
    System.arraycopy(data, 0, sendBuf, headerBytes.length, data.length);
    // The header string is extended with the data only so it can be debug-logged whole.
    header = header + new String(data);
    this.tcp.send(sendBuf);

    // Reads the reply header off the stream, so it must run before recv(contLen) reads the body.
    int contLen = this.tcp.getContentLen();

    if (this.debugEnabled) {
      DebugLog2.log(DebugLog2.DETAIL, getClass(), "sendAndRecv", " contLen", Integer.toString(contLen));
      DebugLog2.log(DebugLog2.DETAIL, getClass(), "sendAndRecv", " sendData", header);
    }
    byte[] recvData = this.tcp.recv(contLen);
    if (this.debugEnabled) {
      DebugLog2.log(DebugLog2.DETAIL, getClass(), "sendAndRecv", " recvData", new String(recvData));
    }
    if (this.debugEnabled) {
      DebugLog2.exit(getClass(), "sendAndRecv");
    }
    IVSResMsg msg = IVSResMsg.getInstance(recvData);
    if (bb) ASN1Encodable.compatFlag = (!ASN1Encodable.compatFlag);
    return msg;
  }

  public void setReqVersion(int version)
  {
    // Only 2 switches to "2.0"; any other value leaves the current version.
    if (version == 2)
      this.version = "2.0";
  }

  public void setTimeOut(int timeout)
  {
    // TCP stores the value and applies it only at the next connect, so call this before connect.
    this.tcp.setTimeOut(timeout);
  }
}
