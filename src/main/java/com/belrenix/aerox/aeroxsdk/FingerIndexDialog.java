/*
 * Shows a picker for the finger, finger pair or palm to capture, and reports the choice through an
 * IndexedViewListener. handType 1 selects the ten-finger layout, 2 the single-hand layout and 3
 * the palm layout. The constructor checks the requested index against that type, onCreate sizes
 * and wires the views, and the tap handlers then write the shared selectedIndex field. Finger taps
 * also call onChangeLayoutWithIndex at once, and the dismiss handler reports whatever
 * selectedIndex holds at close through onDismissWithIndex. With the navigation bar hidden a tap
 * selects and closes in one step; with it shown, OK keeps the choice and Cancel restores the
 * original index.
 */
package com.belrenix.aerox.aeroxsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrenix.aerox.aeroxsdk.model.AeroxLogManagerData;

public class FingerIndexDialog extends Dialog {
    Context context;
    /**
     * Layout selector: 1 is ten fingers, 2 is single hand, and 3 is palm in onCreate. The
     * constructor checks any value other than 1 or 2 against the palm codes.
     */
    int handType;

    /**
     * originalIndex keeps the caller's value unchanged so Cancel can restore it and the dismiss
     * handler can tell whether the choice changed. selectedIndex is the live choice, or -1 when
     * the requested index does not fit handType.
     */
    int originalIndex, selectedIndex;

    boolean showNavigationBar;
    /**
     * Read only when a tap or dismiss happens, so it may be set at any time before the dialog is
     * shown.
     */
    IndexedViewListener listener;
    int highlightColor, buttonColor;

    boolean secure;

    /**
     * context is later cast to Activity in onCreate to read the display size, so it must be an
     * Activity. A colour argument of 0 makes onCreate skip that tint.
     */
    public FingerIndexDialog(Context context, int themeResId, int handType, int index, boolean bSecure, int higlightColor, int btColor, boolean bShowNavigationBar) {
        super(context, themeResId);
        this.context = context;
        this.handType = handType;

        this.originalIndex = index;
        this.selectedIndex = index;

        // Out-of-range indices become -1 so that onCreate draws no single selection. For example,
        // handType 2 with index 5 gives -1, because only 2, 3, 7 and 8 are pickable there. Palm
        // accepts only 234 and 789.
        if (1 == handType) {    //---- 10 fingers
            this.selectedIndex = ((selectedIndex < 1) || (selectedIndex > 10)) ? -1 : index;
        } else if (2 == handType) {    //---- single hand
            this.selectedIndex = ((selectedIndex != 7) && (selectedIndex != 8) && (selectedIndex != 2) && (selectedIndex != 3)) ? -1 : index;
        } else {    //---- palmprint
            this.selectedIndex = ((selectedIndex != 789) && (selectedIndex != 234)) ? -1 : index;
        }
        this.secure = bSecure;
        this.highlightColor = higlightColor;
        this.buttonColor = btColor;
        this.showNavigationBar = bShowNavigationBar;
    }

    public void setListener(IndexedViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aerox_dialog_finger_index);

