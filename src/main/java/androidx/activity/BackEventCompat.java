/*
 * Snapshots one platform back-gesture event as a plain value object. The constructor reads four
 * values from the BackEvent through Api34Impl, stores them in public final fields, and toString
 * prints them. Because the fields are final primitives, later reads never touch the event again.
 */
package androidx.activity;

import android.window.BackEvent;

public final class BackEventCompat {
   public final float progress;
   public final int swipeEdge;
   public final float touchX;
   public final float touchY;

   public BackEventCompat(BackEvent backEvent) {
      float touchX = Api34Impl.INSTANCE.d(backEvent);
      float touchY = Api34Impl.INSTANCE.e(backEvent);
      float progress = Api34Impl.INSTANCE.b(backEvent);
      int swipeEdge = Api34Impl.INSTANCE.c(backEvent);
      this.touchX = touchX;
      this.touchY = touchY;
      this.progress = progress;
      this.swipeEdge = swipeEdge;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("BackEventCompat{touchX=");
      sb.append(this.touchX);
      sb.append(", touchY=");
      sb.append(this.touchY);
      sb.append(", progress=");
      sb.append(this.progress);
      sb.append(", swipeEdge=");
      sb.append(this.swipeEdge);
      sb.append('}');
      return sb.toString();
   }
}
