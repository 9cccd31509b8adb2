/*
 * Finds views in the host activity by resource name within the given package and applies
 * caller-set options to them: colors, text sizes, images, button drawables and one of three input
 * modes. These are a single input field, a row of input fields picked by a prefix, or fields
 * picked by button indexes. The caller fills the public fields, then calls setupViews once to
 * cache the view references. After that it calls one of the apply, prepare, reset or hide methods,
 * which rewrite LinearLayout margins, heights and widths for a screen arrangement. widthSpec,
 * heightSpec and sizeSpec hold dp sizes as separated strings and are shared state. The layout
 * methods fill widthSpec and heightSpec lazily, and the button-margin helpers read them.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

import java.lang.reflect.Method;

/**
 * 리소스 이름을 기반으로 레이아웃 구성과 입력창 연결을 담당하는 헬퍼.
 * <p>
 * 입력창과 버튼의 크기, 여백, 배경 등 레이아웃 상태를 제어한다.
 * </p>
 */
public class SecureInputLayout {
    /**
     * Set from the constructor's context. Every view and resource lookup in this class goes
     * through it.
     */
    private Activity activity = null;
    /**
     * Package passed to getIdentifier for every resource lookup, so the view names must exist in
     * this package's resources.
     */
    private String packageName = "";
    public EditText inputField;
    /**
     * When true, setupViews reveals secondaryInput and secondaryImage, and each layout method
     * splits the margins between the two fields.
     */
    public boolean hasSecondaryInput;
    public EditText secondaryInput = null;
    public ImageButton leftButton = null;
    public ImageButton rightButton = null;
    public TextView labelView = null;
    /**
     * Parsed with Color.parseColor, so an unparseable string throws IllegalArgumentException
     * during setupViews. labelSize is applied in pixels, and 0 leaves the label size unchanged.
     */
    public String labelColor = null;
    public int labelSize = 0;

    public TextView hintView;
    public String hintText;
    public String hintColor;
    public int hintSize;

    public TextView messageView;
    public String messageText;
    private RelativeLayout rootLayout;
    private LinearLayout containerLayout;
    private LinearLayout tagLayout;
    private LinearLayout contentLayout;
    private LinearLayout innerLayout;

    private LinearLayout imageLayout;
    private LinearLayout sectionLayout;

    private ImageView secondaryImage;

    /**
     * When true, the layout methods still change visibility, orientation and gravity but skip
     * every margin and size change.
     */
    public boolean layoutDisabled;

    /**
     * A non-empty value paints rootLayout in setupViews. Any non-null value, even an empty one,
     * makes prepareMeasuredLayout clear that background again.
     */
    public String backgroundColor;
    /**
     * Split into up to five parts by a separator: an image resource name; a pixel margin used for
     * both the top and bottom of imageLayout; a background color; then drawable names for the left
     * and right buttons.
     */
    public String imageSpec;
    /**
     * Used only when imageSpec is empty. It shows a default image layout instead, with imageBitmap
     * set on it only when showImage is also true.
     */
    public boolean hasImage;
    public boolean isReversed;
    public boolean showImage;
    public Bitmap imageBitmap;

    /**
     * Filled only in multi-input or button mode, with one slot per field. It stays null in
     * single-field mode.
     */
    public EditText[] inputFields;
    public int inputTextSize;
    /**
     * Height in pixels for input fields. setInputLayoutParams uses it only when sizeSpec is null,
     * and it then overrides the height the layout method computed.
     */
    public int fixedHeight;
    /**
     * Defaults to LEFT. setupViews applies only a different value, to the main field and to the
     * secondary field.
     */
    public int inputGravity;
    /**
     * Names the container row to show. Child ids are the prefix, a separator and an index from 0
     * to inputCount - 1.
     */
    public String multiInputPrefix;
    public int inputCount;

    /**
     * buttonIndexes are 1-based and must hold at least buttonCount entries. Each entry minus one
     * becomes the id suffix after buttonPrefix.
     */
    public String buttonPrefix;
    public int buttonCount;
    public int[] buttonIndexes;
    public boolean allowFocus;
    /**
     * Taken from tagLayout's tag in setupViews. applyDefaultLayout and resetLayout compare it with
     * values resolved at run time to decide whether to adjust extra margins.
     */
    private String layoutMode;
    private Handler handler;
    /**
     * Two separated dp values for the left button: the first is its width and the second its
     * height. An empty part keeps the current value. heightSpec has the same shape for the right
     * button.
     */
    public String widthSpec;
    public String heightSpec;
    /**
     * Three separated dp values for input fields: width, height and bottom margin. When set, it
     * overrides both fixedHeight and the height each layout method passes.
     */
    public String sizeSpec;
    /**
     * densityDpi of the default display. The layout methods treat 160, the medium-density
     * baseline, as a special case for halving sizes and choosing margins.
     */
    public int screenDensity;
    /**
     * Applied to rootLayout as a fixed pixel width, together with gravity and the two margins, but
     * only on large screens. gravity defaults to 1, which is Gravity.CENTER_HORIZONTAL.
     */
    public int fixedWidth;
    public int leftMargin;
    public int rightMargin;
    public int gravity;
    /**
     * Set in the constructor from the screen size class. It gates the fixedWidth override.
     */
    private boolean isLargeScreen;
    /**
     * In the compact and narrow layouts, either flag replaces the centered margins with asymmetric
     * ones that push the input field toward one edge.
     */
    public boolean isEdgeAligned;
    public boolean isRightAligned;


