/*
 * Wraps LdapConnection: connect, search under a base DN, fetch the results with getObject, then
 * close. The ATTR_ constants are attribute names callers can ask for.
 */
package com.soltato.jcaos.protocol;

import com.soltato.jcaos.protocol.app.LdapConnection;

import java.io.IOException;
import java.util.ArrayList;

public class LDAP
{
    LdapConnection ldapClient = null;

    public static final String ATTR_CA_CERT = "cacertificate";
    public static final String ATTR_ARL = "authorityrevocationlist";
    public static final String ATTR_CRL = "certificaterevocationlist";
    public static final String ATTR_CTL = "certificatetrustlist";
    public static final String ATTR_USER_CERT = "usercertificate";
    public static final String ATTR_GPKI_SIGN_CERT = "signcertificate";
    /**
     * Search timeout, reapplied before every search; defaults to 10000.
     */
    int searchTimeout = 10000;

    public LDAP()
    {
        this.ldapClient = new LdapConnection();
    }

    public void close() throws IOException
    {
        this.ldapClient.close();
    }

    public void connect(String ip, int port) throws IOException
    {
        this.ldapClient.connect(ip, port);
    }

    public ArrayList getObject()
        throws IOException
    {
        return this.ldapClient.getResults();
    }

    public void search(String baseDN, String filter)
        throws IOException
    {
        this.ldapClient.setTimeout(this.searchTimeout);
        // Sets the stored timeout and runs the search, with the caller's filter passed after the
        // fixed "objectclass=*".
        this.ldapClient.search(baseDN, 0, 3, 0, 0, false, "objectclass=*", filter);
    }

    public void setSearchTimeout(int timeout)
    {
        // Kept for later searches and also pushed to the current connection at once.
        this.searchTimeout = timeout;
        this.ldapClient.setTimeout(timeout);
    }
}
