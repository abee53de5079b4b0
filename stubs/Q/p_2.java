// Adapter for the R8 name of Compose's Composer (ComposerImpl): the real Composer, by delegation, under the
// single-letter members that the decompiled code calls; O and P are the fields inserting and compoundKeyHash, kept
// current after every call. compose.Bridge builds one wherever real Compose hands a composer to the app's lambdas.
// Written in Java because Composer is a sealed Kotlin interface that only Java may implement outside the runtime.
package Q;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

@SuppressWarnings({"unchecked", "rawtypes"})
public class p_2 implements Q.Composer {
    public final Composer real;
    /** inserting */
    public boolean O;
    /** compoundKeyHash */
    public int P;

    public p_2(Composer real) {
        this.real = real;
        sync();
    }

    // O and P are copies taken at construction and after each call made through this adapter.
    // Unlike getInserting() and getCompoundKeyHash() on the real composer, which read its current
    // state, these copies go stale whenever the real composer is driven directly, for instance
    // through the composer that startRestartGroup hands back. They stay stale until the next call
    // made here.
    private void sync() {
        O = real.getInserting();
        P = real.getCompoundKeyHash();
    }

    public final boolean E() { return getSkipping(); }
    public final void T() { skipToGroupEnd(); }
    public final void Z(int key) { startReplaceGroup(key); }
    public final void r(boolean isNode) { end(isNode); }
    public final void d0() { startReusableNode(); }
    public final void l(kotlin.jvm.functions.Function0 factory) { createNode(factory); }
    public final void m0() { useNode(); }
    public final CompositionLocalMap m() { return getCurrentCompositionLocalMap(); }
    public final Object P() { return rememberedValue(); }
    public final void j0(Object value) { updateRememberedValue(value); }
    public final boolean f(Object value) { return changed(value); }
    public final boolean h(Object value) { return changedInstance(value); }
    public final boolean d(int value) { return changed(value); }
    public final boolean g(boolean value) { return changed(value); }
    public final Object k(CompositionLocal local) { return consume(local); }

    // the invented runtime.Composer / Q.Composer names
    @Override public final boolean isSkipping() { return getSkipping(); }
    @Override public final boolean skipping() { return getSkipping(); }
    @Override public final void end(boolean isNode) { if (isNode) endNode(); else endReplaceGroup(); }
    @Override public final void endReplaceGroup(boolean isNode) { end(isNode); }
    @Override public final void endGroup(boolean isNode) { end(isNode); }
    @Override public final boolean changedInt(int value) { return changed(value); }
    @Override public final CompositionLocalMap currentCompositionLocalMap() { return getCurrentCompositionLocalMap(); }

