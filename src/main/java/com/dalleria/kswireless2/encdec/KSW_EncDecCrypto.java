/*
 * Turns seed bytes into 16-byte SEED keys and IVs by hashing them with SHA-1 and keeping the first
 * 16 of the 20 digest bytes, and runs SEED-CBC encryption or decryption through KSUtil.
 * KSW_EncDecManager uses it to wrap and unwrap its session iv, key and MAC key, passing null for
 * iv and key so that both are derived from its seed arguments.
 */
package com.dalleria.kswireless2.encdec;

import com.selvetra.ks.KSSha1;
import com.selvetra.ks.KSUtil;

public final class	KSW_EncDecCrypto {
	
    private final int keySize = 16;
    private final int ivSize = 16;
    private final int hashSize = 20;
    
	public 
	byte[]	KSH_makeKeyDB( byte[] input ) {
		byte[] hash = new byte[hashSize];
		byte[] key 	= new byte[keySize];
		
    	KSSha1 sha1 = new KSSha1();
    	sha1.digestOut( hash, input );
    	System.arraycopy( hash, 0, key, 0, keySize );
    	
    	return key;
	}
	
	public 
	byte[]	KSH_makeIvDB( byte[] input ) {
		byte[] hash 	= new byte[hashSize];
		byte[] iv 	= new byte[ivSize];
		
    	KSSha1 sha1 = new KSSha1();
    	sha1.digestOut( hash, input );
    	System.arraycopy( hash, 0, iv, 0, keySize );
    	
    	return iv;
	}
	
	public
	byte[] KSH_SEED_CBC_Decrypt_DB(  
			byte[] input,
			byte[] iv,
			byte[] key,
			byte[] randomSeed_iv,
			byte[] randomSeed_key
			) 
	{
	    byte[] output = null ;
	   
	    // Derivation happens only when both are null; if just one of them is null, both are passed
	    // to KSUtil as given.
	    if( iv == null && key == null ) {
	    	iv = KSH_makeIvDB( randomSeed_iv );
	    	key = KSH_makeKeyDB( randomSeed_key );
	    }

	    output = KSUtil.decryptSeed( input, iv, key );
	    if( output == null ) {
	        return null ;
	    }
	    
	    return output;
	}
	
	public
	byte[] KSH_SEED_CBC_Encrypt_DB(  
			byte[] input,
			byte[] iv,
			byte[] key,
			byte[] randomSeed_iv,
			byte[] randomSeed_key
			) 
	{
	    byte[] output = null ;
	   
	    if( iv == null && key == null ) {
	    	iv = KSH_makeIvDB( randomSeed_iv );
	    	key = KSH_makeKeyDB( randomSeed_key );
	    }
	    
	    output = KSUtil.encryptSeed( input, iv, key );
	    if( output == null ) {
	        return null ;
	    }
	    
	    return output;
	}
	
}
