package com.soltato.jcaos.crypto.split;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;

/**
 * <b> 비밀 분산/복원 (Secret Share) 클래스  </b><br>
 * 비밀 분산/복원 클래스는 단일키를 t of k 번 다수의 개별키로 분산하는 기능 및
 * 개별키를 이용하여 단일키를 복원하는 기능을 제공한다.
<p>
 * // 단일키 2개를 이용하여 3개의 개별키를 생성한다.<br>
 * SecretShare t = new SecretShare(3,2);<br>
 * Object[] keys = t.encode(rootKey);<br>
 * <br>
 * // 3개의 개별키 중 2개를 이용하여 단일키를 복원한다.<br>
 * Object [] out = new Object[2];<br>
 * for (int i = 0; i < 2; i++) {<br>
 * out[i] = keys[i];<br>
 * }<br>
 * byte[] rootKey = t.decode(out);<br>
</p>
*/
public class SecretShare
{
	/**
	 * totalKeys is the share count and neededKeys the threshold. The constructor accepts any pair;
	 * only encode and decode reject neededKeys greater than totalKeys.
	 */
	private int totalKeys;
	private int neededKeys;
	private ByteArrayOutputStream[] shareStreams;
	private final SecureRandom random = new SecureRandom();

	/** Creates new SecretShare instance */
	public SecretShare(int t, int k) {
		this.totalKeys = t;
		this.neededKeys = k;

		// create ByteArrayOutputStream[t]
		shareStreams = new ByteArrayOutputStream[t];
		// There is one output stream per share. Each encoded byte appends one two-byte (x, y) pair
		// to every stream.
		for (int i=0; i<t; i++) {
			shareStreams[i] = new ByteArrayOutputStream();
		}
	}

	// random byte generation
	byte randomByte() {
		byte [] bytes = new byte[1];
		random.nextBytes(bytes);
		// Setting bit 0 and then clearing bit 7 gives an odd x from 1 to 127, so x is never zero.
		// For example, 0xFE becomes 0xFF and then 0x7F.
		byte b = (byte)(bytes[0] | 0x01);
		return (byte)(b & 0x7F);
	}

	// uniformly distributed random coefficient over all byte values
	private byte randomCoefficient() {
		byte [] bytes = new byte[1];
		random.nextBytes(bytes);
		return bytes[0];
	}

	/**
	 * input point values and compute out coefficience
	*/
	byte recoverByte( Point2[] points ) throws IOException {
		// Generate interpolation polynomial from out points
		PointSet p = new PointSet( neededKeys );
		Polynomial pol = new Polynomial(0);

		// Only the first neededKeys points are taken, so the array must hold at least that many.
		for (int i=0; i < neededKeys; i++) {
			p.addPoint(points[i]);
		}

		// Lagrange interpolation needs pairwise distinct x values, so repeated x is rejected
		// first.
		if(!p.hasDistinctX())
			throw new IOException( " Already used point error. " );

		// interpolation polynomial
		pol = new Polynomial(p.interpolate());

		// output coefficience
		FieldElement ze = new FieldElement(0);
		// The secret byte is the constant term, which is the polynomial's value at x = 0.
		FieldElement answer = new FieldElement(pol.evaluate(ze));

		return (byte)(answer.intValue() & 0xFF);
	}

	/**
	 * input coefficiences and compute out point values
	 */
	void splitByte( byte b ) throws IOException {
		// With degree neededKeys-1, any neededKeys distinct points fix the polynomial. Coefficient
		// 0 holds the secret and the rest are random.
		Polynomial pol = new Polynomial(neededKeys-1);
		pol.setCoefficient(0, new FieldElement(b));

		for (int i=1; i<=(neededKeys-1); i++) {
			byte output = randomCoefficient();
			pol.setCoefficient(i, new FieldElement(output));
		}

		// writing shares to output streams
		writeShares(pol);
	}

