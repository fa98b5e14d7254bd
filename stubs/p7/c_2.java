package p7;

import g3.l_2;

// Stand-in for a vertical over-scroll bounce decorator: the adapted view keeps the platform effect.
public class c_2 {
    public final l_2 adapter;

    public c_2(l_2 adapter) {
        this.adapter = adapter;
    }
}
