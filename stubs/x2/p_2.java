package x2;

// Stand-in for the ads SDK's ResponseInfo (the return type of s3.a_2.a()).
public final class p_2 {
}
