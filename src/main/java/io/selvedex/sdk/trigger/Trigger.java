/*
 * Holds one campaign trigger and decides whether an event's properties satisfy its property
 * conditions. The constructor parses the raw condition text into a JSONArray once, and matches()
 * walks that array against an event's JSONObject. For each condition, matches() uses hasProperty()
 * to check the key exists and collects the event's values, including values from each object in
 * the "abx:items" array for keys prefixed "abx:item_". It then evaluates them with matchesString()
 * for text operators or compareTyped() for numeric ones, and combines the per-condition results
 * with AND. The static helpers keep no state, so they can be called on their own.
 */
package io.selvedex.sdk.trigger;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.utils.CommonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Trigger {

    public final String              campaignId;
    public final String              type;
    public final String              eventName;
    public final int                 priority;

    /**
     * Parsed condition list, or null when the constructor could not parse the text; matches()
     * treats null or empty as "no conditions".
     */
    public final JSONArray evtProperties;

    public final Long   lastUpdatedTime;

    /**
     * Never throws on bad condition text: any parse exception is logged as a warning and leaves
     * evtProperties null, so such a trigger matches every event.
     */
    public Trigger(String campaignId, String type, String eventName, int priority, String evtProperties, Long lastUpdatedTime) {
        this.campaignId = campaignId;
        this.type = type;
        this.eventName = eventName;
        this.priority = priority;

        JSONArray parsed;
        try {
            parsed = new JSONArray(evtProperties);
        } catch (Exception e) {
            AbxLog.w("evt_properties is null", true);
            parsed = null;
        }
        this.evtProperties = parsed;
        this.lastUpdatedTime = lastUpdatedTime;
    }

    /**
     * A trigger with no conditions matches any event, even one with no properties. A trigger with
     * conditions never matches an event whose props are null or empty.
     */
    public final boolean matches(JSONObject props) {
        if (CommonUtils.isNullOrEmpty(evtProperties)) {
            return true;
        }

        if (CommonUtils.isNullOrEmpty(props)) {
            return false;
        }

        // 트리거에 조건이 여러개라며 모든 조건이 맞아야함.
        boolean matched = false;
        // Conditions are combined with AND. The entry at index 0 assigns matched outright and each
        // later evaluated entry ANDs into it. Entries skipped by a continue leave matched
        // untouched, so matched keeps the false it started with if index 0 is skipped.
        for (int i = 0; i < evtProperties.length(); i++) {
            JSONObject trEvtProp = evtProperties.optJSONObject(i);
            if (CommonUtils.isNullOrEmpty(trEvtProp)) {
                continue;
            }

            String propertyName = trEvtProp.optString("property");
            // Skips the condition when the event lacks the key; for item keys the key must be on
            // at least one object inside "abx:items".
            if (!hasProperty(propertyName, props)) {
                continue;
            }

            // condition
            String conditionStr = trEvtProp.optString("condition");
            Operator condition = null;
            if(!CommonUtils.isNullOrEmpty(conditionStr)){
                try{
                    // Operator.valueOf is case-sensitive, so "condition" must spell a constant
                    // exactly, for example "notBetween". Unknown names become null and the
                    // condition is skipped.
                    condition = Operator.valueOf(conditionStr);
                }catch (Exception e){
                    condition = null;
                }
            }

            if (CommonUtils.isNull(condition)) {
                continue;
            }

            // value type
            ValueType valueType = null;
            String valueTypeStr = trEvtProp.optString("value_type");
            if (!CommonUtils.isNullOrEmpty(valueTypeStr)) {
                // Unlike the operator, the value type is upper-cased first, so "long", "Long" and
                // "LONG" all select ValueType.LONG.
                valueTypeStr = valueTypeStr.toUpperCase();
                try {
                    valueType = ValueType.valueOf(valueTypeStr);
                } catch (Exception e) {
                    valueType = null;
                }
            }

            if(CommonUtils.isNull(valueType)){
                continue;
            }


            // values
            ArrayList<String> values = new ArrayList<>();
            JSONArray tempArray = new JSONArray();
            try{
                tempArray = trEvtProp.optJSONArray("values");
            }catch (Exception e){
                values = new ArrayList<>();
            }

            // Only non-empty strings are kept as expected values. A condition with no usable
            // values is skipped below.
            if(CommonUtils.isNullOrEmpty(tempArray) == false){
                for(int j = 0; j < tempArray.length(); j++){
                    if(CommonUtils.isNullOrEmpty(tempArray.optString(j)) == false){
                        values.add(tempArray.optString(j));
                    }
                }
            }

            if (CommonUtils.isNullOrEmpty(values)) {
                continue;
            }


            ArrayList<String> data = new ArrayList<>();

            // data
            if(isItemProperty(propertyName)){
                if(props.has("abx:items")){
                    JSONArray items = new JSONArray();
                    String originItemProperty = propertyName;
                    try{
                        items = props.optJSONArray("abx:items");
                        if(CommonUtils.isNullOrEmpty(items)){
                            continue;
                        }
                        // Strips the 9-character "abx:item_" prefix to get the key used inside
                        // each item object, for example "abx:item_price" becomes "price".
                        if(CommonUtils.isNullOrEmpty(originItemProperty) == false
                                && originItemProperty.length() >= 9){
                            originItemProperty = originItemProperty.substring(9, originItemProperty.length());
                        }
                    }catch (Exception e){
                        AbxLog.w(e, true);
                    }

                    // Gathers the key's value from every item object that has it, so one condition
                    // can be tested against several values.
                    for(int j = 0; j < items.length(); j++){
                        JSONObject item = items.optJSONObject(j);
                        if(CommonUtils.isNullOrEmpty(item) == false 
                                && item.has(originItemProperty)){
                            String originValue = item.optString(originItemProperty);
                            if(CommonUtils.isNullOrEmpty(originValue) == false){
                                // Keeps only the text between the first and second colon, for
                                // example "abx:shoes" gives "shoes" and "a:b:c" gives "b". A value
                                // ending in a colon, such as "x:", yields an empty string, which
                                // is still added.
                                if(originValue.contains(":")){
                                    originValue = originValue.split(":", -1)[1];
                                }
                                data.add(originValue);
                            }
                        }
                    }
                }
            }else{
                if(props.has(propertyName)){
                    String originValue = props.optString(propertyName);
                    if(CommonUtils.isNullOrEmpty(originValue) == false){
                        if(originValue.contains(":")){
                            originValue = originValue.split(":", -1)[1];
                        }
                        data.add(originValue);
                    }

                }
            }

            if(CommonUtils.isNullOrEmpty(data)){
                continue;
            }

            // Negative operators (notEqual, notContains, notBetween) must hold for every collected
            // value, so results are ANDed. All other operators need just one value to pass, so the
            // loop stops at the first true.
            boolean innerMatched = false;
            for(int j = 0; j < data.size(); j++){
                String value = data.get(j);
                if(isStringOperator(condition)){
                    if(isNegated(condition)){
                        if(j == 0){
                            innerMatched = matchesString(condition, values, value);
                        }else{
                            innerMatched &= matchesString(condition, values, value);
                        }
                        continue;
                    }else{
                        innerMatched = matchesString(condition, values, value);
                        if(innerMatched){
                            break;
                        }
                        continue;
                    }
                }else{
                    // Range operators need exactly a lower and an upper bound. With any other
                    // count, each value is skipped without comparing, so innerMatched stays false.
                    if(isRange(condition) && values.size() != 2){
                        continue;
                    }

                    if (isNotBetween(condition)) {
                        if(j == 0){
                            innerMatched = compareTyped(condition, values, value, valueType);
                        }else{
                            innerMatched &= compareTyped(condition, values, value, valueType);
                        }
                        continue;
                    } else {
                        innerMatched = compareTyped(condition, values, value, valueType);
                        if(innerMatched){
                            break;
                        }
                        continue;
                    }
                }
            }

            if(i == 0){
                matched = innerMatched;
            }else{
                matched &= innerMatched;
            }
        }

        return matched;
    }

    /**
     * True for the two operators whose expected list must be a lower and an upper bound.
     */
    public static boolean isRange(Operator condition) {
        return condition == Operator.between || condition == Operator.notBetween;
    }

    public static boolean isNotBetween(Operator operator) {
        return operator == Operator.notBetween;
    }

    /**
     * The text operators that must hold for every collected value in matches().
     */
    public static boolean isNegated(Operator operator) {
        return operator == Operator.notContains || operator == Operator.notEqual;
    }

    /**
     * Selects matchesString() over compareTyped(). The greater, less, range and equal-or-bound
     * operators fall through to false and go to compareTyped().
     */
    public static boolean isStringOperator(Operator operator) {
        switch (operator) {
            case notEqual:
            case equal:
            case startWith:
            case contains:
            case notContains:
                return true;
        }
        return false;
    }

    /**
     * Mirrors the data gathering in matches(). A plain key only needs to exist on props. An item
     * key needs "abx:items" to be a non-empty array with at least one object holding the stripped
     * key.
     */
    public static boolean hasProperty(String key, JSONObject props) {
        if(isItemProperty(key)){
            if(props.has("abx:items")){
                String originItemProperty = key;
                if(CommonUtils.isNullOrEmpty(originItemProperty) == false
                        && originItemProperty.length() >= 9){
                    originItemProperty = originItemProperty.substring(9, originItemProperty.length());
                }

                JSONArray items = new JSONArray();
                try{
                    items = props.optJSONArray("abx:items");
                }catch (Exception e){
                    AbxLog.w(e, true);
                }
                if(CommonUtils.isNullOrEmpty(items)){
                    return false;
                }

                for(int i = 0; i < items.length(); i++){
                    JSONObject item = items.optJSONObject(i);
                    if((CommonUtils.isNullOrEmpty(item) == false) && item.has(originItemProperty)){
                        return true;
                    }
                }
            }
            return false;
        }else{
            if(props.has(key)){
                return true;
            }else{
                return false;
            }
        }
    }

    /**
     * Every comparison is case-sensitive and exact on the raw strings. equal, contains and
     * startWith succeed if any expected value fits. notEqual and notContains succeed only if none
     * does. A numeric operator passed here reaches default and returns false.
     */
    public static boolean matchesString(Operator condition, ArrayList<String> expected, String propValue) {
        boolean result = false;
        switch (condition) {
            case equal:
                for (String value : expected) {
                    if (propValue.equals(value)) {
                        return true;
                    }
                }
                break;
            case notEqual:
                for (String value : expected) {
                    if (propValue.equals(value)) {
                        return false;
                    }
                }
                return true;
            case contains:
                for (String value : expected) {
                    // Unlike equal and startWith, this keeps scanning after a hit, but the result
                    // is the same: true if any expected value is a substring.
                    if (propValue.contains(value)) {
                        result = true;
                    }
                }
                break;
            case notContains:
                for (String value : expected) {
                    if (propValue.contains(value)) {
                        return false;
                    }
                }
                return true;
            case startWith:
                for (String value : expected) {
                    if (propValue.startsWith(value)) {
                        return true;
                    }
                }

                break;
            default:
        }

        return result;
    }

    /**
     * Parses both sides with the number type named by type and compares them. expected.get(0) is
     * the threshold or lower bound, and get(1) the upper bound for ranges, which matches()
     * guarantees by requiring exactly two values. Any parse failure returns false. TEXT, BOOLEAN,
     * DATETIME and ENUM have no comparison and always give false.
     */
    public static boolean compareTyped(Operator condition, ArrayList<String> expected, String propValue, ValueType type) {
        try {
            switch (type) {
                case LONG:
                    // For example, a value of "12abc" or an empty string throws
                    // NumberFormatException here, which is caught below and yields false.
                    long propNum = Long.parseLong(propValue);
                    long value = Long.parseLong(expected.get(0));

                    switch (condition) {
                        case greater:
                            if (propNum > value) {
                                return true;
                            }
                            break;
                        case greaterThanEqual:
                            if (propNum >= value) {
                                return true;
                            }
                            break;
                        case less:
                            if (propNum < value) {
                                return true;
                            }
                            break;
                        case lessThanEqual:
                            if (propNum <= value) {
                                return true;
                            }
                            break;
                        case between:
                            long maxValue = Long.parseLong(expected.get(1));
                            // Bounds are exclusive: with values [10, 20], 15 matches but 10 and 20
                            // do not.
                            if (propNum > value && propNum < maxValue) {
                                return true;
                            }
                            break;
                        case notBetween:
                            long maxValue2 = Long.parseLong(expected.get(1));
                            // The complement of between, so bounds count as outside: with [10,
                            // 20], 10 and 20 match while 15 does not. Falling into default
                            // afterwards has no effect.
                            if (propNum <= value || propNum >= maxValue2) {
                                return true;
                            }
                        default:
                    }
                    break;
                case DOUBLE:
                    double propDec = Double.parseDouble(propValue);
                    double value2 = Double.parseDouble(expected.get(0));
                    switch (condition) {
                        case greater:
                            if (propDec > value2) {
                                return true;
                            }
                            break;
                        case greaterThanEqual:
                            if (propDec >= value2) {
                                return true;
                            }
                            break;
                        case less:
                            if (propDec < value2) {
                                return true;
                            }
                            break;
                        case lessThanEqual:
                            if (propDec <= value2) {
                                return true;
                            }
                            break;
                        case between:
                            double maxValue = Double.parseDouble(expected.get(1));
                            if (propDec > value2 && propDec < maxValue) {
                                return true;
                            }
                            break;
                        case notBetween:
                            double maxValue3 = Double.parseDouble(expected.get(1));
                            if (propDec <= value2 || propDec >= maxValue3) {
                                return true;
                            }
                        default:
                    }
                    break;
                case NUMBER:
                    // int parsing means a NUMBER value outside the int range, such as
                    // "3000000000", fails to parse and the comparison returns false; LONG must be
                    // used for such values.
                    int propInt = Integer.parseInt(propValue);
                    int value3 = Integer.parseInt(expected.get(0));
                    switch (condition) {
                        case greater:
                            if (propInt > value3) {
                                return true;
                            }
                            break;
                        case greaterThanEqual:
                            if (propInt >= value3) {
                                return true;
                            }
                            break;
                        case less:
                            if (propInt < value3) {
                                return true;
                            }
                            break;
                        case lessThanEqual:
                            if (propInt <= value3) {
                                return true;
                            }
                            break;
                        case between:
                            int maxValue4 = Integer.parseInt(expected.get(1));
                            if (propInt > value3 && propInt < maxValue4) {
                                return true;
                            }
                            break;
                        case notBetween:
                            int maxValue5 = Integer.parseInt(expected.get(1));
                            if (propInt <= value3 || propInt >= maxValue5) {
                                return true;
                            }
                            break;
                        default:
                    }
                    break;
                case BOOLEAN:
                case TEXT:
                case DATETIME:
                case ENUM:
            }
        } catch (NumberFormatException e) {
            AbxLog.w(e, true);
            return false;
        }
        return false;
    }

    /**
     * Item keys are recognised solely by the literal prefix "abx:item_". The key must not be null,
     * since startsWith is called on it directly; matches() passes optString results, which are
     * never null.
     */
    public static boolean isItemProperty(String key){
        if (key.startsWith("abx:item_")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Constants are looked up by exact, case-sensitive name from each condition's "condition"
     * field.
     */
    public enum Operator {
        greater,
        greaterThanEqual,
        less,
        lessThanEqual,
        between,

        contains,
        notContains,
        notEqual,
        equal,
        startWith,

        notBetween,
    }

    /**
     * Constants are looked up after upper-casing the "value_type" field. Only LONG, DOUBLE and
     * NUMBER lead to an actual comparison in compareTyped().
     */
    public enum ValueType {
        TEXT,
        NUMBER,
        BOOLEAN,
        DATETIME,
        ENUM,
        LONG,
        DOUBLE
    }

    @Override
    public final String toString() {
        return "Triggers{" +
                "CampaignId='" + campaignId + '\'' +
                ", Type='" + type + '\'' +
                ", EventName='" + eventName + '\'' +
                ", Priority=" + priority +
                ", evt_properties=" + evtProperties +
                ", LastUpdatedTime=" + lastUpdatedTime +
                '}';
    }
}
