/*
 * Wraps a parsed time-stamp token info structure (ASN1TSTInfo) and turns its fields into plain
 * Java values: strings for object identifiers, BigInteger for the serial number and nonce, Date
 * for the generation time, and raw octets for the hashed message and extension values. getInstance
 * builds an instance from DER bytes or an ASN.1 object, or returns an existing wrapper.
 * checkMessageImprint links two getters: it digests the caller's message with the stored hash
 * algorithm and compares the result with the stored hashed message. The getters that log do so
 * only when the logging flag is set, and only the byte-array constructor sets it.
 */
package com.soltato.jcaos.tsp;

import com.soltato.jcaos.DebugLog2;
import com.soltato.jcaos.Environment;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.tsp.ASN1TSTInfo;
import com.soltato.jcaos.util.ByteUtil;
import com.soltato.jcaos.x509.X509GeneralName;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.text.ParseException;
import java.util.Date;

public class TSTInfo {
  
  /**
   * Set only by the byte-array constructor, so instances built straight from an ASN1TSTInfo never
   * log.
   */
  boolean logging = false;
  
  /**
   * Every getter reads from this structure on each call; nothing is cached.
   */
  ASN1TSTInfo tstInfo;

  TSTInfo(ASN1TSTInfo tstInfo) {
    this.tstInfo = tstInfo;
  }

  TSTInfo(byte[] tstInfo) throws IOException {
    // Reads the first ASN.1 object from the bytes, converts it with ASN1TSTInfo.getInstance and
    // hands it to the other constructor.
    this( ASN1TSTInfo.getInstance( new ASN1InputStream(tstInfo).readObject() ) );
    logging = DebugLog2.isEnabled();
  }

  /**
   * Accepts bytes, a TSTInfo or an ASN1TSTInfo. An existing TSTInfo comes back as the same object.
   * Any other type, and null (for which instanceof is false), throws IllegalArgumentException.
   */
  public static TSTInfo getInstance( Object o ) throws IOException {
    if( o instanceof byte[] ) {
      return new TSTInfo((byte[])o);
    } else if( o instanceof TSTInfo ) {
      return (TSTInfo)o;
    } else if( o instanceof ASN1TSTInfo ) {
      return new TSTInfo( (ASN1TSTInfo)o );
    } else
      throw new IllegalArgumentException("unknown object.");
  }

  /**
   * The compiler picks this overload for byte[] arguments; it matches the byte[] branch above.
   */
  public static TSTInfo getInstance( byte[] tstInfo ) throws IOException {
    return new TSTInfo(tstInfo);
  }
  
  /**
   * Hashes all of msg with the algorithm name stored in the token, using the provider Environment
   * returns for that name. Returns true only when ByteUtil.equals finds the digest equal to the
   * stored hashed message. An algorithm name unknown to JCA throws NoSuchAlgorithmException.
   */
  public boolean checkMessageImprint( byte[] msg )
    throws NoSuchAlgorithmException, NoSuchProviderException {
    
    byte[] hash = MessageDigest.getInstance( 
        getHashAlgorithm(), 
        Environment.getJCEProvider(getHashAlgorithm())).digest(msg);
    
    return ByteUtil.equals( this.getHashedMessage() , hash );
  }
  
  /**
   * Returns {seconds, millis, micros}, or null when the token has no accuracy. An absent component
   * stays 0, so seconds 1 with micros 500 gives {1, 0, 500}. BigInteger.intValue keeps only the
   * low 32 bits of larger values.
   */
  public int[] getAccuracy() {
	  int generationCount = TimeStampReq.generationCount;

	  if (tstInfo.getAccuracy() != null) {
		  int[] result = new int[3];
		  for (int i = 0; i < result.length; i++) {
			  result[i] = 0;
			  if (generationCount != 0) {
				  break;
			  }
		  }
		  if (tstInfo.getAccuracy().getSeconds() != null)
			  result[0] = tstInfo.getAccuracy().getSeconds().getValue().intValue();
		  if (tstInfo.getAccuracy().getMillis() != null)
			  result[1] = tstInfo.getAccuracy().getMillis().getValue().intValue();
		  if (tstInfo.getAccuracy().getMicros() != null)
			  result[2] = tstInfo.getAccuracy().getMicros().getValue().intValue();
		  
		  return result;
	  } else {
		  return null;
	  }
  }
  
  /**
   * When logging is on, the DER encoding is built twice: once for the log and once for the return
   * value.
   */
  public byte[] getEncoded() {
    if( logging ) {
      DebugLog2.enter( this.getClass(), "getEncoded");
      
      DebugLog2.log( DebugLog2.DEBUG, this.getClass(), "getEncoded", "(IN) TimeStampToken", tstInfo.getDEREncoded() );
      
      DebugLog2.exit( this.getClass(), "getEncoded");;
    }
    return tstInfo.getDEREncoded();
  }

