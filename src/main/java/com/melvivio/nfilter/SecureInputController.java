/*
 * Builds and rearranges an on-screen input panel inside an Activity by finding its views by
 * resource name in a given package, then sizing and spacing them for different screen states.
 * Callers construct it with an Activity, set the public configuration fields, then call initViews
 * once. Only after that may expandLayout, collapseLayout, adjustForTag, layoutCompact, layoutWide,
 * setRowWeights or resetTagMargin run, since they dereference the views initViews stores. Those
 * methods share private margin helpers in which -1 means keep the current value, and the button
 * helpers read widthSpec and heightSpec, which several layout methods fill in when empty.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

import java.lang.reflect.Method;

public class SecureInputController {
    private Activity activity = null;
    private String packageName = "";
    /**
     * Single-entry field; initViews hides it when either split-field mode applies and inputFields
     * is used instead.
     */
    public EditText inputField;
    public EditText secondInputField = null;
    public ImageButton firstButton = null;
    public ImageButton secondButton = null;
    public TextView captionView = null;
    public TextView labelView = null;
    public String textColor = null;
    public int textSize = 0;
    public TextView hintView = null;
    public String hintText = null;
    public String hintColor = null;
    public int hintSize = 0;
    public String captionText = null;
    private RelativeLayout rootLayout = null;
    private LinearLayout contentLayout = null;
    private LinearLayout tagLayout = null;
    private LinearLayout wrapperLayout = null;
    private LinearLayout outerLayout = null;
    private LinearLayout bottomLayout = null;
    private LinearLayout labelLayout = null;
    public boolean hasSecondField = false;
    private ImageView imageView = null;
    /**
     * When true, every layout method still changes visibility, orientation, gravity or backgrounds
     * but skips its margin and size changes.
     */
    public boolean disabled = false;
    public String backgroundColor = null;
    /**
     * Separator-delimited spec read by initViews: part 0 names the bottom image drawable, part 1
     * is the top and bottom margin of bottomLayout in pixels, part 2 a colour for an extra bar,
     * and parts 3 and 4 name drawables for the first and second button.
     */
    public String dividerSpec = null;
    /**
     * Used only when dividerSpec is empty; it shows an image panel, hides bottomLayout and makes
     * setBottomHeight do nothing.
     */
    public boolean useImages = false;
    /**
     * Swaps the left and right margins of the two buttons in each layout method that gives them
     * unequal margins.
     */
    public boolean reversedMargins = false;
    public boolean showBitmap = false;
    public Bitmap bitmap = null;
    /**
     * Filled only in the two split-field branches of initViews; it stays null in single-field
     * mode.
     */
    public EditText[] inputFields = null;
    public int inputTextSize = 0;
    /**
     * In pixels; when nonzero and sizeSpec is null it replaces any height passed to
     * setFieldMargins.
     */
    public int fixedHeight = 0;
    public int gravity = Gravity.LEFT;
    /**
     * Names a container layout and the prefix of its field ids; the fields carry suffixes 0 to
     * fieldCount - 1 after a separator.
     */
    public String fieldPrefix = "";
    public int fieldCount = 0;
    /**
     * Like fieldPrefix, but the field suffixes come from indexes rather than a plain count.
     */
    public String baseName = "";
    public int entryCount = 0;
    /**
     * Must hold at least entryCount values; each value v selects the field with suffix v - 1, so
     * {1, 3} picks suffixes 0 and 2.
     */
    public int[] indexes = null;
    /**
     * Off makes the fields non-focusable with no input type; on keeps them focusable and routes
     * touches through listeners.
     */
    public boolean secureMode = false;
    private String tag = "";
    /**
     * Created with the controller, so it binds to the constructing thread's Looper; the
     * constructor must run on a thread that has one, normally the UI thread, or Handler throws.
     */
    private Handler handler = new Handler();
    /**
     * Two separator-delimited parts, width then height in dp, for the first button; heightSpec
     * does the same for the second button, and an empty part leaves that size unchanged.
     */
    public String widthSpec = null;
    public String heightSpec = null;
    /**
     * Three parts, width, height and bottom margin in dp, for input fields; when set,
     * setFieldMargins ignores both its height argument and fixedHeight.
     */
    public String sizeSpec = null;
    /**
     * layoutWide and setRowWeights compare it with 160, the medium baseline density, to choose
     * between full and halved or doubled values.
     */
    public int densityDpi = 0;
    /**
     * Applied by initViews only on extra-large screens, together with panelGravity and the two
     * side margins.
     */
    public int panelWidth = 0;
    public int leftMargin = 0;
    public int rightMargin = 0;
    public int panelGravity = Gravity.CENTER_HORIZONTAL;
    private boolean isLargeScreen = false;
    public ImageButton imageButton = null;
    public TextView overlayView = null;
    /**
     * layoutCompact tests wideMode before narrowMode, so if both are true the wide arrangement
     * wins; layoutWide treats the two alike.
     */
    public boolean wideMode = false;
    public boolean narrowMode = false;

    public SecureInputController(Context context, String pkg) {
        // The Context is cast to Activity, so passing any other Context throws ClassCastException
        // here.
        this.activity = (Activity) context;
        this.packageName = pkg;

        // Density and screen size are read once here; later configuration changes are not seen
        // unless a new controller is built.
        DisplayMetrics dm = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        this.densityDpi = dm.densityDpi;

        Configuration config = context.getResources().getConfiguration();
        // The low four bits of screenLayout are the size class (SCREENLAYOUT_SIZE_MASK), and 4 is
        // SCREENLAYOUT_SIZE_XLARGE, so only extra-large screens count as large.
        this.isLargeScreen = ((config.screenLayout & 0xF) == 4);
    }

    public void initViews() {
        NFilterLOG.i(LogStrings.decode(""), unscramble(""));

        // wrapperLayout is assigned further down, so a second call returns here; configuration
        // fields changed after the first successful call are not reapplied by this method.
        if (this.wrapperLayout != null) {
            return;
        }

        // Each view in this method is looked up by name through getIdentifier in packageName, so
        // the panel layout must already be inflated into the activity.
        this.rootLayout = ((RelativeLayout) this.activity.findViewById(this.activity.getResources().getIdentifier(LogStrings.decode(""), unscramble(""), this.packageName)));

        // backgroundColor must be a string Color.parseColor accepts, such as #RRGGBB, or it throws
        // IllegalArgumentException; textColor, hintColor and part 2 of dividerSpec follow the same
        // rule.
        if ((this.backgroundColor != null) && (!this.backgroundColor.equals(""))) {
            LinearLayout viewById3 = (LinearLayout) this.activity.findViewById(this.activity.getResources().getIdentifier(LogStrings.decode(""), unscramble(""), this.packageName));

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewById3.getLayoutParams();
            layoutParams.topMargin = 0;
            viewById3.setLayoutParams(layoutParams);

            this.rootLayout.setBackgroundColor(Color.parseColor(this.backgroundColor));
        }

        // The root receives FrameLayout params with a fixed width, full parent height (-1 is
        // MATCH_PARENT), panelGravity and the two side margins.
        if ((this.panelWidth > 0) && (this.isLargeScreen)) {
            FrameLayout.LayoutParams rootLayoutParams = new FrameLayout.LayoutParams(this.panelWidth, -1);

            rootLayoutParams.gravity = this.panelGravity;
            rootLayoutParams.leftMargin = this.leftMargin;
            rootLayoutParams.rightMargin = this.rightMargin;

            this.rootLayout.setLayoutParams(rootLayoutParams);
        }

        this.tagLayout = ((LinearLayout) this.activity.findViewById(this.activity.getResources().getIdentifier(LogStrings.decode(""), unscramble(""), this.packageName)));
        // The view's tag is stored so adjustForTag and resetTagMargin can compare it with a fixed
        // value and apply their extra margins only on a match.
        this.tag = StringUtils2.orEmpty((String) this.tagLayout.getTag());

        NFilterLOG.i(LogStrings.decode(""), unscramble("") + this.tag);

        this.contentLayout = ((LinearLayout) this.activity.findViewById(this.activity.getResources().getIdentifier(LogStrings.decode(""), unscramble(""), this.packageName)));

        this.wrapperLayout = ((LinearLayout) this.activity.findViewById(this.activity.getResources().getIdentifier(LogStrings.decode(""), unscramble(""), this.packageName)));

        this.outerLayout = ((LinearLayout) this.activity.findViewById(this.activity.getResources().getIdentifier(LogStrings.decode(""), unscramble(""), this.packageName)));

        this.labelLayout = ((LinearLayout) this.activity.findViewById(this.activity.getResources().getIdentifier(LogStrings.decode(""), unscramble(""), this.packageName)));

        this.labelView = ((TextView) this.activity.findViewById(this.activity.getResources().getIdentifier(LogStrings.decode(""), unscramble(""), this.packageName)));

        if ((this.textColor != null) && (!this.textColor.equals("")))
            ((TextView) this.labelView).setTextColor(Color.parseColor(this.textColor));

        if (this.textSize != 0) {
            NFilterLOG.i(LogStrings.decode(""), unscramble("") + this.textSize);
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so textSize and hintSize are pixels, unlike
            // inputTextSize below.
            this.labelView.setTextSize(0, this.textSize);
        }

        if ((this.hintText != null) && (!this.hintText.equals(""))) {
            this.hintView = ((TextView) this.activity.findViewById(this.activity.getResources().getIdentifier(LogStrings.decode(""), unscramble(""), this.packageName)));

            this.hintView.setText(this.hintText);
            // 17 is Gravity.CENTER and visibility 0 is VISIBLE; the layout methods later change
            // this gravity again.
            this.hintView.setGravity(17);
            this.hintView.setVisibility(0);

            if ((this.hintColor != null) && (!this.hintColor.equals("")))
                this.hintView.setTextColor(Color.parseColor(this.hintColor));

            if (this.hintSize != 0) {
                this.hintView.setTextSize(0, this.hintSize);
            }

        }

        this.inputField = ((EditText) this.activity.findViewById(this.activity.getResources().getIdentifier(LogStrings.decode(""), unscramble(""), this.packageName)));

        NFilterLOG.i(LogStrings.decode(""), unscramble("") + this.fieldPrefix);
        NFilterLOG.i(LogStrings.decode(""), unscramble("") + this.fieldCount);

        // Any exception while finding the split-field container, such as a view of another class,
        // leaves viewById null and forces the single-field branch.
        LinearLayout viewById = null;
        try {
            viewById = (LinearLayout) this.activity.findViewById(this.activity.getResources().getIdentifier(LogStrings.decode(""), unscramble(""), this.packageName));
        }
        catch (Exception ignored) {
        }

        // Prefix mode is checked before baseName mode; both hide the single field (8 is GONE) and
        // show the container.
        if ((viewById != null) && (this.fieldPrefix != null) && (!this.fieldPrefix.equals(""))) {
            NFilterLOG.i(LogStrings.decode(""), unscramble(""));

            this.inputField.setVisibility(8);
            viewById.setVisibility(0);

            LinearLayout viewById1 = (LinearLayout) this.activity.findViewById(this.activity.getResources().getIdentifier(this.fieldPrefix, LogStrings.decode(""), this.packageName));

            viewById1.setVisibility(0);

            // A fieldCount of 0 gives an empty array; a count of 3 looks up suffixes 0, 1 and 2.
            this.inputFields = new EditText[this.fieldCount];
            for (int i = 0; i < this.fieldCount; i++)
                this.inputFields[i] = ((EditText)this.activity.findViewById(this.activity.getResources().getIdentifier(new StringBuilder().append(this.fieldPrefix).append(unscramble("")).append(i).toString(), LogStrings.decode(""), this.packageName)));
        }
        else
            if ((viewById != null) && (this.baseName != null) && (!this.baseName.equals(""))) {
            NFilterLOG.i(unscramble(""), LogStrings.decode("") + this.baseName);

            this.inputField.setVisibility(8);
            viewById.setVisibility(0);

            LinearLayout viewById1 = (LinearLayout) this.activity.findViewById(this.activity.getResources().getIdentifier(this.baseName, unscramble(""), this.packageName));

            viewById1.setVisibility(0);

            // entryCount sets both the array size and the loop bound, and each lookup subtracts 1
            // from indexes[i] to turn a 1-based position into a suffix.
            this.inputFields = new EditText[this.entryCount];
            for (int i = 0; i < this.entryCount; i++) {
                NFilterLOG.i(LogStrings.decode(""), unscramble("") + this.baseName + LogStrings.decode("") + (this.indexes[i] - 1));

                this.inputFields[i] = ((EditText)this.activity.findViewById(this.activity.getResources().getIdentifier(new StringBuilder().append(this.baseName).append(unscramble("")).append(this.indexes[i] - 1).toString(), LogStrings.decode(""), this.packageName)));

                // Each selected field also gets a background drawable looked up by name in the
                // same package.
                this.inputFields[i].setBackgroundResource(this.activity.getResources().getIdentifier(unscramble(""), LogStrings.decode(""), this.packageName));
            }

        }
        else {
            NFilterLOG.i(unscramble(""), LogStrings.decode(""));

            // Single-field mode: the container is hidden if it was found at all, and the plain
            // field is shown.
            if (viewById != null)
            {
                viewById.setVisibility(8);
            }
            this.inputField.setVisibility(0);

            if (!this.secureMode)
            {
                NFilterLOG.i(unscramble(""), LogStrings.decode("") + this.secureMode);
                // Not focusable and input type 0 (TYPE_NULL), so the system soft keyboard is not
                // attached to the field.
                this.inputField.setFocusable(false);
                this.inputField.setInputType(0);
            }
            else {
                NFilterLOG.i(unscramble(""), LogStrings.decode("") + this.secureMode);

                // Focusable but not clickable; HideInputRunnable is posted at the front of the
                // handler queue so it runs before other pending messages, and touches go to
                // PostTouchListener.
                this.inputField.setFocusable(true);
                this.inputField.setClickable(false);
                this.handler.postAtFrontOfQueue(new HideInputRunnable(this));

                this.inputField.setOnTouchListener(new PostTouchListener(this));
                Method mtd;
                try
                {
                    mtd = null;
                    // Scans the public methods of a class found by name; mtd keeps the last method
                    // whose name matches, and only its presence decides whether the selection
                    // callback is installed. A missing class is swallowed and installs nothing.
                    for (Method md : Class.forName(unscramble("")).getMethods()) {
                        if (md.getName().equals(LogStrings.decode(""))) {
                            NFilterLOG.i(unscramble(""), LogStrings.decode(""));
                            mtd = md;
                        }
                    }
                    if (mtd != null) {
                        NFilterLOG.i(unscramble(""), LogStrings.decode(""));

                        this.inputField.setCustomSelectionActionModeCallback(new SelectionActionCallback(this));
                    }
                    else {
                        Log.w(unscramble(""), LogStrings.decode(""));
                    }
                }
                catch (ClassNotFoundException e)
                {
                }

            }

            // Gravity.LEFT is the default, so only a changed gravity is applied;
            // setTextSize(float) uses scaled pixels (sp).
            if (this.gravity != Gravity.LEFT)
                this.inputField.setGravity(this.gravity);
            if (this.inputTextSize != 0)
                this.inputField.setTextSize(this.inputTextSize);
        }

        this.bottomLayout = ((LinearLayout) this.activity.findViewById(this.activity.getResources().getIdentifier(unscramble(""), LogStrings.decode(""), this.packageName)));

        String[] imageDrawables = null;
        if ((this.dividerSpec != null) && (!this.dividerSpec.equals(""))) {
            NFilterLOG.i(unscramble(""), LogStrings.decode("") + this.dividerSpec);

            // Parts are positional, so an empty part keeps the later ones in their places; parts 3
            // and 4 are used further down for the buttons.
            imageDrawables = this.dividerSpec.split(unscramble(""));

            NFilterLOG.i(LogStrings.decode(""), unscramble("") + imageDrawables[0]);
            NFilterLOG.i(LogStrings.decode(""), unscramble("") + imageDrawables.length);

            ImageView viewById1 = (ImageView) this.activity.findViewById(this.activity.getResources().getIdentifier(LogStrings.decode(""), unscramble(""), this.packageName));

            viewById1.setVisibility(0);

            // The bottom layout loses its own background before the part 0 drawable is put on the
            // image view.
            this.bottomLayout.setBackgroundDrawable(null);

            viewById1.setImageResource(this.activity.getResources().getIdentifier(imageDrawables[0], LogStrings.decode(""), this.packageName));

            if (imageDrawables.length > 1) {
                NFilterLOG.i(unscramble(""), LogStrings.decode("") + imageDrawables[1]);
                NFilterLOG.i(unscramble(""), LogStrings.decode("") + (imageDrawables.length > 2 ? imageDrawables[2] : ""));

                LinearLayout.LayoutParams BottomLayoutParams = (LinearLayout.LayoutParams) this.bottomLayout.getLayoutParams();
                try
                {
                    // Part 1 sets both margins to the same pixel value, so "12" gives 12 above and
                    // 12 below; a non-number is logged, both margins stay as they were, and the
                    // params are still reapplied.
                    BottomLayoutParams.topMargin = (BottomLayoutParams.bottomMargin = Integer.parseInt(imageDrawables[1]));
                }
                catch (NumberFormatException nfe) {
                    Log.e(unscramble(""), LogStrings.decode(""));
                }

                this.bottomLayout.setLayoutParams(BottomLayoutParams);

                // Part 2 is optional; when present and non-empty it shows an extra layout painted
                // with that colour.
                if ((imageDrawables.length > 2) && (!imageDrawables[2].equals(""))) {
                    LinearLayout viewById2 = (LinearLayout) this.activity.findViewById(this.activity.getResources().getIdentifier(unscramble(""), LogStrings.decode(""), this.packageName));

                    viewById2.setVisibility(0);
                    viewById2.setBackgroundColor(Color.parseColor(imageDrawables[2]));
                }
            }

        }
        else if (this.useImages) {
            // Image-panel mode keeps imageButton and overlayView for other code and hides
            // bottomLayout.
            LinearLayout viewById5 = (LinearLayout) this.activity.findViewById(this.activity.getResources().getIdentifier(unscramble(""), LogStrings.decode(""), this.packageName));

            this.imageButton = ((ImageButton) this.activity.findViewById(this.activity.getResources().getIdentifier(unscramble(""), LogStrings.decode(""), this.packageName)));

            this.overlayView = ((TextView) this.activity.findViewById(this.activity.getResources().getIdentifier(unscramble(""), LogStrings.decode(""), this.packageName)));

            // The bitmap is shown only when showBitmap is true as well.
            if ((this.showBitmap) && (this.bitmap != null)) {
                ImageView viewById1 = (ImageView) this.activity.findViewById(this.activity.getResources().getIdentifier(unscramble(""), LogStrings.decode(""), this.packageName));

                viewById1.setImageBitmap(this.bitmap);
            }

            viewById5.setVisibility(0);

            this.bottomLayout.setVisibility(8);
        }

        if ((this.captionText != null) && (!this.captionText.equals(""))) {
            TextView captionLabel = ((TextView) this.activity.findViewById(this.activity.getResources().getIdentifier(unscramble(""), LogStrings.decode(""), this.packageName)));

            captionLabel.setVisibility(0);
            captionLabel.setText(this.captionText);

            // With a caption, the bottom layout is centred (17 is Gravity.CENTER).
            this.bottomLayout.setGravity(17);
        }

        this.firstButton = ((ImageButton) this.activity.findViewById(this.activity.getResources().getIdentifier(unscramble(""), LogStrings.decode(""), this.packageName)));

        this.firstButton.setContentDescription(unscramble(""));

        // Part 3 names the first button's image and, with a suffix appended, its background; each
        // is tried separately so a failure in one still lets the other apply.
        if ((imageDrawables != null) && (imageDrawables.length > 3) && (!imageDrawables[3].equals("")))
        {
            try
            {
                this.firstButton.setImageResource(this.activity.getResources().getIdentifier(imageDrawables[3], LogStrings.decode(""), this.packageName));
            }
            catch (Exception ignored) {
            }
            try {
                this.firstButton.setBackgroundResource(this.activity.getResources().getIdentifier(imageDrawables[3] + unscramble(""), LogStrings.decode(""), this.packageName));
            }
            catch (Exception ignored)
            {
            }

        }

        this.secondButton = ((ImageButton) this.activity.findViewById(this.activity.getResources().getIdentifier(unscramble(""), LogStrings.decode(""), this.packageName)));

        this.secondButton.setContentDescription(unscramble(""));

        // Part 4 does the same for the second button.
        if ((imageDrawables != null) && (imageDrawables.length > 4) && (!imageDrawables[4].equals("")))
        {
            try
            {
                this.secondButton.setImageResource(this.activity.getResources().getIdentifier(imageDrawables[4], LogStrings.decode(""), this.packageName));
            }
            catch (Exception ignored) {
            }
            try {
                this.secondButton.setBackgroundResource(this.activity.getResources().getIdentifier(imageDrawables[4] + unscramble(""), LogStrings.decode(""), this.packageName));
            }
            catch (Exception ignored)
            {
            }

        }

        // The second field copies the single field's gravity, text size and secure-mode handling,
        // using its own runnable and touch listener, and also shows imageView.
        if (this.hasSecondField) {
            this.secondInputField = ((EditText) this.activity.findViewById(this.activity.getResources().getIdentifier(unscramble(""), LogStrings.decode(""), this.packageName)));

            if (this.gravity != Gravity.LEFT)
                this.secondInputField.setGravity(this.gravity);
            if (this.inputTextSize != 0) {
                this.secondInputField.setTextSize(this.inputTextSize);
            }
            this.secondInputField.setVisibility(0);

            if (!this.secureMode) {
                this.secondInputField.setFocusable(false);
                this.secondInputField.setInputType(0);
            }
            else
            {
                this.secondInputField.setFocusable(true);
                this.secondInputField.setClickable(false);
                this.handler.postAtFrontOfQueue(new HideKeyboardTask4(this));

                this.secondInputField.setOnTouchListener(new PostingTouchListener(this));
            }

            this.imageView = ((ImageView) this.activity.findViewById(this.activity.getResources().getIdentifier(unscramble(""), LogStrings.decode(""), this.packageName)));

            this.imageView.setVisibility(0);
        }
        else {
            // Both are hidden only when they were already assigned.
            if (this.secondInputField != null)
                this.secondInputField.setVisibility(8);
            if (this.imageView != null)
                this.imageView.setVisibility(8);
        }
    }

    /**
     * Vertical arrangement scaled from width: width 1080 gives a label top margin of 216 and a
     * field height of 720 (1080 / 1.5). One field gets side margins 80 and 80; two fields split
     * them as 60/20 and 20/60, with buttons at 80 and 5.
     */
    public void expandLayout(int width)
    {
        this.wrapperLayout.setVisibility(0);
        if (this.hintView != null) {
            this.hintView.setVisibility(0);
        }
        this.outerLayout.setOrientation(1);

        if (!this.disabled) {
            setLabelTopMargin(width / 5);

            if (!this.hasSecondField) {
                setFieldMargins(this.inputField, (int)(width / 1.5D), 15, 80, 80);
            }
            else {
                setFieldMargins(this.inputField, (int)(width / 1.5D), 15, 60, 20);
                setFieldMargins(this.secondInputField, (int)(width / 1.5D), 15, 20, 60);

                setImageTopMargin(this.imageView, 10);
            }

            if (this.reversedMargins) {
                setFirstButtonMargins(5, 80);
                setSecondButtonMargins(80, 5);
            }
            else {
                setFirstButtonMargins(80, 5);
                setSecondButtonMargins(5, 80);
            }

            // Runs after the button margins are set, so specs it fills here only take effect on
            // the next button-margin call.
            updateDpSizes(width);
        }
    }

    /**
     * Horizontal, vertically centred (16 is Gravity.CENTER_VERTICAL) arrangement; fields pass
     * height -1 and so keep their current height while margins shrink.
     */
    public void collapseLayout()
    {
        this.wrapperLayout.setVisibility(8);
        if (this.hintView != null) {
            this.hintView.setVisibility(8);
        }
        this.outerLayout.setOrientation(0);
        this.outerLayout.setGravity(16);

        if (!this.disabled) {
            setWrapperTopMargin(15);
            setLabelTopMargin(0);

            if (!this.hasSecondField) {
                setFieldMargins(this.inputField, -1, 0, 10, 0);
            }
            else {
                setFieldMargins(this.inputField, -1, 0, 0, 5);
                setFieldMargins(this.secondInputField, -1, 0, 5, 0);

                setImageTopMargin(this.imageView, 0);
            }

            setFirstButtonMargins(5, 5);
            setSecondButtonMargins(5, 5);
        }
    }

    /**
     * Hides the bottom layout and gives the buttons 40 and 5 margins; only for the matching tag
     * does it also apply the expanded label and field sizing, with 10 px between two fields.
     */
    public void adjustForTag(int screenWidth)
    {
        this.bottomLayout.setVisibility(8);
        if (this.hintView != null) this.hintView.setGravity(0);
        if (!this.disabled) {
            if (this.reversedMargins) {
                setFirstButtonMargins(5, 40);
                setSecondButtonMargins(40, 5);
            }
            else {
                setFirstButtonMargins(40, 5);
                setSecondButtonMargins(5, 40);
            }

            updateDpSizes(screenWidth);

            if (this.tag.equals(LogStrings.decode(""))) {
                LinearLayout.LayoutParams InputFieldParams = (LinearLayout.LayoutParams) this.inputField.getLayoutParams();
                InputFieldParams.topMargin = 5;
                this.inputField.setLayoutParams(InputFieldParams);

                LinearLayout.LayoutParams LabelLayoutParams = (LinearLayout.LayoutParams) this.labelLayout.getLayoutParams();
                LabelLayoutParams.topMargin = 5;
                this.labelLayout.setLayoutParams(LabelLayoutParams);

                setLabelTopMargin(screenWidth / 5);

                if (!this.hasSecondField) {
                    setFieldMargins(this.inputField, (int)(screenWidth / 1.5D), 15, 80, 80);
                }
                else {
                    setFieldMargins(this.inputField, (int)(screenWidth / 1.5D), 15, 60, 10);
                    setFieldMargins(this.secondInputField, (int)(screenWidth / 1.5D), 15, 10, 60);

                    setImageTopMargin(this.imageView, 10);
                }
            }
        }
    }

    /**
     * Margins are in pixels, while the spec parts are dp converted to pixels; for parts "48" and
     * "" only the width becomes 48 dp and the height is left as is.
     */
    private void setFirstButtonMargins(int startMargin, int endMargin) {
        LinearLayout.LayoutParams btnLayoutParams = (LinearLayout.LayoutParams)this.firstButton.getLayoutParams();

        btnLayoutParams.leftMargin = startMargin;
        btnLayoutParams.rightMargin = endMargin;

        if (this.widthSpec != null) {
            NFilterLOG.i(unscramble(""), LogStrings.decode("") + this.widthSpec);

            String[] sizeParts = this.widthSpec.split(unscramble(""));

            if ((sizeParts[0] != null) && (!sizeParts[0].equals(""))) {
                btnLayoutParams.width = ((int)NFilterUtils.convertDpToPixel(Integer.parseInt(sizeParts[0]), this.activity.getApplicationContext()));
            }

            if ((sizeParts[1] != null) && (!sizeParts[1].equals(""))) {
                btnLayoutParams.height = ((int)NFilterUtils.convertDpToPixel(Integer.parseInt(sizeParts[1]), this.activity.getApplicationContext()));
            }

        }

        this.firstButton.setLayoutParams(btnLayoutParams);
    }

    /**
     * Example: width 1000 gives a field height of 700 (0.7 times width); the bottom layout is set
     * to 65 px, label margins to 25, and the buttons to 300 and 10.
     */
    public void layoutCompact(int width)
    {
        if (this.hintView != null) this.hintView.setGravity(8);
        if (this.disabled) {
            return;
        }

        setBottomHeight(65);

        if (this.wideMode)
        {
            setImageMargins(LogStrings.decode(""), 500, 1);
            setFieldMargins(this.inputField, (int)(0.7D * width), 0, 40, 500);
        }
        else if (this.narrowMode) {
            setImageMargins(unscramble(""), 1, 500);

            setFieldMargins(this.inputField, (int)(0.7D * width), 0, 500, 40);
        }
        else if (!this.hasSecondField) {
            setFieldMargins(this.inputField, (int)(0.7D * width), 0, 200, 200);
        }
        else {
            setFieldMargins(this.inputField, (int)(0.7D * width), 0, 200, 10);
            setFieldMargins(this.secondInputField, (int)(0.7D * width), 0, 10, 200);

            setImageTopMargin(this.imageView, 0);
        }

        setLabelMargins(25, 25);

        if (this.reversedMargins) {
            setFirstButtonMargins(10, 300);
            setSecondButtonMargins(300, 10);
        }
        else {
            setFirstButtonMargins(300, 10);
            setSecondButtonMargins(10, 300);
        }
    }

    /**
     * Like layoutCompact with 0.4 of width, so 1000 gives a field height of 400, and with label
     * margins of 50.
     */
    public void layoutWide(int width)
    {
        if (this.hintView != null) this.hintView.setGravity(0);
        if (this.disabled) {
            return;
        }

        setBottomHeight(65);

        if ((this.wideMode) || (this.narrowMode))
        {
            // The image's left margin is 150 at density 160 and 300 at any other density.
            setImageMargins(unscramble(""), (this.densityDpi == 160) ? 150 : 300, 20);

            // Height -1 keeps the field's current height in the wide and narrow variants.
            setFieldMargins(this.inputField, -1, 0, 30, 290);
        }
        else if (!this.hasSecondField) {
            setFieldMargins(this.inputField, (int)(0.4D * width), 0, 100, 100);
        }
        else {
            setFieldMargins(this.inputField, (int)(0.4D * width), 0, 100, 10);
            setFieldMargins(this.secondInputField, (int)(0.4D * width), 0, 10, 100);

            setImageTopMargin(this.imageView, 0);
        }

        setLabelMargins(50, 50);

        // Away from density 160 the label text grows by half (20 px becomes 30 px) and its top
        // margin doubles; both scale from current values, so each call compounds them.
        if (this.densityDpi != 160) {
            this.labelView.setTextSize(0, (int)(1.5D * this.labelView.getTextSize()));

            LinearLayout.LayoutParams LabelLayoutParams = (LinearLayout.LayoutParams) this.labelLayout.getLayoutParams();
            LabelLayoutParams.topMargin *= 2;
            setLabelTopMargin(LabelLayoutParams.topMargin);

            // measure(0, 0) passes UNSPECIFIED specs, giving each button's natural size; its width
            // and half its height fill whichever spec is still empty.
            this.firstButton.measure(0, 0);
            this.secondButton.measure(0, 0);

            if ((this.widthSpec == null) || (this.widthSpec.equals(""))) {
                this.widthSpec = (this.firstButton.getMeasuredWidth() + LogStrings.decode("") + this.firstButton.getMeasuredHeight() / 2);
            }

            if ((this.heightSpec == null) || (this.heightSpec.equals(""))) {
                this.heightSpec = (this.secondButton.getMeasuredWidth() + unscramble("") + this.secondButton.getMeasuredHeight() / 2);
            }
        }

        if (this.reversedMargins) {
            setFirstButtonMargins(10, 100);
            setSecondButtonMargins(100, 10);
        }
        else {
            setFirstButtonMargins(100, 10);
            setSecondButtonMargins(10, 100);
        }
    }

    public void setRowWeights(String position, int width, int offset)
    {
        if (this.hintView != null) this.hintView.setGravity(8);
        if (!this.disabled)
        {
            LinearLayout.LayoutParams LabelViewParams = (LinearLayout.LayoutParams) this.labelView.getLayoutParams();
            LabelViewParams.topMargin = 0;
            LabelViewParams.bottomMargin = 10;
            this.labelView.setLayoutParams(LabelViewParams);

            LinearLayout.LayoutParams InputFieldParams = (LinearLayout.LayoutParams) this.inputField.getLayoutParams();
            InputFieldParams.topMargin = 10;
            // The field's bottom margin is 20 when position equals the value compared here and 10
            // otherwise.
            InputFieldParams.bottomMargin = (position.equals(unscramble("")) ? 20 : 10);
            // Weights 1 for the field and 2 for the label layout let a LinearLayout parent share
            // spare space between them.
            InputFieldParams.weight = 1.0F;
            this.inputField.setLayoutParams(InputFieldParams);

            LinearLayout.LayoutParams LabelLayoutParams = (LinearLayout.LayoutParams) this.labelLayout.getLayoutParams();
            LabelLayoutParams.topMargin = 10;
            // The label layout's bottom margin is 10 unless position matches the value tested
            // here, in which case it is 20.
            LabelLayoutParams.bottomMargin = (!position.equals(LogStrings.decode("")) ? 10 : 20);
            LabelLayoutParams.weight = 2.0F;
            this.labelLayout.setLayoutParams(LabelLayoutParams);

            this.inputField.measure(0, 0);

            // An empty spec becomes a fixed prefix followed by the field's measured height, full
            // at density 160 and halved at any other.
            if ((this.widthSpec == null) || (this.widthSpec.equals(""))) {
                this.widthSpec = unscramble("");
                this.widthSpec += (this.densityDpi == 160) ? this.inputField.getMeasuredHeight() : this.inputField.getMeasuredHeight() / 2;
            }

            if ((this.heightSpec == null) || (this.heightSpec.equals(""))) {
                this.heightSpec = LogStrings.decode("");
                this.heightSpec += (this.densityDpi == 160) ? this.inputField.getMeasuredHeight() : this.inputField.getMeasuredHeight() / 2;
            }

            setFirstButtonMargins(10, 10);
            setSecondButtonMargins(10, 10);

            // Posting to contentLayout runs PositionKeypadRunnable later on the UI thread, after
            // this method returns, with offset handed to it.
            this.contentLayout.post(new PositionKeypadRunnable(this, offset));
        }

        // Applied even when disabled, together with the root, bottom and outer layout changes
        // below.
        this.wrapperLayout.setBackgroundResource(this.activity.getResources().getIdentifier(unscramble(""), LogStrings.decode(""), this.packageName));

        // Any non-null backgroundColor, even an empty one, makes the root transparent (0).
        if (this.backgroundColor != null) {
            this.rootLayout.setBackgroundColor(0);
        }
        this.bottomLayout.setVisibility(8);
        this.outerLayout.setOrientation(0);
        // -1 is opaque white.
        this.outerLayout.setBackgroundColor(-1);
    }

    /**
     * Like the other margin helpers, -1 keeps the current value instead of writing it.
     */
    private void setImageTopMargin(ImageView image, int topMargin) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)image.getLayoutParams();
        layoutParams.topMargin = (topMargin == -1 ? layoutParams.topMargin : topMargin);

        image.setLayoutParams(layoutParams);
    }

    private void setWrapperTopMargin(int topMargin) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.outerLayout.getLayoutParams();

        layoutParams.topMargin = (topMargin == -1 ? layoutParams.topMargin : topMargin);

        this.outerLayout.setLayoutParams(layoutParams);
    }

    /**
     * Top, left and right margins take -1 to mean keep; width and bottom margin change only
     * through sizeSpec.
     */
    private void setFieldMargins(EditText editText, int height, int topMargin, int startMargin, int endMargin) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)editText.getLayoutParams();

        layoutParams.topMargin = (topMargin == -1 ? layoutParams.topMargin : topMargin);
        layoutParams.leftMargin = (startMargin == -1 ? layoutParams.leftMargin : startMargin);
        layoutParams.rightMargin = (endMargin == -1 ? layoutParams.rightMargin : endMargin);

        if (this.sizeSpec != null) {
            NFilterLOG.i(unscramble(""), LogStrings.decode("") + this.sizeSpec);

            String[] sizeParts = this.sizeSpec.split(unscramble(""));

            if (sizeParts[0] != null) {
                layoutParams.width = ((int)NFilterUtils.convertDpToPixel(Integer.parseInt(sizeParts[0]), this.activity.getApplicationContext()));
            }

            if (sizeParts[1] != null) {
                layoutParams.height = ((int)NFilterUtils.convertDpToPixel(Integer.parseInt(sizeParts[1]), this.activity.getApplicationContext()));
            }

            if (sizeParts[2] != null)
                layoutParams.bottomMargin = ((int)NFilterUtils.convertDpToPixel(Integer.parseInt(sizeParts[2]), this.activity.getApplicationContext()));
        }
        else
        {
            // fixedHeight wins when nonzero; otherwise -1 keeps the current height. With
            // fixedHeight 0 and height 700 the field becomes 700 px, and with fixedHeight 120 it
            // becomes 120 whatever is passed.
            layoutParams.height = (this.fixedHeight != 0 ? this.fixedHeight : height == -1 ? layoutParams.height : height);
        }

        editText.setLayoutParams(layoutParams);
    }

    private void setLabelTopMargin(int topMargin) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.labelLayout.getLayoutParams();

        layoutParams.topMargin = (topMargin == -1 ? layoutParams.topMargin : topMargin);

        this.labelLayout.setLayoutParams(layoutParams);
    }

    /**
     * For the matching tag, gives the outer layout a top margin of 2; when disabled, only the hint
     * gravity changes.
     */
    public void resetTagMargin()
    {
        if (this.hintView != null) this.hintView.setGravity(8);
        if (!this.disabled)
            if (this.tag.equals(LogStrings.decode(""))) {
                LinearLayout.LayoutParams OLParams = (LinearLayout.LayoutParams) this.outerLayout.getLayoutParams();
                OLParams.topMargin = 2;

                this.outerLayout.setLayoutParams(OLParams);
            }
    }

    /**
     * Does nothing in image-panel mode, where bottomLayout is hidden.
     */
    private void setBottomHeight(int height) {
        if (this.useImages) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.bottomLayout.getLayoutParams();
        layoutParams.height = height;

        this.bottomLayout.setLayoutParams(layoutParams);
    }

    /**
     * Writes both margins directly; unlike the other helpers it has no -1 rule.
     */
    private void setLabelMargins(int topMargin, int bottomMargin) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.labelView.getLayoutParams();

        layoutParams.topMargin = topMargin;
        layoutParams.bottomMargin = bottomMargin;

        this.labelView.setLayoutParams(layoutParams);
    }

    /**
     * Mirrors setFirstButtonMargins but reads heightSpec for the second button.
     */
    private void setSecondButtonMargins(int startMargin, int endMargin) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.secondButton.getLayoutParams();

        layoutParams.leftMargin = startMargin;
        layoutParams.rightMargin = endMargin;

        if (this.heightSpec != null) {
            NFilterLOG.i(LogStrings.decode(""), unscramble("") + this.heightSpec);

            String[] sizeParts = this.heightSpec.split(LogStrings.decode(""));

            if ((sizeParts[0] != null) && (!sizeParts[0].equals(""))) {
                layoutParams.width = ((int)NFilterUtils.convertDpToPixel(Integer.parseInt(sizeParts[0]), this.activity.getApplicationContext()));
            }

            if ((sizeParts[1] != null) && (!sizeParts[1].equals(""))) {
                layoutParams.height = ((int)NFilterUtils.convertDpToPixel(Integer.parseInt(sizeParts[1]), this.activity.getApplicationContext()));
            }

        }

        this.secondButton.setLayoutParams(layoutParams);
    }

    /**
     * Looks up an image view by name, writes the margins into its params object and shows it; a
     * missing view is only logged.
     */
    private void setImageMargins(String drawableName, int startMargin, int endMargin) {
        ImageView viewById4 = (ImageView) this.activity.findViewById(this.activity.getResources().getIdentifier(drawableName, unscramble(""), this.packageName));

        if (viewById4 != null) {
            LinearLayout.LayoutParams BtnLayoutParams = (LinearLayout.LayoutParams) viewById4.getLayoutParams();
            BtnLayoutParams.leftMargin = (startMargin == -1 ? BtnLayoutParams.leftMargin : startMargin);
            BtnLayoutParams.rightMargin = (endMargin == -1 ? BtnLayoutParams.rightMargin : endMargin);

            viewById4.setVisibility(0);
        } else {
            NFilterLOG.i(LogStrings.decode(""), drawableName + unscramble(""));
        }
    }

    /**
     * Fills empty specs with a fixed prefix and the dp value of width / 1.5; width 900 gives 600
     * px, converted to dp for the current density.
     */
    private void updateDpSizes(int width)
    {
        if ((this.widthSpec == null) || (this.widthSpec.equals("")))
            this.widthSpec = (LogStrings.decode("") + (int)NFilterUtils.convertPixelsToDp((int)(width / 1.5D), this.activity.getApplicationContext()));
        if ((this.heightSpec == null) || (this.heightSpec.equals("")))
            this.heightSpec = (unscramble("") + (int)NFilterUtils.convertPixelsToDp((int)(width / 1.5D), this.activity.getApplicationContext()));
    }

    private int getDefaultHeightPx() {
        // Searches a package given by the decoded third argument rather than packageName, and
        // returns 0 when getIdentifier finds no id.
        int heightResourceId = this.activity.getResources().getIdentifier(LogStrings.decode(""), unscramble(""), LogStrings.decode(""));

        int defaultHeight = 0;

        if (heightResourceId > 0)
            defaultHeight = this.activity.getResources().getDimensionPixelSize(heightResourceId);
        return defaultHeight;
    }

    /**
     * These static accessors expose private fields to code outside the class that holds an
     * instance.
     */
    public static LinearLayout getContentLayout(SecureInputController instance)
    {
        return instance.contentLayout;
    }

    public static Activity getActivity(SecureInputController instance)
    {
        return instance.activity;
    }

    public static Handler getHandler(SecureInputController instance)
    {
        return instance.handler;
    }

    public static LinearLayout getTagLayout(SecureInputController instance)
    {
        return instance.tagLayout;
    }

    public static RelativeLayout getRootLayout(SecureInputController instance)
    {
        return instance.rootLayout;
    }

    // Decodes an obfuscated string by XOR-ing characters from the end, alternating keys 0x60 and 0x03.
    public static String unscramble(String s)
    {
        char[] chars = new char[s.length()];
        // Works backwards from the last index in pairs: index i gets the first key and i - 1 the
        // second, so a length of 4 keys indices 3, 2, 1, 0 as first, second, first, second.
        for (int i = chars.length - 1; i >= 0; i -= 2)
        {
            chars[i] = (char) (s.charAt(i) ^ '`');
            // For an odd length, index 0 is reached as i and takes the first key, and the loop
            // stops before reading index -1.
            if (i - 1 < 0)
                break;
            chars[(i - 1)] = (char) (s.charAt(i - 1) ^ '\3');
        }
        return new String(chars);
    }

    // Hidden-string stand-in: hands back the text it is given, as it stands.
    public static String decode(String s) {
        return s;
    }
}
