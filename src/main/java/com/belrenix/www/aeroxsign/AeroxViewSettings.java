/*
 * Builds a settings panel as a ConstraintLayout. Three buttons show gender, age band and finger
 * codes, and each opens a pop-up list for choosing a new value. A second list shows option
 * switches, template capture counts and two colour pickers. The host sets the public fields before
 * the view is attached; onAttachedToWindow inflates the layout once, then initLayout shows the
 * codes, wires the buttons and posts a rebuild of both lists. Both adapters write user choices
 * straight back into the public fields, and switch changes also pass five flags to the
 * AeroxFinger_Property instance through savePreference. Option rows are addressed by OptionType
 * ordinal, so the list built in initVariable has to keep the enum's order.
 */
package com.belrenix.www.aeroxsign;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belrenix.aerox.aeroxsdk.api.AeroxFinger_Property;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

public class AeroxViewSettings extends ConstraintLayout {
    /**
     * Values of tableView_Type that choose what the pop-up list holds; the field starts at 0,
     * which matches none of them, so no pop-up rows are built until a button is tapped.
     */
    public static final int LISTVIEW_TYPE_UNKNOWN = -1;
    public static final int LISTVIEW_TYPE_GENDER = 1;
    public static final int LISTVIEW_TYPE_AGE = 2;
    public static final int LISTVIEW_TYPE_INDEX = 3;
    /**
     * Age band labels shown on the age button and, in descending order, as the rows of the age
     * pop-up.
     */
    public static final String AGE_20_STR = "20+    ";
    public static final String AGE_17_STR = "17 ~ 19";
    public static final String AGE_14_STR = "14 ~ 16";
    public static final String AGE_11_STR = "11 ~ 13";
    public static final String AGE_8_STR = " 8 ~ 10";
    public static final String AGE_7_STR = " 7-";
    /**
     * Finger labels; getIndexStringFromCode maps codes 1 to 10 onto them in this order, right hand
     * first.
     */
    public static final String RIGHT_THUMB_STR = "R.Thumb ";
    public static final String RIGHT_INDEX_STR = "R.Index ";
    public static final String RIGHT_MIDDLE_STR = "R.Middle";
    public static final String RIGHT_RING_STR = "R.Ring  ";
    public static final String RIGHT_LITTLE_STR = "R.Little";
    public static final String LEFT_THUMB_STR = "L.Thumb ";
    public static final String LEFT_INDEX_STR = "L.Index ";
    public static final String LEFT_MIDDLE_STR = "L.Middle";
    public static final String LEFT_RING_STR = "L.Ring  ";
    public static final String LEFT_LITTLE_STR = "L.Little";
    /**
     * Gender labels for codes 0 and 1; any other code is shown as "?".
     */
    public static final String GENDER_MALE_STR = "M";
    public static final String GENDER_FEMALE_STR = "F";
    /**
     * Short codes that appear in the switch labels and are joined by getCurrentOption.
     */
    private static final String SIMPLE_CODE_EXERCISE = "EX";
    private static final String SIMPLE_CODE_SKIP_TUTORIAL = "ST";
    private static final String SIMPLE_CODE_FAST_TUTORIAL = "FT";
    private static final String SIMPLE_CODE_SINGLE_MATCH = "SM";
    private static final String SIMPLE_CODE_BACKWARD_BUTTON_EXIT = "BE";
    private static final String SIMPLE_CODE_AEROX_UI_UPGRADE = "UP";
    /**
     * Row kinds for OptionItemAdapter; each must stay below ITEM_VIEW_TYPE_MAX, which is returned
     * as the view type count, because ListView recycles views per type and needs every type to be
     * smaller than that count.
     */
    private static final int ITEM_VIEW_TYPE_HEADER = 0;
    private static final int ITEM_VIEW_TYPE_PADDING_HEADER = 1;
    private static final int ITEM_VIEW_TYPE_ITEM = 2;
    private static final int ITEM_VIEW_TYPE_COLOR = 3;
    private static final int ITEM_VIEW_TYPE_AUTH_TEMPLATE_COUNT = 4;
    private static final int ITEM_VIEW_TYPE_SIGN_TEMPLATE_COUNT = 5;
    private static final int ITEM_VIEW_TYPE_MAX = 6;
    /**
     * Context given to the constructor and used for every inflation.
     */
    private Context mContext;
    private View mView_PrivateInfo;
    private Button mButton_Gender;
    private Button mButton_Age;
    private Button mButton_Index;
    private Button mButton_default;
    private ListView mPrivateInfoListView;
    private ArrayList<OptionItem> mOptionItemList;
    /**
     * Also serves as the inflated flag in onAttachedToWindow, since it stays null until
     * initVariable runs.
     */
    ListView mOptionItemListView;
    /**
     * Which pop-up list is showing or was last shown; the pop-up row click reads it to decide
     * which code to write.
     */
    private int tableView_Type;
    /**
     * Gender code: 0 male, 1 female, -1 after a reset. Age code runs 1 to 6 and index code 1 to
     * 10.
     */
    public int mGenderCode;
    public int mAgeCode;
    public int mIndexCode;
    /**
     * A value of 0 is treated as unset by initVariable and replaced by a theme colour, so fully
     * transparent black cannot be kept here.
     */
    public int mSystemTextColor;
    public int mSystemButtonColor;
    public boolean mExercise;
    public boolean mSkipTutorial;
    public boolean mFastTutorial;
    public boolean mSingleMatch;
    public boolean mBackwardButtonExit;
    public boolean mIsNewUXMode;

