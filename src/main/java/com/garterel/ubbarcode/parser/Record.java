/*
 * Holds one line of pipe-separated text as a record name (the first field) and an array of element
 * strings, and writes it back out with toString. Elements are read and edited by index or by an
 * enum constant's ordinal; an index past the end is ignored or yields null.
 */
package com.garterel.ubbarcode.parser;

import app.barcode.util.DebugLogger;

public class Record {
    public static final int ELEMENT_MAX = 80;
    public static final String ELEMENT_SEPARATOR = "\\|";
    public String recordName;
    public String[] elements;

    public Record(String recordData) {
        if (recordData == null) return;

        // With limit 80 there are at most 80 fields, so the last one keeps any further separators,
        // and trailing empty fields are kept; for example, "A|b||" gives name A and elements "b",
        // "", "".
        String[] temps = recordData.split(ELEMENT_SEPARATOR, ELEMENT_MAX);
        if (temps != null && temps.length > 0) {
            recordName = temps[0];

            // A null input leaves both name and elements null; input with no separator gives an
            // empty element array.
            elements = new String[temps.length - 1];
            if (1 < temps.length)
                System.arraycopy(temps, 1, elements, 0, elements.length);

            for (int i = 0; i < elements.length; i++) {
                String elem = elements[i];
                // Turns the alternative new-line marker inside an element back into CRLF,
                // reversing what UBBarcodeParser.build writes.
                if (elem != null)
                    elem = elem.replace(UBBarcodeParser.ALTERNATIVE_NEW_LINE, UBBarcodeParser.RECORD_SEPARATOR);
                elements[i] = elem;
            }
        }
    }

    public void empty() {
        if (elements != null) {
            for (int i = 0; i < elements.length; i++) {
                elements[i] = null;
            }
        }
    }

    public String getCategoryName() {
        return recordName;
    }

    public String getElement(int index) {
        // Only indexes past the end are caught here; a negative index throws.
        if (elements == null || index >= elements.length)
            return null;

        return elements[index];
    }

    public String getElementByOrdianl(Enum<?> i) {
        if (i == null) return null;

        int offset = i.ordinal();

        return getElement(offset);
    }

    public String[] getElements() {
        return elements;
    }

    public boolean is(String categoryName) {
        if (DebugLogger.isNullOrEmpty(recordName)) return false;

        return recordName.equals(categoryName);
    }

    public void remove(int index) {
        if (elements == null || index >= elements.length)
            return;

        elements[index] = null;
    }

    public void replace(int index, String value) {
        if (elements == null || index >= elements.length)
            return;

        elements[index] = value;
    }

    @Override
    public String toString() {
        StringBuilder recordBuilder = new StringBuilder();
        recordBuilder.append(recordName);

        if (elements != null) {
            for (int i = 0; i < elements.length; i++) {
                // literal separator; ELEMENT_SEPARATOR is the escaped regex form
                recordBuilder.append("|");

                String elem = elements[i];
                if (elem != null) recordBuilder.append(elem);
            }
        }

        return recordBuilder.toString();
    }
}
