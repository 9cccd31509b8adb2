/*
 * Drives the on-screen guide for contactless finger capture. It binds and sizes overlay views
 * around the camera preview, animates a palm or guideline hint, runs a countdown, and moves target
 * circles in response to detection feedback. onCreate creates the preview controller and
 * cameraPreview, then calls bindViews and applyLayout in that order. layoutGuides takes the
 * preview rectangle and places every overlay; onPreviewStateChanged starts the guide animation,
 * and when that animation ends it triggers either the countdown or resetPreviewState. Feedback
 * methods such as showFingerFeedback and updateGridForDistance post their view changes to the UI
 * thread. Mode 1 lays out one finger circle; other modes lay out index and middle circles, and an
 * index above 5 mirrors the guides.
 */
package com.belrenix.aerox.aeroxsdk.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.belrenix.aerox.aeroxsdk.AeroxConstants;
import com.belrenix.aerox.aeroxsdk.AeroxFingerUtils;
import com.belrenix.aerox.aeroxsdk.AeroxIntents;
import com.belrenix.aerox.aeroxsdk.AspectTextureView;
import com.belrenix.aerox.aeroxsdk.CameraPreviewView;
import com.belrenix.aerox.aeroxsdk.FingerIndexDialog;
import com.belrenix.aerox.aeroxsdk.IndexedViewListener;
import com.belrenix.aerox.aeroxsdk.R;
import com.belrenix.aerox.aeroxsdk.SdkSettings;
import com.belrenix.aerox.aeroxsdk.SoundPlayer;
import com.belrenix.aerox.aeroxsdk.api.AeroxData;
import com.belrenix.aerox.aeroxsdk.model.AeroxLogManagerData;

/**
 * Relies on inherited fields (settings, templateIndex, deviceMode, flowType, both preview
 * controllers and many shared views). bindViews must fill them before applyLayout or layoutGuides
 * read them.
 */
public class AeroxFingerCameraActivity extends FingerCaptureActivity {

	// Guide views
	private View fingerGuideBackground;
	/**
	 * Single-finger guide circle, looked up only when settings.getMode() is 1, so it stays null in
	 * the two-finger layout.
	 */
	private ImageView singleFingerGuideCircle;
	private ImageView fingerCircle;
	/**
	 * The blocking overlays and the middle circle are looked up only outside mode 1, which is why
	 * hideFingerOverlays null-checks them.
	 */
	private ImageView captureBlockingIndex;
	private ImageView fingerCircleMiddle;
	private ImageView captureBlockingMiddle;
	/**
	 * Original positions of the index and middle circles. The first visible showFingerFeedback
	 * call records them, so later offsets are measured from a fixed origin and do not accumulate.
	 */
	private float[] indexCirclePosition;
	private float[] middleCirclePosition;
	private TextView indexGuideText;
	private TextView middleGuideText;
	private View guideLogo;
	private View topView;
	private View distanceInfoView;
	private View distancePoint;
	private View bottomView;
	private View leftView;
	private View rightView;
	/**
	 * Pulsing capture circle that applyLayout adds to overlayLayout. onCreate creates it before
	 * bindViews and applyLayout for that reason.
	 */
	protected CameraPreviewView cameraPreview;

	// Positions of the capture circle
	private float circleX;
	/**
	 * circleX/circleY hold the top-left of the index or single circle as set by layoutGuides.
	 * animateCaptureCircle treats a zero coordinate as "keep the current position".
	 */
	private float circleY;
	/**
	 * targetX/targetY hold the middle-finger circle position. It is offset from circleX/circleY by
	 * the finger spacing and rotated by the hand's tilt in layoutGuides.
	 */
	private float targetX;
	private float targetY;

	// Animation
	private final float BASE_ANGLE = 12.0f;
	/**
	 * rotationAngle is the current guide tilt and defaultRotation the tilt that
	 * onPreviewStateChanged restores. onCreate sets both; showLayoutDialog resets both to
	 * BASE_ANGLE.
	 */
	private float rotationAngle, defaultRotation;

	/**
	 * Finger selection dialog. While it is showing, layoutGuides skips the enroll title and the
	 * top view; onDestroy dismisses it.
	 */
	protected FingerIndexDialog layoutDialog;

	// Variant of the detection target drawable (0..2)
	private int detectionTargetIndex;

