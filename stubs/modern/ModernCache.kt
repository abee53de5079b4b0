// The API 28+ form of a small platform-object cache that the merged TaggedSlot picks by API level (kind 21); its
// counterpart below 28 is legacy.LegacyCache. Nothing reads either back in the code, so this holds entries only.
package modern

open class ModernCache : java.util.concurrent.ConcurrentHashMap<Any, Any>()
