// Stand-in for the LevelPlay SDK's configuration handed to onInitSuccess; it carries nothing here.
package com.unity3d.mediation;

public final class LevelPlayConfiguration {
}
