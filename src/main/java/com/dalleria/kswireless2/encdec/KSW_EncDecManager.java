/*
 * Holds the session's SID and server certificate, and the public iv, key and MAC key that KSW_Enc
 * and KSW_Dec read directly. For a new SID, setSID generates fresh random values and keeps them
 * only in SEED-wrapped form, using wrapping keys derived from a 20-byte random seed. loadCryptData
 * then unwraps them into the public fields. clear and clearCryptData zero the arrays in place, so
 * anyone holding the same array references sees zeros afterwards.
 */
package com.dalleria.kswireless2.encdec;

import com.selvetra.ks.KSAppfreeKDF;
import com.dalleria.kswireless2.Exception.KSW_Exception;
import com.dalleria.kswireless2.util.KSW_Intent_TransKey;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

public final class KSW_EncDecManager {
	
    private static String	sid					= "";
    public static byte[]	key                 = null;
    private static byte[]	wrappedKey          = null;
    public static byte[]	iv                  = null;
    private static byte[]	wrappedIv           = null;
    public static byte[]	dummy               = null;
    public static byte[]	macKey              = null;
    private static byte[]	wrappedMacKey       = null;
    private static final int	blockSize       = 16;
    
    private static String	serverCert			= "";
    
    private static String	inputData		= "";
    private static String	result			= "";
    private static final int	nonceLength		= 8;
    private static final int	keyLength		= 16;
    /**
     * This is the source of both wrapping keys: bytes 0–15 feed the IV side and bytes 4–19 the key
     * side, so the two slices overlap in bytes 4–15.
     */
    private static byte[] 	randomSeed 		= new byte[20];
    private static final int 	digestLength	= 20;
    private static final int 	macLength		= 20;
    
    /**
     * Must run after setSID has filled randomSeed and the wrapped arrays, because it rebuilds the
     * same wrapping iv and key from randomSeed; the SID argument is only checked for null or
     * empty.
     */
    public static void loadCryptData( String SID ) throws KSW_Exception {
    	byte[] seedDB_iv  = null ;
        byte[] seedDB_key = null ;
    	
    	KSW_EncDecCrypto dbCrypto = new KSW_EncDecCrypto();
    	
        if( SID == null || SID.length() == 0 ) {
        	throw new KSW_Exception( -4002 );
        }
        
        seedDB_iv   = new byte[16];
        seedDB_key  = new byte[16];
 
        System.arraycopy(randomSeed, 0, seedDB_iv, 0, seedDB_iv.length);
        System.arraycopy(randomSeed, 4, seedDB_key, 0, seedDB_key.length);
        
		// Each wrapped value goes through kdf16 and then SHA-1 in KSW_EncDecCrypto, which
		// reproduces exactly the iv and key that setSID used to encrypt it.
		iv = dbCrypto.KSH_SEED_CBC_Decrypt_DB( 
				KSW_EncDecManager.wrappedIv, 
				null, 
				null, 
				kdf16( seedDB_iv ), 
				kdf16( seedDB_key ) );
	
	    key = dbCrypto.KSH_SEED_CBC_Decrypt_DB( 
	    		KSW_EncDecManager.wrappedKey, 
	    		null, 
	    		null, 
	    		kdf16( seedDB_iv ), 
	    		kdf16( seedDB_key ) );
		
	    macKey = dbCrypto.KSH_SEED_CBC_Decrypt_DB( 
	    		KSW_EncDecManager.wrappedMacKey, 
	    		null, 
	    		null, 
	    		kdf16(seedDB_iv), 
	    		kdf16(seedDB_key) );
    }
    
    /**
     * Afterwards sid is empty, so the next setSID with any non-empty SID takes the regeneration
     * branch.
     */
    public static void clear() {

    	serverCert = "";
        sid = "";

        if( wrappedIv != null )
            Arrays.fill( wrappedIv, (byte) 0 );
        if( wrappedKey != null )
            Arrays.fill( wrappedKey, (byte) 0 );
        if( wrappedMacKey != null )
            Arrays.fill( wrappedMacKey, (byte) 0 );
        
        clearCryptData();
    }
    
