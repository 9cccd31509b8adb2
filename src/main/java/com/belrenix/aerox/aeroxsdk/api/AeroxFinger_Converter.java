/*
 * Static helpers that move byte arrays between memory and storage, either by plain file path or
 * through a Storage Access Framework tree Uri wrapped in DocumentFile. Saves overwrite: the path
 * version truncates the file, and the Uri versions delete any document of the same name before
 * creating a new one. One Uri version works inside a subfolder that it creates when missing. Loads
 * return null when the target is missing or holds no bytes, and the Uri loads read their streams
 * through readAll. byte2HexString formats bytes as text, and removeData deletes a file or a
 * directory's direct children.
 */
package com.belrenix.aerox.aeroxsdk.api;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AeroxFinger_Converter {

    /**
     * Check existing file.
     *
     * @param filename the file name
     * @return return true otherwise return false
     */
    public static boolean isExistFile(String filename) {
        // File.exists is also true for a directory, so a folder with that name counts as existing.
        File file = new File(filename);
        return file.exists();
    }

    // Checks whether the content resolver has any row for the document URI.
    private static boolean fileExists(Context context, Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, new String[]{"document_id"}, null, null, null);
        boolean isExist = cursor != null && cursor.getCount() > 0;
        if (cursor != null) {
            cursor.close();
        }
        return isExist;
    }

    // Reads the stream to its end; returns null when it holds no bytes.
    private static byte[] readAll(InputStream istrm) throws IOException {
        // Copies in 4096-byte chunks until read signals end of stream with -1, so content of any
        // length is collected whole rather than in one call.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = istrm.read(buf)) != -1) {
            bos.write(buf, 0, n);
        }
        return bos.size() > 0 ? bos.toByteArray() : null;
    }

    /**
     * Formats the first totalBytes entries as two uppercase hex digits each, and negative bytes
     * print as their unsigned value. For example, {0x0A, -1} with totalBytes 2 gives "0AFF". A
     * totalBytes of 0 gives an empty string, and a count above msgBody.length throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String byte2HexString(int totalBytes, byte[] msgBody) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < totalBytes; i++) {
            sb.append(String.format("%02X", msgBody[i]));
        }
        return sb.toString();
    }

    /**
     * Save data file for Path.
     *
     * @param filename the file name
     * @param data     save data.
     * @return return true otherwise return false.
     */
    public static boolean saveData(String filename, byte[] data) {
        boolean isRet = false;
        // An empty name or null data is rejected up front. An empty array still creates or
        // truncates the file and returns true.
        if (filename.length() < 1 || data == null) {
            return false;
        }
        FileOutputStream ostrm = null;
        try {
            // FileOutputStream opens in overwrite mode, so any previous content is replaced.
            ostrm = new FileOutputStream(filename);
            if (data.length > 0) {
                ostrm.write(data, 0, data.length);
            } else {
                ostrm.write(data);
            }
            ostrm.flush();
            ostrm.close();
            // The result becomes true only after write, flush and close all succeed. Any exception
            // lands in the catch, which closes the stream if it was opened.
            isRet = true;
        } catch (Exception e) {
            e.printStackTrace();
            try {
                if (ostrm != null) {
                    ostrm.close();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            isRet = false;
        }
        return isRet;
    }

    /**
     * Save data file for URI path.
     *
     * @param context  the context
     * @param path     the usb path, sdcard.
     * @param filename the file name
     * @param data     save data.
     * @return return true otherwise return false.
     */
    public static boolean saveData(Context context, Uri path, String filename, byte[] data) {
        boolean isRet = false;

        OutputStream ostream = null;

        try {
            DocumentFile documentFile = DocumentFile.fromTreeUri(context, path);
            if (documentFile == null) {
                return false;
            }
            // Deleting an existing document of that name first makes this save replace the earlier
            // file.
            DocumentFile document = documentFile.findFile(filename);
            if (document != null) {
                document.delete();
            }
            // The file is created with MIME type "multipart/" under the given display name. A null
            // result means creation failed, and the method returns false.
            document = documentFile.createFile("multipart/", filename);
            if (document == null) {
                return false;
            }
            // Mode "wt" opens the document for writing and truncates any existing content.
            ostream = context.getContentResolver().openOutputStream(document.getUri(), "wt");
            if (ostream != null) {
                ostream.write(data);
                ostream.flush();
                ostream.close();
                ostream = null;
            }
            // Only IOException is handled here. Other exceptions, such as a NullPointerException
            // from null data, reach the caller.
            isRet = true;
        } catch (IOException e) {
            e.printStackTrace();
            try {
                if (ostream != null) {
                    ostream.close();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            isRet = false;
        }

        return isRet;
    }

    /**
     * Works like the Uri save above, but inside the subfolder path2 of the tree, which is created
     * when findFile finds nothing. A freshly created folder holds no old file, so the old file is
     * only removed in the else branch.
     */
    public static boolean saveData(Context context, Uri path1, String path2, String filename, byte[] data) {
        boolean isRet = false;

        OutputStream ostream = null;

        try {
            DocumentFile documentFile = DocumentFile.fromTreeUri(context, path1);
            if (documentFile == null) {
                return false;
            }
            DocumentFile document = documentFile.findFile(path2);
            if (document == null || !document.exists()) {
                document = documentFile.createDirectory(path2);
                if (document == null) {
                    return false;
                }
            } else {
                DocumentFile filedocument = document.findFile(filename);
                if (filedocument != null) {
                    filedocument.delete();
                }
            }
            // From here, document refers to the new file rather than the folder.
            document = document.createFile("multipart/", filename);
            if (document == null) {
                return false;
            }
            ostream = context.getContentResolver().openOutputStream(document.getUri(), "wt");
            if (ostream != null) {
                ostream.write(data);
                ostream.flush();
                ostream.close();
                ostream = null;
            }
            isRet = true;
        } catch (IOException e) {
            e.printStackTrace();
            try {
                if (ostream != null) {
                    ostream.close();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            isRet = false;
        }

        return isRet;
    }

    /**
     * Load data from a file.
     *
     * @param filename the file name
     * @return Success to return data, otherwise return null.
     */
    public static byte[] loadData(String filename) {
        // Returns null when the path does not exist. A directory passes this check but fails to
        // open as a stream, lands in the catch and also yields null.
        File file = new File(filename);
        if (!file.exists()) {
            return null;
        }
        byte[] data = null;
        FileInputStream fs = null;
        try {
            fs = new FileInputStream(filename);
            // For a file stream, available() gives the remaining byte count, so one buffer of that
            // size is allocated and read into once. A size of 0 leaves data null.
            int size = fs.available();
            if (size > 0) {
                data = new byte[size];
                fs.read(data, 0, size);
            }
            fs.close();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                if (fs != null) {
                    fs.close();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return data;
    }

    public static byte[] loadData(Context context, Uri path, String filename) {
        // Returns null in each of these cases: the tree Uri cannot be wrapped, the file is not
        // found, the stream cannot be opened, the file is empty (readAll yields null), or reading
        // throws.
        DocumentFile documentFile = DocumentFile.fromTreeUri(context, path);
        if (documentFile == null) {
            return null;
        }

        byte[] data = null;
        DocumentFile document = documentFile.findFile(filename);
        if (document == null) {
            return null;
        }
        InputStream istrm = null;
        try {
            istrm = context.getContentResolver().openInputStream(document.getUri());
            if (null != istrm) {
                data = readAll(istrm);
                istrm.close();
                istrm = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            data = null;
            try {
                if (istrm != null) {
                    istrm.close();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            data = null;
        }
        return data;
    }

    /**
     * Looks up path2 inside the tree, then filename inside that folder. Unlike the matching save,
     * it never creates the folder, and returns null if either level is missing.
     */
    public static byte[] loadData(Context context, Uri path1, String path2, String filename) {
        DocumentFile documentFile = DocumentFile.fromTreeUri(context, path1);
        if (documentFile == null) {
            return null;
        }

        byte[] data = null;
        DocumentFile document = documentFile.findFile(path2);
        if (document == null || document.exists() == false) {
            return null;
        }
        DocumentFile documentUser = document.findFile(filename);
        if (documentUser == null || documentUser.exists() == false) {
            return null;
        }
        InputStream istrm = null;
        try {
            istrm = context.getContentResolver().openInputStream(documentUser.getUri());
            if (null != istrm) {
                data = readAll(istrm);
                istrm.close();
                istrm = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            data = null;
            try {
                if (istrm != null) {
                    istrm.close();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            data = null;
        }
        return data;
    }

    /**
     * Deletes a file, or the files directly inside a directory.
     *
     * @param filename the file or directory path
     * @return 0 on success, -1 if the path does not exist.
     */
    public static int removeData(String filename) {
        // For a directory, only its direct children are deleted, and 0 comes back whatever each
        // delete reports. The directory itself stays, and so does any non-empty subdirectory,
        // since File.delete cannot remove one. An existing plain file is deleted and 0 returned; a
        // missing path prints to stderr and returns -1.
        File fd = new File(filename);
        if (fd.isDirectory()) {
            File[] files = fd.listFiles();
            for (int i = 0; i < files.length; i++) {
                files[i].delete();
            }
            return 0;
        } else if (fd.exists()) {
            fd.delete();
            return 0;
        } else {
            System.err.println("File is not exist.");
            return -1;
        }
    }
}
