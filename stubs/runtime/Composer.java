// Invented name under which some decompiled files see Compose's Composer with its real member names; Q.p_2
// implements it, so the composer that compose.Bridge hands on passes as either.
package runtime;

import androidx.compose.runtime.CompositionLocalMap;

public interface Composer extends androidx.compose.runtime.Composer {
    boolean isSkipping();

    /** getSkipping() under a method name. */
    boolean skipping();

    void end(boolean isNode);

    /** endReplaceGroup() / endNode() chosen by isNode, like end. */
    void endReplaceGroup(boolean isNode);

    boolean changedInt(int value);

    CompositionLocalMap currentCompositionLocalMap();
}
