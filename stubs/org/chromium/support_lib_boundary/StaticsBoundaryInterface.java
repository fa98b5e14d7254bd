package org.chromium.support_lib_boundary;

// Stand-in for the WebView support library's static-methods boundary: a marker type.
public interface StaticsBoundaryInterface {
}
