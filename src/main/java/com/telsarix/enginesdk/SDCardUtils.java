/*
 * Answers whether a filesystem path, or a storage-framework Uri, is the Download directory, lies
 * inside it, or is one of its ancestors. Each path check rejects blank or nonexistent paths, and
 * compares with exact string matches after canonicalizing, so "..", "." and symlinks are resolved
 * first. The Uri variants turn an external-storage document or tree Uri into a path on the primary
 * volume, return false when that fails, and otherwise delegate to the matching path check.
 */
package com.telsarix.enginesdk;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class SDCardUtils {
    private static final String TAG = "SDCardUtils";

    /**
     * Whitespace-only text counts as empty.
     */
    private static boolean isEmptyString(String text) {
        return text == null || text.trim().length() == 0;
    }

    /**
     * Evaluated once at class load. Paths are matched against these exact strings, so a Download
     * directory reached under any other prefix is not recognized.
     */
    private static final String[] DOWN_DIR_LIST = {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(),
            "/sdcard/" + Environment.DIRECTORY_DOWNLOADS,
            "/storage/emulated/0/" + Environment.DIRECTORY_DOWNLOADS,
            "/storage/emulated/legacy/" + Environment.DIRECTORY_DOWNLOADS
    };

    /**
     * True only when the existing path canonicalizes to exactly one entry of DOWN_DIR_LIST;
     * anything inside Download returns false.
     */
    public static boolean isDownloadPath(String path) {
        if (isEmptyString(path)) {
            return false;
        }

        File file = new File(path);
        if (file.exists() == false) {
            return false;
        }

        try {
            path = file.getCanonicalPath();
            if (path.length() == 0) {
                return false;
            }

            // A canonical path normally has no trailing slash; the root "/" would become empty
            // here and then match nothing.
            if (path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }

            for (String dir : DOWN_DIR_LIST) {
                SDKLogger.normalLog(TAG, path + " : " + dir);
                if (path.equals(dir)) {
                    return true;
                }
            }

        } catch (IOException ioe) {
            ioe.printStackTrace();
        }

        return false;
    }

    public static boolean isInDownloadDir(String path) {
        if (isEmptyString(path)) {
            return false;
        }

        File file = new File(path);
        if (file.exists() == false) {
            return false;
        }

        try {
            path = file.getCanonicalPath();
            if (path.length() == 0) {
                return false;
            }

            for (String dir : DOWN_DIR_LIST) {
                SDKLogger.normalLog(TAG, "[isInDownloadDir] " + path + " : " + dir);
                // Appending "/" keeps a sibling such as ".../Download2/a" from matching
                // ".../Download". The directory itself also counts.
                if (path.equals(dir) || path.startsWith(dir + "/")) {
                    return true;
                }
            }

        } catch (IOException ioe) {
            ioe.printStackTrace();
        }

        return false;
    }

    /**
     * True when the existing path is the public Download directory, one of the storage roots
     * listed below, or "/". Unlike the other checks, it strips no trailing slash.
     */
    public static boolean isParentOfDownloadDir(String inputFilePath) {

        if (isEmptyString(inputFilePath)) {
            return false;
        }

        File file = new File(inputFilePath);
        if (file.exists() == false) {
            return false;
        } else {
            SDKLogger.normalLog(TAG, "[isParentOfDownloadDir] " + "inputFilePath : " + inputFilePath);
        }
        String downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        final String[] PARENT_OF_DOWN_DIR_LIST = {
                downloadPath, "/sdcard", "/storage/emulated/0", "/storage/emulated/legacy", "/"
        };

        try {
            inputFilePath = file.getCanonicalPath();
            // The bound 5 is the length of the list above; adding an entry requires raising it.
            for (int i = 0; i < 5; i++) {
                if (inputFilePath.equals(PARENT_OF_DOWN_DIR_LIST[i])) {
                    return true;
                }
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }

        return false;
    }

    /**
     * Strictly below Download: the Download directory itself returns false, while
     * ".../Download/a.txt" returns true.
     */
    public static boolean isChildOfDownloadDir(String path) {
        if (isEmptyString(path)) {
            return false;
        }

        File file = new File(path);
        if (file.exists() == false) {
            return false;
        }

        try {
            path = file.getCanonicalPath();
            if (path.length() == 0) {
                return false;
            }

            for (String dir : DOWN_DIR_LIST) {
                SDKLogger.normalLog(TAG, path + " : " + dir);
                if (!path.equals(dir) && path.startsWith(dir + "/")) {
                    return true;
                }
            }

        } catch (IOException ioe) {
            ioe.printStackTrace();
        }

        return false;
    }

    /**
     * Both paths must exist. The result is true when the file equals the parent or lies under it.
     * Example: "/storage/emulated/0/Download/a.txt" with parent "/storage/emulated/0" returns
     * true.
     */
    public static boolean isChildFile(String filePath, String parentPath) {

        if ((false == isEmptyString(filePath)) && (false == isEmptyString(parentPath))) {
            File srcfile = new File(filePath);
            if (false == srcfile.exists()) {
                return false;
            }
            File destFile = new File(parentPath);
            if (false == destFile.exists()) {
                return false;
            }

            try {
                filePath = srcfile.getCanonicalPath();
                if (0 == filePath.length()) {
                    return false;
                }
                if (filePath.endsWith("/")) {
                    filePath = filePath.substring(0, filePath.length() - 1);
                }

                parentPath = destFile.getCanonicalPath();
                if (0 == parentPath.length()) {
                    return false;
                }
                // A parent ending in "/", such as the root, is used as the prefix as-is, so every
                // path counts as under "/".
                if (filePath.equals(parentPath)
                        || filePath.startsWith(parentPath.endsWith("/") ? parentPath : parentPath + "/")) {
                    return true;
                }
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Resolves the Uri to a path first; any Uri that does not map to a primary external-storage
     * path yields false.
     */
    public static boolean isChildFile(Context context, String filePath, Uri parentUri) {
        if ((context == null) || (parentUri == null)) {
            return false;
        }
        String parentPath = getPathFromDocumentUri(context, parentUri);
        if (parentPath == null) {
            return false;
        }
        return isChildFile(filePath, parentPath);
    }

    public static boolean isDownloadDirDocumentUri(Context context, Uri uri) {
        if (context == null || uri == null) {
            return false;
        }

        String path = getPathFromDocumentUri(context, uri);
        if (path == null) {
            return false;
        }

        return isDownloadPath(path);
    }

    public static boolean isParentOfDownloadDirDocumentUri(Context context, Uri uri) {
        if (context == null || uri == null) {
            return false;
        }
        String path = getPathFromDocumentUri(context, uri);
        if (path == null) {
            return false;
        }
        return isParentOfDownloadDir(path);
    }

    public static boolean isChildOfDownloadDirDocumentUri(Context context, Uri uri) {
        if (context == null || uri == null) {
            return false;
        }

        String path = getPathFromDocumentUri(context, uri);
        if (path == null) {
            return false;
        }

        return isChildOfDownloadDir(path);
    }

    /**
     * Returns an absolute path only for external-storage documents on the primary volume, and null
     * for anything else or on any failure. Example: document id "primary:Download/foo" gives the
     * external storage directory plus "/Download/foo". An id of "primary:" splits to just
     * "primary" and gives the storage root itself.
     */
    public static String getPathFromDocumentUri(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }

        if (!isExternalStorageDocument(uri)) {
            return null;
        }

        String documentId;

        List<String> paths = uri.getPathSegments();
        // Handles a children-listing Uri whose last segment is "children"; the segment before it
        // is the document id.
        if (paths != null && paths.size() >= 4 &&
                "children".equals(paths.get(paths.size() - 1))) {
            documentId = paths.get(paths.size() - 2);
        } else {
            if (DocumentsContract.isDocumentUri(context, uri)) {
                documentId = DocumentsContract.getDocumentId(uri);
            } else {
                // getTreeDocumentId throws IllegalArgumentException when the Uri is not a tree
                // Uri, which is reported as null.
                try {
                    documentId = DocumentsContract.getTreeDocumentId(uri);
                } catch (IllegalArgumentException iae) {
                    return null;
                }
            }
        }

        if (documentId == null) {
            return null;
        }

        final String[] split = documentId.split(":");
        // An id made only of colons splits into no elements.
        if (split.length < 1) {
            SDKLogger.normalLog(TAG, "fail to make path from uri: " + documentId + "(" + split.length + ")");
            return null;
        }

        final String type = split[0];

        if ("primary".equalsIgnoreCase(type)) {
            StringBuilder relaPath = new StringBuilder();
            for (int i = 1; i < split.length; i++) {
                relaPath.append("/").append(split[i]);
            }
            return Environment.getExternalStorageDirectory() + relaPath.toString();
        }

        return null;
    }

    /**
     * uri must be non-null; getPathFromDocumentUri checks this before calling.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }
}
