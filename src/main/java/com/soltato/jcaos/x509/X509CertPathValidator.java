/*
 * Checks an X.509 certificate chain in the manner of RFC 5280 path validation. The chain runs from
 * the root at index 0 to the end-entity certificate at the last index. validate seeds working
 * state from one certificate: public key, issuer name, validity window, policy tree,
 * name-constraint subtrees, and policy and path-length counters. Each later certificate then goes
 * through verifyCertificate, followed by processCaCertificate, which hands that CA's key and
 * limits to the next step, or, for the last certificate, checkCertificateUsage. setValidateRange
 * and verifyStrictly take effect only if called before validate, and trustRoot is a separate check
 * that validate does not call.
 */
package com.soltato.jcaos.x509;

import com.soltato.jcaos.Environment;
import com.soltato.jcaos.LogCallback;
import com.soltato.jcaos.asn1.oid.X509ObjectIdentifiers;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.UseOrderException;
import com.soltato.jcaos.exception.ValidateCertPathException;
import com.soltato.jcaos.exception.ValidateNameConstraintsException;
import com.soltato.jcaos.util.ByteUtil;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.spec.InvalidKeySpecException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

/**
 * X509CertPathValidator implements the certification path validation algorithm.
 * 
 * @see X509ValidatorParameters
 * @see X509CertPath
 * 
 */
public class X509CertPathValidator {
	/** Validate range of full path(default: VALIDATE_FULL_PATH) **/
	public static int VALIDATE_FULL_PATH = 1;

	/** Validate range of user certificate only(default: VALIDATE_FULL_PATH) **/
	public static int VALIDATE_USER_CERT = 2;

	/**
	 * Leaf nodes of the policy tree at the depth last processed; each node keeps its ancestors
	 * through parent links. Null means the tree became empty and stays empty for the rest of the
	 * run.
	 */
	ArrayList policyTree;

	/**
	 * Countdowns seeded by initializeFromCertificate, decremented per CA and lowered by
	 * policyConstraints; 0 means the limit is reached.
	 */
	int explicitPolicyRemaining;
	int anyPolicyInhibitRemaining;
	int policyMappingRemaining;
	/**
	 * CA certificates still allowed below the current one; processCaCertificate fails when it is
	 * already 0.
	 */
	int pathLengthRemaining;

	/**
	 * Only a value equal to VALIDATE_USER_CERT changes behaviour; any other value, including the
	 * initial 0, validates the full path.
	 */
	int validateMode;

	/**
	 * Taken from the most recently processed CA (or the starting certificate) and used to check
	 * the next certificate's signature, issuer name and validity nesting.
	 */
	PublicKey workingPublicKey;
	Date workingNotBefore;
	Date workingNotAfter;
	X500Principal workingIssuerName;
	/**
	 * Accumulated name constraints: permitted names are narrowed by intersection, excluded names
	 * are widened by union.
	 */
	X509PermittedSubtrees permittedSubtrees;
	X509ExcludedSubtrees excludedSubtrees;

	X509ValidatorParameters validatorParameters;
	X509CertPath certPath;

	/**
	 * Set only by verifyStrictly and read only in checkCertificateUsage.
	 */
	boolean strictMode = false;

	/**
	 * Contructor for CertPathValidator.
	 * 
	 * @param validatorParams validation parameters
	 * @param certPath certification path
	 */
	public X509CertPathValidator(X509ValidatorParameters validatorParams, X509CertPath certPath) {
		// Nothing is checked here; all work happens in validate.
		this.validatorParameters = validatorParams;
		this.certPath = certPath;
	}

