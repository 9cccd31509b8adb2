/*
 * Full-screen activity that loads a URL taken from its start extras into a WebView. A thin
 * progress bar sits on top, and an optional bottom bar, inflated by resource name, holds a title
 * and a close button. onCreate copies every setting out of the extras before calling initViews,
 * which reads mode, url, titleText, userAgentSuffix, waitTime and launchIntent. Helper objects
 * such as the chrome client, web view client, timer and dialog listeners receive this activity,
 * and the private state is exposed to other classes through the static accessor methods at the
 * end. Downloads, image long-presses and back navigation are also handled here.
 */
package com.pririra.launcher.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pririra.launcher.jsg.JSCallFun;
import com.pririra.util.PririraLog;
import com.pririra.util.ResourceUtil;

import java.io.File;

import ocs.LaunchSettings;
import ocs.WaitTimer;
import ocs.DownloadTask;
import ocs.DialogConfirmListener;
import ocs.LauncherJsInterface;
import ocs.LaunchInfo;
import ocs.StringUtils;
import ocs.LauncherWebViewClient;
import ocs.LaunchType;
import ocs.DialogCancelListener;
import ocs.ServiceStarter;
import ocs.LauncherChromeClient;

public class LauncherWebView extends Activity
		implements View.OnClickListener, DownloadListener
{
	private final String STR_R = JSCallFun.xorDecode("");
	/**
	 * Public constants shared with other classes are built once, when the class loads, from the
	 * two string helpers.
	 */
	public static final String STR_T = ServiceStarter.decode("");
	public static final String STR_F = JSCallFun.xorDecode("");
	public static final String STR_Z = ServiceStarter.decode("");
	public static final String STR_A = JSCallFun.xorDecode("");
	public static final String STR_V = ServiceStarter.decode("");
	public static final String STR_Y = JSCallFun.xorDecode("");
	public static final String STR_I = ServiceStarter.decode("");
	public static final String STR_N = JSCallFun.xorDecode("");
	public static final String STR_P = ServiceStarter.decode("");
	public static final String STR_LOWER_P = JSCallFun.xorDecode("");
	public static final String STR_B = ServiceStarter.decode("");
	public static final String STR_LOWER_I = JSCallFun.xorDecode("");
	public static final String STR_LOWER_O = ServiceStarter.decode("");
	public static final String STR_G = JSCallFun.xorDecode("");
	public static final String STR_J = ServiceStarter.decode("");
	public static final String STR_LOWER_H = JSCallFun.xorDecode("");
	public static final String STR_LOWER_A = ServiceStarter.decode("");
	public static final String STR_LOWER_E = JSCallFun.xorDecode("");
	/**
	 * These fixed IDs let the RelativeLayout rules place the WebView between the progress bar and
	 * the bottom bar.
	 */
	private static final int LAYOUT_ID = 1000;
	private static final int PROGRESS_ID = 1001;
	private static final int WEBVIEW_ID = 1002;
	private static final int CONTENT_ID = 1003;
	private RelativeLayout rootLayout;
	private ProgressBar progressBar;
	private WebView webView;
	private TextView titleView;
	private View contentView;
	private Button closeButton;
	private String name;
	private String url;
	private String mode;
	private int waitTime;
	private boolean closeable;
	private String extra;
	private WaitTimer waitTimer;
	private int maxWaitTime;
	private String titleText;
	private String hitUrl;
	private String userAgentSuffix;
	private boolean backEnabled = true;
	private boolean progressEnabled = true;
	private boolean pending = false;
	private Intent launchIntent = null;

	private void initViews() {
		rootLayout = new RelativeLayout(this);
		rootLayout.setId(LAYOUT_ID);
		rootLayout.setBackgroundColor(Color.BLACK);

		int barHeight = dpToPx(5);
		progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
		progressBar.setId(PROGRESS_ID);
		// The maximum of 100 lets a 0–100 percentage passed to updateProgress fill the bar
		// directly.
		progressBar.setMax(100);
		progressBar.setLayoutParams(new ViewGroup.LayoutParams(-1, barHeight));

		webView = new WebView(this);
		webView.setId(WEBVIEW_ID);
		RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(-1, -1);
		rlParams.addRule(RelativeLayout.BELOW, PROGRESS_ID);
		// This rule takes effect only when the bottom bar was inflated and given CONTENT_ID.
		// Otherwise the WebView reaches the bottom of the screen.
		rlParams.addRule(RelativeLayout.ABOVE, CONTENT_ID);
		webView.setLayoutParams(rlParams);
		webView.setWebChromeClient(new LauncherChromeClient(this));
		// mode must be non-null here. Only a matching mode installs LauncherWebViewClient. Without
		// a client, the WebView hands clicked links to an outside app instead of loading them
		// itself.
		if(mode.trim().equals(ServiceStarter.decode("")))
		{
			webView.setWebViewClient(new LauncherWebViewClient(this));
		}
		webView.setVerticalScrollbarOverlay(true);
		// The page sees LauncherJsInterface, not JSCallFun, under this name.
		webView.addJavascriptInterface(new LauncherJsInterface(this), JSCallFun.xorDecode(""));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
		webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setSupportMultipleWindows(true);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		//webview zoom 설정
		webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
		//https -> http, http -> https 로드 정책
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
		webView.getSettings().setDomStorageEnabled(true);
		// launchIntent may be null if that extra was absent from the start intent.
		LaunchInfo ExtraData = new LaunchInfo(launchIntent);
		LaunchType launchType = ExtraData.getLaunchType();
		LaunchSettings ck = ExtraData.getSettings();

		String spd = ServiceStarter.decode("");
		// The default render mode is replaced only for the CONFIGURED launch type.
		if (launchType == LaunchType.CONFIGURED)
			spd = ck.getRenderMode();
		PririraLog.d(JSCallFun.xorDecode(""), ServiceStarter.decode("") + spd);

		// 렌더 모드에 따라 하드웨어(2) 또는 소프트웨어(1) 레이어 사용
		if (JSCallFun.xorDecode("").equals(spd))
		{
			// 2 is LAYER_TYPE_HARDWARE and 1 is LAYER_TYPE_SOFTWARE. The check "> 11" means the
			// call only runs on API 12 and above.
			if (Build.VERSION.SDK_INT > 11)
				webView.setLayerType(2, null);
		}
		else if (Build.VERSION.SDK_INT > 11)
		{
			webView.setLayerType(1, null);
		}

		// The user agent is extended in three steps, each reading the current string: a fixed
		// suffix, then the optional userAgentSuffix, then another fixed part. All three must
		// finish before loadUrl so the first request carries the full string.
		String userAgent = webView.getSettings().getUserAgentString();
		webView.getSettings().setUserAgentString(new StringBuilder().insert(0, userAgent).append(ServiceStarter.decode("")).append(JSCallFun.xorDecode("")).toString());
		webView.setDownloadListener(this);
		registerForContextMenu(webView);

		if ((userAgentSuffix != null) && (userAgentSuffix.length() > 0))
		{
			userAgent = webView.getSettings().getUserAgentString();
			webView.getSettings().setUserAgentString(new StringBuilder().insert(0, userAgent).append(userAgentSuffix).toString());
		}

		userAgent = webView.getSettings().getUserAgentString();
		webView.getSettings().setUserAgentString(new StringBuilder().insert(0, userAgent).append(ServiceStarter.decode("")).toString());
		webView.loadUrl(url);

		contentView = new View(this);
		// A resId of 0 means the layout was not found. In that case contentView stays a blank View
		// with no ID, and closeButton stays null.
		int resId = ResourceUtil.getIdentifier(this, JSCallFun.xorDecode(""), ServiceStarter.decode(""));

		if (resId > 0)
		{
			contentView = getLayoutInflater().inflate(resId, null);
			contentView.setId(CONTENT_ID);
			rlParams = new RelativeLayout.LayoutParams(-1, -2);
			// 12 is ALIGN_PARENT_BOTTOM, and -2 is WRAP_CONTENT for the height.
			rlParams.addRule(12);
			contentView.setLayoutParams(rlParams);
			titleView = ((TextView)contentView.findViewById(ResourceUtil.getIdentifier(this, JSCallFun.xorDecode(""), ServiceStarter.decode(""))));

			if (!StringUtils.isEmpty(titleText))
			{
				// Unit 2 is scaled pixels (sp), and -1 is Color.WHITE.
				titleView.setTextSize(2, 12.0F);
				titleView.setText(titleText);
				titleView.setTextColor(-1);
				titleView.setSingleLine(true);

				// Titles wider than 900 measured pixels scroll in a marquee that repeats forever.
				// The marquee only runs while the view is selected.
				if (titleView.getPaint().measureText(titleText) > 900)
				{
					titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
					titleView.setMarqueeRepeatLimit(-1);
					titleView.setSelected(true);
				}

			}

			closeButton = ((Button)contentView.findViewById(ResourceUtil.getIdentifier(this, JSCallFun.xorDecode(""), ServiceStarter.decode(""))));
			closeButton.setOnClickListener(this);
		}

		// Children added later draw on top, so the WebView is added last.
		rootLayout.addView(progressBar);
		rootLayout.addView(contentView);
		rootLayout.addView(webView);

		// A missing wait-time extra reads as 0, so no timer is started.
		if (waitTime > 0)
		{
			waitTimer = new WaitTimer(this, waitTime, 1L);
			waitTimer.start();
		}
	}

	@Override
	public void onBackPressed()
	{
		PririraLog.d(ServiceStarter.decode(""), JSCallFun.xorDecode(""));

		// webView is null after onDestroy, or when onCreate returned early because there were no
		// extras.
		if (webView == null)
		{
			finishIfNotFinishing();
			return;
		}

		// Page history is used first, and the activity closes only when there is nothing left to
		// go back to.
		if (webView.canGoBack())
		{
			webView.goBack();
			return;
		}

		finishIfNotFinishing();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		Bundle extras = intent.getExtras();

		// Returning here skips setContentView, so nothing is shown and every view field stays
		// null.
		if (extras == null)
			return;

		launchIntent = ((Intent)intent.getParcelableExtra(ServiceStarter.decode("")));
		name = extras.getString(JSCallFun.xorDecode(""));
		PririraLog.d(ServiceStarter.decode(""), JSCallFun.xorDecode("") + name);
		url = extras.getString(ServiceStarter.decode(""));
		userAgentSuffix = extras.getString(JSCallFun.xorDecode(""));
		waitTime = extras.getInt(ServiceStarter.decode(""));
		mode = extras.getString(JSCallFun.xorDecode(""));
		closeable = extras.getBoolean(ServiceStarter.decode(""));
		extra = extras.getString(JSCallFun.xorDecode(""));
		maxWaitTime = extras.getInt(ServiceStarter.decode(""));
		titleText = extras.getString(JSCallFun.xorDecode(""));

		PririraLog.i(ServiceStarter.decode(""), JSCallFun.xorDecode("") + mode);

		// initViews must run after all the extras are copied above, because it reads them.
		initViews();

		setContentView(rootLayout);
	}

	private void finishIfNotFinishing()
	{
		// This guard keeps the close button, the back key and the static wrapper from calling
		// finish twice.
		if (isFinishing())
			return;

		finish();
	}

	@Override
	public Dialog onCreateDialog(int dialogId) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(ServiceStarter.decode(""));
		builder.setPositiveButton(JSCallFun.xorDecode(""), new DialogConfirmListener(this));
		builder.setNegativeButton(ServiceStarter.decode(""), new DialogCancelListener(this));
		return builder.create();
	}

	private void setProgressVisible(boolean show)
	{
		// This needs initViews to have run, or progressBar is null.
		if (show)
			progressBar.setVisibility(View.VISIBLE);
		else
			progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onDestroy()
	{
		if (webView != null)
		{
			// The WebView is detached from the layout before destroy(). Setting it to null
			// afterwards lets onBackPressed see that it is gone.
			rootLayout.removeView(webView);
			webView.removeAllViews();
			webView.destroy();
			webView = null;
		}

		super.onDestroy();
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
	{
		new DownloadTask(this).execute(new String[] { url, new File(url).getName() });
	}

	@Override
	public void onClick(View view)
	{
		// closeButton is null when no bottom bar was inflated, so no view can match it.
		if (view == closeButton)
			finishIfNotFinishing();
	}

	private void updateProgress(int newProgress)
	{
		progressBar.setProgress(newProgress);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo contextMenuInfo)
	{
		super.onCreateContextMenu(menu, v, contextMenuInfo);

		WebView.HitTestResult hitTestResult = webView.getHitTestResult();
		int type = hitTestResult.getType();

		// IMAGE_TYPE is 5, and 8 is SRC_IMAGE_ANCHOR_TYPE, an image inside a link. Only these two
		// types open the dialog.
		if ((type == WebView.HitTestResult.IMAGE_TYPE) || (type == 8))
		{
			hitUrl = hitTestResult.getExtra();
			showDialog(0);
		}
	}

	private int getHalfBarHeight()
	{
		// This is 48 dp halved in pixels. For example, at density 2.0 it gives 48.
		return (int)(48.0F * getResources().getDisplayMetrics().density / 2.0F);
	}

	private int dpToPx(int dp)
	{
		// Adding 0.5 rounds to the nearest pixel. For example, 5 dp at density 2.75 is 13.75 +
		// 0.5, which truncates to 14.
		return (int)(dp * getResources().getDisplayMetrics().density + 0.5F);
	}

	public static boolean isCloseable(LauncherWebView instance)
	{
		return instance.closeable;
	}

	/**
	 * Returns the value just stored, so a caller can use the assignment inline.
	 */
	public static boolean setBackEnabled(LauncherWebView instance, boolean newValue)
	{
		instance.backEnabled = newValue;
		return instance.backEnabled;
	}

	/**
	 * These static wrappers let other classes drive a given instance, which must be non-null.
	 */
	public static void setProgressVisibleFor(LauncherWebView instance, boolean value)
	{
		instance.setProgressVisible(value);
	}

	public static void setProgressFor(LauncherWebView instance, int progress)
	{
		instance.updateProgress(progress);
	}

	public static void finishIfNotFinishing(LauncherWebView instance)
	{
		instance.finishIfNotFinishing();
	}

	public static String setHitUrl(LauncherWebView instance, String newUrl)
	{
		instance.hitUrl = newUrl;
		return instance.hitUrl;
	}

	public static String getHitUrl(LauncherWebView instance)
	{
		return instance.hitUrl;
	}

	public static Intent getLaunchIntent(LauncherWebView instance)
	{
		return instance.launchIntent;
	}

	public static int getMaxWaitTime(LauncherWebView instance)
	{
		return instance.maxWaitTime;
	}

	public static boolean isBackEnabled(LauncherWebView instance)
	{
		return instance.backEnabled;
	}

	public static String getExtraQ(LauncherWebView instance)
	{
		return instance.extra;
	}
}
