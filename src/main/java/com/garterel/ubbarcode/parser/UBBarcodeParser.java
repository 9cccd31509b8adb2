/*
 * Splits text into CRLF-separated lines, makes a Record of each and keeps them in order, with a
 * cursor for reading them one by one; build joins them back into text. Records are found by
 * category name, optionally skipping earlier matches, and replaced by their position among records
 * of the same name. parse replaces the whole list but leaves the cursor where it was.
 */
package com.garterel.ubbarcode.parser;

import app.barcode.util.DebugLogger;

import java.util.ArrayList;

public class UBBarcodeParser {
    public static final String RECORD_SEPARATOR = "\r\n";
    public static final String ALTERNATIVE_NEW_LINE = "♬";
    public static final String ORIGINAL_NEW_LINE = "\r\n";

    private ArrayList<Record> records = new ArrayList<>();
    private int cursor = 0;

    public UBBarcodeParser() {
    }

    public UBBarcodeParser(String rawData) {
        parse(rawData);
    }

    public void add(Record record) {
        records.add(record);
    }

    /**
     * Null records are skipped, and separators go only between records, so the result has no
     * trailing CRLF. Line breaks inside an element are written back as
     * ALTERNATIVE_NEW_LINE.
     */
    public String build() {
        StringBuilder result = new StringBuilder();
        if (records != null) {
            for (Record record : records) {
                if (record == null) continue;

                if (result.length() > 0)
                    result.append(RECORD_SEPARATOR);
                result.append(record.toString().replace(ORIGINAL_NEW_LINE, ALTERNATIVE_NEW_LINE));
            }
        }

        return result.toString();
    }

    public ArrayList<Record> get(String category) {
        ArrayList<Record> result = new ArrayList<>();

        for (Record record : records) {
            if (record.is(category)) {
                result.add(record);
            }
        }

        return result;
    }

    public Record getCurrent() {
        // Throws if the list is empty or the cursor was set out of range with setCursor.
        return records.get(cursor);
    }

    public int getCursor() {
        return cursor;
    }

    public int getIndex(String category) {
        return getIndex(category, 0);
    }

    /**
     * skip is the number of earlier matches to pass over: with records A, B, A and category A,
     * skip 0 gives 0, skip 1 gives 2 and skip 2 gives -1.
     */
    public int getIndex(String category, int skip) {
        int size = records.size();
        for (int i = 0, found = 0; i < size; i++) {
            Record element = records.get(i);
            if (element == null) continue;

            if (element.is(category)) {
                if (found == skip) return i;
                found++;
            }
        }

        return -1;
    }

    public Record getNext() {
        if (hasNext()) {
            // The cursor moves before the read, so after parsing, getCurrent returns the first
            // record and the first getNext returns the second.
            return records.get(++cursor);
        }

        return null;
    }

    public ArrayList<Record> getRecordAll() {
        return records;
    }

    public boolean hasNext() {
        return cursor < (records.size() - 1);
    }

    public int parse(String plainData) {
        // A fresh list is made even for null or empty input, so earlier records are dropped and 0
        // is returned.
        records = new ArrayList<>();

        if (plainData == null || plainData.length() <= 0)
            return records.size();

        // split drops trailing empty strings, so a final CRLF adds no record, but a blank line in
        // the middle becomes a record with an empty name.
        String[] parts = plainData.split(RECORD_SEPARATOR);
        if (parts != null) {
            for (String line : parts) {
                records.add(new Record(line));
            }
        }
        return records.size();
    }

    public void replace(Record modifiedItem, int level) {
        if (modifiedItem == null || DebugLogger.isNullOrEmpty(modifiedItem.getCategoryName()))
            return;

        int size = records.size();
        int found = 0;
        for (int i = 0; i < size; i++) {
            Record oldOne = records.get(i);

            // Matches on the new record's name; level picks which record of that name is replaced,
            // 0 for the first, and nothing changes when there are fewer matches.
            if (modifiedItem.is(oldOne.getCategoryName())) {
                if (level == found) {
                    records.remove(i);
                    records.add(i, modifiedItem);
                    break;
                } else {
                    found++;
                }
            }
        }
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }
}
