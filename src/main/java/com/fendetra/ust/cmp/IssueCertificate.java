/*
 * Runs a CMP certificate issuance session through native toolkit calls and keeps the session's
 * results in a Hashtable. The constructor stores the toolkit context. issueCertificate_NoConf or
 * makeGenmGenp then stores a session context both in values and in handle. makePOPOTbsMsg or
 * makePOPOSigningInputMsg records the message in tbsMsg, which makeIrIp and makeIrIpWithVIDR later
 * send, and makeConfirm or issueCertificate_Close ends the session by clearing values. Each native
 * call returns a Hashtable whose status entry decides between storing outputs and throwing
 * USToolkitException, and the getters read stored byte arrays back. Map keys and messages come
 * from decodeString, which decodes entries of a table built in the static initializer and caches
 * them.
 */
package com.fendetra.ust.cmp;

import com.fendetra.asn1.ASN1Encodable;
import com.fendetra.exception.InitializeException;
import com.fendetra.exception.NoSuchAlgorithmException;
import com.fendetra.exception.USToolkitException;
import com.fendetra.justoolkit;

import java.io.UnsupportedEncodingException;
import java.util.Hashtable;

public class IssueCertificate {

	/**
	 * Session context from the last successful issueCertificate_NoConf or makeGenmGenp. The
	 * methods that call justoolkit.oJustoolkit directly use it. values.clear() does not touch this
	 * field, so it stays nonzero after close or confirm.
	 */
	private long handle = 0;
	/**
	 * Message passed to makePOPOTbsMsg or makePOPOSigningInputMsg. makeIrIp(byte[]) and
	 * makeIrIpWithVIDR send it, so one of those two must run first or the native call receives
	 * null.
	 */
	private byte[] tbsMsg = null;
	/**
	 * Shared state keyed by decoded strings: the toolkit context from the constructor, the session
	 * context, and byte arrays returned by native calls. Clearing it also drops the toolkit
	 * context, and methods that unbox that entry then throw NullPointerException, so one instance
	 * serves a single issuance.
	 */
	private Hashtable<String, Object> values = null;

	/**
	 * Each native call returns a Hashtable with a status string. On failure it also holds a string
	 * and a byte array used to build USToolkitException, and on success it holds the outputs,
	 * which are read through decodeString keys.
	 */
	private native Hashtable<String, Object> UST_CMP_IssueCertificate_NoConf(
			long handle, String issued_dn, int cert_purpose, String subjectDN,
			String altDN, int policy, int algorithm, byte pubKey_Info[]);

	private native Hashtable<String, Object> UST_CMP_Issue_GenmGenp(
			long handle, String gen_dn, int cert_purpose, String ref_num,
			String auth_code, int policy);

	private native Hashtable<String, Object> UST_CMP_Issue_MakePOPOTbsMsg(
			long handle, long ctx, byte msg[]);

	private native Hashtable<String, Object> UST_CMP_Issue_IrIp(long handle,
			long ctx, byte msg[], byte pop[]);

	private native Hashtable<String, Object> UST_CMP_Issue_IrIpWithVIDR(
			long handle, long ctx, byte msg[], byte pop[], byte key_verify[]);

	private native Hashtable<String, Object> UST_CMP_Issue_Confirm(long handle,
			long ctx);

	private native Hashtable<String, Object> UST_CMP_Issue_Close(long handle,
			long ctx);

	/**
	 * Throws InitializeException when the justoolkit singleton is absent or its context is zero.
	 * The context is kept under the key decoded from (16788, 5690), which the native-calling
	 * methods unbox before calling native code.
	 */
	public IssueCertificate() throws InitializeException {
		if (justoolkit.oJustoolkit == null)
			throw new InitializeException();
		else {
			values = new Hashtable<String, Object>();
			values.put(decodeString(16788, 5690),
					justoolkit.oJustoolkit.getContext());
			// The entry is unboxed right after it is stored, so a context of 0 is rejected here
			// rather than at the first native call.
			if (((Long) values.get(decodeString(16788, 5690))).longValue() == 0)
				throw new InitializeException();
		}
	}

	/**
	 * Uses the handle field rather than values, so it works only after a session was opened. A
	 * null infoText is rejected after the handle check, and the boolean comes straight from the
	 * toolkit.
	 */
	public boolean additionalInfo(String infoText) throws USToolkitException,
			NullPointerException {
		if (handle == 0)
			throw new NullPointerException(decodeString(16816, 8866));
		if (infoText != null)
			return justoolkit.oJustoolkit.CMP_Issue_AdditionalInfo(handle,
					infoText);
		else
			throw new NullPointerException(decodeString(16825, -28540));
	}

	/**
	 * Returns the caPubs array stored by issueCertificate_NoConf or makeIrIpWithVIDR under the key
	 * decoded from (16790, 21645), or null if none was stored. The session check unboxes the
	 * context entry, so before a session exists, or after values was cleared, the missing entry
	 * itself throws NullPointerException.
	 */
	public byte[] getCAPubs() throws USToolkitException {
		if (((Long) values.get(decodeString(16772, 28530))).longValue() == 0)
			throw new NullPointerException(decodeString(16816, 8866));
		byte[] byte_return = null;
		// The catch turns a value of another type (ClassCastException) into null, so callers get
		// null instead of an exception.
		try {
			byte_return = (byte[]) values.get(decodeString(16790, 21645));
		} catch (Exception e) {
			byte_return = null;
		}
		return byte_return;
	}

