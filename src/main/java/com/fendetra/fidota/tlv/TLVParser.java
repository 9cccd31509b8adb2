/*
 * Decodes a little-endian tag-length-value format where each element is a 2-byte tag, a 2-byte
 * length and then that many value bytes. The constructor reads one element and keeps its value
 * bytes whole. departSameLevelTLVs cuts such a value into the elements it holds, and
 * constructIterator chains the two to walk one level down. Callers then filter that walk, either
 * by a tag-to-index map from constructTLVTagArray applied in parseTLVReq, or by one tag via
 * parseSingleTLVTag.
 */
package com.fendetra.fidota.tlv;

import android.util.SparseArray;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.Iterator;

public class TLVParser
{
	public static final short TLV_PARSER_STATUS_END_DATA	= -1;
	
	private TLVData parsedTlv					= null;
	
	private byte[] value						= null;
	private int length							= 0;
	private int tag								= 0;
	
	// 전문을 받아서, 전문의 최상위 레벨을 파싱한다.
	// tag / length / value
	// 하위 tag/length/value 는 byte[] 로써 보존한다.
	// 그런 후 반드시 departSameLevelTLVs 을 호출하여, 전문의 레벨을 내린다.
	public	TLVParser(byte[] data) throws LengthExcessException
	{
		// Null data leaves every field at its default, so getTLV then returns null.
		if( data != null ) {
			// With two or three bytes readLength yields 0, so the element parses as a tag with an
			// empty value.
			if( data.length < 2 ) {
				throw new LengthExcessException();
			}
			this.tag = readTag( data, 0 );
			this.length = readLength(data, 0);
			
			// The value must fit after the 4-byte header: 6 bytes with a length field of 3 gives 3
			// > 2 and throws. Bytes past the stated length are silently dropped.
			if( data.length >= 4 && this.length > data.length - 4 ) {
				// 길이를 초과함
				throw new LengthExcessException();
			}
			this.value = this.extractValue( data );
			
			this.parsedTlv = new TLVData( this.tag );
			if( this.value != null ) this.parsedTlv.addValue( this.value );
		} 
	}
	
	public static Iterator<TLVData> constructIterator( byte[] tlvValue ) throws LengthExcessException
	{
		if( tlvValue != null ) {		
			TLVData tlv = (new TLVParser( tlvValue )).getTLV();
			if( tlv != null ) {
				if( (tlvValue = tlv.getValue()) != null ) {
					ArrayList<TLVData> tlvArray = TLVParser.departSameLevelTLVs( tlvValue );
					if( tlvArray != null ) return tlvArray.iterator();
				}
			}
		}
		
		return null;
	}
	
	public static SparseIntArray constructTLVTagArray( ArrayList<Short> reqTags )
	{
		SparseIntArray tagPosIdxMap = null;
		int maxTLV = 0;
		// A repeated tag keeps the later index. A null or empty list yields null, which
		// parseTLVReq answers with null.
		if( reqTags != null && (maxTLV = reqTags.size()) > 0 ) {
			// 필요한 tag 에 대한 search 가 편히하도록하기 위해!
			tagPosIdxMap = new SparseIntArray( maxTLV );
			for( int i = 0; i < maxTLV; i++ ) {
				tagPosIdxMap.put( reqTags.get(i).shortValue(), i );
			}
		}
		return tagPosIdxMap;
	}
	
	// 같은 depth level 만 가는 대신 제귀호출 하지않고,
	public static SparseArray<ArrayList<byte[]>> parseTLVReq( SparseIntArray prTagPosIdxMap,
																Iterator<TLVData> itr )
	{
		if( prTagPosIdxMap == null || itr == null || prTagPosIdxMap.size() <= 0 ) return null;
		
		SparseArray<ArrayList<byte[]>> tlvs = new SparseArray<ArrayList<byte[]>>();
		while( itr.hasNext() ) {
			TLVData tlv = itr.next();
			int tlvTagSeq = tlv.getTag();
			// 요청된 tag 만 처리한다.
			if( prTagPosIdxMap.get( tlvTagSeq, -1 ) == -1 ) continue;
		
				// Repeats accumulate in arrival order: getSingleTLVData returns the first,
				// getTLVDataArray all of them.
				ArrayList<byte[]> tlvDataArray = tlvs.get( tlvTagSeq );
				if( tlvDataArray != null ) {
					tlvDataArray.add( tlv.getValue() );
				} else {
					tlvDataArray = new ArrayList<byte[]>();
					tlvDataArray.add( tlv.getValue() );
				}
				tlvs.put( tlvTagSeq, tlvDataArray );
		}
		return tlvs;
	}
	
	public static byte[] parseSingleTLVTag( short findTag, Iterator<TLVData> tlvDataIdx )
	{
		byte[] parsedVal = null;
		TLVData tlvData = null;
		
		if( tlvDataIdx == null ) return parsedVal;	// 연산 시작 조건에 포함되지 않음.
		while( tlvDataIdx.hasNext() ) {	
			// tag 순서 정렬이 오름, 내림차순으로 되지 않고 섞여있어도 무방함...
			tlvData = tlvDataIdx.next();
			// There is no break, so the iterator is drained and the last match wins. The cast
			// turns tags above 0x7FFF negative (0x8001 becomes -32767), so findTag must use that
			// signed form.
			if( ((short) tlvData.getTag()) == findTag ) parsedVal = tlvData.getTLVData();
		}
		
		return parsedVal;
	}
	
