/*
 * Prepares the native toolkit: each init variant loads its native libraries, rejects a null or
 * empty workDir, and hands the directory to native code, which answers with an error text. Every
 * variant holds the class lock, so concurrent initialisations run one at a time.
 */
package com.soltato.dstoolkit;

import com.soltato.dstoolkit.exception.DSToolkitException;

public class DSToolkit {
	public static final void init(String workDir) throws DSToolkitException {
		synchronized (DSToolkit.class) {
			// Libraries load before the workDir check, so they stay loaded even when the check
			// throws.
			System.loadLibrary("DSToolkitV30Jni");
			if (workDir == null || workDir.length() == 0) {
				throw new DSToolkitException( "The workDir is empty. You must input a value for it.");
			} else {
				String msgBuf = _setWorkDir(workDir, null);
				
				// An empty string from native code means success; any other text becomes the
				// exception message.
				if (msgBuf.length() > 0) {
					throw new DSToolkitException(msgBuf);
				}
			}
			
		}
	}

	public static final void init_c_jni(String workDir) throws DSToolkitException {
		synchronized (DSToolkit.class) {
			System.loadLibrary("DSToolkitV30_c");
			System.loadLibrary("DSToolkitV30Jni");
			if (workDir == null || workDir.length() == 0) {
				throw new DSToolkitException( "The workDir is empty. You must input a value for it.");
			} else {
				String msgBuf = _setWorkDir(workDir, null);
				
				if (msgBuf.length() > 0) {
					throw new DSToolkitException(msgBuf);
				}
			}
			
		}
	}

	
	public static final void init(String workDir, String libPath) throws DSToolkitException {
		synchronized (DSToolkit.class) {
			System.loadLibrary("MagicCrypto");
			System.loadLibrary("DSToolkitV30Jni");
			if (workDir == null || workDir.length() == 0) {
				throw new DSToolkitException( "The workDir is empty. You must input a value for it.");
			} else {
				// Only this variant passes a library path; the other two pass null.
				String msgBuf = _setWorkDir(workDir, libPath);
				if (msgBuf.length() > 0) {
					throw new DSToolkitException(msgBuf);
				}
			}
		}
	}

    public static String getVersion() {
        return "V1.2.6.4";
    }
	
    private static native String _setWorkDir(String workDir,  String libPath);
}
