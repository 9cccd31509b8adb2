/*
 * Sends requests to a collection server, either as hand-built HTTP text written to a raw socket or
 * through HttpURLConnection. buildPostRequest formats a complete HTTP/1.1 POST as a string,
 * sendPacket writes bytes to a socket and scans the reply for a RESPONSE_IP line, getNatIp reads a
 * response_ip header from a POST, and postToCollectUrl posts two form fields and maps the status
 * to a result code. The methods are static and share no mutable state. The networking methods log
 * or print failures and return "" or an error code instead of throwing.
 */
package com.bradevan.mobile.android.net;

import android.util.Log;

import com.bradevan.mobile.android.CollectionInfoManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.StringTokenizer;

public final class HttpSocketHelper {
    private static final String logTag = "I3G-I3GSocket";

    /**
     * paramInt picks the header set: 1 adds a form-urlencoded Content-Type and Accept, any other
     * value adds Connection:close and Accept-Encoding:gzip. paramString1 is the request path,
     * paramString2 the host, paramInt1 the port and paramString3 the body.
     */
    public static String buildPostRequest(int paramInt, String paramString1, String paramString2, int paramInt1,
                                   String paramString3)
    {
        StringBuffer localStringBuffer = new StringBuffer();
        // A null body is treated as empty, giving "Content-length: 0" and nothing after the blank
        // line.
        if (paramString3 == null) {
            paramString3 = "";
        }
        if (paramInt == 1)
        {
            localStringBuffer.append("POST ").append(paramString1).append(" HTTP/1.1\r\n");
            // The port appears in Host only when it is not 80: host "srv" with port 8080 gives
            // "Host: srv:8080", with port 80 gives "Host: srv".
            localStringBuffer.append(String.format("Host: %s\r\n", new Object[] { paramInt1 != 80 ? paramString2 + ":" + paramInt1 : paramString2 }));
            // The length counts bytes in the default charset, not chars: with UTF-8, "a=é" is 3
            // chars but 4 bytes. The trailing "\r\n\r\n" ends the headers.
            localStringBuffer.append("Content-length: ").append(paramString3.getBytes().length)
                    .append("\r\nContent-Type: application/x-www-form-urlencoded; charset=utf-8\r\nAccept: */*\r\n\r\n");
        }
        else
        {
            localStringBuffer.append("POST ").append(paramString1).append(" HTTP/1.1\r\n");
            localStringBuffer.append(String.format("Host: %s\r\n", new Object[] { paramInt1 != 80 ? paramString2 + ":" + paramInt1 : paramString2 }));
            localStringBuffer.append("Content-length: ").append(paramString3.getBytes().length)
                    .append("\r\nConnection:close\r\nAccept-Encoding:gzip\r\n\r\n");
        }
        localStringBuffer.append(paramString3);
        return localStringBuffer.toString();
    }

