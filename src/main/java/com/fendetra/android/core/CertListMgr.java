package com.fendetra.android.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.fendetra.android.util.FileUtil;
import com.fendetra.android.util.SystemAccess;
import com.fendetra.android.util.ZLog;
import com.fendetra.exception.USToolkitException;

import java.io.File;
import java.io.IOException;
import java.security.cert.CertificateException;
import java.util.Iterator;
import java.util.Vector;

public class CertListMgr {
	private static final String[] encodedStrings;
	private static final String[] decodedStrings;

	private static CertListMgr instance;
	private final Vector<Cert> rootCACerts = new Vector<Cert>();
	private final Vector<Cert> caCerts = new Vector<Cert>();
	private final Vector<Cert> userCerts = new Vector<Cert>();
	private final Vector<Cert> memoryCerts = new Vector<Cert>();
	private final String logTag = getClass().getSimpleName();

	private int typeSelector;
	private int listMode;
	private Cert currentCert;

	static {
		String[] table = new String[54];
		String data = "";
		int dataLength = 639;
		char chunkLength = '\u001f';
		int offset = -1;
		int count = 0;
		outer: while (true) {
			int start = offset + 1;
			String chunk = data.substring(start, start + chunkLength);
			int key = 107;
			int stage = -1;
			while (true) {
				char[] chars = chunk.toCharArray();
				int length = chars.length;
				int index = 0;
				int state;
				if (length <= 1) {
					state = 0;
				} else {
					state = 1;
				}
				while (true) {
					if (state != 0) {
						if (length <= index) {
							String decoded = new String(chars).intern();
							int nextCount = count + 1;
							int nextOffset;
							if (stage != 0) {
								table[count] = decoded;
								offset = start + chunkLength;
								if (offset < dataLength) {
									chunkLength = data.charAt(offset);
									count = nextCount;
									continue outer;
								}
								data = "";
								dataLength = 30;
								chunkLength = '\u000b';
								nextOffset = -1;
							} else {
								table[count] = decoded;
								nextOffset = start + chunkLength;
								if (nextOffset >= dataLength) {
									encodedStrings = table;
									decodedStrings = new String[54];
									instance = null;
									break outer;
								}
								chunkLength = data.charAt(nextOffset);
							}
							count = nextCount;
							start = nextOffset + 1;
							chunk = data.substring(start, start + chunkLength);
							key = 67;
							stage = 0;
							break;
						}
						state = 0;
						continue;
					}
					int position = index;
					while (true) {
						char ch = chars[index];
						int mod = position % 7;
						chars[index] = (char) (ch ^ ((mod != 0
								? mod != 1 ? mod != 2 ? mod != 3 ? mod != 4 ? mod != 5 ? 29 : 106 : 19 : 38 : 28 : 93 : 100)
								^ key));
						position++;
						if (key != 0) {
							break;
						}
						index = key;
					}
					index = position;
					state = 1;
				}
			}
		}
	}

	protected CertListMgr() {
	}

	// mode 1: root CA list, 2: CA list, 3: user list (selector 16: all, 2: only those with a KM certificate)
	private int countCerts(int mode, int selector) {
		int total = 0;
		this.listMode = mode;
		this.typeSelector = selector;

		switch (this.listMode) {
		case 1:
			return this.rootCACerts.size();
		case 2:
			return this.caCerts.size();
		case 3:
			if (this.typeSelector == 16) {
				return this.userCerts.size();
			}
			if (this.typeSelector == 2) {
				for (Cert userCert : this.userCerts) {
					if (userCert.getBKMCert() != null) {
						total++;
					}
				}
			}
			break;
		default:
			break;
		}

		return total;
	}

	private Cert currentCert() {
		return this.currentCert;
	}

	private Cert userCertAt(final int index) {
		return this.userCerts.get(index);
	}

	private Cert userCertAtByMode(final int index, final Cert.Mode mode) {
		if (Cert.Mode.Memory == mode) {
			return userCertInMemory(index);
		}
		return userCertAt(index);
	}

	private Cert findCertByHandle(final long handle) {
		for (Cert cert : this.userCerts) {
			if (cert.getHCertObj() == handle) {
				return cert;
			}
		}
		return null;
	}

	private Cert createCertFiles(String storeRoot, byte[] signCert, byte[] kmCert, byte[] signPriKey, byte[] kmPriKey) throws Exception {
		Cert cert = new Cert(storeRoot, 3);
		cert.setSignCert(signCert);
		cert.setSignPriKey(signPriKey);
		cert.initCert();

		String subjectDn = cert.getSubjectDN();
		String subjectName = CertUtil.parseDN(subjectDn, "");
		if (hasParentReference(subjectDn) || hasParentReference(subjectName)) {
			throw new IOException("invalid subject name");
		}
		/** make directories */
		File tmpUserCertDir = new File(storeRoot + decodeString(-23253, 14844)
				+ subjectName + decodeString(-23288, -11265) + subjectDn);
		cert.setFilePath(tmpUserCertDir.getAbsolutePath());

		if (!tmpUserCertDir.exists()) {
			tmpUserCertDir.mkdirs();
		} else {
			tmpUserCertDir.setLastModified(System.currentTimeMillis());

			// remove if cert is duplicated
			for (Cert _cert : this.userCerts) {
				if (_cert.getFilePath().equalsIgnoreCase(
						tmpUserCertDir.getAbsolutePath())) {
					this.userCerts.remove(_cert);
					break;
				}
			}
		}

		if (kmCert != null) {
			CertUtil.writeFile(new File(tmpUserCertDir, decodeString(-23259, -31699)), kmCert);
		}
		if (signCert != null) {
			CertUtil.writeFile(new File(tmpUserCertDir, decodeString(-23284, -13629)), signCert);
		}
		if (kmPriKey != null) {
			CertUtil.writeFile(new File(tmpUserCertDir, decodeString(-23294, 21543)), kmPriKey);
		}
		if (signPriKey != null) {
			CertUtil.writeFile(new File(tmpUserCertDir, decodeString(-23249, -27052)), signPriKey);
		}
		/** make directories done */

		String aki = cert.getAuthorityKeyIdentifier();

		for (Cert caCert : this.caCerts) {
			String ski = caCert.getSubjectKeyIdentifier();
			if (aki.equals(ski)) {
				cert.setCACert(caCert);
				String caAki = caCert.getAuthorityKeyIdentifier();
				for (Cert rootCert : this.rootCACerts) {
					if (caAki.equals(rootCert.getSubjectKeyIdentifier())) {
						cert.setRootCACert(rootCert);
						caCert.setRootCACert(rootCert);
					}
				}
			}
		}
		this.userCerts.add(0, cert);
		sortUserCerts();

		return cert;
	}

	private Cert createUserCert(String storeRoot, byte[] signCert, byte[] kmCert, byte[] signPriKey, byte[] kmPriKey, Cert.EncType encType, int id) throws Exception {
		Cert userCert = new Cert(storeRoot, 3, encType);
		userCert.setSignCert(signCert);
		userCert.setSignPriKey(signPriKey);
		userCert.initCert();

		String devicePathName = userCert.getSubjectDN();
		String subjectName = CertUtil.parseDN(devicePathName, "");
		if (hasParentReference(devicePathName) || hasParentReference(subjectName)) {
			throw new IOException("invalid subject name");
		}

		/** make directories */
		File tmpUserCertDir = null;
		switch (encType) {
		case Default:
			tmpUserCertDir = FileUtil.makePath(storeRoot, decodeString(-23258, 12374), subjectName, Cert.CertType.User.getDirNames()[0], devicePathName);
			break;
		case FingerPrint:
			tmpUserCertDir = FileUtil.makePath(storeRoot, decodeString(-23251, 4654), subjectName, Cert.CertType.User.getDirNames()[0], devicePathName);
			break;
		default:
			tmpUserCertDir = FileUtil.makePath(storeRoot, decodeString(-23282, -4974), subjectName, Cert.CertType.User.getDirNames()[0], devicePathName);
		}

		ensureDirectory(tmpUserCertDir);

		/** make directories done */

		userCert.setFilePath(tmpUserCertDir.getAbsolutePath());

		writeCertFiles(tmpUserCertDir, signCert, kmCert, signPriKey, kmPriKey, encType, id);

		linkCertChain(userCert);
		userCerts.add(0, userCert);
		sortUserCerts();

		return userCert;
	}

	private Cert buildCertFromBytes(byte[] signCert, byte[] kmCert, byte[] signPriKey, byte[] kmPriKey) throws Exception {
		Cert userCert = new Cert(3);
		userCert.setSignCert(signCert);
		userCert.setSignPriKey(signPriKey);
		userCert.initCert();

		return userCert;
	}

