/*
 * Extracts card number, expiry date and verification value from a reader result into per-field
 * holders, and exposes them as strings, raw bytes, character counts and rectangles. Parsing
 * happens in the result-based constructor, which also copies the result's valid and type values
 * and ignores fields with other codes. The length methods first decrypt the stored bytes when a
 * profile flag asks for it. cleanData releases the three holders that parsing fills.
 */
package com.quariro.mobile.data;

import android.content.Context;
import android.graphics.Rect;

import com.quariro.izmobilereader.IZMobileReaderResult;
import com.quariro.izmobilereader.IZMobileReaderResultField;
import com.quariro.izmobilereader.IZMobileReaderResultRgb;

import java.util.Vector;

public class CreditCardRecognizeResult extends ResultOCRInterface {

    /**
     * Copied from the result, but getValid below reports the verification text instead of this
     * value.
     */
    private int mValid;
    private int mTypeInt;

    private RecognizeResultInfoSet mCardNumber;
    private RecognizeResultInfoSet mExpireDate;
    private RecognizeResultInfoSet mType; //카드타입
    private RecognizeResultInfoSet mName;
    private RecognizeResultInfoSet mRrnCrypt;
    private RecognizeResultInfoSet mVerified;

    public CreditCardRecognizeResult(IZMobileReaderResult in, Context context) {
        setCreditCardFieldString(context, in);
    }

    // RGB 결과용 생성자. 필드를 설정하지 않는다.
    public CreditCardRecognizeResult(IZMobileReaderResultRgb in) {
    }

    private void setCreditCardFieldString(Context context, IZMobileReaderResult in) {
        mValid = in.valid;
        mTypeInt = in.type;

        Vector< IZMobileReaderResultField > resultFields = in.fields;
        for ( int i = 0 ; i < resultFields.size() ; i++ ) {
            IZMobileReaderResultField field = resultFields.get( i );

            // Codes other than 800, 801 and 802 fall through with no default, so mType, mName and
            // mRrnCrypt are not assigned here.
            switch(field.field){

                case 800: //카드번호
                    mCardNumber = new RecognizeResultInfoSet(context, field.text, field.area);
                    break;
                case 801: //유효기간
                    mExpireDate = new RecognizeResultInfoSet(context, field.text, field.area);
                    break;
                case 802: //검증값
                    mVerified = new RecognizeResultInfoSet(context, field.text, field.area);
                    break;
            }
        }
    }
    @Override
    public void cleanData(){

        if(mCardNumber != null){
            mCardNumber.cleanData();
        }

        if(mExpireDate != null){
            mExpireDate.cleanData();
        }

        if(mVerified != null){
            mVerified.cleanData();
        }

    }
    public String getCardNumber() {
        return getInfoString(mCardNumber);
    }

    public byte[] getCardNumberByte() {
        return getInfo(mCardNumber);
    }

    /**
     * Counts characters at four bytes each, so 64 bytes give 16. A byte count not divisible by
     * four, or missing data, returns 0. When NEED_ENC_TEXT_DATA is set, the stored bytes are
     * decrypted first, so the count refers to the decrypted data.
     */
    public int getCardNumberLength(Context mContext) {

        if (mCardNumber.getInfo() != null) {
            byte[] temp = mCardNumber.getInfo();

            if(MIDReaderProfile.getInstance().NEED_ENC_TEXT_DATA) {
                // 복호화
                temp = CryptoManager.newInstance(mContext).decrypt(temp);
            }

            if((temp.length % 4) == 0){
                return (temp.length / 4);
            }

        }

        return 0;
    }

    public Rect getCardNumberRect() {
        return getRect(mCardNumber);
    }

    public String getExpireDate() {
        return getInfoString(mExpireDate);
    }

    public byte[] getExpireDateByte() {
        return getInfo(mExpireDate);
    }

    /**
     * Same counting rule as getCardNumberLength, applied to the expiry date, so "1225" stored as
     * 16 bytes gives 4.
     */
    public int getExpireDateLength(Context mContext) {
        if (mExpireDate.getInfo() != null) {
            byte[] temp = mExpireDate.getInfo();

            if(MIDReaderProfile.getInstance().NEED_ENC_TEXT_DATA) {
                // 복호화
                temp = CryptoManager.newInstance(mContext).decrypt(temp);
            }

            if((temp.length % 4) == 0){
                return (temp.length / 4);
            }

        }

        return 0;
    }

    public Rect getExpireDateRect() {
        return getRect(mExpireDate);
    }

    /**
     * Returns the verification field's text via getInfoString, not the mValid copied from the
     * result.
     */
    public String getValid() {
        return getInfoString(mVerified);
    }
}
