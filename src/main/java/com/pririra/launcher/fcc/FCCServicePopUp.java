/*
 * Shows a confirm-or-cancel popup for an incoming PopupRequest, over the lock screen when needed,
 * and reports the user's choice through a Workflow run by WorkflowRunner. onCreate reads the
 * request, the launch intent and a start time from the starting intent. It styles the title and
 * message, splitting the message into colored segments with parseSegments, registers a
 * StatusReceiver and records itself in ActivityHolder so a later popup can finish it. Confirm
 * either dispatches the request through ResultDispatcher at once or, while the keyguard is locked,
 * registers an UnlockReceiver and waits for onUnlockSuccess or onUnlockFailure. Cancel, back and
 * the unlock callbacks build a Workflow with a result code and the request id, then finish.
 */
package com.pririra.launcher.fcc;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pririra.util.PririraLog;
import com.pririra.util.ResourceUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import kh.CertSessionCleaner;

import ocs.Workflow;
import ocs.PopupHelper;
import ocs.DeviceInfo;
import ocs.UnlockReceiver;
import ocs.ResponseBuilder;
import ocs.AppInfo;
import ocs.StringUtils;
import ocs.RequestParams;
import ocs.StatusReceiver;
import ocs.PopupRequest;
import ocs.ResultDispatcher;
import ocs.RequestFlag;
import ocs.ActivityHolder;
import ocs.UnlockListener;
import ocs.WorkflowRunner;
import ocs.PatternStrings;

/**
 * The same instance handles both button taps and the unlock outcome, because it is its own click
 * listener and UnlockListener.
 */
public class FCCServicePopUp extends Activity  implements View.OnClickListener, UnlockListener{

	private static final String PRIMARY_LABEL = PatternStrings.decode("");
	private static final String SECONDARY_LABEL = Workflow.decode("");
	private static final String TERTIARY_LABEL = PatternStrings.decode("");
	private static final String QUATERNARY_LABEL = Workflow.decode("");
	
	private final String firstText = PatternStrings.decode("");
	private final String secondText = Workflow.decode("");
	private final int defaultMode = 0x00;
	private final String thirdText = PatternStrings.decode("");
	private final String fourthText = Workflow.decode("");
	private final String fifthText = PatternStrings.decode("");
	private final String sixthText = Workflow.decode("");

	private TextView titleView;
	private Button cancelButton;
	private LinearLayout rootLayout;
	private Button confirmButton;
	private TextView subtitleView;
	/**
	 * Parcelable extra from the starting intent; it is passed to ResultDispatcher and
	 * WorkflowRunner, and setLaunchIntent can replace it.
	 */
	private Intent launchIntent = null;
	private PopupRequest request;
	/**
	 * Parallel lists filled by parseSegments: entry i of segmentTexts is drawn in the color code
	 * held at entry i of segmentColors.
	 */
	private ArrayList<String> segmentTexts = null;
	private ArrayList<String> segmentColors = null;
	/**
	 * True when any of the PRIMARY, SECONDARY or TERTIARY bits is set in the request flags; every
	 * ResultDispatcher.dispatch call receives it.
	 */
	private boolean hasFlag;
	private UnlockListener listener;
	/**
	 * Body text after the last segment, set by parseSegments only when more than one character
	 * remains there.
	 */
	private String trailingText;
	private StatusReceiver statusReceiver;
	/**
	 * Long extra from the starting intent, 0 when absent; isExpired measures elapsed time from it
	 * and skips the check unless it is positive.
	 */
	private long startMillis;
	/**
	 * Created only when confirm is tapped while the keyguard is locked; other classes reach it
	 * through getUnlockReceiver.
	 */
	private UnlockReceiver screenReceiver;
	private String pendingText;
	private PopupHelper helper;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PririraLog.d(PatternStrings.decode(""), Workflow.decode(""));
		
		// Only one popup is kept: a previous instance recorded in ActivityHolder is finished and
		// cleared, and this one registers itself as current at the end of onCreate.
		if(ActivityHolder.getCurrent() != null){
			PririraLog.d(PatternStrings.decode(""), Workflow.decode(""));
			ActivityHolder.getCurrent().finish();
			ActivityHolder.setCurrent((Activity)null);
		}

		this.setContentView(ResourceUtil.getIdentifier(this, PatternStrings.decode(""), Workflow.decode("")));
		
		// Lets the popup show over the keyguard, wake the screen and keep it on while visible.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

