/*
 * Provides a reversible character XOR and a lookup of resource ids by name.
 */
package com.pririra.util;

import android.content.Context;

public class ResourceUtil {
	
	// 끝 문자부터 0x0c, 0x62를 번갈아 XOR 함
	public static String strxor(String data)
	{
		char[] chars = new char[data.length()];
		// The last character always gets 0x0c; in "ab", a gets 0x62, and applying it twice
		// restores the input.
		int i = chars.length - 1;
		 
		while(i >= 0) {
			chars[i] = (char) (data.charAt(i) ^ 0xc);
			if(--i < 0)
				break;
			chars[i] = (char) (data.charAt(i) ^ 0x62);
			i--;
		}
		 
		return new String(chars);
	}
	
	public static int getIdentifier(Context context, String resourceName, String resourceType){
		int resId = 0;
		try{
			resId = context.getResources().getIdentifier(resourceName, resourceType, context.getPackageName());
		} catch (Exception e) {
			PririraLog.printStackTrace(e);						
		}
        
		return resId;
	}
	
}
