// Stand-in for Google's ad SDK, which no registry here serves: one banner size, a.
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize a = new AdSize();
}
