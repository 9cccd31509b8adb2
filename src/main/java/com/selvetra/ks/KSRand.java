package com.selvetra.ks;

import java.security.SecureRandom;

/**
 * 난스값을 만드는 클래스.
 */
public final class KSRand {

	/** digest 결과 담기. */
	private byte[] digest;
	/** 길이. */
	private int digestLength;
	/** 시드. */
	private byte[] seed;
	/** 순서. */
	private short sequence;
	/** 0 채우기 모드. */
	private boolean zeroFilled;
	/** 난수 생성기. */
	private static final SecureRandom RANDOM = new SecureRandom();
	
	/**
	 * 생성자.
	 * seed 0 , 초기 sequence 0
	 */
	public KSRand() {
		this.digestLength = 20;
		this.seed = new byte[] {};
		this.digest = new byte[20];
		this.sequence = 0;
	}
	
	
	public KSRand(final short sequence) {
		this.digestLength = 20;
		this.seed = new byte[] {};
		this.digest = new byte[20];
		this.sequence = sequence;
	}

	/**
	 * length 의 길이를 지닌 rand 값을 return 한다. 
	 * @param length Length
	 * @return return byte
	 */
	public byte[] getRandByte(final int length) {
		
		/* 0 채우기 모드 인경우. */
		if (this.zeroFilled) {
			/* '0' 문자로 채워서 리턴 */
			byte[] rBa = new byte[length];
			for (int i = 0; i < length; i++) {
				rBa[i] = (byte) 48;
			}
			return rBa;
		}
		
		/* 리턴길이가 digestLength 상수 보다 큰경우에 대한 처리. */
		byte[] result = new byte[length];
		int resultIdx = 0;
		int tmpLen = 0;

		while(true) {
			tmpLen = length - resultIdx;
			if (tmpLen > digestLength) {
				nextDigest();
				System.arraycopy(this.digest, 0, result, resultIdx, this.digestLength);
				resultIdx += this.digestLength;
			} else {
				break;
			}
		}

		/* 끝처리. */
		if (tmpLen > 0) {
			nextDigest();
			System.arraycopy(this.digest, 0, result, resultIdx, tmpLen);
		}

		return result;
	}

	
	
	/**
	 * 다음 난수 블록을 생성한다.
	 * 
	 */
	private void nextDigest() {
		RANDOM.nextBytes(this.digest);
	}

}