    /**
     * The context must be an Activity; any other Context fails the cast with ClassCastException.
     * The window's display metrics supply screenDensity, and the screen size class decides
     * isLargeScreen.
     */
    public SecureInputLayout(Context context, String packageName) {
        this.labelSize = 0;
        this.hintView = null;
        this.hintText = null;
        this.hintColor = null;
        this.hintSize = 0;
        this.messageView = null;
        this.messageText = null;
        this.rootLayout = null;
        this.containerLayout = null;
        this.tagLayout = null;
        this.contentLayout = null;
        this.innerLayout = null;
        this.imageLayout = null;
        this.sectionLayout = null;
        this.hasSecondaryInput = false;
        this.secondaryImage = null;
        this.layoutDisabled = false;
        this.backgroundColor = null;
        this.imageSpec = null;
        this.hasImage = false;
        this.isReversed = false;
        this.showImage = false;
        this.imageBitmap = null;
        this.inputFields = null;
        this.inputTextSize = 0;
        this.fixedHeight = 0;
        this.inputGravity = android.view.Gravity.LEFT;
        this.multiInputPrefix = "";
        this.inputCount = 0;
        this.buttonPrefix = "";
        this.buttonCount = 0;
        this.buttonIndexes = null;
        this.allowFocus = false;
        this.layoutMode = "";
        // The no-argument Handler binds to the calling thread's Looper, so the constructor must
        // run on a thread that has one, normally the UI thread. The runnables posted later run
        // there.
        this.handler = new Handler();
        this.widthSpec = null;
        this.heightSpec = null;
        this.sizeSpec = null;
        this.screenDensity = 0;
        this.fixedWidth = 0;
        this.leftMargin = 0;
        this.rightMargin = 0;
        this.gravity = 1;
        this.isLargeScreen = false;
        this.isEdgeAligned = false;
        this.isRightAligned = false;
        this.activity = (Activity) context;
        this.packageName = packageName;
        final DisplayMetrics metrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        this.screenDensity = metrics.densityDpi;
        // screenLayout masked with 0xF gives the size class. Only value 4, the extra-large class,
        // sets the flag.
        this.isLargeScreen = ((context.getResources().getConfiguration().screenLayout & 0xF) == 4);
    }

