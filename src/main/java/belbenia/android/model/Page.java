/*
 * Plain holder for a page's start time, its name and the previous page's name.
 */
package belbenia.android.model;

public class Page {
    public long startTime;
    public String name;
    public String prevPage;
}
