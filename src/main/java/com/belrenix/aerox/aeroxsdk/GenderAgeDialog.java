/*
 * Shows a two-part picker for a gender code (0 or 1) and an age code (1-6), and hands both values
 * back through a DismissResultListener when it closes. onCreate tints the buttons from the
 * starting values and wires each button to update its own field and recolour its group. Every tap
 * then calls isValidSelection on the gender and ageCode fields, and the dialog closes itself once
 * both are in range. The dismiss handler reports the two fields whatever they hold at that moment.
 */
package com.belrenix.aerox.aeroxsdk;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

public class GenderAgeDialog extends Dialog {
    Context context;
    boolean secure;
    /**
     * Starting values come from the caller and can be out of range. They then stay invalid until
     * the user taps that group.
     */
    int gender, ageCode;
    int highlightColor, spareColor;
    /**
     * Used only at dismiss, so it can be set any time before the dialog closes.
     */
    DismissResultListener listener;

    public GenderAgeDialog(Context context, int themeResId, int gender, int ageCode, boolean bSecure, int higlightColor, int spareColor) {
        super(context, themeResId);
        this.context = context;
        this.gender = gender;
        this.ageCode = ageCode;
        highlightColor = higlightColor;
        this.spareColor = spareColor;
        secure = bSecure;
    }

    public void setListener(DismissResultListener listener) {
        this.listener = listener;
    }

    /**
     * Both codes must be in range at once. For example, (1, 4) passes, while (-1, 4) or (0, 7)
     * fails and keeps the dialog open.
     */
    boolean isValidSelection(int nGender, int nAgeCode) {
        if(nGender != 0 && nGender != 1) {
            return false;
        }
        return nAgeCode >= 1 && nAgeCode <= 6;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aerox_dialog_gender_age_code);

