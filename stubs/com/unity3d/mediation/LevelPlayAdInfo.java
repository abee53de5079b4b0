// Stand-in for the LevelPlay SDK's ad info; no ad loads, so none is ever handed out.
package com.unity3d.mediation;

public final class LevelPlayAdInfo {
    private final String adUnitId;

    public LevelPlayAdInfo(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
