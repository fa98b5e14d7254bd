package androidx.profileinstaller;

// Stand-in for androidx.profileinstaller.ProfileInstaller: there is no ahead-of-time profile to
// install on this host, so writing one does nothing.

import android.content.Context;

import java.util.concurrent.Executor;

public final class ProfileInstaller {
    // The diagnostics callback that ignores every report.
    public static final DiagnosticsCallback EMPTY_DIAGNOSTICS = new DiagnosticsCallback() {
    };

    private ProfileInstaller() {
    }

    public static void writeProfile(Context context, Executor executor, DiagnosticsCallback diagnostics, boolean forceWriteProfile) {
    }

    // Receives the installer's reports.
    public interface DiagnosticsCallback {
    }
}
