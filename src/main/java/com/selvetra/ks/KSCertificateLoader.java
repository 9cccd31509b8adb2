/*
 * Finds certificate files under the app's data directory and the external storage root, wraps them
 * in KSCertificate objects, and filters the resulting lists by policy OID, issuer CN, issuer DN
 * and expiry. Before scanning, loaders call createCertStoreDirs so the expected directory tree
 * exists. They then walk directories with File.list(), build paths from strings returned by
 * KSAppfreeKDF.decryptString and KSPkcs1PublicKey.decryptString, and read files through
 * KSUtil.readFile. Most features come in two forms, one on Vector and one on Iterable; the Vector
 * wrappers convert with IterableToVector and turn IOException into KSException(-3604). Nothing is
 * kept between calls: all members are static and the only shared state is the file system.
 */
package com.selvetra.ks;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Holds no state: every member is static and the constructor does nothing. SDCARD_ROOT, used
 * throughout, is not declared here and comes from KSCertificateDirectory.
 */
public final class KSCertificateLoader implements KSCertificateDirectory {
	public KSCertificateLoader() {
		// Empty
	}

	/**
	 * Keeps the certificates whose getOID equals, ignoring case, any token of policyOID. A null or
	 * empty policyOID returns the caller's own Vector unfiltered, unlike the Iterable overload,
	 * which returns an empty list. The inner loop does not break, so a certificate matching two
	 * tokens is added twice; with tokens {"X","x"} and OID "x" it appears twice.
	 */
	public static Vector policyOidCertFilter(Vector certList, String policyOID) throws KSException {
		Vector certs = new Vector();
		if (policyOID != null && !policyOID.equals("")) {
			// String.split treats the separator as a regular expression and drops trailing empty
			// tokens, so input made only of separators gives zero tokens and an empty result.
			String[] arrPolicyOID = (policyOID.split(KSAppfreeKDF.decryptString("")));
			if (arrPolicyOID != null && arrPolicyOID.length != 0) {
				for (int ii = 0; ii < certList.size(); ++ii) {
					KSCertificate cert = (KSCertificate) certList.get(ii);
					for (int jj = 0; jj < arrPolicyOID.length; ++jj) {
						if (cert.getOID().toLowerCase()
								.equals(arrPolicyOID[jj].toLowerCase())) {
							certs.add(cert);
						}
					}
				}
			}
			return certs;
		}
		return certList;
	}

	/**
	 * A null or empty cnList gives an empty list, so with no filter this overload keeps nothing,
	 * the opposite of the Vector overload. Testing "".equals first cannot throw on null, and the
	 * null check follows it.
	 */
	public static Iterable cnCertFilter(Iterable<KSCertificate> certList, String cnList) {
		List<KSCertificate> certs = new ArrayList<>();
		if ("".equals(cnList))
			return certs;

		if(cnList == null)
			return certs;

		String[] arrCnList = (cnList.split(KSAppfreeKDF.decryptString("")));
		if (arrCnList != null && arrCnList.length != 0) {
			for( KSCertificate cert : certList ) {
				for (String part : arrCnList) {
					if (cert.getIssuerCn().toLowerCase()
							.equals(part.toLowerCase())) {
						certs.add(cert);
					}
				}
			}
		}

		return certs;
	}

	/**
	 * Same rules as the Vector policyOidCertFilter, but it matches getIssuerCn, and the split
	 * separator comes from KSPkcs1PublicKey rather than KSAppfreeKDF.
	 */
	public static Vector cnCertFilter(Vector certList, String cnList) throws KSException {
		Vector certs = new Vector();
		if (cnList != null && !cnList.equals("")) {
			String[] arrCnList = (cnList.split(KSPkcs1PublicKey.decryptString("")));
			if (arrCnList != null && arrCnList.length != 0) {
				for (int ii = 0; ii < certList.size(); ++ii) {
					KSCertificate cert = (KSCertificate) certList.get(ii);
					for (int jj = 0; jj < arrCnList.length; ++jj) {
						if (cert.getIssuerCn().toLowerCase()
								.equals(arrCnList[jj].toLowerCase())) {
							certs.add(cert);
						}
					}
				}
			}
			return certs;
		}
		return certList;
	}

	/**
	 * Compares the whole issuer DN string ignoring case, with no DN normalisation, so "CN=a, O=b"
	 * does not match "CN=a,O=b". A null or empty dnList returns the input Vector itself.
	 */
	public static Vector issuerCertFilter(Vector certList, String dnList) throws KSException {
		Vector certs = new Vector();
		if (dnList != null && !dnList.equals("")) {
			String[] arrDnList = (dnList.split(KSAppfreeKDF.decryptString("")));
			if (arrDnList != null && arrDnList.length != 0) {
				for (int ii = 0; ii < certList.size(); ++ii) {
					KSCertificate cert = (KSCertificate) certList.get(ii);
					for (int jj = 0; jj < arrDnList.length; ++jj) {
						if (cert.getIssuerDn().toLowerCase()
								.equals(arrDnList[jj].toLowerCase())) {
							certs.add(cert);
						}
					}
				}
			}
			return certs;
		}
		return certList;
	}

