/*
 * Wraps a chain of native calls that share a toolkit context handle and a per-session handle,
 * keeping both, plus the byte arrays the calls return, in the m_hash table. The constructor stores
 * the context taken from the shared justoolkit instance. makeGenmGenpNPOPOSigningKeyInput opens a
 * session and saves its handle and inputs, after which makeKur, makeKurKup and the two
 * makeTbsKurProtection methods work on that session, and makeConfirm or updateCertificate_Close
 * ends it and empties m_hash. updateCertificate_NoConf runs its own one-call exchange. Each native
 * result is a Hashtable whose status entry decides between storing results and throwing
 * USToolkitException, and the getters read the stored arrays back. Every table key and every
 * NullPointerException message comes from decodeString, which decodes and caches entries of a
 * static string table built at class load.
 */
package com.fendetra.ust.cmp;

import com.fendetra.asn1.ASN1Encodable;
import com.fendetra.exception.InitializeException;
import com.fendetra.exception.USToolkitException;
import com.fendetra.justoolkit;

import java.io.UnsupportedEncodingException;
import java.util.Hashtable;

public class UpdateCertificate
{
    /**
     * Session handle copied from the result of makeGenmGenpNPOPOSigningKeyInput. Only makeKur
     * reads it, and the m_hash.clear() calls elsewhere never reset it.
     */
    private long m_lConnHandler = 0L;
    /**
     * Set by makeGenmGenpNPOPOSigningKeyInput before its native call, so it holds the last
     * argument even if that call failed. It is passed again to makeKur and to both
     * makeTbsKurProtection methods, and stays null until that method runs.
     */
    private byte[] storedInput = null;
    private byte[] m_TBSKurProtection = null;
    /**
     * Companion to storedInput with the same lifetime: it takes the fifth argument of
     * makeGenmGenpNPOPOSigningKeyInput.
     */
    private byte[] storedAux = null;
    /**
     * Created by the constructor. It holds the Long context under decodeString(-8049, 18375), the
     * Long session handle under decodeString(-8064, -9278) and the result arrays. Success in
     * confirm or close clears it, and so does a native failure in the make methods, which removes
     * the context too. After that, unboxing a missing entry throws NullPointerException.
     */
    private Hashtable<String, Object> m_hash = null;
    
    /**
     * Each native entry point takes the context, plus the session handle where it has one, as a
     * long. It returns a Hashtable that the caller inspects for a status entry, an error-code
     * string and a message byte array.
     */
    private native Hashtable<String, Object> UST_CMP_UpdateCertificate_NoConf(long l, String s, int i, int j, byte abyte0[], byte abyte1[], byte abyte2[]);

    private native Hashtable<String, Object> UST_CMP_Update_Confirm(long l, long l1);

    private native Hashtable<String, Object> UST_CMP_Update_Close(long l, long l1);

    private native Hashtable<String, Object> UST_CMP_Update_GenmGenpNPOPOSigningKeyInput(long l, String s, int i, int j, byte abyte0[], byte abyte1[]);

    private native Hashtable<String, Object> UST_CMP_Update_KurKup(long l, long l1, byte abyte0[]);

    private native Hashtable<String, Object> UST_CMP_Update_MakeTbsKurProtection(long l, long l1, byte abyte0[], byte abyte1[], byte abyte2[]);

    private native Hashtable<String, Object> UST_CMP_Update_MakeTbsKurProtectionWithVIDR(long l, long l1, byte abyte0[], byte abyte1[], byte abyte2[], byte abyte3[]);

    /**
     * Static, so all instances share it. It is set false during class load and flipped only by
     * updateCertificate_NoConf and setEnabled.
     */
    private static boolean enabled;
    /**
     * Filled once in the static block. decodedStrings is a cache of the same size, filled lazily
     * by decodeString.
     */
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    // Builds the encoded string table from two length-prefixed blobs, each chunk XOR-masked.
    static
    {
        // The 61 slots must cover every index decodeString can compute. count advances once per
        // chunk across both blobs.
        String[] strings = new String[61];
        int count = 0;
        setEnabled(false);
        String data = "";
        // Parameters of the first blob: its total length, the length of its first chunk, and the
        // mask combined with the seven-value cycle below.
        int dataLength = 1009;
        int chunkLength = 9;
        int mask = 113;
        int pos = -1;
        boolean secondPass = false;
        while (true) {
            // A chunk starts just past the previous length character. Starting pos at -1 makes the
            // first chunk begin at 0.
            int start = pos + 1;
            char[] cs = data.substring(start, start + chunkLength).toCharArray();
            int j = 0;
            do {
                // The XOR value for each character cycles through seven constants by position j %
                // 7, each XORed with the current mask. Position 0 uses 94 ^ mask, and position 7
                // wraps back to the same value.
                int k = j % 7;
                cs[j] = (char) (cs[j] ^ ((k != 0
                        ? k != 1 ? k != 2 ? k != 3 ? k != 4 ? k != 5 ? 112 : 29 : 44 : 15 : 102 : 48 : 94)
                        ^ mask));
                j++;
            } while (j < cs.length);
            // Interned so that equal strings share one instance.
            strings[count++] = new String(cs).intern();
            pos = start + chunkLength;
            // The character right after a chunk holds the next chunk's length. Reaching dataLength
            // ends the current blob.
            if (pos < dataLength) {
                chunkLength = data.charAt(pos);
                continue;
            }
            // The loop ends once the second blob is finished, so exactly two blobs are read.
            if (secondPass) {
                break;
            }
            // Switches to the second blob's length, first-chunk length and mask, restarting from
            // position -1.
            secondPass = true;
            data = "";
            dataLength = 54;
            chunkLength = 4;
            mask = 48;
            pos = -1;
        }
        encodedStrings = strings;
        decodedStrings = new String[61];
    }
    
