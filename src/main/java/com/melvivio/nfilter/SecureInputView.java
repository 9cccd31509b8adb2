/*
 * Builds and styles a secure text-input panel inside an Activity by finding views in the app's
 * layout resources by name and restyling them from public configuration fields. The caller sets
 * the fields and then calls scheduleInit, which posts message 6. When handleMessage receives 6,
 * findViews resolves the views once and posts 7. For 7, applyConfiguration hides the root, applies
 * colours, sizes, images and input mode, then sends message 5 to the hosting NFilterChar activity;
 * message 8 makes the root visible again. Once the views exist, the layout methods rewrite margins
 * and sizes for a given keypad height, sharing the button size strings that computeDpMargins,
 * setupLayout and layoutWide fill in.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvivio.nfilter.handle.NFilterHandler;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

import java.lang.reflect.Method;

/**
 * handleMessage reacts to the what codes 6, 7 and 8, and every view field stays null until
 * findViews has run.
 */
public class SecureInputView implements MessageHandler {

	/**
	 * Created in the constructor with this view; scheduleInit and findViews post the init messages
	 * through it, and applyConfiguration puts the keyboard-hiding runnable at its front.
	 */
	public Handler handler;
	public EditText input;
	public ImageButton firstButton;
	public ImageButton secondButton;
	public ImageButton extraButton;
	public TextView extraText;
	public TextView labelText;
	/**
	 * Label text size in pixels, captured by findViews; layoutWide scales it by 1.5 on screens
	 * other than 160 dpi.
	 */
	private float baseTextSize;
	public ImageView imageView;
	/**
	 * When non-empty, findViews looks up hintText, and applyConfiguration shows it and centres
	 * keyLayout.
	 */
	public String hint;

	private RelativeLayout rootLayout;
	private LinearLayout contentLayout;
	private RelativeLayout taggedLayout;
	private LinearLayout hiddenLayout;
	private LinearLayout rowLayout;
	private LinearLayout keyLayout;
	private LinearLayout spacerLayout;

	private Activity activity;
	private String packageName;
	private int defaultTopMargin;
	public TextView captionText;
	/**
	 * A non-empty caption is the only case in which captionText is looked up, which is why every
	 * method null-checks captionText.
	 */
	public String caption;
	public String captionColor;
	public int captionSize;
	/**
	 * When true, the layout methods skip all margin and size changes and only toggle visibility
	 * and orientation.
	 */
	public boolean simpleMode;
	public String textColor;
	public String backgroundColor;
	public String layoutBackgroundColor;
	/**
	 * Split into parts: icon resource name, keyLayout vertical margin in px, extra layout colour,
	 * then image resource names for the first and second buttons; only parts[0] is always read.
	 */
	public String imageSpec;
	/**
	 * Only consulted when imageSpec is empty; it swaps keyLayout for imageLayout and stops
	 * layoutSizes and layoutWide from forcing keyLayout to 65 px.
	 */
	public boolean hasButtonImage;
	/**
	 * Swaps the left and right margins given to the two buttons in each layout method that sets
	 * them.
	 */
	public boolean reversed;
	public boolean hasBitmap;
	public Bitmap bitmap;
	public int textSize;
	/**
	 * Applied with TextView.setTextSize(float), so the unit is scaled sp; 0 keeps the layout's
	 * size.
	 */
	public int inputTextSize;
	/**
	 * Pixel height that replaces the height argument of applyInputParams unless inputSizeSpec is
	 * set.
	 */
	public int inputHeight;
	/**
	 * Defaults to Gravity.LEFT (3), and applyConfiguration calls setGravity only for other values.
	 */
	public int inputGravity;
	/**
	 * False makes the input non-focusable with input type 0; true installs the cursor, touch and
	 * selection handling.
	 */
	public boolean enableInput;
	/**
	 * Holds firstButton's width and height in dp as two split parts, read by setButtonMargins;
	 * when empty, setupLayout, layoutWide and computeDpMargins fill in a default.
	 */
	public String leftRightMargins;
	/**
	 * Same two-part dp format for secondButton, read by setButtonLayoutParams.
	 */
	public String buttonMargins;
	/**
	 * Three split parts in dp: width, height and bottom margin for the input, read by
	 * applyInputParams.
	 */
	public String inputSizeSpec;
	private int topSpacing;
	/**
	 * Display height in px, minus the status bar height except at exactly 160 dpi.
	 */
	private int screenHeight;
	/**
	 * 160 is the medium density; at that value the status-bar subtraction, the label scaling in
	 * layoutWide and the halving of measured heights are all skipped.
	 */
	private int densityDpi;
	public int layoutId;
	/**
	 * When positive, and only on extra-large screens, applyConfiguration sizes the root to this
	 * width with gravity, leftMargin and rightMargin.
	 */
	public int layoutWidth;
	public int leftMargin;
	public int rightMargin;
	public int gravity;
	private boolean isLargeScreen;
	private LinearLayout backgroundLayout;
	private ImageView backgroundImage;
	private ImageView iconImage;
	private LinearLayout extraLayout;
	private LinearLayout imageLayout;
	private ImageView bitmapView;
	private TextView hintText;
	/**
	 * Tag string of taggedLayout; adjustForKeypad and restoreMargins change margins only when it
	 * matches a fixed value.
	 */
	private String tagValue;