        Window window = getWindow();
        if (null != window) {
            View contentView = window.findViewById(android.R.id.content);
            AeroxFingerUtils.setEdgeToEdgePadding(contentView, true);

            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (secure) {
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        }

        // The single/multiple match setting decides whether picking an index or middle finger in
        // single-hand mode also shows its neighbour faded.
        boolean bMultipleMatch = !SdkSettings.getInstance(context).isSingleMatch();
        Log.i("AeroxFingerIndexDialog", "isSingleMatchMode = " + !bMultipleMatch);

        TextView textView_Title_2 = findViewById(R.id.textView_title_2);
        TextView textView_SelectedIndex = findViewById(R.id.textView_selected_index);

        // Screen size in pixels, used to size both hand layouts and the navigation bar.
        Point point = new Point();
        ((Activity) context).getWindowManager().getDefaultDisplay().getSize(point);

        LinearLayout linearLayout_10finger = findViewById(R.id.linearLayout_10finger);
        ViewGroup.LayoutParams params = linearLayout_10finger.getLayoutParams();
        // Width is the smaller of 60% of the screen height and the full width, and height is 70%
        // of that. On a 1080x2340 screen: min(1404, 1080) = 1080 wide, 756 high.
        params.width = Math.min(6*point.y/10, point.x);
        params.height = params.width * 7/10;
        linearLayout_10finger.setLayoutParams(params);
        linearLayout_10finger.setVisibility((3 == handType) ? View.INVISIBLE : View.VISIBLE);

        LinearLayout linearLayout_Palm = findViewById(R.id.linearLayout_palm);
        // Takes the params from the ten-finger layout again rather than from the palm layout, and
        // sets the same size, so both panels occupy the same area and only their visibility
        // differs.
        params = linearLayout_10finger.getLayoutParams();
        params.width = Math.min(6*point.y/10, point.x);
        params.height = params.width * 7/10;
        linearLayout_Palm.setLayoutParams(params);
        linearLayout_Palm.setVisibility((3 == handType) ? View.VISIBLE : View.INVISIBLE);

        View view_NavigationBar = findViewById(R.id.view_navigationBar_index);

        TextView textView_Cancel = findViewById(R.id.textView_1_navigation_bar_2);
        TextView textView_OK = findViewById(R.id.textView_2_navigation_bar_2);

        view_NavigationBar.setVisibility((showNavigationBar) ? View.VISIBLE : View.INVISIBLE);

        //---- Bar height is a tenth of a 16:9 screen height for this width
        int width = point.x;
        // The intermediate value is truncated to int before scaling. For width 1080: 1080*16/9 =
        // 1920, and 1920*0.1 = 192 pixels high.
        int height = (int) ((int) (width * 16.0f / 9.0f) * 0.1f);

        ViewGroup.LayoutParams viewParams = view_NavigationBar.getLayoutParams();
        viewParams.width = width;
        viewParams.height = height;
        view_NavigationBar.setLayoutParams(viewParams);

        textView_Cancel.setText(context.getResources().getString(R.string.aerox_cancel));
        textView_OK.setText(context.getResources().getString(R.string.aerox_navigation_bar_title_2));

        //---- Dismiss dialog when cancel
        textView_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel resets the choice before dismissing, so the dismiss handler reports
                // originalIndex and does not count a change. The listener is told first so it can
                // redraw its layout and label for the restored index.
                selectedIndex = originalIndex;
                if (null != listener) {
                    listener.onChangeLayoutWithIndex(selectedIndex, textView_SelectedIndex);
                }
                dismiss();
            }
        });

        //---- Dismiss dialog when OK
        textView_OK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK leaves selectedIndex as the last tap set it. The dismiss handler delivers it.
                dismiss();
            }
        });

        textView_Title_2.setText(context.getResources().getString((handType == 3) ? R.string.aerox_enroll_title_1_palm : R.string.aerox_enroll_title_1_finger));
        // A -1 selection is passed to the label helper as is.
        textView_SelectedIndex.setText(AeroxFingerUtils.getFingerLabel(context, selectedIndex));
        if (0 != highlightColor) {
            textView_SelectedIndex.setTextColor(highlightColor);
        }

        if (0 != buttonColor) {
            StateListDrawable stateListDrawable = new StateListDrawable();
            int nPressed;
            // Each channel is averaged with 240 to get a lighter pressed shade. For example,
            // buttonColor (255, 0, 0) gives (247, 120, 120).
            nPressed = Color.rgb((240 + Color.red(buttonColor)) >> 1, (240 + Color.green(buttonColor)) >> 1, (240 + Color.blue(buttonColor)) >> 1);
            stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(nPressed));
            stateListDrawable.addState(new int[]{}, new ColorDrawable(buttonColor));
            textView_OK.setBackground(stateListDrawable);
        }

        if (3 == handType) {    //---- palm print
            // The view with id imageView_select_left_hand is held in imageView_right and sets 789;
            // the one with id imageView_select_right_hand is held in imageView_left and sets 234.
            // The initial tint follows originalIndex, not the checked selectedIndex.
            ImageView imageView_right = findViewById(R.id.imageView_select_left_hand);
            ImageView imageView_left = findViewById(R.id.imageView_select_right_hand);
            imageView_left.setColorFilter((originalIndex == 234) ? highlightColor : Color.LTGRAY);
            imageView_right.setColorFilter((originalIndex == 789) ? highlightColor : Color.LTGRAY);

            imageView_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Palm taps only update selectedIndex and the tints. Unlike finger taps, they
                    // do not call onChangeLayoutWithIndex, so the listener learns the choice only
                    // on dismiss.
                    selectedIndex = 234;
                    imageView_left.setColorFilter(highlightColor);
                    imageView_right.setColorFilter(Color.LTGRAY);

                    if (!showNavigationBar) {
                        dismiss();
                    }
                }
            });

            imageView_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedIndex = 789;
                    imageView_left.setColorFilter(Color.LTGRAY);
                    imageView_right.setColorFilter(highlightColor);

                    if (!showNavigationBar) {
                        dismiss();
                    }
                }
            });
        } else {
            //-----Finger
            ImageView imageView_right = findViewById(R.id.imageView_finger_select_right_hand);
            ImageView imageView_left = findViewById(R.id.imageView_finger_select_left_hand);

            if (1 == handType) {    //---- both hands
                imageView_right.setImageResource(R.drawable.image_hand_right_transparent_10);
                imageView_left.setImageResource(R.drawable.image_hand_right_transparent_10);
                // One right-hand drawable serves both sides, and a horizontal scale of -1 mirrors
                // it into a left hand.
                imageView_left.setScaleX(-1);
            } else if (2 == handType) { //---- single hand
                imageView_right.setImageResource(R.drawable.image_hand_right_transparent);
                imageView_left.setImageResource(R.drawable.image_hand_right_transparent);
                imageView_left.setScaleX(-1);
            }
            if (0 != highlightColor) {
                imageView_right.setColorFilter(context.getResources().getColor(R.color.color_finger_index_image));
                imageView_left.setColorFilter(context.getResources().getColor(R.color.color_finger_index_image));
            }

            ImageView imageView_1_selected_index = findViewById(R.id.imageView_left_selected_thumb);    //---- Thumb
            ImageView imageView_2_selected_index = findViewById(R.id.imageView_left_selected_index);
            ImageView imageView_3_selected_index = findViewById(R.id.imageView_left_selected_middle);
            ImageView imageView_4_selected_index = findViewById(R.id.imageView_left_selected_ring);
            ImageView imageView_5_selected_index = findViewById(R.id.imageView_left_selected_little);

            ImageView imageView_6_selected_index = findViewById(R.id.imageView_right_selected_thumb);
            ImageView imageView_7_selected_index = findViewById(R.id.imageView_right_selected_index);
            ImageView imageView_8_selected_index = findViewById(R.id.imageView_right_selected_middle);
            ImageView imageView_9_selected_index = findViewById(R.id.imageView_right_selected_ring);
            ImageView imageView_10_selected_index = findViewById(R.id.imageView_right_selected_little);

            View view_1_index = findViewById(R.id.view_left_thumb);    //---- Thumb
            View view_2_index = findViewById(R.id.view_left_index);
            View view_3_index = findViewById(R.id.view_left_middle);
            View view_4_index = findViewById(R.id.view_left_ring);
            View view_5_index = findViewById(R.id.view_left_little);

            View view_6_index = findViewById(R.id.view_right_thumb);
            View view_7_index = findViewById(R.id.view_right_index);
            View view_8_index = findViewById(R.id.view_right_middle);
            View view_9_index = findViewById(R.id.view_right_ring);
            View view_10_index = findViewById(R.id.view_right_little);

            // Array position is finger number minus one. Slots 0-4 are the right thumb to little
            // finger, and slots 5-9 are the left thumb to little finger. So finger 7 is
            // imageViews[6], the left index finger, which is held in the variable with suffix 2.
            ImageView[] imageViews = new ImageView[]{
                    imageView_6_selected_index, imageView_7_selected_index, imageView_8_selected_index, imageView_9_selected_index, imageView_10_selected_index,
                    imageView_1_selected_index, imageView_2_selected_index, imageView_3_selected_index, imageView_4_selected_index, imageView_5_selected_index
            };

            View[] views = new View[]{
                    view_6_index, view_7_index, view_8_index, view_9_index, view_10_index,
                    view_1_index, view_2_index, view_3_index, view_4_index, view_5_index
            };

            if (1 == handType) {
                for (int i = 0; i < 10; i++) {
                    imageViews[i].setAlpha(1);
                    imageViews[i].setVisibility(View.VISIBLE);
                    views[i].setEnabled(true);
                }
            } else if (2 == handType) { //---- single hand
                for (int i = 0; i < 10; i++) {
                    // Slots 0, 3, 4, 5, 8 and 9 are the thumbs, ring and little fingers, that is
                    // fingers 1, 4, 5, 6, 9 and 10. Disabling their touch views stops them
                    // delivering clicks, so only fingers 2, 3, 7 and 8 remain pickable, matching
                    // the constructor's check.
                    if ((i == 5) || (i == 9) || (i == 8) || (i == 0) || (i == 4) || (i == 3)) {    //---- thumb, ring, little fingers
                        imageViews[i].setVisibility(View.INVISIBLE);    //---- Make thumbs, ring, little fingers invisible
                        views[i].setEnabled(false);    //---- Make thumbs, ring, little fingers disabled
                    }
                }
            }

            // With a valid selection, only that finger's marker stays visible and blinks. Every
            // marker is tinted with buttonColor when one is given.
            if ((selectedIndex >= 1) && (selectedIndex <= 10)) {
                for (int i = 0; i < 10; i++) {
                    imageViews[i].setVisibility((i + 1 == selectedIndex) ? View.VISIBLE : View.INVISIBLE);

                    if (0 != buttonColor) {
                        imageViews[i].setColorFilter(buttonColor);
                    }
                }
                imageViews[selectedIndex - 1].startAnimation(AnimationUtils.loadAnimation(context, R.anim.alpha_3_times));

                // Index and middle fingers of the same hand are paired: 7 with 8 on the left and 2
                // with 3 on the right. In multiple-match mode the partner shows at 30% opacity.
                // For example, selectedIndex 7 fades in imageView_3, which is finger 8.
                if ((2 == handType) && bMultipleMatch) {    //---- Single Hand
                    if (7 == selectedIndex) {
                        imageView_3_selected_index.setAlpha(0.3f);
                        imageView_3_selected_index.setVisibility(View.VISIBLE);
                    } else if (8 == selectedIndex) {
                        imageView_2_selected_index.setAlpha(0.3f);
                        imageView_2_selected_index.setVisibility(View.VISIBLE);
                    } else if (2 == selectedIndex) {
                        imageView_8_selected_index.setAlpha(0.3f);
                        imageView_8_selected_index.setVisibility(View.VISIBLE);
                    } else if (3 == selectedIndex) {
                        imageView_7_selected_index.setAlpha(0.3f);
                        imageView_7_selected_index.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // With no valid selection, all ten markers blink for both hands. Only the four
                // pickable markers (fingers 2, 3, 7 and 8) blink for a single hand, to show where
                // to tap.
                if (1 == handType) {    //---- both hands
                    for (int i = 0; i < 10; i++) {
                        imageViews[i].startAnimation(AnimationUtils.loadAnimation(context, R.anim.alpha_3_times));
                    }
                } else {    //---- single hand
                    imageView_2_selected_index.startAnimation(AnimationUtils.loadAnimation(context, R.anim.alpha_3_times));
                    imageView_3_selected_index.startAnimation(AnimationUtils.loadAnimation(context, R.anim.alpha_3_times));

                    imageView_7_selected_index.startAnimation(AnimationUtils.loadAnimation(context, R.anim.alpha_3_times));
                    imageView_8_selected_index.startAnimation(AnimationUtils.loadAnimation(context, R.anim.alpha_3_times));
                }
            }

            // position is fixed at 1-10 per touch view. The locals below are effectively-final
            // copies that the anonymous listener captures.
            for (int i = 0; i < 10; i++) {
                final int position = i + 1;
                ImageView[] imageViews2 = imageViews;
                boolean bMultipleMatch2 = bMultipleMatch;
                ImageView imageView_2_selected_index2 = imageView_2_selected_index;
                ImageView imageView_3_selected_index2 = imageView_3_selected_index;
                ImageView imageView_7_selected_index2 = imageView_7_selected_index;
                ImageView imageView_8_selected_index2 = imageView_8_selected_index;
                TextView textView_SelectedIndex2 = textView_SelectedIndex;
                views[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int k = 0; k < 10; k++) {
                            ImageView[] imageViewArr = imageViews2;
                            // Alpha is reset to 1 as well as hidden, because an earlier tap may
                            // have left a partner marker at 0.3. If that finger were picked next,
                            // it would otherwise stay faded.
                            imageViewArr[k].clearAnimation();
                            imageViewArr[k].setAlpha(1);
                            imageViewArr[k].setVisibility(View.INVISIBLE);
                        }
                        ImageView[] imageViewArr2 = imageViews2;
                        int i2 = position;
                        imageViewArr2[i2 - 1].startAnimation(AnimationUtils.loadAnimation(context, R.anim.alpha_3_times));
                        imageViews2[i2 - 1].setVisibility(View.VISIBLE);
                        // Uses the same index/middle pairing as the initial draw, but the faded
                        // partner also blinks here.
                        if ((2 == handType) && bMultipleMatch2) {
                            if (position == 2) {
                                imageView_8_selected_index2.setAlpha(0.3f);
                                imageView_8_selected_index2.startAnimation(AnimationUtils.loadAnimation(context, R.anim.alpha_3_times));
                                imageView_8_selected_index2.setVisibility(View.VISIBLE);
                            } else if (position == 3) {
                                imageView_7_selected_index2.setAlpha(0.3f);
                                imageView_7_selected_index2.startAnimation(AnimationUtils.loadAnimation(context, R.anim.alpha_3_times));
                                imageView_7_selected_index2.setVisibility(View.VISIBLE);
                            } else if (position == 7) {
                                imageView_3_selected_index2.setAlpha(0.3f);
                                imageView_3_selected_index2.startAnimation(AnimationUtils.loadAnimation(context, R.anim.alpha_3_times));
                                imageView_3_selected_index2.setVisibility(View.VISIBLE);
                            } else if (position == 8) {
                                imageView_2_selected_index2.setAlpha(0.3f);
                                imageView_2_selected_index2.startAnimation(AnimationUtils.loadAnimation(context, R.anim.alpha_3_times));
                                imageView_2_selected_index2.setVisibility(View.VISIBLE);
                            }
                        }

                        // Updated before the listener call, so the listener and a following
                        // dismiss both see the new finger.
                        selectedIndex = position;
                        if (null != listener) {
                            listener.onChangeLayoutWithIndex(selectedIndex, textView_SelectedIndex2);
                        }

                        if (!showNavigationBar) {
                            dismiss();
                        }
                    }
                });
            }
        }

        // Runs on every close: OK, Cancel, a tap with no navigation bar, or a system dismiss. In
        // each case the listener gets the current selectedIndex, which may still be -1.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (null != listener) {
                    listener.onDismissWithIndex(selectedIndex);
                }
                // The shared change counter grows once per dialog session whose final choice
                // differs from the starting index, not once per tap.
                if (selectedIndex != originalIndex) {
                    AeroxLogManagerData.getInstance().nChangeIndexCount++;
                }
            }
        });
    }
}
