/*
 * Every method has a default, so implementers override only what they need. onItemSelected and
 * onSelected both funnel into showVerseOptions, which does nothing unless overridden.
 */
package app.bible.selection;

/**
 * Receives the position of a tapped row: a book, a chapter or a verse. The readers handle verse
 * taps in showVerseOptions, which the adapters reach as onItemSelected or onSelected.
 */
public interface ChapterSelectListener {
    default void onChapterSelected(int position) {
    }

    default void showVerseOptions(int position) {
    }

    default void onItemSelected(int position) {
        showVerseOptions(position);
    }

    default void onSelected(int position) {
        showVerseOptions(position);
    }
}
