package n0;

// Stand-in for androidx.core.view's receive-content bridge: takes committed keyboard content.
// Nothing receives such content here, so it is never taken and the wrapped connection handles it.

import android.os.Bundle;

import s0.d_2;
import s0.e_2;

public class q0_2 implements d_2 {
    public boolean a(e_2 info, int flags, Bundle opts) {
        return false;
    }
}
