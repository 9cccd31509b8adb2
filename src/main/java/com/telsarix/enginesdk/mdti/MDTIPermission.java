/*
 * A process-wide ordered list of permission entries, each a CRC64 value and a name, filled by
 * addToTable, emptied by clearTable, and read by position through getPermissionName and
 * getPermissionCrc64. An entry's index is its insertion position, so the order of addToTable calls
 * fixes which integer refers to which entry, and an index outside the list yields an empty string.
 */
package com.telsarix.enginesdk.mdti;

import com.telsarix.enginesdk.SymIndex;

import java.util.ArrayList;

public class MDTIPermission {
	
    static final ArrayList<PermissionItem> TABLE = new ArrayList<MDTIPermission.PermissionItem>();

    @SymIndex.STIndex(index=158)
    public static boolean addToTable(long crc64, String name){
    	
        PermissionItem item = new PermissionItem(crc64, name);
        boolean ret = TABLE.add(item);
               
        return ret;
    }
    
    @SymIndex.STIndex(index=159)
    public static void clearTable(){
        TABLE.clear();
    }
    
    static String getPermissionName(int idx){
        if(idx >= 0 && idx < TABLE.size()){
            return TABLE.get(idx).name;
        }
        
        return "";
    }

    static String getPermissionCrc64(int idx){
        if(idx >= 0 && idx < TABLE.size()){
            // Hex with no zero padding or prefix, so a CRC of 255 becomes "ff".
            return Long.toHexString(TABLE.get(idx).crc64);
        }

        return "";
    }
    
    static class PermissionItem{
        long crc64;
        String name;
        
        PermissionItem(long c, String n){
            crc64 = c;
            name = n;
        }
    }
}
