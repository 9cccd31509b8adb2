/*
 * Builds a time-stamp token info structure from values set on the generator, filling gaps from a
 * TimeStampReq when one was given. The setters and addExtension only store values. generate takes
 * the hash algorithm, hashed message and nonce from the request when they were not set, checks the
 * required fields, encodes a version 1 ASN1TSTInfo and wraps it in a TSTInfo. generate writes the
 * values it takes from the request back into the generator's fields, so later calls reuse them. It
 * reads, and may advance, the static TimeStampReq.generationCount.
 */
package com.soltato.jcaos.tsp;

import com.soltato.jcaos.DebugLog2;
import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.tsp.ASN1TSTInfo;
import com.soltato.jcaos.asn1.tsp.Accuracy;
import com.soltato.jcaos.asn1.tsp.MessageImprint;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.asn1.x509.GeneralName;
import com.soltato.jcaos.asn1.x509.X509Extension;
import com.soltato.jcaos.asn1.x509.X509Extensions;
import com.soltato.jcaos.asn1.x509.X509Name;
import com.soltato.jcaos.x509.X500Principal;
import com.soltato.jcaos.x509.X509Certificate;

import java.io.IOException;
import java.math.BigInteger;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.Date;

public class TSTInfoGenerator {
  
  boolean logging = false;
  
  /**
   * Defaults to the construction time, not the time generate runs, unless setGenTime replaces it.
   */
  Date genTime;
  
  byte[] hashedMessage;

  /**
   * Created by the first addExtension; while it is null the token gets no extensions field.
   */
  ASN1EncodableVector extensions;
  
  /**
   * Null with the no-arg constructor, in which case generate requires both hashedMessage and nonce
   * to be set.
   */
  TimeStampReq request;
  
  /**
   * Either "SHA1" or the request's algorithm; setMessageBeHashed or generate's fallback from the
   * request replaces it.
   */
  String hashAlgorithm;
  
  GeneralName tsa;

  /**
   * Has no default; generate passes it to ASN1TSTInfo as it stands.
   */
  BigInteger serialNumber;

  Accuracy accuracy;

  BigInteger nonce;

  String policy;
  
  boolean ordering;

  public TSTInfoGenerator() {
  	this.hashedMessage = null;
  	this.genTime = new Date();
  	this.ordering = false;
  	this.nonce = null;
    this.tsa = null;
    this.hashAlgorithm = "SHA1";
    logging = DebugLog2.isEnabled();
  }

  /**
   * Copies only the algorithm name here; generate pulls the hashed message and nonce from the
   * request when needed. request must not be null, because it is dereferenced here.
   */
  public TSTInfoGenerator( TimeStampReq request ) {
    this.request = request;
  	this.hashedMessage = null;
  	this.genTime = new Date();
  	this.ordering = false;
  	this.nonce = null;
    this.tsa = null;
    this.hashAlgorithm = request.getHashAlgorithm();
    logging = DebugLog2.isEnabled();
  }
  