    // Decodes an entry of the string table on first use and caches it.
    private static String decodeString(int i, int j)
    {
        // Maps the first argument to a table index by XORing it with 0xffffe0a9 and keeping the
        // low 16 bits. For example, -8064 is 0xffffe080, the XOR gives 0x29, so the index is 41,
        // and -8049 gives 38. An index of 61 or more would throw ArrayIndexOutOfBoundsException.
        int index = (i ^ 0xffffe0a9) & 0xffff;
        if (decodedStrings[index] == null)
        {
            char ac[] = encodedStrings[index].toCharArray();
            int key;

            // The low byte of the stored first character selects a key from a fixed 256-entry
            // mapping, with default covering 255. The first character is itself decoded by the
            // loop below.
            switch (ac[0] & 0xff)
            {
                case 0: key = 105; break;
                case 1: key = 143; break;
                case 2: key = 224; break;
                case 3: key = 239; break;
                case 4: key = 80; break;
                case 5: key = 88; break;
                case 6: key = 55; break;
                case 7: key = 38; break;
                case 8: key = 122; break;
                case 9: key = 197; break;
                case 10: key = 86; break;
                case 11: key = 31; break;
                case 12: key = 208; break;
                case 13: key = 175; break;
                case 14: key = 193; break;
                case 15: key = 251; break;
                case 16: key = 198; break;
                case 17: key = 157; break;
                case 18: key = 59; break;
                case 19: key = 52; break;
                case 20: key = 49; break;
                case 21: key = 236; break;
                case 22: key = 19; break;
                case 23: key = 116; break;
                case 24: key = 200; break;
                case 25: key = 66; break;
                case 26: key = 221; break;
                case 27: key = 50; break;
                case 28: key = 1; break;
                case 29: key = 77; break;
                case 30: key = 245; break;
                case 31: key = 10; break;
                case 32: key = 136; break;
                case 33: key = 9; break;
                case 34: key = 26; break;
                case 35: key = 253; break;
                case 36: key = 113; break;
                case 37: key = 104; break;
                case 38: key = 177; break;
                case 39: key = 252; break;
                case 40: key = 167; break;
                case 41: key = 164; break;
                case 42: key = 118; break;
                case 43: key = 249; break;
                case 44: key = 241; break;
                case 45: key = 230; break;
                case 46: key = 160; break;
                case 47: key = 14; break;
                case 48: key = 214; break;
                case 49: key = 195; break;
                case 50: key = 162; break;
                case 51: key = 17; break;
                case 52: key = 16; break;
                case 53: key = 170; break;
                case 54: key = 206; break;
                case 55: key = 133; break;
                case 56: key = 134; break;
                case 57: key = 83; break;
                case 58: key = 131; break;
                case 59: key = 144; break;
                case 60: key = 56; break;
                case 61: key = 23; break;
                case 62: key = 117; break;
                case 63: key = 153; break;
                case 64: key = 110; break;
                case 65: key = 93; break;
                case 66: key = 46; break;
                case 67: key = 78; break;
                case 68: key = 211; break;
                case 69: key = 192; break;
                case 70: key = 165; break;
                case 71: key = 242; break;
                case 72: key = 123; break;
                case 73: key = 171; break;
                case 74: key = 187; break;
                case 75: key = 114; break;
                case 76: key = 0; break;
                case 77: key = 115; break;
                case 78: key = 247; break;
                case 79: key = 179; break;
                case 80: key = 20; break;
                case 81: key = 149; break;
                case 82: key = 163; break;
                case 83: key = 220; break;
                case 84: key = 248; break;
                case 85: key = 137; break;
                case 86: key = 44; break;
                case 87: key = 255; break;
                case 88: key = 71; break;
                case 89: key = 196; break;
                case 90: key = 4; break;
                case 91: key = 102; break;
                case 92: key = 233; break;
                case 93: key = 234; break;
                case 94: key = 218; break;
                case 95: key = 5; break;
                case 96: key = 156; break;
                case 97: key = 219; break;
                case 98: key = 47; break;
                case 99: key = 212; break;
                case 100: key = 99; break;
                case 101: key = 7; break;
                case 102: key = 146; break;
                case 103: key = 61; break;
                case 104: key = 6; break;
                case 105: key = 216; break;
                case 106: key = 168; break;
                case 107: key = 67; break;
                case 108: key = 21; break;
                case 109: key = 12; break;
                case 110: key = 30; break;
                case 111: key = 58; break;
                case 112: key = 57; break;
                case 113: key = 180; break;
                case 114: key = 135; break;
                case 115: key = 72; break;
                case 116: key = 92; break;
                case 117: key = 98; break;
                case 118: key = 237; break;
                case 119: key = 176; break;
                case 120: key = 33; break;
                case 121: key = 238; break;
                case 122: key = 103; break;
                case 123: key = 161; break;
                case 124: key = 76; break;
                case 125: key = 120; break;
                case 126: key = 24; break;
                case 127: key = 185; break;
                case 128: key = 18; break;
                case 129: key = 229; break;
                case 130: key = 217; break;
                case 131: key = 223; break;
                case 132: key = 132; break;
                case 133: key = 145; break;
                case 134: key = 89; break;
                case 135: key = 225; break;
                case 136: key = 173; break;
                case 137: key = 235; break;
                case 138: key = 100; break;
                case 139: key = 39; break;
                case 140: key = 215; break;
                case 141: key = 210; break;
                case 142: key = 194; break;
                case 143: key = 213; break;
                case 144: key = 227; break;
                case 145: key = 79; break;
                case 146: key = 183; break;
                case 147: key = 43; break;
                case 148: key = 3; break;
                case 149: key = 207; break;
                case 150: key = 11; break;
                case 151: key = 205; break;
                case 152: key = 29; break;
                case 153: key = 112; break;
                case 154: key = 2; break;
                case 155: key = 232; break;
                case 156: key = 201; break;
                case 157: key = 65; break;
                case 158: key = 34; break;
                case 159: key = 139; break;
                case 160: key = 8; break;
                case 161: key = 54; break;
                case 162: key = 73; break;
                case 163: key = 85; break;
                case 164: key = 169; break;
                case 165: key = 240; break;
                case 166: key = 148; break;
                case 167: key = 231; break;
                case 168: key = 32; break;
                case 169: key = 250; break;
                case 170: key = 94; break;
                case 171: key = 109; break;
                case 172: key = 62; break;
                case 173: key = 159; break;
                case 174: key = 228; break;
                case 175: key = 188; break;
                case 176: key = 25; break;
                case 177: key = 35; break;
                case 178: key = 28; break;
                case 179: key = 150; break;
                case 180: key = 190; break;
                case 181: key = 108; break;
                case 182: key = 41; break;
                case 183: key = 106; break;
                case 184: key = 199; break;
                case 185: key = 140; break;
                case 186: key = 154; break;
                case 187: key = 81; break;
                case 188: key = 96; break;
                case 189: key = 204; break;
                case 190: key = 203; break;
                case 191: key = 15; break;
                case 192: key = 13; break;
                case 193: key = 82; break;
                case 194: key = 186; break;
                case 195: key = 209; break;
                case 196: key = 243; break;
                case 197: key = 158; break;
                case 198: key = 42; break;
                case 199: key = 128; break;
                case 200: key = 101; break;
                case 201: key = 111; break;
                case 202: key = 121; break;
                case 203: key = 45; break;
                case 204: key = 27; break;
                case 205: key = 244; break;
                case 206: key = 126; break;
                case 207: key = 36; break;
                case 208: key = 129; break;
                case 209: key = 64; break;
                case 210: key = 178; break;
                case 211: key = 53; break;
                case 212: key = 95; break;
                case 213: key = 51; break;
                case 214: key = 90; break;
                case 215: key = 87; break;
                case 216: key = 125; break;
                case 217: key = 84; break;
                case 218: key = 172; break;
                case 219: key = 119; break;
                case 220: key = 141; break;
                case 221: key = 60; break;
                case 222: key = 48; break;
                case 223: key = 226; break;
                case 224: key = 222; break;
                case 225: key = 127; break;
                case 226: key = 138; break;
                case 227: key = 97; break;
                case 228: key = 74; break;
                case 229: key = 152; break;
                case 230: key = 254; break;
                case 231: key = 151; break;
                case 232: key = 91; break;
                case 233: key = 22; break;
                case 234: key = 63; break;
                case 235: key = 68; break;
                case 236: key = 155; break;
                case 237: key = 69; break;
                case 238: key = 181; break;
                case 239: key = 37; break;
                case 240: key = 174; break;
                case 241: key = 70; break;
                case 242: key = 191; break;
                case 243: key = 246; break;
                case 244: key = 142; break;
                case 245: key = 189; break;
                case 246: key = 184; break;
                case 247: key = 40; break;
                case 248: key = 166; break;
                case 249: key = 147; break;
                case 250: key = 75; break;
                case 251: key = 107; break;
                case 252: key = 124; break;
                case 253: key = 130; break;
                case 254: key = 182; break;
                default: key = 202; break;
            }

            // Two running keys start from the second argument's low and high bytes minus the key,
            // wrapped into 0..255. For j = 18375 (0x47C7) they start at 199 - key and 71 - key,
            // each plus 256 if negative. Negative j values work because only the low 16 bits are
            // used.
            int i1 = (j & 0xff) - key;
            if(i1 < 0)
                i1 += 256;
            int j1 = ((j & 0x0000ffff) >>> 8) - key;
            if(j1 < 0)
                j1 += 256;
            // Even positions are XORed with i1 and odd positions with j1. After each character,
            // its key is rotated by three bits within a byte and XORed with the decoded character,
            // so each key depends on every earlier decoded character of the same parity.
            for(int l1 = 0; l1 < ac.length; l1++)
                if(l1 % 2 == 0)
                {
                    int k1 = ac[l1] ^ i1;
                    ac[l1] = (char)k1;
                    i1 = (k1 ^ (i1 >>> 3 | i1 << 5)) & 0xff;
                } else
                {
                    int k1 = ac[l1] ^ j1;
                    ac[l1] = (char)k1;
                    j1 = ((j1 << 5 | j1 >>> 3) ^ k1) & 0xff;
                }
            // Cached, so decoding runs once per index and later calls return the same interned
            // string.
            decodedStrings[index] = new String(ac).intern();
        }
        return decodedStrings[index];
    }