    /**
     * Capture counts chosen by the template rows: 1 to 3 for the auth row and 1 to 2 for the sign
     * row. initVariable replaces 0 with 1.
     */
    public int mRequestCountOfAuthTemplate;
    public int mRequestCountOfSignTemplate;
    public boolean mScreenCaptureSecure;

    /**
     * One constant per row of mOptionItemList, in the same order; ordinal() is used as the row
     * position in updateSettingView and validation_setting_item, so a new row needs a constant at
     * the matching place. OPTION, TEMPLATE_OPTION and UI_OPTION have no branch of their own; they
     * hold the header positions so later ordinals line up.
     */
    enum OptionType {
        OPTION,
        EXERCISE,
        SKIP_TUTORIAL,
        FAST_TUTORIAL,
        SINGLE_MATCH,
        BACKWARD_BUTTON_EXIT,

        TEMPLATE_OPTION,
        AUTH_TEMPLATE_COUNT,
        SIGN_TEMPLATE_COUNT,

        UI_OPTION,
        SYSTEM_COLOR,
        AEROX_UI_UPGRADE,
        SCREEN_CAPTURE_SECURE
    };

    /**
     * One row of the pop-up list; rows with enabled false are drawn light gray and ignore taps.
     */
    private static class PrivateInfo {
        public String text;
        public boolean enabled;

        public PrivateInfo(String text, boolean enabled) {
            this.text = text;
            this.enabled = enabled;
        }
    }

    /**
     * One row of the option list. viewType picks the layout, checked backs a switch row and count
     * backs a template count row; whichever value a constructor doesn't take stays at its default.
     */
    static class OptionItem {
        public int viewType;
        public String label;
        public boolean checked;
        public int count;

        public OptionItem(int viewType, String label) {
            this.viewType = viewType;
            this.label = label;
        }

        public OptionItem(int viewType, String label, boolean checked) {
            this.viewType = viewType;
            this.label = label;
            this.checked = checked;
        }
        public OptionItem(int viewType, String label, int count) {
            this.viewType = viewType;
            this.label = label;
            this.count = count;
        }
    }