  /**
   * Extensions are appended in call order; duplicate OIDs are not checked here.
   */
  public void addExtension( String oid, boolean critical, byte[] value ) {
    if( logging ) {
      DebugLog2.enter( this.getClass(), "addExtension");
      
      DebugLog2.log( DebugLog2.DEBUG, this.getClass(), "addExtension", "(IN) OID", oid );
      DebugLog2.log( DebugLog2.DEBUG, this.getClass(), "addExtension", "(IN) critical", critical ?"true":"false");
      DebugLog2.log( DebugLog2.DEBUG, this.getClass(), "addExtension", "(IN) value", value);
    }
    if( this.extensions == null )
      this.extensions = new ASN1EncodableVector();
    
    this.extensions.add( new X509Extension(oid, critical, value) );
  }

  
  public TSTInfo generate() throws IOException, NoSuchAlgorithmException {
    
	// The counter is read before any work; the increment at the end is based on this value.
	int generationCount = TimeStampReq.generationCount;
	  
    if( logging ) {
      DebugLog2.enter( this.getClass(), "generate");
      
      DebugLog2.log( DebugLog2.DEBUG, this.getClass(), "generate", "(IN) PolicyID", this.policy );
      DebugLog2.log( DebugLog2.DEBUG, this.getClass(), "generate", "(IN) HashAlg", this.hashAlgorithm );
      DebugLog2.log( DebugLog2.DEBUG, this.getClass(), "generate", "(IN) Serial Number", serialNumber.toByteArray());
      DebugLog2.log( DebugLog2.DEBUG, this.getClass(), "generate", "(IN) GenTime", this.genTime.toString());
      if( this.accuracy != null )
        DebugLog2.log( DebugLog2.DEBUG, this.getClass(), "generate", "(IN) Accuracy (sec)", accuracy.getEncoded());      
      if( this.nonce != null )
        DebugLog2.log( DebugLog2.DEBUG, this.getClass(), "generate", "(IN) Nonce ", nonce.toByteArray());
    }
    
    // Without a request, both values must be set explicitly, because the fallbacks below read from
    // the request.
    if( this.request == null )
      if( (this.hashedMessage == null) || (this.nonce == null) )
        throw new IOException("set messageImprint and nonce.");
    
    // Algorithm and hash are both taken from the request, so they stay a matched pair unless
    // setMessageBeHashed supplied its own.
    if( this.hashedMessage == null ) {
      this.hashAlgorithm = this.request.getHashAlgorithm();
      this.hashedMessage = this.request.getHashedMessage();
    }
    
    if( logging )
      DebugLog2.log( DebugLog2.DEBUG, this.getClass(), "generate", "(IN) Hashed Message", hashedMessage);
    
    MessageImprint messageImprint = new MessageImprint(
        AlgorithmIdentifier.getInstance( hashAlgorithm ),
        hashedMessage );

    // An unset nonce takes the request's nonce, which may itself be null; the token then has no
    // nonce.
    if( this.nonce == null ) {
      this.nonce = this.request.getNonce();
    }
    if( logging && nonce != null )
        DebugLog2.log( DebugLog2.DEBUG, this.getClass(), "generate", " Nonce ", nonce.toByteArray());

    // Added extensions are wrapped as one SEQUENCE, and only when at least one exists.
    X509Extensions _extensions = extensions!=null ? 
    		new X509Extensions( new DERSequence( extensions ) ) 
   		: null;
   	    		
    // When the request has certReq set, setTSA must have been called first.
    if( (request != null) && request.getCertReq() && (tsa == null))
      throw new IOException("you must set tsa.");
    	
    ASN1TSTInfo tst = new ASN1TSTInfo(
    		1,
    		policy, 
    		messageImprint, 
    		serialNumber, 
    		genTime, 
    		accuracy, 
    		ordering, 
    		nonce, 
    		tsa, 
    		_extensions);

    if( logging ) {
      DebugLog2.log( DebugLog2.DEBUG, this.getClass(), "generate", "(OUT) TST Info", tst.getEncoded());      
      
      DebugLog2.exit( this.getClass(), "generate");
    }
  
    TSTInfo result = TSTInfo.getInstance(tst);

    // The shared counter advances only while ASN1Encodable.countGenerations is true.
    if(ASN1Encodable.countGenerations)
      TimeStampReq.generationCount = generationCount + 1;
    
    return result;
  }
  
  
  public void setAccuracy( int seconds, int millis, int micros ) {
    accuracy = new Accuracy( seconds, millis, micros );
  }

  public void setGenTime( Date dt ) {
    genTime = dt;
  }
  
  /**
   * Stores an already computed hash and its algorithm name together; hashDat is not hashed again.
   * The declared exceptions are not thrown by this body.
   */
  public void setMessageBeHashed( String hashAlg, byte[] hashDat ) 
    throws NoSuchAlgorithmException, NoSuchProviderException {
    
    this.hashAlgorithm = hashAlg;
    this.hashedMessage = hashDat;
    
  }

  public void setOrdering( boolean ordering ) {
    this.ordering = ordering;
  }
  
  public void setNonce( BigInteger num ) {
    this.nonce = num;
  }

  public void setPolicy( String _policy ) {
    this.policy = _policy;
  }

  public void setSerialNumber( BigInteger serial ) {
    this.serialNumber = serial;
  }
  
  /**
   * Sets the TSA name as a directory name built from the principal, replacing any earlier setTSA
   * value.
   */
  public void setTSA( X500Principal dn ) {
    this.tsa = new GeneralName(new X509Name( dn.toASN1Object() ) );
  }

  /**
   * Uses the subject name from the signer certificate's TBS part as the TSA name.
   */
  public void setTSA( X509Certificate signer ) {
    this.tsa = new GeneralName( signer.toASN1Object().getTbsCertificate().getSubject() );
  }

}