    /**
     * Writes the static flag for all instances at once.
     */
    public static void setEnabled(boolean flag)
    {
        enabled = flag;
    }

    public static boolean isEnabled()
    {
        return enabled;
    }
    
    public static boolean isDisabled()
    {
        return !isEnabled();
    }

    /**
     * Requires justoolkit.oJustoolkit to be set. It stores that object's context as a Long and
     * rejects a zero context with InitializeException, so later methods can rely on a nonzero
     * context until m_hash is cleared.
     */
    public UpdateCertificate()throws InitializeException
    {
        if (justoolkit.oJustoolkit == null) {
            throw new InitializeException();
        } 
        m_hash = new Hashtable<String, Object>();
        m_hash.put(decodeString(-8049, 18375), justoolkit.oJustoolkit.getContext());
        if(((Long)m_hash.get(decodeString(-8049, 18375))).longValue() == 0L) {
            throw new InitializeException();
        }
    }
    
    /**
     * Needs a session handle under decodeString(-8064, -9278): a missing entry throws
     * NullPointerException on unboxing, and a zero handle throws it explicitly. Returns the array
     * makeKurKup stored under decodeString(-8020, -10497). It returns null if that entry is
     * absent, or if it is of another type, because the catch turns the ClassCastException into
     * null.
     */
    public byte[] getCAPubs()throws USToolkitException
    {
        byte abyte0[] = null;
    	if(((Long)m_hash.get(decodeString(-8064, -9278))).longValue() == 0L) {
            throw new NullPointerException(decodeString(-8011, 29695));
        }

        try {
            abyte0 = (byte[])m_hash.get(decodeString(-8020, -10497));
        } catch(Exception exception) {
        	abyte0 = null;
        }
        return abyte0;
    }
    
