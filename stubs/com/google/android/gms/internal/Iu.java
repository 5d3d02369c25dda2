// Stand-in for Google's obfuscated marker annotation (com.google.android.gms.internal.Iu).
package com.google.android.gms.internal;

public @interface Iu {
}
