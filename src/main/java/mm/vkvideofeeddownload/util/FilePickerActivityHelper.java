/*
 * Wraps the picker activity j_2 so it launches with fixed options, shows its own fragment subclass
 * and handles back itself. getFragment creates FilePickerFragment with the arguments the
 * superclass fragment would carry and stores it in the fragment field, which onBackPressed reads;
 * getFragment must therefore run before back is handled. The nested fragment resizes item text,
 * shows a toast instead of calling k when s is 3 and B is empty, and scrolls D to the top after
 * each load.
 */
package mm.vkvideofeeddownload.util;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;

import java.io.File;

import mm.vkvideofeeddownload.R;

import s3.j_2;
import s3.n_2;

public class FilePickerActivityHelper extends j_2 {

	/**
	 * Written only by getFragment and read without a null check in onBackPressed.
	 */
	public FilePickerFragment fragment;

	public static final int DEFAULT_MODE = 0;

	// Default picker options
	public FilePickerActivityHelper() {
		q = null;
		r = 0;
		s = false;
		t = false;
		u = true;
		v = false;
	}

	public static Intent createIntent(final Context context, final String startPath) {
		// Builds an explicit Intent for this class that turns multiple selection off and allows
		// directory creation and existing files; startPath and the mode value 3 go in unchanged.
		return new Intent(context, FilePickerActivityHelper.class).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false).putExtra("nononsense.intent.ALLOW_CREATE_DIR", true).putExtra("android.intent.extra.ALLOW_EXISTING_FILE", true).putExtra("nononsense.intent.START_PATH", startPath).putExtra("nononsense.intent.MODE", 3);
	}

	/**
	 * The picker shows this activity's own fragment (with the arguments the picker gives every fragment), which
	 * back works on.
	 */
	@Override
	protected n_2 getFragment(final String startPath, final int mode, final boolean allowMultiple, final boolean allowCreateDir, final boolean allowExistingFile, final boolean singleClick) {
		final FilePickerFragment picker = new FilePickerFragment();
		// The superclass fragment is built only so its argument Bundle can be copied, and is then
		// dropped.
		picker.setArguments(super.getFragment(startPath, mode, allowMultiple, allowCreateDir, allowExistingFile, singleClick).getArguments());
		fragment = picker;
		return picker;
	}

	@Override
	public final void onBackPressed() {
		final n_2 fragment = this.fragment;
		File currentDir = (File)fragment.t;
		File startDir;
		// Uses the KEY_START_PATH argument unless there are no arguments or the path contains the
		// external storage path; then it uses the storage root. Example: with storage at
		// /storage/emulated/0, /storage/emulated/0/Download falls back to the root, /data/local is
		// kept, and a missing key reads as "/".
		if (fragment.getArguments() != null && !fragment.getArguments().getString("KEY_START_PATH", "/").contains(Environment.getExternalStorageDirectory().getPath())) {
			startDir = new File(fragment.getArguments().getString("KEY_START_PATH", "/"));
		} else {
			startDir = Environment.getExternalStorageDirectory();
		}
		// Go up one directory unless already at the start directory or the root
		if (n_2.n(currentDir, startDir) != 0 && n_2.n((File)fragment.t, new File("/")) != 0) {
			final File dir = (File)fragment.t;
			// At the filesystem root, or when there is no parent, the current directory itself is
			// passed to f.
			if (!dir.getPath().equals(new File("/").getPath()) && dir.getParentFile() != null) {
				fragment.f(dir.getParentFile());
			} else {
				fragment.f(dir);
			}
		} else {
			// At the start directory or at root, the default back behaviour applies.
			super.onBackPressed();
		}
	}

	public static class FilePickerFragment extends n_2 {

		@Override
		public final RecyclerView.ViewHolder d(final ViewGroup parent, final int viewType) {
			final RecyclerView.ViewHolder holder = super.d(parent, viewType);
			// getDimension already returns pixels, hence COMPLEX_UNIT_PX; holders with no TextView
			// under text1 keep their size.
			final View text1 = holder.itemView.findViewById(android.R.id.text1);
			if (text1 instanceof TextView) {
				((TextView)text1).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.file_picker_items_text_size));
			}
			return holder;
		}

		@Override
		public final void k(final View view) {
			// Mode 3 needs a non-empty file name
			if (s == 3 && B.getText().toString().isEmpty()) {
				if (E != null) {
					// Cancelling the previous toast keeps repeated taps from queueing messages.
					E.cancel();
				}
				E = Toast.makeText(getActivity(), R.string.file_name_empty_error, Toast.LENGTH_SHORT);
				E.show();
			} else {
				super.k(view);
			}
		}

		@Override
		public final void onLoadFinished(final Loader loader, final SortedList list) {
			super.onLoadFinished(loader, list);
			D.scrollToPosition(0);
		}

	}

}
