package adcore;

// Stand-in for the ads SDK's AdError: the message of a failed load or show.
public class AdShowError {
    public final String b;

    public AdShowError(String message) {
        this.b = message;
    }

    public String getMessage() {
        return b;
    }
}