	/**
	 * Iterable form of the issuer DN filter. A null or empty dnList yields an empty list, and a
	 * certificate matching several tokens is added once per match.
	 */
	public static Iterable issuerCertFilter(Iterable<KSCertificate> certList, String dnList) {
		List<KSCertificate> certs = new ArrayList<>();
		if ("".equals(dnList))
			return certs;

		if (dnList == null)
			return certs;

		String[] arrDnList = (dnList.split(KSAppfreeKDF.decryptString("")));
		if (arrDnList != null && arrDnList.length != 0) {
			for( KSCertificate cert : certList) {
				for (String ds : arrDnList) {
					if (cert.getIssuerDn().toLowerCase()
							.equals(ds.toLowerCase())) {
						certs.add(cert);
					}
				}
			}
		}

		return certs;
	}

	/**
	 * Returns null rather than an empty array when the directory is missing, cannot be listed or
	 * is empty, so callers must null-check, as getISPCertificateList does. Any read or PEM decode
	 * failure propagates and abandons the whole directory.
	 */
	private static KSCertificate[] loadCertificatesFromDir(String dirPath) throws IOException, KSException {
		File dir = new File(dirPath);
		String[] names = dir.list();
		if (names == null) {
			return null;
		}
		if (names.length == 0) {
			return null;
		}
		Vector certs = new Vector();
		for (int ii = 0; ii < names.length; ++ii) {
			if (names[ii].contains(KSPkcs1PublicKey.decryptString(""))) {
				byte[] pemBytes = KSUtil.readFile(dirPath + KSAppfreeKDF.decryptString("") + names[ii]);
				// Decodes the file text with KSPem.decode using the platform default charset. It
				// passes the directory, a path to the file, and a sibling path made by replacing
				// the marker in the file name through String.replace, which changes every
				// occurrence.
				certs.add(new KSCertificate(KSPem.decode(new String(pemBytes)), dirPath, dirPath
						+ KSPkcs1PublicKey.decryptString("") + names[ii], dirPath + KSAppfreeKDF.decryptString("")
						+ names[ii].replace(KSPkcs1PublicKey.decryptString(""), KSAppfreeKDF.decryptString(""))));
			}
		}
		// Copies the raw Vector into a typed array, keeping listing order.
		KSCertificate[] certArr = new KSCertificate[certs.size()];
		for (int i = 0; i < certs.size(); ++i) {
			certArr[i] = (KSCertificate) certs.get(i);
		}
		return certArr;
	}

	/**
	 * Iterable form of the OID filter: null or empty policyOID gives an empty list, not the input.
	 */
	public static Iterable policyOidCertFilter(Iterable<KSCertificate> certList, String policyOID) throws KSException {
		List<KSCertificate> certs = new ArrayList<>();
		if ("".equals(policyOID))
			return certs;

		if( policyOID == null)
			return certs;

		String[] arrPolicyOID = (policyOID.split(KSPkcs1PublicKey.decryptString("")));
		if (arrPolicyOID != null && arrPolicyOID.length != 0) {
			for( KSCertificate cert : certList ) {
				for (String oid : arrPolicyOID) {
					if (cert.getOID().toLowerCase()
							.equals(oid.toLowerCase())) {
						certs.add(cert);
					}
				}
			}
		}

		return certs;
	}

	/**
	 * Picks a single directory. When the external storage state differs from the string from
	 * KSAppfreeKDF, it uses the app data dir plus a fixed suffix; when they are equal, it uses
	 * SDCARD_ROOT plus that suffix.
	 */
	public static Vector getISPCertificateList(Context context) throws IOException, KSException {
		String[] certDirArray = new String[1];
		if (!Environment.getExternalStorageState().equals(KSAppfreeKDF.decryptString(""))) {
			certDirArray[0] = context.getApplicationInfo().dataDir + KSPkcs1PublicKey.decryptString("");
		} else if (Environment.getExternalStorageState().equals(KSAppfreeKDF.decryptString(""))) {
			certDirArray[0] = SDCARD_ROOT + KSPkcs1PublicKey.decryptString("");
		}
		return getISPCertificateList(context, certDirArray);
	}

	/**
	 * Merges the certificates of every path in order, skipping paths for which
	 * loadCertificatesFromDir returned null. An exception from any path stops the whole call.
	 */
	public static Vector getISPCertificateList(Context context,
			String[] pathArr) throws IOException, KSException {
		Vector certs = new Vector();
		for (String path : pathArr) {
			KSCertificate[] certArray = loadCertificatesFromDir(path);
			if (certArray != null) {
				for (KSCertificate cert : certArray) {
					certs.add(cert);
				}
			}
		}
		return certs;
	}

	/**
	 * createCertStoreDirs runs before the scan so that every subdirectory exists. Each name from
	 * getSubdirNames then gives at most one certificate via loadCertificateAt, and nulls are
	 * dropped. getCACertificateList runs the same steps.
	 */
	public static Vector getRootCertificateList(Context context) {
		Vector certVector = new Vector();

		String prefixPath = joinPath(getDefaultStorageRoot(context), "");
		createCertStoreDirs(context);

		String[] subdirNames = getSubdirNames();

		for (String subdirName : subdirNames) {
			KSCertificate cert = loadCertificateAt(prefixPath + subdirName);
			if (cert != null)
				certVector.addElement(cert);
		}

		return certVector;
	}

