// Misnamed kotlinx.serialization SerialDescriptor (the key of the JSON schema cache in TaggedSlot).
package feed

typealias FeedState = kotlinx.serialization.descriptors.SerialDescriptor