    private static
    byte[] kdf16( byte[] input ) {
        byte[] hash = new byte[digestLength];
        byte[] key  = new byte[keyLength];
        
        // Only the first 16 of the 20 bytes that kdf1 writes into hash are kept.
        KSAppfreeKDF.kdf1(hash, input, input.length);
        System.arraycopy( hash, 0, key, 0, keyLength );
        return key;
    }
    

    public static void setSID( String SID ) {
        try	{
            // Passing the current SID again skips regeneration, so the existing wrapped values are
            // only unwrapped again.
            if( sid == null || !sid.equals( SID )) {
                sid = SID;
                byte[] seedDB_iv    = null ;
                byte[] seedDB_key   = null ;
                
                KSW_EncDecCrypto dbCrypto = new KSW_EncDecCrypto();
            
                //-- iv, key 의 wrapping
        
                seedDB_iv   = new byte[16];
                seedDB_key  = new byte[16];

				// A new 20-byte seed is drawn for every new SID, so each SID's wrapped values use
				// their own wrapping key and IV.
				byte[] temp = randomBytes( digestLength );

                System.arraycopy( temp, 0, randomSeed, 0, temp.length );

                System.arraycopy( randomSeed, 0, seedDB_iv, 0, seedDB_iv.length );
                System.arraycopy( randomSeed, 4, seedDB_key, 0, seedDB_key.length );

				wrappedIv = dbCrypto.KSH_SEED_CBC_Encrypt_DB( 
						randomBytes( keyLength ), 
						null, 
						null, 
						kdf16(seedDB_iv), 
						kdf16(seedDB_key) );
				
			    wrappedKey = dbCrypto.KSH_SEED_CBC_Encrypt_DB( 
			    		randomBytes( keyLength ), 
			    		null, 
			    		null, 
			    		kdf16(seedDB_iv), 
			    		kdf16(seedDB_key) );
		
			    // The MAC key is 20 random bytes, while the iv and key are 16 bytes each.
			    wrappedMacKey = dbCrypto.KSH_SEED_CBC_Encrypt_DB(
			    		randomBytes( digestLength ), 
			    		null, 
			    		null, 
			    		kdf16(seedDB_iv), 
			    		kdf16(seedDB_key));
            }
            loadCryptData( sid );
            
            
        } catch (KSW_Exception e) {
            // A failure from random generation or unwrapping is only printed here, and setSID
            // returns normally with no error reported to its caller.
            e.printStackTrace();
        } 
    }
    
    public static void clearCryptData() {

        if( iv != null )
            Arrays.fill( iv, (byte) 0 );
        if( key != null )
            Arrays.fill( key, (byte) 0 );
        if( macKey != null )
            Arrays.fill( macKey, (byte) 0 );
    }

    private static byte[] randomBytes( int length ) throws KSW_Exception {
        SecureRandom sr = null;
        try {
            // The algorithm name comes from KSW_Intent_TransKey.descramble; if no provider
            // supports that algorithm, -4034 is thrown.
            sr = SecureRandom.getInstance( KSW_Intent_TransKey.descramble("") );
        } catch ( NoSuchAlgorithmException nsae ) {
        	throw new KSW_Exception( -4034 );
        }
        byte result[] = sr.generateSeed(length);
        return result;
    }
    
	public static void setINPUTDATA(String inputData) {
		KSW_EncDecManager.inputData = inputData;
	}

	public static void setRESULT(String result) {
		KSW_EncDecManager.result = result;
	}

    public static String getSID(){
        return sid;
    }
    
    public static void setSERVERCERT(String serverCert){
        KSW_EncDecManager.serverCert = serverCert;
    }
    
    public static String getSERVERCERT(){
        return serverCert;
    }
    
    public static String getRESULT(){
        return result;
    }
    
    public static String getINPUTDATA(){
        return inputData;
    }

	
}