    // androidx.compose.runtime.Composer, handed on to the real composer
    @Override public androidx.compose.runtime.Applier<?> getApplier() { try { return real.getApplier(); } finally { sync(); } }
    @Override public boolean getInserting() { try { return real.getInserting(); } finally { sync(); } }
    @Override public boolean getSkipping() { try { return real.getSkipping(); } finally { sync(); } }
    @Override public boolean getDefaultsInvalid() { try { return real.getDefaultsInvalid(); } finally { sync(); } }
    @Override public androidx.compose.runtime.RecomposeScope getRecomposeScope() { try { return real.getRecomposeScope(); } finally { sync(); } }
    @Override public java.lang.Object getRecomposeScopeIdentity() { try { return real.getRecomposeScopeIdentity(); } finally { sync(); } }
    @Override public int getCompoundKeyHash() { try { return real.getCompoundKeyHash(); } finally { sync(); } }
    @Override public void startReplaceableGroup(int a0) { try { real.startReplaceableGroup(a0); } finally { sync(); } }
    @Override public void endReplaceableGroup() { try { real.endReplaceableGroup(); } finally { sync(); } }
    @Override public void startReplaceGroup(int a0) { try { real.startReplaceGroup(a0); } finally { sync(); } }
    @Override public void endReplaceGroup() { try { real.endReplaceGroup(); } finally { sync(); } }
    @Override public void startMovableGroup(int a0, java.lang.Object a1) { try { real.startMovableGroup(a0, a1); } finally { sync(); } }
    @Override public void endMovableGroup() { try { real.endMovableGroup(); } finally { sync(); } }
    @Override public void startDefaults() { try { real.startDefaults(); } finally { sync(); } }
    @Override public void endDefaults() { try { real.endDefaults(); } finally { sync(); } }
    // Returns what the wrapped composer returns, not this adapter; ComposerImpl returns itself.
    // Calls made on the result therefore go straight to the real composer and leave O and P as
    // they were last synced.
    @Override public androidx.compose.runtime.Composer startRestartGroup(int a0) { try { return real.startRestartGroup(a0); } finally { sync(); } }
    @Override public androidx.compose.runtime.ScopeUpdateScope endRestartGroup() { try { return real.endRestartGroup(); } finally { sync(); } }
    @Override public void insertMovableContent(androidx.compose.runtime.MovableContent<?> a0, java.lang.Object a1) { try { real.insertMovableContent(a0, a1); } finally { sync(); } }
    @Override public void insertMovableContentReferences(java.util.List<kotlin.Pair<androidx.compose.runtime.MovableContentStateReference, androidx.compose.runtime.MovableContentStateReference>> a0) { try { real.insertMovableContentReferences(a0); } finally { sync(); } }
    @Override public void sourceInformation(java.lang.String a0) { try { real.sourceInformation(a0); } finally { sync(); } }
    @Override public void sourceInformationMarkerStart(int a0, java.lang.String a1) { try { real.sourceInformationMarkerStart(a0, a1); } finally { sync(); } }
    @Override public void sourceInformationMarkerEnd() { try { real.sourceInformationMarkerEnd(); } finally { sync(); } }
    @Override public void skipToGroupEnd() { try { real.skipToGroupEnd(); } finally { sync(); } }
    @Override public void deactivateToEndGroup(boolean a0) { try { real.deactivateToEndGroup(a0); } finally { sync(); } }
    @Override public void skipCurrentGroup() { try { real.skipCurrentGroup(); } finally { sync(); } }
    @Override public void startNode() { try { real.startNode(); } finally { sync(); } }
    @Override public void startReusableNode() { try { real.startReusableNode(); } finally { sync(); } }
    @Override public <T> void createNode(kotlin.jvm.functions.Function0<? extends T> a0) { try { real.createNode(a0); } finally { sync(); } }
    @Override public void useNode() { try { real.useNode(); } finally { sync(); } }
    @Override public void endNode() { try { real.endNode(); } finally { sync(); } }
    @Override public void startReusableGroup(int a0, java.lang.Object a1) { try { real.startReusableGroup(a0, a1); } finally { sync(); } }
    @Override public void endReusableGroup() { try { real.endReusableGroup(); } finally { sync(); } }
    @Override public void disableReusing() { try { real.disableReusing(); } finally { sync(); } }
    @Override public void enableReusing() { try { real.enableReusing(); } finally { sync(); } }
    @Override public int getCurrentMarker() { try { return real.getCurrentMarker(); } finally { sync(); } }
    @Override public void endToMarker(int a0) { try { real.endToMarker(a0); } finally { sync(); } }
    @Override public <V, T> void apply(V a0, kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> a1) { try { real.apply(a0, a1); } finally { sync(); } }
    @Override public java.lang.Object joinKey(java.lang.Object a0, java.lang.Object a1) { try { return real.joinKey(a0, a1); } finally { sync(); } }
    @Override public java.lang.Object rememberedValue() { try { return real.rememberedValue(); } finally { sync(); } }
    @Override public void updateRememberedValue(java.lang.Object a0) { try { real.updateRememberedValue(a0); } finally { sync(); } }
    @Override public boolean changed(java.lang.Object a0) { try { return real.changed(a0); } finally { sync(); } }
    @Override public boolean changed(boolean a0) { try { return real.changed(a0); } finally { sync(); } }
    @Override public boolean changed(char a0) { try { return real.changed(a0); } finally { sync(); } }
    @Override public boolean changed(byte a0) { try { return real.changed(a0); } finally { sync(); } }
    @Override public boolean changed(short a0) { try { return real.changed(a0); } finally { sync(); } }
    @Override public boolean changed(int a0) { try { return real.changed(a0); } finally { sync(); } }
    @Override public boolean changed(float a0) { try { return real.changed(a0); } finally { sync(); } }
    @Override public boolean changed(long a0) { try { return real.changed(a0); } finally { sync(); } }
    @Override public boolean changed(double a0) { try { return real.changed(a0); } finally { sync(); } }
    @Override public boolean changedInstance(java.lang.Object a0) { try { return real.changedInstance(a0); } finally { sync(); } }
    @Override public void recordUsed(androidx.compose.runtime.RecomposeScope a0) { try { real.recordUsed(a0); } finally { sync(); } }
    @Override public void recordSideEffect(kotlin.jvm.functions.Function0<kotlin.Unit> a0) { try { real.recordSideEffect(a0); } finally { sync(); } }
    @Override public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() { try { return real.getCurrentCompositionLocalMap(); } finally { sync(); } }
    @Override public <T> T consume(androidx.compose.runtime.CompositionLocal<T> a0) { try { return real.consume(a0); } finally { sync(); } }
    @Override public void startProviders(androidx.compose.runtime.ProvidedValue<?>[] a0) { try { real.startProviders(a0); } finally { sync(); } }
    @Override public void endProviders() { try { real.endProviders(); } finally { sync(); } }
    @Override public void startProvider(androidx.compose.runtime.ProvidedValue<?> a0) { try { real.startProvider(a0); } finally { sync(); } }
    @Override public void endProvider() { try { real.endProvider(); } finally { sync(); } }
    @Override public androidx.compose.runtime.tooling.CompositionData getCompositionData() { try { return real.getCompositionData(); } finally { sync(); } }
    @Override public void collectParameterInformation() { try { real.collectParameterInformation(); } finally { sync(); } }
    @Override public androidx.compose.runtime.CompositionContext buildContext() { try { return real.buildContext(); } finally { sync(); } }
    @Override public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() { try { return real.getApplyCoroutineContext(); } finally { sync(); } }
    @Override public androidx.compose.runtime.ControlledComposition getComposition() { try { return real.getComposition(); } finally { sync(); } }
    @Override public void disableSourceInformation() { try { real.disableSourceInformation(); } finally { sync(); } }
}
