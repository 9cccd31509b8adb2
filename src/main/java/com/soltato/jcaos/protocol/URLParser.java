package com.soltato.jcaos.protocol;

import com.soltato.jcaos.asn1.ASN1Encodable;

public class URLParser
{
    String ip;
    int port;
    String uri;
    String attribute;
    int protocol;
    public static final int PROTOCOL_HTTP = 0;
    public static final int PROTOCOL_LDAP = 1;

    public URLParser(String url)
    throws IllegalArgumentException
    {
        boolean bb = HTTP.compatMode;

        this.uri = "";
        this.attribute = "";

        // A URL without "://" is rejected with IllegalArgumentException.
        int pos = url.indexOf("://");
        if (pos == -1) {
            throw new IllegalArgumentException("Wrong URL fomat. (can't find ://)");
        }
        String protocol = url.substring(0, pos);
        parseProtocol:
        {
            // The scheme is compared case-insensitively, and https gets the same code as http, so
            // callers cannot tell them apart.
            if ((protocol.toLowerCase().equals("http")) || (protocol.toLowerCase().equals("https"))) {
                this.protocol = 0;
                if (!bb)
                    break parseProtocol;
            }
            if (protocol.toLowerCase().equals("ldap")) {
                this.protocol = 1;
                if (!bb)
                    break parseProtocol;
            }
            throw new IllegalArgumentException("Unknown protocol (" + protocol + ")");
        }
        pos += 3;
        // The first ':' after the scheme marks the port, and the port runs to the next '/' or to
        // the end. A port that is not a number raises NumberFormatException, which is an
        // IllegalArgumentException.
        int endIdx = url.indexOf(":", pos);
        parseHost:
        {
            if (endIdx != -1) {
                this.ip = url.substring(pos, endIdx);
                pos = endIdx + 1;
                endIdx = url.indexOf("/", pos);
                if (endIdx == -1)
                    endIdx = url.length();
                this.port = Integer.parseInt(url.substring(pos, endIdx));
                if (!bb)
                    break parseHost;
            }
            endIdx = url.indexOf("/", pos);
            if (endIdx == -1)
                endIdx = url.length();
            this.ip = url.substring(pos, endIdx);
            if (this.protocol == 0) {
                this.port = 80;
                if (bb)    this.port = 389;
            }
            else
            {
                this.port = 389;
            }
        }
        // With no path, the URI and the attribute stay "".
        if (endIdx == url.length()) {
            return;
        }
        pos = endIdx + 1;
        int len = url.length();
        if (this.protocol == 0)
            this.uri = "/";

        this.uri += url.substring(pos, len);
        if (this.protocol == 1) {
            String uriStr = this.uri;
            // The LDAP path splits at the first '?': the part before it is the URI and the rest is
            // the attribute.
            int subIdx = uriStr.indexOf("?");
            if (subIdx != -1) {
                this.uri = uriStr.substring(0, subIdx);
                this.attribute = uriStr.substring(subIdx + 1, uriStr.length());
            }
        }
        if (ASN1Encodable.compatFlag)
            HTTP.compatMode = (!bb);
    }

    public String getAttribute()
    {
        return this.attribute;
    }

    public String getIP()
    {
        return this.ip;
    }

    public int getPort()
    {
        return this.port;
    }
    public int getProtocol() {
        return this.protocol;
    }
    public String getURI() {
        return this.uri;
    }
}
