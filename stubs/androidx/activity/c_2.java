package androidx.activity;

// Stand-in for androidx.activity's Cancellable: something that can be cancelled once added.
public interface c_2 {
    void cancel();
}