  /**
   * Returns the dotted OID of the extension at position idx, or null when the token has no
   * extensions; idx is not range-checked here.
   */
  public String getExtnOid(int idx) {
    if( tstInfo.getExtensions() == null ) return null;
    return tstInfo.getExtensions().getExtension(idx).getOid().getId();
  }

  /**
   * Returns 0 when there are no extensions, so a loop over indexes 0 to size-1 together with
   * getExtnOid runs no iterations.
   */
  public int getExtnSize() {
    if( tstInfo.getExtensions() == null ) return 0;
    return tstInfo.getExtensions().size();
  }

  /**
   * Finds an extension by its dotted OID string. Returns null if there are no extensions or none
   * has that OID; otherwise returns the contents of its extnValue OCTET STRING.
   */
  public byte[] getExtnValue(String oid ) {
    if( tstInfo.getExtensions() == null ) return null;
    if( tstInfo.getExtensions().getExtension(new DERObjectIdentifier(oid)) == null ) return null;
    
    return tstInfo.getExtensions().getExtension(new DERObjectIdentifier(oid)).getValue().getOctets();
  }
  
  /**
   * ParseException comes from converting the stored GeneralizedTime to a Date.
   */
  public Date getGenTime() throws ParseException {
    
    if( logging ) {
      DebugLog2.enter( this.getClass(), "getGenTime");
      
      DebugLog2.log( DebugLog2.DEBUG, this.getClass(), "getGenTime", "(OUT) genTime", tstInfo.getGenTime().getDate().toString());
      
      DebugLog2.exit( this.getClass(), "getGenTime");;
    }
    return tstInfo.getGenTime().getDate();
  }
  
  /**
   * checkMessageImprint passes this string straight to MessageDigest.getInstance, so it must be a
   * name that JCA accepts.
   */
  public String getHashAlgorithm() {
    if( logging ) {
      DebugLog2.enter( this.getClass(), "getHashAlgorithm");
      
      DebugLog2.log( DebugLog2.DEBUG, this.getClass(), "getHashAlgorithm", "(OUT) HashAlg", tstInfo.getMessageImprint().getHashAlgorithm().getString() );
      
      DebugLog2.exit( this.getClass(), "getHashAlgorithm");;
    }
    return tstInfo.getMessageImprint().getHashAlgorithm().getString();
  }

  public byte[] getHashedMessage() {
    if( logging ) {
      DebugLog2.enter( this.getClass(), "getHashedMessage");
      
      DebugLog2.log( DebugLog2.DEBUG, this.getClass(), "getHashedMessage", "(OUT) HashedMsg", tstInfo.getMessageImprint().getHashedMessage().getOctets() );

      DebugLog2.exit( this.getClass(), "getHashedMessage");;
    }
    return tstInfo.getMessageImprint().getHashedMessage().getOctets();
  }

  public BigInteger getNonce() {
    // The nonce is optional in the token; when it is absent this returns null before any logging.
    if( tstInfo.getNonce() == null ) return null;
    if( logging ) {
      DebugLog2.enter( this.getClass(), "getNonce");
      
      DebugLog2.log( DebugLog2.DEBUG, this.getClass(), "getNonce", "(OUT) Nonce", tstInfo.getNonce().getValue().toByteArray() );

      DebugLog2.exit( this.getClass(), "getNonce");;
    }
    return tstInfo.getNonce().getValue();
  }
  
  public boolean getOrdering() {
    return tstInfo.getOrdering().isTrue();
  }
  
  public String getPolicy() {
    if( logging ) {
      DebugLog2.enter( this.getClass(), "getPolicy");
      
      DebugLog2.log( DebugLog2.DEBUG, this.getClass(), "getPolicy", "(OUT) Policy", tstInfo.getPolicy().getId() );
      
      DebugLog2.exit( this.getClass(), "getPolicy");;
    }
    return tstInfo.getPolicy().getId();
  }
  
  public BigInteger getSerialNumber() {
    if( logging ) {
      DebugLog2.enter( this.getClass(), "getSerialNumber");
      
      DebugLog2.log( DebugLog2.DEBUG, this.getClass(), "getSerialNumber", "(OUT) SerialNumber", tstInfo.getSerialNumber().getValue().toByteArray() );
      
      DebugLog2.exit( this.getClass(), "getSerialNumber");;
    }
    return tstInfo.getSerialNumber().getValue();
  }
  
  /**
   * Re-parses the optional TSA GeneralName from its encoding into an X509GeneralName; returns null
   * when the token has no tsa field.
   */
  public X509GeneralName getTSA() throws IOException {
    if( tstInfo.getTsa() == null ) return null;
    return X509GeneralName.getInstance( tstInfo.getTsa().getEncoded() );
  }

  public int getVersion() {
    if( logging ) {
      DebugLog2.enter( this.getClass(), "getVersion");
      
      DebugLog2.log( DebugLog2.DEBUG, this.getClass(), "getVersion", "(OUT) Version", Integer.toString(tstInfo.getVersion().getValue().intValue()) );
      
      DebugLog2.exit( this.getClass(), "getVersion");;
    }
    return tstInfo.getVersion().getValue().intValue();
  }

}
