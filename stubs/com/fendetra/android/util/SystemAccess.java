// Stand-in for com.fendetra.android.util.SystemAccess (Fendetra certificate toolkit, not on any public registry):
// the storage roots of the device - the mounted primary external storage and the SECONDARY_STORAGE entries
// that exist.
package com.fendetra.android.util;

import android.os.Environment;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SystemAccess {
    private SystemAccess() {
    }

    public static String[] findStoragePaths() {
        Set<String> paths = new LinkedHashSet<>();
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File ext = Environment.getExternalStorageDirectory();
            if (ext != null) paths.add(ext.getAbsolutePath());
        }
        String secondary = System.getenv("SECONDARY_STORAGE");
        if (secondary != null) {
            for (String p : secondary.split(File.pathSeparator)) {
                if (!p.isEmpty() && new File(p).isDirectory()) paths.add(p);
            }
        }
        return paths.toArray(new String[0]);
    }
}
