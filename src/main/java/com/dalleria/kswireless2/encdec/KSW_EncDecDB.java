/*
 * Keeps a process-wide list of per-SID records holding an iv, a key and a MAC key, and caps it at
 * 20 entries. Once the list holds 20, the record with the earliest creation time is dropped before
 * each insert. getValue takes the first record whose SID matches and returns its three byte arrays
 * joined, while deleteValue drops every matching record.
 */
package com.dalleria.kswireless2.encdec;

import java.util.Vector;

public final class KSW_EncDecDB {
	private static KSW_EncDecDB gsObj = new KSW_EncDecDB();
	private static Vector vData = new Vector();
	
	public static KSW_EncDecDB getInstance() {
		if( gsObj == null ) {
			gsObj = new KSW_EncDecDB();
		}
		if(vData == null){
			vData = new Vector();
		}
		
		return gsObj;
	}
	
	public
	byte[] getValue( String sid) {
		KSW_EncDecData tempData =null;
		for( int i=0; i< vData.size(); i++) {
			if(((KSW_EncDecData)vData.get(i)).getSid().equals( sid )) {
				tempData = ((KSW_EncDecData)vData.get(i));
				break;
			}
		}
		if( tempData == null )
			return null;
		
		// The iv, key and MAC key are copied back to back from offset 0, and any bytes after them
		// stay zero.
		byte[] ret = new byte[96];
		byte[] tempIv = tempData.getIv();
		byte[] tempKey = tempData.getKey();
		byte[] tempHmacKey = tempData.getMacKey();
		
		
		System.arraycopy( tempIv, 0, ret, 0, tempIv.length );
		System.arraycopy( tempKey, 0, ret, tempIv.length, tempKey.length );
		System.arraycopy( tempHmacKey, 0, ret, tempIv.length + tempKey.length, tempHmacKey.length);
		
		return ret;
	}
	
	public
	void insertValue( String sid, byte[] iv, byte[] key, byte[] macKey ) {
		
		if( vData.size() > 19 ) {
			evictOldest();
		}
		vData.add( (KSW_EncDecData) new KSW_EncDecData( sid, iv, key, macKey ));
	}
	
	public
	void insertValue( KSW_EncDecData data ) {
		if( vData.size() > 19 ) {
			evictOldest();
		}
		vData.add( data );
	}
	
	private
	KSW_EncDecDB(){};
	
	private 
	void evictOldest() {
		long 	oldestTime 	= ((KSW_EncDecData)vData.get(0)).getTime();
		int		oldestIndex	= 0;
		for(int i=1; i<vData.size(); i++) {
			// Strict less-than keeps the lowest index among records that share the same time.
			if ( ((KSW_EncDecData)vData.get(i)).getTime() < oldestTime ) {
				oldestTime = ((KSW_EncDecData)vData.get(i)).getTime();
				oldestIndex = i;
			}
		}
		vData.remove(oldestIndex);
	}
	
	public
	void deleteValue( String sid ) {
		for( int i=0; i < vData.size(); i++) {
			if(((KSW_EncDecData)vData.get(i)).getSid().equals( sid )) {
				vData.remove(i);
				// Steps back so that the element shifted into slot i by the removal is also
				// checked.
				i--;
			}
		}
	}
	
	public
	void deleteAllValue() {
		vData.clear();
	}
}
