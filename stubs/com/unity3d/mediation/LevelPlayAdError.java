// Stand-in for the LevelPlay SDK's ad error: every load of the stand-in ends with one ("no fill").
package com.unity3d.mediation;

public final class LevelPlayAdError {
    /** The SDK's "no ads to show" code. */
    public static final int NO_FILL = 509;

    private final String adUnitId;
    private final int errorCode;
    private final String errorMessage;

    public LevelPlayAdError(String adUnitId, int errorCode, String errorMessage) {
        this.adUnitId = adUnitId;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "LevelPlayAdError(" + adUnitId + ", " + errorCode + ", " + errorMessage + ")";
    }
}