	/**
	 * The context must be an Activity or the cast throws ClassCastException; appId is the package
	 * used for every resource lookup. Only display metrics are read here, and no view is touched
	 * until findViews.
	 */
	public SecureInputView(Context context, String appId) {
		input = null;
		firstButton = null;
		secondButton = null;
		extraButton = null;
		extraText = null;
		labelText = null;
		baseTextSize = 0;
		imageView = null;
		hint = null;
		contentLayout = null;
		taggedLayout = null;
		hiddenLayout = null;
		rowLayout = null;
		keyLayout = null;
		spacerLayout = null;

		activity = null;
		packageName = "";
		defaultTopMargin = 0;
		captionText = null;
		caption = null;
		captionColor = null;
		captionSize = 0;
		simpleMode = false;
		textColor = null;
		backgroundColor = null;
		layoutBackgroundColor = null;
		imageSpec = null;
		hasButtonImage = false;
		reversed = false;
		hasBitmap = false;
		bitmap = null;
		textSize = 0;
		inputTextSize = 0;
		inputHeight = 0;
		inputGravity = Gravity.LEFT;
		enableInput = false;
		tagValue = "";
		handler = null;
		leftRightMargins = null;
		buttonMargins = null;
		inputSizeSpec = null;
		topSpacing = 0;
		screenHeight = 0;
		densityDpi = 0;
		layoutId = 0;
		layoutWidth = 0;
		leftMargin = 0;
		rightMargin = 0;
		gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_HORIZONTAL;
		isLargeScreen = false;
		backgroundLayout = null;
		backgroundImage = null;
		iconImage = null;
		this.extraLayout = null;
		imageLayout = null;
		bitmapView = null;
		hintText = null;

		activity = (Activity) context;
		packageName = appId;
		DisplayMetrics metrics = new DisplayMetrics();
		Activity act = activity;
		Display display = act.getWindowManager().getDefaultDisplay();
		display.getMetrics(metrics);
		densityDpi = metrics.densityDpi;
		screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
		// Example: a raw height of 1920 with a 72 px status bar gives 1848 on any density except
		// 160.
		if (densityDpi != 160) {
			screenHeight -= getStatusBarHeight();
		}
		int layout = context.getResources().getConfiguration().screenLayout;
		// Only the XLARGE size class counts; LARGE and smaller leave this false, so layoutWidth is
		// ignored there.
		isLargeScreen = (layout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE;
		handler = new NFilterHandler(this);
	}

	/**
	 * Set the configuration fields before message 6 is handled, because findViews decides from
	 * them which optional views to look up.
	 */
	public void scheduleInit() {
		handler.sendEmptyMessage(6);
	}

	/**
	 * Static accessors that expose private fields, taking the view as a parameter.
	 */
	public static Activity getActivity(SecureInputView o) {
		return o.activity;
	}

	public static LinearLayout getContentLayout(SecureInputView o) {
		return o.contentLayout;
	}

	public static RelativeLayout getRootLayout(SecureInputView o) {
		return o.rootLayout;
	}

	/**
	 * Collapses the panel to one horizontal row. Requires findViews to have run, since
	 * hiddenLayout, rowLayout and the other views are dereferenced without checks.
	 */
	public void resetLayout() {
		hiddenLayout.setVisibility(View.GONE);

		if (captionText != null)
			captionText.setVisibility(View.GONE);

		// Orientation 0 is LinearLayout.HORIZONTAL.
		rowLayout.setOrientation(0);
		rowLayout.setGravity(Gravity.CENTER_VERTICAL);

		if (!simpleMode) {
			LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams)rowLayout.getLayoutParams();
			layoutParams1.topMargin = 15;
			rowLayout.setLayoutParams(layoutParams1);

			layoutParams1 = (LinearLayout.LayoutParams)input.getLayoutParams();
			layoutParams1.leftMargin = 10;
			layoutParams1.rightMargin = 0;
			layoutParams1.topMargin = 0;
			input.setLayoutParams(layoutParams1);

			layoutParams1 = (LinearLayout.LayoutParams)firstButton.getLayoutParams();
			layoutParams1.leftMargin = 5;
			layoutParams1.rightMargin = 5;
			firstButton.setLayoutParams(layoutParams1);
			// secondButton is handed the same params object as firstButton, so both end up with 5
			// px side margins.
			secondButton.setLayoutParams(layoutParams1);

			LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams)spacerLayout.getLayoutParams();
			layoutParams2.topMargin = 0;
			spacerLayout.setLayoutParams(layoutParams2);
		}
	}

	/**
	 * Resolves each view by resource name within packageName. hiddenLayout serves as the done
	 * flag: once it is set, later calls return at once.
	 */
	private void findViews()
	{
		if (hiddenLayout != null)
			return;

		rootLayout = (RelativeLayout)activity.findViewById(activity.getResources().getIdentifier(NetworkParams.decodeString(""), ProcessGuard.decodeString(""), packageName));
		layoutId = activity.getResources().getIdentifier(NetworkParams.decodeString(""), ProcessGuard.decodeString(""), packageName);

		if ((backgroundColor != null) && (!backgroundColor.equals("")))
		{
			backgroundImage = ((ImageView)activity.findViewById(activity.getResources().getIdentifier(NetworkParams.decodeString(""), ProcessGuard.decodeString(""), packageName)));
		}

		if ((layoutBackgroundColor != null) && (!layoutBackgroundColor.equals("")))
		{
			backgroundLayout = ((LinearLayout)activity.findViewById(layoutId));
		}

		taggedLayout = ((RelativeLayout)activity.findViewById(activity.getResources().getIdentifier(NetworkParams.decodeString(""), ProcessGuard.decodeString(""), packageName)));
		tagValue = StringUtils2.orEmpty((String)taggedLayout.getTag());
		contentLayout = ((LinearLayout)activity.findViewById(activity.getResources().getIdentifier(NetworkParams.decodeString(""), ProcessGuard.decodeString(""), packageName)));
		hiddenLayout = ((LinearLayout)activity.findViewById(activity.getResources().getIdentifier(NetworkParams.decodeString(""), ProcessGuard.decodeString(""), packageName)));
		rowLayout = ((LinearLayout)activity.findViewById(activity.getResources().getIdentifier(NetworkParams.decodeString(""), ProcessGuard.decodeString(""), packageName)));
		spacerLayout = ((LinearLayout)activity.findViewById(activity.getResources().getIdentifier(NetworkParams.decodeString(""), ProcessGuard.decodeString(""), packageName)));
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)spacerLayout.getLayoutParams();
		// Captured once so that layoutWide can double it later.
		defaultTopMargin = layoutParams.topMargin;
		labelText = ((TextView)activity.findViewById(activity.getResources().getIdentifier(NetworkParams.decodeString(""), ProcessGuard.decodeString(""), packageName)));
		baseTextSize = labelText.getTextSize();

		if ((caption != null) && (!caption.equals("")))
		{
			captionText = ((TextView)activity.findViewById(activity.getResources().getIdentifier(NetworkParams.decodeString(""), ProcessGuard.decodeString(""), packageName)));
		}

		input = ((EditText)activity.findViewById(activity.getResources().getIdentifier(NetworkParams.decodeString(""), ProcessGuard.decodeString(""), packageName)));
		keyLayout = ((LinearLayout)activity.findViewById(activity.getResources().getIdentifier(NetworkParams.decodeString(""), ProcessGuard.decodeString(""), packageName)));
		// imageSpec wins over hasButtonImage, so the two sets of image views are never both looked
		// up.
		if ((imageSpec != null) && (!imageSpec.equals("")))
		{
			String[] parts = imageSpec.split(NetworkParams.decodeString(""));
			iconImage = ((ImageView)activity.findViewById(activity.getResources().getIdentifier(ProcessGuard.decodeString(""), NetworkParams.decodeString(""), packageName)));
			iconImage.setImageResource(activity.getResources().getIdentifier(parts[0], ProcessGuard.decodeString(""), packageName));
			if ((parts.length > 2) && (!parts[2].equals("")))
			{
				extraLayout = ((LinearLayout)activity.findViewById(activity.getResources().getIdentifier(NetworkParams.decodeString(""), ProcessGuard.decodeString(""), packageName)));
			}
		}
		else if (hasButtonImage)
		{
			imageLayout = ((LinearLayout)activity.findViewById(activity.getResources().getIdentifier(NetworkParams.decodeString(""), ProcessGuard.decodeString(""), packageName)));
			extraButton = ((ImageButton)activity.findViewById(activity.getResources().getIdentifier(NetworkParams.decodeString(""), ProcessGuard.decodeString(""), packageName)));
			extraText = ((TextView)activity.findViewById(activity.getResources().getIdentifier(NetworkParams.decodeString(""), ProcessGuard.decodeString(""), packageName)));
		}
		if ((hint != null) && (!hint.equals("")))
		{
			hintText = ((TextView)activity.findViewById(activity.getResources().getIdentifier(NetworkParams.decodeString(""), ProcessGuard.decodeString(""), packageName)));
		}
		firstButton = ((ImageButton)activity.findViewById(activity.getResources().getIdentifier(NetworkParams.decodeString(""), ProcessGuard.decodeString(""), packageName)));
		secondButton = ((ImageButton)activity.findViewById(activity.getResources().getIdentifier(NetworkParams.decodeString(""), ProcessGuard.decodeString(""), packageName)));

		// Sent only after every lookup above succeeds; an exception earlier means
		// applyConfiguration is never scheduled.
		handler.sendEmptyMessage(7);
	}

	/**
	 * Lays out the collapsed panel for a keypad of the given height in px.
	 */
	public void adjustForKeypad(int keypadHeight) {
		keyLayout.setVisibility(View.GONE);

		if (captionText != null)
			captionText.setVisibility(View.GONE);

		if (!simpleMode)
		{
			if (reversed)
			{
				// Octal char literals: '\050' is 40 and '\005' is 5. Reversed mode gives the first
				// button 5/40 margins, otherwise 40/5, with the second button mirrored.
				setButtonMargins('\005', '\050');
				setButtonLayoutParams('\050', '\005');
			}
			else
			{
				setButtonMargins('\050', '\005');
				setButtonLayoutParams('\005', '\050');
			}

			// For keypadHeight 600: margin is 120 and inputHeight is 500. This local inputHeight
			// shadows the field.
			int margin = keypadHeight / 5;
			int inputHeight = (int)(keypadHeight / 1.2D);
			// Runs after the button params were applied, so any defaults filled here reach the
			// buttons only on a later layout call.
			computeDpMargins(keypadHeight);
			if (tagValue.equals(NetworkParams.decodeString("")))
			{
				LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams)input.getLayoutParams();
				layoutParams1.topMargin = 5;
				input.setLayoutParams(layoutParams1);

				LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams)spacerLayout.getLayoutParams();
				layoutParams2.topMargin = 5;
				spacerLayout.setLayoutParams(layoutParams2);

				setTopMargin(margin);
				// 15 px top and 40 px sides; the height can still be replaced by inputSizeSpec or
				// the inputHeight field.
				applyInputParams(input, inputHeight, 15, 40, 40);
			}
		}
	}

	/**
	 * Reveals hiddenLayout and a centred caption, and stacks the row vertically (orientation 1 is
	 * VERTICAL).
	 */
	public void showExpanded(int keypadHeight) {
		hiddenLayout.setVisibility(View.VISIBLE);
		if (captionText != null) {
			captionText.setVisibility(View.VISIBLE);
			captionText.setGravity(Gravity.CENTER);
		}

		rowLayout.setOrientation(1);
		if (!simpleMode)
		{
			int margin = keypadHeight / 5;
			int inputHeight = (int)(keypadHeight / 1.2D);
			setTopMargin(margin);
			applyInputParams(input, inputHeight, 15, 80, 80);

			if (reversed)
			{
				// '\120' is octal for 80, so the buttons get 80/5 margins, swapped when reversed.
				setButtonMargins('\005', '\120');
				setButtonLayoutParams('\120', '\005');
			}
			else
			{
				setButtonMargins('\120', '\005');
				setButtonLayoutParams('\005', '\120');
			}

			computeDpMargins(keypadHeight);
		}
	}

	/**
	 * Hides the caption and, for the matching tag, sets rowLayout's top margin to 2 px.
	 */
	public void restoreMargins() {
		if (captionText != null)
		{
			captionText.setVisibility(View.GONE);
		}
		if (!simpleMode) {
			if (tagValue.equals(ProcessGuard.decodeString(""))) {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)rowLayout.getLayoutParams();
				layoutParams.topMargin = ('\002');
				rowLayout.setLayoutParams(layoutParams);
			}
		}
	}

	/**
	 * Sizes the panel for a larger layout: keyLayout is 65 px tall unless hasButtonImage is set,
	 * and the label gets 25 px ('\031') top and bottom margins.
	 */
	public void layoutSizes(int keypadHeight) {
		if (simpleMode) {
			return;
		}

		if (!hasButtonImage) {
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)keyLayout.getLayoutParams();
			layoutParams.height = (int)65.0D;
			keyLayout.setLayoutParams(layoutParams);
		}

		// The input height is 70% of the keypad, e.g. 400 gives 280; -1 keeps the top margin, and
		// the sides are 200 px.
		applyInputParams(input, (int)(keypadHeight * 0.7D), -1, 200, 200);
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)labelText.getLayoutParams();
		layoutParams.topMargin = '\031';
		layoutParams.bottomMargin = '\031';
		labelText.setLayoutParams(layoutParams);

		if (!reversed)
		{
			setButtonMargins('\u012C', '\n');
			setButtonLayoutParams('\n', '\u012C');
		}
		else
		{
			setButtonMargins('\n', '\u012C');
			setButtonLayoutParams('\u012C', '\n');
		}
	}

	/**
	 * Arranges the one-row layout: white row, hidden keyLayout and a hidden image. Unless
	 * simpleMode is set, it also sets the input and spacer margins and weights, fills default
	 * button sizes from the input's measured height, and hands final positioning to
	 * LayoutPositionRunnable with topOffset.
	 */
	public void setupLayout(String layoutSpec, int keypadHeight, int topOffset) {
		if (captionText != null)
			captionText.setVisibility(View.GONE);

		// This image must exist in the layout; otherwise findViewById returns null and
		// setVisibility throws.
		ImageView image = (ImageView)activity.findViewById(activity.getResources().getIdentifier(ProcessGuard.decodeString(""), NetworkParams.decodeString(""), packageName));
		image.setVisibility(View.GONE);

		// Only the null check applies, so even an empty backgroundColor makes the root
		// transparent.
		if (backgroundColor != null)
		{
			rootLayout.setBackgroundColor(Color.TRANSPARENT);
		}

		if (!simpleMode)
		{
			LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams1 = (LinearLayout.LayoutParams)input.getLayoutParams();
			layoutParams1.topMargin = ('\n');
			// '\024' is 20 and '\n' is 10; the bottom margin is 20 px only for one layoutSpec
			// value.
			layoutParams1.bottomMargin = (layoutSpec.equals(ProcessGuard.decodeString("") ) ? '\024' : '\n');
			layoutParams1.weight = 1.0F;
			input.setLayoutParams(layoutParams1);

			LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams)spacerLayout.getLayoutParams();
			layoutParams2.topMargin = ('\n');
			layoutParams2.bottomMargin = (!layoutSpec.equals(NetworkParams.decodeString("")) ? '\n' : '\024');
			// The input gets weight 1 and the spacer weight 2 within their parent.
			layoutParams2.weight = 2.0F;
			spacerLayout.setLayoutParams(layoutParams2);

			// measure(0, 0) passes UNSPECIFIED specs, so getMeasuredHeight gives the input's
			// natural height before layout.
			input.measure(0, 0);
			if ((leftRightMargins == null) || (leftRightMargins.equals(""))) {
				leftRightMargins = ProcessGuard.decodeString("");
				// Appends the measured height, halved unless the screen is 160 dpi; a 96 px input
				// gives 48 on a 320 dpi screen.
				leftRightMargins += (densityDpi == 160 ? input.getMeasuredHeight() : input.getMeasuredHeight() / 2);
			}

			if ((buttonMargins == null) || (buttonMargins.equals(""))) {
				buttonMargins = NetworkParams.decodeString("");
				buttonMargins += (densityDpi == 160 ? input.getMeasuredHeight() : input.getMeasuredHeight() / 2);
			}

			// Called after the defaults are filled so both buttons pick up the size strings.
			setButtonMargins(10, 10);
			setButtonLayoutParams(10, 10);
			// Posted to contentLayout, so positioning runs later on the UI thread and not inside
			// this call.
			contentLayout.post(new LayoutPositionRunnable(this, topOffset));
		}

		rowLayout.setOrientation(0);
		// -1 is 0xFFFFFFFF, opaque white.
		rowLayout.setBackgroundColor(-1);
		rowLayout.setGravity(Gravity.CENTER_VERTICAL);
		hiddenLayout.setBackgroundResource(activity.getResources().getIdentifier(ProcessGuard.decodeString(""), NetworkParams.decodeString(""), packageName));
		keyLayout.setVisibility(View.GONE);
	}

	/**
	 * Works like layoutSizes, but the input is half the keypad height with 100 px sides, and the
	 * label margins are 50 px ('\062').
	 */
	public void layoutWide(int keypadHeight)
	{
		if (simpleMode)
			return;

		if (!hasButtonImage) {
			LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams)keyLayout.getLayoutParams();
			layoutParams1.height = (int)65.0D;
			keyLayout.setLayoutParams(layoutParams1);
		}

		int keypadHeight1 = (int)(keypadHeight * 0.5D);
		applyInputParams(input, keypadHeight1, -1, 100, 100);

		LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams)labelText.getLayoutParams();
		layoutParams2.topMargin = '\062';
		layoutParams2.bottomMargin = '\062';
		labelText.setLayoutParams(layoutParams2);

		// Away from 160 dpi, the label text becomes 1.5 times its original px size (unit 0) and
		// the spacer's top margin doubles: a 40 px label becomes 60, and a 12 px margin becomes
		// 24.
		if (densityDpi != 160)
		{
			labelText.setTextSize(0, (int)(baseTextSize * 1.5D));
			setTopMargin(defaultTopMargin * 2);

			firstButton.measure(0, 0);
			secondButton.measure(0, 0);

			if ((leftRightMargins == null) || (leftRightMargins.equals(""))) {
				// The default is built from the measured button: its width, a decoded string, then
				// half its height, e.g. 120 and 80 give 120, the string, then 40.
				leftRightMargins = (firstButton.getMeasuredWidth() + ProcessGuard.decodeString("") + firstButton.getMeasuredHeight() / 2);
			}

			if ((buttonMargins == null) || (buttonMargins.equals(""))) {
				buttonMargins = (secondButton.getMeasuredWidth() + NetworkParams.decodeString("") + secondButton.getMeasuredHeight() / 2);
			}

		}

		if (reversed)
		{
			setButtonMargins('\n', '\u0064');
			setButtonLayoutParams('\u0064', '\n');
		}
		else
		{
			setButtonMargins('\u0064', '\n');
			setButtonLayoutParams('\n', '\u0064');
		}
	}

	/**
	 * Pass -1 for any margin to keep the current value. The height comes first from inputSizeSpec,
	 * then from the inputHeight field, then from the height argument, where -1 keeps it.
	 */
	private void applyInputParams(EditText inputView, int height, int topMargin, int leftMargin, int rightMargin)
	{
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)inputView.getLayoutParams();

		layoutParams.topMargin = (topMargin == -1 ? layoutParams.topMargin : topMargin);

		layoutParams.leftMargin = (leftMargin == -1 ? layoutParams.leftMargin : leftMargin);

		layoutParams.rightMargin = (rightMargin == -1 ? layoutParams.rightMargin : rightMargin);

		if (inputSizeSpec != null)
		{
			NFilterLOG.i(NetworkParams.decodeString(""), ProcessGuard.decodeString("") + inputSizeSpec);
			// width, height and bottom margin, given in dp
			String[] parts = inputSizeSpec.split(NetworkParams.decodeString(""));

			String str = parts[0];
			if (str != null) {
				layoutParams.width = (int)NFilterUtils.convertDpToPixel(Integer.parseInt(str), activity.getApplicationContext());
			}
			String str1 = parts[1];
			if (str1 != null) {
				layoutParams.height = (int)NFilterUtils.convertDpToPixel(Integer.parseInt(str1), activity.getApplicationContext());
			}
			String str2 = parts[2];
			if (str2 != null) {
				layoutParams.bottomMargin = (int)NFilterUtils.convertDpToPixel(Integer.parseInt(str2), activity.getApplicationContext());
			}
		}
		else if (inputHeight != 0)
		{
			layoutParams.height = inputHeight;
		}
		else
		{
			layoutParams.height = (height == -1 ? layoutParams.height : height);
		}
		inputView.setLayoutParams(layoutParams);
	}

	/**
	 * Sets firstButton's side margins in px. When leftRightMargins is set, its first two parts
	 * give the width and height in dp, and an empty part keeps the current value. Fewer than two
	 * parts throws ArrayIndexOutOfBoundsException.
	 */
	private void setButtonMargins(int leftMargin, int rightMargin)
	{
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)firstButton.getLayoutParams();
		layoutParams.leftMargin = leftMargin;
		layoutParams.rightMargin = rightMargin;
		if (leftRightMargins != null) {
			NFilterLOG.i(ProcessGuard.decodeString(""), NetworkParams.decodeString("") + leftRightMargins);
			// width and height, given in dp
			String[] parts = leftRightMargins.split(ProcessGuard.decodeString(""));
			String str1 = parts[0];
			if ((str1 != null) && (!str1.equals("")))
				layoutParams.width = (int)NFilterUtils.convertDpToPixel(Integer.parseInt(parts[0]), activity.getApplicationContext());
			String str2 = parts[1];
			if ((str2 != null) && (!str2.equals("")))
				layoutParams.height = (int)NFilterUtils.convertDpToPixel(Integer.parseInt(parts[1]), activity.getApplicationContext());
		}
		firstButton.setLayoutParams(layoutParams);
	}

	/**
	 * Targets spacerLayout's top margin; -1 keeps the current value.
	 */
	private void setTopMargin(int topMargin) {
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)spacerLayout.getLayoutParams();
		layoutParams.topMargin = (topMargin == -1 ? layoutParams.topMargin : topMargin);
		spacerLayout.setLayoutParams(layoutParams);
	}

	/**
	 * Exceptions are printed and dropped, so a failing step never escapes the handler; other codes
	 * are ignored.
	 */
	@Override
	public void handleMessage(Message message)
	{
		switch (message.what)
		{
		case 6:
			try
			{
				findViews();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			break;
		case 7:
			try {
				applyConfiguration();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 8:
			try
			{
				show();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
	}

	/**
	 * Hides the root first, so the restyling stays unseen until show runs for message 8.
	 */
	private void applyConfiguration() {
		NFilterLOG.i(ProcessGuard.decodeString(""), NetworkParams.decodeString(""));

		rootLayout.setVisibility(View.INVISIBLE);
		// backgroundImage is non-null only when backgroundColor was non-empty. An unparsable
		// colour throws IllegalArgumentException and ends this method.
		if (backgroundImage != null) {
			backgroundImage.setVisibility(View.GONE);
			rootLayout.setBackgroundColor(Color.parseColor(backgroundColor));
		}
		if (backgroundLayout != null) {
			backgroundLayout.setBackgroundColor(Color.parseColor(layoutBackgroundColor));
		}

		// Re-read so tagValue matches the tag at configuration time.
		tagValue = StringUtils2.orEmpty((String)taggedLayout.getTag());

		NFilterLOG.i(ProcessGuard.decodeString(""), NetworkParams.decodeString("") + tagValue);
		// FrameLayout params with full-parent height, the configured width, gravity and margins,
		// used only on extra-large screens.
		if ((layoutWidth > 0) && (isLargeScreen)) {
			FrameLayout.LayoutParams lparams = new FrameLayout.LayoutParams(layoutWidth, ViewGroup.LayoutParams.FILL_PARENT);
			lparams.gravity = gravity;
			lparams.leftMargin = leftMargin;
			lparams.rightMargin = rightMargin;
			rootLayout.setLayoutParams(lparams);
		}

		if ((textColor != null) && (!textColor.equals(""))) {
			labelText.setTextColor(Color.parseColor(textColor));
		}
		if (textSize != 0) {
			NFilterLOG.i(ProcessGuard.decodeString(""), NetworkParams.decodeString("") + textSize);
			// Unit 0 is TypedValue.COMPLEX_UNIT_PX, so textSize is in pixels.
			labelText.setTextSize(0, textSize);
		}

		if (captionText != null)
		{
			captionText.setText(caption);
			captionText.setVisibility(View.VISIBLE);
			if ((captionColor != null) && (!captionColor.equals("")))
				captionText.setTextColor(Color.parseColor(captionColor));

			if (captionSize != 0) {
				captionText.setTextSize(0, captionSize);
			}
		}
		// Input type 0 (TYPE_NULL) together with no focus keeps the system keyboard from opening.
		if (!enableInput) {
			input.setFocusable(false);
			input.setInputType(0);
		} else {
			NFilterLOG.i(ProcessGuard.decodeString(""), NetworkParams.decodeString("") + enableInput);
			input.setCursorVisible(true);
			input.setFocusable(true);
			input.requestFocus();
			input.setClickable(false);
			// postAtFrontOfQueue makes the keyboard-hiding runnable run before any message already
			// waiting on this handler.
			handler.postAtFrontOfQueue(new HideKeyboardRunnable(this));
			input.setOnTouchListener(new TouchPostListener(this));

			// look up the selection callback setter by reflection before using it
			try {
				// Keeps the last public method with a matching name. The selection callback is
				// installed only if such a method is found, and a missing class is silently
				// ignored.
				Method[] methods = Class.forName(ProcessGuard.decodeString("")).getMethods();
				Method target = null;
				for (Method m : methods) {
					if (m.getName().equals(NetworkParams.decodeString(""))) {
						NFilterLOG.i(ProcessGuard.decodeString(""), NetworkParams.decodeString(""));
						target = m;
					}
				}

				if (target != null) {
					NFilterLOG.i(ProcessGuard.decodeString(""), NetworkParams.decodeString(""));

					input.setCustomSelectionActionModeCallback(new SelectionActionCallback(this));
				}
				else {
					Log.w(ProcessGuard.decodeString(""), NetworkParams.decodeString(""));
				}
			}
			catch (ClassNotFoundException e)
			{
			}
		}

		// 3 is Gravity.LEFT, the constructor default, so only a changed gravity is applied.
		if (inputGravity != 3) {
			input.setGravity(inputGravity);
		}

		if (inputTextSize != 0) {
			input.setTextSize(inputTextSize);
		}

		input.invalidate();

		String[] parts = null;
		if ((imageSpec != null) && (!imageSpec.equals("")))
		{
			NFilterLOG.i(ProcessGuard.decodeString(""), NetworkParams.decodeString("") + imageSpec);
			parts = imageSpec.split(ProcessGuard.decodeString(""));
			NFilterLOG.i(NetworkParams.decodeString(""), ProcessGuard.decodeString("") + parts[0]);
			iconImage.setVisibility(View.VISIBLE);
			keyLayout.setBackgroundResource(0);

			iconImage.setImageResource(activity.getResources().getIdentifier(parts[0], NetworkParams.decodeString(""), packageName));

			if (parts.length > 1) {
				NFilterLOG.i(ProcessGuard.decodeString(""), NetworkParams.decodeString("") + parts[1]);
				NFilterLOG.i(ProcessGuard.decodeString(""), NetworkParams.decodeString("") + (parts.length > 2 ? parts[2] : ""));

				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)keyLayout.getLayoutParams();
				try
				{
					// parts[1] sets both margins in px; a non-numeric value is logged and both
					// margins stay as they were.
					layoutParams.topMargin = Integer.parseInt(parts[1]);
					layoutParams.bottomMargin = Integer.parseInt(parts[1]);
				}
				catch (NumberFormatException e)
				{
					Log.e(ProcessGuard.decodeString(""), NetworkParams.decodeString(""));
				}
				keyLayout.setLayoutParams(layoutParams);

				if ((parts.length > 2) && (!parts[2].equals(""))) {
					// parts[2] is a colour string, so a malformed value throws from parseColor.
					extraLayout.setVisibility(View.VISIBLE);
					extraLayout.setBackgroundColor(Color.parseColor(parts[2]));
				}
			}
		}
		else if (hasButtonImage)
		{
			// With hasBitmap set, the bitmap is used when present, otherwise a fallback drawable
			// resource; any failure is swallowed.
			if (hasBitmap) {
				Bitmap bmp = bitmap;
				try
				{
					if (bmp != null)
						bitmapView.setImageBitmap(bmp);
					else
						bitmapView.setBackgroundResource(activity.getResources().getIdentifier(ProcessGuard.decodeString(""), NetworkParams.decodeString(""), packageName));
				}
				catch (Exception e)
				{
				}
			}
			imageLayout.setVisibility(View.VISIBLE);
			keyLayout.setVisibility(View.GONE);
		}

		if ((hint != null) && (!hint.equals(""))) {
			hintText.setVisibility(View.VISIBLE);
			hintText.setText(hint);
			keyLayout.setGravity(Gravity.CENTER);
		}

		// parts stays null unless imageSpec was used, so button images come only from parts[3] and
		// parts[4]. Each button first gets its image resource, then a background named by the same
		// part plus a suffix, and each attempt fails silently.
		firstButton.setContentDescription(ProcessGuard.decodeString(""));
		if ((parts != null) && (parts.length > 3) && (!parts[3].equals("")))
		{
			try
			{
				firstButton.setImageResource(activity.getResources().getIdentifier(parts[3], NetworkParams.decodeString(""), packageName));
			} catch (Exception e) {
			}
			try {
				firstButton.setBackgroundResource(activity.getResources().getIdentifier(new StringBuilder().append(parts[3]).append(ProcessGuard.decodeString("")).toString(), NetworkParams.decodeString(""), packageName));
			} catch (Exception e) {
			}
		}
		secondButton.setContentDescription(ProcessGuard.decodeString(""));
		if ((parts != null) && (parts.length > 4) && (!parts[4].equals("")))
		{
			try
			{
				secondButton.setImageResource(activity.getResources().getIdentifier(parts[4], NetworkParams.decodeString(""), packageName));
			} catch (Exception e) {
			}
			try {
				secondButton.setBackgroundResource(activity.getResources().getIdentifier(new StringBuilder().append(parts[4]).append(ProcessGuard.decodeString("")).toString(), NetworkParams.decodeString(""), packageName));
			} catch (Exception e) {
			}
		}
		// Notifies the host activity with message 5. The activity must be an NFilterChar,
		// otherwise the ClassCastException is printed.
		try
		{
			((NFilterChar)activity).handler.sendEmptyMessage(5);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * getIdentifier returns 0 for an unknown name, so the status bar height falls back to 0.
	 */
	private int getStatusBarHeight()
	{
		int i = 0;
		int j = activity.getResources().getIdentifier(NetworkParams.decodeString(""), ProcessGuard.decodeString(""), NetworkParams.decodeString(""));
		if (j > 0) {
			i = activity.getResources().getDimensionPixelSize(j);
		}
		return i;
	}

	// fills in default button sizes (in dp) derived from the keypad height
	private void computeDpMargins(int keypadHeight)
	{
		// Each string is filled only when empty, so sizes set by the caller are kept. The appended
		// number is keypadHeight / 1.2 converted to dp, e.g. 600 px becomes 500 px before
		// conversion.
		if ((leftRightMargins == null) || (leftRightMargins.equals("")))
		{
			leftRightMargins = (NetworkParams.decodeString("") + (int)NFilterUtils.convertPixelsToDp((int)(keypadHeight / 1.2D), activity.getApplicationContext()));
		}

		if ((buttonMargins == null) || (buttonMargins.equals("")))
		{
			buttonMargins = (ProcessGuard.decodeString("") + (int)NFilterUtils.convertPixelsToDp((int)(keypadHeight / 1.2D), activity.getApplicationContext()));
		}
	}

	/**
	 * Mirror of setButtonMargins for secondButton, sized from buttonMargins with the same two-part
	 * rule.
	 */
	private void setButtonLayoutParams(int leftMargin, int rightMargin)
	{
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)secondButton.getLayoutParams();
		layoutParams.leftMargin = leftMargin;
		layoutParams.rightMargin = rightMargin;
		if (buttonMargins != null) {
			NFilterLOG.i(ProcessGuard.decodeString(""), NetworkParams.decodeString("") + buttonMargins);
			String[] parts = buttonMargins.split(ProcessGuard.decodeString(""));
			String str1 = parts[0];
			if ((str1 != null) && (!str1.equals("")))
				layoutParams.width = (int)NFilterUtils.convertDpToPixel(Integer.parseInt(parts[0]), activity.getApplicationContext());
			String str2 = parts[1];
			if ((str2 != null) && (!str2.equals("")))
				layoutParams.height = (int)NFilterUtils.convertDpToPixel(Integer.parseInt(parts[1]), activity.getApplicationContext());
		}
		secondButton.setLayoutParams(layoutParams);
	}

	/**
	 * Counterpart to the INVISIBLE set in applyConfiguration, reached through message 8.
	 */
	private void show()
	{
		rootLayout.setVisibility(View.VISIBLE);
	}
}
