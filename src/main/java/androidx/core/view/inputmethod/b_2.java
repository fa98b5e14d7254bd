/*
 * Wraps an InputConnection so that committed content goes first to the listener given in the
 * constructor. The wrapped connection receives commitContent only when that listener returns
 * false.
 */
package androidx.core.view.inputmethod;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import n0.q0_2;

public final class b_2 extends InputConnectionWrapper {
  public final InputConnectionCompat.OnCommitContentListener a;

  public b_2(InputConnection ic, q0_2 callback) {
    super(ic, false);
    this.a = callback;
  }

  @Override
  public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
    InputContentInfoCompat info =
        inputContentInfo == null || Build.VERSION.SDK_INT < 25
          // the content info is only wrapped from API 25 on.
          ? null : new InputContentInfoCompat(new InputContentInfoCompat.InputContentInfoCompatApi25Impl(inputContentInfo));

    // Short-circuit order matters: when the listener returns true, the wrapped connection never
    // sees the content. Below API 25, or with null content, the listener receives null while the
    // wrapped connection still gets the raw object.
    return a.onCommitContent(info, flags, opts) || super.commitContent(inputContentInfo, flags, opts);
  }
}
