// Invented name for media3-ui's TrackSelectionDialogBuilder as the player's quality button uses it: built for the
// player's video tracks; trackFormatter is its track name provider and trackFilter its track format comparator.
// bindView(view) is the builder's setUpDialogView(view) (the view must hold a TrackSelectionView with id
// exo_track_selection_view, as media3-ui's exo_track_selection_dialog layout does); the real builder keeps that
// method private, so it is called through reflection. The returned listener applies the selection on OK.
package quality;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.ui.TrackNameProvider;
import androidx.media3.ui.TrackSelectionDialogBuilder;

import java.lang.reflect.Method;
import java.util.Comparator;

import playerui.QualityDialogListener;

public final class QualityDialogBuilder {
    public TrackNameProvider trackFormatter;
    public Comparator<Format> trackFilter;
    private final TrackSelectionDialogBuilder builder;

    public QualityDialogBuilder(Context context, Player player) {
        builder = new TrackSelectionDialogBuilder(context, "", player, C.TRACK_TYPE_VIDEO);
    }

    public QualityDialogListener bindView(View dialogView) {
        if (trackFormatter != null) {
            builder.setTrackNameProvider(trackFormatter);
        }
        if (trackFilter != null) {
            builder.setTrackFormatComparator(trackFilter);
        }
        try {
            Method setUpDialogView = TrackSelectionDialogBuilder.class.getDeclaredMethod("setUpDialogView", View.class);
            setUpDialogView.setAccessible(true);
            DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) setUpDialogView.invoke(builder, dialogView);
            return listener::onClick;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
