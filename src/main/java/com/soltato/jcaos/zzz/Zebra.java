/*
 * Checks that the library may run on this machine by reading a license, decoding it from Base64
 * when needed, and parsing it as a DER sequence of fields. It then checks the version, software
 * name and expiry, and checks that the license is bound to this system's IPv4 addresses, MAC
 * addresses, host ID or request domain. Last, it verifies an RSA signature over the concatenated
 * field bytes. verifyLicenseReport drives the flow and caches success in licenseStatus,
 * parseLicense performs every check and throws SecurityException on the first failure, and
 * collectSystemInfo gathers machine facts once into static lists that later checks reuse. While
 * tamperCounter is non-zero, the loops stop after one pass, which changes their results.
 */
package com.soltato.jcaos.zzz;

import com.soltato.jcaos.Environment;
import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.LogCallback;
import com.soltato.jcaos.DebugLog2;
import com.soltato.jcaos.util.FileUtil;
import com.soltato.jcaos.util.encoders.Base64;
import com.soltato.jcaos.util.encoders.Hex;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.RSAPublicKeySpec;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;

@SuppressWarnings({"rawtypes","unchecked"})
public class Zebra {

    static final int LEVEL_INFO = 0x1;
    static final int LEVEL_WARN = 0x2;
    static final int LEVEL_DEBUG = 0x4;

    // Can be set before the first verification; when it or licenseFileName is empty,
    // verifyLicenseReport derives both from Environment.getLicensePath, and parseLicense reads the
    // license at licenseDir + licenseFileName.
    static String licenseDir;
    static String licenseFileName;
    static String osName = "";
    // IPv4 addresses in dotted text; they stay null until collectSystemInfo runs, and parseLicense
    // uses that null to decide whether system facts still need collecting.
    static ArrayList ipAddresses;
    // Either dash-separated hex strings from getMacAddress or raw 17-character matches copied from
    // ipconfig/ifconfig output.
    static ArrayList macAddresses;
    static String hostId = "";
    // Comes from Environment; a null value fails verification only when the license carries a
    // domain field.
    static String domainName = "";
    // 0 means not yet checked, 1 means the last plain check failed, 2 means verified (later calls
    // return at once), and 4 means the marker file was found at the start of this call.
    static int licenseStatus = 0;
    // Raw octets of the optional tag [6] license field; null until a license containing that field
    // has been parsed.
    static byte[] userCount;
    // Refreshed from DebugLog2 at the start of every verifyLicenseReport call and read by
    // parseLicense for its debug output.
    private static boolean verbose;
    // non-zero once tampering has been detected; every method works on a snapshot taken on entry
    public static int tamperCounter;

    // Shifts each value into the next 8 bits, so [192,168,1,10] packs to 0xC0A8010A = 3232235786;
    // the numeric order of the results matches address order, which the IP range check relies on.
    private static long packAddress(int[] values){
        int tamper = tamperCounter;
        long res = 0;
        int i;
        for(i=0;i < values.length;i++){
            res = (res << 8) | values[i];
            if (0 != tamper){
                break;
            }
        }
        return res;
    }

    // Same as verifyLicenseReport(false): on success it returns "" (or the report while debug
    // logging is on), and on failure it always ends in a SecurityException.
    public static String verifyLicense() throws UnsupportedEncodingException, SecurityException, IOException{
        return verifyLicenseReport(false);
    }

    // Calls getHardwareAddress through reflection so this class still loads on runtimes without
    // it; the resulting NoSuchMethodException is what makes collectSystemInfo fall back to command
    // output. A null address, as loopback interfaces give, yields "".
    public static String getMacAddress(Object iface) throws SocketException, NoSuchMethodException, InvocationTargetException, IllegalAccessException{
        int tamper = tamperCounter;
        String val = "";
        byte[] macaddr = (byte[])iface.getClass().getMethod("getHardwareAddress").invoke(iface, new Object[0]);
        if(macaddr != null){
            int i;
            for(i=0;i< macaddr.length; i++){
                // toHexString gives "a" for 0x0A, padded here to "0a", and gives "ffffffff" for
                // byte -1, trimmed below to "ff"; so bytes 0x00,0x1A,0xFF format as "00-1a-ff".
                String istr = Integer.toHexString(macaddr[i]);
                if(istr.length()<2){
                    istr = "0" + istr;
                }else if(istr.length()>2){
                    // negative bytes are sign-extended by toHexString
                    if(istr.startsWith("ffffff")){
                        istr = istr.substring(6);
                    }
                }
                if(i<macaddr.length-1){
                    val += istr +"-";
                }else{
                    val += istr;
                }
                if (0 != tamper){
                    break;
                }
            }
        }
        return val;
    }

    // Drops the dashes and lowercases, turning "00-1A-2B-3C-4D-5E" into "001a2b3c4d5e", the form
    // in which license MAC entries are compared.
    private static String normalizeMac(String target){
        int tamper = tamperCounter;
        String[] macels = target.split("-");
        String val = "";
        int i;
        for(i=0;i<macels.length;i++){
            val += macels[i].toLowerCase();
            if (0 != tamper){
                break;
            }
        }
        return val;
    }

