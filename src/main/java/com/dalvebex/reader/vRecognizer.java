/*
 * Android FrameLayout that stacks a camera preview surface (Surfaceview) and an optional guide
 * overlay (RectViewLayer), and forwards the scanning lifecycle to a vRecognizerImpl. initView must
 * run first: it turns the AndroidConfig into a scanner type, loads assets, reads the license key
 * and thresholds, builds the engine wrapper and the preview surface, and adds the views. It also
 * installs an adapter that relays engine events to the client's vRecognizerCallback. Later scan,
 * camera and guide calls delegate to the wrapper, using the surface's holder. Guide changes end in
 * setGuideFrame, which turns the engine's guide rect into layout coordinates for the overlay.
 */
package com.dalvebex.reader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalvebex.idcr.AndroidConfig;
import com.dalvebex.idcr.exception.ConfigParseFailException;
import com.dalvebex.idcr.exception.NotInitializedException;
import com.dalvebex.idcr.exception.UnavailableException;
import com.dalvebex.idcr.types.BufferType;
import com.dalvebex.idcr.types.EdgeType;
import com.dalvebex.idcr.types.ScannerType;
import com.dalvebex.reader.callback.vRecognizerCallback;
import com.dalvebex.reader.callback.vRecognizerImplCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class vRecognizer extends FrameLayout {

	/**
	 * Shared with the engine wrapper. initView overwrites scannerType, licenseKey, id and the
	 * thresholds in it, and the guide methods read its guide size and orientation.
	 */
	protected AndroidConfig mConfig;
	protected vRecognizerImpl mVRecognizerImpl;
	/**
	 * Created by setViewOrientation during initView, so the scan, camera and guide methods that
	 * use it must follow a successful initView.
	 */
	protected Surfaceview mSurfaceview;
	protected RectViewLayer mRectViewLayer;
	
	protected Context mContext;
	
	/**
	 * Snapshot of the config guide size taken in configFullScreen; configGuideLayer compares it
	 * with the current config to decide whether the preview's guide scale applies.
	 */
	private int guide_x;
	private int guide_y;
	private int guide_w;
	private int guide_h;

	/**
	 * Static, so it is shared by every instance: once any instance has configured a guide layer,
	 * later initView calls skip the default centered guide.
	 */
	protected static boolean isSetRectViewConfig = false;

	/**
	 * Starts at -1 so that the first setViewOrientation call with a real orientation builds a
	 * surface.
	 */
	protected int mCurrentOrientation = -1;
	/**
	 * Only the four-argument constructor changes this; initView passes it to the engine wrapper.
	 */
	private RecognizerCode.CameraFacingEnum cameraFacingMode = RecognizerCode.CameraFacingEnum.CAMERA_FACING_BACK;

	public vRecognizer(Context context) {
		super(context);
		this.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public vRecognizer(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public vRecognizer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public vRecognizer(Context context, RecognizerCode.CameraFacingEnum cfm) {
		super(context);
		this.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));

		cameraFacingMode = cfm;
	}

	/**
	 * Kept for compatibility and returns true unconditionally.
	 */
	@Deprecated
	public static boolean canReadCardWithCamera() {
		return true;
	}

	private vRecognizerCallback mVRecognizerCallback;

	/**
	 * Returns false once the error has gone to the client callback, if one is set. Returns true
	 * after the event adapter is installed. A callback set before this call is the only way to see
	 * initialization errors.
	 */
	public boolean initView(Context context, AndroidConfig configInfo, RectViewLayer rectViewLayer) {

		this.mConfig = configInfo;

		this.mContext = context;
		mConfig.verification = context;

		// A negative engine code keeps whatever scannerType the config already has. Unlisted codes
		// such as 2 or 3 fall back to ID.
		if(mConfig.scannerEngineType > -1) {
			switch (mConfig.scannerEngineType) {
				case 0:
					mConfig.scannerType = ScannerType.CREDIT; break;
				case 1:
					mConfig.scannerType = ScannerType.ID; break;
				case 4:
					mConfig.scannerType = ScannerType.RESIDENCE; break;
				case 5:
					mConfig.scannerType = ScannerType.PASSPORT; break;
				case 6:
					mConfig.scannerType = ScannerType.GIRO; break;
				case 7:
					mConfig.scannerType = ScannerType.CAPTURE; break;
				case 8:
					mConfig.scannerType = ScannerType.BARCODE; break;
				case 11:
					mConfig.scannerType = ScannerType.RESIDENCE_BACK; break;
				default:
					mConfig.scannerType = ScannerType.ID;
			}
		}

		try
		{
			// BARCODE and any type not named in this chain load no assets here.
			if( mConfig.scannerType == ScannerType.ID )
			{
				mConfig.loadAssets( ScannerType.ID, context.getAssets() );
			}
			else if( mConfig.scannerType == ScannerType.RESIDENCE )
			{
				mConfig.loadAssets( ScannerType.RESIDENCE, context.getAssets() );
			}
			else if( mConfig.scannerType == ScannerType.RESIDENCE_BACK )
			{
				mConfig.loadAssets( ScannerType.RESIDENCE_BACK, context.getAssets() );
			}
			else if( mConfig.scannerType == ScannerType.PASSPORT )
			{
				mConfig.loadAssets( ScannerType.PASSPORT, context.getAssets() );
			}
			else if( mConfig.scannerType == ScannerType.CAPTURE )
			{
				mConfig.loadAssets( ScannerType.CAPTURE, context.getAssets() );
			}
			else if( mConfig.scannerType == ScannerType.ID_EXPANSION )
			{
				mConfig.loadAssets( ScannerType.ID_EXPANSION, context.getAssets() );
			}
			else if( mConfig.scannerType == ScannerType.CREDIT ){
				mConfig.loadAssets( ScannerType.CREDIT, context.getAssets() );
			}
			else if( mConfig.scannerType == ScannerType.GIRO ){
				mConfig.loadAssets( ScannerType.GIRO, context.getAssets() );
			}
			else if( mConfig.scannerType == ScannerType.VID ){
				mConfig.loadAssets( ScannerType.VID, context.getAssets() );
			}
			else if( mConfig.scannerType == ScannerType.VIETNAM_ID ){
				mConfig.loadAssets( ScannerType.VIETNAM_ID, context.getAssets() );
			}

			// The buffer is only a first choice: a key found in licenseKeyFile below replaces it.
			if(mConfig.licenseKeyBuffer != null) {
				mConfig.licenseKey = mConfig.licenseKeyBuffer;
			}

			if( mConfig.licenseKeyFile != null && mConfig.licenseKeyFile.length() > 0 )
			{
				try {

					// Takes the first line that starts with the prefix and removes the prefix, so
					// "License Code : ABC" yields "ABC". An IOException is only printed and
					// initialization continues.
					InputStream is = context.getAssets().open(mConfig.licenseKeyFile);

					BufferedReader reader = new BufferedReader(new InputStreamReader(is));
					String line;

					while ((line = reader.readLine()) != null) {
						final String key_str = "License Code : ";
						if (line.startsWith(key_str)) {
							line = line.replace(key_str, "");
							mConfig.licenseKey = line;
							break;
						}
					}

					reader.close();

				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			// Forced on every call, whatever the caller set in the config.
			mConfig.backwardCompat = false;
			mConfig.imageBufferType = BufferType.RGBA;
			mConfig.saveImage = true;

			// A fresh random id is assigned each time initView runs.
			UUID uuid = UUID.randomUUID();
			mConfig.id = uuid.toString();

			// Each key is optional; a missing key leaves the matching config field unchanged.
			if(mConfig.jsonThresholdInfo != null) {

				try {
					JSONObject jsonObj = new JSONObject(mConfig.jsonThresholdInfo);

					if(jsonObj.has("GUIDELINE_TIME_OUT")) {
						mConfig.detectTimeout = Integer.parseInt(jsonObj.getString("GUIDELINE_TIME_OUT"));
					}

					if(jsonObj.has("COMPLETE_TIME_OUT")) {
						mConfig.recogTimeout = Integer.parseInt(jsonObj.getString("COMPLETE_TIME_OUT"));
					}

					if(jsonObj.has("LIGHT_REFLECTION")) {
						mConfig.specularRatioThreshold = Float.parseFloat(jsonObj.getString("LIGHT_REFLECTION"));
					}

					if(jsonObj.has("GRAY_SCALE")) {
						mConfig.colorScoreThreshold = Float.parseFloat(jsonObj.getString("GRAY_SCALE"));
					}

					if(jsonObj.has("FACE_PHOTO_CLARITY")) {
						mConfig.faceScoreThreshold = Float.parseFloat(jsonObj.getString("FACE_PHOTO_CLARITY"));
					}

					if(jsonObj.has("FAKE_DETECTION")) {
						mConfig.fakeDetectionThreshold = Float.parseFloat(jsonObj.getString("FAKE_DETECTION"));
					}
				} catch (JSONException e) {
					// With a callback set, the error is reported and the thrown
					// ConfigParseFailException reaches the outer catch, which returns false.
					// Without a callback, the parse error is dropped and setup continues.
					if(mVRecognizerCallback != null) {
						mVRecognizerCallback.onError(e);
						throw new ConfigParseFailException();
					}
				}
			}

			// When thresholdPreset is false these defaults replace any values just parsed from
			// JSON.
			if(!mConfig.thresholdPreset) {
				mConfig.detectTimeout = 30;
				mConfig.recogTimeout = 60;
				mConfig.specularRatioThreshold = 0.02f;
				mConfig.colorScoreThreshold = 0.3f;
				mConfig.faceScoreThreshold = 0.9f;
				mConfig.fakeDetectionThreshold = 0.5f;
			}

			mVRecognizerImpl = new vRecognizerImpl(context, configInfo);

			// Unsupported hardware leads to the outer catch and a false return.
			if (mVRecognizerImpl.hardwareSupported(configInfo) == false)
				throw new UnavailableException();

			mVRecognizerImpl.setFacing(cameraFacingMode);

			// Must run before addView: it creates mSurfaceview. The surface is added before the
			// overlay so that the FrameLayout draws the overlay on top.
			setViewOrientation(context, mConfig.cameraPreviewWidth, mConfig.cameraPreviewHeight, configInfo.orientation);

			this.addView(mSurfaceview);

			if( !this.mConfig.disableDefaultRectView)
			{
				// Uses the caller's overlay if one is given, otherwise creates a default one from
				// the config.
				if( rectViewLayer != null )
				{
					mRectViewLayer = rectViewLayer;
				}
				else
				{
					mRectViewLayer = new RectViewLayer(context, null, configInfo);
				}

				mRectViewLayer.setLayoutParams(new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));

				this.addView(mRectViewLayer);
			}

			if (!isSetRectViewConfig) {
				// Default guide: centered at 0.5, 0.5 with ratio 1.0 and edge direction 0.
				configGuideLayer(0.5f, 0.5f, 1.0f, 0);
			}
		} catch (IOException | ConfigParseFailException | NotInitializedException | UnavailableException e) {
			if (mVRecognizerCallback != null) {
				mVRecognizerCallback.onError(e);
			}

			return false;
		}
		// Each handler reads mVRecognizerCallback when the event fires, so a callback set after
		// initView still receives events.
		mVRecognizerImpl.vRecognizerImpleCallback(new vRecognizerImplCallback() {

			@Override
			public void onError(Throwable error) {

				if(mVRecognizerCallback != null) {

					mVRecognizerCallback.onError(error);
				}
			}

			@Override
			public void onFailure(int result) {
				vRecognizerCallback receiverCallback = mVRecognizerCallback;
			}

			@Override
			public void setOverlayViewGuide() {
				// The guide frame is only recomputed while a client callback is set.
				if (mVRecognizerCallback != null) {
					setGuideFrame(mSurfaceview.getSurfaceView());
				}
			}

			@Override
			public void changeGuideInfo(boolean color, boolean drawBox) {
				// Updates only an overlay the caller passed to initView; a default-created overlay
				// is not updated here.
				if( rectViewLayer != null ){
					rectViewLayer.setRecognizerResult(color, drawBox);
				}
			}

			@Override
			public void onSuccess(vRecognizerResult result) {

				// initView sets backwardCompat to false, so results are forwarded unless the flag
				// is changed later.
				if(mVRecognizerCallback != null && mConfig.backwardCompat == false) {

					mVRecognizerCallback.onSuccess(result);
				}
			}

			@Override
			public void onUpdateGuideline(Rect rect) {

				if(mVRecognizerCallback != null) {

					mVRecognizerCallback.onUpdateGuideline(rect);
				}
			}

			@Override
			public void onMessage(RecognizerCode.MessageCode msg) {

				if(mVRecognizerCallback != null) {

					// Only for passport scans with usePPMsg set: IDMSG001 to IDMSG009 become their
					// PPMSG counterparts, and other codes pass through unchanged.
					if( mConfig.usePPMsg && mConfig.scannerType == ScannerType.PASSPORT  )
					{
						switch( msg )
						{
							case IDMSG001: msg = RecognizerCode.MessageCode.PPMSG001; break;
							case IDMSG002: msg = RecognizerCode.MessageCode.PPMSG002; break;
							case IDMSG003: msg = RecognizerCode.MessageCode.PPMSG003; break;
							case IDMSG004: msg = RecognizerCode.MessageCode.PPMSG004; break;
							case IDMSG005: msg = RecognizerCode.MessageCode.PPMSG005; break;
							case IDMSG006: msg = RecognizerCode.MessageCode.PPMSG006; break;
							case IDMSG007: msg = RecognizerCode.MessageCode.PPMSG007; break;
							case IDMSG008: msg = RecognizerCode.MessageCode.PPMSG008; break;
							case IDMSG009: msg = RecognizerCode.MessageCode.PPMSG009; break;
						}
					}

					mVRecognizerCallback.onMessage(msg);
				}
			}

			@Override
			public void onCameraStarted() {

				if(mVRecognizerCallback != null) {

					mVRecognizerCallback.onCameraStarted();
				}
			}

			@Override
			public Object onRequestPhotoFeature(Bitmap image) {

				// Returns null to the engine when no client callback is set.
				Object result = null;

				if(mVRecognizerCallback != null) {

					result = mVRecognizerCallback.onRequestPhotoFeature(image);
				}

				return result;
			}

			@Override
			public void onTimeout() {

				if( mVRecognizerCallback != null ) {

					mVRecognizerCallback.onTimeout();
				}
			}

			@Override
			public void getLastFullFrameImage(Bitmap image, List<com.dalvebex.idcr.data.Rect> listRectObject) {

				if( mVRecognizerCallback != null ) {

					mVRecognizerCallback.getLastFullFrameImage( image, listRectObject );
				}
			}
		});

		return true;
	}

	/**
	 * The same orientation keeps the existing surface. A new one only replaces the field and is
	 * not attached to this layout here; initView does the addView.
	 */
	public void setViewOrientation(Context context, int previewWidth, int previewHeight, int orientation ) {
		if (orientation == this.mCurrentOrientation)
			return;
		else {
			this.mCurrentOrientation = orientation;
			mSurfaceview = new Surfaceview(context, null, previewWidth, previewHeight, orientation);
			mSurfaceview.setLayoutParams(new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT, Gravity.TOP));
		}
	}

	public boolean initView(Context context, AndroidConfig configInfo) throws IOException {
		return initView(context, configInfo, null);
	}

	public void setRecognizerCallback( vRecognizerCallback callbackFunc )
	{
		this.mVRecognizerCallback = callbackFunc;
	}

	/**
	 * A failed resume is printed and reported as false, yet the recognizer is still started.
	 */
	public boolean startScan() {
		boolean result = false;
		try {
			result = resume();
		} catch (NotInitializedException e) {
			e.printStackTrace();
		} catch (UnavailableException e) {
			e.printStackTrace();
		}

		startRecognizer();

		return result;
	}

	/**
	 * Stops recognition before pausing the camera; the result is always true.
	 */
	public boolean pauseScan() {
		stopRecognizer();

		return pause();
	}

	public boolean resume() throws RuntimeException, NotInitializedException, UnavailableException {

		mSurfaceview.setOrientationInfo( mConfig.orientation );

		// Falls back to the back camera when no front camera exists; otherwise it reapplies the
		// current facing.
		if (!mVRecognizerImpl.isAvailableFrontCamera()) {
			mVRecognizerImpl.setFacing( RecognizerCode.CameraFacingEnum.CAMERA_FACING_BACK );
		}
		else {
			mVRecognizerImpl.setFacing( mVRecognizerImpl.getCurrentFacing() );
		}

		boolean result = mVRecognizerImpl.resumeScanning(mSurfaceview.getSurfaceHolder());
		// After a successful resume in CAPTURE mode, the guide is reset to a centered card or A4
		// shape according to captureType.
		if (result && mConfig.scannerType == ScannerType.CAPTURE && mConfig.captureType == EdgeType.CARD) {
			changeGuideRectCard(0.5f, 0.5f, 1.0f, 0);
		}

		if (result && mConfig.scannerType == ScannerType.CAPTURE && mConfig.captureType == EdgeType.A4) {
			changeGuideRectPaper(0.5f, 0.5f, 1.0f, 0);
		}

		return result;
	}

	public boolean pause() {
		mVRecognizerImpl.pauseScanning();

		return true;
	}

	public boolean endScan() {
		mVRecognizerImpl.endScanning();

		return true;
	}

	public boolean startRecognizer() {
		mVRecognizerImpl.startRecognizer();
		return true;
	}

	public boolean stopRecognizer() {
		mVRecognizerImpl.stopRecognizer();
		return true;
	}

	/**
	 * The camera calls that reopen the preview get the current surface holder.
	 */
	public boolean restartScan() {
		return mVRecognizerImpl.restartScan(mSurfaceview.getSurfaceHolder());
	}

	public RecognizerCode.CameraFacingEnum getCurrentFacing() {
		return mVRecognizerImpl.getCurrentFacing();
	}

	public void setFacing( RecognizerCode.CameraFacingEnum cfe )
	{
		mVRecognizerImpl.setFacing( cfe );
	}

	public boolean swapCamera() {
		return mVRecognizerImpl.swapCamera(mSurfaceview.getSurfaceHolder());
	}

	public boolean isAvailableFrontCamera(){
		return mVRecognizerImpl.isAvailableFrontCamera();
	}

	public void clearAllData() { 
		mVRecognizerImpl.santizeData();
	}

	public String getEngineInfo() { 
		return mVRecognizerImpl.getEngineInfo();
	}

	public String getEngineLicense() {
		return mVRecognizerImpl.getEngineLicense();
	}

	public int getEngineExpiry() {
		return mVRecognizerImpl.getEngineExpiry();
	}

	public void setFullScreen( boolean isFull ){ configFullScreen( isFull ); }

	/**
	 * The snapshot is taken before the surface changes mode, so that configGuideLayer can tell
	 * whether the config guide size has changed since.
	 */
	public void configFullScreen( boolean isFull )
	{

		guide_x = mConfig.guide_x;
		guide_y = mConfig.guide_y;

		guide_w = mConfig.guide_w;
		guide_h = mConfig.guide_h;

		mSurfaceview.configFullScreen( isFull );
	}

	/**
	 * Returns -3 when the engine wrapper was never created, otherwise the wrapper's code.
	 */
	public int configGuideLayer( float top_left_x, float top_left_y, float shorter_edge_ratio, int edgeDirection ) {

		if (mVRecognizerImpl == null) {
			return -3;
		}

		// Matches the cached size in either orientation, e.g. cached 600x400 matches config
		// 400x600. Then a positive preview scale shrinks or grows the ratio, e.g. 1.0 * 0.8 = 0.8.
		if ((mConfig.guide_w == guide_w && mConfig.guide_h == guide_h) || (mConfig.guide_w == guide_h && mConfig.guide_h == guide_w)) {
			float scale = mSurfaceview.getGuideScale();
			if (scale > 0.0f) {
				shorter_edge_ratio *= scale;
			}
		}

		int top = mSurfaceview.getSurfaceView().getTop();
		int bottom = mSurfaceview.getSurfaceView().getBottom();

		// Shadows the field: an even edgeDirection takes the cached width, an odd one the cached
		// height, as the guide's pixel height for the clamp below.
		int guide_h = (edgeDirection % 2 == 0) ? guide_w : this.guide_h;

		// keep the guide inside the visible part when the preview is cropped at the top
		if (top < 0 && guide_h > 0) {
			// Example: top -100, bottom 900 and guide 200 give height 1000, h 0.2 and tmpTop 0.1,
			// so top_left_y is clamped to the range 0.3 to 0.7 and 0.2 becomes 0.3.
			int height = bottom - top;
			float h = (float) guide_h / height;
			float tmpTop = -top / (float) height;

			top_left_y = Math.min(
					Math.max(top_left_y, tmpTop + h),
					1 - tmpTop - h
			);
		}

		// edgeDirection must be a valid index into CardOrientation.values(). The overlay is then
		// refreshed, and the static flag is set for all instances.
		int codeInt = mVRecognizerImpl.changeGuideRect( top_left_x, top_left_y, shorter_edge_ratio, vRecognizerImpl.CardOrientation.values()[edgeDirection] );
		setGuideFrame( mSurfaceview.getSurfaceView() );

		isSetRectViewConfig = true;

		return codeInt;
	}

	public int switchCaptureMode( EdgeType edgeType, boolean autoCapture )
	{
		return mVRecognizerImpl.switchCaptureMode( edgeType, autoCapture );
	}

	public int doManualCapture()
	{
		return mVRecognizerImpl.doManualCapture();
	}

	/**
	 * Wraps the wrapper's mIdcrResult as it stands at call time in a new result object.
	 */
	public vRecognizerResult getLastResult()
	{
		vRecognizerResult result = new  vRecognizerResult();
		result.setDetailScanResult(mVRecognizerImpl.mIdcrResult);

		return result;
	}

	public int changeGuideRectCard( float top_left_x, float top_left_y, float shorter_edge_ratio, int edgeDirection ) {
		// Mode 0 is the card shape; the paper variant below passes 1.
		return setCaptureView(0, top_left_x, top_left_y, shorter_edge_ratio, edgeDirection);
	}

	public int changeGuideRectPaper(float top_left_x, float top_left_y, float shorter_edge_ratio, int edgeDirection ) {
		return setCaptureView(1, top_left_x, top_left_y, shorter_edge_ratio, edgeDirection);
	}

	public int setCaptureView(int tr_mode, float top_left_x, float top_left_y, float shorter_edge_ratio, int edgeDirection ) {
		// Unlike configGuideLayer, the scale applies whenever it is positive. A ratio still
		// negative after scaling becomes 1.0, e.g. -0.5 * 2 = -1 becomes 1.0; zero is kept.
		float scale = mSurfaceview.getGuideScale();

		if( scale > 0.0f ) {
			shorter_edge_ratio *= scale;
		}

		if( shorter_edge_ratio < 0 )
			shorter_edge_ratio = 1.0f;

		int returnInt = mVRecognizerImpl.setCaptureView( tr_mode, top_left_x, top_left_y, shorter_edge_ratio, vRecognizerImpl.CardOrientation.values()[edgeDirection] );
		setGuideFrame( mSurfaceview.getSurfaceView() );
		return returnInt;
	}

	private void setGuideFrame( SurfaceView sView )
	{
		// The engine's rect is in surface coordinates. Adding the surface's top and left moves it
		// into this layout, e.g. rect top 50 with surface top -100 becomes -50. A null rect leaves
		// the overlay unchanged.
		Rect rect = mVRecognizerImpl.getGuideFrame( mConfig.orientation, sView.getWidth(), sView.getHeight() );
		if( rect == null )
			return;
		rect.top += sView.getTop();
		rect.bottom += sView.getTop();
		rect.left +=  sView.getLeft();
		rect.right +=  sView.getLeft();

		// The overlay receives both the preview bounds and the guide; with the default overlay
		// disabled, nothing is drawn.
		if( !mConfig.disableDefaultRectView )
		{
			mRectViewLayer.setCameraPreviewRect(new Rect(sView.getLeft(), sView.getTop(), sView.getRight(), sView.getBottom()));
			mRectViewLayer.setGuideInfo( rect, 0 );
		}
	}

	public void setFlashState( boolean isOn )
	{
		mVRecognizerImpl.setFlashState( isOn );
	}
}
