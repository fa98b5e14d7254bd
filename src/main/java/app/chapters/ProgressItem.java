/*
 * Immutable pair of a book name and a whole-number percentage, both set once at construction;
 * keeping the value within 0 to 100 is left to the caller.
 */
package app.chapters;

/**
 * One row of the reading progress list: a book name and the share of its chapters read, 0 to 100.
 */
public class ProgressItem {
    public final String chapterName;
    public final int percentCompleted;

    public ProgressItem(String chapterName, int percentCompleted) {
        this.chapterName = chapterName;
        this.percentCompleted = percentCompleted;
    }
}