		rootLayout = (LinearLayout) this.findViewById(ResourceUtil.getIdentifier(this, PatternStrings.decode("") , Workflow.decode(""))); 
		
		titleView = (TextView) this.findViewById(ResourceUtil.getIdentifier(this, PatternStrings.decode(""), Workflow.decode(""))); 
		
		subtitleView = (TextView) this.findViewById(ResourceUtil.getIdentifier(this, PatternStrings.decode(""), Workflow.decode(""))); 
		
		confirmButton = (Button) this.findViewById(ResourceUtil.getIdentifier(this, PatternStrings.decode(""), Workflow.decode(""))); 
		
		confirmButton.setOnClickListener(this);
		
		cancelButton = (Button) this.findViewById(ResourceUtil.getIdentifier(this, PatternStrings.decode(""), Workflow.decode(""))); 
		
		cancelButton.setOnClickListener(this);
		
		// The background is transparent only when a display is on and the keyguard is not locked;
		// otherwise the popup covers the screen in black.
		if(isScreenOn2() && !isKeyguardLocked()) {
			rootLayout.setBackgroundColor(Color.TRANSPARENT);
		}else{
			rootLayout.setBackgroundColor(Color.rgb(0x00, 0x00, 0x00)); 
		}
		Intent intent = getIntent();
		
