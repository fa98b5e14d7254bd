package b2;

// Stand-in for androidx.transition.Transition: only its listener and notification types are used.
public class k_2 {
    // A transition listener notified with e().
    public interface d_2 {
        void e();
    }

    // Delivers one notification of sender to listener.
    public interface e_2 {
        void a(d_2 listener, k_2 sender);
    }
}
