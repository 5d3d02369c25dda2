// Stand-in for Google's obfuscated page-text owner (com.google.android.gms.internal.Fl): only held by Il.
package com.google.android.gms.internal;

final class Fl {
}