		if(intent == null){
			this.finish();
		}else{
			launchIntent = (Intent) intent.getParcelableExtra(PatternStrings.decode("")); 
			request = (PopupRequest) intent.getSerializableExtra(Workflow.decode("")); 
			startMillis = intent.getLongExtra(PatternStrings.decode(""), 0); 
			// Without a request there is nothing to show, so the activity finishes and returns
			// before helper, the receiver or ActivityHolder are set.
			if(request == null) { 
				this.finish();
				return;
			}
			helper = new PopupHelper(this);

			byte flag = request.getFlags();
			
			if((flag & RequestFlag.PRIMARY) != 0 || (flag & RequestFlag.SECONDARY) != 0 || (flag & RequestFlag.TERTIARY) != 0){
				hasFlag = true;
			}else{
				hasFlag = false;
			}
			PririraLog.i(Workflow.decode(""), PatternStrings.decode("") + hasFlag); 
			
			String title = request.getTitle();
			String body = request.getMessage();
			String color = request.getTitleColor();
			String titleSize = request.getTitleSize();
			String style = request.getTitleStyle();
			String subtitleColor = request.getMessageColor();
			String subtitleSize = request.getMessageSize();
			String subtitleStyle = request.getMessageStyle();

			// An empty title or message falls back to a string resource, so the views never show
			// empty text.
			if(StringUtils.isEmpty(title) || title == null){
				title = (String)this.getText(ResourceUtil.getIdentifier(this, Workflow.decode(""), PatternStrings.decode(""))); 
			}

			if(StringUtils.isEmpty(body) || body == null){ 
				body = (String)this.getText(ResourceUtil.getIdentifier(this, Workflow.decode(""), PatternStrings.decode(""))); 
			}

			// A color lacking the expected prefix gets it prepended, so Color.parseColor below
			// receives a complete color string; an unparsable value makes parseColor throw and
			// ends onCreate.
			if(StringUtils.isEmpty(color) || color == null) { 
				color = Workflow.decode("");  
			} else if (!color.startsWith(PatternStrings.decode(""))) { 
				color = Workflow.decode("") + color;
			}

			if(StringUtils.isEmpty(titleSize) || titleSize == null){ 
				titleSize = PatternStrings.decode(""); 
			}
			if(StringUtils.isEmpty(style) || style == null) { 
				style = Workflow.decode("");  
			}
			
			if(StringUtils.isEmpty(subtitleColor) || subtitleColor == null) { 
				subtitleColor = PatternStrings.decode("");
			} else if (!subtitleColor.startsWith(Workflow.decode(""))) {  
				subtitleColor = PatternStrings.decode("") + subtitleColor;
			}

			if(StringUtils.isEmpty(subtitleSize) || subtitleSize == null){ 
				subtitleSize = Workflow.decode(""); 
			}

			if(StringUtils.isEmpty(subtitleStyle) || subtitleStyle == null){ 
				subtitleStyle = PatternStrings.decode(""); 
			}
			
			// Style and size are matched case-insensitively; a size matching none of the three
			// choices (16, 18 or 20 sp) keeps the layout's size, and style can only add fake bold.
			if(style.equalsIgnoreCase(Workflow.decode(""))){ 
				titleView.setPaintFlags(titleView.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
			}
			if(titleSize.equalsIgnoreCase(PatternStrings.decode(""))){ 
				titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			}else if(titleSize.equalsIgnoreCase(Workflow.decode(""))){ 
				titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			}else if(titleSize.equalsIgnoreCase(PatternStrings.decode(""))) { 
				titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
			}

			titleView.setTextColor(Color.parseColor(color));

			titleView.setText(title);

			if(subtitleStyle.equalsIgnoreCase(Workflow.decode(""))){  
				subtitleView.setPaintFlags(subtitleView.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG); 
			}
			// Same scheme as the title but one step smaller: 12, 14 or 16 sp, otherwise the
			// layout's size.
			if(subtitleSize.equalsIgnoreCase(PatternStrings.decode(""))) { 
				subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			}else if(subtitleSize.equalsIgnoreCase(Workflow.decode(""))) { 
				subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			}else if(subtitleSize.equalsIgnoreCase(PatternStrings.decode(""))) { 
				subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			}		
			
			segmentTexts = new ArrayList<String>();
			segmentColors = new ArrayList<String>();
			parseSegments(body);
			// Spans are applied only when at least one segment was found and both lists have the
			// same length; otherwise the body is shown as plain text.
			if(segmentTexts.size() > 0 && segmentColors.size() > 0 && segmentTexts.size() == segmentColors.size()) {
				subtitleView.setTextColor(Color.parseColor(subtitleColor));
				String _text = ""; 
				// Non-empty segments are joined, each followed by a separator, and the trailing
				// text goes at the end.
				for(int _index=0; _index<segmentTexts.size(); ++_index){
					String _segment = segmentTexts.get(_index);
					if(!StringUtils.isEmpty(_segment)){
						_text += _segment + Workflow.decode(""); 
					}
				}
				if(!StringUtils.isEmpty(trailingText)) { 
					_text += trailingText;
				}
				SpannableStringBuilder _spannable = new SpannableStringBuilder(_text);
				int _startIndex = 0x0;
				int _endIndex = 0x0;
				// Each span covers one segment, then the offset skips one character for the
				// separator: segments of lengths 3 and 5 get spans 0 to 3 and 4 to 9, and the next
				// start is 10. Empty segments are skipped here as in the joining loop, so offsets
				// stay aligned.
				for(int _index=0x0; _index<segmentColors.size();++_index){
					String _segment = segmentTexts.get(_index);
					String _cc = PatternStrings.decode("") + segmentColors.get(_index); 
					if(!StringUtils.isEmpty(_segment)){
						_endIndex += _segment.length();
						ForegroundColorSpan _colorSpan = new ForegroundColorSpan(Color.parseColor(_cc));
						_spannable.setSpan(_colorSpan, _startIndex, _endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						_endIndex += 0x01; 
						_startIndex = _endIndex;
					}
				}
				subtitleView.setText(_spannable);
			}else{
				subtitleView.setTextColor(Color.parseColor(subtitleColor));
				subtitleView.setText(body);
			}
			
			// Exposed through getListener and cleared in onDestroy.
			listener = this;			
			statusReceiver = new StatusReceiver(this);
			IntentFilter filter = new IntentFilter(Workflow.decode(""));
			// Stays registered until onDestroy unregisters it.
			this.registerReceiver(statusReceiver, filter);
			
			ActivityHolder.setCurrent((Activity)this);
		}
	}
	
	// Splits the body into colored segments; the rest after the last segment is kept as trailing text.
	private void parseSegments(String body){
		int _startIndex = 0x0;
		int _endIndex = 0x0;
		String _cc= PatternStrings.decode(""); 
		String _oc = Workflow.decode(""); 
		while(true){
			// Looks for the next closing marker from the current position; the segment runs from
			// that position up to and including the marker.
			_endIndex = body.indexOf(_oc, _startIndex);
			if(_endIndex >= 0x00){
				_endIndex += _oc.length();
				String _segment = body.substring(_startIndex, _endIndex);
				// The segment is read as if it begins with the opening marker of length L: the
				// color code is the six characters from L+1 to L+7, and the text runs from L+8 to
				// the closing marker. With L of 2, the color is characters 3 to 8 and the text
				// starts at 10.
				String _text = _segment.substring(_cc.length()+8, _segment.indexOf(_oc));
				String _colorCode = _segment.substring(_cc.length()+01, _cc.length()+07);
				segmentTexts.add(_text);
				segmentColors.add(_colorCode);
			}else{
				break;
			}
			if(_endIndex >= 0x00){
				_startIndex = _endIndex;
			}
		}
		// Whatever follows the last closing marker becomes trailing text, but only when more than
		// one character is left.
		if(body.length() > _startIndex+01){
			trailingText = body.substring(_startIndex, body.length());
		}
	}

	/**
	 * Null until confirm is tapped while locked.
	 */
	public static UnlockReceiver getUnlockReceiver(FCCServicePopUp fccPopUp) {
		return fccPopUp.screenReceiver;
	}

	@Override
	public void onClick(View view) {
		final int id = view.getId();
		if(id==ResourceUtil.getIdentifier(this, PatternStrings.decode(""), Workflow.decode(""))){
			KeyguardManager km = (KeyguardManager)getSystemService(PatternStrings.decode(""));
			// The keyguard state decides between waiting for an unlock and dispatching straight
			// away.
			Boolean isKeyguardLocked = km.inKeyguardRestrictedInputMode();
			if(isKeyguardLocked) {
				// On API 30 and above, a true tag marks that this confirm started the unlock; the
				// first unlock callback that sees it while still locked clears it and returns
				// without reporting.
				if(Build.VERSION.SDK_INT >= 30){
					confirmButton.setTag(ResourceUtil.getIdentifier(this, Workflow.decode(""), PatternStrings.decode("")), true);
				}
				PririraLog.d(Workflow.decode(""), PatternStrings.decode(""));
				// Any earlier receiver is unregistered first, so repeated taps while locked leave
				// only one registered.
				if(screenReceiver != null){
					this.unregisterReceiver(screenReceiver);
					screenReceiver = null;
				}
				screenReceiver = new UnlockReceiver(this, null);
				// A failure registering the receiver or starting the intent is logged, and the
				// popup stays open to wait.
				try{
					this.registerReceiver(screenReceiver, new IntentFilter(Workflow.decode("")));
					Intent intent = new Intent();
					intent.setAction(PatternStrings.decode(""));
					intent.addCategory(Workflow.decode(""));
					try {
						// A failing CertSessionCleaner.clean is ignored so the intent is still
						// started.
						CertSessionCleaner.clean();
					}catch(Exception e){}
					this.startActivity(intent);
				}catch(Exception e){
					PririraLog.printStackTrace(e);
				}
			}else{
				try{
					Intent intent = new Intent();
					intent.setAction(PatternStrings.decode(""));
					intent.addCategory(Workflow.decode(""));
					try {
						CertSessionCleaner.clean();
					}catch(Exception e){}
					this.startActivity(intent);
				}catch(Exception e){
					PririraLog.printStackTrace(e);
				}
				// When unlocked, the request is dispatched at once and the popup finishes.
				launchResult();
				this.finish();
			}
		}else if(id==ResourceUtil.getIdentifier(this, PatternStrings.decode(""), Workflow.decode(""))){
			// Cancel reports a result code through a Workflow; an empty request id is replaced by
			// a fixed value before the workflow runs.
			Workflow _wflow = new Workflow(this);
			_wflow.setResultCode(PatternStrings.decode(""));
			if(StringUtils.isEmpty(request.getRequestId())){
				_wflow.setRequestId(Workflow.decode(""));
			}else{
				_wflow.setRequestId(request.getRequestId());
			}
			startWorkflow(_wflow);
			this.finish();
		}
	}

	/**
	 * Prefers a response built by ResponseBuilder from AppInfo data, falling back to a fixed value
	 * if that build is empty; without app info, the result depends only on DeviceInfo.isAvailable.
	 */
	public String buildResponse(RequestParams params){
		PririraLog.d(Workflow.decode(""), PatternStrings.decode(""));
		String _info = new AppInfo(this).getInfo();
		if(!StringUtils.isEmpty(_info)){
			String _response = new ResponseBuilder(_info).build(params);
			return StringUtils.isEmpty(_response) ? Workflow.decode("") : _response;
		}
		DeviceInfo _device = new DeviceInfo(this);
		PririraLog.d(PatternStrings.decode(""), Workflow.decode("") + _device.toString());
		if(_device.isAvailable()){
			return PatternStrings.decode("");
		}
		return Workflow.decode("");
	}

	/**
	 * Chooses the dispatch overload by request type and, for the second type, by subtype; a type
	 * matching neither dispatches nothing. Runs on an unlocked confirm and through dispatchResult.
	 */
	private void launchResult() {
		PririraLog.d(PatternStrings.decode(""), Workflow.decode(""));
		ResultDispatcher _factory = new ResultDispatcher(this, launchIntent, request.getRequestId());
		if(request.getType().equalsIgnoreCase(PatternStrings.decode(""))){
			_factory.dispatch(request.getCode(), request.getCodeData(), request.getCodeOption(), null, hasFlag, request.getExtra());
		}else if(request.getType().equalsIgnoreCase(Workflow.decode(""))) {
			if(request.getSubType().equalsIgnoreCase(PatternStrings.decode(""))){
				_factory.dispatch(request.getTarget(), request.getTargetData(), hasFlag, null, request.getExtra());
			}else{
				_factory.dispatch(request.getTarget(), hasFlag, null, request.getExtra());
			}
		}
	}

	// Reports a timeout when the time left for the request has run out.
	private boolean isExpired(){
		// The check runs only with a launch intent and a positive start time, and any missing time
		// string counts as not expired.
		if(launchIntent != null && startMillis > 0x00){
			String _s = launchIntent.getStringExtra(PatternStrings.decode(""));
			String _e = request.getEndTime();
			String _t = request.getTimeout();
			PririraLog.d(Workflow.decode(""), PatternStrings.decode("") +_s);
			PririraLog.d(Workflow.decode(""), PatternStrings.decode("") +_e); 
			PririraLog.d(Workflow.decode(""), PatternStrings.decode("") +_t); 
			if(StringUtils.isEmpty(_s) || StringUtils.isEmpty(_e) || StringUtils.isEmpty(_t)){
				return false;
			}
			
			// The start time comes from the launch intent extra and the end time from the request;
			// both are parsed with the same pattern.
			SimpleDateFormat _dateFormat = new SimpleDateFormat(Workflow.decode(""));
			try{
				long _start = _dateFormat.parse(_s).getTime();
				long _end = _dateFormat.parse(_e).getTime();
				long _timeout = Long.parseLong(_t);
				// The timeout is read in seconds and scaled to milliseconds; zero or less disables
				// expiry.
				_timeout *= 1000;
				if(_timeout <= 0){
					return false;
				}
				
				PririraLog.d(PatternStrings.decode(""), Workflow.decode("") + _start);
				PririraLog.d(PatternStrings.decode(""), Workflow.decode("") + _end);
				PririraLog.d(PatternStrings.decode(""), Workflow.decode("") + _timeout);
				// The gap between end and start is taken off the timeout: 60 seconds with start
				// and end 20 seconds apart leaves 40000 ms, and once 40000 ms have passed since
				// startMillis, a timeout Workflow runs and true is returned.
				_timeout -= (_end-_start);
				PririraLog.d(PatternStrings.decode(""), Workflow.decode("") + _timeout);
				PririraLog.d(PatternStrings.decode(""), Workflow.decode("") + (System.currentTimeMillis()-startMillis));
				if(System.currentTimeMillis() - startMillis >= _timeout) {
					Workflow _workflow = new Workflow(this);
					if(StringUtils.isEmpty(request.getRequestId())){
						_workflow.setRequestId(PatternStrings.decode(""));
					}else{
						_workflow.setRequestId(request.getRequestId());
					}
					_workflow.setResultCode(Workflow.decode(""));
					startWorkflow(_workflow);
					return true;
				}
			}catch(Exception e){
				PririraLog.printStackTrace(e);
			}
		}
		return false;
	}
	
	@Override
	public void onUnlockSuccess() {
		PririraLog.d(PatternStrings.decode(""), Workflow.decode(""));
		if(Build.VERSION.SDK_INT >= 30){
			KeyguardManager km = (KeyguardManager)getSystemService(PatternStrings.decode(""));
			Boolean isKeyguardLocked = km.inKeyguardRestrictedInputMode();
			if(isKeyguardLocked){
				if(confirmButton.getTag(ResourceUtil.getIdentifier(this, PatternStrings.decode(""), Workflow.decode(""))) != null 
						&& (Boolean)confirmButton.getTag(ResourceUtil.getIdentifier(this, PatternStrings.decode(""), Workflow.decode(""))) == true){
					confirmButton.setTag(ResourceUtil.getIdentifier(this, PatternStrings.decode(""), Workflow.decode("")), false);
					return;
				}
			}
		}
		Workflow _workflow = new Workflow(this);
		_workflow.setResultCode(PatternStrings.decode(""));
		if(StringUtils.isEmpty(request.getRequestId())){
			_workflow.setRequestId(Workflow.decode(""));
		}else{
			_workflow.setRequestId(request.getRequestId());
		}
		startWorkflow(_workflow);
		this.finish();
	}

	@Override
	public void onUnlockFailure() {
		PririraLog.d(PatternStrings.decode(""), Workflow.decode(""));
		if(Build.VERSION.SDK_INT >= 30){
			KeyguardManager km = (KeyguardManager)getSystemService(PatternStrings.decode(""));
			Boolean isKeyguardLocked = km.inKeyguardRestrictedInputMode();
			if(isKeyguardLocked){
				if(confirmButton.getTag(ResourceUtil.getIdentifier(this, PatternStrings.decode(""), Workflow.decode(""))) != null 
						&& (Boolean)confirmButton.getTag(ResourceUtil.getIdentifier(this, PatternStrings.decode(""), Workflow.decode(""))) == true){
					confirmButton.setTag(ResourceUtil.getIdentifier(this, PatternStrings.decode(""), Workflow.decode("")), false);
					return;
				}
			}
		}
		Workflow _workflow = new Workflow(this);
		_workflow.setResultCode(PatternStrings.decode(""));
		if(StringUtils.isEmpty(request.getRequestId())){
			_workflow.setRequestId(Workflow.decode(""));
		}else{
			_workflow.setRequestId(request.getRequestId());
		}
		startWorkflow(_workflow);
		this.finish();
	}
	
	@Override
	public void onBackPressed(){
		// Back counts as a reply: it runs a Workflow with a result code and finishes, without
		// calling super.
		Workflow _workflow = new Workflow(this);
		_workflow.setResultCode(PatternStrings.decode(""));
		if(StringUtils.isEmpty(request.getRequestId())){
			_workflow.setRequestId(Workflow.decode(""));
		}else{
			_workflow.setRequestId(request.getRequestId());
		}
		
		startWorkflow(_workflow);
		this.finish();
	}

	@Override
	public void onDestroy(){
		// statusReceiver is set only when onCreate got past the request check, so an early finish
		// skips unregistering.
		if(statusReceiver != null){
			this.unregisterReceiver(statusReceiver);
			listener = null;
		}
		super.onDestroy();
	}

	@Override
	public void onUserLeaveHint(){
		super.onUserLeaveHint();
	}
	
	/**
	 * Replaces the intent later used by launchResult and startWorkflow.
	 */
	public void setLaunchIntent(Intent intent){
		this.launchIntent = intent;
	}
	
	public Intent getLaunchIntent(){
		return launchIntent;
	}
	
	/**
	 * Each call builds a new WorkflowRunner carrying the current launch intent and executes it.
	 */
	private void startWorkflow(Workflow workflow){
		WorkflowRunner _workflowHandler = new WorkflowRunner(this, workflow, launchIntent);
		_workflowHandler.execute();
	}
	
	public static UnlockListener getListener(FCCServicePopUp fccPopUp){
		return fccPopUp.listener;
	}
	
	/**
	 * Lets other classes trigger the same dispatch an unlocked confirm performs.
	 */
	public static void dispatchResult(FCCServicePopUp fccPopUp){
		fccPopUp.launchResult();
	}
	
	@SuppressWarnings("deprecation")
	private boolean isScreenOn2(){
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
		    PowerManager pm = (PowerManager)getSystemService(PatternStrings.decode(""));
		    return pm.isScreenOn();
		} else {
		    DisplayManager dm = (DisplayManager) getSystemService(Workflow.decode(""));
		    for (Display display : dm.getDisplays()) {
		        if (display.getState() == Display.STATE_ON) {
		            return true;
		        }
		    }
		    return false;
		}
	}
	
	/**
	 * Uses inKeyguardRestrictedInputMode, the same test the click and unlock handlers apply.
	 */
	private boolean isKeyguardLocked(){
		KeyguardManager km = (KeyguardManager)getSystemService(PatternStrings.decode(""));
		return km.inKeyguardRestrictedInputMode();
	}
}