	/**
	 * These three methods delegate to the shared justoolkit.oJustoolkit instance and read none of
	 * this object's state.
	 */
	public String getDebugErrorMSG() throws Exception {
		return justoolkit.oJustoolkit.API_GetLastDebugError();
	}

	public int getErrorCode() {
		return justoolkit.oJustoolkit.API_GetLastErrorCode();
	}

	public String getErrorMSG() throws Exception {
		return justoolkit.oJustoolkit.API_GetLastError();
	}

	/**
	 * Same pattern as getCAPubs for the entry decoded from (16814, 29919): null when that entry is
	 * absent or is not a byte array.
	 */
	public byte[] getKMCert() throws USToolkitException {
		if (((Long) values.get(decodeString(16772, 28530))).longValue() == 0)
			throw new NullPointerException(decodeString(16816, 8866));
		byte[] byte_return = null;
		try {
			byte_return = (byte[]) values.get(decodeString(16814, 29919));
		} catch (Exception e) {
			byte_return = null;
		}
		return byte_return;
	}

	/**
	 * Same pattern for the entry decoded from (16824, 1308), with the same session-context check
	 * first.
	 */
	public byte[] getKMPrikey() throws USToolkitException {
		if (((Long) values.get(decodeString(16772, 28530))).longValue() == 0)
			throw new NullPointerException(decodeString(16816, 8866));
		byte[] byte_return = null;
		try {
			byte_return = (byte[]) values.get(decodeString(16824, 1308));
		} catch (Exception e) {
			byte_return = null;
		}
		return byte_return;
	}

	/**
	 * Same pattern for the entry decoded from (16784, -6554).
	 */
	public byte[] getRValue() throws USToolkitException {
		if (((Long) values.get(decodeString(16772, 28530))).longValue() == 0)
			throw new NullPointerException(decodeString(16816, 8866));
		byte[] byte_return = null;
		try {
			byte_return = (byte[]) values.get(decodeString(16784, -6554));
		} catch (Exception e) {
			byte_return = null;
		}
		return byte_return;
	}

	/**
	 * Returns the sign certificate stored under (16794, -24033) by issueCertificate_NoConf or
	 * makeIrIpWithVIDR, whichever stored it last.
	 */
	public byte[] getSignCert() throws USToolkitException {
		if (((Long) values.get(decodeString(16772, 28530))).longValue() == 0)
			throw new NullPointerException(decodeString(16816, 8866));
		byte[] byte_return = null;
		try {
			byte_return = (byte[]) values.get(decodeString(16794, -24033));
		} catch (Exception e) {
			byte_return = null;
		}
		return byte_return;
	}

	/**
	 * Same pattern for the entry decoded from (16785, 30323).
	 */
	public byte[] getSignPrikey() throws USToolkitException {
		if (((Long) values.get(decodeString(16772, 28530))).longValue() == 0)
			throw new NullPointerException(decodeString(16816, 8866));
		byte[] byte_return = null;
		try {
			byte_return = (byte[]) values.get(decodeString(16785, 30323));
		} catch (Exception e) {
			byte_return = null;
		}
		return byte_return;
	}

