// R8 name of a post's media item as the mosaic shows it: a = kind (1 photo: b is a VKApiPhoto, 2 video: b is a
// VKApiVideo), c = the cell MozaikLayout places it in (PhotoGrid.positionAt's result); a() and b() are its height
// and width (videos 16:9).
package com.vk.sdk.api.model;

public class b_2 {
    public final int a;
    public final Object b;
    public mosaic.PhotoPosition c;

    public b_2(Object item, int kind) {
        this.b = item;
        this.a = kind;
    }

    public int a() {
        if (b instanceof VKApiPhoto && ((VKApiPhoto) b).height > 0) {
            return ((VKApiPhoto) b).height;
        }
        return 720;
    }

    public int b() {
        if (b instanceof VKApiPhoto && ((VKApiPhoto) b).width > 0) {
            return ((VKApiPhoto) b).width;
        }
        return 1280;
    }
}
