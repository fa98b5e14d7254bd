package androidx.activity;

import android.window.BackEvent;

public final class BackEventCompat {
   public final float progress;
   public final int swipeEdge;
   public final float touchX;
   public final float touchY;

   /**
    * The four values are copied out at construction, and no reference to backEvent is kept. This
    * object stays readable independently of the platform event.
    */
   public BackEventCompat(BackEvent backEvent) {
      float touchX = a_2.a.d(backEvent);
      float touchY = a_2.a.e(backEvent);
      float progress = a_2.a.b(backEvent);
      int swipeEdge = a_2.a.c(backEvent);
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
