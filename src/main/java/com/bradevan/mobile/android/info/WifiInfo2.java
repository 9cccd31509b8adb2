/*
 * Gathers Wi-Fi details when constructed: IPv4 address and MAC from the connection, DNS servers
 * from system properties, and the DHCP gateway. Without a usable MAC, loadNetworkInfo tries in
 * turn a MAC saved in "metainfo" under the files directory, then Wi-Fi switched on, then a sysfs
 * interface with a wireless subfolder, then wlan0's address file. history records the step
 * reached. A found MAC is saved back to metainfo, and Wi-Fi is switched off again if it was
 * switched on here.
 */
package com.bradevan.mobile.android.info;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.bradevan.mobile.android.CollectionInfoManager;
import com.bradevan.mobile.android.net.PacketBuffer;
import com.bradevan.mobile.android.util.NetworkUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class WifiInfo2 {
		
	/**
	 * Stored after swapEndian has reversed the byte order of the platform value.
	 */
	private int ipAddress;
	private String macAddress;	
	private int gatewayIp;
	int dns1;
	int dns2;
	private String ssid;
	boolean wifiSource;
	byte ethNo;
	private String interfaceName;
	/**
	 * Names the MAC step reached: "API", "ENCODE FILE" or "WIFI FILE".
	 */
	private String history;
	private String fallbackHistory;
	@SuppressWarnings("unused")
	private byte[] macBytes;
	
	public WifiInfo2(Context context, String source) {
		this.wifiSource = false;
		this.history = "";
		this.fallbackHistory = "";
		this.macBytes = null;
		loadNetworkInfo(context, source);
	}
	
	private void loadNetworkInfo(Context applicationContext, String driverType) {
		
		int nDns1 = 0;
		int nDns2 = 0;
		String tmpMac = "";
		boolean bEnableWifi = false;
		String strHistory = "";
		
		WifiManager wifi = (WifiManager) applicationContext.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifi.getConnectionInfo();
		
		if(info != null){
			// swapEndian reverses the byte order of the value the platform reports.
			this.ipAddress = NetworkUtil.swapEndian(info.getIpAddress());
			this.setMacAddress(info.getMacAddress());
			tmpMac = info.getMacAddress();
			
			
			this.setMacAddress(tmpMac);
			this.history = "API";
			
			// MAC 강제 설정 옵션(ForceWifiMAC)
			if(CollectionInfoManager.getInstance().isAllowed("ForceWifiMAC")) {
				// With the ForceWifiMAC option, the API MAC is saved to metainfo and then read
				// back through readValidMacFile, so the MAC kept is whatever that check accepts.
				writeFile(applicationContext.getFilesDir().getPath() +"/metainfo", getMacAddress());
				tmpMac = readValidMacFile(applicationContext.getFilesDir().getPath() + "/metainfo");
				this.setMacAddress(tmpMac);
			}
			
			// Empty whenever setMacAddress received null or 12 characters or fewer.
			if(!hasMacAddress()){
				tmpMac = readValidMacFile(applicationContext.getFilesDir().getPath() + "/metainfo");
				this.setMacAddress(tmpMac);
				
				this.history = "ENCODE FILE"; 
				
				if(!hasMacAddress()){
					// True only when enableWifi switched Wi-Fi on itself, which later decides
					// whether restoreConnectivity runs.
					bEnableWifi = enableWifi(wifi);
					info = wifi.getConnectionInfo();
					if(info != null && info.getMacAddress() != null && info.getMacAddress().length() > 0)
					{
						tmpMac = info.getMacAddress();
						this.setMacAddress(tmpMac);
					}else{
						// findWirelessInterface returns "failed" when no interface under
						// /sys/class/net has a wireless subfolder.
						strHistory = findWirelessInterface();
						if(!strHistory.equalsIgnoreCase("failed")) {
							tmpMac = readMacFile(strHistory);
							this.setMacAddress(tmpMac);
						}
					}
					this.history = "WIFI FILE"; 
					if(!hasMacAddress()) {
						// wlan0's sysfs address file is the final file fallback; readMacFile keeps
						// its first 17 characters.
						tmpMac = readMacFile("/sys/class/net/wlan0/address");
						this.setMacAddress(tmpMac);
					}
					
					if(!hasMacAddress()) {
						this.setMacAddress("");
					}

					if (bEnableWifi) {
						restoreConnectivity(wifi, applicationContext);
					}
				}
			}
			// Saving the MAC lets a later run recover it from metainfo.
			if(hasMacAddress()) {
				writeFile(applicationContext.getFilesDir().getPath() +"/metainfo", getMacAddress());
			}
		}

		// DNS, gateway
		if(wifi != null){
			// di is used in the finally block, so the gateway is set even when the DNS lookup
			// throws.
			DhcpInfo di = wifi.getDhcpInfo();
			
			try{
							 		
				// SystemProperties is reached by reflection; invoke with a null target calls its
				// static get(String).
				Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
				ArrayList<String> list = new ArrayList<String>();
				
				String dns = "";
				String[] name = { "net.dns1", "net.dns2" };
				
				for(int i = 0 ; i < name.length ; i++){
					dns = (String)get.invoke(null, name[i]);
					// Null, empty and duplicate values are skipped, so list holds at most two
					// distinct servers, in net.dns1 then net.dns2 order.
					if(dns != null && !"".equals(dns) && !list.contains(dns)){				
							
						list.add(dns);
					}
				}		
									
				try {
					if(list.size() > 0){
						nDns1 = NetworkUtil.ipStringToInt(list.get(0));
						this.setDns1(nDns1);
					}
					// A second server is kept only when two distinct values exist; a parse error
					// leaves the DNS fields as they were.
					if(list.size() >= 2){
						
						
						nDns2 = NetworkUtil.ipStringToInt(list.get(1));
						this.setDns2(nDns2);
					}
				} catch (Exception ignored) {
				}
				
			}catch(Exception e){
				e.printStackTrace();
				
			}finally{
				
				// The DHCP gateway goes through swapEndian like the IP address; nDns1 only serves
				// as a temporary here.
				nDns1 = NetworkUtil.swapEndian(di.gateway);
				
					
				this.setGatewayIp(nDns1);
				
			}	
		}
		
		// Only the exact string "WIFI" marks the source as Wi-Fi.
		this.wifiSource = "WIFI".equals(driverType);
		this.ethNo = (byte) 0xFF;
	}
	
	private boolean hasMacAddress() {
		return !getMacAddress().equals("") && !getMacAddress().equals("");
	}
	
	/**
	 * The first directory that passes isWirelessInterface is stored in interfaceName and returned.
	 */
	private String findWirelessInterface() {
		File folder = new File("/sys/class/net");
		File[] listOfFiles = folder.listFiles();
		
		for(File f : listOfFiles){
			if(f.isDirectory()){
				Log.i("Andorid-Directory:" , f.getName());
				if(isWirelessInterface(f.getName())){
					this.interfaceName = f.getName();
					return f.getName();
				}
			}
		}							
		return "failed";
	}

	private static boolean isWirelessInterface(String interfaceName) {
		File interfaceFolder = new File("/sys/class/net/".concat(String.valueOf(interfaceName)));
		File[] listOfFiles = interfaceFolder.listFiles();
		
		for (File f : listOfFiles) {
			// The name check ignores case, so "wireless" matches as well as "WIRELESS".
			if(f.isDirectory() && "WIRELESS".equals(f.getName().toUpperCase()) ) {
				return true;
			}
		}

		return false;
	}
	
	/**
	 * Wifi enable check
	 * 
	 * @param wifi
	 * @return wifi enable 변경 여부 
	 */
	private static boolean enableWifi(WifiManager wifi) {
		// Polls every 100 ms, up to 3000 times (about five minutes), until Wi-Fi reports enabled;
		// interrupts are swallowed and polling goes on.
		boolean bEnableWifi = false;
		if(!wifi.isWifiEnabled()){
			wifi.setWifiEnabled(true);
			bEnableWifi = true;
			//WIFI가 간혹 연결하는 시간이 좀 걸림, 이때 getsystemservice를 호출하고 WIFI 상태를 가져오면 MAC이 없음.
			for( int i = 0; i < 3000; i++){
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
				}
				if(wifi.isWifiEnabled())
				{
					break;
				}
			}		
		}
		return bEnableWifi;
	}	
	/**
	 * Wifi 복구
	 */
	private static void restoreConnectivity(WifiManager wifi , Context context) {
		// Acts only when Wi-Fi is on: it switches it off and polls the same way, then waits for
		// mobile data unless that is already connected.
		if(wifi.isWifiEnabled()){		
			wifi.setWifiEnabled(false);
			//WIFI가 꺼지는 시간이 얼마나 걸릴지 모르므로 기다린다.
			for( int i = 0; i < 3000; i++){
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
				}
				if(!wifi.isWifiEnabled())
				{
					Log.i("wifi", "wifi DisConneted");	
					break;
				}
			}		
//3G 연결도 시간이 걸리므로 기다려본다.
			ConnectivityManager connectionManager =(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = connectionManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			if(info.isConnected())
				return;
			for( int i = 0; i < 3000; i++){
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
				}
				if(info.isConnected()){
					Log.i("", "3G Conneted");
					
					break;
				}
			}
			Log.i("", "3G DisConneted");
		}
	}	
	
	/**
	 * Read File 
	 */
	private static String readFileAsString(String strFilePath) {
		try {		
			// The file is read in 1024-char chunks; any error is logged and yields "".
			StringBuffer sb = new StringBuffer(1000);
			BufferedReader reader = new BufferedReader(new FileReader(strFilePath));
			char[] chars = new char[1024];
			int numRead = 0;
			while ((numRead = reader.read(chars)) != -1) {
				sb.append(String.valueOf(chars, 0, numRead));
			}
			reader.close();
			
			return sb.toString();				
		} catch (Exception e) {			
			android.util.Log.e("I3GWifiInfo", "loadFileAsString Error" , e.fillInStackTrace());
	
			return "";
		}
	}
	
	/**
	 * Read MAC Address file
	 *  
	 */
	private static String readValidMacFile(String strFilePath) {
		if(strFilePath == "") {
			return "";
		}
		String fileContents;
		try {
			fileContents = readFileAsString(strFilePath).toString();
			// 내용이 패턴과 일치할 때만 사용한다.
			String strIsBase64 = fileContents.toLowerCase();			
			boolean bCheck = strIsBase64.matches("");
			if(fileContents == null) return "";
			if(!bCheck) return "";			
			
			return fileContents;
		} catch (Exception e) {		
			e.printStackTrace();
		}
		return "";
	}
	
	/**
	 * Read MAC Address 
	 */
	private static String readMacFile(String strFilePath) {
		if(strFilePath == "") {
			return "";
		}
		String fileContents;

		try {
			fileContents = readFileAsString(strFilePath).toUpperCase();			
			// Keeps 17 characters, the length of a colon-separated MAC such as
			// "AA:BB:CC:DD:EE:FF"; shorter content throws and yields "".
			return fileContents.substring(0, 17);
		} catch (Exception e) {

			e.printStackTrace();
		}				
		
		return "";
	}
	
	/**
	 * Write file
	 * 
	 * @param FileName
	 * @param macAddress
	 * @return 저장 성공 여부
	 */
	private static boolean writeFile(String FileName, String macAddress){
		
		File file = null;
		FileOutputStream fos = null;
		boolean bRet = false;
		
		try {	
			file = new File(FileName);
			// createNewFile leaves an existing file alone, and FileOutputStream then overwrites
			// its contents; true is returned only after write and close both finish.
			file.createNewFile();
			if(!file.exists())		return bRet;
			fos = new FileOutputStream(file);
			fos.write(macAddress.getBytes());
			fos.close();		
			
			bRet = true;		
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return bRet;
	}

	public final String getSsid() {
		if(this.ssid == null) {
			return "";
		}
		// SSIDs longer than 16 bytes are shortened by NetworkUtil.toSixteenByteString.
		if (this.ssid.getBytes().length > 16) {
			return NetworkUtil.toSixteenByteString( this.ssid);
		}
		return this.ssid;
	}

	private int getIpAddress() {
		return this.ipAddress;
	}

	private void setIpAddress(int i) {
		this.ipAddress = i;
	}

	@SuppressWarnings("unused")
	private void setGatewayIp(int i) {
		this.gatewayIp = i;
	}

	private int getGatewayIp() {
		return this.gatewayIp;
	}
	
	@SuppressWarnings("unused")
	private void setDns1(int i) {
		this.dns1 = i;
	}
	
	@SuppressWarnings("unused")
	private void setDns2(int i) {
		this.dns2 = i;
	}

	private int getDns1() {
		return this.dns1;
	}
	
	private int getDns2() {
		return this.dns2;
	}
	
	private void setMacAddress(String mac)	{
		// Values of 12 characters or fewer clear the MAC. Longer ones get colons replaced by
		// hyphens, so "aa:bb:cc:dd:ee:ff" becomes "aa-bb-cc-dd-ee-ff", and getMacAddress
		// upper-cases it.
		if( mac != null && mac.length() > 12 ) {
			this.macAddress = mac.replace(":", "-");
		} else {
			this.macAddress = "";
		}
	}

	public final String getMacAddress()	{
		if(this.macAddress == null) {
			return "";
		}
		return this.macAddress.toUpperCase();
	}

	private byte[] getMacBytes() {
		int i=0;
		byte[] bBuf = new byte[6];

		if( this.macAddress != null && this.macAddress.length() > 0 ) {
			String mac = this.macAddress.replace("-", "");
			byte[] limitBuf = mac.getBytes();
			if (limitBuf.length <= 6) {
				for (i = 0; i < limitBuf.length; i++) {
					bBuf[i] = limitBuf[i];
				}
			}
		}

		return bBuf;
	}

	private void setWifiSource( String source ) {
		this.wifiSource = ("WIFI").equals(source);
	}
	
	private boolean isWifiSource() {
		return this.wifiSource;
	}

	private int writeTo(PacketBuffer buffer) {
		int position = 0;
		// Casting back to byte undoes the mask, so the test sees the signed value: 0xFF reads as
		// -1 and 'G' is not written, while 0 to 127 are.
		byte unsignedByte = (byte) (ethNo & 0xFF);

		if(unsignedByte >= 0) {
			buffer.writeByte((byte) 'G'); 	buffer.writeByte(unsignedByte);
		}
		String data = getSsid();
		// The SSID is written under 'H' only when non-empty; the return value is the buffer
		// position after both fields.
		if( data.length() > 0){
			buffer.writeByte((byte) 'H'); buffer.writeString(data);
		}

		position = buffer.getPosition();
		return position;
	}
	
	@SuppressWarnings("unused")
	private void setEthNo(byte ethNo) {
		this.ethNo = ethNo;
	}

	private int getEthNo() {
		return this.ethNo;
	}

	public final String getInterfaceName()
	{
		if(this.interfaceName == null) {
			return "";
		}
		return this.interfaceName;
	}
	
	private String getHistory()
	{
		if(this.history == null) {
			return "";
		}
		return this.history;
	}

	public final String toDebugString() {
		String debugStr = "";
		try
		{
			// ethNo is formatted as a signed byte, so 0xFF prints as -1; a formatting failure is
			// logged and "" is returned.
			debugStr = String.format("Wifi EthNO: %d\nWifi SSID: %s\nWifi MAC: %s\nWifi Eth: %s\nWifi His: %s\n", 
					Integer.valueOf(this.ethNo), getSsid(), getMacAddress(), getInterfaceName(), getHistory());
		}
		catch(Exception e)
		{
			android.util.Log.e("WifiInfoManager", "debug error", e.fillInStackTrace());
		}
		
		return debugStr;
	}
}
