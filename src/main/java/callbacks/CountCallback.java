// One listener class (R8 merged two): kind 0 is the VK SDK's stats.trackVisitor listener from App.onCreate, which
// has nothing to change once the visit is counted; kind 1 takes photos.getAlbumsCount's answer into
// PhotoAlbumsViewModel.photoAlbumCount. Also named sdk.CountCallback.
package callbacks;

import org.json.JSONObject;

import app.callback.ApiCallback;
import app.feed.PhotoAlbumsViewModel;
import app.media2.TaggedSlot;

public class CountCallback extends ApiCallback {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public CountCallback(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void onResponse(TaggedSlot response) {
        if (kind == 1) {
            ((PhotoAlbumsViewModel) owner).photoAlbumCount.setIntValue(((JSONObject) response.target).optInt("response"));
        }
    }
}