    // With showDetail true, a failure returns the report text instead of throwing, unless debug
    // logging is on; with it false, any failure throws SecurityException.
    public static String verifyLicenseReport(boolean showDetail) throws UnsupportedEncodingException, SecurityException, IOException{
        // The assignment inside the condition refreshes verbose for this call and for the
        // parseLicense call below.
        if ((verbose = DebugLog2.isEnabled())){
            DebugLog2.enter("[VerifyLicense]", "veiryLicense");
        }

        if(verbose){
            // Logs the file-system location the library classes were loaded from, which helps tell
            // which copy is running.
            String codeBase = LogCallback.class.getProtectionDomain().getCodeSource().getLocation().getPath();
            DebugLog2.log(DebugLog2.DEBUG, "[VerifyLicense]", "verifyLicense", "", "path of jcaos : " + codeBase);
        }

        String licensePath;
        // An explicitly set licenseDir means the Environment path is never consulted.
        if(licenseDir != null && licenseDir.length() != 0){
            licensePath = "";
        }else{
            licensePath = Environment.getLicensePath();
        }
        // Directory and name are split at the last '/', so "/a/b/x.lic" gives licenseDir "/a/b/"
        // and licenseFileName "x.lic"; once both are set they are kept for later calls.
        if(licenseDir == null || licenseDir.length() < 1 || licenseFileName == null || licenseFileName.length() < 1){
            if(licensePath.endsWith("")){
                licenseDir = licensePath.substring(0,licensePath.lastIndexOf("/") + 1);
                licenseFileName = licensePath.substring(licensePath.lastIndexOf("/")+1);
            }else{
                licenseDir = licensePath;
                licenseFileName = "jcaos.lic";
                if(0 != tamperCounter){
                    licenseDir = licensePath.substring(0, licensePath.lastIndexOf("/") + 1);
                    licenseFileName = licensePath.substring(licensePath.lastIndexOf("/") + 1);
                }
            }
        }

        if (verbose) {
            String fileName = licenseDir + licenseFileName;
            DebugLog2.log(DebugLog2.DEBUG, "[VerifyLicense]", "verifyLicense", "", "" + fileName);
        }

        // If the marker file exists, status 4 forces a full re-check even after an earlier
        // success, and the file is deleted and rewritten after the check.
        byte[] suffix = new byte[0];
        File logFile = new File(licenseDir + new String(suffix));
        if (logFile.exists())
            licenseStatus = 4;
        // A previous success returns at once without reading the license again, so a changed
        // license file is not seen while the status stays 2.
        if(licenseStatus == 2){
            if(verbose){
                DebugLog2.log(DebugLog2.DEBUG, "[VerifyLicense]", "verifyLicense", "", licenseDir + licenseFileName + " is valid." );
                DebugLog2.exit("[VerifyLicense]", "verifyLicense");
            }
            return "";
        }else{
            StringBuffer buffer = new StringBuffer();
            try{
                // parseLicense appends license and system details to buffer and throws on any
                // failed check, so the lines after it run only when every check passed.
                parseLicense(buffer);
                if (licenseStatus == 4) {
                    // On success the marker file is replaced by an empty one.
                    logFile.delete();
                    suffix = new byte[0];
                    FileUtil.write(licenseDir + new String(suffix), suffix);
                }
                // Set after the marker handling so that the next call takes the cached early
                // return.
                licenseStatus = 2;
                if(verbose){
                    DebugLog2.log(DebugLog2.INFO, "[VerifyLicense]", "verifyLicense", "", "success ! ");
                    DebugLog2.exit("[VerifyLicense]", "verifyLicense");
                }

                if(showDetail || verbose){
                    buffer.append("");
                    buffer.append("The license is valid for this system.\n");
                    if (verbose) {
                        DebugLog2.log(DebugLog2.INFO, "[VerifyLicense]", "verifyLicense", "", buffer.toString());
                    }

                    return buffer.toString();
                }

                return "";
            }catch(Exception e){
                // In marker mode the error text is written into the recreated marker file before
                // the normal failure handling.
                if (licenseStatus == 4) {
                    logFile.delete();
                    String fileName = licenseDir + new String(suffix);
                    buffer.append("");
                    buffer.append("ERR>> " + e);
                    FileUtil.write(fileName, buffer.toString().getBytes());
                }
                // In these detail or debug paths licenseStatus is left unchanged rather than set
                // to 1.
                if (showDetail || verbose) {
                    String ret = "";
                    buffer.append("");
                    buffer.append("The license is not valid for this system.\n");
                    buffer.append("ERR>> " + e);
                    // showDetail alone returns the report as a string; with debug logging on, the
                    // SecurityException below wins even when showDetail is set.
                    if (showDetail) {
                        ret = buffer.toString();
                        e.printStackTrace();
                    }
                    if (verbose) {
                        DebugLog2.log(DebugLog2.ERROR, "[VerifyLicense]", "verifyLicense", "", buffer.toString());
                        throw new SecurityException(e);
                    }
                    return ret;
                }else {
                    // Only this plain path records the failure status.
                    licenseStatus = 1;
                    if(verbose){
                        DebugLog2.log(DebugLog2.ERROR, "[VerifyLicense]", "verifyLicense", "", e.getMessage());
                    }
                    throw new SecurityException(e);
                }
            }
        }
    }
    // Parses and checks the license in field order while writing each signed field into bos, then
    // matches the license's bindings against this system and finally verifies the signature; info
    // receives a readable report along the way. It throws SecurityException on the first failed
    // check.
    static void parseLicense(StringBuffer info) throws SocketException, UnknownHostException, InvocationTargetException, NoSuchMethodException, IllegalAccessException, UnknownHostException, InterruptedException, IOException{
        int tamper = tamperCounter;
        int i,j;
        int length;
        int failOffset = 0;
        ASN1Sequence asn1Seq = null;
        String fileName = licenseDir + licenseFileName;
        byte[] data=null;
        // matched index of IP, MAC address and host id
        int[] fails = new int[3];
        // -1 in a slot means no license entry matched that system property.
        for(i=0;i<fails.length;i++){
            fails[i] = -1;
            if(0 != tamper){
                ASN1Encodable.c = !ASN1Encodable.c;
                break;
            }
        }

        // Used only to choose the error message when no domain is available.
        boolean isAndroid = System.getProperty("java.vm.name").equals("Dalvik");

        // Embedded Base64 license data from Environment takes precedence over the file, and
        // fileName becomes a label used in messages.
        String licenseData = Environment.getLicense();
        if(licenseData != null && licenseData.length() > 1){
            data = Base64.decode(Environment.getLicense());
            fileName = "license data";
        }else{
            try{
                data = FileUtil.read(fileName);
            }catch(Exception e){
                if(verbose)
                    DebugLog2.log(DebugLog2.ERROR, "[VerifyLicense]", "verifyLicense", "", "Read license file(" + fileName + ") is failed.");
                // Any read error is turned into a SecurityException naming the file.
                throw new SecurityException("Reading license file(" + fileName + ") is failed.");
            }
        }

        // Base64 encoded license: decode its first line
        if(data[0] == 0x4d){
            // Counts the bytes before the first LF or CR, so only the first line is Base64-decoded
            // and any following lines are ignored.
            for(i=0, length = 0; i<data.length; i++){
                byte current = data[i];
                if(current == 0x0a || (current == 0x0d && 0 == tamper))
                    break;
                length++;
                if(0 != tamper)
                    break;
            }

            byte[] newData = new byte[length];
            System.arraycopy(data, 0, newData, 0, length);
            data = Base64.decode(newData);
        }

        info.append("<<License information>>\n");

        try{
            // Data that is not DER fails here with "Wrong format"; a top-level element that is not
            // a sequence raises ClassCastException, which the caller treats as an invalid license.
            ASN1InputStream stream = new ASN1InputStream(data);

            asn1Seq = (ASN1Sequence)stream.readObject();
        }catch(IOException e){
            throw new SecurityException("Wrong format. (" + fileName + ")");
        }

        // Elements 0–7 are fixed (version, software, company, serial, host IDs, IPs, expiry,
        // signature); count is how many optional elements follow, so 11 elements leave 3.
        int seqLen = asn1Seq.size();
        int count = seqLen - 8;
        ASN1OctetString asn1TagString=null;
        DEREncodable asn1Obj=null;

        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        // The version must be exactly one octet holding a digit, and it must be 3 or 6; only
        // version 6 reads the domain field.
        asn1TagString = (ASN1OctetString)DEROctetString.getInstance(asn1Seq.getObjectAt(0));
        if(asn1TagString == null || asn1TagString.getOctets().length != 1)
            throw new SecurityException("Invalid version. (" + fileName + ")");

        int version = Integer.parseInt(new String(asn1TagString.getOctets()));
        info.append("version = " + version + "\n");

        if(version != 3 && version != 6)
            throw new SecurityException("Not supported version. (" + fileName + ")");

        // bos collects the signed bytes in field order; any change to which fields are written, or
        // to their order, changes the bytes the signature is checked against.
        bos.write(asn1TagString.getOctets());

        asn1TagString = (ASN1OctetString)DEROctetString.getInstance(asn1Seq.getObjectAt(1));

        info.append("Software = " + new String(asn1TagString.getOctets()) + "\n");
        // Element 1 must equal the expected software name exactly.
        if(!new String(asn1TagString.getOctets()).equals("JCAOS"))
            throw new SecurityException("Not for JCAOS. (" + fileName + ")");
        bos.write(asn1TagString.getOctets());

        asn1TagString = (ASN1OctetString)DEROctetString.getInstance(asn1Seq.getObjectAt(2));
        info.append("Company = " + new String(asn1TagString.getOctets()) + "\n");
        bos.write(asn1TagString.getOctets());

        asn1TagString = (ASN1OctetString)DEROctetString.getInstance(asn1Seq.getObjectAt(3));
        info.append("SerialNumber = " + new String(asn1TagString.getOctets()) + "\n");
        bos.write(asn1TagString.getOctets());

        String[] hostIdList;
        int licenseType = 0;
        // A sequence here makes a multi-entry license (type 1), in which every non-empty host ID
        // is signed; a single string is signed only when non-empty.
        asn1Obj = asn1Seq.getObjectAt(4);

        if(!(asn1Obj instanceof ASN1OctetString)){
            licenseType = 1;
            ASN1Sequence innerSeq = (ASN1Sequence)DERSequence.getInstance(asn1Obj);
            hostIdList = new String[innerSeq.size()];
            for(i=0;i < innerSeq.size(); i++){
                hostIdList[i] = new String(DEROctetString.getInstance(innerSeq.getObjectAt(i)).getOctets());
                if(hostIdList[i].length() > 0)
                    bos.write(hostIdList[i].getBytes());
                info.append(
                        ((i == 0) ? "HostID = ": "")+
                        hostIdList[i]+
                        ((i == innerSeq.size() -1) ? "\n" : ", ")
                );
                if(0 != tamper){
                    break;
                }
            }
        } else {
            hostIdList = new String[1];
            asn1TagString = (ASN1OctetString)DEROctetString.getInstance(asn1Obj);
            hostIdList[0] = new String(asn1TagString.getOctets());
            if (hostIdList[0].length() > 0) {
                info.append("HostID = " + hostIdList[0] + "\n");
                bos.write(hostIdList[0].getBytes());
            }
        }

        String[] ipAddressList;
        // A sequence must hold as many entries as the host ID list, so index i of every list
        // describes one machine; a single string containing '~' marks an IP range license (type
        // 2).
        asn1Obj = asn1Seq.getObjectAt(5);

        if(!(asn1Obj instanceof ASN1OctetString)){
            if(licenseType < 1)
                licenseType = 1;
            ASN1Sequence innerSeq = (ASN1Sequence)DERSequence.getInstance(asn1Obj);
            if(hostIdList.length != innerSeq.size()){
                throw new SecurityException("Invalid format license.(The count of HostID and IP are not same.)");
            }
            ipAddressList = new String[innerSeq.size()];
            for(i=0;i<innerSeq.size();i++){
                ipAddressList[i] = new String(DEROctetString.getInstance(innerSeq.getObjectAt(i)).getOctets());
                info.append(
                        ((i == 0) ? "" : "")+
                        ipAddressList[i]+
                        ((i== innerSeq.size() -1) ? "\n" : ", ")
                );
                bos.write(ipAddressList[i].getBytes());
                if (0 != tamper){
                    break;
                }
            }
        }else{
            ipAddressList = new String[1];
            asn1TagString = (ASN1OctetString)DEROctetString.getInstance(asn1Obj);
            ipAddressList[0] = new String(asn1TagString.getOctets());
            // "start~end" is an IP range license
            if(ipAddressList[0].indexOf("~") != -1){
                licenseType = 2;
            }
            if(ipAddressList[0].length() > 0){
                info.append("" + ipAddressList[0] + "\n");
                bos.write(ipAddressList[0].getBytes());
            }
        }

        asn1TagString = (ASN1OctetString)DEROctetString.getInstance(asn1Seq.getObjectAt(6));
        // The expiry is always written to bos, even when empty; an empty expiry means no date
        // limit.
        String expireDate = new String(asn1TagString.getOctets());
        if(expireDate.length() > 0){
            info.append("Validity = " + expireDate + "\n");
        }
        bos.write(asn1TagString.getOctets());

        Date today;
        Date after;

        // The date is read by fixed positions as YYYY-MM-DD, the month is reduced by 1 because
        // Calendar months start at 0, and the license stays valid through 23:59:59 local time on
        // that day.
        if(expireDate.length() != 0){
            today = Calendar.getInstance().getTime();
            int nYear = new Integer(expireDate.substring(0, 4));
            int nMonth = new Integer(expireDate.substring(5, 7));
            int nDay = new Integer(expireDate.substring(8, 10));
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, nYear);
            cal.set(Calendar.MONTH, nMonth -1);
            cal.set(Calendar.DAY_OF_MONTH, nDay);
            cal.set(Calendar.HOUR_OF_DAY, 23);
            cal.set(Calendar.MINUTE, 59);
            cal.set(Calendar.SECOND, 59);
            after = cal.getTime();
            if(today.after(after)){
                throw new SecurityException(fileName + " is expired. (today = " + today + ", expired = " + after + ")");
            }
        }

