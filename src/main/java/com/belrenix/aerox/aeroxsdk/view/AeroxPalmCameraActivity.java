/*
 * Runs the palm capture screen: it builds a camera preview controller, binds and sizes the overlay
 * views around the preview rectangle, and plays a palm guide animation before capture starts.
 * onCreate packs the flow's inputs into an AeroxData, creates one of two controller kinds
 * depending on deviceMode, then calls bindViews and updateLayout in that order. positionPreview
 * writes its final bounds back into the shared previewRect, and layoutGuides stores that rectangle
 * and places the stroke frame, border masks, step frame and guides around it.
 * onPreviewStateChanged picks an animation for step 1 or 2 (templateIndex above 500 means step 2
 * and a mirrored guide). After the animation it either runs a 3-2-1 countdown or goes straight to
 * resetPreviewState.
 */
package com.belrenix.aerox.aeroxsdk.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrenix.aerox.aeroxsdk.AspectTextureView;
import com.belrenix.aerox.aeroxsdk.AeroxFingerUtils;
import com.belrenix.aerox.aeroxsdk.AeroxIntents;
import com.belrenix.aerox.aeroxsdk.R;
import com.belrenix.aerox.aeroxsdk.SdkSettings;
import com.belrenix.aerox.aeroxsdk.SoundPlayer;
import com.belrenix.aerox.aeroxsdk.api.AeroxData;
import com.belrenix.aerox.aeroxsdk.model.AeroxLogManagerData;

import java.util.ArrayList;

/**
 * Palm variant of FingerCaptureActivity; most view and state fields it uses (templateIndex,
 * previewRect, faceScale, flowType, the controllers) are inherited, and this class only adds the
 * border masks, palm guide views and rotation values.
 */
public class AeroxPalmCameraActivity extends FingerCaptureActivity {
    /**
     * Starting and reset value, in degrees, for both currentRotation and targetRotation; onCreate
     * and toggleIndex both assign it.
     */
    private final float defaultRotation = 15f;
    /**
     * Rotation that layoutGuides applies to the palm guide views; it can be changed through
     * setCurrentRotation.
     */
    private float currentRotation;
    /**
     * Rotation that onPreviewStateChanged hands to applyRotation each time a guide animation is
     * prepared.
     */
    private float targetRotation;
    /**
     * The four border views mask the screen outside the stroke frame; layoutGuides resizes them
     * around hintContainer on every layout pass.
     */
    private View borderTop;
    private View borderLeft;
    private View borderRight;
    private View borderBottom;
    private TextView palmGuideLogo;
    private View palmGuideBackground;

    /**
     * Rotates only the guide background and fingerImage, not the two-palm images. The inherited
     * appliedRotation value prevents setting the same rotation twice in a row.
     */
    public void applyRotation(float rotation) {

        if (appliedRotation == rotation)
            return;

        appliedRotation = rotation;
        palmGuideBackground.setRotation(rotation);
        fingerImage.setRotation(rotation);
    }

    /**
     * Switches between the two palm index values and restarts the preview and the guide animation
     * for the new side; it is wired to the change button during enrollment.
     */
    private void toggleIndex() {
        // Redraws the step progress from zero with the configured enroll try count, because
        // switching sides starts the capture steps over.
        drawStepProgress(settings.getEnrollTryCount(),0);
        // The two values lie on either side of the 500 threshold used for flipping. For example,
        // 234 becomes 789, which mirrors the guide and selects step 2; any value other than 234
        // becomes 234.
        templateIndex = (templateIndex == 234) ? 789 : 234;

        // Both rotations go back to 15 degrees so the next layout and animation start from the
        // default tilt.
        targetRotation = defaultRotation;
        currentRotation = defaultRotation;

        // Picks whichever controller onCreate created, because layoutGuides is given that view.
        View previewControllerSwap = this.deviceMode == 1 ? previewControllerB : previewControllerA;

        if (this.deviceMode == 1) {
            previewControllerB.setIndex(templateIndex);
        } else {
            previewControllerA.setIndex(templateIndex);
        }

        // Re-lays the guides inside the current previewRect using the new index, so the flipped
        // state and the horizontal shift by delta follow the new side.
        layoutGuides(previewControllerSwap, previewRect, templateIndex);

        // The preview is restarted after setIndex is called again, so the reopened preview starts
        // with the new index already set. Controller B uses stop/start, while controller A is
        // closed and reopened on cameraHandler.
        if (this.deviceMode == 1) {
            previewControllerB.stopPreview();
            previewControllerB.setIndex(templateIndex);
            previewControllerB.startPreview();
        } else {
            previewControllerA.close();
            previewControllerA.setIndex(templateIndex);
            previewControllerA.open(cameraHandler);
        }

        // Restarts the guide animation. 789 gives step 2 and 234 gives step 1, matching the test
        // used in supportsCaptureMode and updateLayout.
        onPreviewStateChanged(templateIndex > 500 ? 2 : 1);

        // Counts the side changes in the shared log singleton.
        AeroxLogManagerData mAeroxLogManagerData = AeroxLogManagerData.getInstance();
        mAeroxLogManagerData.nChangeIndexCount++;
    }

    public void setCurrentRotation(float degree) {
        currentRotation = degree;
    }

    public float getCurrentRotation() {
        return currentRotation;
    }

    public float getTargetRotation() {
        return targetRotation;
    }

