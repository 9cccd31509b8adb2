// Stand-in for com.soltato.jcaos.x509.X509PermittedSubtrees (Soltato jCAOS library, not on any public registry): the
// permitted_subtrees state of path validation, the counterpart of the tree's X509ExcludedSubtrees with the same
// substring name matching. A type never constrained (null list) permits every name; intersecting keeps the narrower of
// two nested names and drops disjoint ones; a name passes when it lies within some kept entry.
package com.soltato.jcaos.x509;

import com.soltato.jcaos.exception.ValidateNameConstraintsException;

import java.util.ArrayList;

public class X509PermittedSubtrees {
    ArrayList rfc822Names;
    ArrayList dnsNames;
    ArrayList uriNames;
    ArrayList ipAddresses;
    ArrayList directoryNames;

    ArrayList intersectName(ArrayList nameList, String val) {
        ArrayList out = new ArrayList();
        if (nameList == null) {
            out.add(val);
            return out;
        }
        for (int i = 0; i < nameList.size(); i++) {
            String name = (String) nameList.get(i);
            if (name.indexOf(val) != -1) out.add(name);        // name lies within val
            else if (val.indexOf(name) != -1) out.add(val);    // val lies within name
        }
        return out;
    }

    void validateName(ArrayList nameList, String name) throws ValidateNameConstraintsException {
        if (nameList == null) return;
        for (int i = 0; i < nameList.size(); i++) {
            if (name.indexOf((String) nameList.get(i)) != -1) return;
        }
        throw new ValidateNameConstraintsException("Name is not within the permitted subtrees");
    }

    public void intersectRFC822Name(String val) { rfc822Names = intersectName(rfc822Names, val); }
    public void intersectDNSName(String val) { dnsNames = intersectName(dnsNames, val); }
    public void intersectUniformResourceIdentifier(String val) { uriNames = intersectName(uriNames, val); }
    public void intersectIPAddress(String val) { ipAddresses = intersectName(ipAddresses, val); }

    public void intersectDirectoryName(X500Principal val) {
        ArrayList out = new ArrayList();
        if (directoryNames == null) {
            out.add(val);
        } else {
            for (int i = 0; i < directoryNames.size(); i++) {
                X500Principal name = (X500Principal) directoryNames.get(i);
                if (name.include(val)) out.add(name);
                else if (val.include(name)) out.add(val);
            }
        }
        directoryNames = out;
    }

    public void validateRFC822Name(String val) throws ValidateNameConstraintsException { validateName(rfc822Names, val); }
    public void validateDNSName(String val) throws ValidateNameConstraintsException { validateName(dnsNames, val); }
    public void validateUniformResourceIdentifier(String val) throws ValidateNameConstraintsException { validateName(uriNames, val); }
    public void validateIPAddress(String val) throws ValidateNameConstraintsException { validateName(ipAddresses, val); }

    public void validateDirectoryName(X500Principal val) throws ValidateNameConstraintsException {
        if (directoryNames == null) return;
        for (int i = 0; i < directoryNames.size(); i++) {
            if (val.include((X500Principal) directoryNames.get(i))) return;
        }
        throw new ValidateNameConstraintsException("Name is not within the permitted subtrees");
    }
}