    /**
     * Only stores the context; inflation waits until onAttachedToWindow, so the child views stay
     * null until the first attach.
     */
    public AeroxViewSettings(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Maps 0 to "M" and 1 to "F"; any other code, including the -1 set by setDefaultSetting,
     * yields "?".
     */
    public static String getGenderStringFromCode(int genderCode) {
        String gender = "?";
        switch (genderCode) {
            case 0:
                gender = GENDER_MALE_STR;
                break;
            case 1:
                gender = GENDER_FEMALE_STR;
                break;
            default:
                break;
        }

        return gender;
    }

    /**
     * Codes 1 to 5 give the lower bands; 6 and every code outside 1 to 5, such as 0 or -1, fall
     * through to "20+", so an unset age reads as the top band.
     */
    public static String getAgeStringFromCode(int ageCode) {
        String age = AGE_20_STR;
        switch (ageCode) {
            case 1:
                age = AGE_7_STR;
                break;
            case 2:
                age = AGE_8_STR;
                break;
            case 3:
                age = AGE_11_STR;
                break;
            case 4:
                age = AGE_14_STR;
                break;
            case 5:
                age = AGE_17_STR;
                break;
            default:
                break;
        }

        return age;
    }

    /**
     * Codes 1 to 10 select right thumb through left little finger; anything else, e.g. 0 or 11,
     * falls back to the right index label, the same result as code 2.
     */
    public static String getIndexStringFromCode(int indexCode) {
        String index = RIGHT_INDEX_STR;
        switch (indexCode) {
            case 1:
                index = RIGHT_THUMB_STR;
                break;
            case 2:
                index = RIGHT_INDEX_STR;
                break;
            case 3:
                index = RIGHT_MIDDLE_STR;
                break;
            case 4:
                index = RIGHT_RING_STR;
                break;
            case 5:
                index = RIGHT_LITTLE_STR;
                break;
            case 6:
                index = LEFT_THUMB_STR;
                break;
            case 7:
                index = LEFT_INDEX_STR;
                break;
            case 8:
                index = LEFT_MIDDLE_STR;
                break;
            case 9:
                index = LEFT_RING_STR;
                break;
            case 10:
                index = LEFT_LITTLE_STR;
                break;
            default:
                break;
        }

        return index;
    }

    /**
     * Gives the first age of each band: code 2 gives 8 (2*3+2), code 3 gives 11 and code 6 gives
     * 20, while code 1 gives 5. Codes outside 1 to 6 give -1.
     */
    public static int getAgeFromCode(int ageCode) {
        int age = -1;
        if( 1 <= ageCode && ageCode <= 6 ) {
            age = (ageCode * 3) + 2;
        }

        return age;
    }

    /**
     * Inverts getAgeFromCode by integer division and clamps the result into 1 to 6. Age 20 gives
     * 18/3 = 6, 17 gives 5 and 10 gives 2. Age 1 gives -1/3 = 0, which is raised to 1, and 100
     * gives 32, which is lowered to 6. Ages below 1 return -1.
     */
    public static int getCodeFromAge(int age) {
        int code = -1;
        if( age < 1 ) {
            return code;
        }

        code = (age - 2) / 3;
        code = Math.max(1, code);
        code = Math.min(6, code);
        return code;
    }

    public int getTableViewType() {
        return tableView_Type;
    }

    /**
     * Setting the type does not rebuild the pop-up; the list is refilled on the next attach or
     * button tap.
     */
    public void setTableViewType(int viewType) {
        tableView_Type = viewType;
    }

    /**
     * Refreshes the three button captions from the codes; the buttons are null before the first
     * attach, so this needs initVariable to have run.
     */
    final void displayPrivateInfo() {
        mButton_Gender.setText(getGenderStringFromCode(mGenderCode));
        mButton_Age.setText(getAgeStringFromCode(mAgeCode));
        mButton_Index.setText(getIndexStringFromCode(mIndexCode));
    }
    /**
     * Adapter for the pop-up list. A tap on an enabled row turns its position into the code for
     * the current tableView_Type, refreshes the captions and hides the list.
     */
    private class PrivateInfoAdapter extends BaseAdapter {
        private ArrayList<PrivateInfo> items;
        public PrivateInfoAdapter(ArrayList<PrivateInfo> items){
            this.items = items;
        }

        @Override
        public int getCount() {
            return this.items.size();
        }
        @Override
        public Object getItem(int position){
            if (position >= 0 && position < items.size()) {
                return this.items.get(position);
            } else {
                return null;
            }
        }
        @Override
        public long getItemId(int position){
            return 0;
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent){
            // Every row uses the same layout, so a recycled view is reused as it is and only its
            // text, colour and click listener are replaced.
            if(convertView == null){
                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.aerox_view_private_info_item,
                        parent,
                        false
                );
            }
            TextView subject = convertView.findViewById(R.id.textView_itemName);
            PrivateInfo info = (PrivateInfo) getItem(position);
            if (info == null) {
                return convertView;
            }

            subject.setText(info.text);
            // Disabled rows use light gray instead of the list text colour.
            subject.setTextColor(info.enabled ? getResources().getColor(R.color.AeroxListViewItemText) : Color.LTGRAY);

            // The listener is replaced on each bind so a recycled view acts for its new position,
            // not the one it was first bound to.
            convertView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!info.enabled) {
                        return;
                    }

                    if (tableView_Type == LISTVIEW_TYPE_GENDER) {
                        // Gender rows are M then F, so the position is the code itself.
                        mGenderCode = position;
                    } else if (tableView_Type == LISTVIEW_TYPE_AGE) {
                        // Age rows run from 20+ down to 7-, so the position is reversed: row 0
                        // gives code 6 (20+) and row 5 gives code 1 (7-).
                        mAgeCode = 6-position;
                    } else if (tableView_Type == LISTVIEW_TYPE_INDEX) {
                        // Finger rows start at right thumb for code 1, so row 1 (right index)
                        // gives code 2; only rows 1, 2, 6 and 7 are enabled, which gives codes 2,
                        // 3, 7 and 8.
                        mIndexCode = position + 1;
                    }
                    displayPrivateInfo();
                    mPrivateInfoListView.setVisibility(INVISIBLE);
                }
            });
            return convertView;
        }
    }

    /**
     * Adapter for the option list; it renders six row kinds from the shared mOptionItemList and
     * writes switch, count and colour changes back to the panel fields.
     */
    class OptionItemAdapter extends BaseAdapter {
        private ArrayList<OptionItem> items;
        public OptionItemAdapter(ArrayList<OptionItem> items){
            this.items = items;
        }

        @Override
        public int getCount() {
            return this.items.size();
        }
        @Override
        public Object getItem(int position){
            if (position >= 0 && position < items.size()) {
                return this.items.get(position);
            } else {
                return null;
            }
        }
        @Override
        public long getItemId(int position){
            return 0;
        }

        @Override
        public int getViewTypeCount() {
            return ITEM_VIEW_TYPE_MAX;
        }
        @Override
        public int getItemViewType(int position) {
            // Reads the kind straight from the item, so the position must lie within the list,
            // unlike getItem, which returns null for bad positions.
            return items.get(position).viewType;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent){
            OptionItem item = (OptionItem) getItem(position);
            if(item == null){
                return convertView;
            }

            int viewType = item.viewType;
            // Each branch inflates a layout only when convertView is null; ListView hands back
            // only views of the same type, so a recycled view already has the right layout.
            if (viewType == ITEM_VIEW_TYPE_HEADER) {
                if(convertView == null){
                    convertView = LayoutInflater.from(mContext).inflate(
                            R.layout.aerox_view_option_header,
                            parent,
                            false
                    );

                    // The extra top padding, 10 px here and 120 px for padding headers, is added
                    // only on inflation, so reusing a view does not pile it up.
                    int left = convertView.getPaddingLeft();
                    int top = convertView.getPaddingTop() + 10;
                    int right = convertView.getPaddingRight();
                    int bottom = convertView.getPaddingBottom();
                    convertView.setPadding(left, top, right, bottom);
                }
                ((TextView) convertView.findViewById(R.id.textView_itemName)).setText(item.label);
            } else if (viewType == ITEM_VIEW_TYPE_PADDING_HEADER) {
                if(convertView == null){
                    convertView = LayoutInflater.from(mContext).inflate(
                            R.layout.aerox_view_option_header,
                            parent,
                            false
                    );

                    int left = convertView.getPaddingLeft();
                    int top = convertView.getPaddingTop() + 120;
                    int right = convertView.getPaddingRight();
                    int bottom = convertView.getPaddingBottom();
                    convertView.setPadding(left, top, right, bottom);
                }
                ((TextView) convertView.findViewById(R.id.textView_itemName)).setText(item.label);
            } else if (viewType == ITEM_VIEW_TYPE_ITEM) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(
                            R.layout.aerox_view_option_item,
                            parent,
                            false
                    );
                }

                TextView subject = convertView.findViewById(R.id.textView_itemName);
                subject.setText(item.label);
                // Switch rows always use the list text colour; there is no disabled state for
                // them.
                subject.setTextColor(getResources().getColor(R.color.AeroxListViewItemText));

                // setChecked runs before the new listener is attached, so the old listener left on
                // a recycled switch sees the change; OptionCheckListener ignores it because the
                // switch is not pressed.
                SwitchCompat itemOn = convertView.findViewById(R.id.switch_compat_itemOn);
                itemOn.setChecked(item.checked);
                itemOn.setOnCheckedChangeListener(new OptionCheckListener(this, position, item));
            } else if (viewType == ITEM_VIEW_TYPE_COLOR) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(
                            R.layout.aerox_view_option_color,
                            parent,
                            false
                    );
                }

                final Button systemTextColorButton = convertView.findViewById(R.id.button_system_text_color);
                final Button systemButtonColorButton = convertView.findViewById(R.id.button_system_button_color);

                // Colours come from the fields, not the item, so new values show once the list is
                // rebuilt.
                systemTextColorButton.setTextColor(mSystemTextColor);
                systemButtonColorButton.setBackgroundColor(mSystemButtonColor);

                systemTextColorButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Picks one channel to lie in 128 to 255 and keeps the other two in 0 to
                        // 127, so one channel always dominates; e.g. r_color 1 with draws 40, 70
                        // and 100 gives rgb(40, 198, 100).
                        Random r = new Random();
                        int r_color = r.nextInt(3);
                        int red = r.nextInt(128) + (r_color == 0 ? 128 : 0);
                        int green = r.nextInt(128) + (r_color == 1 ? 128 : 0);
                        int blue = r.nextInt(128) + (r_color == 2 ? 128 : 0);
                        mSystemTextColor = Color.rgb(red, green, blue);
                        systemTextColorButton.setTextColor(mSystemTextColor);
                    }
                });

                systemButtonColorButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same derivation as the text colour, applied to the button background.
                        Random r = new Random();
                        int r_color = r.nextInt(3);
                        int red = r.nextInt(128) + (r_color == 0 ? 128 : 0);
                        int green = r.nextInt(128) + (r_color == 1 ? 128 : 0);
                        int blue = r.nextInt(128) + (r_color == 2 ? 128 : 0);
                        mSystemButtonColor = Color.rgb(red, green, blue);
                        systemButtonColorButton.setBackgroundColor(mSystemButtonColor);
                    }
                });
            } else if (viewType == ITEM_VIEW_TYPE_AUTH_TEMPLATE_COUNT) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(
                            R.layout.view_option_auth_template_count,
                            parent,
                            false
                    );
                }

                TextView subject = convertView.findViewById(R.id.textView_itemName);
                subject.setText(item.label);
                subject.setTextColor(getResources().getColor(R.color.AeroxListViewItemText));

                final Button countButton1 = convertView.findViewById(R.id.button_capture_count_x1);
                final Button countButton2 = convertView.findViewById(R.id.button_capture_count_x2);
                final Button countButton3 = convertView.findViewById(R.id.button_capture_count_x3);

                // Selection is rebuilt from the field on each bind: exactly one button is selected
                // for a count of 1 to 3 and none for any other value.
                countButton1.setSelected(mRequestCountOfAuthTemplate == 1);
                countButton2.setSelected(mRequestCountOfAuthTemplate == 2);
                countButton3.setSelected(mRequestCountOfAuthTemplate == 3);

                countButton1.setEnabled(true);
                countButton2.setEnabled(true);
                countButton3.setEnabled(true);

                // Each count button stores its value in both the row item and the field, then
                // selects itself and clears the others, so the three act as a single choice.
                countButton1.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        item.count = 1;

                        mRequestCountOfAuthTemplate = 1;
                        countButton1.setSelected(true);
                        countButton2.setSelected(false);
                        countButton3.setSelected(false);
                    }
                });
                countButton2.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        item.count = 2;

                        mRequestCountOfAuthTemplate = 2;
                        countButton1.setSelected(false);
                        countButton2.setSelected(true);
                        countButton3.setSelected(false);
                    }
                });
                countButton3.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        item.count = 3;

                        mRequestCountOfAuthTemplate = 3;
                        countButton1.setSelected(false);
                        countButton2.setSelected(false);
                        countButton3.setSelected(true);
                    }
                });
            } else if (viewType == ITEM_VIEW_TYPE_SIGN_TEMPLATE_COUNT) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(
                            R.layout.view_option_sign_template_count,
                            parent,
                            false
                    );
                }

                TextView subject = convertView.findViewById(R.id.textView_itemName);
                subject.setText(item.label);
                subject.setTextColor(getResources().getColor(R.color.AeroxListViewItemText));

                final Button countButton1 = convertView.findViewById(R.id.button_capture_count_x1);
                final Button countButton2 = convertView.findViewById(R.id.button_capture_count_x2);

                // The sign row offers only counts 1 and 2; any other field value leaves both
                // buttons unselected.
                countButton1.setSelected(mRequestCountOfSignTemplate == 1);
                countButton2.setSelected(mRequestCountOfSignTemplate == 2);

                countButton1.setEnabled(true);
                countButton2.setEnabled(true);

                countButton1.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        item.count = 1;

                        mRequestCountOfSignTemplate = 1;
                        countButton1.setSelected(true);
                        countButton2.setSelected(false);
                    }
                });
                countButton2.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        item.count = 2;

                        mRequestCountOfSignTemplate = 2;
                        countButton1.setSelected(false);
                        countButton2.setSelected(true);
                    }
                });
            }

            return convertView;
        }

        /**
         * Switch listener bound to one row position; it copies the new state into the item and the
         * field at once, then rebuilds the list after a short delay.
         */
        class OptionCheckListener implements CompoundButton.OnCheckedChangeListener {
            final OptionItemAdapter adapter;
            final int position;
            final OptionItem item;

            OptionCheckListener(OptionItemAdapter adapter, int position, OptionItem item) {
                this.adapter = adapter;
                this.position = position;
                this.item = item;
            }

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only user taps count; otherwise the setChecked calls made while binding would
                // write a stale row's state into the wrong field.
                if (buttonView.isPressed() == false) {
                    return;
                }

                item.checked = isChecked;
                // position is the row index, which validation_setting_item compares with
                // OptionType ordinals.
                validation_setting_item(position, isChecked);
                // The rebuild is posted 200 ms later on the switch, so the adapter is not replaced
                // from inside the switch's own change callback.
                buttonView.postDelayed(new OptionRefreshTask(this), 200);
            }

            /**
             * Syncs the row items from the fields, installs a fresh adapter and refreshes the
             * captions, then posts a scroll check.
             */
            class OptionRefreshTask implements Runnable {
                final OptionCheckListener listener;

                OptionRefreshTask(OptionCheckListener listener) {
                    this.listener = listener;
                }

                @Override
                public void run() {
                    updateSettingView();
                    displayPrivateInfo();

                    // 포커스 이동
                    mOptionItemListView.post(new ScrollToSelectionTask(this));
                }

                class ScrollToSelectionTask implements Runnable {
                    final OptionRefreshTask task;

                    ScrollToSelectionTask(OptionRefreshTask task) {
                        this.task = task;
                    }

                    /**
                     * Runs after the new adapter has been laid out; if the toggled row lies
                     * outside the visible range, setSelection brings it back into view.
                     */
                    public void run() {
                        int first = mOptionItemListView.getFirstVisiblePosition();
                        OptionCheckListener oc = task.listener;
                        if( oc.position < first || mOptionItemListView.getLastVisiblePosition() < oc.position ) {
                            mOptionItemListView.setSelection(oc.position);
                        }
                    }
                }
            }
        }
    }

    /**
     * Called on every attach after initVariable; it re-registers the listeners and posts both list
     * rebuilds, so the rows show any fields the host changed while the view was detached.
     */
    private void initLayout(){
        displayPrivateInfo();

        mButton_Gender.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the button of the list already shown hides it; any other tap records the
                // new type and fills the list.
                if (tableView_Type == LISTVIEW_TYPE_GENDER && mPrivateInfoListView.getVisibility() == VISIBLE) {
                    mPrivateInfoListView.setVisibility(INVISIBLE);
                } else {
                    updatePrivateInfoListView(tableView_Type = LISTVIEW_TYPE_GENDER);
                }
            }
        });
        mButton_Age.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tableView_Type == LISTVIEW_TYPE_AGE && mPrivateInfoListView.getVisibility() == VISIBLE) {
                    mPrivateInfoListView.setVisibility(INVISIBLE);
                } else {
                    updatePrivateInfoListView(tableView_Type = LISTVIEW_TYPE_AGE);
                }
            }
        });
        mButton_Index.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tableView_Type == LISTVIEW_TYPE_INDEX && mPrivateInfoListView.getVisibility() == VISIBLE) {
                    mPrivateInfoListView.setVisibility(INVISIBLE);
                } else {
                    updatePrivateInfoListView(tableView_Type = LISTVIEW_TYPE_INDEX);
                }
            }
        });

        // Posted so the option rows are synced from the public fields and given an adapter after
        // attach; until then the list has no adapter.
        mOptionItemListView.post(new Runnable() {
            @Override
            public void run() {
                updateSettingView();
            }
        });

        // Order matters here: setDefaultSetting changes the fields, updateSettingView copies them
        // into the rows and displayPrivateInfo refreshes the captions.
        mButton_default.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setDefaultSetting();
                updateSettingView();
                displayPrivateInfo();
            }
        });

        // With tableView_Type still 0 this returns without showing anything; after a detach and
        // reattach it reopens the list last chosen.
        mPrivateInfoListView.post(new Runnable() {
            @Override
            public void run() {
                updatePrivateInfoListView(tableView_Type);
            }
        });
    }
    /**
     * Copies the fields into the rows by OptionType ordinal and sets a new adapter; the rows must
     * already exist, so it only works after initVariable.
     */
    final void updateSettingView() {
        mOptionItemList.get(OptionType.EXERCISE.ordinal()).checked = mExercise;
        mOptionItemList.get(OptionType.SKIP_TUTORIAL.ordinal()).checked = mSkipTutorial;
        mOptionItemList.get(OptionType.FAST_TUTORIAL.ordinal()).checked = mFastTutorial;
        mOptionItemList.get(OptionType.SINGLE_MATCH.ordinal()).checked = mSingleMatch;
        mOptionItemList.get(OptionType.BACKWARD_BUTTON_EXIT.ordinal()).checked = mBackwardButtonExit;
        mOptionItemList.get(OptionType.AUTH_TEMPLATE_COUNT.ordinal()).count = mRequestCountOfAuthTemplate;
        mOptionItemList.get(OptionType.SIGN_TEMPLATE_COUNT.ordinal()).count = mRequestCountOfSignTemplate;
        mOptionItemList.get(OptionType.AEROX_UI_UPGRADE.ordinal()).checked = mIsNewUXMode;
        mOptionItemList.get(OptionType.SCREEN_CAPTURE_SECURE.ordinal()).checked = mScreenCaptureSecure;
        // A new adapter is created on each call instead of notifying the old one.
        OptionItemAdapter adapter = new OptionItemAdapter(mOptionItemList);
        mOptionItemListView.setAdapter(adapter);
        mOptionItemListView.postInvalidate();
    }
    /**
     * Builds the rows for the requested type and shows the list; an unknown type returns early and
     * leaves the visibility untouched.
     */
    private void updatePrivateInfoListView(int viewType) {
        ArrayList<PrivateInfo> items = null;
        if (viewType == LISTVIEW_TYPE_GENDER) {
            items = new ArrayList<PrivateInfo>() {{
                add(new PrivateInfo(GENDER_MALE_STR, true));
                add(new PrivateInfo(GENDER_FEMALE_STR, true));
            }};
        } else if (viewType == LISTVIEW_TYPE_AGE) {
            items = new ArrayList<PrivateInfo>() {{
                add(new PrivateInfo(AGE_20_STR, true));
                add(new PrivateInfo(AGE_17_STR, true));
                add(new PrivateInfo(AGE_14_STR, true));
                add(new PrivateInfo(AGE_11_STR, true));
                add(new PrivateInfo(AGE_8_STR, true));
                add(new PrivateInfo(AGE_7_STR, true));
            }};
        } else if (viewType == LISTVIEW_TYPE_INDEX) {
            // Only the index and middle fingers of each hand are enabled; the other rows are drawn
            // gray and cannot be picked.
            items = new ArrayList<PrivateInfo>() {{
                add(new PrivateInfo(RIGHT_THUMB_STR, false));
                add(new PrivateInfo(RIGHT_INDEX_STR, true));
                add(new PrivateInfo(RIGHT_MIDDLE_STR, true));
                add(new PrivateInfo(RIGHT_RING_STR, false));
                add(new PrivateInfo(RIGHT_LITTLE_STR, false));
                add(new PrivateInfo(LEFT_THUMB_STR, false));
                add(new PrivateInfo(LEFT_INDEX_STR, true));
                add(new PrivateInfo(LEFT_MIDDLE_STR, true));
                add(new PrivateInfo(LEFT_RING_STR, false));
                add(new PrivateInfo(LEFT_LITTLE_STR, false));
            }};
        }else {
            return;
        }

        PrivateInfoAdapter adapter = new PrivateInfoAdapter(items);
        mPrivateInfoListView.setAdapter(adapter);
        mPrivateInfoListView.postInvalidate();
        mPrivateInfoListView.setVisibility(VISIBLE);
    }
    /**
     * Inflates the layout into this view, looks up the child views and builds the option rows. Row
     * order has to match OptionType; e.g. row 7 is the auth count row because AUTH_TEMPLATE_COUNT
     * has ordinal 7.
     */
    private void initVariable() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.aerox_view_settings, this, false);
        addView(view);
        mView_PrivateInfo = (View) view.findViewById(R.id.view_private_info);
        mButton_Gender = view.findViewById(R.id.button_gender);
        mButton_Age = view.findViewById(R.id.button_age);
        mButton_Index = view.findViewById(R.id.button_index);
        mPrivateInfoListView = view.findViewById(R.id.listView_private_info);
        mOptionItemListView = view.findViewById(R.id.listView_option);
        mButton_default = view.findViewById(R.id.button_default_setting);

        mOptionItemList = new ArrayList<OptionItem>(){{
            // The checked and count values given here are overwritten from the fields by
            // updateSettingView before any adapter is set.
            add(new OptionItem(ITEM_VIEW_TYPE_HEADER, "OPTION"));
            add(new OptionItem(ITEM_VIEW_TYPE_ITEM,"Exercise (" + SIMPLE_CODE_EXERCISE + ")", true));
            add(new OptionItem(ITEM_VIEW_TYPE_ITEM,"Skip Tutorial (" + SIMPLE_CODE_SKIP_TUTORIAL + ")", false));
            add(new OptionItem(ITEM_VIEW_TYPE_ITEM,"Fast Tutorial (" + SIMPLE_CODE_FAST_TUTORIAL + ")", false));
            add(new OptionItem(ITEM_VIEW_TYPE_ITEM,"Single Match (" + SIMPLE_CODE_SINGLE_MATCH + ")", false));
            add(new OptionItem(ITEM_VIEW_TYPE_ITEM,"BackButton as Exit (" + SIMPLE_CODE_BACKWARD_BUTTON_EXIT + ")", false));

            add(new OptionItem(ITEM_VIEW_TYPE_PADDING_HEADER, "TEMPLATE OPTION"));
            add(new OptionItem(ITEM_VIEW_TYPE_AUTH_TEMPLATE_COUNT,"[인증] 연속 촬영", 1));
            add(new OptionItem(ITEM_VIEW_TYPE_SIGN_TEMPLATE_COUNT,"[일괄] 서명용 지문", 1));

            add(new OptionItem(ITEM_VIEW_TYPE_PADDING_HEADER, "UI OPTION"));
            add(new OptionItem(ITEM_VIEW_TYPE_COLOR,"System Color", true));
            add(new OptionItem(ITEM_VIEW_TYPE_ITEM,"AEROX UI 2.0 (" + SIMPLE_CODE_AEROX_UI_UPGRADE + ")", false));
            add(new OptionItem(ITEM_VIEW_TYPE_ITEM,"Screen Capture Protection", true));
        }};

        // Zero means the host never set a colour, so the theme accent and primary-dark colours are
        // used; a nonzero value set before attach is kept.
        mSystemTextColor = (mSystemTextColor == 0) ? getResources().getColor(R.color.AeroxColorAccent) : mSystemTextColor;
        mSystemButtonColor = (mSystemButtonColor == 0) ? getResources().getColor(R.color.AeroxColorPrimaryDark) : mSystemButtonColor;
        // A count of 0 becomes 1, so one count button shows as selected.
        mRequestCountOfAuthTemplate = (mRequestCountOfAuthTemplate == 0) ? 1 : mRequestCountOfAuthTemplate;
        mRequestCountOfSignTemplate = (mRequestCountOfSignTemplate == 0) ? 1 : mRequestCountOfSignTemplate;
    }

    /**
     * Inflation happens on the first attach and binding on every attach. Public fields set before
     * attaching are shown when the view appears.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Inflates only when the list view is still null, so the layout is added once even if the
        // view is detached and reattached.
        if (mOptionItemListView == null) {
            initVariable();
        }
        initLayout();
    }

    /**
     * Passes the skip tutorial, fast tutorial, single match, back-button and new UX flags to the
     * shared property object. Exercise, screen capture, colours, counts and the private info codes
     * are not passed here.
     */
    private void savePreference() {
        AeroxFinger_Property property = AeroxFinger_Property.getInstance(mContext);
        property.setSkipTutorial(mSkipTutorial);
        property.setFastTutorial(mFastTutorial);
        property.setSingleMatchMode(mSingleMatch);
        property.setBackwardButtonExit(mBackwardButtonExit);
        property.setNewUXMode(mIsNewUXMode);
    }

    /**
     * Resets every public field to its default: gender -1 (shown as "?"), age code 6 through
     * getCodeFromAge(20) and index code 2 (right index). It then saves the flags but leaves the
     * view refresh to the caller.
     */
    private void setDefaultSetting() {
        mGenderCode = -1;
        mAgeCode = getCodeFromAge(20);
        mIndexCode = 2;
        mExercise = true;
        mSkipTutorial = false;
        mFastTutorial = false;
        mSingleMatch = false;
        mBackwardButtonExit = false;

        mSystemTextColor = getResources().getColor(R.color.AeroxColorAccent);
        mSystemButtonColor = getResources().getColor(R.color.AeroxColorPrimaryDark);

        mIsNewUXMode = false;

        mRequestCountOfAuthTemplate = 1;
        mRequestCountOfSignTemplate = 1;
        mScreenCaptureSecure = true;

        savePreference();
    }
    /**
     * Maps a switch row position to its field through OptionType ordinals; the positions of
     * headers, count rows and the colour row match no branch and only lead to the save.
     */
    final void validation_setting_item(int position, boolean checked) {
        if (OptionType.EXERCISE.ordinal() == position) {
            mExercise = checked;
        } else if (OptionType.SKIP_TUTORIAL.ordinal() == position) {
            mSkipTutorial = checked;
        } else if (OptionType.FAST_TUTORIAL.ordinal() == position) {
            mFastTutorial = checked;
        } else if (OptionType.SINGLE_MATCH.ordinal() == position) {
            mSingleMatch = checked;
        } else if (OptionType.SCREEN_CAPTURE_SECURE.ordinal() == position) {
            mScreenCaptureSecure = checked;
        } else if (OptionType.BACKWARD_BUTTON_EXIT.ordinal() == position) {
            mBackwardButtonExit = checked;
        } else if (OptionType.AEROX_UI_UPGRADE.ordinal() == position) {
            mIsNewUXMode = checked;
        }

        savePreference();
    }

    /**
     * Joins the codes of the enabled flags with '/' in a fixed order; e.g. with exercise and
     * single match on it gives "EX/SM", and with none on it returns an empty string. Screen
     * capture protection has no code, so it never appears.
     */
    public String getCurrentOption() {
        String option = "";
        if (mExercise) {
            option += SIMPLE_CODE_EXERCISE;
        }

        if (mSkipTutorial) {
            // A slash goes before each code except the first one appended.
            if (option.length() > 0) {
                option += '/';
            }
            option += SIMPLE_CODE_SKIP_TUTORIAL;
        }

        if (mFastTutorial) {
            if (option.length() > 0) {
                option += '/';
            }
            option += SIMPLE_CODE_FAST_TUTORIAL;
        }

        if (mSingleMatch) {
            if (option.length() > 0) {
                option += '/';
            }

            option += SIMPLE_CODE_SINGLE_MATCH;
        }

        if (mBackwardButtonExit) {
            if (option.length() > 0) {
                option += '/';
            }
            option += SIMPLE_CODE_BACKWARD_BUTTON_EXIT;
        }

        if (mIsNewUXMode) {
            if (option.length() > 0) {
                option += '/';
            }
            option += SIMPLE_CODE_AEROX_UI_UPGRADE;
        }

        return option.toUpperCase(Locale.ROOT);
    }
}
