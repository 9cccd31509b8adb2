/*
 * Shows two alert dialogs built from a message map: a settings dialog whose inflated layout holds
 * a toggle, and a plain message dialog. The toggle starts from the flag read through FlagStorage.
 * The static accessors let the listener classes read and change the shared enabled field, and
 * OkClickListener saves that field. setupToggle needs dialogView, so it works only inside
 * showDialog, after inflation.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ToggleButton;

import com.melvivio.nfilter.util.NFilterLOG;

import java.util.Map;

/**
 *
 * 설정 토글과 메시지를 보여주는 다이얼로그
 *
 */
public class SettingsDialog {
    private Activity activity    = null;
    private Context  context     = null;
    private String   packageName = null;
    private View     dialogView  = null;
    private boolean  enabled     = false;

    public SettingsDialog(Context applicationContext, String packageName) {
        this.context      = applicationContext;
        // The context is cast to Activity, so a context that is not an Activity throws
        // ClassCastException here.
        this.activity    = (Activity)applicationContext;
        this.packageName = packageName;
    }

    /**
     * 토글이 포함된 다이얼로그 창을 보여준다.
     */

    public void showDialog(Map<String, String> messageData) {
        // The layout resource id comes from the map as decimal text; a missing or non-numeric
        // entry throws NumberFormatException.
        int rid = Integer.parseInt(messageData.get(ProcessGuard.decodeString("")));
        // The second parse keeps no result but still throws when that entry is missing or not a
        // number.
        Integer.parseInt(messageData.get(NetworkParams.decodeString("")));        String title = messageData.get(ProcessGuard.decodeString(""));
        String okText = messageData.get(NetworkParams.decodeString(""));
        String cancelText = messageData.get(ProcessGuard.decodeString(""));
        String msg = messageData.get(NetworkParams.decodeString(""));
        
        // The layout is inflated with no parent, so the root's layout parameters are not applied.
        dialogView = activity.getLayoutInflater().inflate(rid, null);
        // The toggle is set up before the dialog is shown, so it already shows the stored flag
        // when it appears.
        setupToggle();

        new AlertDialog.Builder(context)
            .setIcon(android.R.drawable.ic_dialog_info)
            .setTitle(title)
            .setPositiveButton(okText, new OkClickListener(this))
            .setNegativeButton(cancelText, new NoOpDialogListener(this))
            .setView(dialogView)
            .show();
    }
    
    /**
     * 메시지 다이얼로그 창을 보여준다.
     */
    public void showMessageDialog(Map<String, String> messageData) {
    	String title = messageData.get(ProcessGuard.decodeString(""));
        String okText = messageData.get(NetworkParams.decodeString(""));
        String cancelText = messageData.get(ProcessGuard.decodeString(""));
        String msg = messageData.get(NetworkParams.decodeString(""));
        
		new AlertDialog.Builder(context)
				.setIcon(android.R.drawable.ic_dialog_info)
				.setTitle(title)
				.setMessage(msg)
				.setPositiveButton(okText, new DialogDismissListener(this))
				.setNegativeButton(cancelText, new NoOpDialogListener(this)).show();
    }

    /**
     * 다이얼로그 창의 토글을 이전에 저장된 값으로 설정한다.
     */

    private void setupToggle() {
    	// A failed read is only logged, and enabled keeps its previous value, which is false for a
    	// new dialog.
    	try{
	        // 이전에 설정되었던 값을 읽어들인다.
	        enabled   = new FlagStorage(this.context).readFlag();
		} catch(Exception e){
			NFilterLOG.i(ProcessGuard.decodeString(""), NetworkParams.decodeString("")+e);
		}

        // The toggle's id is looked up by name in packageName; findViewById returns null when the
        // layout lacks that id.
        ToggleButton toggle = (ToggleButton)dialogView.findViewById(activity.getResources().getIdentifier(ProcessGuard.decodeString(""), NetworkParams.decodeString(""), packageName));
        toggle.setChecked(enabled);
        toggle.setOnClickListener(new ToggleClickListener2(this));
    }

	public static Activity getActivity(SettingsDialog dialog) {
		return dialog.activity;
	}

	public static Context getContext(SettingsDialog dialog) {
		return dialog.context;
	}

	public static boolean isEnabled(SettingsDialog dialog) {
		return dialog.enabled;
	}

	/**
	 * Returns the value it has just assigned.
	 */
	public static boolean setEnabled(SettingsDialog dialog, boolean enabled) {
		return dialog.enabled = enabled;
	}
}