    /**
     * Reads from the shared toolkit object rather than from m_hash, so it still answers after
     * m_hash was cleared. It needs justoolkit.oJustoolkit to be non-null.
     */
    public int getErrorCode(){
    	return justoolkit.oJustoolkit.API_GetLastErrorCode();
	}
    
    /**
     * Delegates to the shared toolkit object like getErrorCode, so it does not depend on this
     * instance's state.
     */
    public String getDebugErrorMSG() throws Exception{
    	return justoolkit.oJustoolkit.API_GetLastDebugError();
    }
    
    /**
     * Same delegation as getDebugErrorMSG, to the shared toolkit object.
     */
    public String getErrorMSG() throws Exception{
    	return justoolkit.oJustoolkit.API_GetLastError();
    }
    
    /**
     * Same session-handle guard as getCAPubs. Returns the entry under decodeString(-8057, 10273),
     * or null if it is absent or not a byte array.
     */
    public byte[] getKMCert()throws USToolkitException
    {
        byte abyte0[] = null;
        if(((Long)m_hash.get(decodeString(-8064, -9278))).longValue() == 0L) {
            throw new NullPointerException(decodeString(-8011, 29695));
        }

        try {
            abyte0 = (byte[])m_hash.get(decodeString(-8057, 10273));
        } catch(Exception exception) {
            abyte0 = null;
        }
        return abyte0;
    }
    
