/*
 * Runs one passport recognition pass over an NV21 camera frame as an AsyncTask. doInBackground
 * maps the screen guide rectangle into frame pixels, calls the native reader, checks the
 * verification flags, crops and encodes the document image, and fills the RecognizeResult
 * singleton. The outcome waits in the success and resultCode fields until onPostExecute, or
 * onCancelled, reports it on the UI thread and recycles the bitmap fields. setCallback and
 * setGuideRect must be called before the task is executed.
 */
package com.quariro.mobile.recognize;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.AsyncTask;

import com.quariro.izmobilereader.IZMobileReaderJNI;
import com.quariro.izmobilereader.IZMobileReaderResult;
import com.quariro.mobile.data.MIDReaderProfile;
import com.quariro.mobile.data.PassportRecognizeResult;
import com.quariro.mobile.data.RecognizeResult;
import com.quariro.mobile.edit.ImgUtils;
import com.quariro.mobile.util.AndroidBmpUtil;
import com.quariro.mobile.util.CommonUtils;

import java.io.ByteArrayInputStream;

public class PassportPreviewRecogTask extends AsyncTask<Void, Void, Void> {
	private int resultCode;
	private boolean success;
	private int errorCode;
	/**
	 * Kept as fields so onPostExecute and onCancelled can recycle whichever were created;
	 * croppedBitmap is later reassigned to the decoded copy used for the gray check.
	 */
	private Bitmap sourceBitmap, croppedBitmap, rotatedBitmap;
	private Activity activity;
	private byte[] frame;
	private int width, height;
	private Rect guideRect, screenRect;
	private IZMobileReaderJNI reader;

	/**
	 * Writes each pixel's three bytes from rgb plus an opaque alpha into four bytes of rgba; index
	 * 4 is pixel 1, read from rgb[3..5].
	 */
	private void rgbToRgba(byte[] rgb, byte[] rgba) {
		for(int i=0; i<rgba.length; i++) {
			if(i % 4 == 0) {
				int rgbIndex = i / 4 * 3;				
				rgba[i] = rgb[rgbIndex];
				rgba[i+1] = rgb[rgbIndex+1];
				rgba[i+2] = rgb[rgbIndex+2];
				rgba[i+3] = (byte)0xFF;
			}
		}			
	}

