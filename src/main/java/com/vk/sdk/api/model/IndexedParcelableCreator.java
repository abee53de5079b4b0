// The merged creator of the app's VK items (i_2) under the name the SDK-package VKGroupItem uses.
package com.vk.sdk.api.model;

public class IndexedParcelableCreator extends i_2 {
    public IndexedParcelableCreator(int type) {
        super(type);
    }
}
