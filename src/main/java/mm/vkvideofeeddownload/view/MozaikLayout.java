/*
 * Lays out one child view per PhotoItem in photos, where child i belongs to entry i. A single
 * photo is scaled to the width by its aspect ratio and capped at maxHeight. Several photos are
 * first estimated into a row count, then arranged by LayoutSolver, and each child is placed from
 * the MosaicCell that mg0 returns for its index. onMeasure and onLayout share the cached layout
 * and each photo's stored cell, building them on first use. setPhotos clears only the cached
 * layout, so cells already stored on PhotoItems are reused.
 */
package mm.vkvideofeeddownload.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import callback.SolverCallback;

import com.google.android.gms.internal.ads.mg0;

import java.util.ArrayList;
import java.util.List;

import model.PhotoItem;

import mosaic.MosaicCell;

import mm.vkvideofeeddownload.R;

import solution.SolverResult;

import solver.LayoutSolver;

import styleable.Styleables;

public class MozaikLayout extends RelativeLayout {

	public final int maxHeight;
	public final int targetRowHeight;
	public final int spacing;
	public final SolverCallback tracker = new SolverCallback(8, this);

	public List photos = new ArrayList<>();
	public mg0 layout;

	public MozaikLayout(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		final TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, Styleables.MozaikLayout, 0, 0);
		try {
			// Casts the context to Activity, so the view must be created with an Activity context;
			// the screen height is the default maxHeight.
			final Display display = ((Activity)getContext()).getWindowManager().getDefaultDisplay();
			final DisplayMetrics outMetrics = new DisplayMetrics();
			display.getMetrics(outMetrics);
			maxHeight = ta.getDimensionPixelSize(R.styleable.MozaikLayout_maxHeight, outMetrics.heightPixels);
			targetRowHeight = (int)ta.getDimension(R.styleable.MozaikLayout_targetRowHeight, context.getResources().getDimension(R.dimen.pref_image_size));
			// The default spacing is 1dp in pixels, e.g. 3 at density 3.0.
			spacing = ta.getDimensionPixelSize(R.styleable.MozaikLayout_spacing, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getContext().getResources().getDisplayMetrics()));
		} finally {
			ta.recycle();
		}
	}

	public final void measureItem(final PhotoItem item, final LayoutParams lp, final int parentWidth) {
		// Example: a 1600x900 photo at width 1080 has ratio 1.778, giving height 607; with
		// maxHeight 500 it becomes 500 high and 888 wide.
		final double imageRatio = (double)item.getWidth() / item.getHeight();
		int imgHeight = (int)(parentWidth / imageRatio);
		int imgWidth = parentWidth;
		if (maxHeight < imgHeight) {
			imgHeight = maxHeight;
			imgWidth = (int)(imgHeight * imageRatio);
		}
		lp.height = imgHeight;
		lp.width = imgWidth;
	}

	public final void computeLayout(final int parentWidth) {
		// Row widths are summed in dp, so the target height is converted from pixels. Example:
		// 300px at density 3 gives 100dp.
		final int targetRowHeightInDp = (int)(targetRowHeight / getDensity());
		int rowWidth = 0;
		for (final PhotoItem photo : (List<PhotoItem>)photos) {
			// The compound assignment truncates to int after each photo: a 3:2 and a 1:1 photo at
			// 100dp sum to 250.
			rowWidth += (photo.getWidth() / (float)photo.getHeight()) * targetRowHeightInDp;
		}
		// Example: width 1080 at density 3 gives 359dp per row, and 250/359 rounds to 1 row.
		final int maxRowWidth = (int)((parentWidth - 0.5f) / getDensity());
		int rows = (int) Math.round(rowWidth / (double)maxRowWidth);
		// A total under half a row width rounds to zero, which is raised to one row.
		rows = rows == 0 ? 1 : rows;
		final int size = photos.size();
		final LayoutSolver solver = new LayoutSolver(size, tracker);
		final SolverResult result = new SolverResult();
		result.bestCost = Float.MAX_VALUE;
		// Each row gets size slots, all set to -1 for empty, so any row can hold every image.
		final int[][] initialState = new int[rows][size];
		for (int i = rows - 1; i >= 0; i--) {
			final int[] row = new int[size];
			for (int j = 0; j < size; j++) {
				row[j] = -1;
			}
			initialState[i] = row;
		}
		// Start arrangement: every row after the first begins with one image, the first row takes the rest
		final int imgPerRow = size - rows;
		int imageIndex = 0;
		for (int i = 0; i < size; i++) {
			final boolean inFirstRow = i < imgPerRow + 1;
			final int idx1 = inFirstRow ? 0 : (i - imgPerRow);
			final int idx2 = inFirstRow ? i : 0;
			initialState[idx1][idx2] = imageIndex++;
		}
		// The starting arrangement is evaluated before the search begins at index 0, and
		// result.bestRows is read afterwards.
		solver.evaluate(initialState, result);
		solver.search(initialState, 0, result);
		final int[][] mosaic = result.bestRows;
		layout = new mg0(mosaic, photos, parentWidth, spacing);
	}

	@Override
	public final void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
		// The single-photo path assumes at least one child exists.
		if (photos.size() == 1) {
			final View v = getChildAt(0);
			final PhotoItem photo = (PhotoItem)photos.get(0);
			final LayoutParams lp = (LayoutParams)v.getLayoutParams();
			measureItem(photo, lp, getWidth());
			v.layout(lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin);
		} else {
			// Builds the layout here as well in case it was cleared after the last measure.
			if (layout == null) {
				computeLayout(getWidth());
			}
			for (int i = 0; i < photos.size(); i++) {
				final PhotoItem photo = (PhotoItem)photos.get(i);
				final View v = getChildAt(i);
				// GONE children get no cell and keep their previous params.
				if (v.getVisibility() != GONE) {
					// A cell is fetched once and stored on the PhotoItem, so later passes reuse it
					// even after the width changes.
					if (photo.cell == null) {
						photo.cell = layout.a(i);
					}
					final LayoutParams lp = (LayoutParams)v.getLayoutParams();
					final MosaicCell cell = photo.cell;
					lp.width = cell.width;
					lp.height = cell.height;
					lp.topMargin = cell.top;
					lp.leftMargin = cell.left;
					v.layout(cell.left, cell.top, lp.rightMargin, lp.bottomMargin);
				}
			}
		}
		super.onLayout(changed, l, t, r, b);
	}

	@Override
	public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		// This first call lets RelativeLayout measure before the params are changed.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		final int parentWidth = View.MeasureSpec.getSize(widthMeasureSpec);
		if (photos.size() == 1) {
			final View v = getChildAt(0);
			final PhotoItem photo = (PhotoItem)photos.get(0);
			final LayoutParams lp = (LayoutParams)v.getLayoutParams();
			measureItem(photo, lp, parentWidth);
			v.measure(lp.width, lp.height);
		} else {
			if (layout == null) {
				computeLayout(parentWidth);
			}
			for (int i = 0; i < photos.size(); i++) {
				final PhotoItem photo = (PhotoItem)photos.get(i);
				final View v = getChildAt(i);
				if (v.getVisibility() != GONE) {
					if (photo.cell == null) {
						photo.cell = layout.a(i);
					}
					final LayoutParams lp = (LayoutParams)v.getLayoutParams();
					lp.width = photo.cell.width;
					lp.height = photo.cell.height;
					lp.topMargin = photo.cell.top;
					lp.leftMargin = photo.cell.left;
					v.measure(photo.cell.width, photo.cell.height);
				}
			}
		}
		// Measuring again after the widths, heights and margins are set lets RelativeLayout use
		// the updated params.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public float getDensity() {
		// Pixels per dp, used to convert between pixel and dp widths.
		return getResources().getDisplayMetrics().density;
	}

	public void setPhotos(final List<PhotoItem> photos) {
		this.photos = photos;
		// Only the cached layout is cleared, and no new layout is requested here, so the caller
		// must trigger one.
		layout = null;
	}
}