	/**
	 * Returns the leaf list itself when no initial policies are set or the first one is anyPolicy.
	 * Otherwise, for each leaf, it climbs to the ancestor directly below an anyPolicy node and
	 * returns that ancestor if its policy is one of the initial policies. The result is only
	 * null-tested by checkCertificateUsage.
	 */
	Object getValidPolicyTree() {
		if(policyTree == null)
			return null;
		
		String[] initialPolicies = validatorParameters.getInitialPolicies();
		if(initialPolicies == null || initialPolicies[0].equals(X509ObjectIdentifiers.anyPolicy.getId())) {
			return policyTree;
		}
		
		// search the nodes below anyPolicy for one of the initial policies
		for(int i=0; i<policyTree.size(); i++) {
			X509PolicyNode tempNode = (X509PolicyNode)policyTree.get(i);
			X509PolicyNode parentNode = tempNode.getParent();
			
			// Example: for root(anyPolicy) -> A -> B, starting at B, the parent A is not
			// anyPolicy, so it moves to A; A's parent is anyPolicy, so the loop stops with
			// tempNode = A.
			while(parentNode != null) {
				if(parentNode.getValidPolicy().equals(X509ObjectIdentifiers.anyPolicy.getId()))
					break;
				
				tempNode = parentNode;
				parentNode = tempNode.getParent();
			}
			
			for(int j=0; j<initialPolicies.length; j++) {
				if(tempNode.getValidPolicy().equals(initialPolicies[j])) {
					// find initial policy
					return tempNode;
				}
			}
			
			// Only for the last leaf, an ancestor that is itself anyPolicy is accepted when no
			// initial policy matched.
			if((i == policyTree.size() -1) && tempNode.getValidPolicy().equals(X509ObjectIdentifiers.anyPolicy.getId()))
				return tempNode;
		}
		
		return null;
	}

	/**
	 * Makes certificate idx the starting point: its subject name and key become the working issuer
	 * name and key. Its validity is checked at the parameter date, or the current time when that
	 * is null.
	 */
	void initializeFromCertificate(int idx) throws IOException, ParseException, ParsingException, InvalidKeySpecException, NoSuchProviderException, NoSuchAlgorithmException, CertificateNotYetValidException, CertificateExpiredException {
		X509Certificate workingCert = (X509Certificate)certPath.getCertificates().get(idx);
		
		this.workingPublicKey = workingCert.getPublicKey();
		this.workingIssuerName = workingCert.getSubjectDN();
		
		// In user-certificate mode only the key and name are needed, so the policy tree, subtrees
		// and counters stay unset; policyTree stays null, which later turns off policy processing.
		if(validateMode == VALIDATE_USER_CERT)
			return;
		
		Date verifyTime = validatorParameters.getDate();
		if(verifyTime == null) {
			workingCert.checkValidity();
		} else {
			workingCert.checkValidity(verifyTime);
		}
		
		this.workingNotBefore = workingCert.getNotBefore();
		this.workingNotAfter = workingCert.getNotAfter();
		
		// Depth-0 root of the tree: anyPolicy expecting anyPolicy, so the first certificate's
		// policies can all attach to it.
		X509PolicyNode rootNode = new X509PolicyNode(0, X509ObjectIdentifiers.anyPolicy.getId());
		
		rootNode.addExpectedPolicy(X509ObjectIdentifiers.anyPolicy.getId());
		
		this.policyTree = new ArrayList();
		this.policyTree.add(rootNode);
		
		this.permittedSubtrees = new X509PermittedSubtrees();
		this.excludedSubtrees = new X509ExcludedSubtrees();
		
		// With n certificates, an unset option gives n+1 and a set option gives 0. For 3
		// certificates with nothing required, the three policy counters start at 4 and
		// pathLengthRemaining at 3.
		if(!validatorParameters.isExplicitPolicyRequired()) {
			// initial_explicit_policy
			this.explicitPolicyRemaining = certPath.getCertificates().size() + 1;
		} else {
			this.explicitPolicyRemaining = 0;
		}
		
		if(!validatorParameters.isAnyPolicyInhibited()) {
			// inhibit_anyPolicy
			this.anyPolicyInhibitRemaining = certPath.getCertificates().size() + 1;
		} else {
			this.anyPolicyInhibitRemaining = 0;
		}
		
		if(!validatorParameters.isPolicyMappingInhibited()) {
			// initial_policy_mapping
			this.policyMappingRemaining = certPath.getCertificates().size() + 1;
		} else {
			this.policyMappingRemaining = 0;
		}
		
		// max_path_length = n
		this.pathLengthRemaining = certPath.getCertificates().size();
	}

