package androidx.activity;

// Stand-in for androidx.activity's Cancellable: the type of the callback's list of cancellables
// (OnBackPressedCallback.cancellables); nothing here cancels one.
public interface Cancellable {
}
