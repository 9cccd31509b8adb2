// Stand-in for com.selvetra.ks.KSCertificateDirectory (Selvetra KS certificate library, not on any public registry):
// the certificate-directory constants KSCertificateLoader implements; only SDCARD_ROOT, the external storage root
// under which the NPKI/GPKI certificate folders are looked for.
package com.selvetra.ks;

public interface KSCertificateDirectory {
    String SDCARD_ROOT = android.os.Environment.getExternalStorageDirectory().getAbsolutePath();
}