	/**
	 * Order matters to index-based callers: SD user certificates come first, then the numbered
	 * folders under SDCARD_ROOT. Each helper also creates the store directories under SDCARD_ROOT.
	 */
	public static Vector getUserCertificateListfromSDCardWithGpki(Context context) throws KSException {
		Vector certList = new Vector();
		Vector gpkiCertList = new Vector();
		gpkiCertList = loadUserCertsFromPath(SDCARD_ROOT, context);

		for (int ii = 0; ii < gpkiCertList.size(); ++ii) {
			certList.addElement(gpkiCertList.elementAt(ii));
		}
		Vector gpkiCertListFromApp = new Vector();
		gpkiCertListFromApp = loadNumberedCerts(SDCARD_ROOT, context);

		for (int ii2 = 0; ii2 < gpkiCertListFromApp.size(); ++ii2) {
			certList.addElement(gpkiCertListFromApp.elementAt(ii2));
		}

		return certList;
	}

	/**
	 * Loads user certificates from the app data directory only; no numbered folders and no
	 * external storage.
	 */
	public static Vector getUserCertificateListfromApp(Context context) throws KSException {
		Vector certList = new Vector();
		Vector gpkiCertList = new Vector();
		gpkiCertList = loadUserCertsFromPath(context.getApplicationInfo().dataDir, context);

		for (int ii = 0; ii < gpkiCertList.size(); ++ii) {
			certList.addElement(gpkiCertList.elementAt(ii));
		}
		return certList;
	}

	/**
	 * Builds a new Vector of the certificates for which isExpired is false, keeping their order.
	 * The input Vector is left unchanged.
	 */
	public static Vector FilterByExpiredTime(Vector certList) {
		Vector certs = new Vector();
		for (int ii = 0; ii < certList.size(); ++ii) {
			if (!((KSCertificate) certList.get(ii)).isExpired()) {
				certs.add(certList.get(ii));
			}
		}
		return certs;
	}

	/**
	 * Scans the same locations the same way as getRootCertificateList.
	 */
	public static Vector getCACertificateList(Context context) {
		Vector certVector = new Vector();

		String prefixPath = joinPath(getDefaultStorageRoot(context), "");
		createCertStoreDirs(context);

		String[] subdirNames = getSubdirNames();

		for (String subdirName : subdirNames) {
			KSCertificate cert = loadCertificateAt(prefixPath + subdirName);
			if (cert != null)
				certVector.addElement(cert);
		}

		return certVector;
	}

	/**
	 * Result order is data-dir and SD user certificates (via getUserCertificateList), then
	 * numbered folders under the data dir, then under SDCARD_ROOT. Every step may create
	 * directories on both roots.
	 */
	public static Vector getUserCertificateListWithGpki(Context context) throws KSException {
		Vector certList = new Vector();
		Vector gpkiCertList = new Vector();
		gpkiCertList = getUserCertificateList(context);

		for (int ii = 0; ii < gpkiCertList.size(); ++ii) {
			certList.addElement(gpkiCertList.elementAt(ii));
		}
		gpkiCertList = loadNumberedCerts(context.getApplicationInfo().dataDir, context);

		for (int ii2 = 0; ii2 < gpkiCertList.size(); ++ii2) {
			certList.addElement(gpkiCertList.elementAt(ii2));
		}
		gpkiCertList = loadNumberedCerts(SDCARD_ROOT, context);

		for (int ii3 = 0; ii3 < gpkiCertList.size(); ++ii3) {
			certList.addElement(gpkiCertList.elementAt(ii3));
		}
		return certList;
	}

	/**
	 * Combines data-dir user certificates with the numbered folders of the same data directory, in
	 * that order.
	 */
	public static Vector getUserCertificateListfromAppWithGpki(Context context) throws KSException {
		Vector certList = new Vector();
		Vector gpkiCertList = new Vector();
		gpkiCertList = loadUserCertsFromPath(context.getApplicationInfo().dataDir, context);

		for (int ii = 0; ii < gpkiCertList.size(); ++ii) {
			certList.addElement(gpkiCertList.elementAt(ii));
		}
		Vector gpkiCertListFromApp = new Vector();
		gpkiCertListFromApp = loadNumberedCerts(context.getApplicationInfo().dataDir, context);

		for (int ii2 = 0; ii2 < gpkiCertListFromApp.size(); ++ii2) {
			certList.addElement(gpkiCertListFromApp.elementAt(ii2));
		}
		return certList;
	}

	/**
	 * Same combination as the context-only variants, but rooted at the caller's path for both user
	 * and numbered folders.
	 */
	public static Vector getUserCertificateListWithGpki(String path, Context context) throws KSException {
		Vector certList = new Vector();
		Vector gpkiCertList = new Vector();
		gpkiCertList = loadUserCertsFromPath(path, context);

		for (int ii = 0; ii < gpkiCertList.size(); ++ii) {
			certList.addElement(gpkiCertList.elementAt(ii));
		}
		Vector gpkiCertListFromPath = new Vector();
		gpkiCertListFromPath = loadNumberedCerts(path, context);

		for (int ii2 = 0; ii2 < gpkiCertListFromPath.size(); ++ii2) {
			certList.addElement(gpkiCertListFromPath.elementAt(ii2));
		}
		return certList;
	}

