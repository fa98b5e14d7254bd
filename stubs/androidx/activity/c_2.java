package androidx.activity;

// Stand-in for androidx.activity's Cancellable: the type of the callback's list of cancellables
// (m_2.b); nothing here cancels one.
public interface c_2 {
}