        // Normally element 7 is the hex-encoded signature; if a bit string sits there and optional
        // elements exist, the signature moves to 8 and the optional fields start at 9, so 12
        // elements give count 3 at indexes 9–11.
        asn1Obj = asn1Seq.getObjectAt(7);

        if(count > 0){
            if((asn1Obj instanceof DERBitString)){
                asn1Obj = asn1Seq.getObjectAt(8);
                failOffset = 9;
                count = seqLen - 9;
            }else{
                failOffset = 8;
            }
        }else{
            failOffset = 8;
        }

        // data is reused from here on to hold the decoded signature bytes checked at the end.
        data = Hex.decode(DEROctetString.getInstance(asn1Obj).getOctets());

        DERTaggedObject taggedObj;
        ASN1Sequence macSeq;

        // Tags [0] and [1] are skipped without being read or signed; the optional fields must
        // appear in tag order 0, 1, 2, 3, 6, and an untagged element here raises
        // ClassCastException.
        if(count > 0 && ((DERTaggedObject) asn1Seq.getObjectAt(failOffset)).getTagNo() == 0) {
            failOffset++;
            count--;
        }

        if(count > 0 && ((DERTaggedObject) asn1Seq.getObjectAt(failOffset)).getTagNo() == 1) {
            failOffset++;
            count--;
        }

