// Invented name of core's FileProvider.PathStrategy (its SimplePathStrategy): c(context, authority) is the
// provider's path strategy for that authority, read from the real FileProvider (its private getPathStrategy, which
// parses the provider's paths meta-data); authority and roots (name -> root directory) are the strategy's.
// belongsTo(path, root) is the strategy's test whether a canonical path lies in a root.
package n1

import android.content.Context
import androidx.core.content.FileProvider
import java.io.File

class PathStrategy(@JvmField val authority: String, @JvmField val roots: HashMap<String, File>) {
    companion object {
        @JvmStatic
        fun c(context: Context, authority: String): PathStrategy {
            val get = FileProvider::class.java.getDeclaredMethod(
                "getPathStrategy", Context::class.java, String::class.java, Int::class.javaPrimitiveType,
            ).apply { isAccessible = true }
            val strategy = get.invoke(null, context, authority, 0)!!
            fun field(name: String) = strategy.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(strategy)
            @Suppress("UNCHECKED_CAST")
            return PathStrategy(field("mAuthority") as String, field("mRoots") as HashMap<String, File>)
        }

        @JvmStatic
        fun belongsTo(filePath: String, rootPath: String): Boolean {
            val file = filePath.removeSuffix("/")
            val root = rootPath.removeSuffix("/")
            return file == root || file.startsWith("$root/")
        }
    }
}
