package app.callbacks;

/**
 * Ad SDK start-up listener of the Good News chapter screen: the finished start-up arrives as
 * onChapterUpdate.
 */
public interface ChapterCallback extends c3.c_2 {
    void onChapterUpdate();

    @Override
    default void a() {
        onChapterUpdate();
    }
}