	/**
	 * Builds the next tree level. For each policy of certificate idx and each previous leaf, it
	 * adds one child per matching expected policy. A named policy matches an equal or anyPolicy
	 * expectation; anyPolicy matches every expectation while anyPolicyInhibitRemaining is
	 * positive. Each child expects only its own policy, and the new children replace the leaf
	 * list.
	 */
	void processCertificatePolicies(int idx, X509CertificatePolicies certPolicies) {
		if(policyTree == null)
			return;
		
		X509PolicyNode tempNode;
		
		ArrayList formerNodes = this.policyTree;
		ArrayList nextNodes = new ArrayList();
		
		for(int i=0; i<certPolicies.size(); i++) {
			// pi
			String policyID = certPolicies.getPolicyIdentifier(i);
			
			for(int j=0; j<formerNodes.size(); j++) {
				// nodej
				X509PolicyNode pNode = (X509PolicyNode)formerNodes.get(j);
				ArrayList expectedPolicies = pNode.getExpectedPolicy();
				
				for(int k=0; k<expectedPolicies.size(); k++) {
					String expectedPolicy = (String)expectedPolicies.get(k);
					
					// A leaf expecting both the policy and anyPolicy yields two children for the
					// same policy.
					if(!policyID.equals(X509ObjectIdentifiers.anyPolicy.getId())) {
						if(expectedPolicy.equals(policyID) || expectedPolicy.equals(X509ObjectIdentifiers.anyPolicy.getId())) {
							tempNode = new X509PolicyNode(idx, policyID);
							tempNode.addExpectedPolicy(policyID);
							tempNode.setParent(pNode);
							
							nextNodes.add(tempNode);
						}
					} else {
						if(anyPolicyInhibitRemaining > 0) {
							// anyPolicy entry found
							/* node add from anyPolicy */
							tempNode = new X509PolicyNode(idx, policyID);
							tempNode.addExpectedPolicy(policyID);
							tempNode.setParent(pNode);
							
							nextNodes.add(tempNode);
						}
					}
				}
			}
		}
		
		/* if no node was added, valid_policy_tree becomes null */
		if(nextNodes.size() == 0) {
			// With no matching children the tree is dropped, and every later call returns at once.
			policyTree = null;
			return;
		}
		
		policyTree = nextNodes;
	}

