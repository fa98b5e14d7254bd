package h4;

// Stand-in for the ads SDK's reward listener (used only by s3.a_2).
public interface n3_2 {
}
