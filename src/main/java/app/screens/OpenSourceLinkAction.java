/*
 * Opens a web link for one entry of LicenseData.LICENSES. On invoke it looks up the entry at index
 * and parses its projectUrl (kind 0) or its licenseUrl (any other kind) into a Uri. It then starts
 * an android.intent.action.VIEW intent for that Uri from the OpenSourceActivity.
 */
package app.screens;

import android.content.Intent;
import android.net.Uri;

import licenses.LicenseData;
import licenses.LicenseEntry;

import mm.vkvideofeeddownload.activity.OpenSourceActivity;

public final class OpenSourceLinkAction implements h6.a_2 {
    public final int kind;
    public final OpenSourceActivity activity;
    /**
     * This is the position in LicenseData.LICENSES; the entry is looked up again on each invoke
     * rather than being stored here.
     */
    public final int index;

    public OpenSourceLinkAction(OpenSourceActivity activity, int index, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(((LicenseEntry) LicenseData.LICENSES.get(this.index)).projectUrl));
                this.activity.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            default:
                Intent licenseIntent = new Intent("android.intent.action.VIEW", Uri.parse(((LicenseEntry) LicenseData.LICENSES.get(this.index)).licenseUrl));
                this.activity.startActivity(licenseIntent);
                return kotlin.Unit.INSTANCE;
        }
    }
}
