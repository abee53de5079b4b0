package app.screens;

/**
 * A listener for places that need a Q5.b_2 but have nothing to do with the result.
 */
public final class ResultListener implements Q5.b_2 {
    @Override
    public final void onResult(Object result) {
        // The result is ignored.
    }
}
