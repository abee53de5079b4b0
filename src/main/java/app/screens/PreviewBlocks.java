/*
 * Holds one Y.a_2 instance, built at class load, around StaticComposable.Screen.
 */
package app.screens;

public abstract class PreviewBlocks {
    public static final Y.a_2 fallbackBlock = new Y.a_2(-569411263, StaticComposable.Screen, false);
}