	/**
	 * Ends the session. It checks the toolkit context, then the session context, and passes both
	 * to UST_CMP_Issue_Close.
	 */
	public boolean issueCertificate_Close() throws USToolkitException,
			NullPointerException {
		if (((Long) values.get(decodeString(16788, 5690))).longValue() == 0)
			throw new InitializeException();
		if (((Long) values.get(decodeString(16772, 28530))).longValue() == 0)
			throw new NullPointerException(decodeString(16816, 8866));
		long ctxTemp = ((Long) values.get(decodeString(16772, 28530))).longValue();

		Hashtable<String, Object> result = UST_CMP_Issue_Close(
				((Long) values.get(decodeString(16788, 5690))).longValue(), ctxTemp);

		// A status that differs from the value decoded from (16822, 27863) counts as success.
		// Success clears both values and the result map, discarding stored certificates and keys,
		// so read them through the getters before closing.
		if (!(((String) result.get(decodeString(16796, -21909)))
				.equals(decodeString(16822, 27863)))) {
			values.clear();
			result.clear();
			return true;
		} else {
			// On failure values is kept, so the session context survives. If the charset named by
			// decodeString(16799, 32624) is unsupported, the message stays empty but the code is
			// still set, because Result_Code is assigned before the conversion.
			String Result_Code = "";
			String Result_Msg = "";

			try {
				Result_Code = (String) result.get(decodeString(16780, -25366));
				Result_Msg = new String(
						(byte[]) result.get(decodeString(16806, -26859)),
						decodeString(16799, 32624));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

			result.clear();

			throw new USToolkitException(Result_Code, Result_Msg);
		}

	}

	/**
	 * Checks arguments in a fixed order (reg_num, cert_purpose, subjectDN, altDN, algorithm,
	 * pubKey_Info, then the toolkit context) and throws at the first failure. A cert_purpose of 0
	 * raises NullPointerException even though it is not null. reg_num goes to the native issued_dn
	 * parameter.
	 */
	public boolean issueCertificate_NoConf(String reg_num, int cert_purpose,
			String subjectDN, String altDN, boolean MakedByUST,
			int algorithm, byte pubKey_Info[]) throws USToolkitException,
			NullPointerException {

		// The flag is read once, before any check. The ASN1Encodable.b call near the end runs only
		// when it was false.
		boolean no_unique_utility = UpdateCertificate.isDisabled();

		if (reg_num != null) {
			if (cert_purpose != 0) {
				if (subjectDN != null) {
					if (altDN != null) {
						// Only the codes 430, 440, 460 and 461 pass. For 450, the
						// NoSuchAlgorithmException message is the text 450.
						if (algorithm == 430 || algorithm == 440
								|| algorithm == 460 || algorithm == 461) {
							if (pubKey_Info != null) {
								if (((Long) values.get(decodeString(16788, 5690)))
										.longValue() == 0) {
									throw new InitializeException();
								} else {
									// MakedByUST selects policy 1024, otherwise 0. makeGenmGenp
									// uses the same mapping.
									int policy = MakedByUST ? 1024 : 0;

									Hashtable<String, Object> result = UST_CMP_IssueCertificate_NoConf(
											((Long) values.get(decodeString(16788,
													5690))).longValue(), reg_num,
											cert_purpose, subjectDN, altDN,
											policy, algorithm, pubKey_Info);

									if (!(((String) result.get(decodeString(16796,
											-21909))).equals(decodeString(16822,
											27863)))) {
										Long ctxTemp = ((Long) result
												.get(decodeString(16821, 26961)));
										// fails early when no context came back
										ctxTemp.longValue();

										byte[] signCert = (byte[]) result
												.get(decodeString(16770, -26972));
										byte[] signKey = (byte[]) result
												.get(decodeString(16830, -23319));

										byte[] caPubs = (byte[]) result
												.get(decodeString(16820, -5142));

										// The session context goes into values for the
										// native-calling methods and into handle for the methods
										// that call the toolkit directly.
										values.put(decodeString(16772, 28530),
												ctxTemp);
										handle = ctxTemp;
										values.put(decodeString(16794, -24033),
												signCert);
										values.put(decodeString(16809, 9639),
												signKey);
										values.put(decodeString(16790, 21645),
												caPubs);

										// Each optional entry is copied only if the result
										// contains its marker key, so the matching getter returns
										// null when this issuance did not produce it.
										if (result.containsKey(decodeString(16826,
												-15662))) {
											byte[] kmKey = (byte[]) result
													.get(decodeString(16779, -8383));
											values.put(decodeString(16783, 9203),
													kmKey);
										}
										if (result.containsKey(decodeString(16827,
												-16276))) {
											byte[] kmTemp = (byte[]) result
													.get(decodeString(16787, 24023));
											values.put(decodeString(16789, -685),
													kmTemp);
										}
										if (!no_unique_utility) {
											ASN1Encodable.b(
													new ASN1Encodable[1]);
										}

										return true;
									} else {
										// Failure clears values, including the toolkit context, so
										// this instance cannot start another session. The
										// exception carries the string at (16780, -25366) and the
										// decoded message, which is empty if the charset lookup
										// failed.
										String Result_Msg = "";
										try {
											Result_Msg = new String(
													(byte[]) result.get(decodeString(
															16806, -26859)),
													decodeString(16799, 32624));
										} catch (UnsupportedEncodingException e) {
											values.clear();
											e.printStackTrace();
										}
										values.clear();
										throw new USToolkitException(
												(String) result.get(decodeString(
														16780, -25366)),
												Result_Msg);
									}
								}
							} else {
								throw new NullPointerException(decodeString(
										16798, -25568));
							}
						} else {
							throw new NoSuchAlgorithmException(String
									.valueOf(algorithm));
						}
					} else {
						throw new NullPointerException(decodeString(16813, -23037));
					}
				} else {
					throw new NullPointerException(decodeString(16781, -32458));
				}
			} else {
				throw new NullPointerException(decodeString(16819, -19916));
			}
		} else {
			throw new NullPointerException(decodeString(16771, 1213));
		}
	}

	/**
	 * Alias for makeConfirm, with the same checks and effects.
	 */
	public boolean issueCertificate_SendConf() throws USToolkitException,
			NullPointerException {
		return makeConfirm();
	}

	/**
	 * Checks the session context before the toolkit context, the reverse of
	 * issueCertificate_Close, and then sends the confirmation. Success clears values as close
	 * does, while failure keeps values so the session context stays in place.
	 */
	public boolean makeConfirm() throws USToolkitException,
			NullPointerException {
		if (((Long) values.get(decodeString(16772, 28530))).longValue() == 0)
			throw new NullPointerException(decodeString(16816, 8866));
		if (((Long) values.get(decodeString(16788, 5690))).longValue() == 0)
			throw new InitializeException();
		long ctxTemp = ((Long) values.get(decodeString(16772, 28530))).longValue();

		Hashtable<String, Object> result = UST_CMP_Issue_Confirm(
				((Long) values.get(decodeString(16788, 5690))).longValue(), ctxTemp);

		// Same status test and clean-up as issueCertificate_Close.
		if (!(((String) result.get(decodeString(16796, -21909)))
				.equals(decodeString(16822, 27863)))) {
			values.clear();
			result.clear();
			return true;
		} else {
			String Result_Code = "";
			String Result_Msg = "";

			try {
				Result_Code = (String) result.get(decodeString(16780, -25366));
				Result_Msg = new String(
						(byte[]) result.get(decodeString(16806, -26859)),
						decodeString(16799, 32624));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

			result.clear();

			throw new USToolkitException(Result_Code, Result_Msg);
		}

	}

	/**
	 * Opens a session from gen_dn, cert_purpose, ref_num and auth_code, checked in that order,
	 * followed by the toolkit context. A zero cert_purpose raises NullPointerException.
	 */
	public boolean makeGenmGenp(String gen_dn, int cert_purpose, String ref_num,
			String auth_code, boolean MakedByUST) throws USToolkitException,
			NullPointerException {
		if (gen_dn != null) {
			if (cert_purpose != 0) {
				if (ref_num != null) {
					if (auth_code != null) {
						if (((Long) values.get(decodeString(16788, 5690)))
								.longValue() == 0) {
							throw new InitializeException();
						} else {
							int policy = MakedByUST ? 1024 : 0;

							Hashtable<String, Object> result = UST_CMP_Issue_GenmGenp(
									((Long) values.get(decodeString(16788, 5690)))
											.longValue(),
									gen_dn, cert_purpose, ref_num, auth_code,
									policy);

							if (!(((String) result.get(decodeString(16796,
									-21909))).equals(decodeString(16822, 27863)))) {
								Long ctxTemp = ((Long) result.get(decodeString(
										16793, 14651)));
								// fails early when no context came back
								ctxTemp.longValue();

								// Unlike issueCertificate_NoConf, it stores no certificates: only
								// the session context and one parsed number.
								values.put(decodeString(16772, 28530), ctxTemp);
								handle = ctxTemp;

								// The result holds the number as decimal text; for example "12" is
								// stored as Integer 12. Missing or non-numeric text makes
								// Integer.parseInt throw NumberFormatException after the session
								// context is already stored.
								values.put(decodeString(16797, -3730), Integer
										.parseInt((String) result.get(decodeString(
												16815, 3155)), 10));

								return true;
							} else {
								String Result_Msg = "";
								try {
									Result_Msg = new String(
											(byte[]) result.get(decodeString(
													16806, -26859)),
											decodeString(16799, 32624));
								} catch (UnsupportedEncodingException e) {
									values.clear();
									e.printStackTrace();
								}
								values.clear();
								throw new USToolkitException(
										(String) result.get(decodeString(16780,
												-25366)), Result_Msg);
							}
						}
					} else {
						throw new NullPointerException(decodeString(16795, -24778));
					}
				} else {
					throw new NullPointerException(decodeString(16818, 1163));
				}
			} else {
				throw new NullPointerException(decodeString(16805, -21192));
			}
		} else {
			throw new NullPointerException(decodeString(16777, 5565));
		}
	}

	/**
	 * Sends tbsMsg and pop for the current session, after checking the session context and pop.
	 */
	public boolean makeIrIp(byte pop[]) throws USToolkitException,
			NullPointerException {
		if (((Long) values.get(decodeString(16772, 28530))).longValue() == 0)
			throw new NullPointerException(decodeString(16816, 8866));
		if (pop != null) {
			long ctxTemp = ((Long) values.get(decodeString(16772, 28530)))
					.longValue();

			// tbsMsg is whatever makePOPOTbsMsg or makePOPOSigningInputMsg stored last, and it is
			// not checked for null here.
			Hashtable<String, Object> result = UST_CMP_Issue_IrIp(
					((Long) values.get(decodeString(16788, 5690))).longValue(),
					ctxTemp, tbsMsg, pop);

			if (!(((String) result.get(decodeString(16796, -21909)))
					.equals(decodeString(16822, 27863)))) {
				byte[] kmCert = (byte[]) result.get(decodeString(16831, 31122));
				byte[] detail = (byte[]) result.get(decodeString(16791, 18648));

				// The extra key bytes are copied only when the result contains the key decoded
				// from (16775, 12150).
				if (result.containsKey(decodeString(16775, 12150))) {
					byte[] kmKey = (byte[]) result.get(decodeString(16828, 5700));
					values.put(decodeString(16782, 887), kmKey);
				}

				values.put(decodeString(16792, 16153), kmCert);
				values.put(decodeString(16807, 4109), detail);

				return true;
			} else {
				String Result_Msg = "";
				try {
					Result_Msg = new String(
							(byte[]) result.get(decodeString(16806, -26859)),
							decodeString(16799, 32624));
				} catch (UnsupportedEncodingException e) {
					values.clear();
					e.printStackTrace();
				}
				// Failure clears values, toolkit context included, as in the session-opening
				// methods.
				values.clear();
				throw new USToolkitException(
						(String) result.get(decodeString(16780, -25366)),
						Result_Msg);
			}
		} else {
			throw new NullPointerException(decodeString(16829, 11708));
		}
	}

	/**
	 * Overload that bypasses values and the native methods. It checks handle and pop, then lets
	 * justoolkit.oJustoolkit.CMP_Issue_IrIp send them. key_verify is passed on without a null
	 * check, and tbsMsg is not sent.
	 */
	public boolean makeIrIp(byte pop[], byte key_verify[])
			throws USToolkitException, NullPointerException {
		if (handle == 0)
			throw new NullPointerException(decodeString(16816, 8866));
		if (pop != null) {
			return justoolkit.oJustoolkit.CMP_Issue_IrIp(
					handle,
					pop,
					key_verify);
		} else {
			throw new NullPointerException(decodeString(16811, -11271));
		}
	}
	
	/**
	 * Like makeIrIp, but it also sends key_verify. It checks the session context, pop, key_verify
	 * and the toolkit context in that order.
	 */
	public boolean makeIrIpWithVIDR(byte pop[], byte key_verify[])
			throws USToolkitException, NullPointerException {
		if (((Long) values.get(decodeString(16772, 28530))).longValue() == 0)
			throw new NullPointerException(decodeString(16816, 8866));
		if (pop != null) {
			if (key_verify != null) {
				if (((Long) values.get(decodeString(16788, 5690))).longValue() == 0)
					throw new InitializeException();
				long ctxTemp = ((Long) values.get(decodeString(16772, 28530)))
						.longValue();

				Hashtable<String, Object> result = UST_CMP_Issue_IrIpWithVIDR(
						((Long) values.get(decodeString(16788, 5690))).longValue(),
						ctxTemp, tbsMsg, pop, key_verify);

				if (!(((String) result.get(decodeString(16796, -21909)))
						.equals(decodeString(16822, 27863)))) {
					byte[] signCert = (byte[]) result.get(decodeString(16770,
							-26972));
					byte[] caPubs = (byte[]) result.get(decodeString(16820, -5142));

					// Stores the sign certificate and caPubs under the same keys
					// issueCertificate_NoConf uses, so getSignCert and getCAPubs return whichever
					// call stored them last.
					values.put(decodeString(16794, -24033), signCert);
					values.put(decodeString(16790, 21645), caPubs);

					// key_verify itself, not a value from the result, is kept under the entry that
					// makeIrIp fills with its optional key bytes.
					values.put(decodeString(16782, 887), key_verify);

					return true;
				} else {
					String Result_Msg = "";
					try {
						Result_Msg = new String(
								(byte[]) result.get(decodeString(16806, -26859)),
								decodeString(16799, 32624));
					} catch (UnsupportedEncodingException e) {
						values.clear();
						e.printStackTrace();
					}
					values.clear();
					throw new USToolkitException(
							(String) result.get(decodeString(16780, -25366)),
							Result_Msg);
				}
			} else {
				throw new NullPointerException(decodeString(16812, -8971));
			}
		} else {
			throw new NullPointerException(decodeString(16808, 21248));
		}
	}

	/**
	 * Records msg in tbsMsg before delegating, so a later makeIrIp sends it even if this call
	 * throws. It relies on handle, not values.
	 */
	public byte[] makePOPOSigningInputMsg(byte msg[]) throws USToolkitException,
			NullPointerException {
		if (handle == 0)
			throw new NullPointerException(decodeString(16816, 8866));
		if (msg != null) {
			tbsMsg = msg;
			return justoolkit.oJustoolkit.CMP_Issue_MakePOPOSigningInputMsg(
					handle, msg);
		} else {
			throw new NullPointerException(decodeString(16811, -11271));
		}
	}

	/**
	 * Checks entries decoded from indices 16769 and 16768 for zero before reading the session and
	 * toolkit contexts. tbsMsg is set before the native call, so it holds msg even if the call
	 * fails.
	 */
	public byte[] makePOPOTbsMsg(byte msg[]) throws USToolkitException,
			NullPointerException {
		if (((Long) values.get(decodeString(16769, 3898))).longValue() == 0)
			throw new NullPointerException(decodeString(16773, 32216));
		if (msg != null) {
			if (((Long) values.get(decodeString(16768, -13132))).longValue() == 0)
				throw new InitializeException();
			tbsMsg = msg;
			long ctxTemp = ((Long) values.get(decodeString(16772, 28530)))
					.longValue();

			Hashtable<String, Object> result = UST_CMP_Issue_MakePOPOTbsMsg(
					((Long) values.get(decodeString(16788, 5690))).longValue(),
					ctxTemp, msg);

			// Status, success value, output, code and message are read through indices of this
			// method's own, separate from those the other native calls use.
			if (!(((String) result.get(decodeString(16786, -13622)))
					.equals(decodeString(16778, -6700)))) {
				byte[] byte_tbs_msg = (byte[]) result.get(decodeString(16804,
						-31635));
				// The returned bytes are also kept in values, under the entry decoded from (16823,
				// 440), besides being returned.
				values.put(decodeString(16823, 440), byte_tbs_msg);
				return byte_tbs_msg;
			} else {
				String Result_Msg = "";
				try {
					Result_Msg = new String(
							(byte[]) result.get(decodeString(16817, -19807)),
							decodeString(16810, 8556));
				} catch (UnsupportedEncodingException e) {
					values.clear();
					e.printStackTrace();
				}
				// Failure clears values, so the toolkit context is lost for this instance.
				values.clear();
				throw new USToolkitException(
						(String) result.get(decodeString(16774, -6628)),
						Result_Msg);
			}

		} else {
			throw new NullPointerException(decodeString(16776, -17610));
		}
	}

	/**
	 * Encoded entries built by the static initializer; decodeString reads _S only when a slot is
	 * not yet cached.
	 */
	static private final String _S[];
	/**
	 * Cache of decoded strings at the same positions as _S, filled on first use of each slot.
	 */
	static private final String _C[];

	// Decodes an entry of the string table once and caches the result.
	private static String decodeString(int index, int key) {
		// Maps the index to a slot by XORing its low 16 bits with 0x419f: 16788 (0x4194) gives
		// 0x0B = 11, and 16772 (0x4184) gives 0x1B = 27. The slot depends only on the index, so
		// the key matters only on the first call for that slot, and call sites sharing an index
		// must pass the same key.
		int cIdx = (index & 0xFFFF ^ 0x419f) & 0xFFFF;
		if (_C[cIdx] == null) {
			char[] c = _S[cIdx].toCharArray();
			int shift;
			// The low byte of the first encoded character selects the starting shift from this
			// table; a byte of 255 falls to the default.
			switch (c[0] & 0xFF) {
			case 0:
				shift = 22;
				break;
			case 1:
				shift = 61;
				break;
			case 2:
				shift = 103;
				break;
			case 3:
				shift = 100;
				break;
			case 4:
				shift = 122;
				break;
			case 5:
				shift = 4;
				break;
			case 6:
				shift = 187;
				break;
			case 7:
				shift = 120;
				break;
			case 8:
				shift = 96;
				break;
			case 9:
				shift = 50;
				break;
			case 10:
				shift = 165;
				break;
			case 11:
				shift = 240;
				break;
			case 12:
				shift = 8;
				break;
			case 13:
				shift = 158;
				break;
			case 14:
				shift = 180;
				break;
			case 15:
				shift = 203;
				break;
			case 16:
				shift = 32;
				break;
			case 17:
				shift = 125;
				break;
			case 18:
				shift = 175;
				break;
			case 19:
				shift = 235;
				break;
			case 20:
				shift = 213;
				break;
			case 21:
				shift = 244;
				break;
			case 22:
				shift = 131;
				break;
			case 23:
				shift = 208;
				break;
			case 24:
				shift = 217;
				break;
			case 25:
				shift = 210;
				break;
			case 26:
				shift = 117;
				break;
			case 27:
				shift = 39;
				break;
			case 28:
				shift = 148;
				break;
			case 29:
				shift = 159;
				break;
			case 30:
				shift = 93;
				break;
			case 31:
				shift = 144;
				break;
			case 32:
				shift = 75;
				break;
			case 33:
				shift = 90;
				break;
			case 34:
				shift = 182;
				break;
			case 35:
				shift = 60;
				break;
			case 36:
				shift = 26;
				break;
			case 37:
				shift = 221;
				break;
			case 38:
				shift = 220;
				break;
			case 39:
				shift = 218;
				break;
			case 40:
				shift = 166;
				break;
			case 41:
				shift = 121;
				break;
			case 42:
				shift = 248;
				break;
			case 43:
				shift = 150;
				break;
			case 44:
				shift = 215;
				break;
			case 45:
				shift = 64;
				break;
			case 46:
				shift = 177;
				break;
			case 47:
				shift = 139;
				break;
			case 48:
				shift = 202;
				break;
			case 49:
				shift = 134;
				break;
			case 50:
				shift = 136;
				break;
			case 51:
				shift = 200;
				break;
			case 52:
				shift = 194;
				break;
			case 53:
				shift = 167;
				break;
			case 54:
				shift = 109;
				break;
			case 55:
				shift = 198;
				break;
			case 56:
				shift = 45;
				break;
			case 57:
				shift = 114;
				break;
			case 58:
				shift = 184;
				break;
			case 59:
				shift = 140;
				break;
			case 60:
				shift = 0;
				break;
			case 61:
				shift = 241;
				break;
			case 62:
				shift = 209;
				break;
			case 63:
				shift = 205;
				break;
			case 64:
				shift = 53;
				break;
			case 65:
				shift = 242;
				break;
			case 66:
				shift = 156;
				break;
			case 67:
				shift = 224;
				break;
			case 68:
				shift = 132;
				break;
			case 69:
				shift = 20;
				break;
			case 70:
				shift = 82;
				break;
			case 71:
				shift = 179;
				break;
			case 72:
				shift = 107;
				break;
			case 73:
				shift = 62;
				break;
			case 74:
				shift = 81;
				break;
			case 75:
				shift = 174;
				break;
			case 76:
				shift = 15;
				break;
			case 77:
				shift = 176;
				break;
			case 78:
				shift = 226;
				break;
			case 79:
				shift = 189;
				break;
			case 80:
				shift = 95;
				break;
			case 81:
				shift = 29;
				break;
			case 82:
				shift = 164;
				break;
			case 83:
				shift = 153;
				break;
			case 84:
				shift = 170;
				break;
			case 85:
				shift = 146;
				break;
			case 86:
				shift = 105;
				break;
			case 87:
				shift = 3;
				break;
			case 88:
				shift = 80;
				break;
			case 89:
				shift = 57;
				break;
			case 90:
				shift = 252;
				break;
			case 91:
				shift = 147;
				break;
			case 92:
				shift = 99;
				break;
			case 93:
				shift = 216;
				break;
			case 94:
				shift = 196;
				break;
			case 95:
				shift = 135;
				break;
			case 96:
				shift = 46;
				break;
			case 97:
				shift = 112;
				break;
			case 98:
				shift = 115;
				break;
			case 99:
				shift = 14;
				break;
			case 100:
				shift = 2;
				break;
			case 101:
				shift = 71;
				break;
			case 102:
				shift = 206;
				break;
			case 103:
				shift = 188;
				break;
			case 104:
				shift = 49;
				break;
			case 105:
				shift = 23;
				break;
			case 106:
				shift = 127;
				break;
			case 107:
				shift = 123;
				break;
			case 108:
				shift = 236;
				break;
			case 109:
				shift = 67;
				break;
			case 110:
				shift = 66;
				break;
			case 111:
				shift = 118;
				break;
			case 112:
				shift = 238;
				break;
			case 113:
				shift = 97;
				break;
			case 114:
				shift = 154;
				break;
			case 115:
				shift = 149;
				break;
			case 116:
				shift = 72;
				break;
			case 117:
				shift = 51;
				break;
			case 118:
				shift = 47;
				break;
			case 119:
				shift = 87;
				break;
			case 120:
				shift = 94;
				break;
			case 121:
				shift = 84;
				break;
			case 122:
				shift = 178;
				break;
			case 123:
				shift = 79;
				break;
			case 124:
				shift = 119;
				break;
			case 125:
				shift = 42;
				break;
			case 126:
				shift = 138;
				break;
			case 127:
				shift = 255;
				break;
			case 128:
				shift = 157;
				break;
			case 129:
				shift = 201;
				break;
			case 130:
				shift = 247;
				break;
			case 131:
				shift = 73;
				break;
			case 132:
				shift = 246;
				break;
			case 133:
				shift = 83;
				break;
			case 134:
				shift = 133;
				break;
			case 135:
				shift = 41;
				break;
			case 136:
				shift = 86;
				break;
			case 137:
				shift = 56;
				break;
			case 138:
				shift = 172;
				break;
			case 139:
				shift = 55;
				break;
			case 140:
				shift = 151;
				break;
			case 141:
				shift = 181;
				break;
			case 142:
				shift = 58;
				break;
			case 143:
				shift = 7;
				break;
			case 144:
				shift = 227;
				break;
			case 145:
				shift = 111;
				break;
			case 146:
				shift = 192;
				break;
			case 147:
				shift = 5;
				break;
			case 148:
				shift = 169;
				break;
			case 149:
				shift = 193;
				break;
			case 150:
				shift = 63;
				break;
			case 151:
				shift = 160;
				break;
			case 152:
				shift = 54;
				break;
			case 153:
				shift = 59;
				break;
			case 154:
				shift = 98;
				break;
			case 155:
				shift = 207;
				break;
			case 156:
				shift = 222;
				break;
			case 157:
				shift = 168;
				break;
			case 158:
				shift = 18;
				break;
			case 159:
				shift = 137;
				break;
			case 160:
				shift = 89;
				break;
			case 161:
				shift = 48;
				break;
			case 162:
				shift = 10;
				break;
			case 163:
				shift = 214;
				break;
			case 164:
				shift = 155;
				break;
			case 165:
				shift = 197;
				break;
			case 166:
				shift = 11;
				break;
			case 167:
				shift = 92;
				break;
			case 168:
				shift = 173;
				break;
			case 169:
				shift = 17;
				break;
			case 170:
				shift = 1;
				break;
			case 171:
				shift = 225;
				break;
			case 172:
				shift = 116;
				break;
			case 173:
				shift = 34;
				break;
			case 174:
				shift = 44;
				break;
			case 175:
				shift = 78;
				break;
			case 176:
				shift = 223;
				break;
			case 177:
				shift = 113;
				break;
			case 178:
				shift = 233;
				break;
			case 179:
				shift = 13;
				break;
			case 180:
				shift = 142;
				break;
			case 181:
				shift = 250;
				break;
			case 182:
				shift = 24;
				break;
			case 183:
				shift = 254;
				break;
			case 184:
				shift = 16;
				break;
			case 185:
				shift = 199;
				break;
			case 186:
				shift = 101;
				break;
			case 187:
				shift = 110;
				break;
			case 188:
				shift = 161;
				break;
			case 189:
				shift = 12;
				break;
			case 190:
				shift = 130;
				break;
			case 191:
				shift = 219;
				break;
			case 192:
				shift = 40;
				break;
			case 193:
				shift = 239;
				break;
			case 194:
				shift = 124;
				break;
			case 195:
				shift = 162;
				break;
			case 196:
				shift = 106;
				break;
			case 197:
				shift = 88;
				break;
			case 198:
				shift = 211;
				break;
			case 199:
				shift = 141;
				break;
			case 200:
				shift = 204;
				break;
			case 201:
				shift = 25;
				break;
			case 202:
				shift = 231;
				break;
			case 203:
				shift = 85;
				break;
			case 204:
				shift = 38;
				break;
			case 205:
				shift = 152;
				break;
			case 206:
				shift = 229;
				break;
			case 207:
				shift = 171;
				break;
			case 208:
				shift = 65;
				break;
			case 209:
				shift = 228;
				break;
			case 210:
				shift = 183;
				break;
			case 211:
				shift = 28;
				break;
			case 212:
				shift = 251;
				break;
			case 213:
				shift = 76;
				break;
			case 214:
				shift = 70;
				break;
			case 215:
				shift = 37;
				break;
			case 216:
				shift = 108;
				break;
			case 217:
				shift = 232;
				break;
			case 218:
				shift = 185;
				break;
			case 219:
				shift = 143;
				break;
			case 220:
				shift = 21;
				break;
			case 221:
				shift = 9;
				break;
			case 222:
				shift = 68;
				break;
			case 223:
				shift = 33;
				break;
			case 224:
				shift = 77;
				break;
			case 225:
				shift = 230;
				break;
			case 226:
				shift = 190;
				break;
			case 227:
				shift = 243;
				break;
			case 228:
				shift = 43;
				break;
			case 229:
				shift = 36;
				break;
			case 230:
				shift = 52;
				break;
			case 231:
				shift = 128;
				break;
			case 232:
				shift = 27;
				break;
			case 233:
				shift = 163;
				break;
			case 234:
				shift = 91;
				break;
			case 235:
				shift = 74;
				break;
			case 236:
				shift = 237;
				break;
			case 237:
				shift = 69;
				break;
			case 238:
				shift = 195;
				break;
			case 239:
				shift = 191;
				break;
			case 240:
				shift = 212;
				break;
			case 241:
				shift = 129;
				break;
			case 242:
				shift = 6;
				break;
			case 243:
				shift = 35;
				break;
			case 244:
				shift = 104;
				break;
			case 245:
				shift = 249;
				break;
			case 246:
				shift = 31;
				break;
			case 247:
				shift = 245;
				break;
			case 248:
				shift = 145;
				break;
			case 249:
				shift = 30;
				break;
			case 250:
				shift = 19;
				break;
			case 251:
				shift = 234;
				break;
			case 252:
				shift = 253;
				break;
			case 253:
				shift = 102;
				break;
			case 254:
				shift = 126;
				break;
			default:
				shift = 186;
			}
			// Two running keys start from the low and high bytes of key minus the shift, wrapped
			// into 0..255. For key 5690 (0x163A) the bytes are 58 and 22, so a shift of 100 gives
			// kIdx = 58 - 100 + 256 = 214 and sum = 22 - 100 + 256 = 178. Negative keys also work
			// because both bytes come from key & 0xFFFF.
			int kIdx = (key & 0x00FF) - shift;
			if (kIdx < 0)
				kIdx += 256;
			int sum = ((key & 0xFFFF) >>> 8) - shift;
			sum = sum < 0 ? sum + 256 : sum;
			// Even positions use kIdx and odd positions use sum. After each character, its running
			// key is rotated left by 5 within 8 bits and XORed with the decoded character, so each
			// output depends on the earlier outputs at positions of the same parity.
			for (int i = 0; i < c.length; i++) {
				switch (i % 2) {
				case 0: {
					c[i] = (char) (c[i] ^ kIdx);
					kIdx = ((kIdx << 5 | kIdx >>> 3) ^ c[i]) & 0xFF;
				}
					break;
				case 1: {
					c[i] = (char) (c[i] ^ sum);
					sum = ((sum << 5 | sum >>> 3) ^ c[i]) & 0xFF;
				}
					break;
				}
			}
			// Interning and storing the result in _C means later calls for this slot return the
			// same String without decoding again.
			_C[cIdx] = new String(c).intern();
		}
		return _C[cIdx];
	}

	// Builds the encoded string table from two length-prefixed blobs.
	static {
		// Sixty slots, matching _C. The indices passed to decodeString in this class map to slots
		// 0 through 59.
		String[] encoded = new String[60];
		int sIdx = 0;
		String s1 = "";
		// The first blob is read as segments. A segment starts at pos with length len, and the
		// character right after it holds the next length. For example, the first segment covers
		// positions 0 to 3, position 4 gives the next length, and the next segment starts at 5.
		int blobLength = 1022;
		int mask = 69;
		boolean secondBlob = false;
		int pos = 0;
		int len = 4;
		while (true) {
			char[] chars = s1.substring(pos, pos + len).toCharArray();
			int keyIdx = 0;
			do {
				int keyChar;
				// Each character is XORed with a seven-value cycle combined with the blob's mask.
				// With mask 69 the first position's factor is 89 ^ 69 = 28, and with mask 3 it is
				// 89 ^ 3 = 90.
				switch (keyIdx % 7) {
				case 0:
					keyChar = 89;
					break;
				case 1:
					keyChar = 75;
					break;
				case 2:
					keyChar = 71;
					break;
				case 3:
					keyChar = 25;
					break;
				case 4:
					keyChar = 39;
					break;
				case 5:
					keyChar = 83;
					break;
				default:
					keyChar = 80;
				}
				chars[keyIdx] = (char) (chars[keyIdx] ^ (keyChar ^ mask));
				keyIdx++;
			} while (keyIdx < chars.length);
			encoded[sIdx++] = new String(chars).intern();
			int end = pos + len;
			// When a segment reaches blobLength, the loop switches once to the second blob, with
			// length 49, mask 3 and first segment length 41, and it stops when that blob is used
			// up.
			if (end < blobLength) {
				len = s1.charAt(end);
				pos = end + 1;
			} else if (!secondBlob) {
				secondBlob = true;
				s1 = "";
				blobLength = 49;
				mask = 3;
				len = 41;
				pos = 0;
			} else {
				break;
			}
		}
		_S = encoded;
		// _C starts empty, so each string is decoded the first time its slot is requested.
		_C = new String[60];
	}
}