	public static byte[] getSingleTLVData( SparseArray<ArrayList<byte[]>> tlvReqData, int tagSeq )
	{
		if( tlvReqData == null || tlvReqData.get( tagSeq ) == null ) return null;
		else return tlvReqData.get( tagSeq ).get( 0 );	// index 0 : single
	}
	
	public static ArrayList<byte[]> getTLVDataArray( SparseArray<ArrayList<byte[]>> tlvReqData, int tagSeq )
	{
		if( tlvReqData == null  || tlvReqData.get( tagSeq ) == null ) return null;
		else return tlvReqData.get( tagSeq );
	}
	
	public static int getMainTag( byte[] tlvVal )
	{
		return readTag( tlvVal, 0 );
	}
	
	public static ArrayList<TLVData> departSameLevelTLVs( byte[] tlvValue ) throws LengthExcessException
	{
		ArrayList<TLVData> tlvs = new ArrayList<TLVData>();
		if( tlvValue != null ) {
			int departSearchIdx = 0;
			int eachTlvSize = 0;
			// Each element spans its length field plus 4. With 10 bytes: length 2 gives size 6
			// (bytes 0-5); at offset 6 a length of 0 gives size 4 (bytes 6-9); 14 > 10 ends the
			// loop with two elements.
			int lengthTmp = readLength( tlvValue, departSearchIdx );
			eachTlvSize = lengthTmp + 4;
			// Input shorter than its first element matches neither branch and yields an empty
			// list.
			if( tlvValue.length == eachTlvSize ) {
				tlvs.add( (new TLVParser( tlvValue )).getTLV() );
				return tlvs;
			} else if( tlvValue.length >= eachTlvSize ) {
				for(;;) {
					byte[] tlvValueTmp = new byte[eachTlvSize];
					final int originTlvValEndPos = departSearchIdx + eachTlvSize;
					if( originTlvValEndPos <= tlvValue.length ) {
						System.arraycopy( tlvValue, departSearchIdx, tlvValueTmp, 0, eachTlvSize );
						tlvs.add( (new TLVParser( tlvValueTmp )).getTLV() );
						departSearchIdx = departSearchIdx + eachTlvSize;	// 시작위치를 다음 데이터위치로 설정한다.
					}
					else {
						// 어쩄든 TLV data 사이즈가 진행하고 남아야할 TLV data 의 길이보다 크면 안된다.
						throw new LengthExcessException();
					}
					
					// The next header is read only if 4 bytes remain; 1 to 3 trailing bytes are
					// ignored.
					if( (originTlvValEndPos + 4) <= tlvValue.length ) {
						// 다음번의 TLV Data Size 를 찾는다.
						lengthTmp = readLength( tlvValue, departSearchIdx );
						eachTlvSize = lengthTmp + 4;
					} else break;					
				} // end for
			} // end if
		} // end if
		return tlvs;
	}
	
	public int getTag()
	{
		return this.tag;
	}
	
	public int getLength()
	{
		return this.length;
	}
	
	public byte[] getValue()
	{
		byte[] valueTmp = null;
		
		if( this.value != null ) {
			valueTmp = new byte[value.length];
			System.arraycopy( this.value, 0, valueTmp, 0, value.length );
		}
		
		return valueTmp;
	}
	
	public TLVData getTLV()
	{
		return this.parsedTlv;
	}
	
	private byte[] extractValue( byte[] data )
	{
		byte[] valueTmp = null;
		if( this.length >= 0 && data != null ) {
			// With exactly 4 data bytes the constructor has forced length to 0, so the copy is
			// skipped.
			valueTmp = new byte[this.length];
			if( 4 < data.length ) {
				System.arraycopy( data, 4, valueTmp, 0, valueTmp.length );
			}
		} 
		
		return valueTmp;
	}
	
	private static int readTag( byte[] tlvVal, int curSeek )
	{
		return combineBytes( tlvVal[1 + curSeek], tlvVal[0 + curSeek] );
	}
	
	private static int readLength( byte[] tlvVal, int curSeek )
	{
		// Only the array length is checked, not curSeek; callers guard offsets themselves.
		if( tlvVal.length < 4 ) return 0;
		return combineBytes( tlvVal[3 + curSeek], tlvVal[2 + curSeek] );
	}
	
	private static int combineBytes( byte upper, byte lower )
	{
		// Masking keeps bytes unsigned: 0xFF and 0x80 give 0xFF80, not a negative value.
		int value = (upper << 8) & 0x0000ff00;
		value |= (lower & 0xff);
		return value;
	}
	
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	public static short getShort( byte[] bs, int seq )
	{
		// Low byte first: 0x34, 0x12 gives 0x1234; a high byte of 0x80 or more gives a negative
		// short.
		short byte1 =  (short) (bs[0 + seq] & 0x000000ff);
		short byte2 =  (short) ((bs[1 + seq] << 8) & 0x0000ff00);
		
		return (short) (byte1 | byte2);
	}
	
	public static int getInt( byte[] b, int seq )
	{		
		int byte1 = (b[0 + seq] & 0x000000ff);
		int byte2 = (b[1 + seq] << 8) & 0x0000ff00;
		int byte3 = (b[2 + seq] << 16) & 0x00ff0000;
		int byte4 = (b[3 + seq] << 24) & 0xff000000;
		
		return byte1 | byte2 | byte3 | byte4;
	}
}