	/**
	 * Final checks for the end-entity certificate. keyUsage selects the role: "sign", "km",
	 * "ocsp", "tsa" or "ca".
	 */
	void checkCertificateUsage(int idx, String keyUsage) throws IOException, ValidateCertPathException, InvalidKeySpecException, NoSuchAlgorithmException, NoSuchProviderException{
		if(validateMode == VALIDATE_USER_CERT)
			return;
		
		X509Certificate tempCert = (X509Certificate)certPath.getCertificates().get(idx);
		
		// a.
		if(explicitPolicyRemaining != 0) {
			// explicit_policy
			explicitPolicyRemaining--;
		}
		
		// b. policy constraints requireExplicitPolicy
		int[] policyConstraints = tempCert.getPolicyConstraints();
		if(policyConstraints != null) {
			// Index 0 holds requireExplicitPolicy; a value of 0 forces an explicit policy at this
			// certificate.
			if(policyConstraints[0] == 0) {
				explicitPolicyRemaining = 0;
			}
		}
		
		// Unlike the check in verifyCertificate, this filters the tree against the initial
		// policies, so a tree that exists but matches none of them also fails here.
		Object policyValidTree = getValidPolicyTree();
		if(explicitPolicyRemaining == 0) {
			if(policyValidTree == null) {
				throw new ValidateCertPathException("The explicit_policy is zero and the valid_policy_tree is null.");
			}
		}
		
		if(keyUsage != null){
			// getBasicConstraints returns -1 for a non-CA certificate; any other value means cA is
			// asserted.
			if(!keyUsage.equals("ca") && tempCert.getBasicConstraints() != -1) {
				throw new ValidateCertPathException("The user certificate MUST NOT asserted cA boolean.");
			}
		}
		
		// Key usage flags by bit position: 0 digitalSignature, 1 nonRepudiation, 5 keyCertSign.
		boolean[] ku = tempCert.getKeyUsage();
		ArrayList ekus = tempCert.getExtendedKeyUsage();
		
		// An empty keyUsage skips this block but still went through the cA check above, because it
		// is not "ca".
		if(keyUsage != null && keyUsage.length() > 0) {
			if(ku != null) {
				if(keyUsage.equals("sign")) {
					// Strict mode needs both digitalSignature and nonRepudiation; otherwise either
					// one is enough.
					if(strictMode) {
						if(!ku[0] || !ku[1]) {
							throw new ValidateCertPathException("The certificate is not for sign.");
						}
					} else {
						if(!ku[0] && !ku[1]) {
							throw new ValidateCertPathException("The certificate is not for sign.");
						}
					}
				} else if(keyUsage.equals("km")) {
					// "km" requires only bit 2.
					if(!ku[2]) {
						throw new ValidateCertPathException("The certificate is not for km.");
					}
				} else if(keyUsage.equals("ocsp") || keyUsage.equals("tsa")) {
					if(strictMode) {
						if(!ku[0] || !ku[1]) {
							throw new ValidateCertPathException("The " + keyUsage + " cert does not have digitalSignature " + 
									"and nonRepudiation bits in keyUsage extension.");
						}
					} else {
						if(!ku[0] && !ku[1]) {
							throw new ValidateCertPathException("The " + keyUsage + " cert does not have a digitalSignature " + 
									"or a nonRepudiation bit in keyUsage extension.");
						}
					}
					
					// OCSP and TSA certificates must also carry an extended key usage. The list is
					// matched by name, "ocspSigning" or "timeStamping", not by OID.
					if(ekus == null) {
						throw new ValidateCertPathException("The " + keyUsage + " cert does not have a extKeyUsage extension.");
					}
					
					boolean hasEKU = false;
					String checkEKU = "";
					if(keyUsage.equals("ocsp")) {
						checkEKU = "ocspSigning";
					}
					
					if(keyUsage.equals("tsa")) {
						checkEKU = "timeStamping";
					}
					
					for(int i=0; i<ekus.size(); i++) {
						if(((String)ekus.get(i)).equals(checkEKU)) {
							hasEKU = true;
							break;
						}
					}
					
					if(!hasEKU){
						throw new ValidateCertPathException("The " + keyUsage + " cert does not have a " + checkEKU + " usage in extKeyUsage extension.");
					}
				} else if(keyUsage.equals("ca")){
					if(!ku[5]) {
						throw new ValidateCertPathException("The keyCertSign bit is not set.");
					}
				} else {
					// Reached only when a keyUsage extension exists; with no extension, an unknown
					// role fails only in strict mode, through the branch below.
					throw new IllegalArgumentException("The input value (" + keyUsage + ") is unknown.");
				}
			} else {
				// keyUsage extension not found
				if(strictMode) {
					// Outside strict mode, a certificate with no keyUsage extension passes every
					// role check.
					throw new ValidateCertPathException("The " + keyUsage + " cert does not have a keyUsage extension.");
				}
			}
		}
		
		// A null keyUsage skips this check, as it skips the cA check above.
		if(strictMode && keyUsage != null && !keyUsage.equals("ca")) {
			// name constraints and policy constraints are only allowed in CA certificates
			
			if(tempCert.getNameConstraints() != null) {
				throw new ValidateCertPathException("The name constraints extension, which MUST be used only in a CA certificate.");
			}
			
			if(tempCert.getPolicyConstraints() != null) {
				throw new ValidateCertPathException("The policy constraints extension can be used in certificates issued to CAs.");
			}
		}
	}

	/**
	 * Passes only if the name is allowed by the permitted subtrees and not caught by the excluded
	 * subtrees; either set reports a failure by throwing.
	 */
	void validateDirectoryName(X500Principal dn) throws IOException, ParsingException, ValidateNameConstraintsException {
		permittedSubtrees.validateDirectoryName(dn);
		excludedSubtrees.validateDirectoryName(dn);
	}

	/**
	 * The parameter has the same name as the field, so the field is reached through "this".
	 */
	void intersectPermittedSubtrees(ArrayList permittedSubtrees) throws ParsingException, IOException {
		for(int i=0; i<permittedSubtrees.size(); i++) {
			X509GeneralSubtree subtree = (X509GeneralSubtree)permittedSubtrees.get(i);
			X509GeneralName base = subtree.getBase();
			
			// GeneralName tags: 1 rfc822Name, 2 dNSName, 4 directoryName, 6 URI, 7 iPAddress.
			// Other name forms are ignored.
			switch(base.getType()) {
			case 1:
				this.permittedSubtrees.intersectRFC822Name(base.getStringName());
				break;
			case 2:
				this.permittedSubtrees.intersectDNSName(base.getStringName());
				break;
			case 4:
				this.permittedSubtrees.intersectDirectoryName(base.getDirectoryName());
				break;
			case 6:
				this.permittedSubtrees.intersectUniformResourceIdentifier(base.getStringName());
				break;
			case 7:
				this.permittedSubtrees.intersectIPAddress(base.getStringName());
				break;
			}
		}
	}