    /**
     * Same guard and null fallback as getKMCert, for the entry under decodeString(-8010, 3532).
     */
    public byte[] getKMPrikey()throws USToolkitException
    {
        byte abyte0[] = null;
        if(((Long)m_hash.get(decodeString(-8064, -9278))).longValue() == 0L) {
            throw new NullPointerException(decodeString(-8011, 29695));
        }

        try {
            abyte0 = (byte[])m_hash.get(decodeString(-8010, 3532));
        } catch(Exception exception) {
            abyte0 = null;
        }
        return abyte0;
    }
    
    /**
     * Unlike the other getters there is no catch here, so a value that is not a byte array throws
     * ClassCastException. A missing entry returns null.
     */
    public byte[] getPOPOSigningKeyInput()throws USToolkitException
    {
        if(((Long)m_hash.get(decodeString(-8064, -9278))).longValue() == 0L) {
            throw new NullPointerException(decodeString(-8011, 29695));
        } else {
            return (byte[])m_hash.get(decodeString(-8004, -6662));
        }
    }
    
    /**
     * Same guard as the other getters, but with its own NullPointerException message. Returns the
     * entry under decodeString(-8001, -2822), or null.
     */
    public byte[] getRValue()throws USToolkitException
    {
        byte abyte0[] = null;
        if(((Long)m_hash.get(decodeString(-8064, -9278))).longValue() == 0L) {
            throw new NullPointerException(decodeString(-8052, -23051));
        }

        try {
            abyte0 = (byte[])m_hash.get(decodeString(-8001, -2822));
        } catch(Exception exception) {
            abyte0 = null;
        }
        return abyte0;
    }
    
    /**
     * Returns the array that makeKurKup stored under decodeString(-8019, -16577), or null, after
     * the usual session-handle check.
     */
    public byte[] getSignCert()throws USToolkitException
    {
        byte abyte0[] = null;
        if(((Long)m_hash.get(decodeString(-8064, -9278))).longValue() == 0L) {
            throw new NullPointerException(decodeString(-8011, 29695));
        }

        try {
            abyte0 = (byte[])m_hash.get(decodeString(-8019, -16577));
        } catch(Exception exception) {
            abyte0 = null;
        }
        return abyte0;
    }
    
    /**
     * Same pattern as getSignCert, for the entry under decodeString(-8038, -10303).
     */
    public byte[] getSignPrikey()throws USToolkitException
    {
        byte abyte0[] = null;
        if(((Long)m_hash.get(decodeString(-8064, -9278))).longValue() == 0L) {
            throw new NullPointerException(decodeString(-8011, 29695));
        }

        try {
            abyte0 = (byte[])m_hash.get(decodeString(-8038, -10303));
        } catch(Exception exception) {
            abyte0 = null;
        }
        return abyte0;
    }
    
    /**
     * Ends the open session by checking the handle first and the context second. Both values come
     * from m_hash, not from m_lConnHandler.
     */
    public boolean makeConfirm() throws USToolkitException, NullPointerException {
        String s = "";
        String s1 = s;
        if (((Long)m_hash.get(decodeString(-8064, -9278))).longValue() == 0L) {
            throw new NullPointerException(decodeString(-8011, 29695));
        }
        if (((Long)m_hash.get(decodeString(-8049, 18375))).longValue() == 0L) {
            throw new InitializeException();
        } else {
            long l = (Long)m_hash.get(decodeString(-8064, -9278));
            Hashtable<String, Object> hashtable = UST_CMP_Update_Confirm((Long)m_hash.get(decodeString(-8049, 18375)), l);
            // A status equal to decodeString(-8054, -20976) means failure here, as in the make
            // methods; any other value is success. Success clears m_hash, context and handle
            // included, and returns true, so this instance cannot open another session.
            if (!((String)hashtable.get(decodeString(-8046, 8692))).equals(decodeString(-8054, -20976))) {

                m_hash.clear();
                hashtable.clear();
                return true;
            }
            // On failure m_hash is kept, so the handle stays available for
            // updateCertificate_Close. The error code, plus the message bytes decoded with the
            // charset named by decodeString(-8022, 12700), go into the exception. If decoding
            // throws, the code is already read and the message stays empty.
            String s3 = "";
            try {
                s3 = (String)hashtable.get(decodeString(-8036, -11810));

                s1 = new String((byte[])hashtable.get(decodeString(-8031, 2010)), decodeString(-8022, 12700));
            } catch (UnsupportedEncodingException unsupportedencodingexception) {
                unsupportedencodingexception.printStackTrace();
            }
            hashtable.clear();
            throw new USToolkitException(s3, s1);
        }
    }
    
