/*
 * Collects excluded name-constraint entries for each name kind and rejects candidate names that
 * fall under them. Each union call merges a value into the list for its kind, keeping the narrower
 * of two overlapping entries. Each validate call throws ValidateNameConstraintsException when the
 * candidate matches an entry. A list stays null until the first union for its kind, and validating
 * against a null list accepts every name.
 */
package com.soltato.jcaos.x509;

import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.ValidateNameConstraintsException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

/**
 * X509에서 Excluded Subtrees Name Parsing을 위한 클래스입니다.
 * 
 */
public class X509ExcludedSubtrees {
	/**
	 * Each list is null until its first union call; the string lists hold String values and
	 * directoryNames holds X500Principal values.
	 */
	ArrayList rfc822Names;
	ArrayList dnsNames;
	ArrayList uriNames;
	ArrayList ipAddresses;
	ArrayList directoryNames;

	/**
	 * Builds and returns a new list instead of changing nameList. An entry that val contains is
	 * kept and val is dropped; an entry that contains val is replaced by val. For example,
	 * ["example.com"] with val "mail.example.com" stays unchanged, while val "com" gives ["com"].
	 */
	ArrayList unionName(ArrayList nameList, String val) {
		if(nameList == null) {
			ArrayList newList = new ArrayList();
			newList.add(val);

			return newList;
		}

		ArrayList aryList = new ArrayList();
		boolean same = false;

		for(int i=0;i<nameList.size();i++) {
			String name = (String)nameList.get(i);
			int idx = val.indexOf(name);
			if(idx != -1) {
				aryList.add(name);
				same = true;
				continue;
			}
			
			// 기존 이름이 val을 포함하면 val로 대체한다.
			idx = name.indexOf(val);
			if(idx != -1) {
				aryList.add(val);
				same = true;
			} else
				aryList.add(name);
		}
		
		// val is appended only when it overlapped no entry in either direction.
		if(!same)
			aryList.add(val);

		return aryList;
	}

	void validateName(ArrayList nameList, String name) throws ValidateNameConstraintsException {
		if(nameList == null)
			return;

		for(int i=0;i<nameList.size();i++) {
			// This is a plain case-sensitive substring test, so an entry matches anywhere in the
			// name.
			if(name.indexOf((String)nameList.get(i)) != -1)
				throw new ValidateNameConstraintsException("Name format prohibited by the issuer");
		}
	}

	public void unionDNSName(String val) {
		dnsNames = unionName(dnsNames, val);
	}

	public void unionDirectoryName(X500Principal val) throws IOException, ParsingException {
		if(directoryNames == null) {
			directoryNames = new ArrayList();
			directoryNames.add(val);
			return;
		}

		ArrayList aryList = new ArrayList();
		boolean same = false;

		for(int i=0;i<directoryNames.size();i++) {
			X500Principal name = (X500Principal)directoryNames.get(i);
			// Applies the same merge rule as unionName, with include taking the place of the
			// substring test.
			if(val.include(name)) {
				aryList.add(name);
				same = true;
				continue;
			}

			// 기존 이름이 val을 포함하면 val로 대체한다.
			if(name.include(val)) {
				aryList.add(val);
				same = true;
			} else
				aryList.add(name);
		}
		
		if(!same)
			aryList.add(val);

		directoryNames = aryList;
	}

	public void unionIPAddress(String val) {
		ipAddresses = unionName(ipAddresses, val);
	}

	public void unionRfc822Name(String val) {
		rfc822Names = unionName(rfc822Names, val);
	}

	public void unionUniformResourceIdentifier(String val) {
		uriNames = unionName(uriNames, val);
	}

	public void validateDNSName(String val) throws ValidateNameConstraintsException {
		if(dnsNames == null)
			return;

		String name = val.toLowerCase(Locale.ROOT);
		for(int i=0;i<dnsNames.size();i++) {
			String sub = ((String)dnsNames.get(i)).toLowerCase(Locale.ROOT);
			// An empty entry rejects every name. Otherwise a match needs equality or a suffix on a
			// dot boundary, so entry "example.com" rejects "a.example.com" but not
			// "badexample.com".
			if(sub.length() == 0 || name.equals(sub) || name.endsWith(sub.startsWith(".") ? sub : "." + sub))
				throw new ValidateNameConstraintsException("Name format prohibited by the issuer");
		}
	}

	public void validateDirectoryName(X500Principal val) throws IOException, ParsingException, ValidateNameConstraintsException {
		if(directoryNames == null)
			return;

		for(int i=0;i<directoryNames.size();i++) {
			X500Principal name = (X500Principal)directoryNames.get(i);
			if(val.include(name))
				throw new ValidateNameConstraintsException("Name format prohibited by the issuer");
		}
	}

	public void validateIPAddress(String val) throws ValidateNameConstraintsException {
		validateName(ipAddresses, val);
	}

	public void validateRFC822Name(String val) throws ValidateNameConstraintsException {
		validateName(rfc822Names, val);
	}

	public void validateUniformResourceIdentifier(String val) throws ValidateNameConstraintsException {
		validateName(uriNames, val);
	}
}