	/**
	 * Checks certificate idx against the working state left by the previous certificate. The state
	 * is updated only afterwards, in processCaCertificate. This ordering means a CA's own name
	 * constraints apply to the certificates below it, not to the CA itself.
	 */
	void verifyCertificate(int idx) throws NoSuchAlgorithmException, ValidateCertPathException, ValidateNameConstraintsException, NoSuchProviderException, CertificateNotYetValidException, CertificateExpiredException, InvalidKeyException, SignatureException, ParsingException, ParseException, IOException {
		X509Certificate targetCert = (X509Certificate)certPath.getCertificates().get(idx);
		
		// a. verify signature & time-validity
		if(!targetCert.verify(workingPublicKey))
			throw new ValidateCertPathException("The certificate was not signed with the working_public_key.");
		
		Date now = validatorParameters.getDate();
		
		if(now == null) {
			targetCert.checkValidity();
		} else {
			targetCert.checkValidity(now);
		}
		
		// In full mode the subject's validity must lie inside the issuer's. For example, an issuer
		// valid until the end of one year rejects a subject valid into the next.
		if(validateMode != VALIDATE_USER_CERT) {
			if(targetCert.getNotBefore().before(workingNotBefore) || targetCert.getNotAfter().after(workingNotAfter))
				throw new ValidateCertPathException("The subject certificate validity has exceeded the isuer certificate validity.");
		}
		
		// b. verify issuer name & working_issuer_name
		if(!workingIssuerName.equals(targetCert.getIssuerDN()))
			throw new ValidateCertPathException("The certificate issuer(" + targetCert.getIssuerDN().getName() + ") is not working_issuer_name (" + workingIssuerName.getName() + ")");
		
		// User-certificate mode has no subtrees or policy tree, so it stops after the signature,
		// time and issuer checks.
		if(validateMode == VALIDATE_USER_CERT)
			return;
		
		// d. check name constraints and certificate policies
		if(idx != 0) {
			// name constraints
			validateDirectoryName(targetCert.getSubjectDN());
			
			// Each subject alternative name is checked against the same subtrees as the subject
			// DN.
			ArrayList generalNames = targetCert.getSubjectAlternativeName();
			if(generalNames != null)
				validateGeneralNames(generalNames);
		}
		
		// certificate_policies
		if(policyTree != null && targetCert.getCertificatePolicies() != null) {
			processCertificatePolicies(idx, targetCert.getCertificatePolicies());
		}
		
		// A certificate without a certificatePolicies extension empties the tree.
		if(targetCert.getCertificatePolicies() == null)
			policyTree = null;
		
		// e. fail when explicit_policy is 0 and valid_policy_tree is null
		if(explicitPolicyRemaining == 0) {
			if(policyTree == null) {
				throw new ValidateCertPathException("explicit_policy is equal to 0 and valid_policy_tree is equal to null.");
			}
		}
	}

	/**
	 * Adds each excluded subtree to the accumulated exclusions, using the same tag mapping as
	 * intersectPermittedSubtrees.
	 */
	void unionExcludedSubtrees(ArrayList excludedSubtrees) throws ParsingException, IOException {
		for(int i=0; i<excludedSubtrees.size(); i++) {
			// i-th excluded subtree
			X509GeneralSubtree ast = (X509GeneralSubtree)excludedSubtrees.get(i);
			X509GeneralName base = ast.getBase();
			
			switch(base.getType()) {
			case 1:
				this.excludedSubtrees.unionRfc822Name(base.getStringName());
				break;
			case 2:
				this.excludedSubtrees.unionDNSName(base.getStringName());
				break;
			case 4:
				this.excludedSubtrees.unionDirectoryName(base.getDirectoryName());
				break;
			case 6:
				this.excludedSubtrees.unionUniformResourceIdentifier(base.getStringName());
				break;
			case 7:
				this.excludedSubtrees.unionIPAddress(base.getStringName());
				break;
			}
		}
	}