    /**
     * Opens a session. It rejects null arguments and a zero i, checks the context, then maps flag
     * to 0x400 or 0 for the native option argument.
     */
    public boolean makeGenmGenpNPOPOSigningKeyInput(
            String s, int i, boolean flag, byte abyte0[], byte abyte3[])throws USToolkitException, NullPointerException {
        String s3 = "";
        String s4 = s3;
        if(s == null) 
            throw new NullPointerException(decodeString(-8014, 27958));
       
        if(i == 0) 
        	throw new NullPointerException(decodeString(-8029, 25260));

        if(abyte0 == null) 
            throw new NullPointerException(decodeString(-8028, 23397));
       
        if(abyte3 == null) 
        	throw new NullPointerException(decodeString(-8043, 28419));

        if(((Long)m_hash.get(decodeString(-8049, 18375))).longValue() == 0L) 
            throw new InitializeException();
       

        int j = 0;
        if(flag) j = 0x400;

        // Stored before the native call, so makeKur and the makeTbsKurProtection methods reuse
        // these arrays even if this call fails.
        storedInput = abyte0;
        storedAux = abyte3;
        Hashtable<String, Object> hashtable = UST_CMP_Update_GenmGenpNPOPOSigningKeyInput((Long)m_hash.get(decodeString(-8049, 18375)), s, i, j, abyte0, abyte3);
        
        // On failure m_hash is cleared, context included, and USToolkitException is thrown with
        // the code and message. If the message cannot be decoded its text stays empty.
        if(((String)hashtable.get(decodeString(-8046, 8692))).equals(decodeString(-8054, -20976)))
        {
            try {
                s4 = new String((byte[])hashtable.get(decodeString(-8031, 2010)), decodeString(-8022, 12700));
            } catch(UnsupportedEncodingException unsupportedencodingexception) {
            	m_hash.clear();
                unsupportedencodingexception.printStackTrace();
            }
           
            
            m_hash.clear();
            throw new USToolkitException((String)hashtable.get(decodeString(-8036, -11810)), s4);
        }
        
        // On success the handle goes into m_lConnHandler for makeKur and into m_hash under the
        // session key that every other method checks. A missing handle entry would throw
        // NullPointerException at longValue.
        Long handler = (Long)hashtable.get(decodeString(-8013, 28191));
        m_lConnHandler = handler.longValue();
        m_hash.put(decodeString(-8064, -9278), handler);

        // The returned array is kept under decodeString(-8023, -9600); Hashtable.put throws
        // NullPointerException if it is null.
        byte abyte1[] = (byte[])hashtable.get(decodeString(-8032, -32202));
        m_hash.put(decodeString(-8023, -9600), abyte1);
        		
        return true;
    }
    
    /**
     * Uses the field m_lConnHandler rather than m_hash, so it works from the handle of the last
     * successful session open, even after m_hash was cleared. It passes storedInput, storedAux and
     * abyte0 to the toolkit's CMP_Update_Kur and returns that result without storing it.
     */
    public byte[] makeKur(byte abyte0[])throws USToolkitException, NullPointerException
    {
        if(m_lConnHandler == 0L) {
            throw new NullPointerException(decodeString(-8011, 29695));
        }

        if(abyte0 == null) {
            throw new NullPointerException(decodeString(-8056, -6651));
        }
        return justoolkit.oJustoolkit.CMP_Update_Kur(m_lConnHandler, storedInput, storedAux, abyte0);
    }
    
    /**
     * Sends abyte0 on the open session. On failure it clears m_hash and throws, the same way
     * makeGenmGenpNPOPOSigningKeyInput does.
     */
    public boolean makeKurKup(byte abyte0[])throws USToolkitException, NullPointerException
    {
        String s = "";
        String s1 = s;
        if(((Long)m_hash.get(decodeString(-8064, -9278))).longValue() == 0L) {
            throw new NullPointerException(decodeString(-8011, 29695));
        }

        if(abyte0 == null) {
            throw new NullPointerException(decodeString(-8048, -16112));
        }
        long l = (Long)m_hash.get(decodeString(-8064, -9278));
        Hashtable<String, Object> hashtable = UST_CMP_Update_KurKup((Long)m_hash.get(decodeString(-8049, 18375)), l, abyte0);
        if (((String)hashtable.get(decodeString(-8046, 8692))).equals(decodeString(-8054, -20976))) {
            try {
                s1 = new String((byte[])hashtable.get(decodeString(-8031, 2010)), decodeString(-8022, 12700));
            } catch (UnsupportedEncodingException unsupportedencodingexception) {
            	m_hash.clear();
                unsupportedencodingexception.printStackTrace();
            }
           
            m_hash.clear();
            throw new USToolkitException((String)hashtable.get(decodeString(-8036, -11810)), s1);
        }
       
        // On success, the array under decodeString(-8005, -25180) becomes the value getSignCert
        // returns, and the one under decodeString(-8040, -25816) the value getCAPubs returns. A
        // null in either would make Hashtable.put throw NullPointerException.
        byte abyte2[] = (byte[])hashtable.get(decodeString(-8005, -25180));
        byte abyte1[] = (byte[])hashtable.get(decodeString(-8040, -25816));

        // Optional third result: it is stored only when the result contains the key from
        // decodeString(-8030, -26230). The value taken is the one under decodeString(-8015, 9175).
        if(hashtable.containsKey(decodeString(-8030, -26230))) {
            byte abyte3[] = (byte[])hashtable.get(decodeString(-8015, 9175));
            m_hash.put(decodeString(-8033, -1913), abyte3);
        }

        m_hash.put(decodeString(-8019, -16577), abyte2);
        m_hash.put(decodeString(-8020, -10497), abyte1);

        return true;
    }
    