    /**
     * Writes the first paramInt1 bytes of paramArrayOfByte to host paramString on port paramInt2
     * and returns the text after "RESPONSE_IP:" in the reply, or "" if connecting, writing or
     * reading fails or no such line arrives. paramInt3 is the timeout in milliseconds.
     */
    public static String sendPacket(byte[] paramArrayOfByte, int paramInt1, String paramString, int paramInt2, int paramInt3)
    {
        Socket localSocket = null;
        OutputStream localOutputStream = null;
        InputStream localInputStream = null;
        try
        {
            InetSocketAddress localInetSocketAddress = new InetSocketAddress(paramString, paramInt2);
            localSocket = new Socket();
            // The same timeout bounds the connect and each blocking read, so a silent server ends
            // reading with a SocketTimeoutException instead of hanging.
            localSocket.connect(localInetSocketAddress, paramInt3);
            localSocket.setSoTimeout(paramInt3);
            localOutputStream = localSocket.getOutputStream();
            localInputStream = localSocket.getInputStream();
        }
        catch (IOException localIOException1)
        {
            Log.e("SocketEx1", localIOException1.toString(), localIOException1.fillInStackTrace());
        }
        catch (Exception localException1)
        {
            Log.e("SocketEx2", localException1.toString(), localException1.fillInStackTrace());
        }
        Log.i("Socket", "packetLen: " + paramInt1);
        // If connecting failed, both streams stay null, so nothing is written or read and the
        // result stays "".
        if (localOutputStream != null) {
            try
            {
                // A count larger than the array throws IndexOutOfBoundsException, which is logged
                // by the last catch below.
                localOutputStream.write(paramArrayOfByte, 0, paramInt1);
                localOutputStream.flush();
            }
            catch (SocketException localSocketException)
            {
                Log.e("SocketEx3", localSocketException.toString(), localSocketException.fillInStackTrace());
            }
            catch (IOException localIOException2)
            {
                Log.e("SocketEx4", localIOException2.toString(), localIOException2.fillInStackTrace());
            }
            catch (Exception localException2)
            {
                Log.e("SocketEx5", localException2.toString(), localException2.fillInStackTrace());
            }
        }
        StringBuffer localStringBuffer = new StringBuffer();
        String str1 = "";
        if (localInputStream != null) {
            try
            {
                BufferedReader localBufferedReader = new BufferedReader(new InputStreamReader(localInputStream));
                String str2 = null;
                try
                {
                    // Reading stops at end of stream, on a read timeout, or at a line equal to
                    // "Connection: Close" in any case. A RESPONSE_IP line sent after that header
                    // is therefore never read, and "Connection:close" without the space does not
                    // stop the loop.
                    while ((str2 = localBufferedReader.readLine()) != null)
                    {
                        localStringBuffer.append(str2).append("\n");
                        if ("Connection: Close".equalsIgnoreCase(str2)) {
                            break;
                        }
                    }
                }
                catch (SocketTimeoutException localSocketTimeoutException)
                {
                    Log.e("SocketEx6", localSocketTimeoutException.toString(), localSocketTimeoutException.fillInStackTrace());
                }
                // Splitting on "\n" drops empty lines, so the blank line between headers and body
                // is skipped.
                StringTokenizer localStringTokenizer = new StringTokenizer(localStringBuffer.toString(), "\n");
                while (localStringTokenizer.hasMoreTokens())
                {
                    String str3 = localStringTokenizer.nextToken().trim();
                    // The prefix may sit anywhere in the trimmed line, and only the first matching
                    // line counts. For "RESPONSE_IP: abc", i is 0 and substring(13) gives "abc". A
                    // line that is exactly "RESPONSE_IP:" makes substring throw, which the generic
                    // catch logs, leaving "".
                    int i = str3.indexOf("RESPONSE_IP:");
                    if (i >= 0)
                    {
                        // skip the "RESPONSE_IP:" prefix and the separator after it
                        str1 = str3.substring(i + 13).trim();
                        break;
                    }
                }
            }
            catch (SocketException localSocketException2)
            {
                Log.e("SocketEx6", localSocketException2.toString(), localSocketException2.fillInStackTrace());
            }
            catch (IOException localIOException3)
            {
                Log.e("SocketEx7", localIOException3.toString(), localIOException3.fillInStackTrace());
            }
            catch (Exception localException3)
            {
                Log.e("SocketEx8", localException3.toString(), localException3.fillInStackTrace());
            }
            finally
            {
                if (localOutputStream != null) {
                    try
                    {
                        localOutputStream.close();
                    }
                    catch (IOException localIOException6)
                    {
                        Log.e("SocketEx29", localIOException6.toString(), localIOException6.fillInStackTrace());
                    }
                    catch (Exception localException6)
                    {
                        Log.e("SocketEx210", localException6.toString(), localException6.fillInStackTrace());
                    }
                }
                if (localInputStream != null) {
                    try
                    {
                        localInputStream.close();
                    }
                    catch (IOException localIOException7)
                    {
                        Log.e("SocketEx11", localIOException7.toString(), localIOException7.fillInStackTrace());
                    }
                    catch (Exception localException7)
                    {
                        Log.e("SocketEx12", localException7.toString(), localException7.fillInStackTrace());
                    }
                }
                if (localSocket != null) {
                    try
                    {
                        localSocket.close();
                    }
                    catch (IOException localIOException8)
                    {
                        Log.e("SocketEx13", localIOException8.toString(), localIOException8.fillInStackTrace());
                    }
                    catch (Exception localException8)
                    {
                        Log.e("SocketEx14", localException8.toString(), localException8.fillInStackTrace());
                    }
                }
            }
            return str1;
        }
        // Reached only when no input stream was obtained. It closes whatever was opened and
        // returns "".
        if (localOutputStream != null) {
            try
            {
                localOutputStream.close();
            }
            catch (IOException localIOException4)
            {
                Log.e("SocketEx29", localIOException4.toString(), localIOException4.fillInStackTrace());
            }
            catch (Exception localException4)
            {
                Log.e("SocketEx210", localException4.toString(), localException4.fillInStackTrace());
            }
        }
        if (localInputStream != null) {
            try
            {
                localInputStream.close();
            }
            catch (IOException localIOException5)
            {
                Log.e("SocketEx11", localIOException5.toString(), localIOException5.fillInStackTrace());
            }
            catch (Exception localException5)
            {
                Log.e("SocketEx12", localException5.toString(), localException5.fillInStackTrace());
            }
        }
        if (localSocket != null) {
            try
            {
                localSocket.close();
                return str1;
            }
            catch (IOException localIOException9)
            {
                Log.e("SocketEx13", localIOException9.toString(), localIOException9.fillInStackTrace());
            }
            catch (Exception localException9)
            {
                Log.e("SocketEx14", localException9.toString(), localException9.fillInStackTrace());
                return str1;
            }
        }
        return str1;
    }

