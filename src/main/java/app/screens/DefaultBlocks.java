/*
 * Holds one Y.a_2 instance, built at class load, around IconTextButtonContent.instance.
 */
package app.screens;

public abstract class DefaultBlocks {
    public static final Y.a_2 defaultBlock = new Y.a_2(-2125515302, IconTextButtonContent.instance, false);
}
