/*
 * Sends CMP PKI messages to a server, either as length-prefixed frames over a TCP socket or as
 * form-encoded HTTP POST requests, and returns the reply. The constructor picks the transport: a
 * TCP object for "TCP" or the no-argument form, otherwise an HTTP POST object. Every later method
 * branches on whether tcpTransport is non-null. Call connect first, then send or sendAndRecv, then
 * close. In HTTP mode, connect only records the base URL, and each send opens a new connection to
 * a path chosen by the message body type.
 */
package com.soltato.jcaos.protocol;

import com.soltato.jcaos.cmp.PKIBody;
import com.soltato.jcaos.cmp.PKIMessage;
import com.soltato.jcaos.cmp.RevocationRequest;
import com.soltato.jcaos.cmp.CertificateConfirm;
import com.soltato.jcaos.cmp.GeneralMessage;
import com.soltato.jcaos.cmp.InitializationRequest;
import com.soltato.jcaos.cmp.KeyUpdateRequest;
import com.soltato.jcaos.util.ByteUtil;
import com.soltato.jcaos.util.encoders.Base64;
import com.soltato.jcaos.util.encoders.Hex;

import java.io.IOException;
import java.math.BigInteger;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class CMP
{
    /**
     * Single byte sent after the TCP length prefix and in front of the DER data over HTTP. It
     * starts at 0 and is sent as it is.
     */
    byte reserved;
    /**
     * Hex text of 16 random bytes (32 characters), sent as the INDEX form field. It is created on
     * the first HTTP send, reused by every later send, and cleared by close.
     */
    String sessionIndex;
    String baseUrl;
    TCP tcpTransport;
    HTTP httpTransport;
    /**
     * Null means no HTTP timeout is applied. It is kept here because a fresh HTTP connection is
     * made on every send, so the value has to be applied again each time.
     */
    private Integer httpRecvTimeout;

    public CMP()
    {
        tcpTransport = new TCP();
    }

    public CMP(String protocolType)
    {
        if (protocolType.equals("TCP")) {
            tcpTransport = new TCP();
            if (!HTTP.compatMode) return;
        }
        httpTransport = new HTTP("POST");
    }

    /**
     * TCP 연결을 종료하거나, HTTP 사용 시 전송 객체와 세션 인덱스를 초기화한다.
     */
    public void close()
            throws IOException
    {
        if (tcpTransport != null) {
            tcpTransport.close();
            tcpTransport = null;
            if (!HTTP.compatMode) return;
        }
        httpTransport = null;
        sessionIndex = null;
    }

    /**
     * TCP 또는 HTTP 프로토콜에 따라 서버에 연결한다.
     */
    public void connect(String serverIP, int serverPort)
            throws IOException, UnknownHostException
    {
        if (tcpTransport != null) {
            tcpTransport.connect(serverIP, serverPort);
            if (!HTTP.compatMode)return;
        }
        baseUrl = "http://" + serverIP + ":" + serverPort;
    }

    /**
     * TCP 또는 HTTP 프로토콜에 따라 메시지를 전송한다.
     * TCP 프로토콜 전송시 전송 데이터 앞에 길이 정보가 포함된다.
     */
    public void send(PKIMessage cmpMessage)
            throws IOException, NoSuchAlgorithmException
    {
        boolean bb = HTTP.compatMode;

        byte[] data = cmpMessage.getEncoded();

        if (tcpTransport != null) {
            // The length counts the reserved byte as well as the message. For example, a 300-byte
            // message gives 301.
            int dataLen = data.length + 1; // add 1 for reserved byte
            int tmp = dataLen;
            byte[] bLen = new byte[5]; // 4bytes for len + 1byte for reserved
            // Fills indexes 3 down to 0 with the lowest byte first, giving a 4-byte big-endian
            // length: 301 becomes 00 00 01 2D.
            for (int i = 3; i >= 0; i--) {
                bLen[i] = (byte)(tmp % 256);
                tmp >>= 8;
                if (bb)break;
            }
            // The frame is the 4-byte length, then the reserved byte, then the DER message.
            bLen[4] = this.reserved;
            byte[] tmpData = ByteUtil.concat(bLen, data);

            tcpTransport.send(tmpData);

            if (!bb) return;
        }
        String type = "";
        PKIBody body = cmpMessage.getBody();
        // select the request path from the body type
        selectPath:
        {
            // The first matching body type sets the path and leaves the block. A body of none of
            // these types leaves the path empty, so the request goes to the base URL itself.
            if ((body instanceof GeneralMessage)){
                type = "/genm";
                if (!bb)    break selectPath;
            }

            if ((body instanceof InitializationRequest)){
                type = "/ir";
                if (!bb)    break selectPath;
            }

            if ((body instanceof KeyUpdateRequest)){
                type = "/kur";
                if (!bb)    break selectPath;
            }

            if ((body instanceof RevocationRequest)){
                type = "/rr";
                if (!bb)    break selectPath;
            }

            if ((body instanceof CertificateConfirm)){
                type = "/conf";
            }
        }

        // A new connection is opened here, so the stored timeout is applied after it on every
        // call.
        httpTransport.connect(new URL(this.baseUrl + type));
        if (this.httpRecvTimeout != null) {
            // Checked failures from setting the timeout are turned into IOException; runtime
            // exceptions pass through unchanged.
            try {
                httpTransport.setRecvTimeout(this.httpRecvTimeout.intValue());
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IOException(e.toString());
            }
        }
        if (this.sessionIndex == null) {
            byte[] rand = new byte[16];
            SecureRandom.getInstance("SHA1PRNG").nextBytes(rand);
            sessionIndex = new String(Hex.encode(rand));
        }
        String index = "INDEX=" + this.sessionIndex;

        // The HTTP payload is the reserved byte plus the DER message, Base64-encoded. It is then
        // URL-encoded so that '+', '/' and '=' survive the form encoding of "INDEX=...&BODY=...".
        byte[] tmpData = ByteUtil.concat(new byte[] { this.reserved }, data);
        byte[] base64Data = Base64.encode(tmpData);

        String body2 = new String(base64Data);
        body2 = URLEncoder.encode(body2, "UTF-8");
        String message = index + "&BODY=" + body2;
        httpTransport.send(message.getBytes());
    }

    /**
     * TCP 또는 HTTP 프로토콜을 통해 인증서 생성, 발급, 업데이트, 폐지 등의 메세지를 전송하고,
     * 서버로부터 수신한 결과값을 파싱하여 응답 메세지 객체를 생성 및 반환한다.
     */
    public Object sendAndRecv(PKIMessage cmpMessage)
            throws IOException, NoSuchAlgorithmException
    {
        byte[] recvData = sendAndRecvAsBytes(cmpMessage);
        return PKIMessage.getInstance(recvData);
    }

    /**
     * TCP 또는 HTTP 프로토콜을 통해 인증서 생성, 발급, 업데이트, 폐지 등의 메세지를 전송하고,
     * 서버로부터 수신한 결과값을 byte배열로 반환한다.
     */
    public byte[] sendAndRecvAsBytes(PKIMessage cmpMessage)
            throws IOException, NoSuchAlgorithmException
    {
        send(cmpMessage);
        if (this.tcpTransport != null) {
            // The 4 bytes are read as a signed big-endian number, so 00 00 01 2D gives 301.
            byte[] b = this.tcpTransport.recv(4);
            BigInteger tmp = new BigInteger(b);
            int len = tmp.intValue();

            // Consumes the reserved byte. The length read above includes it, so len - 1 message
            // bytes remain.
            byte[] recvData = this.tcpTransport.recv(1);
            if (recvData[0] == 6) {
                return this.tcpTransport.recv(len - 1);
            }
            return this.tcpTransport.recv(len - 1);
        }

        // The whole HTTP reply is read and the connection is closed before parsing.
        String recvData2 = new String(this.httpTransport.recv());
        this.httpTransport.close();

        // The result code is the four characters after "CODE="; for example "CODE=0000&BODY=..."
        // gives "0000".
        String code = recvData2.substring(recvData2.indexOf("CODE=") + 5, recvData2.indexOf("CODE=") + 9);
        // Everything after "BODY=" up to the end of the reply is the URL-encoded Base64 body.
        recvData2 = recvData2.substring(recvData2.indexOf("BODY=") + 5, recvData2.length());
        recvData2 = URLDecoder.decode(recvData2, "UTF-8");

        byte[] recvData3 = Base64.decode(recvData2);
        // Any code other than "0000" returns the text "code=..., message=..." as bytes instead of
        // a CMP message, so callers must tell the two apart.
        if (!code.equals("0000")) {
            return new String("code=" + code + ", message=" + new String(recvData3)).getBytes();
        }

        byte tmp = recvData3[0];    // reserved byte
        // Drops the leading reserved byte and keeps only the DER reply.
        return ByteUtil.subBytes(recvData3, 1);
    }

    /**
     * 설정된 타입안에 따라 TCP 또는 HTTP 방식으로 데이터 송수신시 타임 아웃을 설정한다.
     */
    public void setTimeOut(int timeout)
            throws NoSuchMethodException
    {
        // In TCP mode the value only takes effect at the next connect, so call this before
        // connect. In HTTP mode it is applied on every send.
        if (this.tcpTransport != null) {
            this.tcpTransport.setTimeOut(timeout);
            if (!HTTP.compatMode) return;
        }
        this.httpRecvTimeout = Integer.valueOf(timeout);
    }
}
