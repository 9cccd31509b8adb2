/*
 * Java side of the native NSaferJNI library, which the static block loads when the class
 * initialises. Most crypto, encoding, key and license work is done by native methods. The Java
 * wrappers turn an UnsatisfiedLinkError into an error string or into NSHC_NOT_SUPPORTED_FUNC. The
 * two license helpers call N_InitLicense, then set product, date, host ID and IP, and only then
 * run the native check. The constructor reads the native version string at fixed positions and,
 * for some releases, requires a matching nperm version.
 */
package com.melvivio;

import java.io.File;

public class NSaferJNI
{   
	/**
	 * Selectors passed as int arguments to native methods; no Java code here reads them, so they
	 * must match the native library's values.
	 */
	public final static int NS_SEED_ECB = 0x1;
	public final static int NS_SEED_CBC = 0x2;
	public final static int NS_SEED_CBC_PAD = 0x3;
	public final static int NS_SEED_OFB = 0x4;
	public final static int NS_SEED_CFB = 0x5;
	
	public final static int NS_SHA256_HMAC = 0x1;
	public final static int NS_SHA384_HMAC = 0x2;
	public final static int NS_SHA512_HMAC = 0x3;

	public final static int NSO_RSASSA_PKCS_SHA1 = 0x00;
	public final static int NSO_RSASSA_PKCS_SHA256 = 0x01;
	public final static int NSO_RSASSA_PKCS_SHA384 = 0x02;
	public final static int NSO_RSASSA_PKCS_SHA512 = 0x03;
	public final static int NSO_RSASSA_PSS_SHA1 = 0x04;
	public final static int NSO_RSASSA_PSS_SHA256 = 0x05;
	public final static int NSO_RSASSA_PSS_SHA384 = 0x06;
	public final static int NSO_RSASSA_PSS_SHA512 = 0x07;
	/**
	 * These reuse 0x06 and 0x07 from the PSS constants above, so a code means whatever the native
	 * call receiving it decides.
	 */
	public final static int NSO_CTX_SEED_MAC = 0x06;
	public final static int NSO_CTX_SEED_PAD_MAC = 0x07;
	public final static int NSF_RSA_PRIMETYPE_PQ = 0x00;
	public final static int NSF_RSA_PRIMETYPE_PPQ = 0x01;

	public final static int NS_PBKDF2_SHA1_HMAC = 0x1;
	public final static int NS_PBKDF2_SHA256_HMAC = 0x2;
	public final static int NS_PBKDF2_SHA384_HMAC = 0x3;
	public final static int NS_PBKDF2_SHA512_HMAC = 0x4;
	
	public final static int NS_ECPT_COMPRESS = 0x2;
	public final static int NS_ECPT_UNCOMPRESS = 0x4;
	public final static int NS_ECPT_HYBRID = 0x6;
	
	public final static int NS_EC_B233 = 0x06;
	public final static int NS_EC_B283 = 0x07;
	public final static int NS_EC_K233 = 0x08;
	public final static int NS_EC_K283 = 0x09;
	public final static int NS_EC_P224 = 0x0A;
	public final static int NS_EC_P256 = 0x0B;	
	
	public final static int NS_WTLS_EC_1 = 0x01;
	public final static int NS_WTLS_EC_3 = 0x03;
	public final static int NS_WTLS_EC_4 = 0x04;
	public final static int NS_WTLS_EC_5 = 0x05;
	
	public static int NSHC_NOT_SUPPORTED_FUNC = -7982;

	/**
	 * Extends Error, so catch (Exception) blocks miss it; only N_NSHCCheck(byte[]...) throws it,
	 * for a null license path or one that is not a file.
	 */
	public static class FileOpenError extends Error{
	
		public FileOpenError(){
			super();
		}

		public FileOpenError(String msg){
			super(msg);
		}
	
		public FileOpenError(String msg, Throwable e){
			super(msg, e);
		}

		public FileOpenError(Throwable e){
			super(e);
		}
		
		private static final long serialVersionUID = 2L;
	}
	
	/**
	 * Thrown by the constructor when the library and nperm versions do not fit; as an Error it
	 * aborts construction past catch (Exception).
	 */
	public static class UnsupportedLibraryVersionError extends Error{
	
		public UnsupportedLibraryVersionError(){
			super();
		}

		public UnsupportedLibraryVersionError(String msg){
			super(msg);
		}
	
		public UnsupportedLibraryVersionError(String msg, Throwable e){
			super(msg, e);
		}

		public UnsupportedLibraryVersionError(Throwable e){
			super(e);
		}
		
		private static final long serialVersionUID = 1L;
	}
	