    /**
     * Sends storedInput and storedAux from the session open, together with abyte0. It returns the
     * native result array and also keeps it in m_hash under decodeString(-8059, 25664).
     */
    public byte[] makeTbsKurProtection(byte abyte0[])throws USToolkitException, NullPointerException
    {
        String s = "";
        String s1 = s;
        if(((Long)m_hash.get(decodeString(-8064, -9278))).longValue() == 0L) {
            throw new NullPointerException(decodeString(-8011, 29695));
        }

        if(abyte0 == null) {
            throw new NullPointerException(decodeString(-8002, -15753));
        }
        long l = (Long)m_hash.get(decodeString(-8064, -9278));
        
        Hashtable<String, Object> hashtable = UST_CMP_Update_MakeTbsKurProtection((Long)m_hash.get(decodeString(-8049, 18375)), l, storedInput, storedAux, abyte0);
        if (((String)hashtable.get(decodeString(-8046, 8692))).equals(decodeString(-8054, -20976))) {
            try {
              s1 = new String((byte[])hashtable.get(decodeString(-8031, 2010)), decodeString(-8022, 12700));
            } catch (UnsupportedEncodingException unsupportedencodingexception) {
            	m_hash.clear();
                unsupportedencodingexception.printStackTrace();
            }
            m_hash.clear();
            throw new USToolkitException((String)hashtable.get(decodeString(-8036, -11810)), s1);
        }
        
        byte abyte1[] = (byte[])hashtable.get(decodeString(-8053, -26759));
        m_hash.put(decodeString(-8059, 25664), abyte1);
        return abyte1;
    }
    
    /**
     * Works like makeTbsKurProtection with the extra array abyte3. The result is returned and also
     * kept under decodeString(-8009, 21568).
     */
    public byte[] makeTbsKurProtectionWithVIDR(byte abyte0[], byte abyte3[])throws USToolkitException, NullPointerException
    {
        String s = "";
        String s4 = s;
        if(((Long)m_hash.get(decodeString(-8064, -9278))).longValue() == 0L) {
            throw new NullPointerException(decodeString(-8011, 29695));
        }
        
        if(abyte0 == null) {
            throw new NullPointerException(decodeString(-8002, -15753));
        }

        if(abyte3 == null) {
            throw new NullPointerException(decodeString(-8016, 20576));
        }
        long l = (Long)m_hash.get(decodeString(-8064, -9278));
        Hashtable<String, Object> hashtable = UST_CMP_Update_MakeTbsKurProtectionWithVIDR((Long)m_hash.get(decodeString(-8049, 18375)), l, storedInput, storedAux, abyte0, abyte3);
        if (((String)hashtable.get(decodeString(-8046, 8692))).equals(decodeString(-8054, -20976))) {
            try {
               s4 = new String((byte[])hashtable.get(decodeString(-8031, 2010)), decodeString(-8022, 12700));
            } catch (UnsupportedEncodingException unsupportedencodingexception) {
				m_hash.clear();
				unsupportedencodingexception.printStackTrace();
            }
            m_hash.clear();
            throw new USToolkitException((String)hashtable.get(decodeString(-8036, -11810)), s4);
        }
      
        byte abyte1[] = (byte[])hashtable.get(decodeString(-8034, -285));
        m_hash.put(decodeString(-8009, 21568), abyte1);

        return abyte1;
    }

    /**
     * Ends the session like makeConfirm, but checks the context before the handle.
     */
    public boolean updateCertificate_Close()throws USToolkitException, NullPointerException
    {
        String s = "";
        String s1 = s;
        if(((Long)m_hash.get(decodeString(-8049, 18375))).longValue() == 0L) {
            throw new InitializeException();
        }

        if(((Long)m_hash.get(decodeString(-8064, -9278))).longValue() == 0L) {
            throw new NullPointerException(decodeString(-8011, 29695));
        }
        long l = (Long)m_hash.get(decodeString(-8064, -9278));
        Hashtable<String, Object> hashtable = UST_CMP_Update_Close((Long)m_hash.get(decodeString(-8049, 18375)), l);
        // The same status test as makeConfirm applies. Anything other than the failure value
        // clears both tables and returns true, while failure keeps m_hash and throws with the code
        // and decoded message.
        if (!((String)hashtable.get(decodeString(-8046, 8692))).equals(decodeString(-8054, -20976))) {
            m_hash.clear();
            hashtable.clear();
            return true;
        }
        String s3 = "";
        try {
            s3 = (String)hashtable.get(decodeString(-8036, -11810));

            s1 = new String((byte[])hashtable.get(decodeString(-8031, 2010)), decodeString(-8022, 12700));
        } catch (UnsupportedEncodingException unsupportedencodingexception) {
            unsupportedencodingexception.printStackTrace();
        }
        hashtable.clear();
        throw new USToolkitException(s3, s1);
    }
    
