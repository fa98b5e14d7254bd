package e3;

// Stand-in for the ads SDK's flag store (d.c): every flag reads as off.
public final class s_2 {
    public static final s_2 d = new s_2();

    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(Object key) {
            return Boolean.FALSE;
        }
    }
}
