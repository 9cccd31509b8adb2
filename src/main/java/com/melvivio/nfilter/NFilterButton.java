/*
 * An ImageButton for a keypad whose spoken description is derived from its tag whenever an
 * accessibility event is initialized. The tag is split into tokens: the first two are parsed as
 * the row and column of one of several string tables, the third can override the label, and the
 * fourth picks which tables and which description layout apply. With no headset reported by
 * HeadSetIntentReceiver and speaker mode off, or with no tag, the description set through
 * setNoHeadsetDescription is used instead. On API levels above 25, a click raised while
 * checkAccessibilityPermissions reports a matching spoken-feedback service is replayed to the
 * stored touch listener as a touch release. Clicks also send a hover-enter event, which
 * onHoverEvent turns into accessibility focus.
 */
package com.melvivio.nfilter;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageButton;

import com.melvivio.nfilter.util.HeadSetIntentReceiver;
import com.melvivio.nfilter.util.NFilterLOG;

import java.util.List;

// Keypad image button whose accessibility description is built from its tag and the talkback tables below.
public class NFilterButton extends ImageButton {

    private final static String cachedKey = KeypadController.decodeString("");

    private final int firstCode = 1001;
    private final int secondCode = 2001;
    private final int thirdCode = 2002;
    private final int fourthCode = 3001;

    /**
     * When true, the tag-based description is built even with no headset connected.
     */
    private boolean useTalkbackViaSpeaker = false;
    /**
     * When true, the tag-based path is skipped entirely; if the tag is also null, the current
     * description is left untouched.
     */
    private boolean isSerialBlankButton = false;
    /**
     * Fallback description used when the tag path does not apply; it starts as null, so with no
     * call to the setter the description is set to null.
     */
    private String noHeadsetDescription = null;

    /**
     * Kept in this field because View offers no getter for its touch listener, and
     * onInitializeAccessibilityEvent needs to call it directly.
     */
    private View.OnTouchListener touchListener = null;

    /**
     * Stores the listener and still registers it with super, so real touches and replayed
     * accessibility clicks reach the same handler.
     */
    public void setOnTouchListener(View.OnTouchListener touchListener) {
        this.touchListener = touchListener;
        super.setOnTouchListener(touchListener);
    }
    /**
     * Each constructor keeps the context, which is needed later for the system service lookup and
     * the headset receiver.
     */
    public NFilterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public NFilterButton(Context context) {
        super(context);
        this.context = context;
    }

