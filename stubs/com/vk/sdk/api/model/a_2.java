// R8 name of the VK SDK's Identifiable (getId), which its models implement.
package com.vk.sdk.api.model;

public interface a_2 {
    int getId();
}
