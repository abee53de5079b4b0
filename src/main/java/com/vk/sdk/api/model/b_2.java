// R8 name of a post's media item as the mosaic shows it: a = kind (1 photo: b is a VKApiPhoto, 2 video: b is a
// VKApiVideo), c = the cell MozaikLayout places it in (PhotoGrid.positionAt's result); a() and b() are its height
// and width: a photo's own, a video's its largest cover's; an item without a size answers 720 x 1280 (16:9).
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
        VKApiPhotoSize cover = cover();
        return cover != null ? cover.height : 720;
    }

    public int b() {
        if (b instanceof VKApiPhoto && ((VKApiPhoto) b).width > 0) {
            return ((VKApiPhoto) b).width;
        }
        VKApiPhotoSize cover = cover();
        return cover != null ? cover.width : 1280;
    }

    /** A video's largest cover with a size, or null. */
    private VKApiPhotoSize cover() {
        VKApiPhotoSize best = null;
        if (b instanceof VKApiVideo) {
            for (VKApiPhotoSize size : ((VKApiVideo) b).photo) {
                if (size.width > 0 && size.height > 0 && (best == null || size.width > best.width)) {
                    best = size;
                }
            }
        }
        return best;
    }
}
