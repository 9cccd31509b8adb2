/*
 * Wraps a certificate that the superclass parses from DER bytes, keeping its own copy of those
 * bytes, and turns the parsed fields into strings and byte arrays for callers. Time fields are
 * read in two layouts chosen by length: 15 characters (four-digit year, as in GeneralizedTime) or
 * any other length (two-digit year, as in UTCTime). Distinguished names are built from the name
 * parts in a fixed order: CN, then OUs from last to first, then O, then C. checkValidity chains
 * the date checks, an issuer-org lookup of a CA certificate file and a native signature check.
 * Policy OID bytes are decoded into text by two separate routines.
 */
package com.selvetra.ks;

import android.content.Context;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.GregorianCalendar;

public final class KSX509Util extends KSX509
{
	private String valueSeparator              =  "";
	private String cnLabel                     =  "";
	private String ouLabel                     =  "";
	private String orgLabel                    =  "";
	private static final String emptyValue     =  "";
	private String trailer                     =  "";
	/**
	 * Raw certificate bytes returned by getCert and passed to checkSign and KSPem.encode; stays
	 * null after the no-argument constructor.
	 */
	private byte[] certBytes=null;

	/**
	 * Lets the superclass parse bs first, then copies it so later changes to the caller's array do
	 * not reach certBytes.
	 */
	public KSX509Util(byte[] bs) throws KSException
	{
		super(bs);
		certBytes = new byte[bs.length];
		System.arraycopy(bs, 0, certBytes, 0, bs.length);
	}

	public KSX509Util()
	{
	}

	/**
	 * Splits a raw time string into year and month/day parts joined by fixed pieces; p_div_val is
	 * not read. A 15-character value keeps its four-digit year (YYYYMMDD...), while any other
	 * length takes a two-digit year from the first two characters with a prefix added.
	 */
	public String getInnerDate(String p_date_val, String p_div_val)
	{
		String year_val        =  emptyValue;
		String month_day_val   =  emptyValue;

		// Strings shorter than 6 characters, or between 6 and 8 on the long path, make substring
		// throw StringIndexOutOfBoundsException.
		if (p_date_val.length() == 15)
		{
			year_val      = p_date_val.substring(0, 4);
			month_day_val = p_date_val.substring(4, 6) + KSAppfreeKDF.anyValidIdentifierName(emptyValue)
			              + p_date_val.substring(6, 8);
		}
		else
		{
			year_val      = KSAppfreeKDF.anyValidIdentifierName(emptyValue) + p_date_val.substring(0, 2);
			month_day_val = p_date_val.substring(2, 4) + KSAppfreeKDF.anyValidIdentifierName(emptyValue)
			              + p_date_val.substring(4, 6);
		}

		return (year_val + KSAddress.anyValidIdentifierName(emptyValue) + month_day_val);
	}

	public String getNotAfter(int localDiff)
	{
		return getDateAfter(localDiff);
	}

	public String getNotBefore(int localDiff)
	{
		return getDateBefore(localDiff);
	}

	/**
	 * Parses the raw notBefore (getDateBefore(0)) into six integers and hands them to the
	 * translator; the month is passed as 1–12, unlike checkValidity, which shifts it for Calendar.
	 */
	public String getNotBefore()
	{
		String temp_notBefore=getDateBefore(0);
		int year,month,day,hour,min,sec;
	    // For the two-digit layout YYMMDDhhmmssZ the offsets shift left by two, so hour sits at
	    // 6–8 instead of 8–10.
	    if(temp_notBefore.length()==15)
	    {
	    	year=Integer.parseInt(temp_notBefore.substring(0,4));
	    	month=Integer.parseInt(temp_notBefore.substring(4,6));
	    	day=Integer.parseInt(temp_notBefore.substring(6,8));
	    	hour=Integer.parseInt(temp_notBefore.substring(8,10));
	    	min=Integer.parseInt(temp_notBefore.substring(10,12));
	    	sec=Integer.parseInt(temp_notBefore.substring(12,14));
	    }
	    else
	    {
	    	year=Integer.parseInt(KSAddress.anyValidIdentifierName(emptyValue)+temp_notBefore.substring(0,2));
	    	month=Integer.parseInt(temp_notBefore.substring(2,4));
	    	day=Integer.parseInt(temp_notBefore.substring(4,6));
	    	hour=Integer.parseInt(temp_notBefore.substring(6,8));
	    	min=Integer.parseInt(temp_notBefore.substring(8,10 ));
	    	sec=Integer.parseInt(temp_notBefore.substring(10,12));
	    }

	    return KSUtil.getTranslator().TranslateDate(year,month,day,hour,min,sec);
	}