    /**
     * Constant scale that this activity reports to callers.
     */
    public float getPreviewScale() {
        return 0.92f;
    }

    /**
     * Sizes the preview host inside previewRect and writes the resulting bounds back into the same
     * Rect; f is the host's height-to-width factor. guideScale depends on the inherited
     * qualityThreshold, so a threshold of zero would divide by zero.
     */
    public void positionPreview(View previewHost, Rect previewRect, float f) {
        faceScale = 1.0f;
        guideScale = (1.0f / qualityThreshold) * 0.75f;

        // Compares the rectangle's aspect ratio with 16:9 and shrinks only, never enlarges. A
        // 1080x1800 rect gives (1800/1080)/1.7778 = 0.9375, so faceScale becomes 0.9375, while a
        // 1080x1920 rect gives 1.0 and leaves faceScale unchanged.
        float ratio = ((float) previewRect.height() / previewRect.width()) / 1.77777778f;
        if (ratio < 1.0f) {
            faceScale *= ratio;
        }

        guideScale *= faceScale;

        // Width is a fraction of the rect width and height follows from f. Example: a width of
        // 1080 with guideScale 0.75 gives 810, and with f = 1.333 the height is about 1080.
        float width = previewRect.width() * guideScale;
        float height = width * f;

        // Centres the host horizontally within previewRect.
        float left = previewRect.left + previewRect.width() / 2.0f - width / 2.0f;

        // vertically centered in the area below the action bar
        float actionBarBottom = progressContainer.getY() + progressContainer.getLayoutParams().height;
        // Centres the host in the space between the bottom of the action bar and
        // previewRect.height(); it measures from the height, not from previewRect.bottom, so it
        // assumes the rect starts at the top.
        float top = (previewRect.height() - actionBarBottom - height) / 2.0f + actionBarBottom;

        // Compares the host height with a reference 3/4-width frame, then takes 60 px below the
        // action bar as the reference top. previewRect.width() * 3 / 4 is integer arithmetic
        // before f is applied.
        float offset = (height - (int) (previewRect.width() * 3 / 4 * f * faceScale)) / 2.0f + top - (actionBarBottom + 60.0f);
        // A positive offset moves the host up by half of it, and a zero or negative offset moves
        // it down by the full amount, because subtracting a negative adds it.
        float topOffset = top - (offset > 0.0f ? offset / 2.0f : offset);

        ViewGroup.LayoutParams layoutParams = previewHost.getLayoutParams();
        layoutParams.width = (int) width;
        layoutParams.height = (int) height;
        previewHost.setLayoutParams(layoutParams);

        previewHost.setX(left);
        previewHost.setY(topOffset);

        // The passed Rect is changed in place. right and bottom are inclusive, so afterwards
        // previewRect.width() is the layout width minus 1.
        previewRect.left = (int) left;
        previewRect.top = (int) topOffset;
        previewRect.right = previewRect.left + layoutParams.width - 1;
        previewRect.bottom = previewRect.top + layoutParams.height - 1;
    }

    /**
     * Places every overlay element relative to previewRect and the screen size. The order of steps
     * matters: the stroke frame is positioned first, and the borders, counter, footer and message
     * bubble read its position back.
     */
    public void layoutGuides(View previewView, Rect previewRect, int index) {

        if (previewRect == null) {
            return;
        }

        // Stores the rectangle for later calls such as toggleIndex, which passes previewRect back
        // in.
        this.previewRect = previewRect;

        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);

        int screenWidth = screenSize.x;
        int screenHeight = screenSize.y;
        // The smaller screen side sets the frame width, so the frame size does not depend on
        // orientation.
        int smallest = screenWidth > screenHeight ? screenHeight : screenWidth;

        boolean flipped = false;
        if (index > 500)
            flipped = true;

