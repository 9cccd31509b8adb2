/*
 * Sets up and serves a keypad screen hosted in an Activity. init copies display flags and slot
 * counts from an InputConfig; prepareKey then checks a permission and builds a CryptoSession from
 * a named key or raw key bytes, reporting each failure through a dialog or notifyResult.
 * notifyResult either finishes the activity with the code or hands it to every registered click
 * listener, chosen by the config's launch mode. The size helpers turn slotCount and a
 * KeypadLayoutCalculator into a per-row size, and releaseResources nulls every held reference, so
 * no other method should be called after it.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.command.view.NFilterExceptionListener;
import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.handle.NFilterHandler;
import com.melvivio.nfilter.util.NFAESEncryptor;
import com.melvivio.nfilter.util.NFilterLOG;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Vector;

public class KeypadManager implements MessageHandler {
    public final int inputLength = 0;
    public Context context = null;
    public Activity activity = null;
    public ImageButton[] buttons = null;
    public String packageName = null;
    public Resources resources = null;
    public InputConfig settings = null;
    public boolean showTitle = false;
    public boolean showHeight = true;
    public boolean showGap = true;
    public boolean showMargin = true;
    public boolean showPadding = true;
    /**
     * Height budget that the size helpers divide across rows; zero makes them fall back to the key
     * width.
     */
    public int slotCount = 0;
    /**
     * Subtracted together with the caller's value when slotCount has to be clamped to the keypad
     * height.
     */
    public int reservedSlots = 0;
    public boolean secureMode = false;
    public AlertDialog dialog = null;
    public CryptoSession keyHolder = null;

    public NFilterHandler handler = null;

    public NFilterOnClickListener clickListener;
    public NFilterExceptionListener exceptionListener;

    /**
     * Every listener here receives an NFilterTO carrying the code in notifyResult;
     * addClickListener appends without checking for duplicates.
     */
    public Vector<NFilterOnClickListener> listeners;

    /**
     * An empty package name makes init fall back to the context's own package for resource
     * lookups.
     */
    public KeypadManager(Context context, InputConfig config) {
        init(context, "", config);
    }

    public KeypadManager(Context context, String packageName, InputConfig config) {
        init(context, packageName, config);
    }

    public void init(Context context, String packageName, InputConfig config) {
        this.context = context;
        // The context must be an Activity; any other Context throws ClassCastException here.
        activity = (Activity) context;
        this.packageName = (packageName.equals("") ? context.getPackageName() : packageName);
        resources = context.getResources();
        settings = config;
        listeners = new Vector<NFilterOnClickListener>();
        showTitle = config.isShowTitle();
        showHeight = config.isShowHeight();
        showGap = config.isShowGap();
        showMargin = config.isShowMargin();
        showPadding = config.isShowPadding();
        slotCount = config.getSlotCount();
        reservedSlots = config.getReservedSlots();
        secureMode = config.isSecureMode();
        // The handler receives this object, which implements MessageHandler.
        handler = new NFilterHandler(this);


        // Config values are logged only when debug logging is on; failures while turning key bytes
        // into strings are swallowed.
        if(NFilterLOG.debug) {
            try{NFilterLOG.i(CryptoSession.decodeString(""), LogStrings.decode("") + new String(config.getKeyData()));}catch(Exception e){}
            NFilterLOG.i(CryptoSession.decodeString(""), LogStrings.decode("") + config.getKeypadType());
            NFilterLOG.i(CryptoSession.decodeString(""), LogStrings.decode("") + config.getHideView());
            NFilterLOG.i(CryptoSession.decodeString(""), LogStrings.decode("") + config.getEditView());
            NFilterLOG.i(CryptoSession.decodeString(""), LogStrings.decode("") + config.getInputType());
            NFilterLOG.i(CryptoSession.decodeString(""), LogStrings.decode("") + config.getPublicKeyName());
            try{NFilterLOG.i(CryptoSession.decodeString(""), LogStrings.decode("") + new String(config.getPublicKeyBytes()));}catch(Exception e){}
            NFilterLOG.i(CryptoSession.decodeString(""), LogStrings.decode("") + config.getInputOption());
            NFilterLOG.i(CryptoSession.decodeString(""), LogStrings.decode("") + showHeight);
            NFilterLOG.i(CryptoSession.decodeString(""), LogStrings.decode("") + showTitle);
            NFilterLOG.i(CryptoSession.decodeString(""), LogStrings.decode("") + showGap);
            NFilterLOG.i(CryptoSession.decodeString(""), LogStrings.decode("") + slotCount);
            NFilterLOG.i(CryptoSession.decodeString(""), LogStrings.decode("") + reservedSlots);
            NFilterLOG.i(CryptoSession.decodeString(""), LogStrings.decode("") + secureMode);
            NFilterLOG.i(CryptoSession.decodeString(""), LogStrings.decode("") + config.getKeypadOption());
            NFilterLOG.i(CryptoSession.decodeString(""), LogStrings.decode("") + config.getDisplayOption());
        }
    }

    /**
     * Returns true only when a public key is in place and keys are generated. checkPermission runs
     * first and reports 985 itself; every other failure is reported as 990, by dialog when the
     * config asks for error dialogs, otherwise through notifyResult.
     */
    public boolean prepareKey() {
        if(!checkPermission()) return false;

        keyHolder = new CryptoSession(activity);
        String customKeyName = settings.getPublicKeyName();
        boolean showDialog = settings.isShowErrorDialog();

        try{
            if(!customKeyName.equals("")) {
                if (!keyHolder.loadPublicKey(customKeyName)) {
                    if (showDialog) {
                        this.dialog = buildDialog(LogStrings.decode(""), CryptoSession.decodeString(""));
                        dialog.show();
                    } else {
                        notifyResult(990);
                    }
                    return false;
                }

                keyHolder.generateKeys();
            } else {
                // Empty key bytes still generate a fresh key pair and keys, yet the call reports
                // 990 and returns false.
                if (settings.getPublicKeyBytes().length <= 0) {
                    keyHolder.generateKeypair();
                    keyHolder.generateKeys();
                    Log.e(LogStrings.decode(""), CryptoSession.decodeString(""));
                    if (showDialog) {
                        this.dialog = buildDialog(LogStrings.decode(""), CryptoSession.decodeString(""));
                        dialog.show();
                        return false;
                    } else {
                        notifyResult(990);
                        return false;
                    }
                } else {
                    // Key bytes are turned into a string with the platform charset and installed
                    // as the public key.
                    keyHolder.setPublicKey(new String(settings.getPublicKeyBytes()));
                    keyHolder.generateKeys();
                }
            }

            return true;
        } catch (NullPointerException e) {
            Log.e(LogStrings.decode(""), CryptoSession.decodeString(""));
            if(showDialog) {
                this.dialog = buildDialog(LogStrings.decode(""), CryptoSession.decodeString(""));
                dialog.show();
            } else {
                notifyResult(990);
            }
            return false;
        }
    }

    /**
     * Hooks with empty bodies; canHandle always answers false, and handleMessage calls clearState.
     */
    public void clearState() {}
    public boolean canHandle(KeypadLayoutCalculator calculator) { return false; }
    public void onSetup() {}
    public void onPrepare(KeypadLayoutCalculator calculator) {}
    public void onReset() {}

    /**
     * Prefers the config's listener and falls back to the context; if the context is not an
     * NFilterOnClickListener the cast fails, a log line is written and nothing is added. Each call
     * appends again, so repeated calls deliver each code more than once.
     */
    public void addClickListener() {
        try {
            if (settings.getOnClickListener() == null) {
                clickListener = (NFilterOnClickListener) context;
            } else {
                clickListener = settings.getOnClickListener();
            }

            listeners.addElement(clickListener);

        } catch(ClassCastException ce) {
            NFilterLOG.i(LogStrings.decode(""), CryptoSession.decodeString(""));
        }
    }

    /**
     * Resolves the exception listener the same way; on a failed cast it returns whatever was
     * stored before, null if never set.
     */
    public NFilterExceptionListener getExceptionListener() {
        try {
            if(settings.getExceptionListener() == null) {
                this.exceptionListener = (NFilterExceptionListener) context;
            } else {
                this.exceptionListener = settings.getExceptionListener();
            }
        } catch(ClassCastException ce) {
            NFilterLOG.i(CryptoSession.decodeString(""), LogStrings.decode(""));
        }

        return this.exceptionListener;
    }

    /**
     * Example: slotCount 800, keypad height 600, subtractedValue 50, reservedSlots 10 clamps to
     * 540; with heightRows 4 bumped to 5 by the header row, portrait gives 540 / 5 = 108. A
     * slotCount below the keypad height is used unchanged, and a zero value or landscape
     * orientation returns the key width minus the width offset.
     */
    public int computeSlotSize(KeypadLayoutCalculator calculator, int heightRows, int subtractedValue) {
        int calculatedValue = slotCount;
        NFilterLOG.i(CryptoSession.decodeString(""), LogStrings.decode("") + slotCount);

        if (calculatedValue >= calculator.getKeypadHeight()) {
            calculatedValue = calculator.getKeypadHeight() - subtractedValue - reservedSlots;
        }

        // The extra row is counted only when the height row is shown and the launch mode differs
        // from the compared launch mode string.
        if(showHeight && !settings.getLaunchMode().equals(CryptoSession.decodeString(""))) {
            ++heightRows;
        }

        int result = (calculatedValue != 0 && calculator.orientation == Configuration.ORIENTATION_PORTRAIT
                ? calculatedValue / heightRows : calculator.getKeyWidth() - settings.getWidthOffset());



        NFilterLOG.i(LogStrings.decode(""), CryptoSession.decodeString("") + subtractedValue);

        NFilterLOG.i(LogStrings.decode(""), CryptoSession.decodeString("") + heightRows);

        NFilterLOG.i(LogStrings.decode(""), CryptoSession.decodeString("") + result);

        return result;
    }

    /**
     * Reads only the first item of the primary clip through readClipItem, which never returns
     * null; no clip gives an empty string.
     */
    public String getClipboardText(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(CryptoSession.decodeString(""));
        context.getContentResolver();
        ClipData clip = clipboardManager.getPrimaryClip();
        if (clip != null) {
            ClipData.Item item = clip.getItemAt(0);
            item.getUri();
            CharSequence sequence = readClipItem(context, item);
            return sequence.toString();
        }
        return "";
    }

    /**
     * Returns the error code either to the calling activity as its result or to the registered click listeners.
     */
    public void notifyResult(int errorCode) {
    	
        if(settings.getLaunchMode().equals(LogStrings.decode(""))) {
            Intent in = new Intent();
            in.putExtra(CryptoSession.decodeString(""), errorCode);
            // The activity is finished with RESULT_CANCELED and the code as an extra, then
            // dropped, so anything using activity afterwards fails.
            activity.setResult(Activity.RESULT_CANCELED, in);
            activity.finish();
            activity = null;
        } else if(settings.getLaunchMode().equals(LogStrings.decode(""))) {
            int size = listeners.size();
            for (int i = 0; i < size; ++i) {
                // Each listener gets its own transfer object.
                NFilterTO to = new NFilterTO();
                to.setErrorCode(errorCode);
                ((NFilterOnClickListener) listeners.elementAt(i)).onNFilterClick(to);
            }

            // Hiding is posted to the target view so it runs on the UI thread after the listeners
            // return.
            settings.getTargetView().post(new HideViewTask(this));
        }
    }

    /**
     * Strips a view of listeners, animation, drawing cache and drawable callbacks so it holds no
     * references, recycling a bitmap background. The view must be an ImageButton or the cast
     * throws, and it is removed from its parent only when it has a background.
     */
    public void releaseView(View view) throws Exception{
        view.setOnClickListener(null);
        view.setOnTouchListener(null);
        view.setOnLongClickListener(null);
        view.setAnimation(null);

        if (view.getDrawingCache() != null) {
            view.destroyDrawingCache();
            view.getDrawingCache().recycle();
        }

        ImageButton imageButton = (ImageButton) view;

        if (imageButton.getDrawable() != null) {
            imageButton.getDrawable().setCallback(null);
        }

        if (imageButton.getBackground() != null) {

            imageButton.getBackground().setCallback(null);
            Drawable d = (Drawable) view.getBackground();
            if (d instanceof BitmapDrawable) {
                BitmapDrawable bmpDrawable = (BitmapDrawable) d;
                if (bmpDrawable.getBitmap() != null) {
                    bmpDrawable.getBitmap().recycle();
                }
            }

            imageButton.setBackgroundResource(0);
            imageButton.setBackground(null);

            if (view.getParent() instanceof ViewGroup) {

                ViewGroup vgroup = (ViewGroup) view.getParent();

                vgroup.removeView(view);

            }

        }
    }

    public void dispose(){
        releaseResources();
    }

    /**
     * Calls settings.release(), keyHolder.clear() and handler.reset() before nulling them, so it
     * needs prepareKey to have created keyHolder and must not run twice; both cases throw
     * NullPointerException.
     */
    public void releaseResources() {
        context = null;
        resources = null;
        activity = null;
        settings.release();
        settings = null;
        keyHolder.clear();
        keyHolder = null;
        handler.reset();
        handler = null;
        listeners.removeAllElements();
        listeners = null;
        exceptionListener = null;
        dialog = null;
    }

    /**
     * Builds, but does not show, a dialog with one positive button handled by DialogOkListener.
     */
    private AlertDialog buildDialog(String title, String message) {
        return (new AlertDialog.Builder(this.context)).setTitle(title).setMessage(message).setPositiveButton(LogStrings.decode(""), new DialogOkListener(this)).create();
    }

    /**
     * Finds a LinearLayout whose id name is a prefix plus segment and sums its vertical margins,
     * e.g. top 8 and bottom 12 give 20; the layout's params must be LinearLayout.LayoutParams.
     */
    public int getMarginSum(String segment) {
        LinearLayout layout = (LinearLayout) activity.findViewById(resources.getIdentifier(LogStrings.decode("") + segment, CryptoSession.decodeString(""), packageName));
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) layout.getLayoutParams();
        return p.bottomMargin + p.topMargin;
    }

    public int computeSize(KeypadLayoutCalculator calculator, int heightRows, int subtractedValue) {
        int calculatedValue = slotCount;
        if (calculatedValue >= calculator.getKeypadHeight()) {
            calculatedValue = calculator.getKeypadHeight() - subtractedValue - reservedSlots;
        }

        int result = (calculatedValue != 0
                ? calculatedValue / heightRows
                : calculator.getKeyWidth() - settings.getWidthOffset());

        return result;
    }

    /**
     * Tries the item's text, then the content behind its URI, then its intent as an intent-scheme
     * URI, and returns an empty string when none exists.
     */
    public CharSequence readClipItem(Context context, ClipData.Item item) {
        CharSequence text = item.getText();
        if (text != null) {
            return text;
        }

        Uri uri = item.getUri();
        if (uri != null) {
            FileInputStream input = null;
            try {
                AssetFileDescriptor assetDescriptor = context.getContentResolver().openTypedAssetFileDescriptor(uri, CryptoSession.decodeString(""), null);
                input = assetDescriptor.createInputStream();
                InputStreamReader reader = new InputStreamReader(input, LogStrings.decode(""));
                StringBuilder builder = new StringBuilder(128);
                // Reads in 8192-char chunks until read returns no more.
                char[] buffer = new char[8192];
                int read;
                while ((read = reader.read(buffer)) > 0) {
                    builder.append(buffer, 0, read);
                }
                return builder.toString();
            } catch (FileNotFoundException e) {
            } catch (IOException e) {
                Log.w(CryptoSession.decodeString(""), LogStrings.decode(""), e);
                return e.toString();
            } finally {
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                    }
                }
            }
            // A missing file falls through to here and returns the URI text itself; read errors
            // instead return the exception text.
            return uri.toString();
        }

        Intent intent = item.getIntent();
        if (intent != null) {
            return intent.toUri(Intent.URI_INTENT_SCHEME);
        }
        return "";
    }

    /**
     * The view's own params are LinearLayout.LayoutParams, so its parent must be a LinearLayout;
     * the height counts only when showHeight is set, otherwise 0.
     */
    public int getViewHeight(String heightSegment) {
        RelativeLayout rLayout = (RelativeLayout) activity.findViewById(resources.getIdentifier(heightSegment, CryptoSession.decodeString(""), packageName));
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) rLayout.getLayoutParams();
        return (showHeight ? p.height : 0);

    }

    /**
     * Converts the AES key string returned for the segment key into bytes with the platform
     * charset.
     */
    public byte[] getAesKey(String ivSegmentKey) {
        return NFAESEncryptor.getInstance().getAESKey(LogStrings.decode(""), ivSegmentKey).getBytes();
    }

    /**
     * Keeps only digit characters as their character codes, so "a1b2" gives {49, 50}; null, empty
     * or any thrown exception gives an empty array.
     */
    public byte[] digitsToBytes(String inputString) {
        try {
            byte[] empty = "".getBytes(CryptoSession.decodeString(""));
            if (inputString == null || inputString.length() == 0) {
                return empty;
            }

            List<Byte> digits = new ArrayList<Byte>();
            for (char c : inputString.toCharArray()) {
                if (Character.isDigit(c)) {
                    digits.add(Byte.valueOf((byte) c));
                }
            }

            Byte[] boxed = digits.toArray(new Byte[digits.size()]);
            byte[] primitive = this.unboxBytes(boxed);
            return primitive;

        } catch (Exception e) {
            return "".getBytes();
        }
    }

    /**
     * Draws from 0 to max - 1 until the value differs from excluded; max must be positive and the
     * range must hold another value, or it throws or never ends.
     */
    public int randomExcluding(int max, int excluded) {
        Random random = new Random();
        int result;
        do {
            result = random.nextInt(max);
        } while (result == excluded);
        return result;
    }

    public View findView(int resourceId) {
        return activity.findViewById(resourceId);
    }

    /**
     * Resolves the name with the type name of ResourceType.f in this package.
     */
    public View findViewByName(String viewName) {
        return activity.findViewById(getResourceId(viewName, ResourceType.f));
    }

    public int getResourceId(String name, ResourceType type) {
        return resources.getIdentifier(name, type.name(), packageName);
    }

    public boolean checkPermission() {
        // granted when the first permission is held or the second one is not explicitly denied
        if (context.checkCallingOrSelfPermission(CryptoSession.decodeString("")) == PackageManager.PERMISSION_GRANTED
                || context.checkCallingOrSelfPermission(LogStrings.decode("")) != PackageManager.PERMISSION_DENIED) {
            return true;
        }

        // Failure reports code 985 through notifyResult before returning false.
        notifyResult(985);
        return false;
    }

    /**
     * Copies each boxed value into a primitive array of the same length.
     */
    private byte[] unboxBytes(Byte[] boxed) {
        final byte[] unboxed = new byte[boxed.length];
        for (int i = 0; i < boxed.length; ++i)
            unboxed[i] = boxed[i].byteValue();
        return unboxed;
    }

    @Override
    public void handleMessage(Message message) {
        // Message 0 runs clearState and then sends another message 0 through handler, so the cycle
        // repeats while those messages are delivered here.
        switch (message.what) {
            case 0:
                clearState();
                handler.sendEmptyMessage(0);
        }
    }
}
