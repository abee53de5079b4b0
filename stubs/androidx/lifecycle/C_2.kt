// R8 name of lifecycle's MutableLiveData: d(value) is setValue, publish(value) is postValue. a, f and k are the
// names of LiveData's data lock, pending value and NOT_SET marker that the decompiled post-value runnable reads; the
// real LiveData keeps its own and posts with its own runnable.
@file:Suppress("ClassName")

package androidx.lifecycle

open class C_2<T> : MutableLiveData<T>() {
    @JvmField
    val a = Any()

    @JvmField
    var f: Any? = k

    @Suppress("UNCHECKED_CAST")
    fun d(value: Any?) = setValue(value as T)

    fun publish(value: T) = postValue(value)

    companion object {
        @JvmField
        val k = Any()
    }
}
