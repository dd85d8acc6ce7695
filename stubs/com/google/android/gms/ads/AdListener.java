// Stand-in for Google's ad SDK, which no registry here serves: a() is "ad loaded", c() "ad closed".
package com.google.android.gms.ads;

public abstract class AdListener {

    public void a() {
    }

    public void c() {
    }
}
