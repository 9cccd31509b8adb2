/*
 * Runs ID card recognition on a still bitmap or on a camera preview frame and reports the outcome
 * to a RecognitionListener through a Handler. Each run initializes the shared
 * SelvyIDCardRecognizer singleton and recognizes the card. It then rectifies or resizes the image,
 * reads the text fields, the registration-number, license-number and photo rectangles and the
 * validity flags into instance fields, and finalizes the recognizer. The start method then posts a
 * message, and the handler's resultHandling reads those same fields to choose onFinish or onError,
 * so the fields hold only the latest run. When a 32-byte key and 16-byte IV are supplied, result
 * strings come back encrypted, and static helpers encrypt or decrypt strings, bytes and a
 * downscaled JPEG of an image.
 */
package com.rallelix.selvyocr.idcard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.rallelix.selvycipher.CipherAES;
import com.rallelix.selvyocr.idcard.recognizer.SelvyIDCardRecognizer;
import com.rallelix.selvyocr.idcard.util.RalleLixLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;

public class ImageRecognizer {
	// Recognize Result - Fields
	public enum RECOG_FIELD_IDCARD 
	{
		TYPE,
		NAME,
		REGISTRATION_NUMBER,
		ISSUE_DATE,
		LICENSE_NUMBER,
		ORGANIZATION,
		NATION,
		RESIDENT_STATUS,
		LICENSE_APTITUDE_DATE,
		LICENSE_TYPE,
	};

	/**
	 * Card-type labels; resultHandling compares the plain TYPE field against TYPE_DRIVER_LICENSE
	 * to decide whether a license-number area is required.
	 */
	public static final String TYPE_OVERSEAS_ID_CARD		= "주민등록증(재외국민)";
	public static final String TYPE_ID_CARD					= "주민등록증";
	public static final String TYPE_DRIVER_LICENSE			= "자동차운전면허증";
	public static final String TYPE_ALIEN_CARD				= "외국인등록증";

	// Recognition Message
	private static final int MSG_RECOGNITION_ERROR 			= 1;
	private static final int MSG_RECOGNITION_OK 			= 2;
	private static final int MSG_RTR_RECOGNITION_OK			= 3;

	/**
	 * Codes passed to onError; nonzero codes from initialize and recognize2 are passed through as
	 * well, so onError can also receive values outside this list.
	 */
	public static final int ERROR_CODE_SUCCESS 						= 0;
	public static final int ERROR_CODE_FAIL 						= 1;
	public static final int ERROR_CODE_FILE_NOT_FOUND 				= 2;
	public static final int ERROR_CODE_LICENSE_CHECK_FAILED 		= 3;		// in the case of expired license
	public static final int ERROR_CODE_REGISTRATION_NUMBER_FAIL 	= 4;
	public static final int ERROR_CODE_LICENSE_NUMBER_FAIL 			= 5;

	private static final int RECOGNIZER_OPTION 				= 3;

	private Context mContext;
	private RecognitionListener mRecognitionListener;
	private Bitmap mInputImage;
	private Bitmap mPersImage;
	/**
	 * Written by the recognize methods and read later by resultHandling; after a successful run
	 * the rects are never null, only possibly empty.
	 */
	private ArrayList<String> mResultString = new ArrayList<String>();
	private Rect mPhotoRect = new Rect();
	private Rect mRRNRect = new Rect();
	private Rect mLicenseNumberRect = new Rect();
	/**
	 * Results are encrypted only when the key is exactly 32 bytes and the IV exactly 16; any other
	 * pair, including null, means plain results.
	 */
	private byte[] mEncryptKey = null;
	private byte[] mEncryptIV = null;
	
	private boolean mIsValidCard = false;
	private boolean mIsValidResult = false;
	private boolean mIsValidRegistrationNumber = false;
	private boolean mUseMasking = false;
	/**
	 * True when the card was not rectified and the resized input was used; passed inverted to
	 * onFinish as isPerspective.
	 */
	private boolean mIsInputImage = false;

