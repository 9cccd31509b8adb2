// Stand-in for com.soltato.jcaos.util.FileUtil (Soltato jCAOS library, not on any public registry): whole-file read and
// write, as X509CertVerifier's caPubs/CTL/CRL cache uses them (write creates the missing parent folders).
package com.soltato.jcaos.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class FileUtil {
    private FileUtil() {
    }

    public static byte[] read(String fileName) throws IOException {
        return Files.readAllBytes(new File(fileName).toPath());
    }

    public static void write(String fileName, byte[] data) throws IOException {
        File f = new File(fileName);
        File parent = f.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs())
            throw new IOException("can't create " + parent);
        Files.write(f.toPath(), data);
    }
}
