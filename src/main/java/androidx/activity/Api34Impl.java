/*
 * Thin wrappers that build an android.window.BackEvent and read its progress, swipe edge and touch
 * position, all through the single shared INSTANCE.
 */
package androidx.activity;

import android.window.BackEvent;

// Accessors for the platform BackEvent
public final class Api34Impl {
   public static final Api34Impl INSTANCE = new Api34Impl();

   /**
    * android.window.BackEvent exists only from API 34, so callers must check the SDK level before
    * reaching this class.
    */
   public final BackEvent a(float touchX, float touchY, float progress, int swipeEdge) {
      return new BackEvent(touchX, touchY, progress, swipeEdge);
   }

   /**
    * Returns the progress the platform stored in the event, which runs from 0 to 1 as the back
    * gesture advances.
    */
   public final float b(BackEvent backEvent) {
      return backEvent.getProgress();
   }

   public final int c(BackEvent backEvent) {
      return backEvent.getSwipeEdge();
   }

   public final float d(BackEvent backEvent) {
      return backEvent.getTouchX();
   }

   public final float e(BackEvent backEvent) {
      return backEvent.getTouchY();
   }
}