	/**
	 * Built with the no-argument Handler constructor, so it delivers on the Looper of the thread
	 * that created this object, and listener callbacks arrive after the start method has returned.
	 */
	private Handler mRecognizeHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)			
		{
			// Stays -1 unless an error message sets it, so MSG_RECOGNITION_OK reaches
			// resultHandling with -1, the success marker.
			int errorCode = -1;
			switch(msg.what)
			{
			case MSG_RECOGNITION_ERROR:
				errorCode = msg.arg1;
				// 3 is ERROR_CODE_LICENSE_CHECK_FAILED.
				if(errorCode == 3)
				{
					Log.d("RALLELIX", "IDCardRecognizer License expired.");
					Toast toast = Toast.makeText(mContext, "IDCardRecognizer License expired.", Toast.LENGTH_LONG);
					toast.show();
				}
				else
				{
					Log.d("RALLELIX", "Recognition error : " + errorCode);
				}
			// With no break above, an error message falls through here and resultHandling gets the
			// nonzero error code, which routes it to onError.
			case MSG_RECOGNITION_OK:
	        	resultHandling(errorCode);        	
				break;
			case MSG_RTR_RECOGNITION_OK:
				resultHandling(-1);
				break;
			}
		}
	};

	public ImageRecognizer(Context context)
	{
		mContext = context;
	}
	
	/**
	 * Key and IV are kept as given; their lengths are checked at each use.
	 */
	public ImageRecognizer(Context context, byte[] encryptKey, byte[] encryptIV)
	{
		this(context);
		mEncryptKey = encryptKey;
		mEncryptIV = encryptIV;
	}
	
	/**
	 * Finalizes the singleton that every instance shares, not state owned by this object alone.
	 */
	public void release()
	{
		SelvyIDCardRecognizer.getInstance().finalize();
	}
	
	/**
	 * Recognition runs synchronously on the calling thread; only the listener call is deferred
	 * through the handler. Passing false makes recognizeImage try card detection and rectification
	 * first.
	 */
	public void startRecognition(Bitmap image, ImageRecognizer.RecognitionListener listener)
    {
		mInputImage = image;
		mRecognitionListener = listener;
		
		int recogResult = recognizeImage(false);
		if(recogResult == ERROR_CODE_SUCCESS)
		{
			mRecognizeHandler.sendEmptyMessage(MSG_RECOGNITION_OK);
		}
		else
		{
			Message msg = new Message();
    		msg.what = MSG_RECOGNITION_ERROR;
    		msg.arg1 = recogResult;
    		mRecognizeHandler.sendMessage(msg);
		}
    }

	/**
	 * Builds the input bitmap from the raw preview bytes through ImageProcessor, passing the
	 * rotation degree, roiRect and roiRect's width and height.
	 */
	public void startRTRRecognition(byte[] data, int width, int height, Rect roiRect, int degree, RecognitionListener listener) {
		mRecognitionListener = listener;

		mInputImage = ImageProcessor.preprocessingOnPreview(data, width, height, degree, roiRect, roiRect.width(), roiRect.height());

		int recogResult = recognizeImageRTR();
		// 6: recognized without perspective correction
		if (recogResult == 0 ||
				recogResult == 6) {
			mRecognizeHandler.sendEmptyMessage(MSG_RTR_RECOGNITION_OK);
		}
		else {
			Message msg = new Message();
			msg.what = MSG_RECOGNITION_ERROR;
			msg.arg1 = recogResult;
			mRecognizeHandler.sendMessage(msg);
		}
	}

	/**
	 * -1 means success; any other value is forwarded to onError. On success, an empty result, a
	 * registration number under six characters or an empty RRN rect becomes
	 * ERROR_CODE_REGISTRATION_NUMBER_FAIL, and a driver license with an empty license-number rect
	 * becomes ERROR_CODE_LICENSE_NUMBER_FAIL.
	 */
	private void resultHandling(int recogResult)
	{
		if(recogResult == -1)
		{
			// Recognition OK
			if(mRecognitionListener != null)
			{
				if(isErrorResultString(mResultString) || mRRNRect.isEmpty())
				{
					mRecognitionListener.onError(ERROR_CODE_REGISTRATION_NUMBER_FAIL);
				}
				else
				{
					String strType = "";
					// When results were fetched encrypted, TYPE must be decrypted before it can be
					// compared with the plain label constant.
					if(mEncryptKey != null && mEncryptIV != null && mEncryptKey.length == 32 && mEncryptIV.length == 16)
					{
						strType = SelvyIDCardRecognizer.decrypt(mResultString.get(RECOG_FIELD_IDCARD.TYPE.ordinal()), mEncryptKey, mEncryptIV);
					}
					else
					{
						strType = mResultString.get(RECOG_FIELD_IDCARD.TYPE.ordinal());
					}

					// A driver license needs a detected license number area
					if(strType.equals(TYPE_DRIVER_LICENSE) && mLicenseNumberRect.isEmpty())
					{
						mRecognitionListener.onError(ERROR_CODE_LICENSE_NUMBER_FAIL);
					}
					else
					{
						mRecognitionListener.onFinish(mResultString, mRRNRect, mLicenseNumberRect, mPhotoRect, mPersImage, mIsValidCard, mIsValidResult, mIsValidRegistrationNumber, !mIsInputImage);
					}					
				}
				
			}
		}
		else
		{
			mRecognitionListener.onError(recogResult);
		}
	}
	
	/**
	 * Reads NAME and REGISTRATION_NUMBER by ordinal, so a non-empty list must hold at least three
	 * entries. Example: a registration number of "90010" is 5 characters and returns true.
	 */
	private boolean isErrorResultString(ArrayList<String> resultString)
	{
		if(resultString.isEmpty())
			return true;
	
		RalleLixLog.e("RALLELIX", String.format("name length is : %d and rrn length is : %d", resultString.get(RECOG_FIELD_IDCARD.NAME.ordinal()).length(), resultString.get(RECOG_FIELD_IDCARD.REGISTRATION_NUMBER.ordinal()).length()));
		
		// A registration number shorter than 6 characters counts as a failure
		if(resultString.get(RECOG_FIELD_IDCARD.REGISTRATION_NUMBER.ordinal()).length() < 6)
			return true;
		
		return false;
	}

	/*
	* return -  0                         -> Success
	*           ERROR_CODE_FAIL           -> No input image
	*           other                     -> Error code of initialize
	* */
	private int recognizeImage(boolean isInputImage)
	{
		if(mInputImage == null || mInputImage.isRecycled())
			return ERROR_CODE_FAIL;
		
		int errorCode = SelvyIDCardRecognizer.getInstance().initialize(mContext, RECOGNIZER_OPTION);
		// A nonzero initialize code is returned as is (3 when the license check fails), and this
		// early return skips the finalize at the end.
		if(errorCode != 0)
			return errorCode;

		if(isInputImage == true)
		{
			mIsInputImage = true;
			SelvyIDCardRecognizer.getInstance().recognize(mInputImage);			// Recognize original image 
			mPersImage = ImageProcessor.getResizeImage(mInputImage, false);
		}
		else
		{
			int[] points = SelvyIDCardRecognizer.getInstance().recognize2(mInputImage);

			// Anything but exactly eight values means no usable card outline, so the resized
			// original is used and mIsInputImage is set true.
			if(points == null || points.length != 8)
			{
				mIsInputImage = true;
				mPersImage = ImageProcessor.getResizeImage(mInputImage, false);
			}
			else
			{
				mIsInputImage = false;
				mPersImage = ImageProcessor.getPerspectiveImage(mInputImage, points, false);		// Rectify image
			}
		}

		// The getters from here on read the singleton's state from this run, so they must come
		// after recognize and before the finalize at the end.
		if(mEncryptKey == null || mEncryptIV == null || mEncryptKey.length != 32 || mEncryptIV.length != 16)
		{
			mResultString = SelvyIDCardRecognizer.getInstance().getResult();
		}
		else 
		{
			mResultString = SelvyIDCardRecognizer.getInstance().getResult(mEncryptKey, mEncryptIV);
		}
		
		// Rect coordinates are requested for mPersImage's size, so they line up with the bitmap
		// passed to onFinish and masked below. A null rect becomes an empty one so
		// resultHandling's isEmpty checks see no area.
		mRRNRect = SelvyIDCardRecognizer.getInstance().getRRNRect(mPersImage.getWidth(), mPersImage.getHeight(), mIsInputImage);
		if(mRRNRect == null)
			mRRNRect = new Rect(0, 0, 0, 0);

		mLicenseNumberRect = SelvyIDCardRecognizer.getInstance().getLicenseNumberRect(mPersImage.getWidth(), mPersImage.getHeight(), mIsInputImage);
		if(mLicenseNumberRect == null)
			mLicenseNumberRect = new Rect(0, 0, 0, 0);

		mPhotoRect = SelvyIDCardRecognizer.getInstance().getPhotoRect(mPersImage.getWidth(), mPersImage.getHeight(), mIsInputImage);
		if(mPhotoRect == null)
			mPhotoRect = new Rect(0, 0, 0, 0);

		// The validity check uses the image the card was read from: the original when not
		// rectified, the rectified bitmap otherwise.
		if(mIsInputImage)
		{
			mIsValidCard = SelvyIDCardRecognizer.getInstance().isValidCard(mInputImage, mIsInputImage);
		}
		else
		{
			mIsValidCard = SelvyIDCardRecognizer.getInstance().isValidCard(mPersImage, mIsInputImage);
		}
		mIsValidResult = SelvyIDCardRecognizer.getInstance().isValidResult();
		mIsValidRegistrationNumber = SelvyIDCardRecognizer.getInstance().isValidRegistrationNumber();

		// Masking paints into mPersImage itself, so the listener receives the blacked-out bitmap.
		if(mUseMasking)
			imageMasking(mPersImage, mRRNRect, mLicenseNumberRect);

		SelvyIDCardRecognizer.getInstance().finalize();

		return 0;
	}

	/**
	 * Unlike recognizeImage, returns recognize2's code. Only 0 (rectify with points) and 6 refresh
	 * the result fields; any other code leaves the previous run's fields in place but still
	 * finalizes.
	 */
	private int recognizeImageRTR() {
		if (mInputImage == null || mInputImage.isRecycled())
			return ERROR_CODE_FAIL;

		int errorCode = SelvyIDCardRecognizer.getInstance().initialize(mContext, RECOGNIZER_OPTION);
		if (errorCode != 0) {
			return errorCode;
		}

		// recognize2 writes into this array; its contents are used only when the code is 0.
		int[] points = new int[8];
		int recogResult = SelvyIDCardRecognizer.getInstance().recognize2(mInputImage, points);

		// 6: recognized without perspective correction
		if (recogResult == 0 ||
				recogResult == 6) {
			if (recogResult == 6) {
				mIsInputImage = true;
				mPersImage = ImageProcessor.getResizeImage(mInputImage, false);
			} else {
				mIsInputImage = false;
				mPersImage = ImageProcessor.getPerspectiveImage(mInputImage, points, false);        // Rectify image
			}


			if (mEncryptKey == null || mEncryptIV == null || mEncryptKey.length != 32 || mEncryptIV.length != 16) {
				mResultString = SelvyIDCardRecognizer.getInstance().getResult();
			} else {
				mResultString = SelvyIDCardRecognizer.getInstance().getResult(mEncryptKey, mEncryptIV);
			}

			mRRNRect = SelvyIDCardRecognizer.getInstance().getRRNRect(mPersImage.getWidth(), mPersImage.getHeight(), mIsInputImage);
			if (mRRNRect == null)
				mRRNRect = new Rect(0, 0, 0, 0);

			mLicenseNumberRect = SelvyIDCardRecognizer.getInstance().getLicenseNumberRect(mPersImage.getWidth(), mPersImage.getHeight(), mIsInputImage);
			if (mLicenseNumberRect == null)
				mLicenseNumberRect = new Rect(0, 0, 0, 0);

			mPhotoRect = SelvyIDCardRecognizer.getInstance().getPhotoRect(mPersImage.getWidth(), mPersImage.getHeight(), mIsInputImage);
			if (mPhotoRect == null)
				mPhotoRect = new Rect(0, 0, 0, 0);

			if (mIsInputImage) {
				mIsValidCard = SelvyIDCardRecognizer.getInstance().isValidCard(mInputImage, mIsInputImage);
			} else {
				mIsValidCard = SelvyIDCardRecognizer.getInstance().isValidCard(mPersImage, mIsInputImage);
			}
			mIsValidResult = SelvyIDCardRecognizer.getInstance().isValidResult();
			mIsValidRegistrationNumber = SelvyIDCardRecognizer.getInstance().isValidRegistrationNumber();

			if (mUseMasking)
				imageMasking(mPersImage, mRRNRect, mLicenseNumberRect);
		}

		SelvyIDCardRecognizer.getInstance().finalize();

		return recogResult;
	}

	/**
	 * Runs recognition over every file in fixed folders under external storage, logging each
	 * result and its timing and appending one line per image to a text file named after the folder
	 * and a timestamp.
	 */
	private void recognizeImageBatchTest()
	{
		final String[] narrayDirs = {"idcard_batch/Galaxy S7", "idcard_batch/Galaxy S20", "idcard_batch/Galaxy Tab A", "idcard_batch/iPhone 6S Plus", "idcard_batch/iPhone XS Max"};

		for(String strDir : narrayDirs)
        {
        	Timestamp timestamp = new Timestamp(System.currentTimeMillis());
			File resultTextFile = new File("sdcard/" + strDir + "_result_" + timestamp.toString() + ".txt");
			
			File sdCardRoot = Environment.getExternalStorageDirectory();
			File folder = new File(sdCardRoot, strDir);
			String[] imageList = folder.list();
			
			Log.i("test_hr", "dir : " + strDir);
			Log.i("test_hr", "file size : " + (imageList != null ? imageList.length : 0));
			
			if(imageList != null)
			{
				long nTotalTime = 0;
				int nIndex = 0;
				
				for(String imageName : imageList)
				{
					nIndex++;
					
					// Undecodable files are skipped but are already counted in nIndex, as are
					// initialize failures, so they lower the logged average.
					Bitmap sourceImage = BitmapFactory.decodeFile(folder.getAbsolutePath() + "/" + imageName);
					if(sourceImage == null || sourceImage.isRecycled())
						continue;
					
					// Timing covers initialize, recognition, rectification and result fetching,
					// but not the validity check or the file write.
					long nStartTime = System.currentTimeMillis();

					int errorCode = SelvyIDCardRecognizer.getInstance().initialize(mContext, RECOGNIZER_OPTION);
					if(errorCode != 0)
					{
						Log.i("test_hr", "Fail initialize.....................");
						continue;
					}

					int[] points = null;
					Bitmap persImage = null;
					boolean isInputImage = true;

					points = SelvyIDCardRecognizer.getInstance().recognize2(sourceImage);

					if(points == null || points.length != 8)
					{
						isInputImage = true;
					}
					else
					{
						isInputImage = false;
						persImage = ImageProcessor.getPerspectiveImage(sourceImage, points, false);		// Rectify image
					}
					
					ArrayList<String> resultString;
					
					if(mEncryptKey == null || mEncryptIV == null || mEncryptKey.length != 32 || mEncryptIV.length != 16)
					{
						// clone gives this loop its own shallow copy of the list, which the
						// encrypted branch then decrypts in place.
						resultString = (ArrayList<String>)SelvyIDCardRecognizer.getInstance().getResult().clone();
					}
					else 
					{
						resultString = (ArrayList<String>)SelvyIDCardRecognizer.getInstance().getResult(mEncryptKey, mEncryptIV).clone();
						
						for(int i = 0; i < resultString.size(); i++)
						{
							resultString.set(i, decrypt(resultString.get(i), mEncryptKey, mEncryptIV));
						}
					}
					
					Log.i("test_hr", String.format("index : %d, resultString : %s", nIndex, Arrays.toString(resultString.toArray())));
					
					long nRunTime = System.currentTimeMillis() - nStartTime;
					nTotalTime += nRunTime;
					
					Log.i("test_hr", "runTime : " + nRunTime + "ms");
					
					boolean isValidCard;
					if(isInputImage)
					{
						isValidCard= SelvyIDCardRecognizer.getInstance().isValidCard(sourceImage, isInputImage);
					}
					else
					{
						isValidCard = SelvyIDCardRecognizer.getInstance().isValidCard(persImage, isInputImage);
						persImage.recycle();
					}
					Log.i("test_hr", "isValidCard : " + isValidCard);
					
					try {
						FileWriter fileWriter = new FileWriter(resultTextFile, true);
						fileWriter.write(imageName + "   ");
						fileWriter.write(Arrays.toString(resultString.toArray()) + "   ");
						fileWriter.write(nRunTime + "ms\n");
						fileWriter.flush();
					} catch (IOException e) {
						e.printStackTrace();
						Log.i("test_hr", "errrrr : " + e.getMessage());
					}
					sourceImage.recycle();

					SelvyIDCardRecognizer.getInstance().finalize();
				}
				
				Log.i("test_hr", "TotalTime : " + nTotalTime + "ms");
				// Integer division: 1250 ms over 4 images logs 312 ms.
				if(nIndex != 0)
					Log.i("test_hr", "Aver Time : " + nTotalTime / nIndex + "ms");
			}
        }
	}
	
	/**
	 * Paints each given rect solid black; an empty rect draws nothing. Canvas needs a mutable
	 * bitmap.
	 */
	private void imageMasking(Bitmap image, Rect rrnRect, Rect licenseNumberRect)
	{
		if(image == null || image.isRecycled())
			return;
		
		Canvas canvas = new Canvas(image);
		
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.BLACK);
		
		if(rrnRect != null)
		{
			canvas.drawRect(rrnRect, paint);
		}
		
		if(licenseNumberRect != null)
		{
			canvas.drawRect(licenseNumberRect, paint);
		}
	}

	/**
	 * Takes effect on the next recognition run.
	 */
	public void maskInputImage(boolean masking)
	{
		mUseMasking = masking;
	}
	
	/**
	 * Returns strSrc unchanged when it is null or empty or the key and IV sizes are not 32 and 16,
	 * so the result alone does not show whether encryption happened.
	 */
	public static String encrypt(String strSrc, byte[] encryptKey, byte[] encryptIV)
    {
		if(strSrc == null || encryptKey == null || encryptIV == null || strSrc.length() == 0 || encryptKey.length != 32 || encryptIV.length != 16)
			return strSrc;

        return SelvyIDCardRecognizer.encrypt(strSrc, encryptKey, encryptIV);
    }

    /**
     * Same pass-through rule as encrypt, so an unusable key returns the input as is.
     */
    public static String decrypt(String strSrc, byte[] encryptKey, byte[] encryptIV)
    {
        if(strSrc == null || encryptKey == null || encryptIV == null || strSrc.length() == 0 || encryptKey.length != 32 || encryptIV.length != 16)
			return strSrc;

        return SelvyIDCardRecognizer.decrypt(strSrc, encryptKey, encryptIV);
    }
    
    /**
     * Byte variants go to CipherAES with the same pass-through rule.
     */
    public static byte[] encrypt(byte[] binSrc, byte[] encryptKey, byte[] encryptIV)
    {
        if(binSrc == null || encryptKey == null || encryptIV == null || binSrc.length == 0 || encryptKey.length != 32 || encryptIV.length != 16)
			return binSrc;

        return CipherAES.encrypt(binSrc, encryptKey, encryptIV);
    }

    public static byte[] decrypt(byte[] binSrc, byte[] encryptKey, byte[] encryptIV)
    {
        if(binSrc == null || encryptKey == null || encryptIV == null || binSrc.length == 0 || encryptKey.length != 32 || encryptIV.length != 16)
			return binSrc;

        return CipherAES.decrypt(binSrc, encryptKey, encryptIV);
    } 
    
    /**
     * Halves both dimensions before JPEG compression at quality 80, e.g. 1000x600 becomes 500x300.
     * Without a usable key and IV, the plain JPEG bytes are returned; a null or recycled image, or
     * any exception, yields null.
     */
    public static byte[] getEncryptedImage(final Bitmap image, final byte[] encryptKey, final byte[] encryptIV)
    {
        if(image == null || image.isRecycled())
            return null;

        byte[] encryptedImage = null;
        try
        {
            Bitmap resizedImage = Bitmap.createScaledBitmap(image, image.getWidth() / 2, image.getHeight() / 2, false);
            if(resizedImage != null && !resizedImage.isRecycled())
            {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                resizedImage.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);

                byte[] binSrc = outputStream.toByteArray();

                if(encryptKey != null && encryptIV != null)
                {
                    try
                    {
                        if(encryptKey.length == 32 && encryptIV.length == 16)
                            encryptedImage = CipherAES.encrypt(binSrc, encryptKey, encryptIV);
                        else
                            encryptedImage = binSrc;

                    }
                    catch(Exception e)
                    {
                    }
                }
                else
                    encryptedImage = binSrc;

                resizedImage.recycle();
            }
            else
                return null;
        }
        catch(Exception e)
        {
        }

        return encryptedImage;
    }

	
	/**
	 * Called on the handler's thread; isPerspective is true when the card was rectified, and
	 * dstBitmap is the rectified or resized image, masked when masking is on.
	 */
	public static interface RecognitionListener
	{
		void onFinish (ArrayList<String> resultString, Rect rrnRect, Rect licenseNumberRect, Rect photoRect, Bitmap dstBitmap, boolean isValidCard, boolean isValidRRN, boolean isValidLicenseNumber, boolean isPerspective);
		void onError(int errorCode);
	}
}
