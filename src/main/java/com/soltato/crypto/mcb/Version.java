package com.soltato.crypto.mcb;

public class Version {
	final static String VERSION = "V1.1.5";
	final static String LAST_UPDATE = "2020.05.28";

	public static void main(String[] args) {
		System.out.println(Version.getVersion());
	}

	public static String getVersion() {
		// Each banner line is tab-indented and ends with a newline, and the text opens with an
		// empty line.
		String temp = "";
		String copyrightTxt = "Copyright (C) 2020 Example Software Co.,Ltd. All rights reserved.";

		temp += "\n";
		temp += "\t<MagicCryptoBox>" + "\n";
		temp += "\t--------------------------------------------------------------" + "\n";
		temp += "\tVersion\t\t: " + VERSION + "\n";
		temp += "\tLast update\t: " + LAST_UPDATE + "\n";
		temp += "\t--------------------------------------------------------------" + "\n";
		temp += "\t" + copyrightTxt + "\n";
		return temp;
	}

}
