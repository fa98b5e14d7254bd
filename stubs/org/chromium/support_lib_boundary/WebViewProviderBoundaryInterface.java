package org.chromium.support_lib_boundary;

// Stand-in for the WebView support library's per-WebView boundary: a marker type.
public interface WebViewProviderBoundaryInterface {
}