	/**
	 * output of point2 distribution
	*/
	void writeShares( Polynomial p ) throws IOException {
		FieldElement x, y;
		int used[] = new int[totalKeys];

		for (int index=0; index<this.totalKeys; index++) {
			// x is drawn again until it differs from the x of every earlier share for this byte.
			// Only 64 odd values exist, so a totalKeys above 64 never leaves this loop.
			do {
				byte b = randomByte();
				x = new FieldElement(b);
				y = p.evaluate(x);
			} while(containsValue(used, index-1, x.intValue()));

			used[index] = x.intValue();
			shareStreams[index].write((byte) (x.intValue() & 0xFF));
			shareStreams[index].write((byte) (y.intValue() & 0xFF));
		}
	}

	/**
	 * replication use check
	 */
	boolean containsValue(int values[], int length, int value) {
		// length is the last index to check, inclusive. Passing -1 checks nothing, as happens for
		// the first share.
		for (int i=0; i<=length; i++) {
			if ( values[i] == value ) {
				return true;
			}
		}
		return false;
	}

	/**
	 * encoded key is composed of (x, y) pairs.
	 * @param in   the encoded key
	 * @return     the original key
	 * @exception  IOException
	 */
	public byte[] decode(Object[] in) throws IOException {
		if(totalKeys < neededKeys) {
			throw new IllegalArgumentException
				( " invalid need key (keys=" + totalKeys + ", keysNeeded=" + neededKeys + ")" );
		}
		if(in.length < neededKeys) {
			throw new IllegalArgumentException
				( " Insufficient key input length. (in.length=" + in.length + ", keysNeeded=" + neededKeys + ")" );
		}

		// Every share is taken to have the first share's length. A 32-byte share gives 16 pairs
		// and so 16 output bytes.
		int len = ((byte[])in[0]).length/2;
		Point2[] pt = new Point2[neededKeys];       // needed keys

		// convert decoded keys into another memory
		ByteArrayInputStream[] keys = new ByteArrayInputStream[in.length];

		for(int i=0; i<in.length; i++) {
			keys[i] = new ByteArrayInputStream((byte[])in[i]);
		}


		FieldElement x, y;

		byte[] out;
		try {
		for(int i=0; i<len; i++) {
			// Only the first neededKeys shares in the input are read, even if more are passed.
			for(int j=0; j < neededKeys; j++) {
				// x-value
				x = new FieldElement((byte)(keys[j].read()&0xFF));
				while(x.intValue() == 0) {
					// if x index is 0, skip this pair and read the next x value.
					keys[j].read();
					x = new FieldElement((byte)(keys[j].read()&0xFF));
				}

				// y-value
				y = new FieldElement((byte)(keys[j].read()&0xFF));

				// set the point.
				pt[j] = new Point2(x, y);
			}
			// shareStreams[0] doubles as the output buffer. Because this instance's state is
			// shared, encode and decode must not run on it at the same time.
			shareStreams[0].write(recoverByte(pt));
		}
		out = shareStreams[0].toByteArray();
		} finally {
			shareStreams[0].reset();
		}

		return out;
	}

	/**
	 * splits the key into shares
	 */
	public Object[] encode(byte[] in) throws IOException {
		if(totalKeys < neededKeys) {
			throw new IllegalArgumentException
				( "The needed key count is greater than the total count. (k="
					+ totalKeys + ", t=" + neededKeys + ")" );
		}

		// An empty input yields totalKeys empty byte arrays.
		for (int i=0; i<in.length; i++) {
			splitByte(in[i]);
		}

		// Shares are byte[] values held in Object slots, and decode casts each one back to byte[].
		Object[] outKeys = new Object[totalKeys];
		for (int i=0; i<totalKeys; i++) {
			outKeys[i] = shareStreams[i].toByteArray();
		}

		/* reset the shareStreams so the separated keys are not kept in them.
		 */
		for (int i=0; i<totalKeys; i++) {
			shareStreams[i].reset();
		}

		return outKeys;
	}

}
