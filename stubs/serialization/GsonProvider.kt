// A Gson singleton (gson).
package serialization

import com.google.gson.Gson

object GsonProvider {
    @JvmField
    val gson = Gson()
}
