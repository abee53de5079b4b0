// R8 name of the VK SDK's VKApiPhotoAlbum as the album lists fill it: a = id, b = size (photos or videos),
// c = owner id, d = title, e = cover url.
package com.vk.sdk.api.model;

public class o_2 {
    public int a;
    public int b;
    public int c;
    public String d;
    public String e;
}