    /**
     * A one-call exchange that does not use the session opened by
     * makeGenmGenpNPOPOSigningKeyInput. It rejects null arguments and a zero i, and maps flag to
     * 0x400 or 0. Its context check reads decodeString(-8060, 27696), while the native call
     * receives the value under decodeString(-8049, 18375).
     */
    public boolean updateCertificate_NoConf(
        String s, int i, boolean flag, byte abyte0[], byte abyte3[], byte abyte4[])
        throws USToolkitException, NullPointerException
    {
        String s1 = "";
        String s6 = s1;
        // Captures the static flag on entry, for use by the final step.
        boolean flag1 = isEnabled();
        byte abyte1[] = null;
        byte abyte2[] = null;
        byte abyte5[] = null;
        if(s == null) 
            throw new NullPointerException(decodeString(-8035, 15995));
        

        if(i == 0) {
            throw new NullPointerException(decodeString(-8024, -21));
        }

        if(abyte0 == null) {
            throw new NullPointerException(decodeString(-8012, -11216));
        }

        if(abyte3 == null) {
            throw new NullPointerException(decodeString(-8007, 7546));
        }

        if(abyte4 == null) {
            throw new NullPointerException(decodeString(-8025, -7237));
        }

        if(((Long)m_hash.get(decodeString(-8060, 27696))).longValue() == 0L) {
            throw new InitializeException();
        }
        int j = 0;
        if(flag) {
            j = 0x400;
        }
        Hashtable<String, Object> hashtable = UST_CMP_UpdateCertificate_NoConf((Long)m_hash.get(decodeString(-8049, 18375)), s, i, j, abyte0, abyte3, abyte4);
        
        // Failure is detected with this method's own status, code and message keys and charset
        // name. A match clears m_hash and throws USToolkitException.
        if (((String)hashtable.get(decodeString(-8055, 13245))).equals(decodeString(-8050, 25834))) {
            try {
                s6 = new String((byte[])hashtable.get(decodeString(-8017, -5297)), decodeString(-8061, 116));

            } catch (UnsupportedEncodingException unsupportedencodingexception) {
                
            	m_hash.clear();
                unsupportedencodingexception.printStackTrace();
            }
          
            m_hash.clear();
            throw new USToolkitException((String)hashtable.get(decodeString(-8018, -20627)), s6);
        }
        
        // The handle and three arrays go into m_hash under this method's own keys. The handle is
        // not copied to m_lConnHandler, so makeKur does not see it.
        Long handler = (Long)hashtable.get(decodeString(-8026, 1259));
        long l = handler.longValue();
        abyte5 = (byte[])hashtable.get(decodeString(-8037, 19543));
        abyte2 = (byte[])hashtable.get(decodeString(-8062, -10694));
        abyte1 = (byte[])hashtable.get(decodeString(-8039, 11646));
                    
        m_hash.put(decodeString(-8051, -5068), handler);
        m_hash.put(decodeString(-8058, -19863), abyte5);
        m_hash.put(decodeString(-8008, -26265), abyte2);
        m_hash.put(decodeString(-8027, -26421), abyte1);


        // The first optional array is stored only when its marker key from decodeString(-8063,
        // -25260) is present.
        if(hashtable.containsKey(decodeString(-8063, -25260))){
        	 byte abyte6[] = (byte[])hashtable.get(decodeString(-8047, 25896));
        	 m_hash.put(decodeString(-8045, 838), abyte6);
        }
             
        // The second optional array follows the same rule, with the marker key from
        // decodeString(-8006, -7051).
        if(hashtable.containsKey(decodeString(-8006, -7051))){
        	byte abyte7[] = (byte[])hashtable.get(decodeString(-8003, 1044));
        	m_hash.put(decodeString(-8021, -7602), abyte7);
        }
        
        // When ASN1Encodable.b() returns null, the static flag is set to the opposite of its value
        // at entry; otherwise it is left unchanged. The method returns true on every path that
        // does not throw.
        boolean flag3 = ASN1Encodable.b() == null;
        if(flag3) {
            setEnabled(!flag1);
        }
		
        return true;
    }

    /**
     * Calls makeConfirm directly, so its checks, clearing and exceptions are the same.
     */
    public boolean updateCertificate_SendConf()throws USToolkitException, NullPointerException
    {
        return makeConfirm();
    }
    
    /**
     * Returns its argument unchanged.
     */
    private static Exception unwrapException(Exception ex)
	{
		return ex;
	}
}
