// Stand-in for the R8-named ironSource ad-load request (ad unit, listener) that the SDK's loaders take.
package com.ironsource;

public final class tk {
    private tk() {
    }
}
