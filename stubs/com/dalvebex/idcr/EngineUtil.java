// Stand-in for com.dalvebex.idcr.EngineUtil (Dalvebex ID-card recognition SDK, not on any public registry): file helpers of the engine.
package com.dalvebex.idcr;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Locale;

public final class EngineUtil {
    private EngineUtil() {
    }

    /** The file's bytes, or null when it can't be read. */
    public static byte[] readFileBinary(String path) {
        try {
            return Files.readAllBytes(new File(path).toPath());
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean writeFileBinary(String path, byte[] data) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Paths of the files under dir (recursively) whose extension is one of extensions. */
    public static String[] findFiles(String dir, String[] extensions) {
        ArrayList<String> found = new ArrayList<>();
        collect(new File(dir), extensions, found);
        return found.toArray(new String[0]);
    }

    private static void collect(File f, String[] extensions, ArrayList<String> found) {
        File[] children = f.listFiles();
        if (children == null) {
            return;
        }
        for (File c : children) {
            if (c.isDirectory()) {
                collect(c, extensions, found);
                continue;
            }
            String name = c.getName().toLowerCase(Locale.ROOT);
            for (String ext : extensions) {
                if (name.endsWith(ext.toLowerCase(Locale.ROOT))) {
                    found.add(c.getAbsolutePath());
                    break;
                }
            }
        }
    }
}
