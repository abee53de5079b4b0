// Invented name for media3's Player as media-session code reads it: playWhenReady() = getPlayWhenReady().
package player;

public interface SessionPlayer {
    boolean playWhenReady();
}
