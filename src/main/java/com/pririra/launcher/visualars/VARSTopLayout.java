/*
 * A fixed-height top bar holding an icon, a seek bar and an image button, all looked up from one
 * inflated layout in the constructor. The seek bar and the button report to SeekBarListener and
 * ButtonClickListener, which are given this layout. Messages reach an outside Handler through the
 * static postMessageTo and postMessageWithDataTo helpers, which let other classes use the private
 * posting methods. setHandler must be called first, or posted messages are dropped. The visibility
 * methods toggle the icon and seek bar together and swap the button image, and releaseViews clears
 * every reference, after which those methods do nothing.
 */
package com.pririra.launcher.visualars;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.pririra.launcher.LauncherLinker;
import com.pririra.util.ResourceUtil;

import ocs.ButtonClickListener;
import ocs.SeekBarListener;
import ocs.TopBarStrings;

public class VARSTopLayout extends LinearLayout {
    /**
     * Message.what codes for posted messages; what each one does is decided by the handler given
     * to setHandler.
     */
    public static final int MSG_SHOW     = 40001;
    public static final int MSG_PROGRESS = 40002;
    public static final int MSG_HIDE     = 40003;
    
    /**
     * Height in pixels, used as is with no density scaling.
     */
    private static final int TOP_BAR_HEIGHT = 84;
    private Handler handler;
    
    private ImageView icon;
    private SeekBar seekBar;    
    private ImageButton button;
    private FrameLayout container;

    private Context context;

    public VARSTopLayout(Context context) {
        super(context);
        this.context = context;
        // 디바이스의 화면 너비를 가져온다.
        WindowManager wm = (WindowManager) context
            .getSystemService(TopBarStrings.decode(""));
        int width = wm.getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,
            TOP_BAR_HEIGHT);
        setLayoutParams(params);

        // 레이아웃을 VARSTopLayout 에 인플레이션 하고 
        // 이후 레이아웃을 다시 참조하기 위해 container 에 담아 둔다.         
        int layoutId = ResourceUtil.getIdentifier(context,
            LauncherLinker.decode(""), TopBarStrings.decode(""));
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false, so the FrameLayout itself is returned and then added as a child;
        // the findViewById calls below only work after that addView.
        container = (FrameLayout) inflater.inflate(layoutId, this, false);
        addView(container);

        int iconId = ResourceUtil.getIdentifier(context,
            LauncherLinker.decode(""),
            TopBarStrings.decode(""));
        icon = (ImageView) findViewById(iconId);
        icon.setVisibility(View.VISIBLE);        
        
        int seekBarId = ResourceUtil.getIdentifier(context,
            LauncherLinker.decode(""),
            TopBarStrings.decode(""));
        seekBar = (SeekBar) findViewById(seekBarId);
        seekBar.setVisibility(View.VISIBLE);
        // setSplitTrack exists only from Lollipop; turning it off draws the track continuously
        // under the thumb instead of leaving a gap around it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            seekBar.setSplitTrack(false);
        }
        // The listener is given this layout rather than the seek bar, so it can reach the layout's
        // methods.
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        
        int buttonId = ResourceUtil.getIdentifier(context,
            LauncherLinker.decode(""),
            TopBarStrings.decode(""));
        button = (ImageButton) findViewById(buttonId);
        int buttonImageId = ResourceUtil.getIdentifier(context,
            LauncherLinker.decode(""),
            TopBarStrings.decode(""));
        button.setImageResource(buttonImageId);
        button.setOnClickListener(new ButtonClickListener(this));
    }

    public void setBarVisible(boolean b) {
        // Returns early when any view is missing, as it is after releaseViews.
        if (null == icon || null == seekBar || null == button )
            return;
        int visible;
        int buttonImageId;
        // Each state has its own button image, looked up again on every call.
        if (b) {
            visible = View.VISIBLE;
            buttonImageId = ResourceUtil.getIdentifier(context,
                LauncherLinker.decode(""),
                TopBarStrings.decode(""));
        } else {
            visible = View.INVISIBLE;
            buttonImageId = ResourceUtil.getIdentifier(context,
                LauncherLinker.decode(""),
                TopBarStrings.decode(""));
        }
        icon.setVisibility(visible);
        seekBar.setVisibility(visible);
        button.setImageResource(buttonImageId);
        // Unlike setIconAndSeekVisible, this also hides the button, so the whole bar goes blank
        // when b is false.
        button.setVisibility(visible);
    }
    
    private void postMessageWithData(int what, Object toPost) {
        // Messages are dropped without notice before setHandler is called or after releaseViews.
        if (null == handler) return;        
        // Message.obtain takes a message from the pool, targets it at handler and puts toPost in
        // obj.
        Message msg = Message.obtain(handler, what, toPost);
        handler.sendMessage(msg);
    }
    
    private void postMessage(int what) {
        postMessageWithData(what, null);
    }
    
    public void setHandler(Handler handler) {
        this.handler = handler;
    }
   
    public void releaseViews() {
        handler = null;
        context = null;
        icon = null;
        seekBar = null;
        button = null;
        container = null;
    }
        
    /**
     * Static entry points let other classes post through a layout's private methods; layout must
     * not be null.
     */
    public static void postMessageTo(VARSTopLayout layout, int what) {
        layout.postMessage(what);
    }
    
    public static void postMessageWithDataTo(VARSTopLayout layout, int what,
        Object toPost) {
        layout.postMessageWithData(what, toPost);
    }
    
    /**
     * The button stays visible in both states and only its image changes, so it remains on screen
     * while the icon and seek bar are hidden.
     */
    public void setIconAndSeekVisible(boolean show) {
        if (null == icon || null == seekBar || null == button)
            return;
        
        int visibility;
        int imageId;
        if (show) {
            visibility = View.VISIBLE;
            imageId = ResourceUtil.getIdentifier(context,
                LauncherLinker.decode(""),
                TopBarStrings.decode(""));
        } else {
            visibility = View.INVISIBLE;
            imageId = ResourceUtil.getIdentifier(context,
                LauncherLinker.decode(""),
                TopBarStrings.decode(""));
        }
        icon.setVisibility(visibility);
        seekBar.setVisibility(visibility);
        button.setImageResource(imageId);
    }

    public void setProgress(float progress) {
        // progress is a fraction: 0.25 becomes 25, and the cast truncates, so 0.999 gives 99;
        // SeekBar clamps values outside its range.
        int p = (int)(progress * 100);
        seekBar.setProgress(p);
    }

}