	/**
	 * The order of this list defines the indices returned by getUserCertificate: data-dir
	 * certificates first, then SDCARD_ROOT.
	 */
	public static Vector getUserCertificateList(Context context) throws KSException {
		Vector certList = new Vector();
		Vector gpkiCertList = new Vector();
		gpkiCertList = loadUserCertsFromPath(context.getApplicationInfo().dataDir, context);

		for (int ii = 0; ii < gpkiCertList.size(); ++ii) {
			certList.addElement(gpkiCertList.elementAt(ii));
		}
		gpkiCertList = loadUserCertsFromPath(SDCARD_ROOT, context);

		for (int ii2 = 0; ii2 < gpkiCertList.size(); ++ii2) {
			certList.addElement(gpkiCertList.elementAt(ii2));
		}
		return certList;
	}

	/**
	 * Loads user certificates from SDCARD_ROOT only.
	 */
	public static Vector getUserCertificateListfromSDCard(Context context) throws KSException {
		Vector certList = new Vector();
		Vector gpkiCertList = new Vector();
		gpkiCertList = loadUserCertsFromPath(SDCARD_ROOT, context);

		for (int ii = 0; ii < gpkiCertList.size(); ++ii) {
			certList.addElement(gpkiCertList.elementAt(ii));
		}
		return certList;
	}

	/**
	 * Iterable form of the expiry filter: returns a new list of the non-expired entries in
	 * iteration order.
	 */
	public static Iterable FilterByExpiredTime(Iterable<KSCertificate> certList) {
		List<KSCertificate> certs = new ArrayList<>();
		for( KSCertificate cert: certList) {
			if(!cert.isExpired()) {
				certs.add(cert);
			}
		}

		return certs;
	}

	/**
	 * Copies the result of loadUserCertsFromPath for the given base path into a new Vector.
	 */
	public static Vector getUserCertificateList(String path, Context context) throws KSException {
		Vector certList = new Vector();
		Vector gpkiCertList = new Vector();
		gpkiCertList = loadUserCertsFromPath(path, context);

		for (int ii = 0; ii < gpkiCertList.size(); ++ii) {
			certList.addElement(gpkiCertList.elementAt(ii));
		}
		return certList;
	}

	/**
	 * Returns the position, in a freshly built getUserCertificateList, of the first certificate
	 * whose subject DN equals serverCertName after lowercasing and trimming both. It returns -3006
	 * for a null name or when nothing matches. The index is meaningful only against a list built
	 * the same way while the files are unchanged.
	 */
	public static int getUserCertificate(String serverCertName, Context context) throws UnsupportedEncodingException, KSException {
		if (serverCertName == null) {
			return -3006;
		}
		Vector signCertList = getUserCertificateList(context);

		for (int ii = 0; ii < signCertList.size(); ++ii) {
			String lowerCertName = ((KSCertificate) signCertList.elementAt(ii)).getSubjectDn().toLowerCase().trim();
			if (lowerCertName.equals(serverCertName.toLowerCase().trim())) {
				return ii;
			}
		}

		return -3006;
	}

	/**
	 * For each entry under the store path, getUserPathFromOrgPath chooses the folder that holds
	 * the files, and loadCertsFromDirectory loads it. Any failure for one entry is caught and that
	 * entry is skipped. This includes the NullPointerException raised when the entry is a plain
	 * file and list() returns null. Reassigning subDirCerts in the catch does not affect the
	 * result.
	 */
	private static Vector loadUserCertsFromPath(String basePath, Context context) throws KSException {
		Vector certList = new Vector();
		Vector subDirCerts = new Vector();

		createCertStoreDirs(basePath, context);
		String path = basePath + KSAppfreeKDF.decryptString("") + "";

		File directory = new File(path);
		String[] subdirectoryList = directory.list();
		if (subdirectoryList != null) {
			for (int i = 0; i < subdirectoryList.length; ++i) {
				try {
					String fullPath = path + KSPkcs1PublicKey.decryptString("") + subdirectoryList[i];
					String finalPath = getUserPathFromOrgPath(fullPath);
					subDirCerts = loadCertsFromDirectory(finalPath);
					for (int i2 = 0; i2 < subDirCerts.size(); ++i2) {
						certList.addElement(subDirCerts.elementAt(i2));
					}
				} catch (Exception e) {
					subDirCerts = new Vector();
				}
			}
		}
		return certList;
	}

	/**
	 * Assumes orgPath is a listable directory, because file.list() returning null makes .length
	 * throw. If a child's name equals the decoded name ignoring case, that child's path is
	 * returned, and with several matches the last one wins. Otherwise it returns orgPath plus a
	 * fixed suffix.
	 */
	public static String getUserPathFromOrgPath(String orgPath) {
		File file = new File(orgPath);
		String tempPath = null;
		if (file.list().length > 0) {
			String[] filePathContainer = file.list();
			for (String aFilePathContainer : filePathContainer) {
				if (aFilePathContainer.equalsIgnoreCase(KSPkcs1PublicKey.decryptString(""))) {
					tempPath = file + KSAppfreeKDF.decryptString("") + aFilePathContainer;
				}
			}
		}
		if (tempPath == null) {
			tempPath = file + KSPkcs1PublicKey.decryptString("") + "";
		}
		return tempPath;
	}