        Window window = getWindow();
        if (null != window) {
            View contentView = window.findViewById(android.R.id.content);
            AeroxFingerUtils.setEdgeToEdgePadding(contentView, true);

            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (secure) {
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        }

        ImageButton imageButton_Male = findViewById(R.id.imageButton_gender_male);
        ImageButton imageButton_Female = findViewById(R.id.imageButton_gender_female);

        ImageButton imageButton_20 = findViewById(R.id.imageButton_age_20);
        ImageButton imageButton_17 = findViewById(R.id.imageButton_age_17);
        ImageButton imageButton_14 = findViewById(R.id.imageButton_age_14);
        ImageButton imageButton_11 = findViewById(R.id.imageButton_age_11);
        ImageButton imageButton_8 = findViewById(R.id.imageButton_age_8);
        ImageButton imageButton_7 = findViewById(R.id.imageButton_age_7);

        // A button shows highlightColor only when the starting code matches it, and light grey
        // otherwise. An out-of-range start leaves its whole group grey.
        imageButton_Male.setColorFilter((0 == gender) ? highlightColor : Color.LTGRAY);
        imageButton_Female.setColorFilter((1 == gender) ? highlightColor : Color.LTGRAY);

        imageButton_20.setColorFilter((6 == ageCode) ? highlightColor : Color.LTGRAY);
        imageButton_17.setColorFilter((5 == ageCode) ? highlightColor : Color.LTGRAY);
        imageButton_14.setColorFilter((4 == ageCode) ? highlightColor : Color.LTGRAY);
        imageButton_11.setColorFilter((3 == ageCode) ? highlightColor : Color.LTGRAY);
        imageButton_8.setColorFilter((2 == ageCode) ? highlightColor : Color.LTGRAY);
        imageButton_7.setColorFilter((1 == ageCode) ? highlightColor : Color.LTGRAY);
        
        // If the dialog opened with a valid age code, a single gender tap is enough to close it.
        // Otherwise it stays open until an age is also chosen.
        imageButton_Male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gender = 0;
                imageButton_Male.setColorFilter(highlightColor);
                imageButton_Female.setColorFilter(Color.LTGRAY);
                if(isValidSelection(gender, ageCode)) {
                    dismiss();
                }
            }
        });

        imageButton_Female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gender = 1;
                imageButton_Male.setColorFilter(Color.LTGRAY);
                imageButton_Female.setColorFilter(highlightColor);
                if(isValidSelection(gender, ageCode)) {
                    dismiss();
                }
            }
        });

        // Each age button sets one code: imageButton_20 sets 6, imageButton_17 sets 5, down to
        // imageButton_7 which sets 1. It also greys the other five, so only one age is highlighted
        // at a time.
        imageButton_20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ageCode = 6;
                imageButton_20.setColorFilter(highlightColor);
                imageButton_17.setColorFilter(Color.LTGRAY);
                imageButton_14.setColorFilter(Color.LTGRAY);
                imageButton_11.setColorFilter(Color.LTGRAY);
                imageButton_8.setColorFilter(Color.LTGRAY);
                imageButton_7.setColorFilter(Color.LTGRAY);
                if(isValidSelection(gender, ageCode)) {
                    dismiss();
                }
            }
        });

        imageButton_17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ageCode = 5;
                imageButton_20.setColorFilter(Color.LTGRAY);
                imageButton_17.setColorFilter(highlightColor);
                imageButton_14.setColorFilter(Color.LTGRAY);
                imageButton_11.setColorFilter(Color.LTGRAY);
                imageButton_8.setColorFilter(Color.LTGRAY);
                imageButton_7.setColorFilter(Color.LTGRAY);
                if(isValidSelection(gender, ageCode)) {
                    dismiss();
                }
            }
        });

          imageButton_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ageCode = 4;
                imageButton_20.setColorFilter(Color.LTGRAY);
                imageButton_17.setColorFilter(Color.LTGRAY);
                imageButton_14.setColorFilter(highlightColor);
                imageButton_11.setColorFilter(Color.LTGRAY);
                imageButton_8.setColorFilter(Color.LTGRAY);
                imageButton_7.setColorFilter(Color.LTGRAY);
                if(isValidSelection(gender, ageCode)) {
                    dismiss();
                }
            }
        });

        imageButton_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ageCode = 3;
                imageButton_20.setColorFilter(Color.LTGRAY);
                imageButton_17.setColorFilter(Color.LTGRAY);
                imageButton_14.setColorFilter(Color.LTGRAY);
                imageButton_11.setColorFilter(highlightColor);
                imageButton_8.setColorFilter(Color.LTGRAY);
                imageButton_7.setColorFilter(Color.LTGRAY);
                if(isValidSelection(gender, ageCode)) {
                    dismiss();
                }
            }
        });

        imageButton_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ageCode = 2;
                imageButton_20.setColorFilter(Color.LTGRAY);
                imageButton_17.setColorFilter(Color.LTGRAY);
                imageButton_14.setColorFilter(Color.LTGRAY);
                imageButton_11.setColorFilter(Color.LTGRAY);
                imageButton_8.setColorFilter(highlightColor);
                imageButton_7.setColorFilter(Color.LTGRAY);
                if(isValidSelection(gender, ageCode)) {
                    dismiss();
                }
            }
        });

        imageButton_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ageCode = 1;
                imageButton_20.setColorFilter(Color.LTGRAY);
                imageButton_17.setColorFilter(Color.LTGRAY);
                imageButton_14.setColorFilter(Color.LTGRAY);
                imageButton_11.setColorFilter(Color.LTGRAY);
                imageButton_8.setColorFilter(Color.LTGRAY);
                imageButton_7.setColorFilter(highlightColor);
                if(isValidSelection(gender, ageCode)) {
                    dismiss();
                }
            }
        });

        // Runs on every close, including a system dismiss before both codes are valid. The
        // listener can therefore receive out-of-range values and should check them itself.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (null != listener) {
                    listener.onDismissWithResult(gender, ageCode);
                }
            }
        });
    }
}
