/*
 * Decrypts an ID-card image, decodes it into a mutable Bitmap and paints over chosen regions
 * before handing the result to a listener. run() checks its inputs, decrypts with the key and IV
 * from SelvyOCRConfig, decodes the image, then draws. Each return path calls
 * OnImageMaskingListener once, passing false and null on any failure. The callback runs on
 * whatever thread executes run().
 */
package net.ib.android.smcard.solution.selvyocr;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.rallelix.selvyocr.idcard.ImageRecognizer;

public class ImageMaskRunable implements Runnable {
    public byte[] encryptImage;
    public Rect rrnRect;
    public Rect licenseNumberRect;
    public Rect photoRect;

    public OnImageMaskingListener mLsitener;
    /**
     * Holds the last decoded bitmap, which is the same object passed to the listener on success.
     */
    public Bitmap mIDCardBitmap;

    public ImageMaskRunable(byte[] _encryptImage, Rect _rrnRect, Rect _licenseNumberRect, Rect _photoRect, OnImageMaskingListener _lsitener) {
        encryptImage = _encryptImage;
        rrnRect = _rrnRect;
        licenseNumberRect = _licenseNumberRect;
        photoRect = _photoRect;

        mLsitener = _lsitener;
    }

    @Override
    public void run() {
        if(encryptImage == null || rrnRect == null || licenseNumberRect == null) {
            mLsitener.onFinishImageMasking(false, null);
            return;
        }

        byte[] decryptImage = ImageRecognizer.decrypt(encryptImage, SelvyOCRConfig.AES256_KEY, SelvyOCRConfig.AES256_IV);
        if(decryptImage == null) {
            mLsitener.onFinishImageMasking(false, null);
            return;
        }

        // A repeated run recycles the bitmap delivered by the previous run, so the listener must
        // stop using that bitmap before this runs again.
        if(mIDCardBitmap != null && !mIDCardBitmap.isRecycled()) {
            mIDCardBitmap.recycle();
        }

        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        // Canvas needs a mutable bitmap; with an immutable one the Canvas constructor throws.
        bitmapOptions.inMutable = true;
        mIDCardBitmap = BitmapFactory.decodeByteArray(decryptImage, 0, decryptImage.length, bitmapOptions);
        if(mIDCardBitmap == null) {
            mLsitener.onFinishImageMasking(false, null);
            return;
        }

        Canvas canvas = new Canvas(mIDCardBitmap);
        if(rrnRect != null && licenseNumberRect != null) {
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.BLACK);

            //주민번호, 면허번호
            canvas.drawRect(rrnRect, paint);
            canvas.drawRect(licenseNumberRect, paint);
        }

        // The photo area is optional and is only outlined in red, 5 pixels wide, so it stays
        // visible while the number areas are filled black.
        if (photoRect != null) {
            Paint paintPhoto = new Paint();
            paintPhoto.setStyle(Paint.Style.STROKE);
            paintPhoto.setStrokeWidth(5f);
            paintPhoto.setColor(Color.RED);
            //인명사진
            //인명사진 영역 그리기
            canvas.drawRect(photoRect, paintPhoto);
        }

        mLsitener.onFinishImageMasking(true, mIDCardBitmap);
    }

    public interface OnImageMaskingListener {
        void onFinishImageMasking(boolean isSuccess, Bitmap bitmap);
    }
}
