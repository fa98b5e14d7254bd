/*
 * Two small static helpers: one builds a label string and the other adds one chapter item to a
 * list.
 */
package androidx.activity;

import app.bible.callbacks.ChapterItem;

import java.util.ArrayList;

public final class ListenerHelpers {
    /**
     * Appends the decimal form of number, for example "Chapter " and 3 give "Chapter 3".
     */
    public static String appendNumber(String str, int number) {
        return str + number;
    }

    // Adds a chapter item built from the first two values and returns the sum of the last two.
    public static int a(int first, int second, ArrayList list, int left, int right) {
        // For example, a(2, 5, list, 3, 4) appends ChapterItem(2, 5) and returns 7.
        list.add(new ChapterItem(first, second));
        return left + right;
    }
}
