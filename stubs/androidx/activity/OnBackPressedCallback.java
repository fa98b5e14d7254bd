package androidx.activity;

// Stand-in for androidx.activity.OnBackPressedCallback: a back handler that the dispatcher runs while
// it is enabled (field a of m_2; b(boolean) sets it).
public abstract class OnBackPressedCallback extends m_2 {
    public OnBackPressedCallback(boolean enabled) {
        super(enabled);
    }

    public abstract void handleOnBackPressed();

    @Override
    public void a() {
        handleOnBackPressed();
    }
}
