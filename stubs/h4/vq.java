package h4;

// Stand-in for one of the ads SDK's boolean flags: k (load on a background thread) is off.
public final class vq {
    public static final vq k = new vq(Boolean.FALSE);

    private final Object value;

    private vq(Object value) {
        this.value = value;
    }

    public Object c() {
        return value;
    }
}