	/**
	 * Ensures a fixed tree of directories exists under basePath. mkdirs results are ignored, so a
	 * failure (no permission, storage not mounted) is silent and only shows later as list()
	 * returning null.
	 */
	static void createCertStoreDirs(String basePath, Context context) {
		File directory = new File(basePath + KSAppfreeKDF.decryptString("") + "");
		if (!directory.exists()) {
			directory.mkdirs();
		}

		String[] subdirNames = getSubdirNames();

		// Creates one directory per entry of getSubdirNames. Changing that array changes which
		// directories are created here and which are scanned elsewhere.
		for (String subdirName : subdirNames) {
			File subdirectory = new File(basePath + KSPkcs1PublicKey.decryptString("") + ""
					+ KSAppfreeKDF.decryptString("") + subdirName);
			if (!subdirectory.exists()) {
				subdirectory.mkdirs();
			}
		}

		File dirB = new File(basePath + KSPkcs1PublicKey.decryptString("") + "");
		if (!dirB.exists()) {
			dirB.mkdirs();
		}

		File dirE = new File(basePath + KSAppfreeKDF.decryptString("") + "" + KSPkcs1PublicKey.decryptString("") + "");
		if (!dirE.exists()) {
			dirE.mkdirs();
		}

		File dirC = new File(basePath + KSAppfreeKDF.decryptString("") + "" + KSPkcs1PublicKey.decryptString("") + ""
				+ KSAppfreeKDF.decryptString("") + "");
		if (!dirC.exists()) {
			dirC.mkdirs();
		}

		File dirD = new File(basePath + KSPkcs1PublicKey.decryptString("") + "" + KSAppfreeKDF.decryptString("") + ""
				+ KSPkcs1PublicKey.decryptString("") + "");
		if (!dirD.exists()) {
			dirD.mkdirs();
		}
	}

	/**
	 * Checks exactly two folders, whose paths end in 1 and 2 (i = 1 then i = 2, with folderNum
	 * copying i). A missing folder is skipped, and an exception while loading one folder drops
	 * only that folder.
	 */
	private static Vector loadNumberedCerts(String basePath, Context context)
			throws KSException {
		Vector certs = new Vector();
		Vector subDirCerts = new Vector();

		createCertStoreDirs(basePath, context);
		int folderNum = 1;
		for (int i = 1; i <= 2; i++) {
			folderNum = i;
			String path = basePath + KSAppfreeKDF.decryptString("") + "" + KSPkcs1PublicKey.decryptString("")
					+ "" + KSAppfreeKDF.decryptString("") + folderNum;
			File directory = new File(path);

			if (directory.exists()) {
				try {
					subDirCerts = loadMatchingCertsFromDir(path);
					for (int ii = 0; ii < subDirCerts.size(); ++ii) {
						certs.addElement(subDirCerts.elementAt(ii));
					}
				} catch (Exception e) {
					subDirCerts = new Vector();
				}
			}
		}
		return certs;
	}

	/**
	 * A null path returns null and a missing or non-directory path returns an empty Vector. A
	 * directory that cannot be listed throws a plain Exception, which the caller catches.
	 */
	private static Vector loadCertsFromDirectory(String directoryPath) throws Exception {
		if (directoryPath == null) {
			return null;
		}

		Vector certs = new Vector();
		File directory = new File(directoryPath);

		if (!directory.exists() || !directory.isDirectory()) {
			return certs;
		}

		String[] fileNames = directory.list();
		if (fileNames == null) {
			throw new Exception();
		}

		// Each entry name is used as a base: two different suffixes give the certificate path and
		// the key path. Only the certificate file is read, so an entry without one is silently
		// dropped by the catch.
		for (String fileName : fileNames) {
			String fullPath = directoryPath + KSPkcs1PublicKey.decryptString("") + fileName;

			try {
				String certificatePath = fullPath + KSAppfreeKDF.decryptString("");
				String keyPath = fullPath + KSPkcs1PublicKey.decryptString("");

				byte[] certificateDataArray = KSUtil.readFile(certificatePath);
				certs.addElement(new KSCertificate(certificateDataArray, fullPath, certificatePath, keyPath));
			} catch (Exception e) {
				// continue
			}
		}

		return certs;
	}

	/**
	 * The data-dir numbered folders are always read. The SDCARD_ROOT ones are added only when the
	 * external storage state equals the string from KSPkcs1PublicKey.
	 */
	public static Vector getGpkiUserCerts(Context context) throws KSException {
		Vector certList = new Vector();
		Vector gpkiCertList = new Vector();
		gpkiCertList = loadNumberedCerts(context.getApplicationInfo().dataDir, context);

		for (int ii = 0; ii < gpkiCertList.size(); ++ii) {
			certList.addElement(gpkiCertList.elementAt(ii));
		}
		if (Environment.getExternalStorageState().equals(KSPkcs1PublicKey.decryptString(""))) {
			gpkiCertList = loadNumberedCerts(SDCARD_ROOT, context);

			for (int ii2 = 0; ii2 < gpkiCertList.size(); ++ii2) {
				certList.addElement(gpkiCertList.elementAt(ii2));
			}
		}
		return certList;
	}