	/**
	 * Makes CA certificate idx the issuer of the next certificate. It adds its name constraints,
	 * decrements the counters, and applies policyConstraints and basicConstraints.
	 */
	void processCaCertificate(int idx) throws ValidateCertPathException, InvalidKeySpecException, NoSuchAlgorithmException, NoSuchProviderException, ParsingException, IOException, ParseException {
		X509Certificate tempCert = (X509Certificate)certPath.getCertificates().get(idx);
		
		// Working values are replaced before the CA checks below; if a check throws, validation
		// stops anyway.
		this.workingIssuerName = tempCert.getSubjectDN();
		this.workingPublicKey = tempCert.getPublicKey();
		this.workingNotBefore = tempCert.getNotBefore();
		this.workingNotAfter = tempCert.getNotAfter();
		
		// name constraints
		X509NameConstraints nc = tempCert.getNameConstraints();
		if(nc != null) {
			ArrayList validPermittedSubtrees = nc.getPermittedSubtrees();
			if(validPermittedSubtrees != null)
				intersectPermittedSubtrees(validPermittedSubtrees);

			ArrayList validExcludedSubtrees = nc.getExcludedSubtrees();
			if(validExcludedSubtrees != null)
				unionExcludedSubtrees(validExcludedSubtrees);
		}
		
		// explicit_policy
		if(explicitPolicyRemaining != 0) {
			explicitPolicyRemaining--;
		}
		
		// policy mapping
		if(policyMappingRemaining != 0) {
			policyMappingRemaining--;
		}
		
		// inhibit anyPolicy
		if(anyPolicyInhibitRemaining != 0) {
			anyPolicyInhibitRemaining--;
		}
		
		// policy constraints
		int[] pc = tempCert.getPolicyConstraints();
		// Index 0 is requireExplicitPolicy and index 1 is inhibitPolicyMapping, with -1 meaning
		// absent. A value only lowers a counter, never raises it.
		if(pc != null) {
			int itemp;
			
			// policyConstraints requireExplicitPolicy
			itemp = pc[0];
			if(itemp != -1) {
				if(itemp < explicitPolicyRemaining) {
					explicitPolicyRemaining = itemp;
				}
			}
			
			// policyConstraints inhibitPolicyMapping
			itemp = pc[1];
			if(itemp != -1) {
				if(itemp < policyMappingRemaining) {
					policyMappingRemaining = itemp;
				}
			}
		}
		
		int bc = tempCert.getBasicConstraints();
		
		// -1 means basicConstraints does not assert cA.
		if(bc == -1) {
			throw new ValidateCertPathException("The certificate is not a CA certificate.");
		}
		
		// Example with 4 certificates: the counter starts at 4, and the first intermediate drops
		// it to 3. If that intermediate has pathLen 0, it falls to 0, and the next intermediate
		// fails here.
		if(pathLengthRemaining > 0) {
			pathLengthRemaining--;
		} else {
			throw new ValidateCertPathException("The max_path_length is not greater than 0.");
		}

		// Integer.MAX_VALUE marks a CA with no pathLen limit, so the counter is left unchanged.
		if(bc != Integer.MAX_VALUE) {
			if(bc < pathLengthRemaining) {
				pathLengthRemaining = bc;
			}
		}
		
		// A CA certificate must have a keyUsage extension with keyCertSign (bit 5) set.
		boolean[] ku = tempCert.getKeyUsage();
		if(ku == null)
			throw new ValidateCertPathException("The CA certificate MUST have a keyUsage extension.");
		
		if(!ku[5]) {
			throw new ValidateCertPathException("The keyCertSign bit is not set.");
		}
	}

