/*
 * Turns one recognition result from the reader library into per-field holders for a business
 * registration certificate, and exposes them as strings, byte arrays and rectangles. The
 * constructor walks the result's field vector once and routes each field by its numeric code. Most
 * codes go into a single holder; two repeatable kinds are appended to fixed arrays, and the
 * result's valid value is copied. Single-field string getters go through the overridden
 * getInfoString, which drops hyphens, while the two list getters join array entries with slashes.
 * cleanData passes every holder that parsing created to that holder's own cleanData.
 */
package com.quariro.mobile.data;

import android.content.Context;
import android.graphics.Rect;

import com.quariro.izmobilereader.IZMobileReaderResult;
import com.quariro.izmobilereader.IZMobileReaderResultField;
import com.quariro.mobile.util.CommonUtils;

import java.io.UnsupportedEncodingException;
import java.util.Vector;

public class BizRegiRecognizeResult extends ResultOCRInterface {

    /**
     * Holds the repeatable business-type fields in arrival order, with room for 20. Slots fill
     * from index 0 with no gaps, which lets getInfo(list) stop at the first null.
     */
    private RecognizeResultInfoSet[] mBizFieldTypeList = new RecognizeResultInfoSet[ 20 ];

    /**
     * Same layout as mBizFieldTypeList, filled by the business-item fields.
     */
    private RecognizeResultInfoSet[] mBizItemList = new RecognizeResultInfoSet[ 20 ];
    private RecognizeResultInfoSet mRegiNumber;
    private RecognizeResultInfoSet mAddress;
    private RecognizeResultInfoSet mBizRegiTitle;
    private RecognizeResultInfoSet mCompanyName;
    private RecognizeResultInfoSet mBirthDate;
    private RecognizeResultInfoSet mHeadOffice;
    private RecognizeResultInfoSet mIncRegiNumber;
    private RecognizeResultInfoSet mIssueReason;
    private RecognizeResultInfoSet mJointOwner;
    private RecognizeResultInfoSet mOpenDate;
    private RecognizeResultInfoSet mOwnerName;
    private RecognizeResultInfoSet mRegiType;
    private RecognizeResultInfoSet mRegiSeal;
    /**
     * Receives any field whose code matches no case; when there are several such fields, only the
     * last one remains.
     */
    private RecognizeResultInfoSet mUnknown;
    /**
     * Copied from the result's valid value, then set to 18 when a registration-number field
     * appears and the value is not already 1; getValid returns it.
     */
    private int mValid;

    /**
     * Decodes each entry as UTF-32LE, trims it and appends it followed by a slash, stopping at the
     * array end or the first null slot. Two entries "A" and "B" give "A/B/", and a null or empty
     * array gives an empty string. If decoding fails, that entry contributes an empty string but
     * its slash is still added.
     */
    public String getInfo(RecognizeResultInfoSet[] list) {
        String ret = "";

        if (list != null) {
            for ( int i = 0 ; ( i < list.length && list[ i ] != null ) ; i++ ) {
                String temp = "";
                try {
                    temp = new String(list[ i ].getInfo(), "UTF-32LE").trim();
                } catch (UnsupportedEncodingException e) {
                    CommonUtils.log("e", MIDReaderProfile.getInstance().DEBUGABLE ? "Error occurred, " + e : "error 1");
                }

                ret += temp + "/";
            }
        }

        return ret;
    }

    /**
     * Returns the holder's raw bytes, or null when the field was not recognized.
     */
    @Override
    public byte[] getInfo(RecognizeResultInfoSet info) {
        if (info == null) {
            return null;

        }

        return info.getInfo();
    }


    /**
     * All parsing happens in this call, and the passed result is changed too, since its valid
     * value may be rewritten.
     */
    public BizRegiRecognizeResult(IZMobileReaderResult in, Context mContext) {
        setBizCardFieldString(mContext, in);


    }

