/*
 * Blocking socket transport. connect opens the socket with one timeout, used both for the connect
 * and for every read. send writes and flushes. recv reads either until the end of the stream or an
 * exact byte count, and getContentLen parses an HTTP-style header for IVSP. Any failure closes
 * everything and rethrows an IOException carrying only the message.
 */
package com.soltato.jcaos.protocol;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

public class TCP
{
  Socket socket;
  BufferedOutputStream outputStream;
  BufferedInputStream inputStream;
  /**
   * Milliseconds, default 10000. It is read only in connect, so changes apply to the next
   * connection.
   */
  int timeout = 10000;

  /**
   * Lowercase, because it is matched against the header text after lowercasing.
   */
  static String contentLengthHeader = "content-length:";

  public void close() throws IOException {
    if (this.socket != null)
      this.socket.close();
    if (this.outputStream != null)
      this.outputStream.close();
    if (this.inputStream != null)
      this.inputStream.close();
  }

  public void connect(String serverIP, int serverPort)
    throws IOException, UnknownHostException
  {
    try
    {
      this.socket = new Socket();
      this.socket.connect(new InetSocketAddress(serverIP, serverPort), this.timeout);
      this.socket.setSoTimeout(this.timeout);
      // Linger of 0 makes close drop the connection at once instead of waiting for unsent data.
      this.socket.setSoLinger(true, 0);

      this.outputStream = new BufferedOutputStream(new DataOutputStream(this.socket.getOutputStream()));

      this.inputStream = new BufferedInputStream(new DataInputStream(this.socket.getInputStream()));
    } catch (Exception e) {
      close();
      throw new IOException(e.getMessage());
    }
  }

  public int getContentLen()
    throws IOException
  {
    boolean bb = HTTP.compatMode;

    int retVal = 0;
    byte[] tmp = new byte[1024];
    int one_byte_recv = 0;
    try
    {
      // read the header byte by byte until an empty line
      int i = 0; for (int j = 0; i < tmp.length; i++) {
        one_byte_recv = this.inputStream.read(tmp, i, 1);
        if (tmp[i] == 10) {
          j++;
          if (bb) j = 0;
        }
        else if (tmp[i] != 13)
        {
          j = 0;
        }
        if ((j == 2) && (!bb)) {
          break;
        }
        if (bb) {
          i++;
          break;
        }
      }
      // The text stops before the final LF but keeps the one before it, so the Content-Length line
      // still ends in "\n". For example, "Content-Length: 5\r\n\r\n" leaves "5\r\n\r", and trim
      // gives "5".
      String szTmp = new String(tmp, 0, i).toLowerCase();
      int idx_content_len = szTmp.indexOf(contentLengthHeader);
      if (idx_content_len == -1) {
        throw new IOException(
          "Can't find content-length information.");
      }
      idx_content_len += contentLengthHeader.length();
      String content_len_str = szTmp.substring(idx_content_len, szTmp.indexOf("\n", idx_content_len)).trim();

      // A value that is not a number becomes an IOException after the socket is closed.
      retVal = Integer.parseInt(content_len_str);

      return retVal;
    } catch (Exception e) {
      close();
      throw new IOException(e.getMessage());
    }
  }

  public byte[] recv()
    throws IOException
  {
    boolean bb = HTTP.compatMode;

    byte[] baTmp = new byte[2048];

    int returnVal = 0;
    byte[] content = null;
    try
    {
      // The first read blocks until data arrives or the socket timeout fires; -1 here means the
      // peer already closed.
      returnVal = this.inputStream.read(baTmp, 0, baTmp.length);

      if (returnVal == -1) {
        throw new IOException("The connection is closed.");
      }
      content = new byte[returnVal];
      System.arraycopy(baTmp, 0, content, 0, returnVal);

      // Keeps reading until the peer closes the connection, growing the array on each read. A peer
      // that stays open silent ends in a read timeout, which is rethrown as IOException.
      while (returnVal != -1) {
        returnVal = this.inputStream.read(baTmp, 0, baTmp.length);

        if ((returnVal == -1) && 
          (!bb)) {
          break;
        }
        byte[] cTmp = new byte[content.length + returnVal];
        System.arraycopy(content, 0, cTmp, 0, content.length);
        System.arraycopy(baTmp, 0, cTmp, content.length, returnVal);
        content = cTmp;
        if (bb) {
          break;
        }
      }
      return content;
    } catch (Exception e) {
      close();
      throw new IOException(e.getMessage());
    }
  }

  public byte[] recv(int contentLen)
    throws IOException
  {
    boolean bb = HTTP.compatMode;
    try
    {
      if (contentLen < 0) {
        throw new IOException("Invalid content length : " + contentLen);
      }
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      byte[] buffer = new byte[2048];
      int len = 0; int offset = 0;
      // Reads at most 2048 bytes per call until exactly contentLen bytes are collected; an early
      // end of stream raises IOException.
      while (offset < contentLen) {
        len = contentLen - offset;
        if (len > buffer.length) len = buffer.length;
        int l = this.inputStream.read(buffer, 0, len);
        if (l == -1) {
          throw new IOException("Occured error to read. (connect info : " + this.socket.getInetAddress().getHostName() + ":" + this.socket.getPort() + ")");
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

  public void send(byte[] data)
    throws IOException
  {
    try
    {
      // Does nothing if connect has not created the stream yet.
      if (this.outputStream != null) {
        this.outputStream.write(data);
        this.outputStream.flush();
      }
    } catch (Exception e) {
      close();
      throw new IOException(e.getMessage());
    }
  }

  public void setTimeOut(int timeout) {
    // Only stored; the next connect applies it.
    this.timeout = timeout;
  }
}
