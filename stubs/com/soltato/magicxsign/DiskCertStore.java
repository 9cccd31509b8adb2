// Stand-in for com.soltato.magicxsign.DiskCertStore (Soltato MagicXSign certificate SDK, not on any public
// registry): certificates and encrypted keys kept as files under a base path, in the Korean layouts:
// NPKI/<CA>/USER/<subject DN>/{signCert.der, signPri.key, kmCert.der, kmPri.key} and
// GPKI|MPKI/Certificate/class<type>/<name>_{sig,env}.{cer,key}. Kind 1 = signing pair, 2 = key-management pair.
package com.soltato.magicxsign;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DiskCertStore {
    private static final class Entry {
        final File signCert, signKey, kmCert, kmKey;

        Entry(File signCert, File signKey, File kmCert, File kmKey) {
            this.signCert = signCert;
            this.signKey = signKey;
            this.kmCert = kmCert;
            this.kmKey = kmKey;
        }

        File cert(int kind) {
            return kind == 2 ? kmCert : signCert;
        }

        File key(int kind) {
            return kind == 2 ? kmKey : signKey;
        }
    }

    private final List<Entry> entries = new ArrayList<>();
    private String basePath;
    private int kind = 1;

    public void load(int mediaNo, int mediaSlot, int kind, String basePath) throws IOException {
        if (basePath == null) throw new IOException("The disk path is empty.");
        this.basePath = basePath;
        this.kind = kind;
        scan();
    }

    private void scan() {
        entries.clear();
        File npki = new File(basePath, "NPKI");
        File[] cas = npki.listFiles();
        if (cas != null) {
            Arrays.sort(cas);
            for (File ca : cas) {
                File[] users = new File(ca, "USER").listFiles();
                if (users == null) continue;
                Arrays.sort(users);
                for (File dir : users) {
                    Entry e = new Entry(new File(dir, "signCert.der"), new File(dir, "signPri.key"),
                            new File(dir, "kmCert.der"), new File(dir, "kmPri.key"));
                    if (e.signCert.isFile() || e.kmCert.isFile()) entries.add(e);
                }
            }
        }
        for (String root : new String[]{"GPKI", "MPKI"}) {
            File[] classes = new File(new File(basePath, root), "Certificate").listFiles();
            if (classes == null) continue;
            Arrays.sort(classes);
            for (File cls : classes) {
                File[] files = cls.listFiles();
                if (files == null) continue;
                Arrays.sort(files);
                for (File f : files) {
                    String n = f.getName();
                    String name;
                    if (n.endsWith("_sig.cer")) name = n.substring(0, n.length() - 8);
                    else if (n.endsWith("_env.cer") && !new File(cls, n.replace("_env.cer", "_sig.cer")).isFile()) name = n.substring(0, n.length() - 8);
                    else continue;
                    entries.add(new Entry(new File(cls, name + "_sig.cer"), new File(cls, name + "_sig.key"),
                            new File(cls, name + "_env.cer"), new File(cls, name + "_env.key")));
                }
            }
        }
    }

    public int getCertCount() {
        return entries.size();
    }

    public byte[] getCert(int index, int kind) throws IOException {
        return read(entry(index).cert(kind));
    }

    public byte[] getKey(int index, int kind) throws IOException {
        return read(entry(index).key(kind));
    }

    public String[] getCertFilePaths(int index) throws IOException {
        Entry e = entry(index);
        return new String[]{e.cert(kind).getAbsolutePath(), e.key(kind).getAbsolutePath()};
    }

    public boolean updateKey(int index, int kind, byte[] encKey) throws IOException {
        File f = entry(index).key(kind);
        if (!f.isFile()) return false;
        write(f, encKey);
        return true;
    }

    public boolean deleteCert(int index) throws IOException {
        Entry e = entry(index);
        boolean deleted = false;
        for (File f : new File[]{e.signCert, e.signKey, e.kmCert, e.kmKey}) {
            if (f.isFile()) deleted |= f.delete();
        }
        File dir = e.signCert.getParentFile();
        if (dir != null && e.signCert.getName().equals("signCert.der")) {
            String[] left = dir.list();
            if (left != null && left.length == 0) dir.delete();
        }
        scan();
        return deleted;
    }

    /** GPKI layout: GPKI/Certificate/class<certType>/<name>_{sig,env}.{cer,key}. */
    public boolean saveCert(String name, int certType, int keyType, byte[] cert, byte[] key) throws IOException {
        return saveByName("GPKI", name, certType, keyType, cert, key);
    }

    /** MPKI layout: MPKI/Certificate/class<certType>/<vid>_{sig,env}.{cer,key}. */
    public boolean saveCertByName(String vid, int certType, int keyType, byte[] cert, byte[] key) throws IOException {
        return saveByName("MPKI", vid, certType, keyType, cert, key);
    }

    /** NPKI layout (npki) or the same layout under PKI/: <root>/<ca>/USER/<subject DN>/... */
    public boolean saveCertEx(String ca, String subjectDn, int certType, int keyType, byte[] cert, byte[] key, boolean npki)
            throws IOException {
        File dir = new File(new File(new File(basePath(), npki ? "NPKI" : "PKI"), safe(ca)), "USER");
        dir = new File(dir, safe(subjectDn));
        if (keyType == 2) {
            write(new File(dir, "kmCert.der"), cert);
            write(new File(dir, "kmPri.key"), key);
        } else {
            write(new File(dir, "signCert.der"), cert);
            write(new File(dir, "signPri.key"), key);
        }
        scan();
        return true;
    }

    private boolean saveByName(String root, String name, int certType, int keyType, byte[] cert, byte[] key) throws IOException {
        File dir = new File(new File(new File(basePath(), root), "Certificate"), "class" + certType);
        String suffix = keyType == 2 ? "_env" : "_sig";
        write(new File(dir, safe(name) + suffix + ".cer"), cert);
        write(new File(dir, safe(name) + suffix + ".key"), key);
        scan();
        return true;
    }

    public void unload() {
        entries.clear();
    }

    public void close() {
        entries.clear();
        basePath = null;
    }

    private String basePath() throws IOException {
        if (basePath == null) throw new IOException("The disk store is not loaded.");
        return basePath;
    }

    private Entry entry(int index) throws IOException {
        if (index < 0 || index >= entries.size()) throw new IOException("Invalid Index.");
        return entries.get(index);
    }

    private static String safe(String name) {
        return name.replaceAll("[\\\\/:*?\"<>|]", "_");
    }

    private static byte[] read(File f) throws IOException {
        if (!f.isFile()) return null;
        try (RandomAccessFile in = new RandomAccessFile(f, "r")) {
            byte[] data = new byte[(int) in.length()];
            in.readFully(data);
            return data;
        }
    }

    private static void write(File f, byte[] data) throws IOException {
        if (data == null) throw new IOException("No data to write to " + f.getName());
        File dir = f.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot make " + dir);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(data);
        }
    }
}
