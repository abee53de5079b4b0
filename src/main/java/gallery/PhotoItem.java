// The post media item (com.vk.sdk.api.model.b_2) under the name VkFavFeedPost uses.
package gallery;

public class PhotoItem extends com.vk.sdk.api.model.b_2 {
    public PhotoItem(Object item, int kind) {
        super(item, kind);
    }
}
