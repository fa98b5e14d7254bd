package s0;

// Stand-in for androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener: the
// receiver of content (such as an image) committed by the keyboard.
public interface d_2 {
}