	/**
	 * Every supported name must pass both the permitted and the excluded check; unsupported tags
	 * are skipped.
	 */
	void validateGeneralNames(ArrayList generalNames) throws IOException, ParsingException, ValidateNameConstraintsException {
		for(int i=0; i<generalNames.size(); i++) {
			X509GeneralName generalName = (X509GeneralName)generalNames.get(i);
			
			switch(generalName.getType()) {
			case 1:
				permittedSubtrees.validateRFC822Name(generalName.getStringName());
				excludedSubtrees.validateRFC822Name(generalName.getStringName());
				break;
			case 2:
				permittedSubtrees.validateDNSName(generalName.getStringName());
				excludedSubtrees.validateDNSName(generalName.getStringName());
				break;
			case 4:
				permittedSubtrees.validateDirectoryName(generalName.getDirectoryName());
				excludedSubtrees.validateDirectoryName(generalName.getDirectoryName());
				break;
			case 6:
				permittedSubtrees.validateUniformResourceIdentifier(generalName.getStringName());
				excludedSubtrees.validateUniformResourceIdentifier(generalName.getStringName());
				break;
			case 7:
				permittedSubtrees.validateIPAddress(generalName.getStringName());
				excludedSubtrees.validateIPAddress(generalName.getStringName());
				break;
			}
		}
	}

	/**
	 * set validation range
	 * 
	 * @param mode VALIDATE_FULL_PATH or VALIDATE_USER_CERT
	 */
	public void setValidateRange(int mode) {
		// Read in validate, initializeFromCertificate, checkCertificateUsage and
		// verifyCertificate, so it must be set before validate.
		this.validateMode = mode;
	}

	/**
	 * check the outer-most certificate is trusted root
	 * 
	 * @return boolean
	 * @throws NoSuchAlgorithmException
	 * @throws NoSuchProviderException
	 * @throws UseOrderException
	 * @throws IOException
	 */
	public boolean trustRoot() throws NoSuchAlgorithmException, NoSuchProviderException, UseOrderException, IOException {
		// Throws when no trust anchors have been set in the parameters.
		if(validatorParameters.getTrustAnchors() == null)
			throw new UseOrderException("The trust anchors does not setted.");
		
		X509Certificate tempCert = (X509Certificate)certPath.getCertificates().get(0);
		
		MessageDigest messageDigest = MessageDigest.getInstance("SHA1", Environment.getJCEProvider("SHA1"));
	
		// The certificate at index 0 matches an anchor when their SHA-1 digests of the encoded
		// form are equal. digest() resets the MessageDigest, so one instance serves every
		// comparison.
		byte[] tempDigest = messageDigest.digest(tempCert.getEncoded());
		
		// compare with the digest of each trust anchor
		for(int i=0; i<validatorParameters.getTrustAnchors().size(); i++) {
			X509Certificate trustedCert = (X509Certificate)validatorParameters.getTrustAnchors().get(i);
			
			if(ByteUtil.equals(tempDigest, messageDigest.digest(trustedCert.getEncoded())))
				return true;
		}
		
		return false;
	}

	/**
	 * validate the certification path
	 * 
	 * @param keyUsage ("sign"|"km"|"ocsp"|"tsa"|"ca")
	 * @throws NoSuchAlgorithmException
	 * @throws NoSuchProviderException
	 * @throws InvalidKeySpecException
	 * @throws ValidateCertPathException
	 * @throws CertificateNotYetValidException
	 * @throws ValidateNameConstraintsException
	 * @throws CertificateExpiredException
	 * @throws InvalidKeyException
	 * @throws SignatureException
	 * @throws ParsingException
	 * @throws ParseException
	 * @throws IOException
	 */
	public void validate(String keyUsage) throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException, ValidateCertPathException, CertificateNotYetValidException, ValidateNameConstraintsException, CertificateExpiredException, InvalidKeyException, SignatureException, ParsingException, ParseException, IOException {
		
		// In full mode, certificate 0 seeds the state and certificates 1 to n-1 are checked. In
		// user-certificate mode, certificate n-2 seeds it and only certificate n-1 is checked.
		int idx = 0;
		
		LogCallback.initialize();

		if(validateMode == VALIDATE_USER_CERT) {
			idx = certPath.getCertificates().size() - 2;
		}
		
		idx++;
		initializeFromCertificate(idx - 1);
		for(;idx<certPath.getCertificates().size();idx++) {
			verifyCertificate(idx);
			
			// Every certificate before the last is treated as a CA. The last receives the role
			// checks only, never processCaCertificate.
			if(idx != certPath.getCertificates().size() - 1) {  // not outer-most certificate
				processCaCertificate(idx);
			} else {
				checkCertificateUsage(idx, keyUsage);
			}
		}
	}

	/**
	 * strict mode for validate certificate
	 */
	public void verifyStrictly() {
		// Strict mode cannot be turned off again on this instance.
		strictMode = true;
	}
}