        String[] macAddressList;
        // Tag [2] explicitly wraps a sequence of MAC strings, one for each IP entry, each given as
        // plain hex with no separators and compared after lowercasing.
        if(count > 0 && ((DERTaggedObject) asn1Seq.getObjectAt(failOffset)).getTagNo() == 2) {
            int length1 = failOffset + 1;
            failOffset = length1;
            taggedObj = (DERTaggedObject) asn1Seq.getObjectAt(length1 - 1);
            macSeq = DERSequence.getInstance(taggedObj, true);
            if(ipAddressList.length != macSeq.size()){
                throw new SecurityException("Invalid format license.(The count of IP and MACAddress are not same.)");
            }
            macAddressList = new String[macSeq.size()];
            for(i =0;i<macSeq.size();i++){
                macAddressList[i] = new String(DEROctetString.getInstance(macSeq.getObjectAt(i)).getOctets());
                info.append(
                        ((i == 0) ? "MACAddress = " : "")+
                                macAddressList[i]+
                                ((i== macSeq.size() -1) ? "\n" : ", ")
                );
                bos.write(macAddressList[i].getBytes());
                if (0 != tamper){
                    break;
                }
            }
            count--;
        }else{
            // Without tag [2], a single empty entry means no MAC binding.
            macAddressList = new String[]{""};
        }