	/**
	 * Each return path sets success and resultCode: 0 on success, 20 for a nonzero reader return,
	 * 22 for failed verification and 16 for an exception from the reader call onward.
	 */
	private void recognizeInBackground() {
		long startTime = System.currentTimeMillis();
		
		IZMobileReaderResult readerResult = new IZMobileReaderResult();
		Rect mLeaderRoi = new Rect(0, 0, 0, 0);
		int mTempWidth = width;
		int mTempHeight = height;
		CommonUtils.log("i", "mleader guideroi = " + guideRect + " screenroi = " + screenRect);
		// A null or all-zero screen rect would divide by zero below. The result then ends as 23,
		// reported from onPostExecute.
		if(screenRect == null || guideRect == null || screenRect.equals(mLeaderRoi)) {
			success = false;
			resultCode = 23;
			return;
		}
		mLeaderRoi.left = guideRect.left * mTempWidth / screenRect.right;
		mLeaderRoi.top = guideRect.top * mTempHeight / screenRect.bottom;
		mLeaderRoi.right = guideRect.right * mTempWidth / screenRect.right;
		mLeaderRoi.bottom = guideRect.bottom * mTempHeight / screenRect.bottom;
		int mleaderOrientation;
		// A portrait screen over a landscape frame scales the axes crosswise and turns the rect
		// into frame axes: frame 1920x1080, screen 1080x1920 and guide (100, 200, 980, 800) give
		// (200, 100, 800, 980) with orientation 90.
		if (screenRect.right < screenRect.bottom) {
			if (mTempWidth > mTempHeight) {
				mLeaderRoi.left = guideRect.left * mTempHeight / screenRect.right;
				mLeaderRoi.top = guideRect.top * mTempWidth / screenRect.bottom;
				mLeaderRoi.right = guideRect.right * mTempHeight / screenRect.right;
				mLeaderRoi.bottom = guideRect.bottom * mTempWidth / screenRect.bottom;
				Rect changeLeaderRoi = new Rect();
				changeLeaderRoi.left = mLeaderRoi.top;
				changeLeaderRoi.top = mTempHeight - mLeaderRoi.right;
				changeLeaderRoi.right = mLeaderRoi.bottom;
				changeLeaderRoi.bottom = mTempHeight - mLeaderRoi.left;
				mLeaderRoi = changeLeaderRoi;
				mleaderOrientation = 90;
			} else {
				mleaderOrientation = 0;
			}
		} else {
			if(MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) {
				mleaderOrientation = 90;
			} else {
				mleaderOrientation = 0;
			}
		}
		try {
			errorCode = reader.recognize(1, frame, frame.length, width, height, mLeaderRoi, mleaderOrientation, readerResult);
			CommonUtils.log("v", "mleader nRet = " + errorCode);
			CommonUtils.log("d", "mleader result = " + readerResult);

			// Seconds as a float, e.g. 1250 ms gives 1.25.
			float timeCheck = (float) (System.currentTimeMillis() - startTime) /1000;
			CommonUtils.log("d", "mleader timeCheck = " + timeCheck + " " + width + " / " + height);
			if(errorCode != 0) {
				success = false;
				resultCode = 20;
				return;
			}
			PassportRecognizeResult result = new PassportRecognizeResult(readerResult, activity);

			boolean recogVerified = false;
			MIDReaderProfile profile = MIDReaderProfile.getInstance();
			RecognizeResult recognizeResult = RecognizeResult.getInstance();

			// Stored before verification, so the full frame is kept even when the pass ends with
			// 22.
			storeOriginImage(recognizeResult, width, height, frame);
			if(profile.NEED_ENC_TEXT_DATA) {
				if (result.getEncPassportChecksumVerified(activity).equals("true") &&
						result.getEncDateOfBirthVerified(activity).equals("true") &&
						result.getEncPassportExpireDateVerified(activity).equals("true") &&
						result.getEncPassportNumberVerified(activity).equals("true") &&
						result.getEncPassportPersonalNumberVerifed(activity).equals("true")) {
					recogVerified = true;
				}
			} else {
				if (result.getPassportChecksumVerified().equals("true") &&
						result.getDateOfBirthVerified().equals("true") &&
						result.getPassportExpireDateVerified().equals("true") &&
						result.getPassportNumberVerified().equals("true") &&
						result.getPassportPersonalNumberVerifed().equals("true")) {
					recogVerified = true;
				}
			}

			// Proceeds if the checksum check is off, or if it is on and all five checks returned
			// "true".
			if((profile.CHECK_PASSPORT_CHECKSUM && recogVerified) || !MIDReaderProfile.getInstance().CHECK_PASSPORT_CHECKSUM) {
				byte[] rgb = new byte[width * height *3];
				byte[] rgba = new byte[width * height *4];
				CommonUtils.NV21toRGB(frame, width, height, rgb);
				rgbToRgba(rgb, rgba);

				sourceBitmap = CommonUtils.convertRgbaToBitmap(rgba, width, height);

				int bitmapWidth = sourceBitmap.getWidth();
				int bitmapHeight = sourceBitmap.getHeight();
				Rect calRoi = null;
				if(guideRect != null && screenRect != null && screenRect.height() > 0 && guideRect.height() > 0) {
					Matrix m = new Matrix();
					m.postRotate(MIDReaderProfile.getInstance().IMAGE_ROTATE_DEGREE);
					if(MIDReaderProfile.getInstance().SET_USER_SCREEN_PORTRAIT) {
						// x is scaled by bitmap height and y by width so the rect fits a rotated
						// bitmap with swapped sides; the right edge is then reset to left plus
						// 1.4204 times the height, e.g. height 100 gives left + 142.
						calRoi = new Rect(guideRect.left*bitmapHeight/screenRect.right, guideRect.top*bitmapWidth/screenRect.bottom, guideRect.right*bitmapHeight/screenRect.right, guideRect.bottom*bitmapWidth/screenRect.bottom);
						rotatedBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, bitmapWidth, bitmapHeight, m, true);
						calRoi.right = (int)(calRoi.height()*1.4204F) + calRoi.left;
					} else {
						calRoi = new Rect(guideRect.left * bitmapWidth / screenRect.right, guideRect.top * bitmapHeight / screenRect.bottom, guideRect.right * bitmapWidth / screenRect.right, guideRect.bottom * bitmapHeight / screenRect.bottom);
						rotatedBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, bitmapWidth, bitmapHeight, m, true);
						// Bottom becomes top plus 0.7 times the width, e.g. width 200 gives top +
						// 140.
						calRoi.bottom = (int)(calRoi.width()*0.7F) + calRoi.top;
					}
					// Only the right edge is clamped; a rect still outside the rotated bitmap
					// makes createBitmap throw, which ends as 16.
					if(calRoi.right > rotatedBitmap.getWidth()) {
						calRoi.right = rotatedBitmap.getWidth();
					}
					croppedBitmap = Bitmap.createBitmap(rotatedBitmap, calRoi.left, calRoi.top, calRoi.right - calRoi.left, calRoi.bottom - calRoi.top);
					readerResult.rgbData = AndroidBmpUtil.save(croppedBitmap);
					// The crop lives on as encoded bytes in readerResult; the field is then
					// pointed at the decoded copy, which the UI-thread callbacks recycle.
					ImgUtils.recycleBitmap(croppedBitmap);
					readerResult.rgbDataLen = readerResult.rgbData.length;
					readerResult.rgbWidth = calRoi.right - calRoi.left;
					readerResult.rgbHeight = calRoi.bottom - calRoi.top;
				}
				CommonUtils.log("e", "mleader calRoi = " + calRoi);
				// No guide rect, or a zero height, means no crop was made, so the result ends as
				// 23.
				if(calRoi == null) {
					success = false;
					resultCode = 23;
					return;
				}
				// decode the cropped image again for the gray-scale check
				croppedBitmap = BitmapFactory.decodeByteArray(readerResult.rgbData, 0, readerResult.rgbDataLen);
				int[] colorData = CommonUtils.convertBitmapToRgb(croppedBitmap);
				recognizeResult.setIsGrayScale(CommonUtils.isGrayScaleImageExceptOuterPassport(colorData, 15, profile.ISGRAY_CHECK_PIXEL_SPACING, profile.ISGRAY_DETERMINE_RATIO, readerResult.rgbWidth, readerResult.rgbHeight));

				// The stored reader result carries the crop rect in rotated bitmap pixels together
				// with the original screen rect.
				readerResult.guideRect = calRoi;
				readerResult.screenRect = screenRect;

				int recognizeType = 353637664;

				recognizeResult.setRecognizeResult(activity, recognizeType, readerResult, timeCheck);
				recognizeResult.getFaceRect();

				success = true;
				resultCode = 0;

				CommonUtils.log("i", "mleader recog finished");
			} else {
				success = false;
				resultCode = 22;
			}
		} catch (Exception e) {
			CommonUtils.log("e", (MIDReaderProfile.getInstance().DEBUGABLE ? "Error occurred, " + e : "error"));
			success = false;
			resultCode = 16;
		}
	}
	
	@Override
	protected Void doInBackground(Void... params) {
		recognizeInBackground();
		return null;
	}

	@Override
	protected void onCancelled(Void result) {
		super.onCancelled(result);
		RecognizeResult.getInstance().setRawErrorCode(errorCode);
		
		ImgUtils.recycleBitmap(sourceBitmap);
		ImgUtils.recycleBitmap(rotatedBitmap);
		ImgUtils.recycleBitmap(croppedBitmap);
		resultCode = 16;
		callback.onComplete(false, -999999, null);
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		RecognizeResult.getInstance().setRawErrorCode(errorCode);
		
		ImgUtils.recycleBitmap(sourceBitmap);
		ImgUtils.recycleBitmap(rotatedBitmap);
		ImgUtils.recycleBitmap(croppedBitmap);
		callback.onComplete(success, resultCode, null);
	}
	
	/**
	 * Converts the whole frame to RGBA and stores it both as a stream and as a raw array, with its
	 * width and height.
	 */
	private void storeOriginImage(RecognizeResult recognizeResult, int frameWidth, int frameHeight, byte[] bytes) {
		byte[] rgb = new byte[frameWidth * frameHeight * 3];
		byte[] rgba = new byte[frameWidth * frameHeight * 4];
		CommonUtils.NV21toRGB(bytes, frameWidth, frameHeight, rgb);
		rgbToRgba(rgb, rgba);
		recognizeResult.storeOrigin(activity, new ByteArrayInputStream(rgba));
		recognizeResult.setOriginWidth(frameWidth);
		recognizeResult.setOriginHeight(frameHeight);
		recognizeResult.storeRawOrigin(activity, rgba);
	}

	/**
	 * resultCode is 0 on success, 16 for an exception, 20 for a reader error, 22 for failed
	 * verification and 23 for no usable guide area; after a cancel it is -999999. imageData is
	 * null in every call here.
	 */
	public interface RecognitionCallback {
		void onComplete(boolean success, int resultCode, byte[] imageData);
	}

	private RecognitionCallback callback;

	public PassportPreviewRecogTask(Activity context, byte[] frameData, int frameWidth, int frameHeight, IZMobileReaderJNI reader) {
		this.reader = reader;
		this.activity = context;
		this.frame = frameData;
		this.width = frameWidth;
		this.height = frameHeight;
	}

	public void setCallback(RecognitionCallback callback) {
		this.callback = callback;
	}

	/**
	 * Both rects are in screen pixels; screenRect's right and bottom serve as the screen width and
	 * height.
	 */
	public void setGuideRect(Rect guideRect, Rect screenRect) {
		this.guideRect = guideRect;
		this.screenRect = screenRect;
	}
}