    public NFilterButton(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void setIsSerialBlankButton(boolean enable){
        this.isSerialBlankButton = enable;
    }

    /**
     * Label table, indexed as [row][column] from tokens[0] and tokens[1]. As in the tables below,
     * the rows hold 10, 10, 9 and 7 entries, so a tag pointing past those bounds throws
     * ArrayIndexOutOfBoundsException.
     */
    private final String talkbackTableE[][] ={
            {KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode("")},
            {KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode("")},
            {KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString("")},
            {FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode("")},
    };

    /**
     * Title table read by decodeFromTables; every entry of row 0 is an empty string, so a tag in
     * that row gets the label-only description.
     */
    private final String talkbackTableK[][] = {
            {"", "", "", "", "", "", "", "", "", ""},
            {KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode("")},
            {KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString("")},
            {FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode("")},
    };
    /**
     * Label table that decodeLabel selects for its second marker.
     */
    private final String talkbackTableJ[][] = {
            {KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode("")},
            {KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode("")},
            {KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString("")},
            {FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode("")}
    };

    /**
     * Label table that decodeLabel selects for its third marker.
     */
    private final String talkbackTableH[][] = {
            {KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode("")},
            {KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode("")},
            {KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString("")},
            {FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode("")},
    };

    /**
     * Title table for the remaining markers in decodeFromTables; row 0 is also all empty strings.
     */
    private final String talkbackTableEx[][] = {
            {"", "", "", "", "", "", "", "", "", ""},
            {KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode("")},
            {KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString("")},
            {FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode("")}
    };

    /**
     * Label table that decodeLabel selects for its fourth marker.
     */
    private final String talkbackTableM[][] = {
            {KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode("")},
            {KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode("")},
            {KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString("")},
            {FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode("")}
    };

    /**
     * Table read only by decodeFromJTable, whose entry becomes the whole description with no label
     * prefix.
     */
    private final String talkbackTableJx[][] = {
            {KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode("")},
            {KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode("")},
            {KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString("")},
            {FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode(""), KeypadController.decodeString(""), FlagStorage.xorDecode("")}
    };

    private Context context;
	

    /**
     * Below API 26 super is skipped, so the default text is not added to the event; a click is
     * then followed by a hover-enter event from this view.
     */
    @Override
    public void onPopulateAccessibilityEvent(AccessibilityEvent event) {
        if(Build.VERSION.SDK_INT > 25) {
            super.onPopulateAccessibilityEvent(event);
        }
        if(event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED) {
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
        }
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        // Recomputed and logged on every event, so enabling or disabling a service takes effect
        // without recreating the button.
        boolean accessibilityEnabled = checkAccessibilityPermissions();
        NFilterLOG.i(KeypadController.decodeString(""),FlagStorage.xorDecode("")+ accessibilityEnabled);

        if(Build.VERSION.SDK_INT > 25) { // emulate a touch release when the button is clicked by an accessibility service
            if(accessibilityEnabled && touchListener != null && event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED) {
                // The release is placed at (0,0), with the accessibility event's time used as both
                // down time and event time, so the listener sees a lift with no real coordinates.
                MotionEvent upEvent = MotionEvent.obtain(event.getEventTime(), event.getEventTime(), MotionEvent.ACTION_UP, 0.0f, 0.0f, 0);
                touchListener.onTouch(this, upEvent);
            }
        }

        // Called with the stored context before the static headset state is read on the next line.
        HeadSetIntentReceiver.getInstance(context);
        // Example: headset absent and speaker mode off falls into this branch; a null tag also
        // lands here whatever the headset state, which keeps getTag() from being dereferenced
        // below.
        if((!HeadSetIntentReceiver.isHeadsetConnected() && !useTalkbackViaSpeaker) || getTag() == null) { // no earphone connected, or button has no button type
            // Skips the update only for a serial blank button without a tag; every other case gets
            // the fallback.
            if (getTag() != null || !isSerialBlankButton) { // if button is serial blank button without a tag, then do nothing
                setContentDescription(noHeadsetDescription);
            }
        } else if (isSerialBlankButton == false) { // earphone connected OR speaker for touch ally case
            // String.split treats the decoded separator as a regular expression.
            String tokens[] = getTag().toString().split(KeypadController.decodeString(""));

            // Example: a tag of four separated parts such as 1, 3, x and a marker reads row 1,
            // column 3 of the tables that marker selects.
            if (tokens.length > 3) {
                // Computed before the marker checks even though the next branch does not use it;
                // if decodeLabel returns null, new String throws NullPointerException.
                String labelValue = new String(decodeLabel(tokens));

                if (tokens[3].equals(FlagStorage.xorDecode(""))) {
                    String talkbackValue = new String(decodeFromJTable(tokens));
                    setContentDescription(talkbackValue);

                } else {
                    // The byte round trip through getBytes and new String uses the platform
                    // default charset both ways.
                    String titleDesc = new String(decodeFromTables(tokens));

                    // Empty titles, such as those from row 0 of the title tables, give the label
                    // alone; otherwise the label and title are joined with a decoded separator.
                    if (tokens[3].equals(KeypadController.decodeString(""))) {
                        if (titleDesc.isEmpty()) {
                            setContentDescription(labelValue);
                        } else {
                            setContentDescription(labelValue + FlagStorage.xorDecode("") + titleDesc);
                        }
                    } else {
                        // For these markers, a label matching isAlpha gets a decoded prefix plus
                        // the title; other labels are read alone. A marker matching none of the
                        // checks leaves the previous description in place.
                        if (tokens[3].equals(KeypadController.decodeString("")) || tokens[3].equals(FlagStorage.xorDecode(""))) {
                            if (isAlpha(labelValue)) {
                                setContentDescription(KeypadController.decodeString("") + labelValue + FlagStorage.xorDecode("") + titleDesc);
                            } else {
                                setContentDescription(labelValue);
                            }
                        }
                    }
                }
            } else {
                // With fewer than four tokens the second token is used verbatim; a tag containing
                // no separator yields a single token, so this index throws.
                setContentDescription(tokens[1]);
            }
        }
        // Super runs last so the default event fill picks up the description just set.
        super.onInitializeAccessibilityEvent(event);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info)  {
        super.onInitializeAccessibilityNodeInfo(info);
    }

    /**
     * Action 9 is ACTION_HOVER_ENTER; focus is requested on entry, and every hover event still
     * reaches super.
     */
    public boolean onHoverEvent(MotionEvent event) {
        if( event.getAction() == 9) {  // ACTION_HOVER_ENTER == 9
            performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
        }
        return super.onHoverEvent(event);
    }

    public void setNoHeadsetDescription(String noHeadsetDescription) {
        this.noHeadsetDescription = noHeadsetDescription;
    }

    public String getNoHeadsetDescription(){
        return this.noHeadsetDescription;
    }

    public void setUseTalkbackViaSpeaker(boolean useTalkbackViaSpeaker) {
        this.useTalkbackViaSpeaker = useTalkbackViaSpeaker;
    }

    /**
     * Parses tokens[0] and tokens[1] as row and column, so non-numeric parts throw
     * NumberFormatException; returns null when tokens[3] matches none of the markers.
     */
    private byte[] decodeFromTables(String tokens[]){
        if(tokens[3].equals(KeypadController.decodeString(""))){
            return talkbackTableK[Integer.parseInt(tokens[0])][Integer.parseInt(tokens[1])].getBytes();
        }else if(tokens[3].equals(FlagStorage.xorDecode(""))){
            return talkbackTableEx[Integer.parseInt(tokens[0])][Integer.parseInt(tokens[1])].getBytes();
        }else if(tokens[3].equals(KeypadController.decodeString(""))){
            return talkbackTableEx[Integer.parseInt(tokens[0])][Integer.parseInt(tokens[1])].getBytes();
        }
        return null;
    }

    /**
     * A match on tokens[2] returns a fixed decoded label before the table markers in tokens[3] are
     * checked.
     */
    private byte[] decodeLabel(String tokens[]){
        if(tokens[2].equals(KeypadController.decodeString(""))){
            return FlagStorage.xorDecode("").getBytes();
        }else if(tokens[3].equals(KeypadController.decodeString(""))) {
            return talkbackTableE[Integer.parseInt(tokens[0])][Integer.parseInt(tokens[1])].getBytes();
        }else if(tokens[3].equals(FlagStorage.xorDecode(""))){
            return talkbackTableJ[Integer.parseInt(tokens[0])][Integer.parseInt(tokens[1])].getBytes();
        }else if(tokens[3].equals(KeypadController.decodeString(""))){
            return talkbackTableH[Integer.parseInt(tokens[0])][Integer.parseInt(tokens[1])].getBytes();
        }else if(tokens[3].equals(FlagStorage.xorDecode(""))) {
            return talkbackTableM[Integer.parseInt(tokens[0])][Integer.parseInt(tokens[1])].getBytes();
        }
        return null;
    }
    /**
     * Like decodeLabel, tokens[2] can short-circuit to a fixed string; otherwise only one marker
     * reaches the table and anything else returns null.
     */
    private byte[] decodeFromJTable(String tokens[]){
        if(tokens[2].equals(FlagStorage.xorDecode(""))){
            return KeypadController.decodeString("").getBytes();
        }else if(tokens[3].equals(FlagStorage.xorDecode(""))){
            return talkbackTableJx[Integer.parseInt(tokens[0])][Integer.parseInt(tokens[1])].getBytes();
        }
        return null;
    }

    /**
     * String.matches requires the whole label to fit the decoded pattern, not just a substring.
     */
    public boolean isAlpha(String txt) {
        return txt.matches(FlagStorage.xorDecode(""));
    }

    /**
     * Only services registered for FEEDBACK_SPOKEN are examined, so an empty list gives false.
     */
    public boolean checkAccessibilityPermissions() {
        String myPackageName = KeypadController.decodeString("");
         String packageStart = FlagStorage.xorDecode("");
        // The service is looked up by a decoded name and cast straight to AccessibilityManager.
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(KeypadController.decodeString(""));
        List<AccessibilityServiceInfo> list = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN);
        boolean isEnabled = false;

        // the last enabled spoken-feedback service decides the result
        for (int i = 0; i < list.size(); i++) {
            AccessibilityServiceInfo info = list.get(i);
            NFilterLOG.i( FlagStorage.xorDecode(""), KeypadController.decodeString("")+info.getResolveInfo().serviceInfo.packageName);
            // A service from the package named above sets true only when its class name contains
            // the marker; a non-matching one leaves the flag as it was.
            if (info.getResolveInfo().serviceInfo.packageName.equals(myPackageName)) {
                String eventService = info.getResolveInfo().serviceInfo.name;
                if (eventService.contains(FlagStorage.xorDecode(""))) {
                    NFilterLOG.i(KeypadController.decodeString(""), FlagStorage.xorDecode(""));
                    isEnabled = true;
                }
            } else {
                // A service from another package under the prefix sets true only when it also
                // contains one of the two substrings; otherwise the flag is unchanged.
                if (info.getResolveInfo().serviceInfo.packageName.startsWith(packageStart)){
                    if ((info.getResolveInfo().serviceInfo.packageName.contains(KeypadController.decodeString("")) || info.getResolveInfo().serviceInfo.packageName.contains(FlagStorage.xorDecode("")))) {
                        NFilterLOG.i(KeypadController.decodeString(""), FlagStorage.xorDecode(""));
                        isEnabled = true;
                    }
                } else{
                    NFilterLOG.i(KeypadController.decodeString(""), FlagStorage.xorDecode("")+info.getResolveInfo().serviceInfo.packageName);
                    // Only a service outside the prefix clears the flag. Example: a matching
                    // service followed by an unrelated one returns false, but in the reverse order
                    // it returns true.
                    isEnabled = false;
                }
            }
        }

        return isEnabled;
    }
}
