/*
 * Builds a UCPIDRequestInfo from values supplied through setters: generate combines module id, key
 * and version into a UcpidIssuer, pairs it with the person-info request, ISP URL text and a nonce,
 * and wraps the resulting DERUCPIDRequestInfo. The setters only store values, so they may be
 * called in any order before generate.
 */
package com.soltato.jcaos.ucpid;

import com.soltato.jcaos.Environment;
import com.soltato.jcaos.asn1.ucpid.DERUCPIDRequestInfo;
import com.soltato.jcaos.asn1.ucpid.LogCallback;
import com.soltato.jcaos.asn1.ucpid.ModuleVersion;
import com.soltato.jcaos.asn1.ucpid.UcpidIssuer;
import com.soltato.jcaos.asn1.ucpid.UcpidSubject;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;

public class UCPIDRequestInfoGenerator
{
    /**
     * Each constant is a distinct single bit, so several can be combined with bitwise OR into one
     * value.
     */
    public final static int USER_AGREEINFO_BIRTH_DATE = 0x10;
    public final static int USER_AGREEINFO_CI = 0x08;
    public final static int USER_AGREEINFO_GENDER = 0x40;
    public final static int USER_AGREEINFO_NATIONAL_INFO = 0x20;
    public final static int USER_AGREEINFO_REALNAME = 0x80;
    
    byte[] nonce = null;
    String ispUrlInfo = null;
    String moduleId;
    String moduleKey;
    UcpidSubject personInfoReq;
    DERUCPIDRequestInfo requestInfo;
    ModuleVersion moduleVersion;

    public UCPIDRequestInfo generate() throws NoSuchAlgorithmException, NoSuchProviderException, IOException
    {
        // When no nonce was set, 20 bytes come from a SHA1PRNG instance obtained through the
        // configured JCE provider; the result is stored in the field, so later generate calls on
        // this object reuse the same nonce.
        if(nonce == null)
        {
            SecureRandom random = SecureRandom.getInstance("SHA1PRNG", Environment.getJCEProvider("SHA1PRNG"));
            nonce = new byte[20];
            random.nextBytes(nonce);
        }
        
        UcpidIssuer issuer = new UcpidIssuer(moduleId, moduleKey, moduleVersion);
        
        // no extension is set
        DERUCPIDRequestInfo requestInfo = new DERUCPIDRequestInfo(2,
                nonce, personInfoReq, issuer, ispUrlInfo, null);
        
        return UCPIDRequestInfo.getInstance(requestInfo);
    }
    
    public void setISPUrlInfo(String ispUrlInfo)
    {
        this.ispUrlInfo = ispUrlInfo;
    }
    
    public void setModuleInfo(String moduleId, String moduleKey)
    {
        this.moduleId = moduleId;
        this.moduleKey = moduleKey;
    }
    
    public void setModuleVersion(int major, int minor, int build, int subBuild)
    {
        this.moduleVersion = new ModuleVersion(major, minor, build, subBuild);
    }
    
    public void setNonce(byte[] nonce)
    {
        this.nonce = nonce;
    }
    
    public void setPersonInfoReq(String personInfoReq, int reqLevel)
    {
        LogCallback callback = new LogCallback(reqLevel);
        this.personInfoReq = new UcpidSubject(personInfoReq, callback);
    }

}