	private static CertListMgr singleton() {
		if (instance == null) {
			instance = new CertListMgr();
		}
		return instance;
	}

	private File certDirectory(Cert cert) {
		if (cert == null) {
			return null;
		}
		if (3 == cert.getCertType()) {
			String userPathName = Cert.CertType.User.getDirNames()[0];
			String devicePathName = cert.getSubjectDN();
			String subjectName = CertUtil.parseDN(devicePathName, "");
			if (hasParentReference(devicePathName) || hasParentReference(subjectName)) {
				return null;
			}
			switch (cert.getEncType()) {
			case Default:
				String _tmp = cert.getFilePath();
				String storeRoot = _tmp.substring(0, _tmp.indexOf(decodeString(-23282, -4974)));
				return FileUtil.toRealPath(new File(storeRoot), decodeString(-23282, -4974), subjectName, userPathName, devicePathName);
			case FingerPrint:
				return FileUtil.toRealPath(CertToolkitMgr.getInstance().appDataDir(), decodeString(-23292, -1280), subjectName, userPathName, devicePathName);
			default:
				break;
			}
		}
		return null;
	}

	private static boolean hasParentReference(String name) {
		if (name == null) {
			return false;
		}
		for (String part : name.split("[/\\\\]")) {
			if (part.equals("..")) {
				return true;
			}
		}
		return false;
	}

	private Vector<Cert> findCrossCerts() {
		Vector<Cert> crossCerts = new Vector<Cert>();
		for (Cert c : refreshUserCerts()) {
			String commonName = CertUtil.parseDN(c.getSubjectDN(), "");
			if (commonName.equalsIgnoreCase(decodeString(-23255, -25483))) {
				crossCerts.add(c);
			}
		}
		return crossCerts;
	}

	private Vector<Cert> getCertsByMode(final Cert.Mode mode) {
		if (Cert.Mode.Memory == mode)
			return getMemoryCerts();
		return refreshUserCerts();
	}

	@Deprecated
	private void loadAllFromStorage() throws Exception {
		for (String root : getStoragePaths()) {
			loadCertsFromDir(root);
		}
	}

	/**
	 * Removes the certificate with the given handle from the list and deletes
	 * its files and directory.
	 * 
	 * @param handle
	 *            handle to delete.
	 * @exception IOException
	 *                if a file or the directory cannot be deleted.
	 */
	private void deleteCertByHandle(long handle) throws IOException {
		for (Cert userCert : this.userCerts) {
			if (userCert.getHCertObj() == handle) {
				this.userCerts.remove(userCert);
				setCurrentCert(null);
				String fsDir = userCert.getFilePath();

				File fileDeleteDir = new File(fsDir);
				File[] files = fileDeleteDir.listFiles();
				int length = files.length;
				for (int i = 0; i < length; ++i) {
					if (!files[i].delete()) {
						throw new IOException(decodeString(-23291, -6667));
					}
				}
				if (!fileDeleteDir.delete()) {
					throw new IOException(decodeString(-23239, -29124));
				}
				break;
			}
		}
	}

	private void loadCADirectory(String dir) throws Exception {
		File rootPath = new File(dir + decodeString(-23274, 28283));
		try {
			File[] caFileList = rootPath.listFiles();
			for (File caParent : caFileList) {
				if (caParent.equals(rootPath) || !caParent.isDirectory()) {
					continue;
				}
				for (File caAlias : caParent.listFiles()) {
					if (caAlias.isDirectory()) {
						continue;
					}
					if (!caAlias.getName().endsWith(decodeString(-23256, -10898))
							&& !caAlias.getName().endsWith(decodeString(-23238, 27067))) {
						continue;
					}
					if (caAlias.getName().contains(decodeString(-23289, -18285))) {
						try {
							byte[] caBytes = CertUtil.readFileToByteArray(caAlias);
							CertToolkitMgr.getInstance().certSetCACert(caBytes);
							Cert _caCert = new Cert(caParent.getAbsolutePath(), 2);
							_caCert.setSignCert(caBytes);
							_caCert.initCert();
							this.caCerts.add(_caCert);
						} catch (Exception e) {
							// a file that fails to load is skipped
						}
					}
				}
			}
		} catch (NullPointerException e) {
			// loading stops silently on a listing error
		} catch (Exception e) {
			// loading stops silently on a listing error
		}
	}

	@Deprecated
	private void initFromAppDir(Context context) throws Exception {
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
		String baseDir = packageInfo.applicationInfo.dataDir;
		loadCertsFromDir(baseDir);
	}

	private void addCACertInternal(Cert cert) throws USToolkitException, NullPointerException, CertificateException {
		CertToolkitMgr.getInstance().certSetCACert(cert.getBSignCert());
		caCerts.add(cert);
		String aki = cert.getAuthorityKeyIdentifier();
		for (Cert rootDecCert : rootCACerts) {
			String ski = rootDecCert.getSubjectKeyIdentifier();
			if (aki.equals(ski)) {
				cert.setRootCACert(rootDecCert);
			}
		}

		for (Cert certMy : userCerts) {
			if (certMy.getAuthorityKeyIdentifier()
					.equals(cert.getSubjectKeyIdentifier())) {
				certMy.setCACert(cert);
				certMy.setRootCACert(cert.getRootCACert());
			}
		}
	}

	private void loadCertFile(File certFile, int listMode) throws Exception {
		if (certFile != null) {
			byte[] caBytes = CertUtil.readFileToByteArray(certFile);
			Cert pCert = new Cert(certFile.getParent(), listMode);
			try {
				pCert.setSignCert(caBytes);
				pCert.initCert();
				switch (listMode) {
				case 1:
					if (CertToolkitMgr.getInstance().certSetTrustRootCACert(caBytes)) {
						rootCACerts.add(pCert);
					} else {
						throw new Exception(decodeString(-23295, 7154));
					}
					break;
				case 2:
					if (CertToolkitMgr.getInstance().certSetCACert(caBytes)) {
						caCerts.add(pCert);
					} else {
						throw new Exception(decodeString(-23286, -15082));
					}
					break;
				case 3:
					String pairKeyFile = FileUtil.replaceFilenameWithoutExtension(certFile, Cert.CertType.User.getFileNames()[2]);
					File encKey = new File(pairKeyFile);
					if (encKey.exists() && encKey.isFile()) {
						caBytes = CertUtil.readFileToByteArray(new File(pairKeyFile));
						pCert.setSignPriKey(caBytes);
					}
					userCerts.add(pCert);
					break;
				default:
					break;
				}
			} catch (Exception e) {
				throw e;
			}
		} else {
			throw new NullPointerException(decodeString(-23234, -22824));
		}
	}

	private void loadCertsFromDir(String rootDir) throws Exception {
		File root = new File(rootDir + decodeString(-23254, -13573));
		if (!root.exists())
			return;
		try {
			File[] caFileList = root.listFiles();
			int length = caFileList.length;
			for (int i = 0; i < length; ++i) {
				File caParent = caFileList[i];
				File caAlias = new File(caParent, decodeString(-23287, -18658));
				if (!caAlias.exists()) {
					continue;
				}
				Vector<File> certDirs = new Vector<File>();
				for (File targetFolder : caAlias.listFiles()) {
					if (targetFolder.isFile()) {
						continue;
					}
					if (!certDirs.contains(targetFolder)) {
						certDirs.add(certDirs.size(), targetFolder);
					}
				}
				for (File certDir : certDirs) {
					if (certDir.isFile()) {
						continue;
					}
					// skip directories already loaded
					boolean loaded = false;
					for (Cert cert : userCerts) {
						if (certDir.getAbsolutePath().equals(cert.getFilePath())) {
							loaded = true;
						}
					}
					if (loaded) {
						continue;
					}
					byte[] caBytes = null;
					byte[] caKeys = null;
					File user = new File(certDir, decodeString(-23284, -13629));
					if (user.exists())
						caBytes = CertUtil.readFileToByteArray(user);
					user = new File(certDir, decodeString(-23249, -27052));
					if (user.exists())
						caKeys = CertUtil.readFileToByteArray(user);
					Cert userCert = new Cert(certDir.getAbsolutePath(), 3);
					if (caBytes != null) {
						userCert.setSignCert(caBytes);
						userCert.setSignPriKey(caKeys);
						userCert.initCert();
						userCerts.add(userCert);
					}
				}
			}
		} catch (NullPointerException npe) {
			ZLog.exception(null, logTag, npe.toString());
		} catch (Exception e) {
			ZLog.exception(null, logTag, e.toString());
		}
	}

