// R8 name of lifecycle's LifecycleObserver, as a parameter type the decompiled code declares.
package androidx.lifecycle;

public interface u_2 extends LifecycleObserver {
}
