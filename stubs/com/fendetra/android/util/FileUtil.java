// Stand-in for com.fendetra.android.util.FileUtil (Fendetra certificate toolkit, not on any public registry):
// path and file-name helpers of the file-based certificate store.
package com.fendetra.android.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

public final class FileUtil {
    private FileUtil() {
    }

    /** root/part1/part2/... (empty or null parts skipped). */
    public static File makePath(String root, String... parts) {
        File f = new File(root);
        for (String p : parts) {
            if (p != null && !p.isEmpty()) f = new File(f, p);
        }
        return f;
    }

    /** As makePath, resolved to its canonical path (the absolute one when that fails). */
    public static File toRealPath(File root, String... parts) {
        File f = makePath(root.getPath(), parts);
        try {
            return f.getCanonicalFile();
        } catch (IOException e) {
            return f.getAbsoluteFile();
        }
    }

    public static File toRealPath(String root, String... parts) {
        return toRealPath(new File(root == null ? "" : root), parts);
    }

    /** name.ext */
    public static String makeName(String name, String ext) {
        return ext == null || ext.isEmpty() ? name : name + "." + ext;
    }

    /** name + id + .ext (one file per id). */
    public static String makeName(String name, int id, String ext) {
        return makeName(name + id, ext);
    }

    /** The text after the last dot of the name; null when it has none. */
    public static String parseExtension(String fileName) {
        if (fileName == null) return null;
        int dot = fileName.lastIndexOf('.');
        return dot < 0 || dot == fileName.length() - 1 ? null : fileName.substring(dot + 1);
    }

    /** The path of a file in the same folder named newName with file's extension. */
    public static String replaceFilenameWithoutExtension(File file, String newName) {
        String ext = parseExtension(file.getName());
        return new File(file.getParentFile(), makeName(newName, ext)).getPath();
    }

    /** The first file or folder named name (case ignored) under path, breadth first (no symbolic links followed); null when none. */
    public static File findDirFile(String path, String name) {
        if (path == null || name == null) return null;
        Deque<File> queue = new ArrayDeque<>();
        queue.add(new File(path));
        while (!queue.isEmpty()) {
            File[] children = queue.poll().listFiles();
            if (children == null) continue;
            for (File c : children) {
                if (c.getName().equalsIgnoreCase(name)) return c;
                if (c.isDirectory() && !java.nio.file.Files.isSymbolicLink(c.toPath())) queue.add(c);
            }
        }
        return null;
    }
}
