/*
 * Runs one of six menu actions, picked by the action id fixed at construction; each action starts
 * an activity from the stored Context and returns Unit. Ids 0 and 1 open VideoAlbumActivity with
 * fixed extras, and 2 opens ProfileMainActivity for the current session. Id 3 opens a web page
 * through ACTION_VIEW, 4 opens OpenSourceActivity, and any other id signs out.
 */
package app.feed.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.webkit.CookieManager;

import auth.Sdk;
import auth.SessionCache;
import common.AppContextHolder;
import functions.Action;
import kotlin.Unit;
import mm.vkvideofeeddownload.activity.LoginActivity;
import mm.vkvideofeeddownload.activity.OpenSourceActivity;
import mm.vkvideofeeddownload.activity.ProfileMainActivity;
import mm.vkvideofeeddownload.activity.VideoAlbumActivity;

public final class MenuActionLambda implements Action {
    public final int actionId;
    public final Context context;

    public MenuActionLambda(Context context, int actionId) {
        this.actionId = actionId;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (this.actionId) {
            case 0: {
                Intent intent = new Intent(context, VideoAlbumActivity.class);
                // ids and album carry the same fixed value here.
                intent.putExtra("ids", "576285297");
                intent.putExtra("list", false);
                intent.putExtra("album", "576285297");
                intent.putExtra("name", "My Movie");
                context.startActivity(intent);
                return unit;
            }
            case 1: {
                Intent intent = new Intent(context, VideoAlbumActivity.class);
                intent.putExtra("ids", "");
                intent.putExtra("list", false);
                // This is the only branch that sets fav; ids and album are left empty.
                intent.putExtra("fav", true);
                intent.putExtra("album", "");
                intent.putExtra("name", "Video Watch later");
                context.startActivity(intent);
                return unit;
            }
            case 2: {
                Intent intent = new Intent(context, ProfileMainActivity.class);
                // Reading the static field makes sure the Sdk class is initialised
                Handler handler = Sdk.handler;
                SessionCache session = SessionCache.current();
                // With no current session, the ternary yields null and String.valueOf turns it
                // into the text null, so the extra is never absent.
                intent.putExtra("ids", String.valueOf(session != null ? session.userId : null));
                intent.putExtra("type", "user");
                context.startActivity(intent);
                return unit;
            }
            case 3: {
                // This is an implicit intent: if no installed app can handle it, startActivity
                // throws ActivityNotFoundException.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app-site.example/policy/index.html")));
                return unit;
            }
            case 4: {
                context.startActivity(new Intent(context, OpenSourceActivity.class));
                return unit;
            }
            default: {
                // Log out: drop cookies and the stored session, then restart at the login screen
                Handler handler = Sdk.handler;
                Context appContext = AppContextHolder.appContext;
                CookieManager.getInstance().removeAllCookies(null);
                // Saving null drops the stored session before Sdk.reset runs with the application
                // context.
                SessionCache.save(AppContextHolder.appContext, null);
                Sdk.reset(appContext);

                Intent intent = new Intent(context, LoginActivity.class);
                // NEW_TASK combined with CLEAR_TASK empties the task, so Back from the login
                // screen cannot return to screens opened while signed in.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
                return unit;
            }
        }
    }
}