    /**
     * POSTs to host paramString1 on port paramInt1 with the optional body paramString2. It returns
     * the response_ip header of a 200 reply, or "" on bad arguments, another status, a missing
     * header or any exception.
     */
    public static String getNatIp(String paramString1, int paramInt1, int paramInt2, String paramString2)
    {
        // A null or empty host or a negative port returns "" without touching the network.
        if ((paramString1 == null) || (paramString1.isEmpty()) || (paramInt1 < 0)) {
            return "";
        }
        Log.i("I3G-I3GSocket", "getNatIP start");
        // Timeouts below 1000 ms, including 0 and negatives, become 3000 ms: 500 becomes 3000,
        // while 1000 is kept.
        if (paramInt2 < 1000)
        {
            paramInt2 = 3000;
        }
        HttpURLConnection localHttpURLConnection = null;
        String str1 = "";
        try
        {
            StringBuilder localStringBuilder = new StringBuilder();

            String str2 = CollectionInfoManager.getInstance().getStringProperty("getHttpsNatPath");
            if ((str2 == null) || (str2.length() == 0))
            {
                // no HTTPS path configured: fall back to the plain HTTP agent endpoint
                localStringBuilder.append("http://" + paramString1);
                if (paramInt1 != 80) {
                    localStringBuilder.append(String.format(":%d", new Object[] { Integer.valueOf(paramInt1) }));
                }
                localStringBuilder.append("/androidagent.jsc");
            }
            else
            {
                localStringBuilder.append("https://" + paramString1 + String.format(":%d", new Object[] { Integer.valueOf(paramInt1) }) + str2);
            }
            Log.i("I3G-I3GSocket", "getNatIP coll URL: " + localStringBuilder.toString());
            localHttpURLConnection = (HttpURLConnection)new URL(localStringBuilder.toString()).openConnection();
            if (localHttpURLConnection == null) {
                return str1;
            }
            localHttpURLConnection.setConnectTimeout(paramInt2);
            localHttpURLConnection.setReadTimeout(paramInt2);
            localHttpURLConnection.setRequestMethod("POST");
            // A body is written only when non-empty; otherwise the POST goes out with no body.
            // getResponseCode below completes the request and reads the status.
            if ((paramString2 != null) && (!paramString2.isEmpty()))
            {
                localHttpURLConnection.setDoOutput(true);
                OutputStream localOutputStream = localHttpURLConnection.getOutputStream();
                localOutputStream.write(paramString2.getBytes("UTF-8"));
            }
            Log.i("I3G-I3GSocket", "getNatIP responseCode=" + localHttpURLConnection.getResponseCode());
            if ((localHttpURLConnection.getResponseCode() == 200) && (localHttpURLConnection.getHeaderField("response_ip") != null)) {
                str1 = localHttpURLConnection.getHeaderField("response_ip");
            }
            // The finally block still runs after this return, logging the result and
            // disconnecting.
            return str1;
        }
        catch (Exception localException) {
            // Malformed URLs, timeouts and I/O errors all end here, and the method returns the ""
            // set before the try.
            localException.printStackTrace();
        }
        finally
        {
            Log.i("I3G-I3GSocket", "getNatIP natIP=" + str1);
            if (localHttpURLConnection != null) {
                localHttpURLConnection.disconnect();
            }
        }
        return str1;
    }

