/*
 * Builds a small JSON object from a map of keys to nested JsonObjects, StringBuffers or any other
 * values, and writes it as bytes into a caller's ByteBuffer. getLength walks the map the same way
 * stringify does and returns the byte count. A caller can therefore allocate
 * ByteBuffer.allocate(getLength()) and then call stringify. Temporary copies of values made while
 * measuring or writing are overwritten with the byte 0x30 afterwards. clear and delete overwrite
 * StringBuffer contents with '0' before emptying them.
 */
package com.dalvebex.reader;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class JsonObject
{
    /**
     * HashMap order, not insertion order, decides the field order in the output. getLength and
     * stringify agree as long as the map is not changed between the two calls.
     */
    private final Map<String, Object>	map		= new HashMap<String, Object>();

    /**
     * 생성된 JsonObject 객체를 초기화하는 함수
     */
    public void clear() {
        // delete changes only buffer contents, never this map's structure, so calling it during
        // the iteration does not disturb the iterator. Values other than JsonObject and
        // StringBuffer are simply dropped by map.clear.
        Iterator it = map.entrySet().iterator();
        while(it.hasNext()) {
            Entry entry = (Entry)it.next();
            Object obj = entry.getValue();
            if(obj instanceof JsonObject) {
                JsonObject jobj = (JsonObject)obj;
                delete((String)entry.getKey());
            } else if(obj instanceof StringBuffer) {
                StringBuffer buf = (StringBuffer)map.get((String)entry.getKey());
                for(int i = 0; i < buf.length(); i++) {
                    buf.setCharAt(i, '0');
                }
                buf.delete(0, buf.length());
            }
        }
        // Only this map is emptied; nested JsonObjects keep their keys, now holding emptied
        // buffers.
        map.clear();
    }
    /**
     * StringBuffer 값을 '0'으로 덮어쓴 뒤 비우는 함수
     * @param key 지우고자하는 Json의 key 이름
     */
    public void delete(String key) {
        // The key stays in the map and afterwards maps to the same, now empty, StringBuffer or to
        // a nested object whose buffers are empty. Missing keys and values of other types are left
        // untouched.
        if(map.get(key) instanceof JsonObject) {
            JsonObject obj = (JsonObject)map.get(key);
            Iterator it = obj.map.entrySet().iterator();
            while(it.hasNext()) {
                Entry entry = (Entry)it.next();
                Object iobj = entry.getValue();
                if(iobj instanceof JsonObject) {
                    JsonObject jobj = (JsonObject)iobj;
                    // Deeper objects are scrubbed through the nested object's own delete, so any
                    // nesting depth is reached.
                    obj.delete((String)entry.getKey());
                } else if(iobj instanceof StringBuffer) {
                    StringBuffer buf = (StringBuffer)iobj;
                    for(int i = 0; i < buf.length(); i++) {
                        buf.setCharAt(i, '0');
                    }
                    buf.delete(0, buf.length());
                }
            }
        } else if(map.get(key) instanceof StringBuffer) {
            StringBuffer buf = (StringBuffer)map.get(key);
            for(int i = 0; i < buf.length(); i++) {
                buf.setCharAt(i, '0');
            }
            buf.delete(0, buf.length());
        }
    }
    /**
     * Json 객체에 StringBuffer 객체를 삽입하는 함수
     * @param key Json에 삽입하고자하는 key 이름
     * @param value Json에 삽입하고자 하는 StringBuffer 형태의 value
     */
    public void put(String key, StringBuffer value) {
        map.put(key,  value);
    }
    /**
     * Json 객체에 JsonObject 객체를 삽입하는 함수
     * @param key Json에 삽입하고자하는 key 이름
     * @param value Json에 삽입하고자 하는 JsonObject 형태의 value
     */
    public void put(String key, JsonObject value) {
        map.put(key,  value);
    }
    /**
     * Json 객체에 Object 객체를 삽입하는 함수
     * @param key Json에 삽입하고자하는 key 이름
     * @param value Json에 삽입하고자 하는 Object 형태의 value
     */
    public void put(String key, Object value) {
        // Any other value is written as its string form without quotes: an Integer 5 becomes 5 and
        // a Boolean true becomes true. A String is also written unquoted, so text meant as a JSON
        // string must be passed as a StringBuffer.
        map.put(key,  value);
    }
    private byte[] convertObjectToByteArray(Object obj) {
        // Concatenating with an empty string turns a null value into the text null instead of
        // throwing.
        String str = obj + "";
        byte[] result = str.getBytes(java.nio.charset.Charset.forName("UTF-8"));
        return result;
    }
    /**
     * Json 객체의 길이를 반환하는 함수
     * @return 반환 값 : Json 객체의 길이
     */
    public int getLength() {
        Iterator<Entry<String, Object>> e = map.entrySet().iterator();
        boolean first = true;
        // Starts at 1 for the opening brace; the closing brace is added at the end.
        int ret = 1;
        while (e.hasNext()) {
            // Counts one comma before every entry except the first, matching what stringify
            // writes.
            if (!first) {
                ret += 1;
            } else {
                first = false;
            }
            Entry<String, Object> entry = e.next();
            // Quote, key, quote and colon: the key length plus 3.
            ret += (1 + ((String)entry.getKey()).length() + 2);
            if (entry.getValue() instanceof JsonObject) {
                JsonObject obj = (JsonObject)entry.getValue();
                // The nested call already includes the nested object's own braces.
                ret += obj.getLength();
            } else if ( entry.getValue() instanceof StringBuffer) {
                StringBuffer buf = (StringBuffer)entry.getValue();
                int buflen = buf.length();
                char chbuf[] = new char[buflen];
                buf.getChars(0, buflen, chbuf, 0);
                // Measures the UTF-8 byte length, not the char count; a Korean syllable is one
                // char but three bytes.
                java.nio.ByteBuffer enc = java.nio.charset.Charset.forName("UTF-8").encode(CharBuffer.wrap(chbuf));
                ret += enc.limit();
                for (int i = 0; i < enc.limit(); i++) {
                    enc.put(i, (byte)0x30);
                }
                for (int i = 0; i < buflen; i++) {
                    chbuf[i] = (char)0x30;
                }
                ((Buffer) enc).clear();
                // The two quotes around the string value.
                ret += 2;
            } else {
                // Uses the same conversion as stringify, so the counted length matches the bytes
                // written.
                byte[] value = convertObjectToByteArray(entry.getValue());
                ret += value.length;
                for (int i = 0; i < value.length; i++) {
                    value[i] = (byte)0x30;
                }
            }
        }
        // Example: one key a holding StringBuffer hi gives 1 + (1+1+2) + (2+2) + 1 = 10, the
        // length of {"a":"hi"}.
        ret += 1;
        return ret;
    }
    /**
     * Json 객체를 ByteBuffer로 바꾸어 반환하는 함수
     * @param buf Json 객체를 바꾸게 될 ByteBuffer
     * @return 반환 값 : Json 객체를 ByteBuffer로 바꾸었을 때의 ByteBuffer 길이
     */
    public int stringify(ByteBuffer buf) {
        // buf must have at least getLength() bytes remaining, or ByteBuffer.put throws
        // BufferOverflowException partway through the write.
        buf.put(((byte)0x7B));
        Iterator<Entry<String, Object>> e = map.entrySet().iterator();
        boolean first = true;
        while (e.hasNext()) {
            if (!first) {
                buf.put(((byte)0x2C));
            } else {
                first = false;
            }
            Entry<String, Object> entry = e.next();
            buf.put(((byte)0x22));
            buf.put(((String)entry.getKey()).getBytes());
            buf.put(((byte)0x22));
            buf.put(((byte)0x3A));
            if (entry.getValue() instanceof JsonObject) {
                JsonObject obj = (JsonObject)entry.getValue();
                // The nested object writes itself in place, so its returned position is not needed
                // here.
                obj.stringify(buf);
            } else if ( entry.getValue() instanceof StringBuffer) {
                buf.put(((byte)0x22));
                StringBuffer buffer = (StringBuffer)entry.getValue();
                int buflen = buffer.length();
                char chbuf[] = new char[buflen];
                buffer.getChars(0, buflen, chbuf, 0);
                // The encoder returns a fresh buffer whose limit is the byte count. bbuf is a
                // second copy that lets the bytes be put into buf in one call.
                java.nio.ByteBuffer enc = java.nio.charset.Charset.forName("UTF-8").encode(CharBuffer.wrap(chbuf));
                byte bbuf[] = new byte[enc.limit()];
                enc.get(bbuf);
                buf.put(bbuf);
                // Both temporary copies are overwritten with 0x30 once written; the caller's
                // StringBuffer itself stays unchanged.
                for (int i = 0; i < enc.limit(); i++) {
                    enc.put(i, (byte)0x30);
                    bbuf[i] = 0x30;
                }
                for (int i = 0; i < buflen; i++) {
                    chbuf[i] = (char)0x30;
                }
                ((Buffer) enc).clear();
                buf.put(((byte)0x22));
            } else {
                byte[] value = convertObjectToByteArray(entry.getValue());
                buf.put(value);
                for (int i = 0; i < value.length; i++) {
                    value[i] = (byte)0x30;
                }
            }
        }
        buf.put(((byte)0x7D));
        // Returns the absolute position, which equals the JSON length only when buf started at
        // position 0.
        return buf.position();
    }
};
