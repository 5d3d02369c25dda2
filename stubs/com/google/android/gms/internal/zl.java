// Stand-in for Google's obfuscated page-text callback (com.google.android.gms.internal.zl): only held by Il.
package com.google.android.gms.internal;

final class zl {
}