    /**
     * Reads in.fields and in.valid, so both the result and its field vector must be non-null.
     */
    private void setBizCardFieldString(Context context, IZMobileReaderResult in) {
        Vector< IZMobileReaderResultField > resultFields = in.fields;

        mValid = in.valid;

        // k and l are the next free slots in the business-type and business-item arrays.
        int k = 0;
        int l = 0;
        for ( int i = 0 ; i < resultFields.size() ; i++ ) {
            IZMobileReaderResultField field = resultFields.get( i );
            // A single-value field that appears twice keeps only its last occurrence, because each
            // case replaces the holder.
            switch(field.field){
                case 420: //사업자 번호
                    mRegiNumber = new RecognizeResultInfoSet(context, field.text, field.area);
                    // A value of 1 is left untouched; otherwise 18 is written both here and back
                    // into the caller's result, so later readers of in.valid see the change.
                    if ( mValid != 1 ) {
                        mValid = 18;
                        in.valid = mValid;
                    }
                    break;
                case 410: //법인/개인
                    mRegiType = new RecognizeResultInfoSet(context, field.text, field.area);
                    break;
                case 440: // 대표자 이름
                    mOwnerName = new RecognizeResultInfoSet(context, field.text, field.area);
                    break;
                case 441: //대표자 주민등록 번호
                    mBirthDate = new RecognizeResultInfoSet(context, field.text, field.area);
                    break;
                case 450://개업일자
                    mOpenDate = new RecognizeResultInfoSet(context, field.text, field.area);
                    break;
                case 451: //법인등록번호
                    mIncRegiNumber = new RecognizeResultInfoSet(context, field.text, field.area);
                    break;
                case 430: //상호
                    mCompanyName = new RecognizeResultInfoSet(context, field.text, field.area);
                    break;
                case 460: //사업자 주소
                    mAddress = new RecognizeResultInfoSet(context, field.text, field.area);
                    break;
                case 470: //본점 소재지
                    mHeadOffice = new RecognizeResultInfoSet(context, field.text, field.area);
                    break;
                case 481: // 사업 종류
                    // Appending by k keeps the array contiguous; the index is not compared with
                    // the array length of 20.
                    mBizFieldTypeList[ k ] = new RecognizeResultInfoSet(context, field.text, field.area);
                    k++;
                    break;
                case 482: // 사업 품목
                    mBizItemList[ l ] = new RecognizeResultInfoSet(context, field.text, field.area);
                    l++;
                    break;
                case 490: // 발행 사유
                    mIssueReason = new RecognizeResultInfoSet(context, field.text, field.area);
                    break;
                case 500: // 공동사업자
                    mJointOwner = new RecognizeResultInfoSet(context, field.text, field.area);
                    break;
                case 400: // 국세청장 이라는 글자 타이틀
                    mBizRegiTitle = new RecognizeResultInfoSet(context, field.text, field.area);
                    break;

                case 560: // 세무서장 도장 유무
                    mRegiSeal = new RecognizeResultInfoSet(context, field.text, field.area);
                    break;
                default:
                    mUnknown = new RecognizeResultInfoSet(context, field.text, field.area);
                    break;
            }
        }
    }
    /**
     * Every non-null holder gets its own cleanData call, and the array loops check every slot
     * rather than stopping at the first null.
     */
    @Override
    public void cleanData(){
        if(mBizRegiTitle != null){
            mBizRegiTitle.cleanData();
        }

        if(mRegiType != null){
            mRegiType.cleanData();
        }

        if(mRegiNumber != null){
            mRegiNumber.cleanData();
        }

        if(mCompanyName != null){
            mCompanyName.cleanData();
        }

        if(mOwnerName != null){
            mOwnerName.cleanData();
        }

        if(mBirthDate != null){
            mBirthDate.cleanData();
        }

        if(mOpenDate != null){
            mOpenDate.cleanData();
        }

        if(mIncRegiNumber != null){
            mIncRegiNumber.cleanData();
        }

        if(mAddress != null){
            mAddress.cleanData();
        }

        if(mHeadOffice != null){
            mHeadOffice.cleanData();
        }

        if((mBizFieldTypeList != null) && (mBizFieldTypeList.length > 0))
        {
            for(RecognizeResultInfoSet resultInfoSetItem : mBizFieldTypeList){
                if(resultInfoSetItem != null){
                    resultInfoSetItem.cleanData();
                }
            }
        }

        if((mBizItemList != null) && (mBizItemList.length > 0))
        {
            for(RecognizeResultInfoSet resultInfoSetItem : mBizItemList){
                if(resultInfoSetItem != null){
                    resultInfoSetItem.cleanData();
                }
            }
        }

        if(mIssueReason != null){
            mIssueReason.cleanData();
        }


        if(mJointOwner != null){
            mJointOwner.cleanData();
        }

        if(mRegiSeal != null){
            mRegiSeal.cleanData();
        }

        if(mUnknown != null){
            mUnknown.cleanData();
        }
    }

