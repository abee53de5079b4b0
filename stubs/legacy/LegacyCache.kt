// The pre-API-28 form (LruCache of maxSize entries) of the cache in modern.ModernCache.
package legacy

open class LegacyCache(maxSize: Int) : android.util.LruCache<Any, Any>(maxSize)
