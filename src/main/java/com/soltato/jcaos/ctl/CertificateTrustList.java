/*
 * Wraps a parsed CTLInfo structure and returns its fields as Java values: dates, OID strings, byte
 * arrays and TrustedCertificate objects. Instances come from getInstance, given DER bytes, a
 * CTLInfo or an existing list. checkValidity tests a date against the thisUpdate and nextUpdate
 * range. isTrust hashes a certificate's encoding with the list's subject algorithm and compares
 * the result with each trusted subject's stored hash. Every getter reads the wrapped structure
 * again on each call.
 */
package com.soltato.jcaos.ctl;

import com.soltato.jcaos.Environment;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERGeneralizedTime;
import com.soltato.jcaos.asn1.DERUTCTime;
import com.soltato.jcaos.asn1.ctl.CTLInfo;
import com.soltato.jcaos.exception.CTLException;
import com.soltato.jcaos.util.ByteUtil;
import com.soltato.jcaos.x509.X509Certificate;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * This is a basic class for Certificate Trust List
 *
 * @see com.soltato.jcaos.asn1.ctl.CTLInfo
 *
 */
public class CertificateTrustList {
    /**
     * The single source for every getter; nothing is cached or copied out of it.
     */
    CTLInfo ctlValue;

    CertificateTrustList(CTLInfo ctlValue) {
        this.ctlValue = ctlValue;
    }

    /**
     * Reads the first ASN.1 object from the bytes and converts it through CTLInfo.getInstance;
     * parse errors surface as IOException.
     */
    CertificateTrustList(byte[] encoded) throws IOException {
        this(CTLInfo.getInstance(new ASN1InputStream(encoded).readObject()));
    }

    /**
     * generator method
     */
    public static CertificateTrustList getInstance(Object obj) throws IOException {
        // An existing instance is returned as is. Null and any other type fail the instanceof
        // tests and throw IllegalArgumentException.
        if(obj instanceof CertificateTrustList)
            return (CertificateTrustList)obj;
        else if(obj instanceof byte[])
            return new CertificateTrustList((byte[])obj);
        else if(obj instanceof CTLInfo)
            return new CertificateTrustList((CTLInfo)obj);
        else
            throw new IllegalArgumentException("unknown object.");
    }

    /**
     * generator method
     */
    public static CertificateTrustList getInstance(byte[] encoded) throws IOException {
        return new CertificateTrustList(encoded);
    }

    /**
     * check for the validation
     *
     * @throws com.soltato.jcaos.exception.CTLException
     * @throws java.text.ParseException
     *
     */
    public void checkValidity() throws CTLException, ParseException {
        // Uses the current system time.
        checkValidity(Calendar.getInstance().getTime());
    }

    /**
     * check for the validation
     *
     * @param date Current time
     * @throws com.soltato.jcaos.exception.CTLException
     * @throws java.text.ParseException
     *
     */
    public void checkValidity(Date date) throws CTLException, ParseException {
        Date t, n;

        t = getThisUpdate();
        n = getNextUpdate();

        // Both comparisons are strict, so a date equal to thisUpdate or to nextUpdate passes the
        // check.
        if(date.before(t))
            throw new CTLException("Not yet valid. (current date = " + date.toString() + ", thisUpdate = " + t.toString() + ")");

        if(date.after(n))
            throw new CTLException("Expired ctl. (current date = " + date.toString() + ", nextUpdate = " + n.toString() + ")");
    }

    /**
     * get the DER-encoded
     */
    public byte[] getEncoded() {
        return ctlValue.getDEREncoded();
    }

    /**
     * get the list identifier
     */
    public byte[] getListIdentifier() {
        // The list identifier is optional; null means it is absent from the encoding.
        if(ctlValue.getListIdentifier() == null) return null;
        return ctlValue.getListIdentifier().getOctets();
    }

    /**
     * get the nextUpdate
     *
     * @throws java.text.ParseException
     *
     */
    public Date getNextUpdate() throws ParseException {
        // The time may be UTCTime or GeneralizedTime; any value that is not UTCTime is decoded as
        // GeneralizedTime.
        DEREncodable obj = ctlValue.getNextUpdate().getTime();

        if(obj instanceof DERUTCTime)
            return DERUTCTime.getInstance(obj).getDate();
        else
            return DERGeneralizedTime.getInstance(obj).getDate();
    }

    /**
     * get the sequence number
     */
    public BigInteger getSequenceNumber() {
        return ctlValue.getSequenceNumber().getValue();
    }

    /**
     * get the subject algorithm
     */
    public String getSubjectAlgorithm() {
        return ctlValue.getSubjectAlgorithm().getString();
    }

    public String[] getSubjectUsage() {
        // Each subject usage entry becomes its OID string, in the same order as in the encoding.
        String[] values = new String[ctlValue.getSubjectUsage().size()];

        for(int i=0; i<ctlValue.getSubjectUsage().size(); i++) {
            values[i] = ctlValue.getSubjectUsage().get(i).getId();
        }

        return values;
    }

    /**
     * get the thisUpdate
     *
     * @throws java.text.ParseException
     *
     */
    public Date getThisUpdate() throws ParseException {
        // Uses the same UTCTime or GeneralizedTime choice as getNextUpdate.
        DEREncodable obj = ctlValue.getThisUpdate().getTime();

        if(obj instanceof DERUTCTime)
            return DERUTCTime.getInstance(obj).getDate();
        else
            return DERGeneralizedTime.getInstance(obj).getDate();
    }

    /**
     * get the trusted subjects
     */
    public ArrayList getTrustedSubjects() {
        // Returns a new raw list of TrustedCertificate wrappers, one per trusted subject, in
        // encoding order.
        ArrayList certs = new ArrayList();

        for(int i=0; i<ctlValue.getTrustedSubjects().size(); i++) {
            certs.add(new TrustedCertificate(ctlValue.getTrustedSubjects().get(i)));
        }

        return certs;
    }

    /**
     * get the version of the ctl
     */
    public int getVersion() {
        return ctlValue.getVersion().getValue().intValue();
    }

    /**
     * check for a trusted subject
     *
     * @throws java.security.NoSuchProviderException
     * @throws java.security.NoSuchAlgorithmException
     * @throws java.io.IOException
     *
     */
    public boolean isTrust(X509Certificate cert) throws NoSuchProviderException, NoSuchAlgorithmException, IOException {
        // The subject algorithm string names both the MessageDigest and the provider to look up,
        // so it must be a name that provider accepts. The digest covers the certificate's full
        // encoding.
        byte[] value =  MessageDigest.getInstance(getSubjectAlgorithm(), Environment.getJCEProvider(getSubjectAlgorithm())).digest(cert.getEncoded());

        // A linear scan that returns on the first byte-for-byte match; an empty subject list gives
        // false.
        for(int i=0; i<ctlValue.getTrustedSubjects().size(); i++) {
            if(ByteUtil.equals(value, ctlValue.getTrustedSubjects().get(i).getHashValue().getOctets()))
                return true;
        }

        return false;
    }
}