	/**
	 * Same parse as getNotBefore(), applied to the raw notAfter string.
	 */
	public String getNotAfter()
	{
	    String temp_notAfter = getDateAfter(0);
	    int year,
	        month,
	        day,
	        hour,
	        min,
	        sec;

	    if(temp_notAfter.length() == 15)
	    {
	    	year  = Integer.parseInt(temp_notAfter.substring(0, 4));
	    	month = Integer.parseInt(temp_notAfter.substring(4, 6));
	    	day   = Integer.parseInt(temp_notAfter.substring(6, 8));
	    	hour  = Integer.parseInt(temp_notAfter.substring(8, 10));
	    	min   = Integer.parseInt(temp_notAfter.substring(10, 12));
	    	sec   = Integer.parseInt(temp_notAfter.substring(12, 14));
	    }
	    else
	    {
	    	year  = Integer.parseInt(KSAppfreeKDF.anyValidIdentifierName(emptyValue) + temp_notAfter.substring(0, 2));
	    	month = Integer.parseInt(temp_notAfter.substring(2, 4));
	    	day   = Integer.parseInt(temp_notAfter.substring(4, 6));
	    	hour  = Integer.parseInt(temp_notAfter.substring(6, 8));
	    	min   = Integer.parseInt(temp_notAfter.substring(8, 10));
	    	sec   = Integer.parseInt(temp_notAfter.substring(10, 12));
	    }

	    return KSUtil.getTranslator().TranslateDate(year, month, day, hour, min, sec);
	}

	/**
	 * Returns an empty array when there is no subject alternative name.
	 */
	public byte[] getVidMsg()
	{
	    byte[] r = getSubjectAltName();
	    if(r == null)
	    {
	        return "".getBytes();
	    }

	    // The copy length stays 0 unless one of the algorithm tests below matches, and a length of
	    // 0 gives an empty result; any non-zero length needs the alt name to be at least that long
	    // or arraycopy throws.
	    int __ylength = 0;

	    if(getSignatureAlgorithm()  == "")
	    {
	        __ylength = 20;
	    }
	    else
	    if(getSignatureAlgorithm()  == "")
	    {
	        __ylength = 32;
	    }

	    // the trailing bytes of the subject alternative name
	    byte[] s = new byte[__ylength];
	    System.arraycopy(r, r.length - __ylength, s, 0, __ylength);

	    return s;
	}



	public String getSubjectDn()
	{
		return getDn(subject);
	}

	/**
	 * Returns null instead of throwing when UTF-8 decoding is unsupported.
	 */
	public String getSubjectDnUtf8()
	{
		try
		{
			return getDnUtf8(subject);
		}
		catch(UnsupportedEncodingException ex)
		{}

		return null;
	}

	public byte[] getSubjectDnByteArray()
	{
		try
		{
		    return getDnByteArray(subject);
		}
		catch(UnsupportedEncodingException ex)
		{}

		return null;
	}

	public byte[] getSubjectDer()
	{
		return d;
	}


	/**
	 * Returns emptyValue when the subject has no CN, else decodes the CN bytes with the platform
	 * charset.
	 */
	public String getSubjectNameOnly()
	{
		if( subject.cn == null )
		{
			return emptyValue;
		}
		else
		{
			return new String(subject.cn);
		}
	}

	public String getSubjectOu(String div) throws UnsupportedEncodingException
	{
		return getOu(subject, div, emptyValue);
	}

	public String getSubjectOrg() throws UnsupportedEncodingException
	{
		return getOrg(subject);
	}

	public String getIssuerDn()
	{
	    return getDn(g);
	}

	public String getIssuerDnUtf8()
	{
		try {
			return getDnUtf8(g);
		} catch (UnsupportedEncodingException ex) {
		}
		return null;
	}

