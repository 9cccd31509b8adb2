// Stand-in for com.soltato.jcaos.x509.X509ValidatorParameters (Soltato jCAOS library, not on any public registry): the
// inputs of certification path validation (RFC 5280 6.1.1): trust anchors (jCAOS X509Certificates), initial policy
// set, the three initial policy flags and the validation time (null: now).
package com.soltato.jcaos.x509;

import java.util.ArrayList;
import java.util.Date;

public class X509ValidatorParameters {
    private ArrayList trustAnchors;
    private String[] initialPolicies;
    private boolean explicitPolicyRequired;
    private boolean anyPolicyInhibited;
    private boolean policyMappingInhibited;
    private Date date;

    public X509ValidatorParameters() {
    }

    public ArrayList getTrustAnchors() { return trustAnchors; }
    public void setTrustAnchors(ArrayList trustAnchors) { this.trustAnchors = trustAnchors; }

    public String[] getInitialPolicies() { return initialPolicies; }
    public void setInitialPolicies(String[] initialPolicies) { this.initialPolicies = initialPolicies; }

    public boolean isExplicitPolicyRequired() { return explicitPolicyRequired; }
    public void setExplicitPolicyRequired(boolean required) { this.explicitPolicyRequired = required; }

    public boolean isAnyPolicyInhibited() { return anyPolicyInhibited; }
    public void setAnyPolicyInhibited(boolean inhibited) { this.anyPolicyInhibited = inhibited; }

    public boolean isPolicyMappingInhibited() { return policyMappingInhibited; }
    public void setPolicyMappingInhibited(boolean inhibited) { this.policyMappingInhibited = inhibited; }

    public Date getDate() { return date; }
    public void setDate(Date date) { this.date = date; }
}
