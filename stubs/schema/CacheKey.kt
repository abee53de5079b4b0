// Invented name of kotlinx.serialization's DescriptorSchemaCache.Key (internal to that library): the identity key of
// one cached schema value.
package schema

open class CacheKey