	public byte[] getIssuerDnByteArray()
	{
		try
		{
		    return getDnByteArray(g);
		}
		catch(UnsupportedEncodingException ex)
		{}

		return null;
	}

	public byte[] getIssuerDer()
	{
	    return b;
	}

	public String getIssuerOrg() throws java.io.UnsupportedEncodingException
	{
		return getOrg(g);
	}

	/**
	 * True only when the issuer organization equals one of the four compared values; any other
	 * organization, or an encoding failure, gives false.
	 */
	public boolean isGPKI()
	{
		boolean isGpki = false;
		try
		{
			String issuerOrg = getIssuerOrg();
			if (!KSAddress.anyValidIdentifierName(emptyValue).equals(issuerOrg)
					&& !"".equals(issuerOrg)
					&& !KSAppfreeKDF.anyValidIdentifierName(emptyValue).equals(issuerOrg)
					&& !KSAddress.anyValidIdentifierName(emptyValue).equals(issuerOrg))
			{
				return false;
			}
			isGpki = true;
		}
		catch (UnsupportedEncodingException ex)
		{}
		return isGpki;
	}


	public byte[] getSubjectPublicKeyDer()
	{
		return getSubjectPublicKey_ByteArray();
	}

    public String getSubjectPublicKey()
    {
        return KSHex.encodeLowerSpace(j);
    }

    public byte[] getSubjectPublicKey_ByteArray()
    {
        return j;
    }

	public String getSignatureAlgorithm()
	{
	    return K;
	}

	/**
	 * Hex text of the policy bytes, or "" when the certificate has no policy extension.
	 */
	public String getPolicyCode()
	{
	    if(A.certificatePolicies == null)
	    {
	        return "";
	    }

	    return KSHex.encodeLowerSpace(A.certificatePolicies.g);
	}

	/**
	 * localDiff selects the format: 0 gives the raw stored text, 1 and 2 pass it through
	 * getInnerDate with different separator arguments, and any other value returns emptyValue.
	 */
	public String getDateBefore(int localDiff)
	{
	    String time_before_val_str = emptyValue;

	    if(localDiff == 0) time_before_val_str = new String(c);
	    else
	    if(localDiff == 1)
	       time_before_val_str = getInnerDate(new String(c), KSAppfreeKDF.anyValidIdentifierName(emptyValue));
	    else
	    if(localDiff == 2)
	       time_before_val_str = getInnerDate(new String(c), KSAddress.anyValidIdentifierName(emptyValue));

	    return time_before_val_str;
	}

	/**
	 * Same scheme as getDateBefore, applied to notAfter, with a fourth option for localDiff 3.
	 */
	public String getDateAfter(int localDiff)
	{
	    String time_after_val_str = emptyValue;

	    if(localDiff == 0) time_after_val_str = new String(notAfter);
	    else
	    if(localDiff == 1)
	       time_after_val_str = getInnerDate(new String(notAfter), KSAddress.anyValidIdentifierName(emptyValue));
	    else
	    if(localDiff == 2)
	       time_after_val_str = getInnerDate(new String(notAfter), KSAppfreeKDF.anyValidIdentifierName(emptyValue));
	    else
	    if(localDiff == 3)
	       time_after_val_str = getInnerDate(new String(notAfter), KSAddress.anyValidIdentifierName(emptyValue));

	    return time_after_val_str;
	}

	/**
	 * Passes the caller's date bytes and the raw notAfter bytes to KSUtil.diffTime and returns its
	 * result unchanged.
	 */
	public int getRemain(String today)
	{

	    return KSUtil.diffTime(today.getBytes(), notAfter);
	}