    public String getAddress() {
        return getInfoString(mAddress);
    }

    public String getBirthDate() {
        return getInfoString(mBirthDate);
    }

    /**
     * Returns the slash-joined business items with hyphens kept, because this path uses
     * getInfo(list) rather than getInfoString.
     */
    public String getBizItemList() {
        return getInfo(mBizItemList);
    }

    public String getBizRegiNumber() {
        return getInfoString(mRegiNumber);
    }

    public String getBizRegiTitle() {
        return getInfoString(mBizRegiTitle);
    }

    public String getBizTypeList() {
        return getInfo(mBizFieldTypeList);
    }

    public String getCompanyName() {
        return getInfoString(mCompanyName);
    }

    public String getHeadOffice() {
        return getInfoString(mHeadOffice);
    }

    public String getIncRegiNumber() {
        return getInfoString(mIncRegiNumber);
    }

    /**
     * Every single-field string getter in this class comes through here, so hyphens are removed
     * from all of them, not only from numbers. "123-45-67890" becomes "1234567890", and an address
     * containing a hyphen loses it too.
     */
    @Override
    protected String getInfoString(RecognizeResultInfoSet info) {
        String ret = super.getInfoString(info);
        ret = ret.replace("-", "");
        return ret;
    }

    public String getIssueReason() {
        return getInfoString(mIssueReason);
    }

    public String getJointOwner() {
        return getInfoString(mJointOwner);
    }

    public String getOpenDate() {
        return getInfoString(mOpenDate);
    }

    public String getOwnerName() {
        return getInfoString(mOwnerName);
    }

    /**
     * Each rectangle getter passes its holder to the inherited getRect and reports the same field
     * as the string getter with the matching name.
     */
    public Rect getRectAddress() {
        return getRect(mAddress);
    }

    public Rect getRectBirthDate() {
        return getRect(mBirthDate);
    }

    public Rect getRectBizNumber() {
        return getRect(mRegiNumber);
    }

    public Rect getRectCompanyName() {
        return getRect(mCompanyName);
    }

    public Rect getRectHeadOffice() {
        return getRect(mHeadOffice);
    }

    public Rect getRectIncRegiNumber() {
        return getRect(mIncRegiNumber);
    }

    public Rect getRectIssueReason() {
        return getRect(mIssueReason);
    }

    public Rect getRectJointOwner() {
        return getRect(mJointOwner);
    }

    public Rect getRectOpenDate() {
        return getRect(mOpenDate);
    }

    public Rect getRectOwnerName() {
        return getRect(mOwnerName);
    }

    public Rect getRectRegiSeal() {
        return getRect(mRegiSeal);
    }
    public Rect getRectRegiType(){
        return getRect(mRegiType);
    }

    /**
     * Returns the recognized text of the seal field, with hyphens stripped like the other single
     * fields.
     */
    public String getRegiSealExist(){
        return getInfoString(mRegiSeal);
    }

    /**
     * Returns the title field's rectangle rather than its text; getBizRegiTitle gives the text.
     */
    public Rect getTitle(){
        return getRect(mBizRegiTitle);
    }

    public String getType(){
        return getInfoString(mRegiType);
    }

    /**
     * Returns the possibly rewritten valid value, not necessarily the one the result carried.
     */
    public int getValid() {
        return mValid;
    }

}