        String licenseDomain = null;
        // Tag [3] is read and signed as a domain list only in version 6; for other versions it is
        // stepped over.
        if(count > 0 && ((DERTaggedObject) asn1Seq.getObjectAt(failOffset)).getTagNo() == 3) {
            if(version == 6){
                asn1TagString = (ASN1OctetString)DEROctetString.getInstance(asn1Seq.getObjectAt(failOffset));
                licenseDomain = new String(asn1TagString.getOctets());
                info.append("domainName = " + licenseDomain + "\n");
                bos.write(asn1TagString.getOctets());
                failOffset++;
            }else{
                failOffset++;
            }
            count--;
        }

        // Tag [6] is the last field read, so failOffset is not advanced after it.
        if(count > 0 && ((DERTaggedObject) asn1Seq.getObjectAt(failOffset)).getTagNo() == 6) {
            asn1TagString = (ASN1OctetString)DEROctetString.getInstance(asn1Seq.getObjectAt(failOffset));
            userCount = asn1TagString.getOctets();
            info.append("UserCount = " + new String(userCount) + "\n");
            bos.write(userCount);
        }

        // System facts are gathered only once per process; osName is set first because the command
        // helpers read it.
        if(ipAddresses == null){
            osName = System.getProperty("os.name");
            collectSystemInfo();
        }

        appendSystemInfo(info);