	/**
	 * Checks run in order and the first failure decides the code: expired or not yet valid gives
	 * -321, undecodable issuer org -322, no CA path -323, unreadable CA file -324, failed
	 * signature check -325; 0 means every step passed.
	 */
	public int checkValidity(Context std)
	{
	    String tempDate = new String(this.notAfter);

	    int year;
	    int month;
	    int day;

	    int hour;
	    int min;
	    int sec;


		if(tempDate.length() == 15)
		{
			year  = Integer.parseInt(tempDate.substring(0, 4));
			// GregorianCalendar months are zero-based, so the parsed month 1–12 is reduced by one
			// before building the calendar.
			month = Integer.parseInt(tempDate.substring(4, 6)) - 1;
			day   = Integer.parseInt(tempDate.substring(6, 8));
			hour  = Integer.parseInt(tempDate.substring(8, 10));
			min   = Integer.parseInt(tempDate.substring(10, 12));
			sec   = Integer.parseInt(tempDate.substring(12, 14));
		}
		else
		{
			year  = Integer.parseInt(KSAppfreeKDF.anyValidIdentifierName(emptyValue) + tempDate.substring(0, 2));
			month = Integer.parseInt(tempDate.substring(2, 4)) - 1;
			day   = Integer.parseInt(tempDate.substring(4, 6));
			hour  = Integer.parseInt(tempDate.substring(6, 8));
			min   = Integer.parseInt(tempDate.substring(8, 10));
			sec   = Integer.parseInt(tempDate.substring(10, 12));
		}

	    // This local shadows the notAfter field; the field was already read into tempDate above.
	    GregorianCalendar notAfter = new GregorianCalendar(year, month, day);
	    notAfter.set(Calendar.HOUR_OF_DAY, hour);
	    notAfter.set(Calendar.MINUTE, min);
	    notAfter.set(Calendar.SECOND, sec);


	    tempDate = new String(this.c);


		if(tempDate.length() == 15)
		{
			year  = Integer.parseInt(tempDate.substring(0, 4));
			month = Integer.parseInt(tempDate.substring(4, 6)) - 1;
			day   = Integer.parseInt(tempDate.substring(6, 8));
			hour  = Integer.parseInt(tempDate.substring(8, 10));
			min   = Integer.parseInt(tempDate.substring(10, 12));
			sec   = Integer.parseInt(tempDate.substring(12, 14));
		}
		else
		{
			year  = Integer.parseInt(KSAddress.anyValidIdentifierName(emptyValue) + tempDate.substring(0, 2));
			month = Integer.parseInt(tempDate.substring(2, 4)) - 1;
			day   = Integer.parseInt(tempDate.substring(4, 6));
			hour  = Integer.parseInt(tempDate.substring(6, 8));
			min   = Integer.parseInt(tempDate.substring(8, 10));
			sec   = Integer.parseInt(tempDate.substring(10, 12));
		}

	    GregorianCalendar notBefore = new GregorianCalendar(year, month, day);
	    notBefore.set(Calendar.HOUR_OF_DAY, hour);
	    notBefore.set(Calendar.MINUTE, min);
	    notBefore.set(Calendar.SECOND, sec);

	    // Current time in the default time zone; the certificate times are parsed as local time
	    // too, with no UTC conversion.
	    GregorianCalendar now = new GregorianCalendar();

	    // A notAfter equal to now counts as expired because after() is strict.
	    if(!notAfter.after(now))
	    {
	        return -321;
	    }

	    if(notBefore.after(now))
	    {
	        return -321;
	    }

	    String issuerOrg;
	    try
	    {
	        issuerOrg = getIssuerOrg();
	    }
	    catch(UnsupportedEncodingException ex)
	    {
	        return -322;
	    }

	    // The CA certificate is looked up by issuer organization; a null or empty path skips
	    // reading and signing and falls through to -323.
	    String caCertPath = KSCertificateManager.getCaCertPath(issuerOrg, std);
	    if(caCertPath != null && !caCertPath.equals(""))
	    {
	        byte[] caCert;
	        try
	        {
	            caCert = KSUtil.readFile(caCertPath + KSAppfreeKDF.anyValidIdentifierName(emptyValue));
	        }
	        catch(IOException ex)
	        {
	            return -324;
	        }

	        // verify this certificate against the issuing CA certificate
	        if(KSNative.getInstance().checkSign(certBytes, caCert) < 0)
	        {
	            return -325;
	        }
	        // Reached only when the CA file was read and checkSign returned a non-negative value.
	        return 0;
	    }

	    return -323;
	}


    public KSPkcs1PublicKey getPkcs1PublicKey() throws KSException
    {
	    return new KSPkcs1PublicKey(j);
    }

