/*
 * Runs one of two updates on a player view, picked at construction: action 0 hides its message,
 * resets its overlay and clears hideMessageAt, and any other action only invalidates the view so
 * it redraws.
 */
package app.player2;

public final class PlayerRefreshRunnable implements Runnable {
    public final int action;
    public final GestureVideoView view;

    public PlayerRefreshRunnable(final GestureVideoView view, final int action) {
        super();
        this.action = action;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0 -> {
                // Clears the overlay message.
                view.setCustomErrorMessage(null);
                view.resetOverlay();
                view.hideMessageAt = -1L;
            }
            default -> view.invalidate();
        }
    }
}