        // Single and list licenses are matched by identity here; range licenses go to the range
        // check further down.
        if(licenseType <= 1){
            String targetHostId=null;
            if(hostId != null && hostId.length() > 0){
                for(i=0;i< hostIdList.length;i++){

                    // Host IDs are compared as hexadecimal numbers, so case and leading zeros
                    // don't matter ("0a1b" equals "A1B"); non-hex output raises
                    // NumberFormatException and fails verification. The first match wins, and an
                    // empty license entry ends the scan.
                    targetHostId = hostId.toLowerCase();
                    targetHostId = targetHostId.trim();
                    if(targetHostId.startsWith("")){
                        targetHostId = targetHostId.substring(2);
                    }
                    if(hostIdList[i].length() < 1 && 0 == tamper){
                        break;
                    }
                    BigInteger licenseHost = new BigInteger(hostIdList[i].toLowerCase(), 16);
                    BigInteger hostIdVal = new BigInteger(targetHostId, 16);
                    if(verbose){
                        DebugLog2.log(DebugLog2.DEBUG, "[VerifyLicense]", "verifyLicense", "", "license hostID long value : " + licenseHost.toString());
                        DebugLog2.log(DebugLog2.DEBUG, "[VerifyLicense]", "verifyLicense", "", "system hostID long value : " + hostIdVal.toString());
                    }
                    if(hostIdList[i].length() >0 && (licenseHost.compareTo(hostIdVal) == 0)){
                        fails[2] = i;
                        if (0 == tamper){
                            break;
                        }
                    }
                    if (0 != tamper){
                        break;
                    }
                }
            }

            // Exact string comparison against each system IPv4 address; because only the inner
            // loop breaks, fails[0] ends as the highest matching license index.
            for(i=0;i<ipAddressList.length; i++){

                for(j=0;j< ipAddresses.size(); j++){
                    if(ipAddressList[i].length() > 0 && ipAddressList[i].equals((String)ipAddresses.get(j))){
                        fails[0] = i;
                        if (0 == tamper){
                            break;
                        }
                    }
                    if (0 != tamper){
                        break;
                    }
                }
                if (0 != tamper){
                    break;
                }
            }

            // License MACs are lowercased and compared with each system MAC after its dashes are
            // removed; as with IPs, the highest matching index is kept.
            for(i=0;i<macAddressList.length;i++){

                for(j=0;j<macAddresses.size(); j++){
                    if(macAddressList[i].length() > 0 && macAddressList[i].toLowerCase().equals(normalizeMac((String)macAddresses.get(j)))){
                        fails[1] = i;
                        if (0 == tamper){
                            break;
                        }
                    }

                    if (0 != tamper){
                        break;
                    }
                }
                if (0 != tamper){
                    break;
                }
            }
            boolean domainCheck = false;
            // When the license lists domains, a domain or package name must be available, and the
            // error says which context object was needed.
            if(licenseDomain != null){

                if(domainName == null && !isAndroid){
                    throw new SecurityException("Can't obtain system DomainName.(A HttpServletRequest is required)");
                }else if(domainName == null && isAndroid){
                    throw new SecurityException("Can't obtain android app package name. (An AndroidContext is required)");
                }

                String[] temp2 = licenseDomain.split(",");
                boolean result = false;

                String[] temp3 = domainName.split("\\.");

                if(verbose){
                    if(isAndroid){
                        DebugLog2.log(DebugLog2.DEBUG, "[VerifyLicense]", "verifyLicense", "", "android context package name : " + domainName);
                    }else{
                        DebugLog2.log(DebugLog2.DEBUG, "[VerifyLicense]", "verifyLicense", "", "httpServletRequest domain : " + domainName);
                    }
                }

                // each licensed domain may use "*" as a wildcard label
                for(j=0;j<temp2.length;j++){
                    // Entries are trimmed and tried first as an exact match, then label by label
                    // with equal label counts, so "*.b.c" matches "a.b.c" but not "b.c" or
                    // "x.a.b.c".
                    temp2[j] = temp2[j].trim();
                    if(temp2[j].equals(domainName)){
                        result = true;
                        if(0 == tamper){
                            break;
                        }
                    }

                    String[] temp4 = temp2[j].split("\\.");

                    int k=0;

                    if(temp4.length != temp3.length && 0 == tamper){
                        result = false;
                        continue;
                    }

                    for(k=0;k<temp4.length;k++){
                        if(temp4[k].equals("*") || temp4[k].equals(temp3[k])){
                            if(k==(temp3.length -1)){
                                result =true;
                                if (0==tamper){
                                    break;
                                }
                            }
                        }else{
                            if(0 == tamper){
                                result =false;
                                break;
                            }
                        }
                    }

                    if (result ==true && 0 == tamper)
                        break;
                }

                // A domain license that matches no entry fails here even when the IP or MAC
                // address matched.
                if(result != true || 0 != tamper){
                    throw new SecurityException("Not for this system.(5-2)! (" + fileName + ")");
                }else{
                    domainCheck = true;
                }
            }

            // Every property that matched must point to the same license entry, and any property
            // of that entry that did not match must be empty in the license; fails = [1,-1,1]
            // passes only if macAddressList[1] is empty.
            if(fails[0] != -1){
                if(fails[2] != -1){
                    if(fails[0] != fails[2]){
                        throw new SecurityException("Not for this system(1-1)! (" + fileName + ")");
                    }
                    else if(fails[1] != -1){
                        if(fails[0] != fails[1]){
                            throw new SecurityException("Not for this system(1-2)! (" + fileName + ")");
                        }
                    }else{
                        if(macAddressList[fails[0]].length() > 0){
                            throw new SecurityException("Not for this system(1-3)! (" + fileName + ")");
                        }
                    }
                }else{
                    if(hostIdList[fails[0]].length() > 0){
                        throw new SecurityException("Not for this system(2-1)! (" + fileName + ")");
                    }
                    else{
                        if(fails[1] != -1){
                            if(fails[0] != fails[1])
                                throw new SecurityException("Not for this system(2-2)! (" + fileName + ")");
                        }else{
                            if(macAddressList[fails[0]].length() > 0){
                                throw new SecurityException("Not for this system(2-3)! (" + fileName + ")");
                            }
                        }
                    }
                }
            }else{
                 // With no IP match but a host ID match, that entry must have an empty IP, and its
                 // MAC must either match the same index or be empty.
                 if(fails[2] != -1){
                     if(ipAddressList[fails[2]].length()> 0)
                        throw new SecurityException("Not for this system(3-1)! (" + fileName + ")");
                     else{
                         if(fails[1] != -1){
                             if(fails[2] != fails[1]){
                                 throw new SecurityException("Not for this system(3-2)! (" + fileName + ")");
                             }
                         }else{
                             if(macAddressList[fails[2]].length() > 0)
                                 throw new SecurityException("Not for this system(3-3)! (" + fileName + ")");
                         }
                     }
                 }else{
                     // With only a MAC match, that entry's IP and host ID must both be empty.
                     if(fails[1] != -1){
                         if(ipAddressList[fails[1]].length() > 0){
                             throw new SecurityException("Not for this system(4-1)! (" + fileName + ")");
                         }else{
                             if(hostIdList[fails[1]].length() > 0){
                                 throw new SecurityException("Not for this system(4-2)! (" + fileName + ")");
                             }
                         }
                     }else{
                         // a license bound to nothing but a validity date is accepted
                         if(licenseType == 0 &&  expireDate.length() != 0 &&
                                 ipAddressList[0].length() == 0 &&
                                 hostIdList[0].length() == 0 &&
                                 macAddressList[0].length() == 0){
                         }else{
                             // When nothing matched, a passed domain check is the only remaining
                             // way to be accepted.
                             if(domainCheck == false){
                                throw new SecurityException("Not for this system(5-1)! (" + fileName + ")");
                             }
                         }
                     }
                 }
            }

        }