	/**
	 * Passes null to TranslatePolicy when the certificate carries no policy extension.
	 */
	public String getPolicy() throws KSException
	{
	    byte[] policy_oid = null;

	    if(A.certificatePolicies != null)
	    {
	    	policy_oid = A.certificatePolicies.g;
	    }

	    return KSUtil.getTranslator().TranslatePolicy(policy_oid);
	}

    /**
     * Two passes: the first sums every label, value and separator length to size the buffer, and
     * the second copies the same pieces in the same order.
     */
    public byte[] getDnByteArray(KSX501Name name) throws UnsupportedEncodingException
    {
		int required = cnLabel.getBytes().length + name.cn.length + valueSeparator.getBytes().length;
		for (int i = name.ouCount - 1; i >= 0; i--) {
			required += ouLabel.getBytes().length + name.ou[i].length + valueSeparator.getBytes().length;
		}
		required += orgLabel.getBytes().length + name.o.length + valueSeparator.getBytes().length;
		required += Math.max(trailer.getBytes().length, trailer.length()) + name.c.length;

		// The buffer is never smaller than 200 bytes; unused tail bytes are dropped by the final
		// copy.
		byte[] result = new byte[Math.max(200, required)];
		int offset = 0, tempLength = 0;

		tempLength = cnLabel.getBytes().length;
		System.arraycopy(cnLabel.getBytes(), 0, result, offset, tempLength);
		offset += tempLength;
		tempLength = name.cn.length;
		System.arraycopy(name.cn, 0, result, offset, tempLength);
		offset += tempLength;
		tempLength = valueSeparator.getBytes().length;
		System.arraycopy(valueSeparator.getBytes(), 0, result, offset, tempLength);
		offset += tempLength;

		for (int i = name.ouCount - 1; i >= 0; i--) {
			tempLength = ouLabel.getBytes().length;
			System.arraycopy(ouLabel.getBytes(), 0, result, offset, tempLength);
			offset += tempLength;
			tempLength = name.ou[i].length;
			System.arraycopy(name.ou[i], 0, result, offset, tempLength);
			offset += tempLength;
			tempLength = valueSeparator.getBytes().length;
			System.arraycopy(valueSeparator.getBytes(), 0, result, offset,tempLength);
			offset += tempLength;
		}

		tempLength = orgLabel.getBytes().length;
		System.arraycopy(orgLabel.getBytes(), 0, result, offset, tempLength);
		offset += tempLength;
		tempLength = name.o.length;
		System.arraycopy(name.o, 0, result, offset, tempLength);
		offset += tempLength;
		tempLength = valueSeparator.getBytes().length;
		System.arraycopy(valueSeparator.getBytes(), 0, result, offset,
				tempLength);
		offset += tempLength;

		tempLength = trailer.getBytes().length;
		System.arraycopy(trailer.getBytes(), 0, result, offset, tempLength);
		offset += trailer.length();

		tempLength = name.c.length;
		System.arraycopy(name.c, 0, result, offset, tempLength);
		offset += tempLength;


		// Trims the buffer to the bytes actually written, so the result length equals offset.
		byte[] _returnDnByteArray = new byte[offset];
		System.arraycopy(result, 0, _returnDnByteArray, 0, offset);

	    return _returnDnByteArray;

    }

    /**
     * Same ordering as getDn, but each part is decoded as UTF-8 and the l and st parts are never
     * added.
     */
    public String getDnUtf8(KSX501Name name) throws UnsupportedEncodingException
    {
		StringBuffer sb = new StringBuffer();

		sb.append(emptyValue + new String(name.cn, "UTF-8") + valueSeparator);

		for (int i = name.ouCount - 1; i >= 0; i--) {
			sb.append(emptyValue + new String(name.ou[i], "UTF-8") + valueSeparator);
		}

		return sb.append(emptyValue + new String(name.o, "UTF-8") + valueSeparator)
				.append(emptyValue + new String(name.c, "UTF-8")).toString();
    }