	/**
	 * Places cameraPreview and gives it a 1 s pulse that scales from 1x to 3x around the centre of
	 * its layout size; for example 150x150 params pulse about (75, 75). Pulse time is added to
	 * animTime only on API 33, and once animTime passes 40000 ms the circle is hidden instead of
	 * pulsed.
	 */
	private void animateCaptureCircle(final float circleX, final float circleY) {
		// animTime accumulates across calls here and in onPreviewStateChanged, so this check
		// covers the whole session, not just one pulse.
		if (animTime > 40000L) {
			cameraPreview.clearAnimation();
			cameraPreview.setVisibility(View.INVISIBLE);
			return;
		}

		// A zero in either coordinate leaves the view where it is, so a caller can re-pulse
		// without moving it.
		if (circleX != 0.0f && circleY != 0.0f) {
			cameraPreview.setX(circleX);
			cameraPreview.setY(circleY);
		}

		ViewGroup.LayoutParams params = cameraPreview.getLayoutParams();
		Animation animation = new ScaleAnimation(1.0f, 3.0f, 1.0f, 3.0f, params.width / 2.0f, params.height / 2.0f);
		animation.setDuration(1000);

		// On every version except API 33 the pulse repeats forever. On API 33 it plays four times
		// (one run plus three repeats), then hides the circle and adds the elapsed wall time to
		// animTime.
		if (Build.VERSION.SDK_INT != Build.VERSION_CODES.TIRAMISU) {
			animation.setRepeatCount(Animation.INFINITE);
		} else {
			animation.setRepeatCount(3);
			final long start = System.currentTimeMillis();
			animation.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					cameraPreview.setVisibility(View.INVISIBLE);
					animTime += (System.currentTimeMillis() - start);
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}
			});
		}
		// Clearing first replaces any running pulse, so repeated calls do not stack animations on
		// the view.
		cameraPreview.clearAnimation();
		cameraPreview.setAnimation(animation);
	}

	/**
	 * Schedules a timed sweep through the seven distance grid images and the two distance labels,
	 * previewing what updateGridForDistance shows live. Levels run 0..6, then back 5..0, then 1,
	 * 2, 3, and each shown step comes 90 ms after the previous one. With extendedGuide the loop
	 * ends after 0..6 and then 5, 4, 3. Example: baseDelay 2000 starts at 1880 ms, and its 16
	 * steps end at 1880 + 15 * 90 = 3230 ms.
	 */
	private void scheduleGridLevels(int baseDelay, boolean extendedGuide) {
		// Starts 120 ms before the caller's delay, clamped at zero, so a delay of 100 begins at
		// once.
		int delayOffset = Math.max(0, baseDelay - 120);
		int startIndex = extendedGuide ? 7 : 0;
		boolean reverseOrder = false;
		int stepDelay = 0;

		for (int level = 0; level < 18 - startIndex; level++) {
			// Each seventh iteration only flips the direction and posts nothing. stepDelay does
			// not advance, so the sweep turns around without a gap.
			if (level > 0 && level % 7 == 0) {
				reverseOrder = !reverseOrder;
				continue;
			}

			// In a reversed pass, level % 7 runs 1..6 and maps to 5..0. It is never 0 there
			// because multiples of 7 are skipped above.
			final int gridLevel = reverseOrder ? (6 - (level % 7)) : (level % 7);
			long delay = delayOffset + stepDelay * 90L;
			iconView.postDelayed(new Runnable() {
				@Override
				public void run() {
					// These runnables fire later on the UI thread, so each one stops if the
					// session ended or the activity is finishing in the meantime.
					if (sessionEnded || isFinishing()) {
						return;
					}

					// gridLevel 0 shows grid_level_7 with subtitleView opaque, and 6 shows
					// grid_level_1 with titleView opaque. These are the same pairs
					// updateGridForDistance uses for ratios of 1.3 and up and below 0.7.
					if (gridLevel == 0) {
						titleView.setAlpha(0.0f);
						subtitleView.setAlpha(1.0f);
						iconView.setImageDrawable(ContextCompat.getDrawable(AeroxFingerCameraActivity.this, R.drawable.grid_level_7));
					} else if (gridLevel == 1) {
						titleView.setAlpha(0.0f);
						subtitleView.setAlpha(0.75f);
						iconView.setImageDrawable(ContextCompat.getDrawable(AeroxFingerCameraActivity.this, R.drawable.grid_level_6));
					} else if (gridLevel == 2) {
						titleView.setAlpha(0.0f);
						subtitleView.setAlpha(0.55f);
						iconView.setImageDrawable(ContextCompat.getDrawable(AeroxFingerCameraActivity.this, R.drawable.grid_level_5));
					} else if (gridLevel == 3) {
						titleView.setAlpha(0.0f);
						subtitleView.setAlpha(0.0f);
						iconView.setImageDrawable(ContextCompat.getDrawable(AeroxFingerCameraActivity.this, R.drawable.grid_level_4));
					} else if (gridLevel == 4) {
						titleView.setAlpha(0.55f);
						subtitleView.setAlpha(0.0f);
						iconView.setImageDrawable(ContextCompat.getDrawable(AeroxFingerCameraActivity.this, R.drawable.grid_level_3));
					} else if (gridLevel == 5) {
						titleView.setAlpha(0.75f);
						subtitleView.setAlpha(0.0f);
						iconView.setImageDrawable(ContextCompat.getDrawable(AeroxFingerCameraActivity.this, R.drawable.grid_level_2));
					} else {
						titleView.setAlpha(1.0f);
						subtitleView.setAlpha(0.0f);
						iconView.setImageDrawable(ContextCompat.getDrawable(AeroxFingerCameraActivity.this, R.drawable.grid_level_1));
					}
				}
			}, delay);
			stepDelay++;
		}
	}

	/**
	 * Called by the finger dialog while the user changes the selection. It relabels, rebinds views
	 * for the new templateIndex, passes the index to the active preview controller, and lays the
	 * guides out again against the stored previewRect.
	 */
	private void updateIndexLabel(TextView label) {
		label.setText(AeroxFingerUtils.getFingerLabel(AeroxFingerCameraActivity.this, templateIndex));
		// bindViews has to run first because it reassigns guidelineImage and the highlighted
		// circle that layoutGuides then sizes.
		bindViews();
		View preview;
		if (deviceMode == 1) {
			previewControllerB.setIndex(templateIndex);
			preview = previewControllerB;
		} else {
			previewControllerA.setIndex(templateIndex);
			preview = previewControllerA;
		}
		layoutGuides(preview, previewRect, templateIndex);
	}

	/**
	 * Runs a 3-2-1 countdown on overlayLayout, then stamps the capture start and calls
	 * resetPreviewState. "3" shows at once, "2" after 900 ms, "1" after another 900 ms, and the
	 * reset follows 100 ms later, so capture begins about 1900 ms after the call. Without the SDK
	 * layout it uses showHint and plays no sound; with it, it plays the countdown sound and uses
	 * showProgressStep.
	 */
	private void startCountdown() {
		if (!useSdkLayout) {
			this.overlayLayout.post(new Runnable() {
				@Override
				public void run() {
					// Each chained step checks again whether the session has ended, since the
					// posted runnables still run after the user leaves the screen.
					if (sessionEnded || isFinishing()) return;
					showHint("3", 800, 3);
					overlayLayout.postDelayed(new Runnable() {
						@Override
						public void run() {
							if (sessionEnded || isFinishing()) return;
							showHint("2", 800, 3);
							overlayLayout.postDelayed(new Runnable() {
								@Override
								public void run() {
									if (sessionEnded || isFinishing()) return;
									showHint("1", 800, 3);
									overlayLayout.postDelayed(new Runnable() {
										@Override
										public void run() {
											if (sessionEnded || isFinishing()) return;
											// The start time is stamped right before
											// resetPreviewState, so the logged capture duration
											// does not include the countdown.
											AeroxLogManagerData.getInstance().startTimeOfRegCap1 = System.currentTimeMillis();
											resetPreviewState();
										}
									}, 100);
								}
							}, 900);
						}
					}, 900);
				}
			});
			return;
		}

		SoundPlayer.play("countdown");
		this.overlayLayout.post(new Runnable() {
			@Override
			public void run() {
				if (sessionEnded || isFinishing()) return;
				showProgressStep("3", 800, 3, 0, 0, 0);
				overlayLayout.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (sessionEnded || isFinishing()) return;
						showProgressStep("2", 800, 3, 0, 0, 0);
						overlayLayout.postDelayed(new Runnable() {
							@Override
							public void run() {
								if (sessionEnded || isFinishing()) return;
								showProgressStep("1", 800, 3, 0, 0, 0);
								overlayLayout.postDelayed(new Runnable() {
									@Override
									public void run() {
										if (sessionEnded || isFinishing()) return;
										AeroxLogManagerData.getInstance().startTimeOfRegCap1 = System.currentTimeMillis();
										resetPreviewState();
									}
								}, 100);
							}
						}, 900);
					}
				}, 900);
			}
		});
	}

	/**
	 * Marks the preview busy, hides the progress, top, system message and status views, and resets
	 * the tilt to BASE_ANGLE. It then opens a FingerIndexDialog for choosing the finger. The
	 * listener re-lays out the guides live on each change; on dismiss it saves the choice,
	 * restarts the preview for the new index, restores the hidden views and replays the guide
	 * animation.
	 */
	private void showLayoutDialog() {
		if (deviceMode == 1) {
			previewControllerB.setPreviewBusy(true);
			previewControllerB.setFocusEnabled(true);
		} else {
			previewControllerA.setPreviewBusy(true);
			previewControllerA.setFocusEnabled(true);
		}

		faceFrame.setVisibility(View.INVISIBLE);
		topView.setVisibility(View.INVISIBLE);
		textContainer.setVisibility(View.INVISIBLE);
		statusText.setVisibility(View.INVISIBLE);
		// Both angles become 12 so the guides shown during selection and the later replay use the
		// same tilt. applyRotation returns at once if zoomLevel is already 12.
		defaultRotation = rotationAngle = BASE_ANGLE;
		applyRotation(BASE_ANGLE);

		layoutDialog = new FingerIndexDialog(AeroxFingerCameraActivity.this, android.R.style.Theme_Black_NoTitleBar, settings.getMode(), templateIndex, secureFlag, systemTextColor, systemButtonColor, true);
		layoutDialog.setListener(new IndexedViewListener() {
			@Override
			public void onChangeLayoutWithIndex(int index, TextView label) {
				templateIndex = index;
				updateIndexLabel(label);
			}

			@Override
			public void onDismissWithIndex(int index) {
				// Choosing a different finger resets enroll progress, so the step bar is redrawn
				// at zero out of getEnrollTryCount.
				if (templateIndex != index) {
					drawStepProgress(settings.getEnrollTryCount(), 0);
				}
				templateIndex = index;

				// The choice is stored for the current mode: as ISO data index in ISO mode,
				// otherwise as the verify index.
				if (settings.isIsoMode()) settings.setIsoDataIndex(settings.getMode(), templateIndex);
				else settings.setVerifyIndex(settings.getMode(), templateIndex);

				// The controller is closed before its index changes and restarted afterwards, so
				// the preview runs again for the new index. Controller A needs cameraHandler to
				// reopen.
				if (deviceMode == 1) {
					previewControllerB.closePreview();
					previewControllerB.setIndex(templateIndex);
					previewControllerB.resumePreview();
				} else {
					previewControllerA.close();
					previewControllerA.setIndex(templateIndex);
					previewControllerA.open(cameraHandler);
				}
				// Passes 2 for indexes above 5 and 1 otherwise, choosing the left- or right-hand
				// guide animation.
				onPreviewStateChanged(templateIndex > 5 ? 2 : 1);
				faceFrame.setVisibility(View.VISIBLE);
				topView.setVisibility(View.VISIBLE);
				textContainer.setVisibility(View.VISIBLE);
			}
		});
		// Back press and outside touch cannot close the dialog. The views hidden above come back
		// only through onDismissWithIndex.
		layoutDialog.setCancelable(false);
		layoutDialog.show();
	}

	/**
	 * Getter for rotation angle
	 */
	public float getRotationAngle() { return this.rotationAngle; }

	/**
	 * The tilt that onPreviewStateChanged hands to applyRotation to reset the guides before each
	 * animation.
	 */
	public float getDefaultRotation() { return this.defaultRotation; }

	/**
	 * Sets theme colors, attaches the active preview controller and cameraPreview to
	 * overlayLayout, sizes the action bar and distance bar, and fills the footer and system
	 * message texts. It needs the fields that bindViews sets. It ends by either preparing the
	 * pre-verification information screen or starting the guide animation at once.
	 */
	protected void applyLayout() {
		// Apply theme color
		progressContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.color_action_bar_2));
		detailLabel.setText(getResources().getString(R.string.aerox_cancel));

		// onCreate creates only one controller, chosen by deviceMode, so only that one is
		// attached, at full size.
		if (deviceMode == 1)
			overlayLayout.addView(previewControllerB,
					new FrameLayout.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.MATCH_PARENT));
		else 
			overlayLayout.addView(previewControllerA,
					new FrameLayout.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.MATCH_PARENT));

		if (settings.isFaceExport()) { 
			if (previewView != null) {
				roundedPreviewLayout.addView(previewView, new FrameLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));
				roundedPreviewLayout.setVisibility(View.VISIBLE);
				// With implicit face export the face preview is kept nearly invisible at 0.001
				// alpha; otherwise it shows at half opacity.
				previewView.setAlpha(settings.isImplicitFace() ? 0.001f : 0.5f);
			}
		}

		// Added after the controller so the pulse draws on top of the camera image.
		overlayLayout.addView(cameraPreview);
		distanceInfoView.setVisibility(useSdkLayout ? View.INVISIBLE : View.VISIBLE);
		faceGuideView.setVisibility(useSdkLayout ? View.VISIBLE : View.INVISIBLE);

		Point size = new Point();
		getWindowManager().getDefaultDisplay().getSize(size);
		int width = size.x;
		// The height comes from the screen width as a 16:9 portrait frame, not from the real
		// screen height; the bar is 10% of it. Example: width 1080 gives 1920 and a 192 px bar.
		int height = (int)((float)width * 16.0f / 9.0f);
		int barHeight = (int)((float)height * 0.1f);

		ViewGroup.LayoutParams layout = progressContainer.getLayoutParams();
		layout.width = width;
		layout.height = barHeight;
		progressContainer.setLayoutParams(layout);

		if (!useSdkLayout) {
			layout = distanceInfoView.getLayoutParams();
			// The distance bar is at most 3/5 of the width and 240 dp wide, and at most a sixth of
			// that width and 40 dp tall. Example: 1080 px at density 3 gives min(648, 720) = 648
			// wide and min(108, 120) = 108 tall.
			layout.width = Math.min(width * 3 / 5, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 240.0f, getResources().getDisplayMetrics()));
			layout.height = Math.min(layout.width / 6, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40.0f, getResources().getDisplayMetrics()));
			distanceInfoView.setLayoutParams(layout);
		}

		// Counter text sits at the start edge for indexes above 5 and at the end edge otherwise.
		counterView.setGravity(templateIndex > 5 ? Gravity.START : Gravity.END);
		counterView.setText("");

		timerView.setText(getResources().getString(R.string.aerox_powered_by));
		hintView.setText(getResources().getString(R.string.aerox_winning_i));
		tipView.setText(settings.getVersion());
		errorView.setText(getResources().getString(R.string.aerox_aerox));

		// Apply system message
		if (systemMessages != null && systemMessages.size() > 0) {
			// Message 0 goes to resultText and message 1 to titleText. Messages from 2 onward are
			// joined with newlines into subtitleText at 14 sp. A text color of 0 keeps the
			// layout's default color.
			resultText.setText(systemMessages.get(0));

			if (systemTextColor != 0) {
				resultText.setTextColor(systemTextColor);
			}

			if (systemMessages.size() > 1) {
				titleText.setText(systemMessages.get(1));

				if (systemTextColor != 0) {
					titleText.setTextColor(systemTextColor);
				}
			}

			textContainer.setVisibility(View.VISIBLE);

			// In enroll the button opens the finger selection dialog; in every other flow it is
			// hidden.
			if ("enroll".equals(flowType)) {
				cancelButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						showLayoutDialog();
					}
				});
			} else {
				cancelButton.setVisibility(View.INVISIBLE);
			}

			if (systemMessages.size() >= 3) {
				StringBuilder sb = new StringBuilder();
				sb.append(systemMessages.get(2));

				for (int i = 3; i < systemMessages.size(); i++) {
					sb.append("\n").append(systemMessages.get(i));
				}
				subtitleText.setText(sb.toString());
				subtitleText.setTextSize(14);
			}
		}

		// Information screen shown before verification
		if ("verify".equals(flowType) && settings.isIsoMode() && settings.isTicketOn() && verifyJobFlag == 0 && !firstEnroll) {
			// Uses the same condition bindViews uses to show and wire the information screen. Here
			// that screen gets a light status bar, sized bars and its texts; the guide animation
			// waits for its start button.
			AeroxFingerUtils.setStatusBarLightMode(getWindow(), true);
			layout = placeholderView.getLayoutParams();
			layout.width = width;
			layout.height = barHeight;
			placeholderView.setLayoutParams(layout);

			layout = shadowView.getLayoutParams();
			layout.width = width;
			layout.height = (int) (height * 0.1);
			shadowView.setLayoutParams(layout);

			hintText.setText(getResources().getString(R.string.aerox_information_4));
			instructionText.setText(getResources().getString(R.string.aerox_information_5));
			detailText.setText(getResources().getString(R.string.aerox_information_7));
			countLabel.setText(getResources().getString(R.string.aerox_action_bar_title_15));
			tipText.setText(getResources().getString(R.string.aerox_reenroll));
			errorText.setText(getResources().getString(R.string.aerox_start_auth));
		} else {
			AeroxFingerUtils.setStatusBarLightMode(getWindow(), false);
			// Without the information screen the guide animation for the current hand starts right
			// away.
			onPreviewStateChanged(templateIndex > 5 ? 2 : 1);
		}
	}

	/**
	 * Looks up every overlay view and chooses drawables and visibility by mode and useSdkLayout.
	 * onCreate calls it, and updateIndexLabel calls it again whenever the finger changes, so each
	 * call looks the views up again and resets their state. Mode 1 binds the single-finger circle;
	 * other modes bind index and middle circles with blocking overlays and highlight the selected
	 * one. It also wires the cancel label and, for the information screen, its back, remove-ticket
	 * and start buttons.
	 */
	protected void bindViews() {
		cameraContainer = findViewById(R.id.frameLayout_root);
		logoImage = findViewById(R.id.imageView_camera_background);
		overlayLayout = findViewById(R.id.frameLayout_preview);

		// Face-export views are looked up only in that configuration; otherwise those fields are
		// left untouched.
		if (settings.isFaceExport()) { 
			pulseView = findViewById(R.id.layout_face_detection_bg);
			pulseImage = findViewById(R.id.imageView_face_detection_target);
			roundedPreviewLayout = findViewById(R.id.layout_front_camera); 
		}

		faceGuideView = findViewById(R.id.view_grid_for_distance);
		iconView = findViewById(R.id.imageView_grid_for_distance);
		titleView = findViewById(R.id.textView_grid_for_distance_far);
		subtitleView = findViewById(R.id.textView_grid_for_distance_close);

		// Palm images are bound only in mode 2 with the full animation. layoutGuides and
		// onPreviewStateChanged use them only outside mode 1 and when the simple animation is off.
		if (2 == settings.getMode() && !settings.isSimpleGuideAnimation()) {
			hintImage = findViewById(R.id.imageView_right_palm);
			helpIconView = findViewById(R.id.imageView_left_palm);
		}

		if (1 == settings.getMode()) {
			fingerGuideBackground = findViewById(R.id.view_single_finger_guide_background);
			fingerGuideBackground.setVisibility(View.VISIBLE);

			singleFingerGuideCircle = findViewById(R.id.imageView_single_finger_guideline_circle);
			singleFingerGuideCircle.setVisibility(View.VISIBLE);
			guidelineImage = findViewById(R.id.imageView_single_finger_guideline);
			guidelineImage.setVisibility(View.INVISIBLE);
			fingerCircle = findViewById(R.id.imageView_single_finger_circle);
			// The SDK layout uses the detection target drawable at full opacity; otherwise a
			// selection indicator is drawn at half opacity.
			fingerCircle.setImageDrawable(ResourcesCompat.getDrawable(getResources(), useSdkLayout ? R.drawable.finger_detection_target : R.drawable.circle_selected_indicator, null));
			fingerCircle.setAlpha(useSdkLayout ? 1.0f : 0.5f);
			indexGuideText = findViewById(R.id.textView_single_finger_guide_index);
		} else {
			fingerGuideBackground = findViewById(R.id.view_finger_guide_background);
			fingerGuideBackground.setVisibility(View.VISIBLE);
			fingerCircle = findViewById(R.id.imageView_finger_circle_index);
			fingerCircle.setImageDrawable(ResourcesCompat.getDrawable(getResources(), useSdkLayout ? R.drawable.finger_detection_target : R.drawable.circle_selected_indicator, null));
			captureBlockingIndex = findViewById(R.id.imageView_finger_capture_blocking_index);
			if (useSdkLayout) { captureBlockingIndex.setVisibility(View.INVISIBLE);}
			else { captureBlockingIndex.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.finger_capture_blocking, null)); }
			indexGuideText = findViewById(R.id.textView_finger_guide_index);
			fingerCircleMiddle = findViewById(R.id.imageView_finger_circle_middle); 
			fingerCircleMiddle.setImageDrawable(ResourcesCompat.getDrawable(getResources(), useSdkLayout ? R.drawable.finger_detection_target : R.drawable.circle_selected_indicator, null));
			captureBlockingMiddle = findViewById(R.id.imageView_finger_capture_blocking_middle);
			if (useSdkLayout) { captureBlockingMiddle.setVisibility(View.INVISIBLE);}
			else { captureBlockingMiddle.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.finger_capture_blocking, null));}
			middleGuideText = findViewById(R.id.textView_finger_guide_middle);
			fingerCircle.setAlpha(useSdkLayout ? 1.0f : 0.5f);
			fingerCircleMiddle.setAlpha(useSdkLayout ? 1.0f : 0.5f);
			// Blocking overlays start faint at 0.1 alpha. showFingerFeedback later moves them and
			// makes them visible.
			captureBlockingIndex.setAlpha(0.1f);
			captureBlockingMiddle.setAlpha(0.1f);

			// Maps both hands onto 1..5: templateIndex 2 and 7 give 2 (index), 3 and 8 give 3. Any
			// value other than 2 highlights the middle circle.
			int index = (templateIndex - 1) % 5 + 1;
			if (index == 2) {
				// Index
				if (useSdkLayout) {
					fingerCircle.clearColorFilter();
					fingerCircle.setAlpha(1.0f);
					fingerCircleMiddle.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_IN);
					fingerCircleMiddle.setAlpha(0.3f);
				} else {
					fingerCircle.setAlpha(0.5f);
					fingerCircleMiddle.setAlpha(0.1f);
				}
			} else {
				// Middle
				if (useSdkLayout) {
					fingerCircle.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_IN);
					fingerCircle.setAlpha(0.3f);
					fingerCircleMiddle.clearColorFilter();
					fingerCircleMiddle.setAlpha(1.0f);
				} else {
					fingerCircle.setAlpha(0.1f);
					fingerCircleMiddle.setAlpha(0.5f);
				}
			}

			guideLogo = findViewById(R.id.textView_finger_guide_logo);

			// guidelineImage is reassigned below to the index or the middle view, so the view from
			// the previous bind is hidden first.
			if (guidelineImage != null) {
				guidelineImage.setVisibility(View.INVISIBLE);
			}

			// For positive indexes, templateIndex % 5 == 2 selects the same fingers as the mapping
			// above.
			if ((templateIndex %  5) == 2) {
				guidelineImage = findViewById(R.id.imageView_finger_line_remain_index);

				if (useSdkLayout) {
					guidelineImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.image_finger_line_remain_w, null));
					fingerGuideBackground.setBackgroundResource(R.drawable.image_finger_line_background_b);
				} else { 
					guidelineImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.image_finger_line_remain_index, null));
					fingerGuideBackground.setBackgroundResource(R.drawable.image_finger_line_background);
				}

				guidelineImage.setVisibility(View.VISIBLE);
				indexGuideText.setVisibility(View.VISIBLE);
				middleGuideText.setVisibility(View.INVISIBLE);
			} else {
				guidelineImage = findViewById(R.id.imageView_finger_line_remain_middle);

				if (useSdkLayout) {
					guidelineImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.image_finger_line_remain_w, null));
					fingerGuideBackground.setBackgroundResource(R.drawable.image_finger_line_background_2_b);
				} else { 
					guidelineImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.image_finger_line_remain_middle, null));
					fingerGuideBackground.setBackgroundResource(R.drawable.image_finger_line_background_2);
				}

				guidelineImage.setVisibility(View.VISIBLE);
				indexGuideText.setVisibility(View.INVISIBLE);
				middleGuideText.setVisibility(View.VISIBLE);
			}
		}

		counterView = findViewById(R.id.textView_expire_date);
		topView = findViewById(R.id.view_top);
		distanceInfoView = findViewById(R.id.view_distance_info);
		distancePoint = findViewById(R.id.textView_distance_point);
		bottomView = findViewById(R.id.view_bottom);
		leftView = findViewById(R.id.view_left);
		rightView = findViewById(R.id.view_right);
		progressContainer = findViewById(R.id.view_actionBar);
		detailLabel = findViewById(R.id.textView_cancel_action_bar_2);
		messageView = findViewById(R.id.textView_action_bar_2);
		bottomPanel = findViewById(R.id.view_version);
		timerView = findViewById(R.id.textView_poweredby);
		hintView = findViewById(R.id.textView_belrenix);
		tipView = findViewById(R.id.textView_version);
		errorView = findViewById(R.id.textView_aerox);
		faceFrame = findViewById(R.id.view_horizontal_progress);
		stepContainer = findViewById(R.id.linearLayout_horizontal_progress);

		if (useSdkLayout) {
			messageBubble = findViewById(R.id.view_toast_message_with_ic);
			stepIndicator = findViewById(R.id.view_toast_message_ic_layer);
			guideImage = findViewById(R.id.imageView_toast_ic);
			countText = findViewById(R.id.textView_toast_ic);
			messageText = findViewById(R.id.textView_toast_msg);
			progressText = findViewById(R.id.textView_toast_countdown);
		} else {
			messageBubble = findViewById(R.id.view_toast_message);
			messageText = findViewById(R.id.textView_toast);
		}

		// Balanced breaking evens out line lengths in multi-line toast messages.
		messageText.setBreakStrategy(Layout.BREAK_STRATEGY_BALANCED);
		statusText = findViewById(R.id.textView_capture_guide_title); 
		textContainer = findViewById(R.id.view_system_message);
		resultText = findViewById(R.id.textView_system_message);
		titleText = findViewById(R.id.textView_system_message2);
		subtitleText = findViewById(R.id.textView_system_message_ex);
		cancelButton = findViewById(R.id.button_change_index);

		// The cancel label in the action bar behaves like the back key.
		detailLabel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});

		buttonContainer = findViewById(R.id.linearLayout_information);
		hintText = findViewById(R.id.textView_1_information);
		instructionText = findViewById(R.id.textView_2_information);
		detailText = findViewById(R.id.textView_3_information);
		placeholderView = findViewById(R.id.view_actionBar_information);
		centerIcon = findViewById(R.id.imageView_action_bar_1);
		countLabel = findViewById(R.id.textView_action_bar_1);
		shadowView = findViewById(R.id.view_navigationBar_information);
		tipText = findViewById(R.id.textView_1_navigation_bar_2);
		errorText = findViewById(R.id.textView_2_navigation_bar_2);

		// Shown only for verify in ISO mode with the ticket on, verifyJobFlag 0 and not first
		// enroll. applyLayout checks the same condition to hold back the guide animation.
		if ("verify".equals(flowType) && settings.isIsoMode() && settings.isTicketOn() && verifyJobFlag == 0 && !firstEnroll) {
			buttonContainer.setVisibility(View.VISIBLE);
			placeholderView.setVisibility(View.VISIBLE);
			shadowView.setVisibility(View.VISIBLE);

			// Add back button
			centerIcon.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onBackPressed();
				}
			});

			// Dialog for remove ticket
			tipText.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					new AlertDialog.Builder(AeroxFingerCameraActivity.this)
					.setMessage(getResources().getString(R.string.aerox_information_6))
					.setPositiveButton(getResources().getString(R.string.aerox_confirm), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							// Confirming clears the stored token data and ends the session with
							// RESULT_CANCELED and action "result_ticket_on_remove", which tells
							// the caller why the result was cancelled.
							new AeroxIntents().clearTokenData(AeroxFingerCameraActivity.this);
							Intent intent = new Intent();
							intent.setAction("result_ticket_on_remove");
							setResult(Activity.RESULT_CANCELED, intent);
							AeroxFingerCameraActivity.this.endSession();
						}
					})
					.setNegativeButton(getResources().getString(R.string.aerox_cancel), null)
					.setCancelable(false)
					.show();
				}
			});

			// Start capture
			errorText.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Hide information screen
					AeroxFingerUtils.setStatusBarLightMode(getWindow(), false);
					buttonContainer.setVisibility(View.INVISIBLE);
					placeholderView.setVisibility(View.INVISIBLE);
					shadowView.setVisibility(View.INVISIBLE);

					// The start button opens the active controller's preview and then starts the
					// guide animation for the current hand.
					if (deviceMode == 1)
						previewControllerB.resumePreview();
					else
						previewControllerA.open(cameraHandler);

					onPreviewStateChanged(templateIndex > 5 ? 2 : 1);
				}
			});
		}
	}

	/**
	 * Hides every finger circle and blocking overlay, plus the guideline, through the inherited
	 * updateGuideline. The null checks cover views that are not bound in the current mode.
	 */
	public void hideFingerOverlays() {
		if (fingerCircle != null) fingerCircle.setVisibility(View.INVISIBLE);
		if (captureBlockingIndex != null) captureBlockingIndex.setVisibility(View.INVISIBLE);
		if (fingerCircleMiddle != null) fingerCircleMiddle.setVisibility(View.INVISIBLE);
		if (captureBlockingMiddle != null) captureBlockingMiddle.setVisibility(View.INVISIBLE);
		updateGuideline(false, false);
	}

	/**
	 * Cycles 0 → 1 → 2 → 0 through the drawable variants that updateDetectionTargetImage picks.
	 * Does nothing outside the SDK layout.
	 */
	public void advanceDetectionTarget() {
		if (!useSdkLayout) return;
		detectionTargetIndex = (detectionTargetIndex + 1) % 3;
	}

	/**
	 * In mode 2 with the SDK layout, swaps the guideline to the "_w" index or middle drawable
	 * before the inherited reset runs.
	 */
	@Override
	protected void resetPreviewState() {
		if (2 == settings.getMode() && useSdkLayout) {
			int index = ((templateIndex - 1) % 5 + 1);
			guidelineImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), (index == 2) ? R.drawable.image_finger_line_remain_index_w : R.drawable.image_finger_line_remain_middle_w, null));
		}
		super.resetPreviewState();
	}

	/**
	 * Tilts the guides to angle. zoomLevel holds the last angle applied, so passing the same value
	 * again does nothing. In mode 2 it rotates the background and, with the full animation, the
	 * hand's palm image; for the middle finger the pulse also moves to the target rotated by the
	 * change from defaultRotation. guidelineImage rotates in every mode.
	 */
	public void applyRotation(float angle) {
		if (zoomLevel == angle) return;

		zoomLevel = angle;

		if (2 == settings.getMode()) {
			if ((templateIndex % 5) == 3) {
				// The sign flips by hand. Example: default 12 and angle 20 give -8 for indexes up
				// to 5 and +8 for indexes above 5.
				float targetAngle = (templateIndex > 5) ? -(defaultRotation - angle) : (defaultRotation - angle);
				float points[] = rotatePoint(targetAngle, circleX, circleY, targetX, targetY);
				animateCaptureCircle(points[0], points[1]);
			}

			fingerGuideBackground.setRotation(angle);

			if (!settings.isSimpleGuideAnimation()) {
				ImageView palm = (templateIndex <= 5) ? hintImage : helpIconView;
				palm.setRotation(angle);
			}
		}
		guidelineImage.setRotation(angle);
	}

	/**
	 * Starts the guide animation for hand leftOrRight (1 or 2). It picks an animation resource,
	 * queues voice and toast hints, and resets the tilt, then starts the animation on the palm or
	 * the guideline after a delay. When the animation ends it draws progress and starts the
	 * countdown, or calls resetPreviewState for the simple guide and for verify. It sets
	 * pendingAreaCheck, so later calls made while that flag is still true take the simple guide
	 * path.
	 */
	@Override
	protected void onPreviewStateChanged(final int leftOrRight) {
		if (deviceMode == 1) previewControllerB.setPreviewBusy(true);
		else previewControllerA.setPreviewBusy(true);

		// Read before pendingAreaCheck is set at the end of this method, so only the first call
		// with the flag clear can use the full palm guide.
		final boolean simpleGuideOrOverlay = settings.isSimpleGuideAnimation() || pendingAreaCheck;
		int fingerAni = 0;

		if (1 == settings.getMode()) {
			 fingerAni = useSdkLayout ? R.anim.single_finger_guide_right_ani : R.anim.finger_guide_right_ani;
		} else { 
			fingerAni = simpleGuideOrOverlay ? (leftOrRight == 1 ? R.anim.finger_guide_right_ani : R.anim.finger_guide_left_ani) : (leftOrRight == 1 ? R.anim.finger_right_ani : R.anim.finger_left_ani);
		}

		fadeAnimation = AnimationUtils.loadAnimation(this, fingerAni);
		// Delay before the animation starts, clamped to 100..500 ms by API level. Example: API 21
		// gives 370; API 33 gives 1000 - 990 = 10, clamped to 100.
		int speed = (1000 - Build.VERSION.SDK_INT * 30);
		if (speed < 100) speed = 100;
		else if (speed > 500) speed = 500;

		if (useSdkLayout) {
			// Select voice for enroll
			if ("enroll".equals(flowType) && !simpleGuideOrOverlay) {
				final int requestCount = settings.getEnrollTryCount();
				SoundPlayer.playLooped(2, (requestCount == 2) ? "try_2_times" : (requestCount == 4) ? "try_4_times" : "try_3_times");
				String text = getResources().getString((requestCount == 2) ? R.string.aerox_enroll_2_times_capture : (requestCount == 4) ? R.string.aerox_enroll_4_times_capture : R.string.aerox_enroll_3_times_capture);
				showProgressStep(text, 2000, 0, 4, 0, requestCount);
				overlayLayout.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (sessionEnded || isFinishing()) return;
						if (1 == settings.getMode()) {
							SoundPlayer.playLooped(2, "look_fingerprint_center");
							showProgressStep(getString(R.string.aerox_toast_message_20), 4000, 0, 3, 0, 0);
						} else {
							SoundPlayer.playLooped(2, "finger_together"); 
							showProgressStep(getString(R.string.aerox_toast_message_16), 4000, 0, 3, 0, 0);
						}
					}
				}, 2000);
				speed = 2000; 
			} else {
				if (1 == settings.getMode()) {
					SoundPlayer.playLooped(2, "look_fingerprint_center");
					showProgressStep(getString(R.string.aerox_toast_message_20), 4000, 0, 3, 0, 0);
				} else { 
					SoundPlayer.playLooped(2, "finger_together"); 
					showProgressStep(getString(R.string.aerox_toast_message_16), 4000, 0, 3, 0, 0);
				}
			}
		} else if (2 == settings.getMode()) {
			showHint(getString(R.string.aerox_toast_message_16), 4000, 0);
		}

		// Verify plays the guide at 70% of its loaded duration.
		if ("verify".equals(flowType)) { fadeAnimation.scaleCurrentDuration(0.7f); }

		// Restores the default tilt before the guide runs; applyRotation skips the work if that
		// tilt is already applied.
		applyRotation(getDefaultRotation());

		// On API 33, start is used to add the animation's wall-clock run time to animTime.
		final long start = System.currentTimeMillis();
		fadeAnimation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				if (sessionEnded || isFinishing()) return;
				setKeepScreenOn(true);
				setMessageText("enroll".equals(flowType) ? getResources().getString(R.string.aerox_action_bar_title_14) : getResources().getString(R.string.aerox_action_bar_title_15));

				if (1 != settings.getMode() && !simpleGuideOrOverlay) {
					hintImage.setVisibility((leftOrRight == 1) ? View.VISIBLE : View.INVISIBLE);
					helpIconView.setVisibility((leftOrRight == 1) ? View.INVISIBLE : View.VISIBLE);
				}

				counterView.setVisibility(View.INVISIBLE);
				bottomPanel.setVisibility(View.INVISIBLE);
				faceFrame.setVisibility(View.INVISIBLE);
				guidelineImage.setColorFilter(Color.WHITE);
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Enroll always draws the step bar from getEnrollTryCount; verify draws it only
				// when the inherited requestCount is above 1.
				if (sessionEnded || isFinishing()) return;
				if ("enroll".equals(flowType)) {
					final int requestCount = settings.getEnrollTryCount();
					drawStepProgress(requestCount, 0);
					faceFrame.setVisibility(View.VISIBLE);
				} else if (requestCount > 1) {
					drawStepProgress(requestCount, 0);
					faceFrame.setVisibility(View.VISIBLE);
				}

				if (1 != settings.getMode() && !simpleGuideOrOverlay) {
					hintImage.setVisibility(View.INVISIBLE);
					helpIconView.setVisibility(View.INVISIBLE);
				}

				// The counter and bottom panel hidden at animation start are shown again here.
				counterView.setVisibility(View.VISIBLE);
				bottomPanel.setVisibility(View.VISIBLE);

				// Start count down
				if (simpleGuideOrOverlay || "verify".equals(flowType))
					resetPreviewState();
				else
					startCountdown();

				// Start time
				if ("enroll".equals(flowType))
					AeroxLogManagerData.getInstance().startTimeOfRegCap1 = System.currentTimeMillis();
				else
					AeroxLogManagerData.getInstance().startTimeOfAuthCap = System.currentTimeMillis();

				// On API 33 the measured run time is added on top of the duration already added at
				// the end of onPreviewStateChanged.
				if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU)
					animTime += (System.currentTimeMillis() - start);

			}

			@Override
			public void onAnimationRepeat(Animation animation) { }
		});

		// Start animation
		cameraContainer.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (sessionEnded || isFinishing()) return;
				if (useSdkLayout && 1 == settings.getMode()) {

					// The guide circle jumps back half a turn, then spins half a turn over the
					// guide's duration. Example: from 12 it jumps to -168 and animates to -348.
					singleFingerGuideCircle.setRotation(singleFingerGuideCircle.getRotation() - 180.0f);
					singleFingerGuideCircle.animate().setDuration(fadeAnimation.getDuration()).rotation(singleFingerGuideCircle.getRotation() - 180.0f);
				}
				// Animate the palm or the guideline
				if (1 != settings.getMode() && !simpleGuideOrOverlay) {
					// With the full guide the hand's palm image is animated; otherwise the
					// guideline is.
					View palmAnimationView = (leftOrRight == 1) ? hintImage : helpIconView;
					palmAnimationView.startAnimation(fadeAnimation);
				} else {
					guidelineImage.startAnimation(fadeAnimation);
				}
			}
		}, speed);

		// The SDK layout also plays the distance grid sweep, timed from the same delay.
		if (useSdkLayout) {
			scheduleGridLevels(speed, simpleGuideOrOverlay);
		}

		// Stamps the step start. Setting pendingAreaCheck also makes later calls take the simple
		// guide path.
		stepStartMillis = System.currentTimeMillis();
		pendingAreaCheck = true;

		// The full duration is added up front on API 33; onAnimationEnd adds the measured run time
		// as well.
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
			animTime += fadeAnimation.getDuration();
		}
	}

	/**
	 * Moves, scales and tints a finger circle to show detection feedback. stepX and stepY become
	 * offsets that are multiplied by the circle's size and applied from its recorded base
	 * position. stateType 0 shows the matched look, -1 hides the circle, and any other value shows
	 * the unmatched look. The work is posted to the UI thread, so callers may be on other threads.
	 */
	public void showFingerFeedback(final int fingerIndex, float stepX, float stepY, float scale, final int stateType) {
		// SDK colors are opaque blue or red; the others use 0xAA alpha. The color filter is
		// applied only outside the SDK layout.
		final int color = useSdkLayout ? (stateType == 0 ? 0xFF0044EE : 0xFFFF2244) : (stateType == 0 ? 0xAA0000FF : 0xAAFF0000);

		if (1 == settings.getMode()) {
			// The step vector is rotated by the guide tilt, with the sign set by hand. Axes are
			// then swapped and scaled by 0.8: rotated y becomes the negated x offset and rotated x
			// becomes the y offset.
			float angle = (templateIndex > 5) ? getRotationAngle() : -getRotationAngle();
			float[] points = rotatePoint(angle, 0, 0, stepX, stepY);
			final float offsetX =  -(points[1] * 0.8f);
			final float offsetY = (points[0] * 0.8f);
			final float targetScale = scale * 0.8f;
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (stateType != -1) {
						updateDetectionTargetImage(stateType == 0);

						if (indexCirclePosition == null) {
							indexCirclePosition = new float[2];
							indexCirclePosition[0] = fingerCircle.getX();
							indexCirclePosition[1] = fingerCircle.getY();
						}

						int sizeW = fingerCircle.getWidth();
						int sizeH = fingerCircle.getHeight();
						float newX = (float)indexCirclePosition[0] + (offsetX * (float)sizeW);
						float newY = (float)indexCirclePosition[1] + (offsetY * (float)sizeH);
						fingerCircle.setX(newX);
						fingerCircle.setY(newY);
						fingerCircle.setScaleX(targetScale);
						fingerCircle.setScaleY(targetScale);
						if (!useSdkLayout) fingerCircle.setColorFilter(color);
					}
					// stateType -1 shows the guide circle and hides the finger circle; any other
					// value does the reverse, with the guideline shown alongside the finger
					// circle.
					singleFingerGuideCircle.setVisibility(stateType == -1 ? View.VISIBLE : View.INVISIBLE);
					guidelineImage.setVisibility(stateType == -1 ? View.INVISIBLE : View.VISIBLE);
					fingerCircle.setVisibility(stateType == -1 ? View.INVISIBLE : View.VISIBLE);
				}
			});
		} else {
			// The two-finger layout swaps axes without rotation, using 0.55 for offsets and 0.506
			// for size. Example: stepX 0.2, stepY 0.1 and a 200 px circle move it -11 px in x and
			// +22 px in y from its base; scale 1.0 becomes 0.506.
			final float offsetX = -(stepY * 0.55f);
			final float offsetY = (stepX * 0.55f);
			final float targetScale = scale * 0.506f;
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// fingerIndex % 5 of 2 updates the index circle and 3 the middle circle; any
					// other slot is ignored.
					int slot = (fingerIndex % 5);

					if (slot == 2) {
						// Index
						if (stateType == -1) {
							fingerCircle.setVisibility(View.INVISIBLE);
							captureBlockingIndex.setVisibility(View.INVISIBLE);
							return;
						}

						updateDetectionTargetImage(stateType == 0);

						if (indexCirclePosition == null) {
							indexCirclePosition = new float[2];
							indexCirclePosition[0] = fingerCircle.getX();
							indexCirclePosition[1] = fingerCircle.getY();
						}

						int sizeW = fingerCircle.getWidth();
						int sizeH = fingerCircle.getHeight();
						float newX = (float)indexCirclePosition[0] + (offsetX * (float)sizeW);
						float newY = (float)indexCirclePosition[1] + (offsetY * (float)sizeH);
						fingerCircle.setX(newX);
						fingerCircle.setY(newY);
						fingerCircle.setScaleX(targetScale);
						fingerCircle.setScaleY(targetScale);

						if (useSdkLayout) {
							fingerCircle.setVisibility(View.VISIBLE);
						} else {
							fingerCircle.setColorFilter(color);
							captureBlockingIndex.setX(newX);
							captureBlockingIndex.setY(newY);
							captureBlockingIndex.setScaleX(targetScale);
							captureBlockingIndex.setScaleY(targetScale);
							captureBlockingIndex.setVisibility(View.VISIBLE);
							// Outside the SDK layout the blocking overlay always follows, but the
							// circle itself is shown only when it matches the finger being
							// captured.
							if (templateIndex % 5 != 2) return;
							fingerCircle.setVisibility(View.VISIBLE);
						}
					} else if (slot == 3) { 
						// Middle
						if (stateType == -1) {
							fingerCircleMiddle.setVisibility(View.INVISIBLE);
							captureBlockingMiddle.setVisibility(View.INVISIBLE);
							return;
						}

						updateDetectionTargetImage(stateType == 0);

						if (middleCirclePosition == null) {
							middleCirclePosition = new float[2];
							middleCirclePosition[0] = fingerCircleMiddle.getX();
							middleCirclePosition[1] = fingerCircleMiddle.getY();
						}

						int sizeW = fingerCircleMiddle.getWidth();
						int sizeH = fingerCircleMiddle.getHeight();
						float newX = (float)middleCirclePosition[0] + (offsetX * (float)sizeW);
						float newY = (float)middleCirclePosition[1] + (offsetY * (float)sizeH);
						fingerCircleMiddle.setX(newX);
						fingerCircleMiddle.setY(newY);
						fingerCircleMiddle.setScaleX(targetScale);
						fingerCircleMiddle.setScaleY(targetScale);

						if (useSdkLayout) {
							fingerCircleMiddle.setVisibility(View.VISIBLE);
						} else {
							fingerCircleMiddle.setColorFilter(color);
							captureBlockingMiddle.setX(newX);
							captureBlockingMiddle.setY(newY);
							captureBlockingMiddle.setScaleX(targetScale);
							captureBlockingMiddle.setScaleY(targetScale);
							captureBlockingMiddle.setVisibility(View.VISIBLE);
							if (templateIndex % 5 != 3) return;
							fingerCircleMiddle.setVisibility(View.VISIBLE);
						}
					} else return;
				}
			});
		}
	}

	/**
	 * Sizes view as the capture guide over previewRect, then overwrites previewRect with the
	 * guide's own bounds. faceScale shrinks to the preview's aspect divided by 16:9 when the
	 * preview is shorter than 16:9 portrait. guideScale is faceScale / qualityThreshold, and the
	 * guide height is ratio times its width. Example: a 1080x1440 preview has aspect 1.333, so
	 * faceScale is 0.75.
	 */
	public void layoutPreviewCircle(View view, Rect previewRect, float ratio) {
		faceScale = 1.0f;
		guideScale = 1.0f / qualityThreshold;
		float aspectRatio = (float)previewRect.height() / (float)previewRect.width(); 
		float scaleVal = aspectRatio / (16.0f / 9.0f);

		// faceScale is never raised above 1, so tall previews keep full size.
		if (scaleVal < 1.0f) faceScale = scaleVal; 
		guideScale *= faceScale;

		float guideWidth = guideScale * (float)previewRect.width();
		float guideHeight = ratio * guideWidth;

		float x = previewRect.left + (previewRect.width() / 2.0f) - (guideWidth / 2.0f);
		float y;

		if (1 == settings.getMode()) {
			// Mode 1 centres the guide vertically, then lifts it by 15% of the width scaled by the
			// aspect.
			y = (previewRect.top + (previewRect.height() / 2.0f)) - (guideHeight / 2.0f) - ((previewRect.width() * 0.15f) * aspectRatio);
		} else {
			// Other modes first set the top gap equal to the horizontal margin. If the guide
			// centre lies below the action bar bottom plus 20% of the width, it rises by a quarter
			// of that excess. If the centre lies above that line, space is negative and the guide
			// moves down by the full gap.
			y = previewRect.top + ((previewRect.width() - guideWidth) * 0.5f);
			float space = ((y + (guideWidth * 0.5f)) - (progressContainer.getY() +progressContainer.getLayoutParams().height + (previewRect.width() * 0.2f)));
			if (space > 0) space = (space / 4.0f); 
			y -= space;
		}

		ViewGroup.LayoutParams layout = view.getLayoutParams();
		layout.width = (int)guideWidth;
		layout.height = (int)guideHeight;
		view.setLayoutParams(layout);
		view.setX(x);
		view.setY(y);

		previewRect.left = (int)x;
		previewRect.top = (int)y;
		// Right and bottom are stored as inclusive edges, hence the -1.
		previewRect.right = previewRect.left + (int)guideWidth - 1;
		previewRect.bottom = previewRect.top + (int)guideHeight - 1;
	} 

	/**
	 * Lays out every guide view for finger index against previewRect, which is stored for
	 * updateIndexLabel. Sizes come from diameter, the short screen side / 7 times the faceScale
	 * set by layoutPreviewCircle. It places, in order, the pulse, circles, top, bottom and side
	 * masks, palm images, guideline and background, counter, bottom panel, progress bar, message
	 * bubble and system message container. Later positions read the Y values of earlier ones.
	 */
	public void layoutGuides(View previewView, Rect previewRect, int index) {
		if (previewRect == null) return;

		this.previewRect = previewRect;
		int mode = settings.getMode();

		Point size = new Point();
		getWindowManager().getDefaultDisplay().getSize(size);
		int baseWidth = size.x;
		int baseHeight = size.y;

		// An index above 5 mirrors the guides with rotationY 180 and puts the middle target to the
		// right of the index circle.
		boolean right = (index > 5) ? true : false;
		int shortSide = (baseWidth > baseHeight) ? baseHeight : baseWidth;
		float length = (float)shortSide;
		// Example: a 1080 px short side with faceScale 1 gives a diameter of about 154.3.
		float diameter = length / 7.0f * faceScale;

		if (1 == mode) {
			int s = (index - 1) % 5; 
			// Mode 1 scales the diameter by a per-finger percentage from
			// AeroxConstants.scoreThresholds, indexed 0..4 for either hand.
			diameter = diameter * AeroxConstants.scoreThresholds[s] / 100.0f;
		}

		// Distance from the preview top to the finger slot: 60% of the width in mode 1, 50%
		// otherwise.
		int slotOffset = (int)((float)previewRect.width() * ((1 == mode) ? 0.6f : 0.5f));

		if ("enroll".equals(flowType)) {
			// In enroll, when the dialog is not up, the title shows just under the action bar for
			// 2 s while the message and distance views are hidden.
			if (layoutDialog == null || !layoutDialog.isShowing()) {
				int height = progressContainer.getLayoutParams().height;
				int newY = (int)(height * 1.0f); 
				statusText.setY(newY);
				statusText.setText((2 == settings.getMode()) ? getResources().getString(R.string.aerox_enroll_title_7) : getResources().getString(R.string.aerox_message_2_debug_2_finger));
				statusText.setVisibility(View.VISIBLE);
				messageView.setVisibility(View.INVISIBLE);
				if (useSdkLayout) faceGuideView.setVisibility(View.INVISIBLE);
				else { distanceInfoView.setVisibility(View.INVISIBLE);
					faceFrame.setVisibility(View.INVISIBLE);
				}

				statusText.postDelayed(new Runnable() {
					@Override
					public void run() {
						statusText.setVisibility(View.INVISIBLE);
						messageView.setVisibility(View.VISIBLE);
						if (useSdkLayout) faceGuideView.setVisibility(View.VISIBLE);
						else { distanceInfoView.setVisibility(View.VISIBLE);
							faceFrame.setVisibility(View.VISIBLE);
						}
					}
				}, 2000);

			}
		}

		if (layoutDialog == null || !layoutDialog.isShowing()) {
			ViewGroup.LayoutParams layout = topView.getLayoutParams();
			layout.width = baseWidth;
			// The top mask is capped at 140 px; a 1080 short side gives 216, so 140 is used.
			layout.height = Math.min((int)(0.2f * length), 140);
			topView.setX(0);
			float topY = progressContainer.getY() + progressContainer.getLayoutParams().height;
			topView.setY(topY);
			topView.setLayoutParams(layout);
			topView.setVisibility(View.VISIBLE);
		}

		int circleSize = (int)(diameter * 1.0f);
		ViewGroup.LayoutParams layout = cameraPreview.getLayoutParams();
		layout.width = circleSize;
		layout.height = circleSize;
		cameraPreview.setLayoutParams(layout);

		// Centres the circle horizontally along the short side.
		int offsetX = (shortSide - circleSize) / 2;
		int offsetY;

		if (1 == mode) {
			circleX = offsetX;
			// Mode 1 centres the circle vertically in previewRect. The -1 feedback call shows the
			// guide circle and hides the finger circle until detection starts.
			circleY = previewRect.top + (previewRect.height() - circleSize) / 2.0f;
			animateCaptureCircle(circleX, circleY);
			showFingerFeedback(2, 0, 0, 1.0f, -1);
		} else {
			circleX = offsetX;
			circleY = previewRect.top + slotOffset - circleSize / 2.0f;
			// The middle target sits diameter * 1.64 below the circle and diameter * 1.64 * 0.912
			// to the side. Example: diameter 154 gives about 230 px sideways and 253 px down,
			// before rotating by the hand's tilt.
			targetX = circleX + (right ? diameter : -diameter) * 1.64f * 0.912f;
			targetY = circleY + diameter * 1.64f;

			float angle = (templateIndex > 5) ? rotationAngle : -rotationAngle;
			float points[] = rotatePoint(angle, circleX, circleY, targetX, targetY);
			targetX = points[0];
			targetY = points[1];

			// The pulse goes on the finger being captured, and the -1 call hides that finger's
			// circle until feedback arrives.
			int fingerIndex = (index - 1) % 5 + 1;
			if (fingerIndex == 2) {
				animateCaptureCircle(circleX, circleY);
				showFingerFeedback(2, 0, 0, 1.0f, -1);
			} else if (fingerIndex == 3) {
				animateCaptureCircle(targetX, targetY);
				showFingerFeedback(3, 0, 0, 1.0f, -1);
			}
		}

		int bottomViewY = 0;
		// The bottom mask starts 0.7 * length * faceScale below the circle in mode 1 and one full
		// length below it otherwise, and it stretches to the screen bottom.
		if (1 == mode) bottomViewY = (int)(circleY + length * 0.7f * faceScale);
		else bottomViewY = (int)(circleY + length * faceScale);

		int stretch = baseHeight - bottomViewY;
		layout = bottomView.getLayoutParams();
		layout.width = baseWidth;
		layout.height = stretch;
		bottomView.setLayoutParams(layout);
		bottomView.setX(0);
		bottomView.setY(bottomViewY);

		if (useSdkLayout) { faceGuideView.post(new Runnable() {
			@Override
			public void run() {
				// Posted so that it reads topView's Y after the top view has been placed.
				faceGuideView.setY(topView.getY() + 10.0f);
			}
		});
		}

		// Left View
		layout = leftView.getLayoutParams();
		layout.width = (baseWidth - previewRect.width()) / 2;
		layout.height = previewRect.height();

		// Side masks appear only in mode 2, and only when previewRect is narrower than the screen;
		// they cover the strips on each side of it.
		if (!(mode == 2 && layout.width > 0 && layout.height > 0)) {
			leftView.setVisibility(View.INVISIBLE);
		} else {
			leftView.setLayoutParams(layout);
			leftView.setX(0);
			leftView.setY(previewRect.top);
			leftView.setVisibility(View.VISIBLE);
		}

		// Right View
		layout = rightView.getLayoutParams();
		layout.width = (baseWidth - previewRect.width()) / 2;
		layout.height = previewRect.height();

		if (!(mode == 2 && layout.width > 0 && layout.height > 0)) {
			rightView.setVisibility(View.INVISIBLE);
		} else {
			rightView.setLayoutParams(layout);
			rightView.setX(previewRect.right);
			rightView.setY(previewRect.top);
			rightView.setVisibility(View.VISIBLE);
		}

		if (1 != mode && !settings.isSimpleGuideAnimation()) {
			// Palm images keep a 1304:932 ratio. Their pivot sits at 16.7% and 40.9% of the size
			// and is placed on the finger slot at the preview's centre x, so a rotation turns them
			// around that slot.
			int wei = (int)(diameter * 21.0f * 0.88f);
			int hei = wei * 932 / 1304;
			float scaleX = wei * 0.167f;
			float scaleY = hei * 0.409f;
			offsetX = previewRect.left + previewRect.width() / 2 - (int)scaleX;
			offsetY = previewRect.top + slotOffset - (int)scaleY;

			layout = hintImage.getLayoutParams();
			layout.width = wei;
			layout.height = hei;
			hintImage.setLayoutParams(layout);
			hintImage.setX(offsetX);
			hintImage.setY(offsetY);
			hintImage.setPivotX(scaleX);
			hintImage.setPivotY(scaleY);
			hintImage.setRotation(rotationAngle);

			helpIconView.setLayoutParams(layout);
			helpIconView.setX(offsetX);
			helpIconView.setY(offsetY);
			helpIconView.setPivotX(scaleX);
			helpIconView.setPivotY(scaleY);
			helpIconView.setRotation(rotationAngle);
		}

		if (1 == mode) {
			// Uses the background's current measured size, which is 0x0 before the first layout
			// pass, and centres it on previewRect.
			int width = fingerGuideBackground.getWidth();
			int height = fingerGuideBackground.getHeight();

			offsetX = previewRect.left + previewRect.width() / 2 - width / 2;
			offsetY = previewRect.top + previewRect.height() / 2 - height / 2;

			layout = fingerGuideBackground.getLayoutParams();
			layout.width = width;
			layout.height = height;
			fingerGuideBackground.setLayoutParams(layout);
			fingerGuideBackground.setX(offsetX);
			fingerGuideBackground.setY(offsetY);
			fingerGuideBackground.setRotationX(0);
			fingerGuideBackground.setRotationY(right ? 180 : 0);

			// The finger circle is 2.07x the diameter. The guide circle is 1.5x and the guideline
			// 4.5x as wide, all at the same height.
			int circleLength = (int)(diameter * 1.8f * 1.15f);
			int backW = circleLength * 150 / 100;
			layout = singleFingerGuideCircle.getLayoutParams();
			layout.width = backW;
			layout.height = circleLength;
			singleFingerGuideCircle.setLayoutParams(layout);
			singleFingerGuideCircle.setRotation(rotationAngle);

			int lineW = circleLength * 450 / 100;
			layout = guidelineImage.getLayoutParams();
			layout.width = lineW;
			layout.height = circleLength;
			guidelineImage.setLayoutParams(layout);
			guidelineImage.setRotation(rotationAngle);

			layout = fingerCircle.getLayoutParams();
			// The circle keeps its centre while resizing, shifting by half the size change.
			int newPosX = (int)(fingerCircle.getX() + (fingerCircle.getWidth() - circleLength) / 2);
			int newPosY = (int)(fingerCircle.getY() + (fingerCircle.getHeight() - circleLength) / 2);
			layout.width = circleLength;
			layout.height = circleLength;
			fingerCircle.setLayoutParams(layout);
			fingerCircle.setX((float)newPosX);
			fingerCircle.setY((float)newPosY);

			indexGuideText.setText(AeroxFingerUtils.getFingerLabel(this, templateIndex));

			indexGuideText.setRotationY(right ? 180 : 0);
		} else {
			// Guideline height is diameter * 4.94 and its width follows a 1054:938 ratio. The
			// pivot is at half the width and 2.77/15.88 of the height, and it is placed on the
			// finger slot.
			int imageSize = (int)(diameter * 5.61f * 0.88f);
			int width = imageSize * 1054 / 938;
			float scaleX = width / 2.0f;
			float scaleY = imageSize * 2.77f / 15.88f;

			layout = guidelineImage.getLayoutParams();
			layout.width = width;
			layout.height = imageSize;
			guidelineImage.setLayoutParams(layout);

			int newPosX = previewRect.left + previewRect.width() / 2 - (int)scaleX;
			int newPosY = previewRect.top + slotOffset - (int)scaleY;

			guidelineImage.setX(newPosX);
			guidelineImage.setY(newPosY);
			guidelineImage.setRotationX(0);
			guidelineImage.setRotationY(right ? 180 : 0);
			guidelineImage.setPivotX(scaleX);
			guidelineImage.setPivotY(scaleY);
			guidelineImage.setRotation(rotationAngle);

			// The background is square because hei equals wei. Its pivot is at the centre x and
			// 6.15/19.05 of the height, placed on the finger slot like the guideline.
			int wei = (int)(diameter * 14.2f * 0.88f);
			int hei = wei * 1080 / 1080;
			scaleX = hei / 2.0f;
			scaleY = wei * 6.15f / 19.05f;

			layout = fingerGuideBackground.getLayoutParams();
			layout.width = hei;
			layout.height = wei;
			fingerGuideBackground.setLayoutParams(layout);

			newPosX = previewRect.left + (previewRect.width() - hei) / 2;
			newPosY = previewRect.top + slotOffset - (int)scaleY;

			fingerGuideBackground.setX(newPosX);
			fingerGuideBackground.setY(newPosY);
			fingerGuideBackground.setRotationX(0);
			fingerGuideBackground.setRotationY(right ? 180 : 0);
			fingerGuideBackground.setPivotX(scaleX);
			fingerGuideBackground.setPivotY(scaleY);
			fingerGuideBackground.setRotation(rotationAngle);

			if (templateIndex > 5) {
				indexGuideText.setText(getResources().getString(R.string.aerox_left_index_finger));
				middleGuideText.setText(getResources().getString(R.string.aerox_left_middle_finger));
			} else {
				indexGuideText.setText(getResources().getString(R.string.aerox_right_index_finger));
				middleGuideText.setText(getResources().getString(R.string.aerox_right_middle_finger));
			}

			indexGuideText.setRotationY(right ? 180 : 0);
			middleGuideText.setRotationY(right ? 180 : 0);

			// In sign mode the logo is faded instead of mirrored and tilted.
			if (settings.isSign()) guideLogo.setAlpha(0.3f);
			else {
				guideLogo.setRotationY(right ? 180 : 0);
				guideLogo.setRotation(right ? -3 : 3);
			}
		}

		// The counter spans the preview view's width, just under the action bar.
		int width = previewView.getWidth();
		layout = counterView.getLayoutParams();
		layout.width = width;
		counterView.setLayoutParams(layout);
		counterView.setY(progressContainer.getHeight());

		int heightF = AeroxFingerUtils.dpToPx(this, 25);
		layout = bottomPanel.getLayoutParams();
		layout.width = shortSide;
		layout.height = heightF;
		bottomPanel.setLayoutParams(layout);
		// The bottom panel spans the short side, 25 dp tall, sitting 10 px above the bottom mask.
		// cenPx works out to 0 because the width equals shortSide.
		int cenPx = (shortSide - layout.width) / 2;
		int pixelY = (int)(bottomView.getY() - heightF - 10.0f);
		bottomPanel.setX(cenPx);
		bottomPanel.setY(pixelY);

		// The progress bar is 3/4 of the short side plus 4 dp wide, and min(45 dp, 1.75 * min(10%
		// of width, 3% of height)) tall. Example: 1080x2340 at density 3 gives min(135, 70.2 *
		// 1.75 = 122), so 122 px.
		int spaceX = shortSide * 3 / 4 + AeroxFingerUtils.dpToPx(this, 4);
		int stretchH = (int)(Math.min(baseWidth * 0.1f, baseHeight * 0.03f) * 1.75f);
		int spaceY = Math.min(AeroxFingerUtils.dpToPx(this, 45), stretchH);
		offsetX = (shortSide - spaceX) / 2;
		// The bar sits at 20% of circleY plus 80% of the bottom mask's top, then moves up by any
		// overlap with the bottom panel.
		offsetY = (int)(circleY * 20.0f + bottomView.getY() * 80.0f) / 100;
		float overlap = offsetY + spaceY - bottomPanel.getY();
		offsetY = (int)(offsetY - (overlap > 0 ? overlap : 0.0f));
		layout = faceFrame.getLayoutParams();
		layout.width = spaceX;
		layout.height = spaceY;
		faceFrame.setLayoutParams(layout);
		faceFrame.setX(offsetX);
		faceFrame.setY(offsetY);

		// With the SDK layout, the bubble Y blends circleY and the bottom mask 50/50 in mode 1.
		// Other modes blend 60% of the index circle Y or the middle target Y with 40% of the
		// bottom mask Y.
		if (useSdkLayout) {
			float weight = 50.0f;
			float weighted;
			if (1 == settings.getMode()) weighted = circleY * 50.0f;
			else {
				int idx = (templateIndex - 1) % 5 + 1;
				weight = 40.0f;
				weighted = (idx == 2 ? circleY : targetY) * 60.0f;
			}

			offsetY = (int)(weighted + bottomView.getY() * weight) / 100;
		} else {
			// Without the SDK layout, circleY is blended with the progress bar top (50/50 in mode
			// 1, 30/70 otherwise). The result is then lifted so that 1.2 bubble heights fit above
			// the progress bar.
			float centerY = (int)(1 == settings.getMode() ? circleY * 50.0f + faceFrame.getY() * 50.0f : circleY * 30.0f + faceFrame.getY() * 70.0f) / 100;
			float overflow = messageBubble.getHeight() * 1.2f + centerY - faceFrame.getY();
			offsetY = (int)(centerY - (overflow > 0 ? overflow : 0.0f));
		}

		messageBubble.setX(0);
		messageBubble.setY(offsetY);

		// Keep the system message above the bottom view
		if (null != systemMessages) {

			// With fewer than three messages the subtitle is collapsed to size 0, and the
			// container is moved once after its next layout, when its height is known. The
			// listener removes itself so it runs only once. The container's top is pulled up to no
			// lower than 16 dp below the bottom mask's top.
			if (systemMessages.size() < 3) {
				subtitleText.setTextSize(0);
				subtitleText.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
					@Override
					public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
						subtitleText.removeOnLayoutChangeListener(this);
						float space = textContainer.getY() - (bottomView.getY() + AeroxFingerUtils.dpToPx(AeroxFingerCameraActivity.this, 16));
						space = (space > 0) ? space : 0;
						textContainer.setY(textContainer.getY() - space);
					}
				});
			} else {
				float space = textContainer.getY() - (bottomView.getY() + AeroxFingerUtils.dpToPx(AeroxFingerCameraActivity.this, 16));
				space = (space > 0) ? space : 0;
				textContainer.setY(textContainer.getY() - space);

				// The progress bar is then raised until its bottom does not pass the container's
				// top.
				space = faceFrame.getY() + faceFrame.getLayoutParams().height - textContainer.getY();
				space = (space > 0) ? space : 0;
				faceFrame.setY(faceFrame.getY() - space);
			}
		}
	}

	/**
	 * Setter for rotation angle
	 */
	public void setRotationAngle(float angle) { this.rotationAngle = angle; }

	/**
	 * Shows the distance ratio on the UI thread. With the SDK layout it picks one of seven grid
	 * images; a ratio in [0.9, 1.1) hides both labels, and 1.15 gives grid_level_5 with
	 * subtitleView at 0.55. Otherwise it moves distancePoint from distanceInfoView's x by its
	 * width times (ratio - 1); for example ratio 1.2 with a 50 px point moves it 10 px.
	 */
	public void updateGridForDistance(final float ratio) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Check for SDK
				if (useSdkLayout) {
					if (ratio < 0.7f) {
						titleView.setAlpha(1.0f);
						subtitleView.setAlpha(0.0f);
						iconView.setImageDrawable(ContextCompat.getDrawable(AeroxFingerCameraActivity.this, R.drawable.grid_level_1));
					} else if (ratio < 0.8f) {
						titleView.setAlpha(0.75f);
						subtitleView.setAlpha(0.0f);
						iconView.setImageDrawable(ContextCompat.getDrawable(AeroxFingerCameraActivity.this, R.drawable.grid_level_2));
					} else if (ratio < 0.9f) {
						titleView.setAlpha(0.55f);
						subtitleView.setAlpha(0.0f);
						iconView.setImageDrawable(ContextCompat.getDrawable(AeroxFingerCameraActivity.this, R.drawable.grid_level_3));
					} else if (ratio < 1.1f) {
						titleView.setAlpha(0.0f);
						subtitleView.setAlpha(0.0f);
						iconView.setImageDrawable(ContextCompat.getDrawable(AeroxFingerCameraActivity.this, R.drawable.grid_level_4));
					} else if (ratio < 1.2f) {
						titleView.setAlpha(0.0f);
						subtitleView.setAlpha(0.55f);
						iconView.setImageDrawable(ContextCompat.getDrawable(AeroxFingerCameraActivity.this, R.drawable.grid_level_5));
					} else if (ratio < 1.3f) {
						titleView.setAlpha(0.0f);
						subtitleView.setAlpha(0.75f);
						iconView.setImageDrawable(ContextCompat.getDrawable(AeroxFingerCameraActivity.this, R.drawable.grid_level_6));
					} else {
						titleView.setAlpha(0.0f);
						subtitleView.setAlpha(1.0f);
						iconView.setImageDrawable(ContextCompat.getDrawable(AeroxFingerCameraActivity.this, R.drawable.grid_level_7));
					}
				} else {
					int cw = distancePoint.getWidth();
					float cx = distanceInfoView.getX() + cw * (ratio - 1.0f);
					distancePoint.setX(cx);
				}
			}
		});
	}

	// Update the detection target image according to finger detection state
	public void updateDetectionTargetImage(boolean matchedState) {
		if (!useSdkLayout) return;

		// The drawable is chosen by the matched or red state and by detectionTargetIndex: 0 is the
		// base drawable, and 1 and 2 are the numbered variants.
		int image = matchedState ? R.drawable.finger_detection_target
				: R.drawable.finger_detection_target_red;

		if (detectionTargetIndex == 1) {
			image = matchedState ? R.drawable.finger_detection_target_1
					: R.drawable.finger_detection_target_red_1;
		} else if (detectionTargetIndex == 2) {
			image = matchedState ? R.drawable.finger_detection_target_2
					: R.drawable.finger_detection_target_red_2;
		}

		fingerCircle.setImageDrawable(ResourcesCompat.getDrawable(getResources(), image, null));

		// In mode 2 the middle circle shows the same image as the index circle.
		if (settings.getMode() == 2) {
			fingerCircleMiddle.setImageDrawable(ResourcesCompat.getDrawable(getResources(), image, null));
		}
	}

	/**
	 * Clears the pulse on the UI thread, then runs the inherited teardown.
	 */
	@Override
	public void endSession() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (cameraPreview != null) {
					cameraPreview.clearAnimation();
				}
			}
		});
		super.endSession();
	}

	/**
	 * Sets the layout, copies the inherited session fields into AeroxData for the preview
	 * controller, sets the starting tilt, and creates the controller, the optional face preview
	 * and cameraPreview. Only then do bindViews and applyLayout run, because they attach these
	 * views.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aerox_activity_finger_camera);
		AeroxData aeroxData = new AeroxData();
		aeroxData.setState(flowType);
		aeroxData.setIndex(templateIndex);
		aeroxData.setFirstDifferentArea(firstDifferentArea);
		aeroxData.setJobFlag(verifyJobFlag);
		aeroxData.setFirstEnroll(firstEnroll);
		aeroxData.setFingerHandle(handles);
		aeroxData.setISOData(isoData);
		aeroxData.setServerPublicKey(serverPublicKey);
		aeroxData.setBlockCipherIV(blockCipherIv);
		aeroxData.setWrapKey(wrapKey);
		aeroxData.setRequestCountOfAuthTemplate(requestCount);
		aeroxData.setSystemMessage(systemMessages);
		aeroxData.setSystemTextColor(systemTextColor);
		aeroxData.setSystemButtonColor(systemButtonColor);
		// Mode 1 uses 45 when templateIndex % 5 == 1 (indexes 1 and 6) and 10 for other fingers;
		// other modes use BASE_ANGLE, 12.
		rotationAngle = (1 == settings.getMode()) ? ((templateIndex % 5 == 1) ? (45.0f) : (10.0f)) : BASE_ANGLE;
		defaultRotation = rotationAngle;
		// deviceMode 1 creates a CameraSurfaceView; any other value creates a CameraPreview bound
		// to cameraHandler. Only one of the two controller fields is set.
		if (deviceMode == 1)
			previewControllerB = new CameraSurfaceView(this, aeroxData);
		else
			previewControllerA = new CameraPreview(this, aeroxData, cameraHandler);
		// The face preview texture is created only outside enroll and only when face export is on.
		if (!"enroll".equals(flowType) && SdkSettings.getInstance(this).isFaceExport()) {
			previewView = new AspectTextureView(this); 
		}
		cameraPreview = new CameraPreviewView(this);
		bindViews();
		applyLayout();
	}

	/**
	 * Dismisses a still-showing dialog so its window is not left attached to the destroyed
	 * activity.
	 */
	@Override
	protected void onDestroy() {
		if (layoutDialog != null && layoutDialog.isShowing()) {
			layoutDialog.dismiss();
			layoutDialog = null;
		}
		super.onDestroy();
	}

	/**
	 * Returns true only for indexes 6 and above.
	 */
	@Override
	public boolean supportsCaptureMode() { return templateIndex >= 6; }
}