    /**
     * 리소스 이름으로 뷰를 찾아 설정값을 적용한다. 이미 초기화되었으면 아무것도 하지 않는다.
     */
    public void setupViews() {
        NFilterLOG.i(LogStrings.get(""), NFilterTO.decode(""));
        // The guard keys on contentLayout, which is assigned only after rootLayout, tagLayout and
        // containerLayout. A call that throws before that point leaves the object able to run
        // setup again.
        if (this.contentLayout != null) {
            return;
        }
        this.rootLayout = activity.findViewById(activity.getResources().getIdentifier(LogStrings.get(""), NFilterTO.decode(""), packageName));
        // With a background color set, a child layout's top margin is zeroed before the root is
        // painted.
        if (this.backgroundColor != null && !this.backgroundColor.equals("")) {
            LinearLayout layout = activity.findViewById(activity.getResources().getIdentifier(LogStrings.get(""), NFilterTO.decode(""), packageName));
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
            params.topMargin = 0;
            layout.setLayoutParams(params);

            rootLayout.setBackgroundColor(Color.parseColor(backgroundColor));
        }
        // The new FrameLayout params use -1 (MATCH_PARENT) for height, so the root must sit inside
        // a FrameLayout or its parent will not read these params correctly.
        if (this.fixedWidth > 0 && this.isLargeScreen) {
            final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(this.fixedWidth, -1);
            params.gravity = this.gravity;
            params.leftMargin = this.leftMargin;
            params.rightMargin = this.rightMargin;
            this.rootLayout.setLayoutParams(params);
        }
        this.tagLayout = activity.findViewById(activity.getResources().getIdentifier(LogStrings.get(""), NFilterTO.decode(""), packageName));
        // The tag is cast to String, so any other tag type throws ClassCastException here.
        this.layoutMode = StringUtils2.orEmpty((String) this.tagLayout.getTag());
        NFilterLOG.i(LogStrings.get(""), NFilterTO.decode("") + this.layoutMode);
        this.containerLayout = activity.findViewById(activity.getResources().getIdentifier(LogStrings.get(""), NFilterTO.decode(""), packageName));
        this.contentLayout = activity.findViewById(activity.getResources().getIdentifier(LogStrings.get(""), NFilterTO.decode(""), packageName));
        this.innerLayout = activity.findViewById(activity.getResources().getIdentifier(LogStrings.get(""), NFilterTO.decode(""), packageName));
        this.sectionLayout = activity.findViewById(activity.getResources().getIdentifier(LogStrings.get(""), NFilterTO.decode(""), packageName));

        this.labelView = activity.findViewById(activity.getResources().getIdentifier(LogStrings.get(""), NFilterTO.decode(""), packageName));
        if (this.labelColor != null && !this.labelColor.equals("")) {
            this.labelView.setTextColor(Color.parseColor(labelColor));
        }
        if (labelSize != 0) {
            NFilterLOG.i(LogStrings.get(""), NFilterTO.decode("") + labelSize);
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelSize);
        }
        // hintView is looked up only when hintText is non-empty. Otherwise it stays null, which is
        // why every layout method checks it first.
        if (this.hintText != null && !this.hintText.equals("")) {
            this.hintView = activity.findViewById(activity.getResources().getIdentifier(LogStrings.get(""), NFilterTO.decode(""), packageName));
            this.hintView.setText(this.hintText);
            this.hintView.setGravity(Gravity.CENTER);
            this.hintView.setVisibility(View.VISIBLE);
            if (this.hintColor != null && !this.hintColor.equals("")) {
                this.hintView.setTextColor(Color.parseColor(this.hintColor));
            }
            if (hintSize != 0) {
                this.hintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintSize);
            }
        }
        this.inputField = activity.findViewById(activity.getResources().getIdentifier(LogStrings.get(""), NFilterTO.decode(""), packageName));
        NFilterLOG.i(LogStrings.get(""), NFilterTO.decode("") + this.multiInputPrefix);
        NFilterLOG.i(LogStrings.get(""), NFilterTO.decode("") + this.inputCount);
        LinearLayout contentContainerLayout = null;
        // Lookup failures here are swallowed, and a missing view also comes back null. Either way
        // the null container forces single-field mode below.
        try {
            contentContainerLayout = activity.findViewById(activity.getResources().getIdentifier(LogStrings.get(""), NFilterTO.decode(""), packageName));
        } catch (Exception ignored) {
        }
        // A multi-input prefix takes precedence over a button prefix. Both need the container, and
        // with neither, the single inputField is shown.
        if (contentContainerLayout != null && this.multiInputPrefix != null && !this.multiInputPrefix.equals("")) {
            NFilterLOG.i(LogStrings.get(""), NFilterTO.decode(""));
            this.inputField.setVisibility(View.GONE);
            contentContainerLayout.setVisibility(View.VISIBLE);
            ((LinearLayout) activity.findViewById(activity.getResources().getIdentifier(this.multiInputPrefix, LogStrings.get(""), packageName))).setVisibility(View.VISIBLE);
            // Example: with inputCount 3, fields are looked up as the prefix with a separator and
            // index 0, 1 and 2. A missing id leaves a null slot.
            this.inputFields = new EditText[this.inputCount];
            for (int i = 0; i < this.inputCount; ++i) {
                this.inputFields[i] = activity.findViewById(activity.getResources().getIdentifier(this.multiInputPrefix + NFilterTO.decode("") + i, LogStrings.get(""), packageName));
            }
        } else if (contentContainerLayout != null && this.buttonPrefix != null && !this.buttonPrefix.equals("")) {
            NFilterLOG.i(NFilterTO.decode(""), LogStrings.get("") + this.buttonPrefix);
            this.inputField.setVisibility(View.GONE);
            contentContainerLayout.setVisibility(View.VISIBLE);
            ((LinearLayout) activity.findViewById(activity.getResources().getIdentifier(this.buttonPrefix, NFilterTO.decode(""), packageName))).setVisibility(View.VISIBLE);
            // Example: buttonIndexes {1, 4} with buttonCount 2 looks up suffixes 0 and 3. Each
            // field found then gets the same background drawable.
            this.inputFields = new EditText[this.buttonCount];
            for (int i = 0; i < this.buttonCount; ++i) {
                NFilterLOG.i(LogStrings.get(""), NFilterTO.decode("") + this.buttonPrefix + LogStrings.get("") + (this.buttonIndexes[i] - 1));
                this.inputFields[i] = activity.findViewById(activity.getResources().getIdentifier(this.buttonPrefix + NFilterTO.decode("") + (this.buttonIndexes[i] - 1), LogStrings.get(""), packageName));
                this.inputFields[i].setBackgroundResource(activity.getResources().getIdentifier(NFilterTO.decode(""), LogStrings.get(""), packageName));
            }
        } else {
            NFilterLOG.i(NFilterTO.decode(""), LogStrings.get(""));
            if (contentContainerLayout != null) {
                contentContainerLayout.setVisibility(View.GONE);
            }
            this.inputField.setVisibility(View.VISIBLE);
            // Without focus, input type 0 (TYPE_NULL) stops the system keyboard from being
            // requested. With focus, the field shows a cursor but clicks are disabled, and a task
            // posted at the front of the queue plus a touch listener take over the keyboard
            // handling.
            if (!this.allowFocus) {
                NFilterLOG.i(NFilterTO.decode(""), LogStrings.get("") + this.allowFocus);
                this.inputField.setFocusable(false);
                this.inputField.setInputType(0);
            } else {
                NFilterLOG.i(NFilterTO.decode(""), LogStrings.get("") + this.allowFocus);
                this.inputField.setFocusable(true);
                this.inputField.setClickable(false);
                this.handler.postAtFrontOfQueue(new HideKeyboardHostTask(this));
                this.inputField.setOnTouchListener(new KeypadTouchListener(this));
                try {
                    // Scans the public methods of a class named at run time. The selection
                    // callback is installed only when a method with the expected name exists.
                    // Otherwise a warning is logged, and a missing class is silently ignored.
                    final Method[] methods = Class.forName(NFilterTO.decode("")).getMethods();
                    Method setCustomSelectionActionModeCallbackMethod = null;
                    for (Method eachMethod : methods) {
                        if (eachMethod.getName().equals(LogStrings.get(""))) {
                            NFilterLOG.i(NFilterTO.decode(""), LogStrings.get(""));
                            setCustomSelectionActionModeCallbackMethod = eachMethod;
                        }
                    }
                    if (setCustomSelectionActionModeCallbackMethod != null) {
                        NFilterLOG.i(NFilterTO.decode(""), LogStrings.get(""));
                        this.inputField.setCustomSelectionActionModeCallback(new SelectionActionCallback(this));
                    } else {
                        Log.w(NFilterTO.decode(""), LogStrings.get(""));
                    }
                } catch (ClassNotFoundException ignored) {
                }
            }
            if (this.inputGravity != android.view.Gravity.LEFT) {
                this.inputField.setGravity(this.inputGravity);
            }
            if (this.inputTextSize != 0) {
                // setTextSize(float) uses scaled-pixel units, unlike the label and hint sizes,
                // which are set in raw pixels.
                this.inputField.setTextSize(this.inputTextSize);
            }

        }
        // Looked up in every mode, because the layout methods later resize or hide imageLayout
        // without null checks.
        this.imageLayout = activity.findViewById(activity.getResources().getIdentifier(NFilterTO.decode(""), LogStrings.get(""), packageName));
        String[] imageSpecList = null;
        // Example: parts ["logo", "12", "#FFFFFF"] show the logo drawable and set imageLayout's
        // top and bottom margins to 12 px. They also reveal a background layout painted white. If
        // part 1 is not a number, the error is logged and the margins stay as they were.
        if (this.imageSpec != null && !this.imageSpec.equals("")) {
            NFilterLOG.i(NFilterTO.decode(""), LogStrings.get("") + this.imageSpec);
            imageSpecList = this.imageSpec.split(NFilterTO.decode(""));
            NFilterLOG.i(LogStrings.get(""), NFilterTO.decode("") + imageSpecList[0]);
            final ImageView imageView = activity.findViewById(activity.getResources().getIdentifier(LogStrings.get(""), NFilterTO.decode(""), packageName));
            imageView.setVisibility(View.VISIBLE);
            this.imageLayout.setBackgroundDrawable(null);
            imageView.setImageResource(activity.getResources().getIdentifier(imageSpecList[0], LogStrings.get(""), packageName));
            if (imageSpecList.length > 1) {
                NFilterLOG.i(NFilterTO.decode(""), LogStrings.get("") + imageSpecList[1]);
                NFilterLOG.i(NFilterTO.decode(""), LogStrings.get("") + (imageSpecList.length > 2 ? imageSpecList[2] : ""));
                final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.imageLayout.getLayoutParams();
                try {
                    params.topMargin = params.bottomMargin = Integer.parseInt(imageSpecList[1]);
                } catch (NumberFormatException e) {
                    Log.e(NFilterTO.decode(""), LogStrings.get(""));
                }
                this.imageLayout.setLayoutParams(params);
                if ((imageSpecList.length > 2) && (!imageSpecList[2].equals(""))) {
                    final LinearLayout imageBackgroundLayout = activity.findViewById(activity.getResources().getIdentifier(NFilterTO.decode(""), LogStrings.get(""), packageName));
                    imageBackgroundLayout.setVisibility(View.VISIBLE);
                    imageBackgroundLayout.setBackgroundColor(Color.parseColor(imageSpecList[2]));
                }
            }
        } else if (this.hasImage) {
            final LinearLayout defaultLayout = activity.findViewById(activity.getResources().getIdentifier(NFilterTO.decode(""), LogStrings.get(""), packageName));
            if (this.showImage && this.imageBitmap != null) {
                final ImageView defaultImageView = activity.findViewById(activity.getResources().getIdentifier(NFilterTO.decode(""), LogStrings.get(""), packageName));
                defaultImageView.setImageBitmap(this.imageBitmap);
            }
            defaultLayout.setVisibility(View.VISIBLE);
            this.imageLayout.setVisibility(View.GONE);
        }
        // A non-empty message is shown in its own text view, and the image row is centered around
        // it.
        if (this.messageText != null && !this.messageText.equals("")) {
            final TextView textView = activity.findViewById(activity.getResources().getIdentifier(NFilterTO.decode(""), LogStrings.get(""), packageName));
            textView.setVisibility(View.VISIBLE);
            textView.setText(this.messageText);
            this.imageLayout.setGravity(Gravity.CENTER);
        }
        this.leftButton = activity.findViewById(activity.getResources().getIdentifier(NFilterTO.decode(""), LogStrings.get(""), packageName));
        this.leftButton.setContentDescription(NFilterTO.decode(""));
        // Part 3 of imageSpec names the left button's image. Its background is that name plus a
        // run-time suffix. Any lookup failure is swallowed, so the button keeps its default
        // drawables.
        if (imageSpecList != null && imageSpecList.length > 3 && !imageSpecList[3].equals("")) {
            try {
                this.leftButton.setImageResource(activity.getResources().getIdentifier(imageSpecList[3], LogStrings.get(""), packageName));
                this.leftButton.setBackgroundResource(activity.getResources().getIdentifier(imageSpecList[3] + NFilterTO.decode(""), LogStrings.get(""), packageName));
            } catch (Exception ignored2) {
            }
        }
        this.rightButton = activity.findViewById(activity.getResources().getIdentifier(NFilterTO.decode(""), LogStrings.get(""), packageName));
        this.rightButton.setContentDescription(NFilterTO.decode(""));
        if (imageSpecList != null && imageSpecList.length > 4 && !imageSpecList[4].equals("")) {
            try {
                this.rightButton.setImageResource(activity.getResources().getIdentifier(imageSpecList[4], LogStrings.get(""), packageName));
                this.rightButton.setBackgroundResource(activity.getResources().getIdentifier(imageSpecList[4] + NFilterTO.decode(""), LogStrings.get(""), packageName));
            } catch (Exception ignored2) {
            }
        }
        // The secondary field receives the same gravity, text size, visibility and focus handling
        // as the main field, but through its own runnable and touch listener classes.
        if (this.hasSecondaryInput) {
            this.secondaryInput = activity.findViewById(activity.getResources().getIdentifier(NFilterTO.decode(""), LogStrings.get(""), packageName));
            if (this.inputGravity != android.view.Gravity.LEFT) {
                this.secondaryInput.setGravity(this.inputGravity);
            }

            if (this.inputTextSize != 0) {
                this.secondaryInput.setTextSize(this.inputTextSize);
            }
            this.secondaryInput.setVisibility(View.VISIBLE);
            if (!this.allowFocus) {
                this.secondaryInput.setFocusable(false);
                this.secondaryInput.setInputType(0);
            } else {
                this.secondaryInput.setFocusable(true);
                this.secondaryInput.setClickable(false);
                this.handler.postAtFrontOfQueue(new HideKeyboardRunnable2(this));
                this.secondaryInput.setOnTouchListener(new FrontQueueTouchListener(this));
                try {
                    final Method[] methodList = Class.forName(NFilterTO.decode("")).getMethods();
                    Method setCustomSelectionActionModeCallbackMethod2 = null;
                    for (Method eachMethod2 : methodList) {
                        if (eachMethod2.getName().equals(LogStrings.get(""))) {
                            NFilterLOG.i(NFilterTO.decode(""), LogStrings.get(""));
                            setCustomSelectionActionModeCallbackMethod2 = eachMethod2;
                        }
                    }
                    if (setCustomSelectionActionModeCallbackMethod2 != null) {
                        NFilterLOG.i(NFilterTO.decode(""), LogStrings.get(""));
                        this.secondaryInput.setCustomSelectionActionModeCallback(new SelectionActionCallback(this));
                    } else {
                        Log.w(NFilterTO.decode(""), LogStrings.get(""));
                    }
                } catch (ClassNotFoundException ignored3) {
                }
            }
            this.secondaryImage = activity.findViewById(activity.getResources().getIdentifier(NFilterTO.decode(""), LogStrings.get(""), packageName));
            this.secondaryImage.setVisibility(View.VISIBLE);
        } else {
            if (this.secondaryInput != null) {
                this.secondaryInput.setVisibility(View.GONE);
            }
            if (this.secondaryImage != null) {
                this.secondaryImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * These static accessors expose private state to code holding an instance. The view fields
     * stay null until setupViews has run.
     */
    public static LinearLayout getTagLayout(SecureInputLayout layout) {
        return layout.tagLayout;
    }

    public static Activity getActivity(SecureInputLayout layout) {
        return layout.activity;
    }

    public static Handler getHandler(SecureInputLayout layout) {
        return layout.handler;
    }

    public static LinearLayout getContainerLayout(SecureInputLayout layout) {
        return layout.containerLayout;
    }

    public static RelativeLayout getRootLayout(SecureInputLayout layout) {
        return layout.rootLayout;
    }

    /**
     * Example with offset 300: the section top margin becomes 60, and each field gets height 200
     * px (300 / 1.5) with top margin 15, unless sizeSpec or fixedHeight overrides the height.
     * isReversed swaps the left and right button margins.
     */
    public void applyWideLayout(final int secureInputPositionOffset) {
        this.contentLayout.setVisibility(View.VISIBLE);
        if (this.hintView != null) {
            this.hintView.setVisibility(View.VISIBLE);
        }
        this.innerLayout.setOrientation(LinearLayout.VERTICAL);
        if (!layoutDisabled) {
            this.setSectionTopMargin(secureInputPositionOffset / 5);
            if (!this.hasSecondaryInput) {
                this.setInputLayoutParams(this.inputField, (int) (secureInputPositionOffset / 1.5), 15, 40, 40);
            } else {
                this.setInputLayoutParams(this.inputField, (int) (secureInputPositionOffset / 1.5), 15, 30, 5);
                this.setInputLayoutParams(this.secondaryInput, (int) (secureInputPositionOffset / 1.5), 15, 5, 30);
                this.setImageTopMargin(this.secondaryImage, 10);
            }
            if (this.isReversed) {
                this.setButtonMargins(5, 80);
                this.setRightButtonMargins(80, 5);
            } else {
                this.setButtonMargins(80, 5);
                this.setRightButtonMargins(5, 80);
            }
            // Runs after the button margins are set, so any sizes it fills into widthSpec or
            // heightSpec affect only later calls to the button-margin helpers.
            this.updateHintDimensions(secureInputPositionOffset);
        }
    }

    // -1 keeps the current margin
    private void setContainerMargins(final int topMargin, final int leftMargin, final int rightMargin) {
        // hideLayout is the only caller shown. It passes -1 for the sides, so only the top margin
        // changes, to 15.
        final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.innerLayout.getLayoutParams();
        params.topMargin = ((topMargin == -1) ? params.topMargin : topMargin);
        params.leftMargin = ((leftMargin == -1) ? params.leftMargin : leftMargin);
        params.rightMargin = ((rightMargin == -1) ? params.rightMargin : rightMargin);
        this.innerLayout.setLayoutParams(params);
    }

    /**
     * Example with offset 300: each field height becomes 210 px (300 × 0.7). Centered single
     * fields get 200 px side margins. Edge alignment uses 40/500 and right alignment 500/40. Label
     * margins are 25, and imageLayout height is 65 px unless hasImage is set.
     */
    public void applyCompactLayout(final int secureInputPositionOffset) {
        if (this.hintView != null) {
            this.hintView.setGravity(8);
        }
        if (!layoutDisabled) {
            this.setContainerHeight(65);
            if (this.isEdgeAligned) {
                this.setInputLayoutParams(this.inputField, (int) (secureInputPositionOffset * 0.7D), 0, 40, 500);
            } else if (this.isRightAligned) {
                this.setInputLayoutParams(this.inputField, (int) (secureInputPositionOffset * 0.7D), 0, 500, 40);
            } else if (this.hasSecondaryInput) {
                this.setInputLayoutParams(this.inputField, (int) (secureInputPositionOffset * 0.7D), 0, 200, 10);
                this.setInputLayoutParams(this.secondaryInput, (int) (secureInputPositionOffset * 0.7D), 0, 10, 200);
                this.setImageTopMargin(this.secondaryImage, 0);
            } else {
                this.setInputLayoutParams(this.inputField, (int) (secureInputPositionOffset * 0.7D), 0, 200, 200);
            }
            this.setLabelMargins(25, 25);
            if (this.isReversed) {
                this.setButtonMargins(10, 300);
                this.setRightButtonMargins(300, 10);
            } else {
                this.setButtonMargins(300, 10);
                this.setRightButtonMargins(10, 300);
            }
        }
    }

    /**
     * Hides the image row and sets 40/5 button margins, mirrored when reversed. Only when
     * layoutMode matches a run-time value does it also apply the wide-style field sizing: offset /
     * 5 for the section and offset / 1.5 for the field heights.
     */
    public void applyDefaultLayout(final int secureInputPositionOffset) {
        this.imageLayout.setVisibility(View.GONE);
        if (this.hintView != null) {
            this.hintView.setGravity(Gravity.NO_GRAVITY);
        }
        if (!layoutDisabled) {
            if (this.isReversed) {
                this.setButtonMargins(5, 40);
                this.setRightButtonMargins(40, 5);
            } else {
                this.setButtonMargins(40, 5);
                this.setRightButtonMargins(5, 40);
            }
            this.updateHintDimensions(secureInputPositionOffset);
            if (this.layoutMode.equals(NFilterTO.decode(""))) {
                final LinearLayout.LayoutParams inputParams = (LinearLayout.LayoutParams) this.inputField.getLayoutParams();
                inputParams.topMargin = 5;
                this.inputField.setLayoutParams(inputParams);
                final LinearLayout.LayoutParams sectionParams = (LinearLayout.LayoutParams) this.sectionLayout.getLayoutParams();
                sectionParams.topMargin = 5;
                this.sectionLayout.setLayoutParams(sectionParams);
                this.setSectionTopMargin(secureInputPositionOffset / 5);
                if (!this.hasSecondaryInput) {
                    this.setInputLayoutParams(this.inputField, (int) (secureInputPositionOffset / 1.5), 15, 40, 40);
                } else {
                    this.setInputLayoutParams(this.inputField, (int) (secureInputPositionOffset / 1.5), 15, 30, 5);
                    this.setInputLayoutParams(this.secondaryInput, (int) (secureInputPositionOffset / 1.5), 15, 5, 30);
                    this.setImageTopMargin(this.secondaryImage, 10);
                }
            }
        }
    }

    /**
     * Besides the hint gravity, the only change is a 2 px top margin on innerLayout when
     * layoutMode matches a run-time value.
     */
    public void resetLayout() {
        if (this.hintView != null) {
            this.hintView.setGravity(8);
        }
        if (!layoutDisabled) {
            if (this.layoutMode.equals(LogStrings.get(""))) {
                final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.innerLayout.getLayoutParams();
                params.topMargin = 2;
                this.innerLayout.setLayoutParams(params);
            }
        }
    }

    public void prepareMeasuredLayout(final String keyMode, final int keypadY, final int secureInputPositionOffset) {
        if (this.hintView != null) {
            this.hintView.setGravity(8);
        }
        if (!layoutDisabled) {
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            // In the horizontal innerLayout, weights 1 and 2 split any leftover width one third to
            // the input field and two thirds to the section. The bottom margins grow from 10 to 20
            // when keyMode matches.
            final LinearLayout.LayoutParams inputParams = (LinearLayout.LayoutParams) this.inputField.getLayoutParams();
            inputParams.topMargin = 10;
            inputParams.bottomMargin = (keyMode.equals(LogStrings.get("")) ? 20 : 10);
            inputParams.weight = 1.0f;
            this.inputField.setLayoutParams(inputParams);
            final LinearLayout.LayoutParams sectionParams = (LinearLayout.LayoutParams) this.sectionLayout.getLayoutParams();
            sectionParams.topMargin = 10;
            sectionParams.bottomMargin = (keyMode.equals(NFilterTO.decode("")) ? 20 : 10);
            sectionParams.weight = 2.0f;
            this.sectionLayout.setLayoutParams(sectionParams);
            // measure(0, 0) means UNSPECIFIED in both directions, so the measured height is the
            // field's natural height before layout.
            this.inputField.measure(0, 0);
            if (this.widthSpec == null || this.widthSpec.equals("")) {
                this.widthSpec = LogStrings.get("");
                // Example: a measured height of 96 px gives 96 at 160 dpi, and 48 at any other
                // density, appended to the run-time prefix. This happens only when the spec was
                // empty.
                this.widthSpec += ((this.screenDensity == 160) ? this.inputField.getMeasuredHeight() : (this.inputField.getMeasuredHeight() / 2));
            }
            if (this.heightSpec == null || this.heightSpec.equals("")) {
                this.heightSpec = NFilterTO.decode("");
                this.heightSpec += ((this.screenDensity == 160) ? this.inputField.getMeasuredHeight() : (this.inputField.getMeasuredHeight() / 2));
            }
            this.setButtonMargins(10, 10);
            this.setRightButtonMargins(10, 10);
            // The positioning runnable is queued on containerLayout, so it runs later on the UI
            // thread and not inside this call.
            this.containerLayout.post(new PositionSecondaryKeypadRunnable(this, secureInputPositionOffset));
        }
        this.contentLayout.setBackgroundResource(activity.getResources().getIdentifier(LogStrings.get(""), NFilterTO.decode(""), packageName));
        if (this.backgroundColor != null) {
            // Color 0 is fully transparent, and the -1 below is opaque white, so the root's color
            // no longer shows behind the white inner layout.
            this.rootLayout.setBackgroundColor(0);
        }
        this.imageLayout.setVisibility(View.GONE);
        this.innerLayout.setOrientation(LinearLayout.HORIZONTAL);
        this.innerLayout.setBackgroundColor(-1);
    }

    /**
     * Example with offset 300: centered fields get height 120 px (300 × 0.4). With edge or right
     * alignment, a named layout gets a 150 px left margin at 160 dpi, and 300 px otherwise. The
     * field then keeps its current height with 30/290 side margins.
     */
    public void applyNarrowLayout(final int secureInputPositionOffset) {
        if (this.hintView != null) {
            this.hintView.setGravity(Gravity.NO_GRAVITY);
        }
        if (!layoutDisabled) {
            this.setContainerHeight(65);
            if (!this.isEdgeAligned && !this.isRightAligned) {
                if (this.hasSecondaryInput) {
                    this.setInputLayoutParams(this.inputField, (int) (secureInputPositionOffset * 0.4D), 0, 100, 10);
                    this.setInputLayoutParams(this.secondaryInput, (int) (secureInputPositionOffset * 0.4D), 0, 10, 100);
                    this.setImageTopMargin(this.secondaryImage, 0);
                } else {
                    this.setInputLayoutParams(this.inputField, (int) (secureInputPositionOffset * 0.4D), 0, 100, 100);
                }
            } else {
                this.setLayoutByName(LogStrings.get(""), (this.screenDensity == 160) ? 150 : 300, 20);
                this.setInputLayoutParams(this.inputField, -1, 0, 30, 290);
            }
            this.setLabelMargins(50, 50);
            if (this.screenDensity != 160) {
                // Off the 160 dpi baseline, the label grows by half in pixels, so 20 px becomes
                // 30. The section top margin is also doubled.
                this.labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (labelView.getTextSize() * 1.5));
                this.setSectionTopMargin(((LinearLayout.LayoutParams) this.sectionLayout.getLayoutParams()).topMargin * 2);
                this.leftButton.measure(0, 0);
                this.rightButton.measure(0, 0);
                if (this.widthSpec == null || this.widthSpec.equals("")) {
                    // Example: a left button measured 80 × 120 px gives width part 80 and height
                    // part 60. The division is done on the int before the string concatenation.
                    this.widthSpec = this.leftButton.getMeasuredWidth() + NFilterTO.decode("") + this.leftButton.getMeasuredHeight() / 2;
                }
                if (this.heightSpec == null || this.heightSpec.equals("")) {
                    this.heightSpec = this.rightButton.getMeasuredWidth() + LogStrings.get("") + this.rightButton.getMeasuredHeight() / 2;
                }
            }
            // Unlike the wide layout, the specs are filled before these calls, so the measured
            // button sizes take effect right away.
            if (this.isReversed) {
                this.setButtonMargins(10, 100);
                this.setRightButtonMargins(100, 10);
            } else {
                this.setButtonMargins(100, 10);
                this.setRightButtonMargins(10, 100);
            }
        }
    }

    /**
     * Collapses to a single horizontal row: content and hint hidden, innerLayout top margin 15, no
     * section margin, and small 5 px button margins.
     */
    public void hideLayout() {
        this.contentLayout.setVisibility(View.GONE);
        if (this.hintView != null) {
            this.hintView.setVisibility(View.GONE);
        }
        this.innerLayout.setOrientation(LinearLayout.HORIZONTAL);
        this.innerLayout.setGravity(Gravity.CENTER_VERTICAL);
        if (!layoutDisabled) {
            this.setContainerMargins(15, -1, -1);
            this.setSectionTopMargin(0);
            if (!this.hasSecondaryInput) {
                this.setInputLayoutParams(this.inputField, -1, 0, 10, 0);
            } else {
                this.setInputLayoutParams(this.inputField, -1, 0, 0, 5);
                this.setInputLayoutParams(this.secondaryInput, -1, 0, 5, 0);
                this.setImageTopMargin(this.secondaryImage, 0);
            }
            this.setButtonMargins(5, 5);
            this.setRightButtonMargins(5, 5);
        }
    }

    /**
     * Each non-empty part of widthSpec is parsed as dp and converted to pixels. The spec needs a
     * second part, because String.split drops trailing empty strings, and a non-integer part
     * throws NumberFormatException.
     */
    private void setButtonMargins(final int leftMargin, final int rightMargin) {
        final LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) this.leftButton.getLayoutParams();
        leftParams.leftMargin = leftMargin;
        leftParams.rightMargin = rightMargin;
        if (this.widthSpec != null) {
            NFilterLOG.i(NFilterTO.decode(""), LogStrings.get("") + this.widthSpec);
            final String[] widthParams = this.widthSpec.split(NFilterTO.decode(""));
            if (widthParams[0] != null && !widthParams[0].equals("")) {
                leftParams.width = (int) NFilterUtils.convertDpToPixel(Integer.parseInt(widthParams[0]), activity.getApplicationContext());
            }
            if (widthParams[1] != null && !widthParams[1].equals("")) {
                leftParams.height = (int) NFilterUtils.convertDpToPixel(Integer.parseInt(widthParams[1]), activity.getApplicationContext());
            }
        }
        this.leftButton.setLayoutParams(leftParams);
    }

    /**
     * Height is in raw pixels. The call does nothing when hasImage is set.
     */
    private void setContainerHeight(final int height) {
        if (this.hasImage) {
            return;
        }
        final LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) this.imageLayout.getLayoutParams();
        containerParams.height = height;
        this.imageLayout.setLayoutParams(containerParams);
    }

    /**
     * Height precedence is sizeSpec first, then fixedHeight, then heightPx, where -1 keeps the
     * current value. sizeSpec must have three integer parts, for example 200, 48 and 8 dp for
     * width, height and bottom margin.
     */
    private void setInputLayoutParams(final EditText edit, final int heightPx, final int topMargin, final int leftMargin, final int rightMargin) {
        final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) edit.getLayoutParams();
        params.topMargin = ((topMargin == -1) ? params.topMargin : topMargin);
        params.leftMargin = ((leftMargin == -1) ? params.leftMargin : leftMargin);
        params.rightMargin = ((rightMargin == -1) ? params.rightMargin : rightMargin);
        if (this.sizeSpec != null) {
            NFilterLOG.i(NFilterTO.decode(""), LogStrings.get("") + this.sizeSpec);
            final String[] sizes = this.sizeSpec.split(NFilterTO.decode(""));
            if (sizes[0] != null) {
                params.width = (int) NFilterUtils.convertDpToPixel(Integer.parseInt(sizes[0]), activity.getApplicationContext());
            }
            if (sizes[1] != null) {
                params.height = (int) NFilterUtils.convertDpToPixel(Integer.parseInt(sizes[1]), activity.getApplicationContext());
            }
            if (sizes[2] != null) {
                params.bottomMargin = (int) NFilterUtils.convertDpToPixel(Integer.parseInt(sizes[2]), activity.getApplicationContext());
            }
        } else if (this.fixedHeight != 0) {
            params.height = this.fixedHeight;
        } else {
            params.height = ((heightPx == -1) ? params.height : heightPx);
        }
        edit.setLayoutParams(params);
    }

    /**
     * -1 keeps the current top margin. The image view must already have LinearLayout params, so it
     * must have been looked up in setupViews.
     */
    private void setImageTopMargin(final ImageView imageView, final int topMargin) {
        final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        params.topMargin = ((topMargin == -1) ? params.topMargin : topMargin);
        imageView.setLayoutParams(params);
    }

    /**
     * Shared by the wide, default, narrow and hide layouts. -1 keeps the current margin.
     */
    private void setSectionTopMargin(final int topMargin) {
        final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.sectionLayout.getLayoutParams();
        params.topMargin = ((topMargin == -1) ? params.topMargin : topMargin);
        this.sectionLayout.setLayoutParams(params);
    }

    /**
     * Mirror of setButtonMargins for the right button: it reads heightSpec with the same two-part
     * width and height rule and the same dp-to-pixel conversion.
     */
    private void setRightButtonMargins(final int leftMargin, final int rightMargin) {
        final LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) this.rightButton.getLayoutParams();
        rightParams.leftMargin = leftMargin;
        rightParams.rightMargin = rightMargin;
        if (this.heightSpec != null) {
            NFilterLOG.i(LogStrings.get(""), NFilterTO.decode("") + this.heightSpec);
            final String[] heightParams = this.heightSpec.split(LogStrings.get(""));
            if (heightParams[0] != null && !heightParams[0].equals("")) {
                rightParams.width = (int) NFilterUtils.convertDpToPixel(Integer.parseInt(heightParams[0]), activity.getApplicationContext());
            }
            if (heightParams[1] != null && !heightParams[1].equals("")) {
                rightParams.height = (int) NFilterUtils.convertDpToPixel(Integer.parseInt(heightParams[1]), activity.getApplicationContext());
            }
        }
        this.rightButton.setLayoutParams(rightParams);
    }

    /**
     * Looks up the named layout in this package. When found, it edits the margins on its params
     * object (-1 keeps a value) and makes it visible. When not found, it only logs the name.
     */
    private void setLayoutByName(final String resName, final int leftMargin, final int rightMargin) {
        final LinearLayout layout = activity.findViewById(activity.getResources().getIdentifier(resName, LogStrings.get(""), packageName));
        if (layout != null) {
            final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
            params.leftMargin = ((leftMargin == -1) ? params.leftMargin : leftMargin);
            params.rightMargin = ((rightMargin == -1) ? params.rightMargin : rightMargin);
            layout.setVisibility(View.VISIBLE);
        } else {
            NFilterLOG.i(NFilterTO.decode(""), resName + LogStrings.get(""));
        }
    }

    /**
     * Example: offset 300 gives 200 px (300 / 1.5), which NFilterUtils converts to dp, truncates
     * to int and appends to the run-time prefix. Specs that are already set are left alone.
     */
    private void updateHintDimensions(final int secureInputPositionOffset) {
        if (this.widthSpec == null || this.widthSpec.equals("")) {
            this.widthSpec = LogStrings.get("") + (int) NFilterUtils.convertPixelsToDp((int) (secureInputPositionOffset / 1.5), activity.getApplicationContext());
        }
        if (this.heightSpec == null || this.heightSpec.equals("")) {
            this.heightSpec = NFilterTO.decode("") + (int) NFilterUtils.convertPixelsToDp((int) (secureInputPositionOffset / 1.5), activity.getApplicationContext());
        }
    }

    private int getDimensionPixelSize2() {
        // getIdentifier returns 0 when no such resource exists, so the method returns 0 instead of
        // calling getDimensionPixelSize with an invalid id.
        final int idIdentityScreenState = activity.getResources().getIdentifier(NFilterTO.decode(""), LogStrings.get(""), NFilterTO.decode(""));
        if (idIdentityScreenState > 0) {
            return activity.getResources().getDimensionPixelSize(idIdentityScreenState);
        }
        return 0;
    }

    /**
     * Unlike the other margin helpers, both values are applied as given, with no -1 keep rule.
     */
    private void setLabelMargins(final int topMargin, final int bottomMargin) {
        final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.labelView.getLayoutParams();
        params.topMargin = topMargin;
        params.bottomMargin = bottomMargin;
        this.labelView.setLayoutParams(params);
    }
}