	/**
	 * OUs are added from the last index down to 0, so they come out in reverse of their stored
	 * order.
	 */
	public String getDn(KSX501Name name)
	{
		StringBuffer sb = new StringBuffer();

		sb.append(emptyValue + new String(name.cn) + valueSeparator);

		for (int i = name.ouCount - 1; i >= 0; i--) {
			sb.append(emptyValue + new String(name.ou[i]) + valueSeparator);
		}

		sb.append(emptyValue + new String(name.o) + valueSeparator);
		sb.append(emptyValue + new String(name.c));

		// Locality and state are appended only when present, each after a separator and a fixed
		// prefix.
		if (name.l != null) {
			sb.append(valueSeparator + KSAppfreeKDF.anyValidIdentifierName(emptyValue) + new String(name.l));
		}

		if (name.st != null) {
			sb.append(valueSeparator + KSAddress.anyValidIdentifierName(emptyValue) + new String(name.st));
		}

		return sb.toString();
	}

    /**
     * The first argument is ignored; only div is passed on to getOu.
     */
    public String getSubjectOu(String unusedDiv, String div) throws UnsupportedEncodingException
    {
   		return getOu(subject, div);
    }

    public String getSubjectOu()
    {
    	// Joins the subject OUs in reverse index order, each followed by emptyValue.
    	String ou = getOu(subject, emptyValue);

		// drop the trailing separator
		if (ou.length() > 0) {
			ou = ou.substring(0, ou.length() - 1);
		}

		return ou;
    }

	/**
	 * Each OU is decoded with the platform charset and followed by div, so a non-empty result ends
	 * in div; no OUs gives "".
	 */
	public String getOu(KSX501Name name, String div) {
		StringBuffer sb = new StringBuffer();

		for (int i = name.ouCount - 1; i >= 0; i--) {
			sb.append(emptyValue + new String(name.ou[i]) + div);
		}

		return sb.toString();
	}

    /**
     * Behaves like getOu(name, div); the middle argument is not read.
     */
    public String getOu(KSX501Name name, String unusedDiv, String div) throws UnsupportedEncodingException
    {
		StringBuffer sb = new StringBuffer();

		for (int i = name.ouCount - 1; i >= 0; i--) {
			sb.append( emptyValue + new String(name.ou[i]) + div);
		}

		return sb.toString();
    }

    public String getOrg(KSX501Name name) throws UnsupportedEncodingException
    {
	    return new String(name.o);
    }


    public byte[] getCn(KSX501Name name) throws UnsupportedEncodingException
    {
    	return name.cn;
    }

    /**
     * Decodes the CN bytes with the platform charset.
     */
    public String getCname(KSX501Name name) throws UnsupportedEncodingException
    {
    	byte[] _cn = getCn(name);

    	return new String(_cn);
    }


	public String getSerialNumberHex()
	{
	    return KSHex.encodeLowerSpace(f);
	}

	public String getSerialNumberInt()
	{
	    return new String(a + "");
	}

	public String getVersion()
	{
	    return new String(KSAddress.anyValidIdentifierName(emptyValue) + M);
	}

	public byte[] getSubjectAltName()
	{
	    return A.subjectAltName;
	}


	public byte[] getCert()
	{
		return certBytes;
	}

    /**
     * Wraps certBytes in PEM text through KSPem.encode.
     */
    public String getPEMCert() throws KSException
    {
    	return KSPem.encode("", certBytes);
    }

    public byte[] getSerialNumberDer()
    {
    	return G;
    }

    /**
     * Throws KSException(-3006) when the policy bytes are null or empty.
     */
    public byte[] getOIDBytes() throws Exception
    {
		if (A.certificatePolicies.g == null || A.certificatePolicies.g.length == 0)
		{
			throw new KSException(-3006);
		}
		return A.certificatePolicies.g;
    }

