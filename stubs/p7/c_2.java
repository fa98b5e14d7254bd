package p7;

// Stand-in for a vertical over-scroll bounce decorator: the adapted view keeps the platform effect.

import g3.l_2;

public class c_2 {
    public c_2(l_2 adapter) {
    }
}
