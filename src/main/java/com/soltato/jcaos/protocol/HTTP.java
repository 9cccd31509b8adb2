/*
 * Wraps an HttpURLConnection for the CMP, OCSP and TSP clients. connect opens the connection with
 * the stored method and enables input and output for POST; send writes the request body; recv
 * reads the reply. Call connect first, set request properties and timeouts before send, and call
 * recv last. Every I/O failure disconnects and is rethrown as an IOException that carries only the
 * original message. compatMode is one static flag shared by all the protocol classes and starts
 * false.
 */
package com.soltato.jcaos.protocol;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HTTP
{
  HttpURLConnection connection;
  String requestMethod;
  public static boolean compatMode = false;

  public HTTP(String method)
  {
    this.requestMethod = method;
  }

  /**
   * HTTP 연결을 끊는다.
   */
  public void close() {
    if (this.connection != null)
      this.connection.disconnect();
  }

  public void connect(URL url)
    throws IOException
  {
    try
    {
      this.connection = ((HttpURLConnection)url.openConnection());
      this.connection.setRequestMethod(this.requestMethod);
      if (this.requestMethod.equals("POST")) {
        this.connection.setDoInput(true);
        this.connection.setDoOutput(true);
      }
    } catch (Exception e) {
      close();
      throw new IOException(e.getMessage());
    }
  }

  public byte[] recv()
    throws IOException
  {
    // The content length is -1 when the reply has no Content-Length header, as with chunked
    // replies. That case, and a length of 0, falls back to reading until the end of the stream.
    int len = this.connection.getContentLength();

    if (len < 1) return recvChunked();

    return recv(len);
  }

  public byte[] recv(int contentLen)
    throws IOException
  {
    boolean bb = compatMode;
    try
    {
      InputStream is = this.connection.getInputStream();

      if (contentLen < 0) {
        throw new IOException("Invalid content length : " + contentLen);
      }
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      byte[] buffer = new byte[2048];
      int len = 0; int offset = 0;
      // Reads at most 2048 bytes per call until exactly contentLen bytes are collected. A stream
      // that ends early raises IOException naming the host and port.
      while (offset < contentLen) {
        len = contentLen - offset;
        if (len > buffer.length) len = buffer.length;
        int l = is.read(buffer, 0, len);
        if (l == -1) {
          throw new IOException("Occured error to read. (connect info : " + this.connection.getURL().getHost() + ":" + this.connection.getURL().getPort());
        }
        bos.write(buffer, 0, l);
        offset += l;
        if (bb) break;
      }
      return bos.toByteArray();
    } catch (Exception e) {
      close();
      throw new IOException(e.getMessage());
    }
  }

  public byte[] recvChunked()
    throws IOException
  {
    boolean bb = compatMode;
    try
    {
      InputStream is = this.connection.getInputStream();
      byte[] content = null;

      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];

      // Appends 8192-byte reads until read returns -1.
      while (true) {
        int size = is.read(buffer);
        if (size != -1) {
          bos.write(buffer, 0, size);
          if (!bb) continue;
        }
        content = bos.toByteArray();
        break;
      }

      return content;
    } catch (Exception e) {
      close();
      throw new IOException(e.getMessage());
    }
  }

  public void send(byte[] data)
    throws IOException
  {
    try
    {
      // Asking for the output stream starts the request, so request properties set after this
      // point are refused by HttpURLConnection.
      OutputStream os = this.connection.getOutputStream();
      os.write(data);
      os.flush();
    } catch (Exception e) {
      close();
      throw new IOException(e.getMessage());
    }
  }

  public void send(byte[] data, int offset, int len)
    throws IOException
  {
    try
    {
      OutputStream os = this.connection.getOutputStream();
      os.write(data, offset, len);
      os.flush();
    } catch (Exception e) {
      close();
      throw new IOException(e.getMessage());
    }
  }

  public void setRecvTimeout(int recvTimeout)
    throws NoSuchMethodException
  {
    // The same value in milliseconds is used for both the connect and the read timeout. It needs a
    // prior connect because the connection object is created there.
    this.connection.setConnectTimeout(recvTimeout);
    this.connection.setReadTimeout(recvTimeout);
  }

  public void setRequestProperty(String first, String second)
  {
    // Must be called between connect and send.
    this.connection.setRequestProperty(first, second);
  }
}
