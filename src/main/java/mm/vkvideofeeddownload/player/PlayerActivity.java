package mm.vkvideofeeddownload.player;

import android.content.pm.ActivityInfo;
import android.media.audiofx.LoudnessEnhancer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.DefaultTimeBar;

import app.feed.VideoViewModel;
import app.media.MixedHelper;
import app.player2.PlayerControlClickListener;
import app.player2.PlayerEventListener;
import app.player2.PlayerSeekListener;
import app.player2.SpeedBoostLongClickListener;
import app.player2.VideoInfoObserver;

import b2.ExoPlayerImpl;

import composition.ComposableLambda;

import config.PlaybackSettings;

import kotlin.jvm.functions.Function2;

import licenses.PlayerContent;
import licenses.VideoItem;

import mm.vkvideofeeddownload.R;
import mm.vkvideofeeddownload.player.dtpv.DoubleTapPlayerView;
import mm.vkvideofeeddownload.player.dtpv.youtube.YouTubeOverlay;

import noticebar.NoticeBar;

import util.PlayerUtils;

/**
 * Plays one VK video. Started with the extras "video" (the VideoItem to load) and "owner_id" (the page it was
 * opened from, or null). The video is loaded again with video.get; VideoInfoObserver picks its stream (HLS, or
 * else the best mp4) and fills in title and author, then playback starts and plays once the player is ready.
 * The controller's buttons go to PlayerControlClickListener: quality dialog (0), close (1), resize mode (2),
 * playback mode (3), play/pause (4); the download button to PlayerItemClickListener; the time bar to
 * PlayerSeekListener; drags, pinches and double taps to the video view.
 */
public final class PlayerActivity extends AppCompatActivity {
    /** The id the gesture view looks the resize button up by when a pinch snaps back to fit. */
    public static final int RESIZE_BUTTON_ID = 2147483547;

    /** The player of the screen on display; null when none is. */
    public static ExoPlayerImpl player;
    /** The volume boost on the player's audio session; no control of this screen creates one. */
    public static LoudnessEnhancer loudnessEnhancer;
    /** Drag seeking on the video view. */
    public static boolean seekEnabled = true;
    /** Positions where a drag seek ticks as it passes; none are set. */
    public static long[] seekMarkers = new long[0];
    /** Positions where a time-bar scrub ticks as it passes; none are set. */
    public static long[] hapticMarkers = new long[0];
    /** A notice bar on display, which the next touch on the video only dismisses; no notice is shown here. */
    public static NoticeBar noticeBar;
    /** The last playback error's snackbar. */
    public static P4.l_2 errorSnackbar;
    public static boolean showErrorSnackbar = true;
    public static boolean errorSnackbarAllowed = true;
    /** The orientation follows the video on the first ready state unless this is set. */
    public static boolean orientationLocked;
    /** Set when play was pressed. */
    public static boolean playRequested;
    /** The first start of playback hides the controller after a short time, once per screen. */
    public static boolean shortTimeoutPending;
    public static boolean shortTimeoutShown;
    /** The first touch on the video restores the normal controller timeout. */
    public static boolean resetTimeoutOnTouch;

    public DoubleTapPlayerView playerView;
    /** The same view as playerView, as the resize and zoom code names it. */
    public DoubleTapPlayerView videoView;
    public DefaultTimeBar timeBar;
    public YouTubeOverlay youTubeOverlay;
    /** The view the double-tap overlay shows and fades: the overlay itself. */
    public View fadeView;
    /** Where the error snackbar looks for its parent from. */
    public View snackbarRoot;
    public ImageView avatarView;
    public TextView authorNameView;
    public TextView videoTitleView;
    public View detailsView;
    public ImageButton resizeButton;
    public ImageButton modeButton;
    public ProgressBar loadingView;
    public ComposeView downloadPanelView;
    /** While true the download panel shows over the player. */
    public final MutableState<Boolean> downloadPanelShown = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    /** position: how the orientation is chosen on the first ready state; 1 follows the video's shape. */
    public final MixedHelper mixedHelper = new MixedHelper(0, null, 0);
    public PlaybackSettings playbackSettings;
    public VideoViewModel viewModel;
    public VideoItem video;
    public String videoTitle;
    public boolean awaitingFirstReady = true;
    /** Playback starts on the first ready state. */
    public boolean pendingPlay = true;
    public boolean positionKnown;
    public long lastKnownPosition;
    public boolean scrubbing;
    public boolean scrubMoved;
    public boolean wasPlayingBeforeScrub;
    public long lastScrubPosition;
    public long scrubStartPosition;
    public boolean zoomActive;
    public boolean zoomPending;
    public float zoomStartScale = 1.0f;
    /** The stream given to the player, so the same one is not prepared twice. */
    private Uri preparedUri;
    private ExoPlayerImpl ownPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        this.video = extras != null ? (VideoItem) extras.get("video") : null;
        if (this.video == null) {
            finish();
            return;
        }
        String ownerId = getIntent().getStringExtra("owner_id");
        setContentView(R.layout.activity_player);
        this.mixedHelper.position = 1;
        this.playbackSettings = new PlaybackSettings(PlayerUtils.loadMode(this));
        shortTimeoutPending = true;
        shortTimeoutShown = false;
        resetTimeoutOnTouch = true;
        playRequested = false;
        errorSnackbar = null;

        player = this.ownPlayer = new ExoPlayerImpl(new ExoPlayer.Builder(this).build());
        player.addListener(new PlayerEventListener(this));