	public static String			NSAFERJNI_VERSION_HEADER = "nSaferJNI Java File Version ";
	public static String			NSAFERJNI_VERSION = "1.13.0";

	
	/*************************** Wrapper Functions ******************************/
	
	public String N_GetNSaferVersion_Wrapper() {
		
		// A missing native symbol throws UnsatisfiedLinkError here, and it becomes a string
		// starting with AcmeError, so callers must inspect the text rather than catch.
		try { 
			return N_GetNSaferVersion();
		}
		catch (UnsatisfiedLinkError e) {
			return "AcmeError: N_GetNSaferVersion not supported (Use NSaferJNI with version 1.6.0 or higher)";
		}
	};
	
	public String N_GetNPermVersion_Wrapper() {
		
		try { 
			return N_GetNPermVersion();
		}
		catch (UnsatisfiedLinkError e) {
			return "AcmeError: N_GetNPermVersion not supported (Use NSaferJNI with version 1.7.0 or higher)";
		}
	};
	
	
	public String N_GetJavaFileVersion () {
		return NSAFERJNI_VERSION_HEADER + NSAFERJNI_VERSION;
	}
	
	
	/**
	 * new String decodes the path bytes with the platform default charset. A null array throws
	 * NullPointerException, which is rethrown as FileOpenError, and a missing path or a directory
	 * fails isFile. License state is set only after both checks pass.
	 */
	public int N_NSHCCheck(byte[] licenseFile, byte[] product, byte[] date, byte[] hostID, byte[] ip) {
 
		
		try { 
			
			File licenseFilePath = new File(new String(licenseFile));
			
			if (!licenseFilePath.isFile()) {
				throw new FileOpenError("AcmeError: wrong license file path");
			}
		}
		catch (NullPointerException e) {
			throw new FileOpenError("AcmeError: license file path is null\n");
		}
		
		
		// Init comes first and the setters after it, as in N_NSHCCheckData(byte[]...); the
		// setters' return codes are ignored and only the check's result is returned.
		N_InitLicense();
		N_SetLicenseProductName(product);
		N_SetLicenseDate(date);
		N_SetLicenseHostID(hostID);
		N_SetLicenseIPAddress(ip);		
		return N_NSHCCheck(licenseFile);
	}
	
	/**
	 * Turns a missing native method into NSHC_NOT_SUPPORTED_FUNC; any other value comes straight
	 * from native code.
	 */
	public int N_NSHCCheckData_Wrapper(byte[] uncompressed_licensedata) {
			
		try { 
			return N_NSHCCheckData(uncompressed_licensedata);
		}
		catch (UnsatisfiedLinkError e) {
			return NSHC_NOT_SUPPORTED_FUNC;
		}
	};
	
	public String N_GetLicenseFromData_Wrapper(byte[] uncompressed_licensedata) {
		
		try { 
			return N_GetLicenseFromData(uncompressed_licensedata);
		}
		catch (UnsatisfiedLinkError e) {
			return "AcmeError: N_GetLicenseFromData not supported (Use NSaferJNI with version 1.4.2 or higher)";
		}
	};
	
	/**
	 * Same setup as N_NSHCCheck(byte[]...) but with no path check, so the data array goes to
	 * native code as given.
	 */
	public int N_NSHCCheckData(byte[] uncompressed_licensedata, byte[] product, byte[] date, byte[] hostID, byte[] ip) {

		N_InitLicense();
		N_SetLicenseProductName(product);
		N_SetLicenseDate(date);
		N_SetLicenseHostID(hostID);
		N_SetLicenseIPAddress(ip);		
		return N_NSHCCheckData(uncompressed_licensedata);
	}
	