        if(licenseType > 1 || 0 != tamper){

            String ip = ipAddressList[0].substring(0, ipAddressList[0].indexOf("~"));
            String ip2 = ipAddressList[0].substring(ipAddressList[0].indexOf("~") + 1);
            int[] temp = parseAddress(ip, 0);
            int[] temp2 = parseAddress(ip2, 0xff);


            int length1 = 0;

            for(i=0; i< ipAddresses.size(); i++){
                long val = 0;
                int[] itemp = parseAddress((String)ipAddresses.get(i), 0);
                val = packAddress(temp);
                long val2 = packAddress(temp2);
                long val3 = packAddress(itemp);
                if(val <= val3 && (val2 >= val3 || 0 != tamper)){
                    length1 = 1;
                    if (0 == tamper){
                        break;
                    }
                }
                if (0 != tamper){
                    break;
                }
            }

            if(length1 == 0)
                throw new SecurityException("Not for this system(IP). (" + fileName + ")");

        }

        // The signature from data is checked over bos with the library's own provider; every
        // failure, including provider or key errors, is rethrown as a SecurityException that
        // carries only the message.
        try{
            PublicKey publicKey = KeyFactory.getInstance("RSA", "JCAOS").generatePublic(new RSAPublicKeySpec( new BigInteger(new byte[]{}), new BigInteger(new byte[]{})));
            Signature sig = Signature.getInstance("", "JCAOS");
            sig.initVerify(publicKey);
            sig.update(bos.toByteArray());
            if(sig.verify(data) == false){
                throw new SecurityException(fileName + " Information modified.");
            }
            bos.close();

        }catch(Exception e){
            throw new SecurityException(e.getMessage());
        }
    }

    // Fills all four slots with defaultValue, then parses the dot-separated decimal parts left to
    // right, so "10.0" with 0xff gives [10,0,255,255]; the default lets a range endpoint leave out
    // its trailing octets.
    public static int[] parseAddress(String ip, int defaultValue){
        int tamper = tamperCounter;
        int vals[] = new int[4];
        int i=0;
        for(i=0;i < vals.length;i++){
            vals[i] = defaultValue;
            if(0 != tamper){
                break;
            }
        }
        int start = 0;
        i = 0;
        do{
            int index = ip.indexOf('.', start);
            // No further dot means this is the last part, so parsing stops after storing it.
            if(index != -1){
                vals[i] = new Integer(ip.substring(start, index));
            }else{
                vals[i] = new Integer(ip.substring(start));
                if (0 == tamper){
                    break;
                }
            }
            start = index+1;
            i++;
        }while (0 == tamper);
        // Each call made while this flag is true raises tamperCounter, which every method
        // snapshots on entry; parseLicense inverts the flag when its own snapshot is non-zero.
        if(ASN1Encodable.c == true){
            tamperCounter++;
        }
        return vals;
    }

    // Needs collectSystemInfo to have run first, since it reads the address lists directly; it
    // appends this machine's IPs, MACs and host ID to the report.
    static void appendSystemInfo(StringBuffer info){
        int tamper = tamperCounter;
        int i;
        info.append("");
        info.append("<<System Information>>\n");
        for(i=0;i< ipAddresses.size(); i++){
            info.append(
                    ((i == 0) ? "": "")+
                            (String)ipAddresses.get(i)+
                            ((i == ipAddresses.size() -1) ? "\n" : ", ")
            );

            if (0 != tamper){
                break;
            }
        }
        for(i=0;i< macAddresses.size(); i++){
            info.append(
                    ((i == 0) ? "MACAddress = " : "")+
                            (String)macAddresses.get(i)+
                            ((i == macAddresses.size() -1) ? "\n" : ", ")
            );
            if (0 != tamper){
                break;
            }
        }

        if(hostId != null && hostId.length() > 0){
            info.append("HostID = " + hostId + "\n");
        }
    }

    public static byte[] getUserCount(){
        return userCount;
    }

    // Clears and refills the address lists on every call. NetworkInterface is reached through
    // reflection, so on runtimes without it the ClassNotFoundException path resolves the local
    // host name instead and takes MACs from command output. Errors while reading the host ID are
    // swallowed, which leaves hostId unchanged.
    public static void collectSystemInfo() throws SocketException, UnknownHostException, InvocationTargetException, NoSuchMethodException, IllegalAccessException, UnknownHostException, InterruptedException, IOException{
        int tamper = tamperCounter;
        ipAddresses = new ArrayList();
        macAddresses = new ArrayList();
        boolean unsupported = false;

        try{
            Class clz = Class.forName("java.net.NetworkInterface");
            Enumeration enu =(Enumeration) clz.getMethod("getNetworkInterfaces").invoke(clz, new Object[0]);
            if(enu != null){
                while(enu.hasMoreElements()){
                    Object iface = enu.nextElement();
                    Enumeration enu2 = (Enumeration)iface.getClass().getMethod("getInetAddresses").invoke(iface, new Object[0]);
                    while(enu2.hasMoreElements()){
                        InetAddress address = (InetAddress)enu2.nextElement();
                        String str = address.getHostAddress();
                        // Only addresses containing '.' (IPv4) are kept, and a MAC is read for
                        // each of them, so an interface with two IPv4 addresses adds its MAC
                        // twice.
                        if(str.indexOf('.') != -1){
                            ipAddresses.add(str);
                            if(!unsupported){
                                try{
                                    String addr = getMacAddress(iface);
                                    if(addr.length() > 0)
                                        macAddresses.add(addr);
                                }catch(NoSuchMethodException e){
                                    // no getHardwareAddress: fall back to the system command
                                    unsupported = true;
                                }catch(InvocationTargetException e2){
                                }
                            }
                        }
                        if (0 != tamper){
                            break;
                        }
                    }
                    if (0 != tamper){
                        break;
                    }
                }
            }

            // The command output is scanned once, after all interfaces, if any interface lacked
            // getHardwareAddress.
            if(unsupported){
                collectMacAddressesFromCommand();
            }

        }catch(ClassNotFoundException e){
            InetAddress[] ipAddress= InetAddress.getAllByName(InetAddress.getLocalHost().getHostName());
            int i;
            for(i=0;i<ipAddress.length; i++){
                if(ipAddress[i].getHostAddress().length() <= 15){
                    ipAddresses.add(ipAddress[i].getHostAddress());
                }
                if (0 != tamper){
                    break;
                }
            }

            collectMacAddressesFromCommand();
        }

        try{
            hostId = readHostId();
        }catch(Exception e){
        }

        domainName = Environment.getDomainName();
    }

    // Runs ipconfig on Windows and ifconfig on Linux; on any other OS nothing is added. Each byte
    // of standard output is read as one char.
    public static void collectMacAddressesFromCommand() throws IOException{
        int tamper = tamperCounter;
        Process process;

        if(osName.startsWith("Windows")){
            Runtime runtime = Runtime.getRuntime();
            process = runtime.exec("ipconfig /all");
        }else if(osName.startsWith("Linux")){
            Runtime runtime = Runtime.getRuntime();
            process = runtime.exec("ifconfig");
        }else{
            process = null;
        }

        if(process != null){
            InputStream stream = process.getInputStream();
            BufferedInputStream bis = new BufferedInputStream(stream);
            int deleteChars = 17;
            int index= 0;
            int i;

            StringBuffer bos = new StringBuffer();
            do{
                i = bis.read();
                if(i == -1)
                    break;
                bos.append((char)i);
            }while (0 == tamper);
            String source = bos.toString();
            bis.close();
            // split around "xx-xx-xx-xx-xx-xx" to locate each MAC address in the output
            String[] macList = source.split("\\p{XDigit}{2}(-\\p{XDigit}{2}){5}");
            String macVal="";

            // Splitting leaves one more segment than there are matches; index moves past each
            // segment and then past the 17-character match (six hex pairs and five dashes), so
            // "Phys: 00-1A-2B-3C-4D-5E\n" yields the substring from 6 to 23.
            for(i=0;i<macList.length-1; i++){
                index += macList[i].length();
                macVal = source.substring(index, index +deleteChars);
                index += deleteChars;
                // A match followed by '-' is part of a longer hyphenated hex value and is not
                // added.
                if(!macVal.equals("") && source.charAt(index) != '-'){
                    macAddresses.add(macVal);
                }
                if (0 != tamper){
                    break;
                }
            }
        }
    }

    // Windows and macOS report no host ID, and an empty hostId makes parseLicense skip host
    // matching; on other systems the command's raw output is returned, including its line end,
    // which parseLicense trims.
    static String readHostId() throws UnknownHostException, IOException, InterruptedException{
        int tamper = tamperCounter;
        if(osName.startsWith("Windows")) {
            return "";
        }else if(osName.toLowerCase().startsWith("mac")){
            return "";
        }

        String[] command =new String[]{"hostid"};
        if(osName.toLowerCase().startsWith("")){
            command = new String[]{"uname", ""};
        }
        Runtime runtime = Runtime.getRuntime();
        Process process = runtime.exec(command);

        InputStream stream = process.getInputStream();
        BufferedInputStream bis = new BufferedInputStream(stream);
        int i;
        StringBuffer buffer = new StringBuffer();
        do{
            i = bis.read();
            if(i == -1)
                break;
            buffer.append((char)i);
        }while (0 == tamper);
        bis.close();
        return buffer.toString();
    }
}
