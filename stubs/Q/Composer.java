// Invented name of androidx.compose.runtime.Composer (the same calls as Q.p_2 under real names); Q.p_2 implements it.
// endGroup(isNode) is endReplaceGroup() / endNode().
package Q;

public interface Composer extends runtime.Composer {
    void endGroup(boolean isNode);
}
