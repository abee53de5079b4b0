// R8 name of lifecycle's Lifecycle, as a return type the decompiled code declares.
package androidx.lifecycle;

public abstract class o_2 extends Lifecycle {
}