        this.playerView = findViewById(R.id.video_view);
        this.videoView = this.playerView;
        this.snackbarRoot = this.playerView;
        this.playerView.setPlayer(player);
        this.timeBar = this.playerView.findViewById(R.id.exo_progress);
        this.timeBar.addListener(new PlayerSeekListener(this));

        this.youTubeOverlay = findViewById(R.id.youtube_overlay);
        this.fadeView = this.youTubeOverlay;
        this.youTubeOverlay.callback = new OverlayCallback(this);
        this.playerView.overlay = this.youTubeOverlay;

        this.detailsView = findViewById(R.id.player_details);
        this.avatarView = findViewById(R.id.player_avatar);
        this.authorNameView = findViewById(R.id.player_author_name);
        this.videoTitleView = findViewById(R.id.player_title);
        this.loadingView = findViewById(R.id.player_loading);
        this.downloadPanelView = findViewById(R.id.player_download_panel);

        findViewById(R.id.player_quality).setOnClickListener(new PlayerControlClickListener(this, 0));
        findViewById(R.id.player_close).setOnClickListener(new PlayerControlClickListener(this, 1));
        this.resizeButton = findViewById(R.id.player_resize);
        this.resizeButton.setOnClickListener(new PlayerControlClickListener(this, 2));
        this.resizeButton.setOnLongClickListener(new SpeedBoostLongClickListener(this));
        this.resizeButton.setId(RESIZE_BUTTON_ID);
        this.modeButton = findViewById(R.id.player_mode);
        this.modeButton.setOnClickListener(new PlayerControlClickListener(this, 3));
        // The controller keeps the play/pause image up to date; the click is the player's own.
        findViewById(R.id.exo_play_pause).setOnClickListener(new PlayerControlClickListener(this, 4));

        this.downloadPanelView.setContent((Function2) new ComposableLambda(-1262004117,
                new PlayerContent(this.video, this, (ParcelableSnapshotMutableState) this.downloadPanelShown, 1), true));

        applyMode();
        updateResizeButton();
        updateOrientation();
        setLoading(true);

        this.viewModel = new ViewModelProvider(this).get(VideoViewModel.class);
        LinearLayout errorView = findViewById(R.id.player_error);
        TextView errorTitleView = findViewById(R.id.player_error_title);
        RelativeLayout authorView = findViewById(R.id.player_author);
        ImageButton downloadButton = findViewById(R.id.player_download);
        this.viewModel.getEvents().observe(this, new VideoInfoObserver(this, ownerId, authorView, downloadButton,
                this.viewModel, errorTitleView, errorView));
        // Runs after the observer above: once it shows the error, nothing is loading any more.
        this.viewModel.getEvents().observe(this, value -> {
            if (errorView.getVisibility() == View.VISIBLE) {
                setLoading(false);
            }
        });
        this.viewModel.loadVideo(this.video);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.playerView != null) {
            this.playerView.setPlayer(null);
            this.playerView.removeCallbacks(this.playerView.hideMessageRunnable);
        }
        if (this.youTubeOverlay != null) {
            this.youTubeOverlay.removeCallbacks(this.youTubeOverlay.hideRunnable);
        }
        if (this.ownPlayer != null) {
            this.ownPlayer.release();
            if (player == this.ownPlayer) {
                player = null;
            }
            this.ownPlayer = null;
        }
    }

    /** Shows the details VideoInfoObserver filled in, and plays the stream it chose. */
    public void showVideoInfo() {
        this.detailsView.setVisibility(View.VISIBLE);
        Uri uri = this.playbackSettings.uri;
        if (uri == null) {
            // The video has no stream the player can play.
            setLoading(false);
            return;
        }
        if (!uri.equals(this.preparedUri)) {
            this.preparedUri = uri;
            player.setMediaItem(MediaItem.fromUri(uri));
            player.prepare();
        }
    }

    /** The download button: shows the download panel for the video. */
    public void handleVideoItem(VideoItem item) {
        this.downloadPanelShown.setValue(true);
    }

    public void setLoading(boolean loading) {
        this.loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /** While the time bar is dragged: how far from where the drag began, and where. */
    public void showScrubPosition(long position) {
        this.playerView.setCustomErrorMessage(PlayerUtils.formatOffset(position - this.scrubStartPosition) + "\n"
                + PlayerUtils.formatPosition(position));
    }

    /** Applies the playback mode: mode 2 repeats the video, mode 1 plays it once. */
    public void applyMode() {
        boolean repeat = this.playbackSettings.mode == PlaybackSettings.MODE_REPEAT;
        if (player != null) {
            player.setRepeatMode(repeat ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        }
        this.modeButton.setImageResource(repeat ? R.drawable.ic_repeat_one : R.drawable.ic_repeat_off);
    }

    /** The resize button shows the current resize mode: fit (0) or zoom (4). */
    public void updateResizeButton() {
        this.resizeButton.setImageResource(this.videoView.getResizeMode() == AspectRatioFrameLayout.RESIZE_MODE_ZOOM ? R.drawable.ic_resize_zoom : R.drawable.ic_resize_fit);
    }

    /** In landscape the video takes the whole screen: the system bars hide until swiped in. */
    public void updateOrientation() {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        int requested = getRequestedOrientation();
        boolean landscape = requested == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                || requested == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || requested == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        if (landscape) {
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            controller.hide(WindowInsetsCompat.Type.systemBars());
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars());
        }
    }
}
