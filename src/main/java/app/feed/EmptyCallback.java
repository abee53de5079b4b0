/*
 * API callback whose error and response handlers both do nothing, so results are dropped.
 */
package app.feed;

import app.api.LoadError;
import app.callback.ApiCallback;
import app.media2.TaggedSlot;

public final class EmptyCallback extends ApiCallback {
	@Override
	public final void onError(LoadError loadError) {
	}

	@Override
	public final void onResponse(TaggedSlot taggedSlot) {
	}
}