    /**
     * Joins entries as key=value pairs separated by "&", with both sides URL-encoded as UTF-8 and
     * pairs in the map's iteration order. {a:"x y", b:"1&2"} gives "a=x+y&b=1%262", and an empty
     * map gives "".
     */
    private static String buildQueryString(Map<String, String> paramMap) throws UnsupportedEncodingException
    {
        StringBuilder localStringBuilder = new StringBuilder();
        boolean bool = true;

        for (Map.Entry<String, String> localEntry : paramMap.entrySet())
        {
            if (bool) {
                bool = false;
            } else {
                localStringBuilder.append("&");
            }
            localStringBuilder.append(URLEncoder.encode(localEntry.getKey(), "UTF-8"));
            localStringBuilder.append("=");
            localStringBuilder.append(URLEncoder.encode(localEntry.getValue(), "UTF-8"));
        }
        return localStringBuilder.toString();
    }

    /**
     * POSTs paramString1 as smartSender and paramString2 as nip to the URL paramString3, with
     * timeout paramInt in milliseconds. It returns 0 on status 200, the status itself otherwise,
     * and -1 on any exception.
     */
    public static int postToCollectUrl(String paramString1, String paramString2, int paramInt, String paramString3)
    {
        HttpURLConnection localHttpURLConnection = null;
        try
        {
            Log.i("I3G-I3GSocket", "swCollectURL:" + paramString3);
            Log.i("I3G-I3GSocket", "packetBuff:" + paramString1);
            URL localURL = new URL(paramString3);
            localHttpURLConnection = (HttpURLConnection)localURL.openConnection();
            localHttpURLConnection.setConnectTimeout(paramInt);
            localHttpURLConnection.setReadTimeout(paramInt);

            localHttpURLConnection.setDefaultUseCaches(false);
            localHttpURLConnection.setDoOutput(true);
            localHttpURLConnection.setRequestMethod("POST");
            localHttpURLConnection.setRequestProperty("content-type", "application/x-www-form-urlencoded");

            // Both values are appended as given, without encoding, so an "&" inside either one
            // would start a new form field.
            StringBuffer localStringBuffer = new StringBuffer("smartSender=").append(paramString1).append("&nip=").append(paramString2);

            byte[] arrayOfByte = localStringBuffer.toString().getBytes();
            localHttpURLConnection.getOutputStream().write(arrayOfByte);

            Log.i("I3G-I3GSocket", "WAS Result:" + localHttpURLConnection.getResponseCode());

            // A 200 reply returns 0 and a 404 reply returns 404. A timeout or connect error goes
            // to the catch and returns -1.
            if (localHttpURLConnection.getResponseCode() != 200) {
                return localHttpURLConnection.getResponseCode();
            }
            return 0;
        }
        catch (Exception localException)
        {
            Log.i("I3G-I3GSocket", "WAS Send Error");
            localException.printStackTrace();
            return -1;
        }
        finally
        {
            // The connection is disconnected on success, on an error status and after an
            // exception.
            if (localHttpURLConnection != null) {
                localHttpURLConnection.disconnect();
            }
        }
    }
}