	@Deprecated
	private void loadCertDirs(String path, String defaultDir) throws Exception {
		File parentDirs = null;
		if (!path.endsWith(defaultDir)) {
			parentDirs = FileUtil.findDirFile(path, defaultDir);
		} else {
			parentDirs = new File(path);
		}
		if (parentDirs == null || !parentDirs.exists()) {
			throw new Exception();
		}
		for (String type : Cert.CertType.CA.getDirNames()) {
			File files = FileUtil.findDirFile(parentDirs.getAbsolutePath(), type);
			if (files == null || !files.exists() || !files.isDirectory()) {
				continue;
			}
			File vidFile = FileUtil.findDirFile(files.getAbsolutePath(), Cert.CertType.User.getDirNames()[0]);
			if (vidFile != null && vidFile.exists() && vidFile.isDirectory()) {
				for (File cert : vidFile.listFiles()) {
					if (!cert.exists() || !cert.isDirectory()) {
						continue;
					}
					for (File fileInfo : cert.listFiles()) {
						if (fileInfo.exists() && fileInfo.isFile()) {
							String copyFile = FileUtil.makeName(Cert.CertType.User.getFileNames()[0], Cert.CertType.User.getExtensionNames()[0]);
							if (fileInfo.getName().compareToIgnoreCase(copyFile) == 0) {
								loadCertFile(fileInfo, Cert.CertType.User.getCode());
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Adds the certificate to the memory list or, for a file based one, to the
	 * user list, replacing an equal certificate already listed.
	 * 
	 * @param cert
	 *            Cert object to be added to lists.
	 * @return the true value if the add operation is succeed.
	 * */
	private boolean addCertToList(Cert cert) {
		switch (cert.getMode()) {
		case Memory:
			return this.memoryCerts.add(cert);
		case File:
			if (hasCertInLists(cert)) {
				removeCertFromLists(cert);
			}
			return this.userCerts.add(cert);
		default:
			return false;
		}
	}

	/**
	 * The certificate with finger print MUST have their recovery encryption key
	 * pair.
	 * 
	 * @param cert
	 *            to keep all instances.
	 * @param recoveryEncPriKey
	 *            encryption private key for recovery.
	 * @param recoveryPrivateKey
	 *            private key for recovery.
	 * @return the method will return true if the cert is the type of finger
	 *         print.
	 */
	private boolean recoverFingerPrintCert(Cert cert, byte[] recoveryEncPriKey, byte[] recoveryPrivateKey) throws Exception {
	    if (Cert.EncType.FingerPrint != cert.getEncType()) {
			return false;
		}
	    File certFilePath = new File(cert.getFilePath());
	    ensureDirectory(certFilePath);
        writeCertFiles(certFilePath, null, recoveryEncPriKey, null,
                recoveryPrivateKey, Cert.EncType.FingerPrintRecovery, 0);
		userCerts.add(0, cert);
		sortUserCerts();
		return true;
	}

	private boolean ensureDirectory(File certFilePath) {
		/** make directories */
		if (!certFilePath.exists()) {
			certFilePath.mkdirs();
			return true;
		}
		certFilePath.setLastModified(System.currentTimeMillis());
		
		// remove if cert is duplicated
		for (Cert _cert : userCerts) {
			if (_cert.getFilePath().equalsIgnoreCase(certFilePath.getAbsolutePath())) {
				return userCerts.remove(_cert);
			}
		}
        return true;
	}

	private boolean writeCertFiles(File saveDir, byte[] sign,
			byte[] encOrSignRecovery, byte[] signPri, byte[] encOrPriRecovery,
			Cert.EncType encType, int recoveryId) {
		try {
			String signName = FileUtil.makeName(Cert.CertType.User
					.getFileNames()[0], Cert.CertType.User
					.getExtensionNames()[0]);
			String signPriKeyName = FileUtil.makeName(Cert.CertType.User
					.getFileNames()[2],
					Cert.CertType.User.getExtensionNames()[0]);

			if (sign != null) {
				CertUtil.writeFile(new File(saveDir, signName), sign);
			}

			if (signPri != null) {
				CertUtil.writeFile(new File(saveDir, signPriKeyName), signPri);
			}

			switch (encType) {
			case Default:
				if (encOrSignRecovery != null) {
					String encCertName = FileUtil.makeName(Cert.CertType.User
							.getFileNames()[1], encType
							.getExtensionName()[0]);
					CertUtil.writeFile(new File(saveDir, encCertName),
							encOrSignRecovery);
				}
				if (encOrPriRecovery != null) {
					String encPriKeyName = FileUtil.makeName(Cert.CertType.User
							.getFileNames()[3], encType
							.getExtensionName()[0]);
					CertUtil.writeFile(new File(saveDir, encPriKeyName),
							encOrPriRecovery);
				}
				break;
			case FingerPrint:
				if (recoveryId < 0) {
					return false;
				}
				if (encOrSignRecovery != null) {
					String recoveryEncName = FileUtil.makeName(Cert.CertType.User
							.getFileNames()[1], recoveryId,
							encType.getExtensionName()[0]);
					CertUtil.writeFile(new File(saveDir, recoveryEncName),
							encOrSignRecovery);
				}
				if (encOrPriRecovery != null) {
					String recoveryEncPriKey = FileUtil.makeName(Cert.CertType.User
							.getFileNames()[3],
							recoveryId, encType.getExtensionName()[0]);
					CertUtil.writeFile(new File(saveDir, recoveryEncPriKey),
							encOrPriRecovery);
				}
				break;
			case FingerPrintRecovery:
				if (recoveryId < 0) {
					return false;
				}
				if (encOrSignRecovery != null) {
					String encCertName = FileUtil.makeName(Cert.CertType.User
							.getFileNames()[1], encType
							.getExtensionName()[0]);
					CertUtil.writeFile(new File(saveDir, encCertName),
							encOrSignRecovery);
				}
				if (encOrPriRecovery != null) {
					String encPriKeyName = FileUtil.makeName(Cert.CertType.User
							.getFileNames()[3], encType
							.getExtensionName()[0]);
					CertUtil.writeFile(new File(saveDir, encPriKeyName),
							encOrPriRecovery);
				}
				break;
			default:
				return false;
			}
			return true;
		} catch (NullPointerException npe) {
			ZLog.exception(null, logTag, npe.toString());
		} catch (Exception e) {
			ZLog.exception(null, logTag, e.toString());
		}
		return false;
	}

	private boolean saveCertAndKey(String basePath, byte[] sign, byte[] encPrikey) {
		try {
			createCertFiles(basePath, sign, encPrikey, null, null);
			return true;
		} catch (NullPointerException npe) {
			ZLog.exception(null, logTag, npe.toString());
		} catch (Exception e) {
			ZLog.exception(null, logTag, e.toString());
		}
		return false;
	}

	private byte[] getSignCertBytes(int index) {
		byte[] ret = null;
		switch (this.listMode) {
		case 1:
			ret = rootCACerts.get(index).getBSignCert();
			break;
		case 2:
			ret = caCerts.get(index).getBSignCert();
			break;
		case 3:
			if (typeSelector == 16) {
				ret = userCerts.get(index).getBSignCert();
			}
			if (typeSelector == 2) {
				int i = 0;
				for (Cert userCert : userCerts) {
					if (userCert.getBKMCert() != null) {
						if (index == i) {
							ret = userCert.getBKMCert();
							break;
						}
						++i;
					}
				}
			}
			break;
		default:
			break;
		}
		return ret;
	}

	@Deprecated
	private String[] getStoragePaths() {
		return SystemAccess.findStoragePaths();
	}

	private Cert userCertInMemory(int index) {
		return memoryCerts.get(index);
	}

	private static String decodeString(int id, int seed) {
		int index = (id ^ 0xffffa522) & 0xffff;
		if (decodedStrings[index] == null) {
			char[] chars = encodedStrings[index].toCharArray();
			int pos = 0;
			int key;
			switch (chars[0] & 0xff) {
			case 0: key = 63; break;
			case 1: key = 244; break;
			case 2: key = 249; break;
			case 3: key = 178; break;
			case 4: key = 111; break;
			case 5: key = 135; break;
			case 6: key = 75; break;
			case 7: key = 232; break;
			case 8: key = 131; break;
			case 9: key = 27; break;
			case 10: key = 195; break;
			case 11: key = 110; break;
			case 12: key = 251; break;
			case 13: key = 107; break;
			case 14: key = 1; break;
			case 15: key = 245; break;
			case 16: key = 78; break;
			case 17: key = 88; break;
			case 18: key = 164; break;
			case 19: key = 220; break;
			case 20: key = 53; break;
			case 21: key = 214; break;
			case 22: key = 198; break;
			case 23: key = 20; break;
			case 24: key = 102; break;
			case 25: key = 174; break;
			case 26: key = 185; break;
			case 27: key = 241; break;
			case 28: key = 123; break;
			case 29: key = 252; break;
			case 30: key = 171; break;
			case 31: key = 169; break;
			case 32: key = 38; break;
			case 33: key = 139; break;
			case 34: key = 82; break;
			case 35: key = 229; break;
			case 36: key = 40; break;
			case 37: key = 194; break;
			case 38: key = 227; break;
			case 39: key = 16; break;
			case 40: key = 217; break;
			case 41: key = 196; break;
			case 42: key = 13; break;
			case 43: key = 248; break;
			case 44: key = 255; break;
			case 45: key = 21; break;
			case 46: key = 117; break;
			case 47: key = 25; break;
			case 48: key = 132; break;
			case 49: key = 204; break;
			case 50: key = 17; break;
			case 51: key = 130; break;
			case 52: key = 210; break;
			case 53: key = 122; break;
			case 54: key = 86; break;
			case 55: key = 70; break;
			case 56: key = 54; break;
			case 57: key = 177; break;
			case 58: key = 240; break;
			case 59: key = 147; break;
			case 60: key = 60; break;
			case 61: key = 222; break;
			case 62: key = 218; break;
			case 63: key = 193; break;
			case 64: key = 186; break;
			case 65: key = 157; break;
			case 66: key = 119; break;
			case 67: key = 225; break;
			case 68: key = 65; break;
			case 69: key = 189; break;
			case 70: key = 79; break;
			case 71: key = 149; break;
			case 72: key = 180; break;
			case 73: key = 89; break;
			case 74: key = 10; break;
			case 75: key = 173; break;
			case 76: key = 0; break;
			case 77: key = 4; break;
			case 78: key = 105; break;
			case 79: key = 87; break;
			case 80: key = 191; break;
			case 81: key = 7; break;
			case 82: key = 59; break;
			case 83: key = 179; break;
			case 84: key = 142; break;
			case 85: key = 223; break;
			case 86: key = 49; break;
			case 87: key = 242; break;
			case 88: key = 62; break;
			case 89: key = 99; break;
			case 90: key = 188; break;
			case 91: key = 121; break;
			case 92: key = 30; break;
			case 93: key = 238; break;
			case 94: key = 57; break;
			case 95: key = 221; break;
			case 96: key = 71; break;
			case 97: key = 29; break;
			case 98: key = 200; break;
			case 99: key = 152; break;
			case 100: key = 106; break;
			case 101: key = 50; break;
			case 102: key = 19; break;
			case 103: key = 202; break;
			case 104: key = 114; break;
			case 105: key = 133; break;
			case 106: key = 247; break;
			case 107: key = 183; break;
			case 108: key = 113; break;
			case 109: key = 206; break;
			case 110: key = 101; break;
			case 111: key = 6; break;
			case 112: key = 22; break;
			case 113: key = 144; break;
			case 114: key = 8; break;
			case 115: key = 31; break;
			case 116: key = 215; break;
			case 117: key = 226; break;
			case 118: key = 52; break;
			case 119: key = 76; break;
			case 120: key = 116; break;
			case 121: key = 211; break;
			case 122: key = 239; break;
			case 123: key = 83; break;
			case 124: key = 125; break;
			case 125: key = 72; break;
			case 126: key = 138; break;
			case 127: key = 120; break;
			case 128: key = 69; break;
			case 129: key = 5; break;
			case 130: key = 236; break;
			case 131: key = 190; break;
			case 132: key = 41; break;
			case 133: key = 234; break;
			case 134: key = 42; break;
			case 135: key = 64; break;
			case 136: key = 98; break;
			case 137: key = 208; break;
			case 138: key = 170; break;
			case 139: key = 230; break;
			case 140: key = 213; break;
			case 141: key = 153; break;
			case 142: key = 45; break;
			case 143: key = 39; break;
			case 144: key = 167; break;
			case 145: key = 80; break;
			case 146: key = 66; break;
			case 147: key = 156; break;
			case 148: key = 15; break;
			case 149: key = 26; break;
			case 150: key = 197; break;
			case 151: key = 108; break;
			case 152: key = 118; break;
			case 153: key = 14; break;
			case 154: key = 154; break;
			case 155: key = 104; break;
			case 156: key = 3; break;
			case 157: key = 143; break;
			case 158: key = 91; break;
			case 159: key = 134; break;
			case 160: key = 141; break;
			case 161: key = 28; break;
			case 162: key = 148; break;
			case 163: key = 201; break;
			case 164: key = 184; break;
			case 165: key = 237; break;
			case 166: key = 51; break;
			case 167: key = 161; break;
			case 168: key = 94; break;
			case 169: key = 56; break;
			case 170: key = 228; break;
			case 171: key = 43; break;
			case 172: key = 205; break;
			case 173: key = 192; break;
			case 174: key = 32; break;
			case 175: key = 233; break;
			case 176: key = 163; break;
			case 177: key = 165; break;
			case 178: key = 2; break;
			case 179: key = 35; break;
			case 180: key = 44; break;
			case 181: key = 140; break;
			case 182: key = 48; break;
			case 183: key = 93; break;
			case 184: key = 235; break;
			case 185: key = 224; break;
			case 186: key = 84; break;
			case 187: key = 77; break;
			case 188: key = 199; break;
			case 189: key = 160; break;
			case 190: key = 145; break;
			case 191: key = 253; break;
			case 192: key = 68; break;
			case 193: key = 172; break;
			case 194: key = 36; break;
			case 195: key = 95; break;
			case 196: key = 85; break;
			case 197: key = 166; break;
			case 198: key = 212; break;
			case 199: key = 103; break;
			case 200: key = 128; break;
			case 201: key = 55; break;
			case 202: key = 146; break;
			case 203: key = 46; break;
			case 204: key = 162; break;
			case 205: key = 23; break;
			case 206: key = 136; break;
			case 207: key = 137; break;
			case 208: key = 254; break;
			case 209: key = 246; break;
			case 210: key = 109; break;
			case 211: key = 47; break;
			case 212: key = 219; break;
			case 213: key = 58; break;
			case 214: key = 37; break;
			case 215: key = 203; break;
			case 216: key = 33; break;
			case 217: key = 115; break;
			case 218: key = 127; break;
			case 219: key = 176; break;
			case 220: key = 112; break;
			case 221: key = 24; break;
			case 222: key = 181; break;
			case 223: key = 231; break;
			case 224: key = 9; break;
			case 225: key = 155; break;
			case 226: key = 150; break;
			case 227: key = 129; break;
			case 228: key = 92; break;
			case 229: key = 73; break;
			case 230: key = 187; break;
			case 231: key = 61; break;
			case 232: key = 90; break;
			case 233: key = 216; break;
			case 234: key = 12; break;
			case 235: key = 243; break;
			case 236: key = 209; break;
			case 237: key = 67; break;
			case 238: key = 159; break;
			case 239: key = 18; break;
			case 240: key = 168; break;
			case 241: key = 11; break;
			case 242: key = 97; break;
			case 243: key = 182; break;
			case 244: key = 100; break;
			case 245: key = 175; break;
			case 246: key = 250; break;
			case 247: key = 34; break;
			case 248: key = 207; break;
			case 249: key = 151; break;
			case 250: key = 124; break;
			case 251: key = 74; break;
			case 252: key = 158; break;
			case 253: key = 81; break;
			case 254: key = 96; break;
			default: key = 126; break;
			}
			int evenKey = (seed & 0xff) - key;
			if (evenKey < 0) {
				evenKey += 256;
			}
			int oddKey = ((seed & 0xffff) >>> 8) - key;
			if (oddKey < 0) {
				oddKey += 256;
			}
			for (; pos < chars.length; pos++) {
				int parity = pos % 2;
				char ch = chars[pos];
				if (parity == 0) {
					evenKey = ((chars[pos] = (char) (ch ^ evenKey)) ^ (evenKey >>> 3 | evenKey << 5)) & 0xff;
				} else {
					oddKey = ((oddKey << 5 | oddKey >>> 3) ^ (chars[pos] = (char) (ch ^ oddKey))) & 0xff;
				}
			}
			decodedStrings[index] = new String(chars).intern();
		}
		return decodedStrings[index];
	}

	private Vector<Cert> refreshUserCerts() {
		try {
			pruneMissingCerts();
		} catch (Exception err) {
		}
		return userCerts;
	}

	@Deprecated
	private void loadDefaultExtDir() throws Exception {
		String[] defaultExtDir = {Environment.getExternalStorageDirectory()
				.getCanonicalPath() };
		for (String root : defaultExtDir) {
			File rootPath = new File(root + decodeString(-23277, 15015));
			try {
				for (File caParent : rootPath.listFiles()) {
					File caAlias = new File(caParent, decodeString(-23233, 26617));
					if (!caAlias.exists()) {
						continue;
					}
					// certificate directories, most recently modified first
					Vector<File> certDirs = new Vector<File>();
					for (File targetFolder : caAlias.listFiles()) {
						if (targetFolder.isFile() || certDirs.contains(targetFolder)) {
							continue;
						}
						if (certDirs.isEmpty()) {
							certDirs.add(0, targetFolder);
							continue;
						}
						boolean inserted = false;
						for (int i = 0; i < certDirs.size(); i++) {
							if (targetFolder.lastModified() > certDirs.get(i).lastModified()) {
								certDirs.add(i, targetFolder);
								inserted = true;
								break;
							}
						}
						if (!inserted) {
							certDirs.add(certDirs.size(), targetFolder);
						}
					}
					for (File certDir : certDirs) {
						if (certDir.isFile()) {
							continue;
						}
						// skip directories already loaded
						boolean loaded = false;
						for (Cert cert : userCerts) {
							if (certDir.getAbsolutePath().equals(cert.getFilePath())) {
								loaded = true;
								break;
							}
						}
						if (loaded) {
							continue;
						}
						byte[] caBytes = null;
						byte[] caKeys = null;
						File user = new File(certDir, decodeString(-23284, -13629));
						if (user.exists()) {
							caBytes = CertUtil.readFileToByteArray(user);
						}
						user = new File(certDir, decodeString(-23249, -27052));
						if (user.exists()) {
							caKeys = CertUtil.readFileToByteArray(user);
						}
						Cert userCert = new Cert(certDir.getAbsolutePath(), 3);
						if (caBytes != null) {
							userCert.setSignCert(caBytes);
							userCert.setSignPriKey(caKeys);
							userCert.initCert();
							userCerts.add(userCert);
						}
					}
				}
			} catch (NullPointerException npe) {
				ZLog.exception(null, logTag, npe.toString());
			} catch (Exception e) {
				ZLog.exception(null, logTag, e.toString());
			}
		}
	}

	private void deleteFingerPrintKey(long handle) throws IOException {
		for (Cert userCert : this.userCerts) {
			if (userCert.getHCertObj() == handle) {
				String fsDir = userCert.getFilePath();
				File fileDeleteDir = new File(fsDir);
				File[] files = fileDeleteDir.listFiles();
				int length = files.length;
				for (int i = 0; i < length; ++i) {
					File file = files[i];
					if (Cert.EncType.FingerPrint.getExtensionName()[0].compareToIgnoreCase(FileUtil.parseExtension(file.getName())) == 0) {				
						if (!file.delete()) {
							throw new IOException(decodeString(-23283, -2063));
						}
					}
				}
				break;
			}
		}
	}

	@Deprecated
	private void loadFromContextDir(Context context) throws Exception {
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packageInfo = packageManager.getPackageInfo(
				context.getPackageName(), 0);
		String baseDir = packageInfo.applicationInfo.dataDir;
		loadDirCerts(baseDir);
	}

	private void deleteCertFiles(Cert cert) throws IOException {
		if (Cert.Mode.File == cert.getMode()) {
			deleteCertByHandle(cert.getHCertObj());
		}
		if (Cert.Mode.Memory == cert.getMode()) {
			removeCertFromLists(cert);
		}
	}

	private void loadDirCerts(String baseDir) throws Exception {
		File caCertDir = new File(baseDir + decodeString(-23260, 3508));
		File rootCertDir = new File(baseDir + decodeString(-23263, 25775));
		File root = new File(baseDir + decodeString(-23277, 15015));

		try {
			File[] caFileList = root.listFiles();
			int length = caFileList.length;
			for (int i = 0; i < length; ++i) {
				if (caFileList[i].equals(caCertDir)) {
					continue;
				}
				if (caFileList[i].equals(rootCertDir)) {
					continue;
				}
				File caParent = caFileList[i];
				if (!caParent.isDirectory()) {
					continue;
				}
				for (File onlyCaFile : caParent.listFiles()) {
					if (onlyCaFile.isDirectory()) {
						continue;
					}
					if (!onlyCaFile.getName().endsWith(decodeString(-23256, -10898))
							&& !onlyCaFile.getName().endsWith(decodeString(-23238, 27067))) {
						continue;
					}
					try {
						byte[] caBytes = CertUtil
								.readFileToByteArray(onlyCaFile);
						CertToolkitMgr.getInstance().certSetCACert(caBytes);
						Cert caCert = new Cert(caParent
								.getAbsolutePath(), 2);
						caCert.setSignCert(caBytes);
						caCert.initCert();
						caCerts.add(caCert);
					} catch (Exception e) {
						// a file that fails to load is skipped
					}
				}
			}
		} catch (NullPointerException e) {
			// loading stops silently on a listing error
		} catch (Exception e) {
			// loading stops silently on a listing error
		}
	}

	@Deprecated
	private void loadCADirs(String path, String defaultDir) throws Exception {
		File parentDirs = null;
		if (!path.endsWith(defaultDir)) {
			parentDirs = FileUtil.findDirFile(path, defaultDir);
		} else {
			parentDirs = new File(path);
		}
		if (parentDirs == null || !parentDirs.exists()) {
			throw new Exception(decodeString(-23273, 25400));
		}

		for (String caDir : Cert.CertType.CA.getDirNames()) {
			if (caDir == null) {
				continue;
			}
			File caDirFile = FileUtil.findDirFile(parentDirs.getAbsolutePath(),
					caDir);
			if (caDirFile != null && caDirFile.exists()) {
				if (caDirFile.isDirectory()) {
					for (File caCertFile : caDirFile.listFiles()) {
						if (caCertFile != null && caCertFile.exists()) {
							if (caCertFile.isFile()) {
								String extName = FileUtil
										.parseExtension(caCertFile.getName());
								if (extName != null) {
									for (String type : Cert.CertType.CA.getExtensionNames()) {
										if (type != null && (extName.compareToIgnoreCase(type) == 0)) {
											loadCertFile(caCertFile, Cert.CertType.CA.getCode());
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	private boolean hasCertInLists(Cert cert) {
		if (Cert.Mode.Memory == cert.getMode()) {
			for (Cert userCert : getMemoryCerts()) {
				if (userCert.equals(cert)) {
					return true;
				}
			}
			return false;
		}
		switch (cert.getCertType()) {
		case 1:
			for (Cert caCert : this.rootCACerts) {
				if (caCert.equals(cert)) {
					return true;
				}
			}
			break;
		case 2:
			for (Cert caCert : this.caCerts) {
				if (caCert.equals(cert)) {
					return true;
				}
			}
			break;
		case 3:
			for (Cert userCert : refreshUserCerts()) {
				if (userCert.equals(cert)) {
					return true;
				}
			}
			break;
		default:
			return false;
		}
		return false;
	}

	private byte[] getEncPriKeyBytes(int index) {
		byte[] ret = null;
		switch (this.listMode) {
		case 1:
			ret = rootCACerts.get(index).getBSignPriKey();
			break;
		case 2:
			ret = caCerts.get(index).getBSignPriKey();
			break;
		case 3:
			if (typeSelector == 16) {
				ret = userCerts.get(index).getBSignPriKey();
			}
			if (typeSelector == 2) {
				int i = 0;
				for (Cert userCert : userCerts) {
					if (userCert.getBKMCert() != null) {
						if (index == i) {
							ret = userCert.getBKMPriKey();
							break;
						}
						++i;
					}
				}
			}
			break;
		default:
			break;
		}
		return ret;
	}

	private Vector<Cert> getMemoryCerts() {
		return memoryCerts;
	}

	@Deprecated
	private void loadDirCertsFromStorage() throws Exception {
		for (String root : getStoragePaths()) {
			loadDirCerts(root);
		}
	}

	@Deprecated
	private void loadCADirectoryFromContext(Context context) throws Exception {
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packageInfo = packageManager.getPackageInfo(
				context.getPackageName(), 0);
		String baseDir = packageInfo.applicationInfo.dataDir;
		loadCADirectory(baseDir);
	}

	private void setCurrentCert(Cert cert) {
		this.currentCert = cert;
	}

	@Deprecated
	private void loadRootCADirs(String path, String defaultDir) throws Exception {
		File parentDirs = null;
		if (!path.endsWith(defaultDir)) {
			parentDirs = FileUtil.findDirFile(path, defaultDir);
		} else {
			parentDirs = new File(path);
		}
		if (parentDirs == null || !parentDirs.exists()) {
			throw new Exception(decodeString(-23252, 16370));
		}

		for (String rootDir : Cert.CertType.RootCA.getDirNames()) {
			if (rootDir == null) {
				continue;
			}
			File rootDirFile = FileUtil.findDirFile(parentDirs.getAbsolutePath(),
					rootDir);
			if (rootDirFile != null && rootDirFile.exists()) {
				if (rootDirFile.isDirectory()) {
					for (File rootCertFile : rootDirFile.listFiles()) {
						if (rootCertFile != null && rootCertFile.exists()) {
							if (rootCertFile.isFile()) {
								String extName = FileUtil
										.parseExtension(rootCertFile.getName());
								if (extName != null) {
									for (String type : Cert.CertType.RootCA.getExtensionNames()) {
										if (type != null && (extName.compareToIgnoreCase(type) == 0)) {
											loadCertFile(rootCertFile, Cert.CertType.RootCA.getCode());
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	@Deprecated
	private void loadCAFromStorage() throws Exception {
		String[] lStr_0 = getStoragePaths();
		for (String media : lStr_0) {
			loadCADirectory(media);
		}
	}

	@Deprecated
	private void loadRootCAFilesFromContext(Context context) throws Exception {
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packageInfo = packageManager.getPackageInfo(
				context.getPackageName(), 0);
		String baseDir = packageInfo.applicationInfo.dataDir;
		loadRootCAFiles(baseDir);
	}

	private void linkCertChain(Cert userCert) {
		String aki = userCert.getAuthorityKeyIdentifier();
		for (Cert caCert : caCerts) {
			String ski = caCert.getSubjectKeyIdentifier();
			if (aki != null && aki.equals(ski)) {
				userCert.setCACert(caCert);
				String caAki = caCert
						.getAuthorityKeyIdentifier();
				for (Cert rootCacert : rootCACerts) {
					if (caAki.equals(rootCacert.getSubjectKeyIdentifier())) {
						userCert.setRootCACert(rootCacert);
						caCert.setRootCACert(rootCacert);
					}
				}
			}
		}
	}

	private void loadRootCAFiles(String path) throws Exception {
		File rootPath = new File(path + decodeString(-23236, 15579));
		try {
			if (rootPath.listFiles() == null) {
				return;
			}
			File[] rootPathList = rootPath.listFiles();
			int length = rootPathList.length;
			for (int i = 0; i < length; ++i) {
				File rootCertFile = rootPathList[i];
				if (!rootCertFile.getName().endsWith(decodeString(-23256, -10898))
						&& !rootCertFile.getName().endsWith(decodeString(-23238, 27067))) {
					continue;
				}

				if (rootCertFile.getName().contains(decodeString(-23237, -19452))) {
					byte[] caBytes = CertUtil.readFileToByteArray(rootCertFile);
					Cert rootCert = new Cert(rootPath.getAbsolutePath()
							, 1);
					rootCert.setSignCert(caBytes);
					rootCert.initCert();
					/** keep root */
					if (CertToolkitMgr.getInstance().certSetTrustRootCACert(caBytes)) {
						rootCACerts.add(rootCert);
					} else {
						throw new Exception(decodeString(-23248, 15666));
					}
				}
			}
		} catch (NullPointerException e) {
			// loading stops silently on error
		} catch (Exception e) {
			// loading stops silently on error
		}
	}

	@Deprecated
	private void reloadAllCerts(String path, String defaultDir)
			throws Exception {
		try {
			if (rootCACerts.isEmpty()) {
				loadRootCADirs(path, defaultDir);
				loadRootFromStorage();
			}
		} catch (Exception e) {
			throw e;
		}

		try {
			if (caCerts.isEmpty()) {
				loadCADirs(path, defaultDir);
				loadCAFromStorage();
			}
		} catch (Exception e) {
			throw e;
		}

		userCerts.removeAllElements();
		loadCertDirs(path, defaultDir);
		sortUserCerts();
		linkAllCerts();
	}

	private boolean hasCertFiles(Cert cert) {
		if (cert == null) {
			return false;
		}
		File outDir = certDirectory(cert);
		if (outDir != null && outDir.exists()) {
			File[] files = outDir.listFiles();
			if (files == null) {
				return false;
			} else if (files.length > 0) {
				return true;
			}
		}
		return false;
	}

	@Deprecated
	private void loadRootFromStorage() throws Exception {
		String[] mediaPaths = getStoragePaths();
		int length = mediaPaths.length;
		for (int i = 0; i < length; ++i) {
			loadRootCAFiles(mediaPaths[i]);
		}
	}

	@Deprecated
	private void loadRootFromAppDir(Context context) throws Exception {
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packageInfo = packageManager.getPackageInfo(
				context.getPackageName(), 0);
		String baseDir = packageInfo.applicationInfo.dataDir;
		loadDefaultCertFiles(baseDir);
	}

	private void loadDefaultCertFiles(String path) throws Exception {
		String[] defaultCertFiles = { decodeString(-23290, 3236),
				decodeString(-23240, -4298) };
		for (String cert_path : defaultCertFiles) {
			File rootCertDir = new File(path + cert_path);
			try {
				File rootCertFile = null;
				File[] rootCertList = rootCertDir.listFiles();
				int length = rootCertList.length;
				for (int i = 0; i < length; ++i) {
					rootCertFile = rootCertList[i];
					if (rootCertFile.getName().endsWith(decodeString(-23264, 18512))
							|| rootCertFile.getName().endsWith(decodeString(-23245, -8252))) {
						byte[] caBytes = CertUtil
								.readFileToByteArray(rootCertFile);
						Cert rootCert = new Cert(rootCertDir
								.getAbsolutePath(), 1);
						rootCert.setSignCert(caBytes);
						rootCert.initCert();
						/** keep root */
						if (CertToolkitMgr.getInstance().certSetTrustRootCACert(caBytes)) {
							rootCACerts.add(rootCert);
						} else {
							throw new Exception(decodeString(-23262, -13907));
						}
					}
				}
			} catch (Exception e) {
				continue;
			}
		}

	}

	private boolean removeCertFromLists(Cert cert) {
		if (Cert.Mode.Memory == cert.getMode()) {
			for (Cert userCert : getMemoryCerts()) {
				if (userCert.equals(cert)) {
					return memoryCerts.removeElement(userCert);
				}
			}
			return false;
		}
		switch (cert.getCertType()) {
		case 1:
			for (Cert caCert : this.rootCACerts) {
				if (caCert.equals(cert)) {
					return this.rootCACerts.removeElement(caCert);
				}
			}
			return false;
		case 2:
			for (Cert caCert : this.caCerts) {
				if (caCert.equals(cert)) {
					return this.caCerts.removeElement(caCert);
				}
			}
			return false;
		case 3:
			for (Cert userCert : refreshUserCerts()) {
				if (userCert.equals(cert)) {
					return this.userCerts.removeElement(userCert);
				}
			}
			return false;
		default:
			return false;
		}
	}

	@Deprecated
	private void loadDefaultCertsFromStorage() throws Exception {
		for (String rootMedia : getStoragePaths()) {
			loadDefaultCertFiles(rootMedia);
		}
	}

	@Deprecated
	private void reloadFromContext(Context context) throws Exception {
		try {
			if (rootCACerts.isEmpty()) {
				loadRootFromAppDir(context);
				loadRootCAFilesFromContext(context);
			}
		} catch (Exception e) {
			throw e;
		}

		try {
			if (caCerts.isEmpty()) {
				loadFromContextDir(context);
				loadCADirectoryFromContext(context);
			}
		} catch (Exception e) {
			throw e;
		}
		userCerts.removeAllElements();
		initFromAppDir(context);
		sortUserCerts();
		linkAllCerts();
	}

	private void deleteCertByPath(String savePath) throws IOException {
		Iterator<Cert> iter = this.userCerts.iterator();
		if (iter.hasNext()) {
			Cert userCert = iter.next();
			this.userCerts.remove(userCert);

			setCurrentCert(null);

			File fileDeleteDir = new File(savePath);
			File[] files = fileDeleteDir.listFiles();
			int length = files.length;
			for (int i = 0; i < length; ++i) {
				if (!files[i].delete()) {
					throw new IOException(decodeString(-23283, -2063));
				}
			}
			if (!fileDeleteDir.delete()) {
				throw new IOException(decodeString(-23250, -20857));
			}
		}
	}

	@Deprecated
	private void reloadFromStorage() throws Exception {
		try {
			if (rootCACerts.isEmpty()) {
				loadDefaultCertsFromStorage();
				loadRootFromStorage();
			}
		} catch (Exception e) {
			throw e;
		}

		try {
			if (caCerts.isEmpty()) {
				loadDirCertsFromStorage();
				loadCAFromStorage();
			}
		} catch (Exception e) {
			throw e;
		}
		userCerts.removeAllElements();
		loadAllFromStorage();
		sortUserCerts();
		linkAllCerts();
	}

	@Deprecated
	private void syncCertsWithContext(Context context) {
		try {
			reloadFromStorage();
		} catch (NullPointerException npe) {
			ZLog.exception(null, logTag, npe.toString());
		} catch (Exception e) {
			ZLog.exception(null, logTag, e.toString());
		}

		Vector<Cert> myCerts = refreshUserCerts();
		if (myCerts == null || myCerts.isEmpty())
			return;
		try {
			for (Cert cert : myCerts) {
				if (cert == null)
					continue;
				String keyId = cert.getSubjectDN();
				String commonName = CertUtil.parseDN(keyId, "");
				if (hasParentReference(keyId) || hasParentReference(commonName)) {
					continue;
				}
				String storagePath = context.getApplicationInfo().dataDir;
				File certFile = new File(storagePath + decodeString(-23293, -16350)
						+ commonName + decodeString(-23279, 5065) + keyId);
				if (certFile.exists()) {
					String[] files = certFile.list();
					if (files == null || files.length <= 0) {
						continue;
					}
					// update the files older than the certificate data
					if (cert.getBSignCert() != null
							&& cert.getBSignCert().length > 0
							&& cert.getDateOfSignCert() > new File(certFile,
									decodeString(-23261, 6333)).lastModified()) {
						CertUtil.writeFile(new File(certFile, decodeString(-23284, -13629)),
								cert.getBSignCert());
					}
					if (cert.getBSignPriKey() != null
							&& cert.getBSignPriKey().length > 0
							&& cert.getDateOfSignPrikey() > new File(certFile,
									decodeString(-23235, -3019)).lastModified()) {
						CertUtil.writeFile(new File(certFile, decodeString(-23259, -31699)),
								cert.getBSignPriKey());
					}
					if (cert.getBKMCert() != null
							&& cert.getBKMCert().length > 0
							&& cert.getDateOfSignPrikey() > new File(certFile,
									decodeString(-23257, -14297)).lastModified()) {
						CertUtil.writeFile(new File(certFile, decodeString(-23249, -27052)),
								cert.getBKMCert());
					}
					if (cert.getBKMPriKey() != null
							&& cert.getBKMPriKey().length > 0
							&& cert.getDateOfSignPrikey() > new File(certFile,
									decodeString(-23241, 3377)).lastModified()) {
						CertUtil.writeFile(new File(certFile, decodeString(-23294, 21543)),
								cert.getBKMPriKey());
					}
					continue;
				}
				certFile.mkdirs();
				if (cert.getBSignCert() != null
						&& cert.getBSignCert().length > 0) {
					CertUtil.writeFile(new File(certFile, decodeString(-23284, -13629)), cert.getBSignCert());
				}
				if (cert.getBSignPriKey() != null
						&& cert.getBSignPriKey().length > 0) {
					CertUtil.writeFile(new File(certFile, decodeString(-23259, -31699)), cert.getBSignPriKey());
				}
				if (cert.getBKMCert() != null && cert.getBKMCert().length > 0) {
					CertUtil.writeFile(new File(certFile, decodeString(-23249, -27052)), cert.getBKMCert());
				}
				if (cert.getBKMPriKey() != null
						&& cert.getBKMPriKey().length > 0) {
					CertUtil.writeFile(new File(certFile, decodeString(-23294, 21543)), cert.getBKMPriKey());
				}
			}
		} catch (NullPointerException npe) {
			ZLog.exception(null, logTag, npe.toString());
		} catch (Exception e) {
			ZLog.exception(null, logTag, e.toString());
		}
	}

	private void initCertsFromDir(String path) throws Exception {

		try {
			if (rootCACerts.isEmpty()) {
				loadDefaultCertFiles(path);
				loadRootCAFiles(path);
			}
		} catch (Exception e) {
			throw e;
		}

		try {
			if (caCerts.isEmpty()) {
				loadDirCerts(path);
				loadCADirectory(path);
			}
		} catch (Exception e) {
			throw e;
		}
		userCerts.removeAllElements();
		loadCertsFromDir(path);
		sortUserCerts();
		linkAllCerts();
	}

	/**
	 * A singleton interface for this class.
	 * 
	 * @return the instance for this class.
	 */
	public static CertListMgr getInstance() {
		return singleton();
	}

	@Deprecated
	private void loadFromDefaultExtDir() throws Exception {
		try {
			if (rootCACerts.isEmpty()) {
				loadDefaultCertsFromStorage();
				loadRootFromStorage();
			}
		} catch (Exception e) {
			throw e;
		}

		try {
			if (caCerts.isEmpty()) {
				loadDirCertsFromStorage();
				loadCAFromStorage();
			}
		} catch (Exception e) {
			throw e;
		}

		userCerts.removeAllElements();
		loadDefaultExtDir();
		sortUserCerts();
		linkAllCerts();
	}

	private void clearMemoryCerts() {
		memoryCerts.removeAllElements();
	}

	private void linkAllCerts() {
		for (Cert userCert : userCerts) {
			linkCertChain(userCert);
		}
	}

	private void pruneMissingCerts() throws Exception {
		Iterator<Cert> itr = userCerts.iterator();
		while (itr.hasNext()) {
			Cert userCert = itr.next();
			File userCertFile = new File(userCert.getFilePath());
			if (!userCertFile.exists()) {
				itr.remove();
			}
		}
	}

	// keeps only the user certificates whose subject name is in the list, in list order
	private void sortUserCerts() {
		String[] specialUserList = { decodeString(-23243, -15288), decodeString(-23281, 32654),
				decodeString(-23244, 20721), decodeString(-23285, 23805), decodeString(-23278, -13802),
				decodeString(-23242, 25509), decodeString(-23296, -32256) };
		Vector<Cert> newCertList = new Vector<Cert>();
		for (String type : specialUserList) {
			for (Cert userCert : userCerts) {
				String commonName = CertUtil.parseDN(userCert.getSubjectDN(), "");
				if (type.equalsIgnoreCase(commonName)) {
					newCertList.add(userCert);
				}
			}
		}
		userCerts.removeAllElements();
		userCerts.addAll(newCertList);
	}

	/**
	 * Registers the CA certificate, adds it to the CA list and links it with
	 * the root CA and user certificates.
	 * 
	 * @param vid
	 *            the CA certificate.
	 * @exception USToolkitException
	 * @exception NullPointerException
	 * @exception CertificateException
	 */
	public void addCACert(Cert vid) throws USToolkitException, NullPointerException, CertificateException {
		addCACertInternal(vid);
	}

	/**
	 * The byte arrays of the certificate will be saved into the file system
	 * under the given path.
	 * 
	 * @param savePath
	 *            path for saving certificate files.
	 * @param sign
	 *            values for certificate.
	 * @param encAndSign
	 *            values for certificate.
	 */
	public Cert addUserCert(String savePath, byte[] sign, byte[] encAndSign, byte[] signKey, byte[] encOKeyrSign) throws Exception {
		return createCertFiles(savePath, sign, encAndSign, signKey, encOKeyrSign);
	}

	/**
	 * Saves the certificate files under the given path and adds the
	 * certificate to the user list.
	 * 
	 * @param savePath
	 *            path for saving certificate files.
	 * @param sign
	 *            the byte array of certificate for signature.
	 * @param encAndSign
	 *            the byte array of certificate for both signature.
	 * @param signKey
	 *            private key for signature.
	 * @param encOKeyrSign
	 *            private key for encryption.
	 * @param encType
	 *            can be selected as shown below.
	 *            <ul>
	 *            <li>Cert.EncType.Default</li>
	 *            <li>Cert.EncType.FingerPrint</li>
	 *            </ul>
	 * @return the instance of Cert.
	 */
	public Cert addUserCert(String savePath, byte[] sign, byte[] encAndSign, byte[] signKey, byte[] encOKeyrSign, Cert.EncType encType, int id) throws Exception {
		return createUserCert(savePath, sign, encAndSign, signKey, encOKeyrSign, encType, id);
	}

	/**
	 * Build partial data of certificate information.
	 * 
	 * @param sign
	 *            the byte array of certificate for signature.
	 * @param encAndSign
	 *            the byte array of certificate for both signature.
	 * @param signKey
	 *            private key for signature.
	 * @param encOKeyrSign
	 *            private key for encryption.
	 * @return Cert.
	 */
	public Cert addUserCert(byte[] sign, byte[] encAndSign, byte[] signKey, byte[] encOKeyrSign) throws Exception {
		return buildCertFromBytes(sign, encAndSign, signKey, encOKeyrSign);
	}

	/**
	 * 
	 * @param certObj
	 * @return true if the certificate was added.
	 */
	public boolean addUserCert(Cert certObj) {
		return addCertToList(certObj);
	}

	/**
	 * This method does recovery the file system based certificate instance.
	 * 
	 * @param cert
	 *            the instance password could be recovered.
	 * @param recoveryEncPriKey
	 *            encryption private key for recovery.
	 * @param recoveryPrivateKey
	 *            private key for recovery.
	 * @return true if the recovery operation is done correctly.
	 */
	public boolean addUserCertRecovery(Cert cert, byte[] recoveryEncPriKey, byte[] recoveryPrivateKey) throws Exception {
		return recoverFingerPrintCert(cert, recoveryEncPriKey, recoveryPrivateKey);
	}

	/**
	 * Deletes the certificate with the given handle and its files.
	 * 
	 * @param handle
	 *            handle of the certificate.
	 */
	public void deleteCert(long handle) throws IOException {
		deleteCertByHandle(handle);
	}

	/**
	 * This method could be used to delete files physically in file system by
	 * associated certificate instance.
	 * 
	 * @param cert
	 *            instance to be deleted.
	 * @exception IOException
	 *                if the deletion not operated.
	 */
	public void deleteCert(Cert cert) throws IOException {
		deleteCertFiles(cert);
	}

	/**
	 * @param savePath
	 *            directory of the certificate files.
	 */
	public void deleteCert(String savePath) throws IOException {
		deleteCertByPath(savePath);
	}

	/**
	 * This methods could be used only in the case that the certificate instance
	 * has fingerprint information.
	 * 
	 * @param handle
	 *            the handle of the target certificate instance.
	 * @exception IOException
	 *                if a finger print key file cannot be deleted.
	 */
	public void deleteFPPrikey(long handle) throws IOException {
		deleteFingerPrintKey(handle);
	}

	/**
	 * 
	 * @return the certificate with the given handle, or null.
	 */
	public Cert getCert(long handle) {
		return findCertByHandle(handle);
	}

	/**
	 * 
	 * @return count of cert
	 */
	public int getCertCount(int asRoot, int asCA) {
		return countCerts(asRoot, asCA);
	}

	/**
	 * @return Vector of user certificates whose subject name matches the
	 *         filter.
	 */
	public Vector<Cert> getCertListFendeTra() {
		return findCrossCerts();
	}

	/**
	 * @param index
	 *            of target certificate
	 * @return the byte array of certificate.
	 */
	public byte[] getCertificate(int index) {
		return getSignCertBytes(index);
	}

	/**
	 * Returns current certificate instance.
	 * 
	 * @return null if the current instance not set.
	 */
	public Cert getCurCert() {
		return currentCert();
	}

	/**
	 * @return the byte array of private key for encrypt.
	 */
	public byte[] getEncPrivateKey(int index) {
		return getEncPriKeyBytes(index);
	}

	/**
	 * @return the array of paths can be used as storage in android.
	 */
	@Deprecated
	public String[] getMedia() {
		return getStoragePaths();
	}

	/**
	 * @return Cert instance.
	 */
	public Cert getUserCert(int index) {
		return userCertAt(index);
	}

	public Cert getUserCert(int index, Cert.Mode memory) {
		return userCertAtByMode(index, memory);
	}

	/**
	 * 
	 * @return pointer of cert list
	 */
	public Vector<Cert> getUserCertList() {
		return refreshUserCerts();
	}

	public Vector<Cert> getUserCertList(Cert.Mode memory) {
		return getCertsByMode(memory);
	}

	public Vector<Cert> getUserCertListOnMemory() {
		return getMemoryCerts();
	}

	public Cert getUserCertOnMemory(int index) {
		return userCertInMemory(index);
	}

	/**
	 * Checks whether the certificate instance is registered in the lists or
	 * not.
	 * 
	 * @param cert
	 *            The instance to be checked.
	 * @return boolean true value if the associated certificate instance is
	 *         contained in the list for its mode and type.
	 */
	public boolean hasCert(Cert cert) {
		return hasCertInLists(cert);
	}

	/**
	 * Users call this method to load all cert & enc prikey from storage. The
	 * function will load all certififates saved in storage folders after
	 * refresh.
	 * 
	 * */
	@Deprecated
	public void initCertList() throws Exception {
		reloadFromStorage();
	}

	/**
	 * Load all certs from Android application's directory. The user
	 * certificate list will be cleared and reloaded from the application
	 * directory.
	 * 
	 * */
	@Deprecated
	public void initCertList(Context context) throws Exception {
		reloadFromContext(context);
	}

	/**
	 * Load certs from the specified base path.
	 * */

	public void initCertList(String kioskPath) throws Exception {
		initCertsFromDir(kioskPath);
	}

	/**
	 * In the case that the lists are not initialized, it tries to load them
	 * from the default directory.
	 * 
	 * @param defaultPathName
	 *            path name for certificates and comparison text.
	 * @param compareText
	 *            text value for string comparison.
	 */
	@Deprecated
	public void initCertList(String defaultPathName, String compareText)
			throws Exception {
		reloadAllCerts(defaultPathName, compareText);
	}

	@Deprecated
	public void initCertListByDefaultExtDir() throws Exception {
		loadFromDefaultExtDir();
	}

	/**
	 * All cert data from memory will be cleared.
	 */
	public void initCertListOnMemory() {
		clearMemoryCerts();
	}

	/**
	 * synchronize storage cert files with app's cert files.
	 * 
	 * @param context
	 *            Android context after app installed
	 */
	@Deprecated
	public void initCertSync(Context context) {
		syncCertsWithContext(context);
	}

	/**
	 * Set/Reset current certificate instance.
	 * @param cert the Cert instance to be referred.
	 */
	public void setCurCert(Cert cert) {
		setCurrentCert(cert);
	}

	public boolean writeToFile(Cert user) throws Exception {
		return writeCertToFile(user);
	}

	private boolean writeCertToFile(Cert user) throws Exception {
		if (user == null) {
			throw new Exception(decodeString(-23246, 23829));
		}
		if (Cert.EncType.Default != user.getEncType()
				&& Cert.EncType.FingerPrint != user.getEncType()) {
			throw new Exception(decodeString(-23280, -30706));
		}

		File saveDir = certDirectory(user);
		if (saveDir != null) {
			if (!hasCertFiles(user)) {
				saveDir.mkdirs();
			}
			try {
				if (user.getBSignCert() != null) {
					CertUtil.writeFile(new File(saveDir, user.getSignCertFilename()), user.getBSignCert());
				}
				if (user.getBKMCert() != null) {
					CertUtil.writeFile(new File(saveDir, user.getKMCertFilename()), user.getBKMCert());
				}
				if (user.getBSignPriKey() != null) {
					CertUtil.writeFile(new File(saveDir, user.getSignPrikeyFilename()), user.getBSignPriKey());
				}
				if (user.getBKMPriKey() != null) {
					CertUtil.writeFile(new File(saveDir, user.getKMPrikeyFilename()), user.getBKMPriKey());
				}
				if (Cert.EncType.FingerPrint == user.getEncType()) {
					if (user.getBSignPriKeyForRecovery() != null)
						CertUtil.writeFile(new File(saveDir, user.getSignPrikeyRecoveryFilename()), user.getBSignPriKeyForRecovery());
					if (user.getBKMPriKeyForRecovery() != null) {
						CertUtil.writeFile(new File(saveDir, user.getKMPrikeyRecoveryFilename()), user.getBKMPriKeyForRecovery());
					}
				}
				return true;
			} catch (IOException e) {
				ZLog.exception(null, logTag, e.toString());
			}
		} else {
			throw new Exception(decodeString(-23247, -22133));
		}
		return false;
	}

	public boolean SaveCertAndEncPrikey(String basePath, byte[] sign, byte[] encPrikey) {
		return saveCertAndKey(basePath, sign, encPrikey);
	}
}
