/*
 * Java front end to native certificate export and import routines, backed by two JNI libraries.
 * init stores a native handle that every later native call receives, and finish hands it to
 * Jfinish. Wrappers convert String arguments to bytes and byte results back to String with the
 * platform default charset. After reaching native code, every wrapper except init and finish calls
 * setError, so the getters expose the codes held in magicMRSErrorCode.
 */
package com.soltato.magicmrs;

public class MagicMRSv2
{
    /**
     * Stays 0 until init stores the value from Jinit, so calls made before init pass 0 to native
     * code.
     */
    private long handle = 0;
    private int returnCode;
    private int dsReturnCode;
    private int serverReturnCode;
    private String serverErrorMessage;
    /**
     * setError copies this object's four values into the fields above, so the getters report the
     * state after the last wrapper call.
     */
    public MagicMRSErrorCode magicMRSErrorCode = new MagicMRSErrorCode();


    /**
     * Runs once when the class is initialised, before any native method can be called.
     */
    static
    {
        System.loadLibrary("DSToolkitV30Jni");
        System.loadLibrary("MagicMRSv2");
    }

    public MagicMRSv2()
    {
        returnCode = 0;
        dsReturnCode = 0;
        serverReturnCode = 0;
        serverErrorMessage = null;
        return;
    }

    /**
     * Snapshot, not a live view: later changes to magicMRSErrorCode stay invisible until the next
     * call.
     */
    public void setError() {
        returnCode = magicMRSErrorCode.getnRv();
        dsReturnCode = magicMRSErrorCode.getnDSRv();
        serverReturnCode = magicMRSErrorCode.getnServerRv();
        serverErrorMessage = magicMRSErrorCode.getserverErrorMsg();
        return;
    }
    public void init()
    {
        handle = Jinit();

        return;
    }

    public void finish()
    {
        Jfinish(handle);

        return;
    }

    /**
     * The pin array is zeroed after the native call, so the caller's array cannot be reused and
     * must be non-null.
     */
    public int setExportCert(final MRSCertificate mrsCertificate, byte[] pin)
    {
        int result;

        result = JsetExportCert(handle, mrsCertificate, pin);

        // Wipe the pin from memory
        int i = 0;
        for (i=0;i<pin.length;i++) {
            pin[i] = 0;
        }

        setError();

        return result;
    }

    /**
     * When siteDomain is null or empty, no native call is made and null is returned; the error
     * fields then keep their previous values. osType must be non-null otherwise.
     */
    public String makeInitExportCert(String siteDomain, String osType)
    {
        byte[] result = null;
        if((siteDomain != null) && (!siteDomain.equals(""))) {

            result = JmakeInitExportCert(handle, siteDomain.getBytes(), osType.getBytes());
            setError();
            if (result != null) {
                return new String(result);
            }
        }
        return null;
    }

    /**
     * Returns the native result directly, which may be null; empty input skips native code and
     * setError.
     */
    public MRSDisplayInfo parseInitExportCert(String input)
    {
        if((input != null) && (!input.equals(""))) {
            MRSDisplayInfo mrsDisplayInfo = JparseInitExportCert(handle, input.getBytes());
            setError();
            return mrsDisplayInfo;
        }
        return null;
    }

    public String makeFinishExportCert()
    {
        byte[] result = JmakeFinishExportCert(handle);
        setError();
        if (result != null) {
            return new String(result);
        }
        return null;
    }

    /**
     * Unlike the other parse methods, there is no empty-input guard, so input must be non-null.
     */
    public int parseFinishExportCert(String input)
    {
        int result = JparseFinishExportCert(handle, input.getBytes());
        setError();
        return result;
    }

    /**
     * osType must be non-null; a null native result maps to null.
     */
    public String makeInitImportCert(String osType)
    {
        byte[] result = JmakeInitImportCert(handle, osType.getBytes());
        setError();
        if (result != null) {
            return new String(result);
        }
        return null;
    }


    public MRSDisplayInfo parseInitImportCert(String input)
    {
        MRSDisplayInfo mrsDisplayInfo = null;
        if((input != null) && (!input.equals(""))) {

            " parseInitImportCert inData : ".concat(String.valueOf(input));
            mrsDisplayInfo = JparseInitImportCert(handle, input.getBytes());
            " parseInitImportCert outData : ".concat(String.valueOf(mrsDisplayInfo));

            setError();
            return mrsDisplayInfo;

        }
        return null;
    }

    /**
     * The boolean is passed to native code as 1 or 0; a null or empty otp returns null without any
     * native call.
     */
    public String makeFinishImportCert(boolean flag, String otp)
    {
        int flagInt;
        if(flag) {
            flagInt = 1;
        }
        else {
            flagInt = 0;
        }
        byte[] result;

        if((otp != null) && (!otp.equals(""))) {
            result = JmakeFinishImportCert(handle, flagInt, otp.getBytes());
            setError();
            if (result != null) {
                return new String(result);
            }
        }
        return null;
    }

    public MRSCertificate parseFinishImportCert(String input)
    {
        if((input != null) && (!input.equals(""))) {
            MRSCertificate result = JparseFinishImportCert(handle, input.getBytes());
            setError();
            return result;
        }

        return null;
    }

    /**
     * These getters return values captured by the last setError call.
     */
    public int getnRv()
    {
        return returnCode;
    }

    public int getnDSRv()
    {
        return dsReturnCode;
    }

    public int getnServerRv()
    {
        return serverReturnCode;
    }

    public String getServerErrorMsg()
    {
        return serverErrorMessage;
    }

    private native long Jinit();

    private native void Jfinish(long handle);

    private native int JsetExportCert(long handle, final MRSCertificate mrsCertificate, byte[] pin);

    private native byte[] JmakeInitExportCert(long handle, byte[] siteDomain, byte[] osType);

    private native MRSDisplayInfo JparseInitExportCert(long handle, byte[] input);

    private native byte[] JmakeFinishExportCert(long handle);

    private native int JparseFinishExportCert(long handle, byte[] input);

    private native byte[] JmakeInitImportCert(long handle, byte[] osType);

    private native MRSDisplayInfo JparseInitImportCert(long handle, byte[] input);

    private native byte[] JmakeFinishImportCert(long handle, int flagInt, byte[] otp);

    private native MRSCertificate JparseFinishImportCert(long handle, byte[] input);
}