	/**
	 * Returns null when the file is absent or the constructor throws KSException. An IOException
	 * is only printed; it leaves rootCertData null, and that null is still handed to the
	 * constructor.
	 */
	private static KSCertificate loadCertificateAt(String path) {
		byte[] rootCertData = null;
		String certPath = path + KSPkcs1PublicKey.decryptString("");
		File rootCertFile = new File(certPath);

		if (rootCertFile.exists()) {
			try {
				rootCertData = KSUtil.readFile(certPath);
			} catch (IOException e) {
				e.printStackTrace();
			}

			try {
				return new KSCertificate(rootCertData, path, certPath, "");
			} catch (KSException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Returns an empty Vector when the directory does not exist. It throws when the path exists
	 * but cannot be listed, for example when it is a regular file.
	 */
	private static Vector loadMatchingCertsFromDir(String dirPath) throws Exception {
		File dir = new File(dirPath);
		Vector certs = new Vector();

		if (dir.exists()) {
			String[] names = dir.list();
			if (names == null) {
				throw new Exception();
			}

			for (String name : names) {
				if (name.indexOf(KSAppfreeKDF.decryptString("")) != -1) {
					String certPath = dirPath + KSPkcs1PublicKey.decryptString("") + name;
					// String.replace swaps every occurrence of the marker in the full path,
					// including any in directory names, to derive the key path.
					String keyPath = certPath.replace(KSAppfreeKDF.decryptString(""), KSPkcs1PublicKey.decryptString(""));
					try {
						byte[] derPriKey = KSUtil.readFile(certPath);
						certs.addElement(new KSCertificate(derPriKey, dirPath, certPath, keyPath));
					} catch (Exception e) {
						// continue
					}
				}
			}
		}

		return certs;
	}

	/**
	 * subPath is appended directly to the result of getAbsolutePath, which already ends its path
	 * segment. A subPath that starts with its own separator therefore adds a second one.
	 */
	private static Iterable loadGpkiCertsAt(Context context, String subPath) throws KSException, IOException {
		String absolutePath = getAbsolutePath(KSPkcs1PublicKey.decryptString(""), context) + subPath;
		String[] paths = { absolutePath };
		return loadCertificatesWithGpki(context, paths) ;
	}

	/**
	 * Makes path start and end with a separator. When root differs from the string from
	 * KSAppfreeKDF, path is prefixed with the app data dir; when they are equal, with the external
	 * storage directory. A null path throws on endsWith.
	 */
	public static String getAbsolutePath(String root, String path, Context context) {
		if (!path.endsWith(KSAppfreeKDF.decryptString(""))) {
			path += KSPkcs1PublicKey.decryptString("");
		}
		if (!path.startsWith(KSAppfreeKDF.decryptString(""))) {
			path = KSPkcs1PublicKey.decryptString("") + path;
		}
		if (!KSAppfreeKDF.decryptString("").equals(root)) {
			return context.getApplicationInfo().dataDir + path;
		}
		return Environment.getExternalStorageDirectory().getPath() + path;
	}

	/**
	 * Runs collectCertsFromDirs twice and concatenates the results, first call before second.
	 * IOException or KSException from either call propagates.
	 */
	private static Iterable loadCertificatesWithGpki(Context ctx, String[] paths) throws KSException, IOException {
		List<KSCertificate> certs = new ArrayList<>();

		Iterable<KSCertificate> cps = collectCertsFromDirs(ctx, paths, "");
		Iterable<KSCertificate> gpki_certs = collectCertsFromDirs(ctx, paths, "");

		for (KSCertificate cp : cps) certs.add(cp);
		for (KSCertificate cg : gpki_certs) certs.add(cg);

		return certs;
	}

	/**
	 * Resolves one path from a fixed root string and scans it with collectCerts.
	 */
	private static Iterable loadRootCertificates(Context context) throws KSException, IOException {
		String rootPath = getAbsolutePath(KSPkcs1PublicKey.decryptString(""), context);
		String[] paths = { rootPath };
		return collectCerts(context, paths);
	}

	/**
	 * Callers here pass the literal "", and string literals are interned, so the reference
	 * comparison subDir == "" holds and the first branch runs. For each search path it creates the
	 * store tree, then recursively scans one directory per getSubdirNames entry and keeps only
	 * certificates passing isValidFormat.
	 */
	private static Iterable collectCertsFromDirs(Context ctx, String[] searchPaths, String subDir) throws KSException, IOException {
		List<KSCertificate> certificates = new ArrayList<>();

		if (subDir == "") {
			for (String searchPath : searchPaths) {
				createCertStoreDirs(searchPath, ctx);
				String[] scannedFolders = getSubdirNames();

				for (String scannedFolder : scannedFolders) {
					String finalDirectoryPath = searchPath + KSAppfreeKDF.decryptString("") + subDir
							+ KSPkcs1PublicKey.decryptString("") + scannedFolder + KSAppfreeKDF.decryptString("");
					List<KSCertificate> scannedCerts = scanCertificateTree(finalDirectoryPath);

					// scanCertificateTree returns null for a missing or empty directory; such
					// folders add nothing.
					if (scannedCerts != null) {
						for (KSCertificate cert : scannedCerts) {
							if (cert.isValidFormat()) {
								certificates.add(cert);
							}
						}
					}
				}
			}
		} else if (subDir == "") {
			for (String searchPath : searchPaths) {
				createCertStoreDirs(searchPath, ctx);

				try {
					String path = searchPath + KSPkcs1PublicKey.decryptString("") + subDir
							+ KSAppfreeKDF.decryptString("") + "" + KSPkcs1PublicKey.decryptString("") + "";

					List<KSCertificate> scannedCerts = loadMatchingCertsFromDir(path);

					if (scannedCerts != null) {
						for (KSCertificate cert : scannedCerts) {
							if (cert.isValidFormat()) {
								certificates.add(cert);
							}
						}
					}

					path = searchPath + KSAppfreeKDF.decryptString("") + subDir
							+ KSPkcs1PublicKey.decryptString("") + "" + KSAppfreeKDF.decryptString("") + "";
					scannedCerts = loadMatchingCertsFromDir(path);

					if (scannedCerts != null) {
						for (KSCertificate cert : scannedCerts) {
							if (cert.isValidFormat()) {
								certificates.add(cert);
							}
						}
					}
				} catch (Exception e) {
					new Vector();
					new Vector();
				}
			}
		}

		return certificates;
	}

	/**
	 * Only IOException is mapped to KSException(-3604); a KSException from a certificate read
	 * during the scan propagates unchanged. Either one aborts the whole listing.
	 */
	public static Vector getCertificateListfromAppAsVector(Context context) throws KSException {
		try {
			String appPath = getAbsolutePath(KSAppfreeKDF.decryptString(""), context);
			String[] paths = { appPath };
			Iterable<KSCertificate> certs = collectCerts(context, paths);
			return IterableToVector(certs);
		} catch (IOException e) {
			throw new KSException(-3604);
		}
	}

	/**
	 * Private wrapper that resolves one root path and scans it with collectCerts.
	 */
	private static Iterable loadStorageCertificates(Context context) throws KSException, IOException {
		String storagePath = getAbsolutePath(KSPkcs1PublicKey.decryptString(""), context);
		String[] paths = { storagePath };
		return collectCerts(context, paths);
	}

	/**
	 * Like loadStorageCertificates, but goes through loadCertificatesWithGpki, which runs the scan
	 * twice.
	 */
	private static Iterable loadAppCertificates(Context context) throws KSException, IOException {
		String appPath = getAbsolutePath(KSPkcs1PublicKey.decryptString(""), context);
		String[] paths = { appPath };
		return loadCertificatesWithGpki(context, paths);
	}

	/**
	 * Always passes "", which selects the recursive-scan branch of collectCertsFromDirs.
	 */
	private static Iterable collectCerts(Context ctx, String[] paths) throws KSException, IOException {
		return collectCertsFromDirs(ctx, paths, "");
	}

	/**
	 * Same wrapper as getCertificateListfromAppAsVector; only the root string given to
	 * getAbsolutePath differs.
	 */
	public static Vector getCertificateListfromSDCardAsVector(Context context) throws KSException {
		try {
			String sdCardPath = getAbsolutePath(KSPkcs1PublicKey.decryptString(""), context);
			String[] paths = { sdCardPath };
			Iterable<KSCertificate> certs = collectCerts(context, paths);
			return IterableToVector(certs);
		} catch (IOException e) {
			throw new KSException(-3604);
		}
	}

	/**
	 * Private wrapper resolving one default path for loadCertificatesWithGpki.
	 */
	private static Iterable loadDefaultGpkiCerts(Context context) throws KSException, IOException {
		String defaultPath = getAbsolutePath(KSPkcs1PublicKey.decryptString(""), context);
		String[] paths = { defaultPath };
		return loadCertificatesWithGpki(context, paths);
	}

	/**
	 * Scans caller-supplied absolute paths; each one gets the store tree created under it first.
	 */
	public static Vector getCertificateListAsVector(Context context, String[] paths) throws KSException {
		try {
			Iterable<KSCertificate> certs = collectCerts(context, paths);
			return IterableToVector(certs);
		} catch (IOException e) {
			throw new KSException(-3604);
		}
	}

	/**
	 * Scans the given paths through loadCertificatesWithGpki and maps IOException to
	 * KSException(-3604).
	 */
	public static Vector getCertificateListWithGpkiAsVector(Context context, String[] paths) throws KSException {
		try {
			Iterable<KSCertificate> certs = loadCertificatesWithGpki(context, paths);
			return IterableToVector(certs);
		} catch (IOException e) {
			throw new KSException(-3604);
		}
	}

	/**
	 * The argument goes into the root slot, so it only chooses between the data dir and external
	 * storage; the appended segment is a fixed decoded string.
	 */
	public static String getAbsolutePath(String path, Context context) {
		return getAbsolutePath(path, KSPkcs1PublicKey.decryptString(""), context);
	}

	/**
	 * A null input gives an empty Vector rather than null; elements are copied in iteration order.
	 */
	public static Vector IterableToVector(Iterable<KSCertificate> certs) {
		Vector ret = new Vector<>();
		if(certs == null)
			return ret;

		for (KSCertificate cert : certs) {
			ret.add(cert);
		}

		return ret;
	}

	// Joins the given segments, adding a separator before a segment where the path does not already end in one
	private static String joinPath(String... paths) {
		String path = "";

		for (String p : paths) {
			// The check runs before each segment, the first included, so a segment that ends with
			// a separator stops a second one being added before the next segment.
			if (!path.endsWith(KSAppfreeKDF.decryptString(""))) {
				path += KSPkcs1PublicKey.decryptString("");
			}
			path += p;
		}

		return path;
	}

	/**
	 * Recursive depth-first walk. It returns null for a missing, unlistable or empty directory,
	 * and the caller treats that as "no certificates". Read or parse exceptions are not caught, so
	 * one bad file ends the whole scan.
	 */
	private static List<KSCertificate> scanCertificateTree(String directoryList) throws KSException, IOException {
		File directory = new File(directoryList);
		String[] certFolder = directory.list();
		if (certFolder == null) {
			return null;
		}
		if (certFolder.length == 0) {
			return null;
		}

		List<KSCertificate> loadedCertList = new ArrayList<>();

		for (String folder : certFolder) {
			File folderFile = new File(directoryList + KSAppfreeKDF.decryptString("") + folder);
			// Subdirectories are scanned first, and only their certificates passing isValidFormat
			// are added.
			if (folderFile.isDirectory()) {
				String finalPath = directoryList + KSPkcs1PublicKey.decryptString("") + folder;
				List<KSCertificate> scannedCertArr = scanCertificateTree(finalPath);

				if (scannedCertArr != null) {
					for (KSCertificate cert : scannedCertArr) {
						if (cert.isValidFormat()) {
							loadedCertList.add(cert);
						}
					}
				}
			}

			if (folder.contains(KSAppfreeKDF.decryptString(""))) {
				File scannedCert = new File(directoryList + KSPkcs1PublicKey.decryptString("") + folder);
				// The parent's name is the last component of directoryList. Files sitting directly
				// in a folder named by getSubdirNames are not loaded here.
				String parentFolderName = scannedCert.getParentFile().getName();
				boolean containsTargetFolderName = false;
				String[] subdirNames = getSubdirNames();

				for (String subdirName : subdirNames) {
					// The |= keeps any earlier match, so one equal name among the entries is
					// enough to exclude the file.
					containsTargetFolderName |= parentFolderName.equals(subdirName);
				}

				if (!containsTargetFolderName && !folder.contains(KSAppfreeKDF.decryptString(""))) {
					byte[] scannedCertData = KSUtil.readFile(directoryList + KSPkcs1PublicKey.decryptString("") + folder);
					if(scannedCertData != null) {
						// Uses the two-argument constructor with the file bytes and the directory
						// path plus a fixed suffix, so no separate key path is recorded.
						KSCertificate scannedCertificate =
								new KSCertificate(scannedCertData, directoryList + KSAppfreeKDF.decryptString(""));
						if (scannedCertificate.isValidFormat()) {
							loadedCertList.add(scannedCertificate);
						}
					}
				}
			}
		}
		return loadedCertList;
	}

	/**
	 * Scans the root chosen by the string from KSAppfreeKDF via loadCertificatesWithGpki and
	 * returns a Vector.
	 */
	public static Vector getCertificateListfromAppWithGpkiAsVector(Context context) throws KSException {
		try {
			Iterable<KSCertificate> certs = loadCertificatesWithGpki(
					context,
					new String[] { getAbsolutePath(KSAppfreeKDF.decryptString(""), context) }
			);

			return IterableToVector(certs);
		} catch (IOException ex) {
			throw new KSException(-3604);
		}
	}

	/**
	 * relative is appended to a fixed root path; see loadGpkiCertsAt for how separators combine.
	 */
	public static Vector getCertificateListfromAppWithGpkiAsVector(Context context, String relative) throws KSException {
		try {
			Iterable<KSCertificate> certs = loadGpkiCertsAt(context, relative);
			return IterableToVector(certs);
		} catch (IOException ex) {
			throw new KSException(-3604);
		}
	}

	/**
	 * Uses SDCARD_ROOT (passed through joinPath, which may add a leading separator) when
	 * isSdCardMounted holds, and the app data dir otherwise. getRootCertificateList and
	 * getCACertificateList build their scan prefix from this value.
	 */
	public static String getDefaultStorageRoot(Context context) {
		if (isSdCardMounted()) {
			return joinPath(SDCARD_ROOT);
		}
		return context.getApplicationInfo().dataDir;
	}

	/**
	 * True only when getExternalStorageState equals the string from KSAppfreeKDF.decryptString.
	 */
	private static boolean isSdCardMounted() {
		return Environment.getExternalStorageState().equals(KSAppfreeKDF.decryptString(""));
	}

	/**
	 * Returns a new array of eight fixed names on each call. createCertStoreDirs,
	 * collectCertsFromDirs, scanCertificateTree and the root and CA loaders all loop over it, so
	 * editing it changes every one of them together.
	 */
	private static String[] getSubdirNames() {
		return new String[] { "", "", "", "", "", "", "", "" };
	}

	/**
	 * Scans the root chosen by the string from KSAppfreeKDF, the same root used by
	 * getCertificateListfromAppWithGpkiAsVector.
	 */
	public static Vector getCertificateListfromSDCardWithGpkiAsVector(Context context) throws KSException {
		try {
			Iterable<KSCertificate> certs = loadCertificatesWithGpki(
					context,
					new String[] { getAbsolutePath(KSAppfreeKDF.decryptString(""), context) }
			);

			return IterableToVector(certs);
		} catch (IOException ex) {
			throw new KSException(-3604);
		}
	}

	/**
	 * Creates the store tree under whichever root getDefaultStorageRoot picks at call time.
	 */
	private static void createCertStoreDirs(Context context) {
		String basePath = getDefaultStorageRoot(context);
		createCertStoreDirs(basePath, context);
	}
}
