// R8 name of the feed settings holder (the tree's FeedPreferences): a = the "vkfeed" preferences, b = their editor.
package com.vk.sdk.api.model;

import android.content.Context;
import android.content.SharedPreferences;

public class d_2 {
    public final SharedPreferences a;
    public final SharedPreferences.Editor b;

    public d_2(Context context) {
        a = context.getSharedPreferences("vkfeed", Context.MODE_PRIVATE);
        b = a.edit();
    }
}
