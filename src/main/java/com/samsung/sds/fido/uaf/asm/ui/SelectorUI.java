/*
 * Lets the user pick one name from the list passed in the launching intent's "USER_NAME" extra and
 * returns the choice to the caller. onCreate copies the names into users, and populateUserList
 * binds them to a ListView through SelectorAdapter. Tapping a row stores its position in
 * selectedIndex, redraws the radio buttons and enables OK. OK returns RESULT_OK with the index and
 * name, while Cancel and the back key go through clearSelection and return RESULT_CANCELED.
 */
package com.samsung.sds.fido.uaf.asm.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.samsung.sds.fido.uaf.asm.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SelectorUI extends Activity {

    private final static String TAG = SelectorUI.class.getSimpleName();

    /**
     * Filled once in onCreate and then read by position in getView and the OK handler, so a list
     * row's position is also its index here.
     */
    private final List<String> users = new ArrayList<String>();

    /**
     * Stays null until a row is tapped; while null, every row's radio button is drawn unchecked.
     */
    private Integer selectedIndex; //index selected
    private String selectedUser; //text of user selected


    /**
     * The adapter gets a copy of users with the same entries in the same order, so positions from
     * the click listener still index users correctly.
     */
    private void populateUserList() {
        List<String> usersTemp = new ArrayList<String>();
        //add all entries from the user list to the user selector list data
        for (String user : users) {
            usersTemp.add(user);
        }

        SelectorAdapter adapter = new SelectorAdapter(this, usersTemp);
        final ListView userListView = (ListView) this.findViewById(R.id.listUserSelector);
        userListView.setAdapter(adapter);
        userListView.setOnItemClickListener((new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((SelectorAdapter)(parent.getAdapter())).notifyDataSetChanged();
                selectedIndex = position;
                Button button = (Button) findViewById(R.id.okButton);
                button.setEnabled(true);
            }
        }));
    }

    public final class SelectorAdapter extends ArrayAdapter<String> {

        public SelectorAdapter(Activity activity, List<String> userList) {
            super(activity, R.layout.abd_asm_list_user_selector, userList);
        }

        /**
         * Reuses the recycled row and its cached holder when possible, then sets the row's title,
         * radio state and content description for the current position.
         */
        public final View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            ViewHolder viewHolder;

            LayoutInflater mInflater = (LayoutInflater) SelectorUI.this
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // A new row is inflated once and its child views are cached in its tag, so recycled
            // rows skip the findViewById lookups.
            if (view == null) {
                view = mInflater.inflate(R.layout.abd_asm_list_user_selector, null);
                viewHolder = new ViewHolder();
                viewHolder.titleView = (TextView) view.findViewById(R.id.textTitle);
                viewHolder.radioButton = (RadioButton) view.findViewById(R.id.radioSelection);
                view.setTag(viewHolder);
            }
            else {
                viewHolder = (ViewHolder)view.getTag();
            }

            String tempString = users.get(position);

            viewHolder.titleView.setText(tempString);
            // Both branches set the radio explicitly because a recycled view keeps the checked
            // state of the row it last showed; with selectedIndex 2, only row 2 is checked.
            if(selectedIndex != null) {
                if (position == selectedIndex) {
                    viewHolder.radioButton.setChecked(true);
                } else {
                    viewHolder.radioButton.setChecked(false);
                }
            }
            else {
                viewHolder.radioButton.setChecked(false);
            }

            // prepare content description
            String cd = "[" + tempString + "]\n";
            cd += tempString;

            view.setContentDescription(cd);

            return view;
        }

        public final class ViewHolder {
            TextView titleView;
            RadioButton radioButton;
        }

    }

    // Clears the selection and sets a cancelled result
    final void clearSelection() {
        selectedIndex = null;
        selectedUser = null;
        //Pass objects back to the caller
        Intent resultIntent = new Intent();
        resultIntent.putExtra("IsUserSelected", false);
        resultIntent.putExtra("UserSelectedIndex", selectedIndex);
        resultIntent.putExtra("UserSelectedUser", selectedUser);
        setResult(RESULT_CANCELED, resultIntent);
    }

    // handle physical back key
    @Override
    public void onBackPressed() {
        // The result has to be set before the superclass finishes the activity, or the caller
        // would not receive these extras.
        clearSelection();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        ArrayList<String> userList = intent.getStringArrayListExtra("USER_NAME");

        Objects.toString(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.abd_asm_user_selector);

        final Button button = (Button) findViewById(R.id.okButton);

        // Entries whose add throws either of these exceptions are skipped, and the rest are still
        // added.
        for (String user : userList) {
            try {
                users.add(user);
            }
            catch(IllegalArgumentException|IllegalStateException e) {

            }
        }

        populateUserList();



        // Handle OK Click
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // OK is enabled only after a row tap, so selectedIndex is set by the time this
                // runs.
                selectedUser = users.get(selectedIndex);

                //Pass objects back to the caller
                Intent resultIntent = new Intent();
                resultIntent.putExtra("IsUserSelected", true);
                resultIntent.putExtra("UserSelectedIndex", selectedIndex);
                resultIntent.putExtra("UserSelectedUser", selectedUser);

                setResult(RESULT_OK, resultIntent);
                finish();
            }
        });
        // Stays disabled until the row click listener enables it.
        button.setEnabled(false);

        // Handle Cancel Click
        final Button cancelButton = (Button) findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                clearSelection();
                finish();
            }
        });
        cancelButton.setEnabled(true);
    }
}
