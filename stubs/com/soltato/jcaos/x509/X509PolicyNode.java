// Stand-in for com.soltato.jcaos.x509.X509PolicyNode (Soltato jCAOS library, not on any public registry): a node of the
// valid policy tree (RFC 5280 6.1.2): depth, valid policy OID, expected policy OIDs and parent node.
package com.soltato.jcaos.x509;

import java.util.ArrayList;

public class X509PolicyNode {
    private final int depth;
    private final String validPolicy;
    private final ArrayList expectedPolicy = new ArrayList();
    private X509PolicyNode parent;

    public X509PolicyNode(int depth, String validPolicy) {
        this.depth = depth;
        this.validPolicy = validPolicy;
    }

    public int getDepth() { return depth; }
    public String getValidPolicy() { return validPolicy; }
    public ArrayList getExpectedPolicy() { return expectedPolicy; }
    public void addExpectedPolicy(String policy) { expectedPolicy.add(policy); }
    public X509PolicyNode getParent() { return parent; }
    public void setParent(X509PolicyNode parent) { this.parent = parent; }
}