	public NSaferJNI()
	{
		String release = N_GetVersion();
		
		int releaseYear;
		int releaseMonth;
		
		// Two layouts of the version string are tried. If chars 18 to 23 are "1.10.2", the first
		// path gives releaseYear 1 and releaseMonth 10. For "1.9.2", parsing "9." fails and the
		// fallback reads month 9 from position 20.
		try {
			releaseYear = Integer.parseInt(release.substring(18, 19));
			releaseMonth = Integer.parseInt(release.substring(20, 22));
			Integer.parseInt(release.substring(23, 24));
		}
		catch (Throwable t) {
			// Exceptions from this fallback are not caught, so a string fitting neither layout
			// makes construction fail.
			releaseYear = Integer.parseInt(release.substring(18, 19));
			releaseMonth = Integer.parseInt(release.substring(20, 21));
			Integer.parseInt(release.substring(22, 23));
		}
		
		if (releaseYear == 1 && releaseMonth > 6)
		{
			String nPermRel = null;
			
			try {
				// Any Throwable, including a missing native symbol, counts as an nperm that cannot
				// report its version, and it throws for month 7 or 8 and for month 9 and up.
				nPermRel = N_GetNPermVersion();
			}
			catch (Throwable t) {
				
				if (releaseMonth == 7 || releaseMonth == 8)
					throw new UnsupportedLibraryVersionError("AcmeError: nperm v1.0.0 not supported (Use nperm v1.2.0)");
				else if (releaseMonth >= 9)
					throw new UnsupportedLibraryVersionError("AcmeError: nperm v1.0.0 not supported (Use nperm v1.3.0 or higher)");
				nPermRel = "";
			}
			
			// check nperm version
			int _releaseMonth = Integer.parseInt(nPermRel.substring(14, 15));
			// Positions 14 and 16 of the nperm string are read as single digits.
			int _releaseDate = Integer.parseInt(nPermRel.substring(16, 17));
			
			// Month 7 or 8 needs nperm digits 1 and exactly 2; month 9 and up needs 1 and at least
			// 3, so 1 and 4 passes and 1 and 2 throws.
			if (releaseMonth == 7 || releaseMonth == 8) {
				if(!(_releaseMonth == 1 && _releaseDate == 2))
					throw new UnsupportedLibraryVersionError("AcmeError: nperm v1." + _releaseDate + ".0 not supported (Use nperm v1.2.0)");
			}
			else if (releaseMonth >= 9) {
				if(!(_releaseMonth == 1 && _releaseDate >= 3))
					throw new UnsupportedLibraryVersionError("AcmeError: nperm v1." + _releaseDate + ".0 not supported (Use nperm v1.3.0 or higher)");
			}
		}
	};
	

	static  {
		// Runs once at class initialisation; if the library cannot load, UnsatisfiedLinkError is
		// thrown then and no instance can be made.
		System.loadLibrary("NSaferJNI");
	}  
	
	private native int N_InitLicense();
	public native int N_Init(byte[] key);
	
	public native int N_NSHCCheck(byte[] licenseFile);
	public native int N_NSHCCheckData(byte[] uncompressed_licensedata);
	
	public native int N_SetLicenseProductName(byte[] productName);
	public native int N_SetLicenseHostID(byte[] hostId);
	public native int N_SetLicenseIPAddress(byte[] serverIP);
	public native int N_SetLicenseDate(byte[] expireDate);

	public native int N_GetStatusCode();

	public native String N_GetLicense(byte[] uncompressed_licensedata_reference);
	public native String N_GetLicenseFromData(byte[]  uncompressed_licensedata_reference);

	public native String	N_GetNSaferVersion();
	public native String	N_GetNPermVersion();
	
	/**
	 * The constructor parses this string at fixed offsets, so its format must keep those
	 * positions.
	 */
	public native String	N_GetVersion();

	public native byte[]	N_Encrypt (int algorithm, byte[] key, byte[] data);
	public native byte[]	N_Decrypt (int algorithm, byte[] key, byte[] eb);
	public native byte[]	N_Sign (int algorithm, byte[] key, byte[] data);
	public native int		N_Verify (int algorithm, byte[] key, byte[] data, byte[] hashes);
	public native byte[]	N_HMAC_Sign (int algorithm, byte[] key, byte[] data);
	public native int		N_HMAC_Verify (int algorithm, byte[] key, byte[] data, byte[] hashes);
	
	public native byte[][] N_GenerateKeypair(int nusage, int nOpt);
	public native	byte[] N_PublicKeyImport(byte[] eprivKey, byte[] pqParams);
	public native	byte[][] N_PublicKeyExport(byte[] bpubKey);
	public native byte[] N_DeriveKey(int algorithm, int option, byte[] privKey, byte[] pubKey);
	
	public native byte[] N_PBKDF2(int algorithm, int rep, byte[] salt, byte[] password, int bytes);
	
	public native byte[] N_GenPadString(byte[] seed, int min_len, int max_len);
	public native byte[] N_GenKeyGapString(byte[] data, int limit, int amount);
	
	public native byte[] N_Base64Decode(String input);
	public native String N_Base64Encode(byte[] seed);

	public native void N_HexDump(byte[] data, String title);
	public native void N_FHexDump(byte[] data, String fileName, String title);
	public native byte[] N_GenPermutation(byte[] data, int size);
	public native byte[] N_GenRandFromSeed(byte[] seed, int pad_len );
	
	//for RSA PK Gen
	public native byte[][] N_RSA_GenerateKeypair(int nusage, int nOpt);
	public native int N_RSA_Verify(int option, int strength, byte[] signBuf, byte[] msgBuf,byte[] publicKey);
	public native byte[] N_RSA_Sign(int algorithm, int strength, byte[] msgBuf, byte[] privateKey);
	public native byte[] N_RSA_Decrypt(int option, byte[] eb, byte[] privKey);
}