    // Decodes the policy OID arcs (base-128, up to four bytes each) into a string.
    public String getPolicyNumString() throws KSException
    {
    	// Each arc is preceded by a fixed piece, and the arc values are appended in the order they
    	// appear in the bytes.
    	String policyNumString  = KSAppfreeKDF.anyValidIdentifierName(emptyValue);
		int    ByteCount        = 0;
		int    iResult          = 0;
		byte[] extendedKeyUsage = null;
		byte[] policyInfo       = null;

		// Returns "" both when there is no policy extension and when it holds no bytes.
		if(A.certificatePolicies == null)
		{
			return "";
		}
		else
		{
			policyInfo = A.certificatePolicies.g;
		}

		if(policyInfo == null)
		{
			return "";
		}

		// Scratch space for the 7-bit groups of one arc; only the first four slots are ever
		// written.
		extendedKeyUsage = new byte[64];
		int idx = 0;

		while (idx != policyInfo.length)
		{
			policyNumString += KSAddress.anyValidIdentifierName(emptyValue);
			// The low 7 bits of each byte are kept, and the high bit marks that another byte of
			// the same arc follows.
			extendedKeyUsage[0] = (byte) (policyInfo[idx] & 0x7F);

			ByteCount=0;

			// Follows the continuation bit for at most three more bytes, so an arc is read from
			// one to four bytes.
			if( (policyInfo[idx] & 0x80) == 0x80)
			{
			   ByteCount=2;
			   idx=idx+1;
			   extendedKeyUsage[1] = (byte) (policyInfo[idx] & 0x7F);
			   if ( (policyInfo[idx] & 0x80) == 0x80)
			   {
				   ByteCount=3;
				   idx=idx+1;
				   extendedKeyUsage[2] = (byte) (policyInfo[idx] & 0x7F);
				   if ( (policyInfo[idx] & 0x80) == 0x80)
				   {
					   ByteCount=4;
					   idx=idx+1;
					   extendedKeyUsage[3] = (byte) (policyInfo[idx] & 0x7F);
				   }
				   else
				   {
					   ByteCount=3;
				   }
			   }
			   else
			   {
					ByteCount=2;
			   }
			}
			else
			{
				ByteCount=1;
			}

			iResult=0;

		    byte slice;
		    // Rebuilds the arc with the last group as the least significant 7 bits; for bytes 0x86
		    // 0x48 the groups are 6 and 72, giving 72 + (6 << 7) = 840.
		    for (byte k = 0; k < ByteCount; k++)
		    {
			   slice = extendedKeyUsage[ByteCount-1-k];
		       iResult += ( slice << k*7 ) ;
		    }

			policyNumString += String.valueOf(iResult);

			idx=idx+1;
		}

		return policyNumString;
	}



	/**
	 * Returns "" without a policy extension; otherwise empty policy bytes make getOID throw.
	 */
	public String getOID() throws Exception {
		if (A.certificatePolicies == null)
			return "";
		return getOID(A.certificatePolicies.g);
	}

	// Converts DER-encoded OID content bytes to dotted notation.
	public String getOID(byte[] oid) throws Exception {
		// Rejects null or empty input with KSException(-3006).
		if (oid == null || oid.length == 0) {
			throw new KSException(-3006);
		}

		StringBuffer string = new StringBuffer();

		long value = 0;
		BigInteger bigValue = null;
		boolean first = true;

		// Accumulates 7 bits per byte until a byte without the high bit ends the current arc.
		for (int i = 0; i != oid.length; i++) {
			int b = oid[i];
			// While value is below 2^55 another 7-bit shift still fits in a long; beyond that the
			// arc moves to BigInteger.
			if (value < 0x80000000000000L) {
				value = value * 128 + (b & 127);
				if ((b & 128) == 0) {
					// The first encoded subidentifier packs two arcs as 40*X + Y, with X capped at
					// 2; for bytes 2A 86 48, 42/40 = 1 gives "1.2", then 6*128 + 72 gives ".840",
					// so the result is "1.2.840".
					if (first) {
						int i_oid = (int) value / 40;
						switch (i_oid) {
						case 0:
							string.append('0');
							break;
						case 1:
							string.append('1');
							value -= 40;
							break;
						default:
							string.append('2');
							value -= 80;
							break;
						}
						first = false;
					}
					string.append('.');
					string.append(value);
					value = 0;
				}
			} else {
				// Seeds the BigInteger from the long accumulated so far, then keeps shifting in
				// 7-bit groups.
				if (bigValue == null) {
					bigValue = BigInteger.valueOf(value);
				}
				bigValue = bigValue.shiftLeft(7);
				bigValue = bigValue.or(BigInteger.valueOf(b & 127));
				// When the arc ends, it is written out and both accumulators are reset for the
				// next arc.
				if ((b & 128) == 0) {
					string.append('.');
					string.append(bigValue);
					bigValue = null;
					value = 0;
				}
			}
		}

		return string.toString();
	}
}
