// Stand-in for hkcardlib.CardJniInterface (the native transit-card library behind the HCE service, not on any
// public registry). The native library and its card keys are not rebuilt: there is no card data, every APDU is
// answered with status word 6985 (conditions of use not satisfied), no server address or session is known,
// and the LEA cipher of the library is not available (null).
package hkcardlib;

public class CardJniInterface {
    private static final byte[] SW_CONDITIONS_NOT_SATISFIED = {(byte) 0x69, (byte) 0x85};

    public boolean isExistJniInfo() {
        return false;
    }

    public boolean InitCardInfo(String keys, String uniteData, String a, String b, int c, boolean d, int e, long f) {
        return false;
    }

    public void InitKeys(String keys, int code) {
    }

    public int getKeyCount(String keyBlock, int code) {
        return 0;
    }

    public boolean isKeyConsumedAll() {
        return true;
    }

    public void InitTransactionInfo(boolean restore) {
    }

    public byte[] ProcAPDU(byte[] command, long time) {
        return SW_CONDITIONS_NOT_SATISFIED.clone();
    }

    public String ProcGetResult() {
        return null;
    }

    public String ProcGetResultPart() {
        return null;
    }

    public void ProcComplete() {
    }

    public String GetAPDUCmdSeq() {
        return null;
    }

    public String GetMPDA() {
        return null;
    }

    public void RestorePurseData() {
    }

    public void RestoreTransData() {
    }

    public String BasURL(int type, int code) {
        return null;
    }

    public String raonHttpSID() {
        return null;
    }

    public String raonHttpServerCert() {
        return null;
    }

    public String EncryptionLEA(String data, String key) {
        return null;
    }

    public String DecryptionLEA(String data, String key) {
        return null;
    }
}