        // In enrollment, the capture title is shown for 2 s in place of messageView and the step
        // frame, and a delayed runnable swaps them back.
        if ("enroll".equals(flowType)) {
            final int actionBarHeight = progressContainer.getLayoutParams().height;
            statusText.setY((int) (actionBarHeight * 1.2f));
            statusText.setText(getResources().getString(R.string.aerox_message_2_debug_3));
            statusText.setVisibility(View.VISIBLE);
            messageView.setVisibility(View.INVISIBLE);
            faceFrame.setVisibility(View.INVISIBLE);
            statusText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    statusText.setVisibility(View.INVISIBLE);
                    messageView.setVisibility(View.VISIBLE);
                    faceFrame.setVisibility(View.VISIBLE);
                }
            }, 2000);
        }

        // Example: smallest side 1080 gives w1 810; with faceScale 1, w2 is 810; a previewRect of
        // 810x1440 gives h1 = 1440 * 810 / 810 = 1440, so the frame keeps the preview's aspect
        // ratio.
        int w1 = smallest * 3 / 4; // 카메라 프레이 너비
        int w2 = (int) (w1 * faceScale); // 카메라 프레이 스캔 너비
        int h1 = previewRect.height() * w2 / previewRect.width(); // 카메라 프레이 높이

        ViewGroup.LayoutParams previewStrokeParams = hintContainer.getLayoutParams();
        // The 4 dp extra is split evenly around the frame, 2 dp per side, because the container is
        // centred on previewRect below.
        previewStrokeParams.width = w2 + AeroxFingerUtils.dpToPx(this, 4);
        previewStrokeParams.height = h1 + AeroxFingerUtils.dpToPx(this, 4);
        hintContainer.setLayoutParams(previewStrokeParams);

        int startLeft = previewRect.left + (previewRect.width() - previewStrokeParams.width) / 2;
        int startTop = previewRect.top + (previewRect.height() - previewStrokeParams.height) / 2;

        hintContainer.setX(startLeft);
        hintContainer.setY(startTop);

        // Reads back the position just set, and the border sizes below are derived from these
        // edges.
        int strokeTop = (int) hintContainer.getY();
        int strokeBottom = (int) hintContainer.getY()
                + hintContainer.getLayoutParams().height;
        int strokeLeft = (int) hintContainer.getX();
        int strokeRight = (int) hintContainer.getX()
                + hintContainer.getLayoutParams().width;

        // The top mask gets the full screen width and reaches down to the stroke top. It has no
        // setX or setY, so it relies on its layout position at the top of the screen.
        ViewGroup.LayoutParams topParams = borderTop.getLayoutParams();
        topParams.width = screenWidth;
        topParams.height = strokeTop;
        borderTop.setLayoutParams(topParams);

        // The bottom mask fills from the stroke bottom to the screen bottom.
        ViewGroup.LayoutParams bottomParams = borderBottom.getLayoutParams();
        bottomParams.width = screenWidth;
        bottomParams.height = screenHeight - strokeBottom;
        borderBottom.setLayoutParams(bottomParams);
        borderBottom.setY(strokeBottom);

        // The left and right masks fill only the band between strokeTop and strokeBottom, so the
        // four masks leave the stroke rectangle uncovered.
        ViewGroup.LayoutParams leftParams = borderLeft.getLayoutParams();
        leftParams.width = strokeLeft;
        leftParams.height = strokeBottom - strokeTop;
        borderLeft.setLayoutParams(leftParams);
        borderLeft.setY(strokeTop);

        ViewGroup.LayoutParams rightParams = borderRight.getLayoutParams();
        rightParams.width = screenWidth - strokeRight;
        rightParams.height = strokeBottom - strokeTop;
        borderRight.setLayoutParams(rightParams);
        borderRight.setX(strokeRight);
        borderRight.setY(strokeTop);

        // Step frame sizing: the height is two thirds larger than the smaller of 10% of the width
        // and 3% of the height, truncated first, then capped at 45 dp. Example for 1080x2340:
        // min(108, 70.2) = 70, times 5/3 = 116 px, and at density 3 the cap is 135 px, so 116
        // stays.
        int scanFrameWidth = w1 + AeroxFingerUtils.dpToPx(this, 4);
        int stepHeight = (int) Math.min(screenWidth * 0.1f, screenHeight * 0.03f) * 5 / 3;
        stepHeight = Math.min(AeroxFingerUtils.dpToPx(this, 45), stepHeight);

        // Centres the frame across the smaller screen side and then shifts it 4 dp to the right.
        int scanFrameLeft = (smallest - scanFrameWidth) / 2 + AeroxFingerUtils.dpToPx(this, 4);
        // weighted between the action bar center and the preview top
        float stepCenter = ((progressContainer.getY() + progressContainer.getHeight() / 2.0f) * 2.0f
                + hintContainer.getY() * 3.0f) / 5.0f;
        // The frame's top sits 0.4 of stepHeight above the weighted centre.
        int scanFrameTop = (int) (stepCenter - 0.4f * stepHeight);
        // Shrinks the frame when it plus a 10 px gap would reach the stroke frame. Example: top
        // 300, stepHeight 116 and stroke top 400 give an overlap of 26, so frameHeight is 90.
        float overlap = scanFrameTop + stepHeight + 10 - hintContainer.getY();
        int frameHeight = overlap > 0.0f ? (int) (stepHeight - overlap) : stepHeight;

        ViewGroup.LayoutParams stepParams = faceFrame.getLayoutParams();
        stepParams.width = scanFrameWidth;
        stepParams.height = frameHeight;
        faceFrame.setLayoutParams(stepParams);

        faceFrame.setX(scanFrameLeft);
        faceFrame.setY(scanFrameTop);

        // The guide starts at the full screen width scaled by faceScale. In scanner mode it is cut
        // to 60% and delta is a fifth of that, for example 1080 becomes 648 with delta 129.
        int guideWidth = (int) (screenWidth * faceScale);
        int delta = 0;
        if (settings.isScanner()) {
            guideWidth = (6 * guideWidth) / 10;
            delta = guideWidth / 5;
        }
        // The guides are centred on previewRect, not on the screen.
        int centerX = previewRect.left + previewRect.width() / 2;
        int centerY = previewRect.top + previewRect.height() / 2;

        if (settings.isSimpleGuideAnimation() == false) //예전 2개 손바닥 가이드
        {
            // Two-palm guide: both images are 2.15 times guideWidth at a fixed 1304:932 aspect and
            // are raised 12% of their height. The right image moves left by margin plus delta and
            // the left image moves right by margin plus delta, so the two sit apart.
            w1 = (int) (guideWidth * 2.15f);
            h1 = w1 * 932 / 1304;
            float x1 = centerX - w1 / 2;
            float margin = w1 * 0.05f;
            int y1 = (int) (centerY - h1 / 2 - h1 * 0.12f);

            ViewGroup.LayoutParams rightParams1 = hintImage.getLayoutParams();
            rightParams1.width = w1;
            rightParams1.height = h1;
            hintImage.setLayoutParams(rightParams1);
            hintImage.setX((int) (x1 - margin) - delta);
            hintImage.setY(y1);
            hintImage.setRotation(currentRotation);

            ViewGroup.LayoutParams leftParams1 = helpIconView.getLayoutParams();
            leftParams1.width = w1;
            leftParams1.height = h1;
            helpIconView.setLayoutParams(leftParams1);
            helpIconView.setX((int) (x1 + margin) + delta);
            helpIconView.setY(y1);
            helpIconView.setRotation(currentRotation);
        }

        // The single guide keeps a fixed 500:860 aspect, so a guideWidth of 648 gives a height of
        // 1114.
        int guideHeight = (guideWidth * 860) / 500;
        ViewGroup.LayoutParams guideParams = palmGuideBackground.getLayoutParams();
        guideParams.width = guideWidth;
        guideParams.height = guideHeight;
        palmGuideBackground.setLayoutParams(guideParams);

        // The scanner shift goes left for the unflipped side and right for the flipped side; delta
        // is zero otherwise.
        int guideX = centerX - guideWidth / 2;
        if (false == flipped) {
            guideX -= delta;
        } else {
            guideX += delta;
        }

        // The guide is placed slightly below centre, by 4.5% of its height.
        int guideY = (int) (centerY - guideHeight / 2 + guideHeight * 0.045f);

        palmGuideBackground.setX(guideX);
        palmGuideBackground.setY(guideY);
        palmGuideBackground.setRotationX(0);
        // A 180-degree turn about the Y axis mirrors the same drawable for the other hand instead
        // of loading a second image.
        palmGuideBackground.setRotationY(flipped ? 180 : 0);
        palmGuideBackground.setRotation(currentRotation);

        palmGuideLogo.setRotationY(flipped ? 180 : 0);
        // The logo is mirrored along with the guide, and its tilt changes sign so it stays
        // readable.
        palmGuideLogo.setRotation(flipped ? -3 : 3);

        // fingerImage takes exactly the background's bounds, so applyRotation turns the two
        // together.
        ViewGroup.LayoutParams fingerParams = fingerImage.getLayoutParams();
        fingerParams.width = guideWidth;
        fingerParams.height = guideHeight;
        fingerImage.setLayoutParams(fingerParams);
        fingerImage.setX(guideX);
        fingerImage.setY(guideY);
        fingerImage.setRotationX(0);
        fingerImage.setRotationY(flipped ? 180 : 0);
        fingerImage.setRotation(currentRotation);

        // The counter is 10 dp narrower than the stroke frame and shifted 5 dp right, which
        // centres it on the frame's top edge.
        int progressWidth = hintContainer.getLayoutParams().width - AeroxFingerUtils.dpToPx(this, 10);
        ViewGroup.LayoutParams progressParams = counterView.getLayoutParams();
        progressParams.width = progressWidth;
        counterView.setLayoutParams(progressParams);
        counterView.setX(hintContainer.getX() + AeroxFingerUtils.dpToPx(this, 5));
        counterView.setY(hintContainer.getY());

        int footerWidth = hintContainer.getLayoutParams().width;
        int footerHeight = AeroxFingerUtils.dpToPx(this, 30);

        ViewGroup.LayoutParams footerParams = bottomPanel.getLayoutParams();
        footerParams.width = footerWidth;
        footerParams.height = footerHeight;
        bottomPanel.setLayoutParams(footerParams);

        // The 30 dp footer is placed so that its bottom lines up with the stroke frame's bottom
        // edge.
        int footerTop = (int) (hintContainer.getY()
                + hintContainer.getLayoutParams().height
                - AeroxFingerUtils.dpToPx(this, 30));
        int footerLeft = (int) (hintContainer.getX() + hintContainer.getLayoutParams().width / 2 - footerWidth / 2);
        bottomPanel.setX(footerLeft);
        bottomPanel.setY(footerTop);

        // With fewer than three system messages there is no subtitle: the text block moves 10 dp
        // below the frame and the subtitle size becomes zero. updateLayout sets 14 when three or
        // more messages exist.
        if (systemMessages != null && systemMessages.size() < 3) {
            textContainer.setY(hintContainer.getY()
                    + hintContainer.getLayoutParams().height + AeroxFingerUtils.dpToPx(this, 10));
            subtitleText.setTextSize(0);
        }

        // The message bubble sits at the vertical midpoint of the stroke frame.
        float toastTop = hintContainer.getY() + hintContainer.getLayoutParams().height * 0.5f;
        messageBubble.setY(toastTop);
    }

    @Override
    public void endSession() {
        // runOnUiThread runs immediately on the UI thread and is queued otherwise, so off the UI
        // thread the animation may be cleared after super.endSession has run.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (fingerImage != null) {
                    if (fingerImage.getAnimation() != null) {
                        fingerImage.clearAnimation();
                    }
                }
            }
        });
        super.endSession();
    }

    @Override
    public boolean supportsCaptureMode() {
        // Only the flipped (index above 500) side reports capture mode support.
        return templateIndex > 500;
    }

    @Override
    protected void onCreate(Bundle aSavedInstanceState) {
        super.onCreate(aSavedInstanceState);

        setContentView(R.layout.aerox_activity_palm_camera);

        // Bundles the flow state, index, handles, ISO data, key material and system messages into
        // one object that is handed to whichever preview controller is created.
        AeroxData data = new AeroxData();
        data.setState(flowType);
        data.setIndex(templateIndex);
        data.setFirstDifferentArea(firstDifferentArea);
        data.setJobFlag(verifyJobFlag);
        data.setFirstEnroll(firstEnroll);
        data.setPalmHandle(handles);
        data.setISOData(isoData);
        data.setServerPublicKey(serverPublicKey);
        data.setBlockCipherIV(blockCipherIv);
        data.setWrapKey(wrapKey);
        data.setRequestCountOfAuthTemplate(requestCount);
        data.setSystemMessage(systemMessages);
        data.setSystemTextColor(systemTextColor);
        data.setSystemButtonColor(systemButtonColor);

        // Rotations are set before any layout pass, because layoutGuides reads currentRotation.
        currentRotation = defaultRotation;
        targetRotation = currentRotation;

        // deviceMode 1 selects the surface-view controller (B); any other value selects the
        // camera-preview controller (A), which also receives cameraHandler.
        if (deviceMode == 1) {
            previewControllerB = new CameraSurfaceView(this, data);
        } else {
            previewControllerA = new CameraPreview(this, data, cameraHandler);
        }

        // The extra texture view is created only outside enrollment and only when face export is
        // on; otherwise previewView keeps whatever value it already had.
        if (!"enroll".equals(flowType)) {
            if (SdkSettings.getInstance(this).isFaceExport())
                previewView = new AspectTextureView(this);
        }


        // bindViews must run before updateLayout, which dereferences the bound views.
        bindViews();

        updateLayout();
    }

    protected void updateLayout() {
        progressContainer.setBackgroundColor(Color.TRANSPARENT);
        detailLabel.setText(getResources().getString(R.string.aerox_cancel));

        // The active controller fills the preview frame layout.
        if (deviceMode == 1) {
            overlayLayout.addView(previewControllerB,
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT));
        } else {
            overlayLayout.addView(previewControllerA,
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT));
        }
        if (SdkSettings.getInstance(this).isFaceExport()) {
            if(previewView!=null) {
                roundedPreviewLayout.addView(previewView,
                        new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT));

                roundedPreviewLayout.setVisibility(View.VISIBLE);

                // With implicit face mode the face preview is nearly transparent (0.001);
                // otherwise it is half transparent.
                previewView.setAlpha(settings.isImplicitFace()?0.001f:0.5f);
            }
        }

        updateGuideline(false, false);

        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);

        // Header height is 10% of a 16:9 height derived from the screen width: 1080 * 16 / 9 =
        // 1920 in integer arithmetic, giving 192 px.
        int headerHeight = (int) (size.x * 16 / 9 * 0.1f);

        ViewGroup.LayoutParams actionLayoutParams = progressContainer.getLayoutParams();
        actionLayoutParams.width = size.x;
        actionLayoutParams.height = headerHeight;
        progressContainer.setLayoutParams(actionLayoutParams);

        // The counter text aligns to the start edge on the flipped side and to the end edge on the
        // other.
        counterView.setGravity(templateIndex > 500 ? Gravity.START : Gravity.END);
        counterView.setText("");
        timerView.setText(getResources().getString(R.string.aerox_powered_by));
        hintView.setText(getResources().getString(R.string.aerox_winning_i));
        tipView.setText(settings.getVersion());
        errorView.setText(getResources().getString(R.string.aerox_aerox));

        // The first message goes to resultText and the second to titleText. A colour of 0 is
        // treated as unset, so it leaves the layout colour in place.
        if(systemMessages!=null && systemMessages.size()>0) {
            resultText.setText(systemMessages.get(0));
            if(systemTextColor!=0)
                resultText.setTextColor(systemTextColor);

            if(systemMessages.size()>1) {
                titleText.setText(systemMessages.get(1));
                if(systemTextColor!=0)
                    titleText.setTextColor(systemTextColor);
            }

            textContainer.setVisibility(View.VISIBLE);

            // The side-change button is wired only in enrollment and only when at least one system
            // message exists; in other flows with messages it is hidden.
            if ("enroll".equals(flowType)) {
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleIndex();
                    }
                });
            } else {
                cancelButton.setVisibility(View.INVISIBLE);
            }

            // The third and later messages are joined with newlines into the subtitle. For
            // example, four messages give "m2\nm3".
            if(systemMessages.size()>=3) {
                StringBuilder subTmp = new StringBuilder();
                subTmp.append(systemMessages.get(2));

                for (int s = 3; s < systemMessages.size(); s++) {
                    subTmp.append("\n");
                    subTmp.append(systemMessages.get(s));
                }
                subtitleText.setText(subTmp.toString());
                subtitleText.setTextSize(14);
            }

        }

        // ISO ticket information screen: in this case the guide is not started here, and the start
        // button bound in bindViews starts the preview and the guide later. Any other case starts
        // the guide immediately in the else branch.
        if("verify".equals(flowType) &&
                settings.isIsoMode() && settings.isTicketOn() && verifyJobFlag== 0 &&
                firstEnroll==false){
            AeroxFingerUtils.setStatusBarLightMode(getWindow(), true);

            ViewGroup.LayoutParams placeholderLayoutParams = placeholderView.getLayoutParams();
            placeholderLayoutParams.width = size.x;
            placeholderLayoutParams.height = headerHeight;
            placeholderView.setLayoutParams(placeholderLayoutParams);

            ViewGroup.LayoutParams navigationLayoutParams = shadowView.getLayoutParams();
            navigationLayoutParams.width = size.x;
            // Uses the same width-based formula as the header, so the bottom bar matches the top
            // bar's height.
            navigationLayoutParams.height = (int) (size.x * 16 / 9 * 0.1);
            shadowView.setLayoutParams(navigationLayoutParams);

            hintText.setText(getResources().getString(R.string.aerox_information_1));
            instructionText.setText(getResources().getString(R.string.aerox_information_2));
            detailText.setText(getResources().getString(R.string.aerox_information_7));

            countLabel.setText(getResources().getString(R.string.aerox_action_bar_title_13));
            tipText.setText(getResources().getString(R.string.aerox_reenroll));
            errorText.setText(getResources().getString(R.string.aerox_start_auth));

        }else {
            AeroxFingerUtils.setStatusBarLightMode(getWindow(), false);
            onPreviewStateChanged(templateIndex > 500 ? 2 : 1);
        }
    }

    /**
     * Looks up every overlay view and assigns it to the inherited fields. Which views are bound
     * depends on settings: face export, simple guide animation and useSdkLayout.
     */
    protected void bindViews() {
        cameraContainer = (FrameLayout) findViewById(R.id.frameLayout_root);
        logoImage = (ImageView) findViewById(R.id.imageView_camera_background);

        overlayLayout = (FrameLayout) findViewById(R.id.frameLayout_preview);

        // The face detection views are bound only with face export on; updateLayout checks the
        // same setting before using roundedPreviewLayout.
        if (settings.isFaceExport()) {
            pulseView = findViewById(R.id.layout_face_detection_bg);
            pulseImage = (ImageView) findViewById(R.id.imageView_face_detection_target);

            roundedPreviewLayout = findViewById(R.id.layout_front_camera);
        }

        hintContainer = findViewById(R.id.view_preview_stroke);
        borderTop = findViewById(R.id.view_border_top);
        borderLeft = findViewById(R.id.view_border_left);
        borderRight = findViewById(R.id.view_border_right);
        borderBottom = findViewById(R.id.view_border_bottom);

        // With the simple guide animation the two-palm images stay unbound. Their uses in
        // layoutGuides and onPreviewStateChanged are guarded by the same setting or by
        // useGuidePalm being false.
        if (settings.isSimpleGuideAnimation() == false) //예전 2개 손바닥 가이드
        {
            hintImage = findViewById(R.id.imageView_right_palm);
            helpIconView = findViewById(R.id.imageView_left_palm);
        }
        guidelineImage = (ImageView) findViewById(R.id.imageView_palm_line);
        fingerImage = (ImageView) findViewById(R.id.imageView_palm_sub_line);
        palmGuideBackground = findViewById(R.id.view_palm_guide_background);
        palmGuideLogo = findViewById(R.id.textView_palm_guide_logo);

        counterView = (TextView) findViewById(R.id.textView_expire_date);

        progressContainer = findViewById(R.id.view_actionBar);
        detailLabel = (TextView) findViewById(R.id.textView_cancel_action_bar_2);
        messageView = (TextView) findViewById(R.id.textView_action_bar_2);

        bottomPanel = findViewById(R.id.view_version);
        timerView = (TextView) findViewById(R.id.textView_poweredby);
        hintView = (TextView) findViewById(R.id.textView_belrenix);
        tipView = (TextView) findViewById(R.id.textView_version);
        errorView = (TextView) findViewById(R.id.textView_aerox);

        faceFrame = findViewById(R.id.view_horizontal_progress);
        stepContainer = (LinearLayout) findViewById(R.id.linearLayout_horizontal_progress);

        // The SDK toast layout adds an icon, a count and a countdown field; the plain layout binds
        // only the bubble and its text.
        if(useSdkLayout){
            messageBubble = findViewById(R.id.view_toast_message_with_ic);
            stepIndicator = findViewById(R.id.view_toast_message_ic_layer);
            guideImage = (ImageView) findViewById(R.id.imageView_toast_ic);
            countText = (TextView) findViewById(R.id.textView_toast_ic);
            messageText = (TextView) findViewById(R.id.textView_toast_msg);
            progressText = (TextView) findViewById(R.id.textView_toast_countdown);
        }else{
            messageBubble = findViewById(R.id.view_toast_message);
            messageText = (TextView) findViewById(R.id.textView_toast);
        }
        // Balanced line breaking evens out line lengths in multi-line toast messages.
        messageText.setBreakStrategy(Layout.BREAK_STRATEGY_BALANCED);

        statusText = (TextView) findViewById(R.id.textView_capture_guide_title);

        textContainer = findViewById(R.id.view_system_message);
        resultText = (TextView) findViewById(R.id.textView_system_message);
        titleText = (TextView) findViewById(R.id.textView_system_message2);
        subtitleText = (TextView) findViewById(R.id.textView_system_message_ex);

        cancelButton = (Button) findViewById(R.id.button_change_index);
        cancelButton.setText(getResources().getString(R.string.aerox_change_palm_index));
        cancelButton.setBackground(getResources().getDrawable(R.drawable.button_palm_index));

        // The cancel label behaves like the back key.
        detailLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        buttonContainer=(LinearLayout)findViewById(R.id.linearLayout_information);
        hintText=(TextView)findViewById(R.id.textView_1_information);
        instructionText=(TextView)findViewById(R.id.textView_2_information);
        detailText=(TextView)findViewById(R.id.textView_3_information);

        placeholderView=findViewById(R.id.view_actionBar_information);
        centerIcon = (ImageView) findViewById(R.id.imageView_action_bar_1);
        countLabel = (TextView) findViewById(R.id.textView_action_bar_1);

        shadowView=findViewById(R.id.view_navigationBar_information);
        tipText = (TextView) findViewById(R.id.textView_1_navigation_bar_2);
        errorText = (TextView) findViewById(R.id.textView_2_navigation_bar_2);

        // The same ISO ticket condition as in updateLayout, inverted; outside that case the
        // information panel keeps its layout visibility and gets no listeners.
        if(!"verify".equals(flowType) ||
                (settings.isIsoMode() == false) ||
                (settings.isTicketOn() == false) ||
                verifyJobFlag!= 0 ||
                firstEnroll==true){
            return;
        }

        buttonContainer.setVisibility(View.VISIBLE);
        placeholderView.setVisibility(View.VISIBLE);
        shadowView.setVisibility(View.VISIBLE);

        centerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Asks for confirmation and the dialog cannot be dismissed; confirming clears the stored
        // token data, returns RESULT_CANCELED with the "result_ticket_on_remove" action and ends
        // the session.
        tipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(AeroxPalmCameraActivity.this)
                        .setMessage(getResources().getString(R.string.aerox_information_3))
                        .setPositiveButton(getResources().getString(R.string.aerox_confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dl, int id) {
                                AeroxIntents intent = new AeroxIntents();
                                intent.clearTokenData(AeroxPalmCameraActivity.this);

                                Intent resultIntent=new Intent();
                                resultIntent.setAction("result_ticket_on_remove");
                                setResult(Activity.RESULT_CANCELED, resultIntent);

                                endSession();
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.aerox_cancel), null)
                        .setCancelable(false)
                        .show();
            }
        });


        // Closes the information panel, starts the preview that updateLayout left idle, and then
        // starts the guide.
        errorText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AeroxFingerUtils.setStatusBarLightMode(getWindow(), false);
                buttonContainer.setVisibility(View.INVISIBLE);
                placeholderView.setVisibility(View.INVISIBLE);
                shadowView.setVisibility(View.INVISIBLE);

                if (deviceMode == 1) {
                    previewControllerB.startPreview();
                } else {
                    previewControllerA.open(cameraHandler);
                }
                onPreviewStateChanged(templateIndex > 500 ? 2 : 1);
            }
        });

    }

    @Override
    protected void resetPreviewState() {
        // Starts the fade animation on fingerImage before the inherited reset runs.
        fingerImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.alpha_for_palm_sub_line));

        super.resetPreviewState();
    }

    /**
     * Prepares and schedules the guide animation for step 1 or 2, and its listener drives the
     * handover into capture.
     */
    @Override
    protected void onPreviewStateChanged(int step) {

        // Marks the active controller busy while the guide is shown; resetPreviewState is called
        // once the animation has ended.
        if (deviceMode == 1) {
            previewControllerB.setPreviewBusy(true);
        } else {
            previewControllerA.setPreviewBusy(true);
        }

        // pendingAreaCheck is set true at the end of this method, so from the second call on the
        // single-guide animations are always used, even without the simple guide setting.
        boolean useGuidePalm = settings.isSimpleGuideAnimation() || pendingAreaCheck;

        int guideResId =0;
        if(useGuidePalm) {
            // Step 1 uses the right-named animations and step 2 the left-named ones; without the
            // guide palm, enrollment and verification have separate versions.
            guideResId = step == 1 ? R.anim.palm_guide_right_ani : R.anim.palm_guide_left_ani;
        } else {
            boolean enroll = "enroll".equals(flowType);
            guideResId = step == 1 ? (enroll ? R.anim.palm_right_ani : R.anim.palm_right_verify_ani) :
                    (enroll ? R.anim.palm_left_ani : R.anim.palm_left_verify_ani);
        }

        fadeAnimation = AnimationUtils.loadAnimation(this , guideResId);

        // delay shrinks on newer SDKs, kept between 100 and 500 ms
        int guideDelay = 1000 - (Build.VERSION.SDK_INT * 30);
        if (guideDelay < 100) {
            guideDelay = 100;
        } else if (guideDelay > 500) {
            guideDelay = 500;
        }

        if(useSdkLayout){
            // First enrollment pass: a try-count message (2, 4 or 3 for any other count) with its
            // looped sound is shown for 2 s, then the horizontal-palm prompt replaces it.
            // guideDelay becomes 2000 so the animation starts together with the prompt.
            if ("enroll".equals(flowType) && useGuidePalm == false) {
                int enrollCount=settings.getEnrollTryCount();
                SoundPlayer.playLooped(2, enrollCount==2?"try_2_times":enrollCount==4?"try_4_times":"try_3_times");
                showProgressStep(getResources().getString(enrollCount==2?R.string.aerox_enroll_2_times_capture:enrollCount==4?R.string.aerox_enroll_4_times_capture:R.string.aerox_enroll_3_times_capture), 2000, 0,4,0,enrollCount);//enroll 시작전, palm 안내 후, 컨텐츠 블럭 2초 표시
                overlayLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(sessionEnded || isFinishing()){
                            return;
                        }
                        SoundPlayer.playLooped(2,"horizontal_palm");
                        showProgressStep(getString(R.string.aerox_toast_message_19), 4000, 0,3,0,0);
                    }
                }, 2000);

                guideDelay=2000;
            }else{
                SoundPlayer.playLooped(2,"horizontal_palm");
                showProgressStep(getString(R.string.aerox_toast_message_19), 4000, 0,3,0,0);
            }


        }else {
            // With the plain layout a hint is shown only in mode 2.
            if (2 == settings.getMode()) {
                showHint(getString(R.string.aerox_toast_message_19), 4000, 0);
            }
        }

        if ("verify".equals(flowType)) {
            // Verification plays the guide at 70% of its normal duration.
            fadeAnimation.scaleCurrentDuration(0.7f);
        }

        applyRotation(getTargetRotation());

        // Taken before the postDelayed wait, so the time added to animTime below includes
        // guideDelay as well as the animation.
        long animStartAt = System.currentTimeMillis();

        fadeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if(sessionEnded || isFinishing()){
                    return;
                }

                // Each listener callback returns early once the session has ended or the activity
                // is finishing, because they can fire after teardown.
                setKeepScreenOn(true);

                if(useSdkLayout){
                    // The preview fades in over the animation's offset plus its duration, so it is
                    // fully visible when the guide ends; the plain layout hides it instead.
                    overlayLayout.setAlpha(0.0f);
                    long transDuration = animation.getStartOffset() + animation.getDuration();
                    overlayLayout.animate().setDuration(transDuration).alpha(1.0f);
                }else{
                    overlayLayout.setVisibility(View.INVISIBLE);
                }

                setActionBarTitle("enroll".equals(flowType) ? getResources().getString(R.string.aerox_action_bar_title_12) : getResources().getString(R.string.aerox_action_bar_title_13));
                if (useGuidePalm == false) {
                    // Shows only the two-palm image for the current step and hides the other.
                    hintImage.setVisibility(step == 1 ? View.VISIBLE : View.INVISIBLE);
                    helpIconView.setVisibility(step == 1 ? View.INVISIBLE : View.VISIBLE);
                }
                counterView.setVisibility(View.INVISIBLE);
                bottomPanel.setVisibility(View.INVISIBLE);
                faceFrame.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if(sessionEnded || isFinishing()){
                    return;
                }

                // Enrollment always shows the step frame; verification shows it only when more
                // than one template is requested.
                if ("enroll".equals(flowType)) {
                    drawStepProgress(settings.getEnrollTryCount(),0);
                    faceFrame.setVisibility(View.VISIBLE);
                } else {
                    drawStepProgress(requestCount,0);
                    if (requestCount > 1)
                        faceFrame.setVisibility(View.VISIBLE);
                }

                if (useGuidePalm == false) {
                    hintImage.setVisibility(View.INVISIBLE);
                    helpIconView.setVisibility(View.INVISIBLE);
                }
                counterView.setVisibility(View.VISIBLE);
                bottomPanel.setVisibility(View.VISIBLE);
                overlayLayout.setVisibility(View.VISIBLE);

                // Enrollment with the two-palm guide gets a countdown: "3" at once, "2" after 900
                // ms, "1" after 1800 ms, and resetPreviewState at 1900 ms. Each step checks the
                // session again.
                if (useGuidePalm == false && "verify".equals(flowType) == false) {
                    SoundPlayer.play("countdown");
                    overlayLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            if(sessionEnded || isFinishing()){
                                return;
                            }
                            if(useSdkLayout){
                                showProgressStep("3", 800, 3, 0, 0, 0);
                            }else {
                                showHint("3", 800, 3);
                            }

                            overlayLayout.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if(sessionEnded || isFinishing()){
                                        return;
                                    }
                                    if(useSdkLayout){
                                        showProgressStep("2", 800, 3, 0, 0, 0);
                                    }else {
                                        showHint("2", 800, 3);
                                    }

                                    overlayLayout.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if(sessionEnded || isFinishing()){
                                                return;
                                            }
                                            if(useSdkLayout){
                                                showProgressStep("1", 800, 3, 0, 0, 0);
                                            }else {
                                                showHint("1", 800, 3);
                                            }

                                            overlayLayout.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if(sessionEnded || isFinishing()){
                                                        return;
                                                    }
                                                    // Restamps the enrollment capture start at the
                                                    // moment capture actually begins, overwriting the
                                                    // value written below.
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
                } else {
                    // Verification and the guide-palm path start capture right after the
                    // animation.
                    resetPreviewState();
                }

                if ("enroll".equals(flowType)) {
                    AeroxLogManagerData.getInstance().startTimeOfRegCap1 = System.currentTimeMillis();
                } else {
                    AeroxLogManagerData.getInstance().startTimeOfAuthCap = System.currentTimeMillis();
                }

                // Animation time is added to animTime only on API 33.
                if (Build.VERSION.SDK_INT == 33) {
                    animTime += System.currentTimeMillis() - animStartAt;
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // The guide palm animates the shared background, and otherwise the two-palm image for the
        // current step runs the animation; either way it starts after guideDelay.
        cameraContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(sessionEnded || isFinishing()){
                    return;
                }
                if (useGuidePalm)
                {
                    palmGuideBackground.startAnimation(fadeAnimation);
                }
                else
                {
                    (step == 1 ? hintImage : helpIconView).startAnimation(fadeAnimation);
                }
            }
        }, guideDelay);


        pendingAreaCheck = true;
    }
}
