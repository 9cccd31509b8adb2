/*
 * Converts between byte arrays and lowercase hex text, packs short and int values into
 * little-endian byte arrays and back, and runs an external command to capture its standard output.
 * checkFileAvailability runs ls -l through executeProcess and searches the captured text. A null
 * from executeProcess, meaning a failed start, becomes false there.
 */
package com.fendetra.fidota.util;

import com.fendetra.android.util.ZLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

public class Utils {

    /**
     * Each byte becomes two hex digits, so {0x0A, (byte)0xFF} gives "0aff"; the 0xff mask keeps
     * negative bytes in 00 to ff.
     */
    public static String byteArrayToHex(byte[] a) {
        StringBuilder sb = new StringBuilder();
        if(a == null)
            return null;
        for(byte b: a)
            sb.append(String.format("%02x", b&0xff));
        return sb.toString();
    }

    /**
     * Converts only the first length bytes and has no null check; a length above a.length throws
     * ArrayIndexOutOfBoundsException, and zero gives an empty string.
     */
    public static String byteArrayToHex(byte[] a, int length) {
        StringBuilder sb = new StringBuilder();
        for(int i=0; i<length; i++)
            sb.append(String.format("%02x", a[i]&0xff));
        return sb.toString();
    }

    public static byte[] hexStringToByteArray(String s) {
        // Character pairs are parsed as base 16, so an odd trailing character is dropped; "0aff"
        // yields {10, -1} because 255 wraps in the byte cast.
        int len = s.length() / 2;
        byte[] data = new byte[len];
        for (int i = 0; i < len; i++) {
            int pos = i * 2;
            data[i] = (byte) Integer.parseInt(s.substring(pos, pos + 2), 16);
        }
        return data;
    }

    public static byte[] getBytes(short s) {
        //Short is a 2 byte (16 bit) two's complement integer
        byte[] sbuf = new byte[2];
        // Byte 0 holds the low byte, so 0x1234 becomes {0x34, 0x12}.
        sbuf[1] = (byte)((s & 0xFF00) >> 8);
        sbuf[0] = (byte)(s & 0x00FF);
        return sbuf;
    }

    public static byte[] getBytes(int i) {
        // Integer is a 4 byte (32 bit) two's complement integer
        byte[] ibuf = new byte[4];
        // The shift may sign-extend, but the byte cast keeps only the low eight bits, so
        // 0x01020304 becomes {04, 03, 02, 01}.
        ibuf[3] = (byte) ((i & 0xFF000000) >> 24);
        ibuf[2] = (byte) ((i & 0x00FF0000) >> 16);
        ibuf[1] = (byte) ((i & 0x0000FF00) >> 8);
        ibuf[0] = (byte) (i & 0x000000FF);
        return ibuf;
    }

    public static short getShort(byte[] array, int offset) {
        short s = 0;
        // Reverses getBytes(short); each byte is masked into its own lane, so {0x34, 0x12} gives
        // 0x1234, and offset+1 must lie inside the array.
        s |= (array[offset + 0] & 0xFF);
        s |= (array[offset + 1] << 8) & 0xFF00;
        return s;
    }

    public static int getInt(byte[] array, int offset) {
        int i = 0;
        i |= (array[offset + 0] & 0xFF);
        i |= (array[offset + 1] << 8) & 0xFF00;
        i |= (array[offset + 2] << 16) & 0xFF0000;
        i |= (array[offset + 3] << 24) & 0xFF000000;
        return i;
    }

    public static boolean checkFileAvailability(String argDirPath) {
        boolean bIsAvailable = false;
        String tempPath = null;

        if (argDirPath != null) {
            // The text after the last slash, or the whole path when there is none, is searched
            // for; "/data/a.bin" searches for "a.bin".
            tempPath = argDirPath.substring( (argDirPath.lastIndexOf("/")) + 1);
            String adb_shell_tmp_string = Utils.executeProcess( null , "ls", "-l", argDirPath );
            if (adb_shell_tmp_string != null) {
                // A plain substring test on the ls output, or for a path ending in '/' a test for
                // any output. False is returned for a null path or when the command fails.
                bIsAvailable = tempPath.isEmpty() ? !adb_shell_tmp_string.isEmpty()
                        : (adb_shell_tmp_string.contains(tempPath) == true);
            }
        }

        return bIsAvailable;
    }

    /**
     * A non-null options is used as the command's working directory.
     */
    public static String executeProcess(String options, String... commands) {
        StringBuilder output = new StringBuilder();
        ProcessBuilder pb = null;

        if(options != null) {
            pb = new ProcessBuilder(commands).directory(new File(options));
        } else {
            pb = new ProcessBuilder(commands);
        }

        OutputStreamWriter writer = null;
        PrintWriter out = null;
        InputStreamReader isr = null;
        BufferedReader reader = null;

        try {
            Process process = pb.start();
            writer = new OutputStreamWriter(process.getOutputStream());
            out = new PrintWriter(writer);
            isr = new InputStreamReader(process.getInputStream());
            reader = new BufferedReader(isr);
            out.flush();

            String lineStr;
            // Output is read to end of stream and lines are joined with no separator, so lines "a"
            // and "b" return "ab"; standard error is not read.
            do {
                lineStr = reader.readLine();
                if (lineStr != null) {
                    output.append(lineStr);
                }
            } while(lineStr != null);

        } catch (IOException e) {
            ZLog.exception(null, "Utils", e.toString());
            // The finally block still closes every stream that was opened before this null is
            // returned.
            return null;

        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    ZLog.exception(null, "Utils", e.toString());
                }
            }
            if (out != null) {
                out.close();
            }
            if (isr != null) {
                try {
                    isr.close();
                } catch (IOException e) {
                    ZLog.exception(null, "Utils", e.toString());
                }
            }
            if (reader != null){
                try {
                    reader.close();
                } catch (IOException e) {
                    ZLog.exception(null, "Utils", e.toString());
                }
            }
        }

        return output.toString();
    }
}
