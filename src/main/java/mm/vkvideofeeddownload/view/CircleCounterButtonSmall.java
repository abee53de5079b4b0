/*
 * Compound view that shows an icon and a numeric counter, built from
 * button_circle_with_countersmall but reading the same CircleCounterButton attribute set.
 * Construction inflates the layout, fills the fields through loadAttributes, and then applies
 * counter colour, tint, counter visibility, text and icon. setActive re-tints the view; setCount
 * updates the counter text and hides the counter for zero or negative counts unless
 * alwaysShowCounter is set.
 */
package mm.vkvideofeeddownload.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import format.Formatters;

import mm.vkvideofeeddownload.R;

import styleable.Styleables;

public class CircleCounterButtonSmall extends LinearLayout {

	public static final int DEFAULT_INACTIVE_ICON_COLOR = Color.parseColor("#b0b0b0");
	/**
	 * Active and inactive backgrounds share one default, so without attributes only the icon tint
	 * marks the state.
	 */
	public static final int DEFAULT_ACTIVE_BACKGROUND_COLOR = Color.parseColor("#57FFFFFF");
	public static final int DEFAULT_INACTIVE_BACKGROUND_COLOR = Color.parseColor("#57FFFFFF");

	public final ImageView iconView;
	public final TextView counterView;

	public Drawable icon;
	public int counterColor;
	public int activeIconColor;
	public int inactiveIconColor;
	public int activeBackgroundColor;
	public int inactiveBackgroundColor;
	public int count;
	public boolean active;
	public boolean alwaysShowCounter;

	public CircleCounterButtonSmall(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.button_circle_with_countersmall, this);
		iconView = findViewById(R.id.icon);
		counterView = findViewById(R.id.counter);

		// Reads the CircleCounterButton styleable, so both button classes accept the same XML
		// attributes.
		final TypedArray ta = context.obtainStyledAttributes(attrs, Styleables.CircleCounterButton);
		try {
			// The counter's colour from the inflated layout serves as the fallback colour. The
			// finally block recycles the array even when reading fails.
			loadAttributes(ta, counterView.getCurrentTextColor());
		} finally {
			ta.recycle();
		}

		counterView.setTextColor(counterColor);
		updateColors();
		// Example: count 3 shows "3"; count 0 or -1 hides the counter unless alwaysShowCounter is
		// true.
		counterView.setVisibility(!alwaysShowCounter && count <= 0 ? GONE : VISIBLE);
		// Initial text uses String.valueOf rather than the formatter that setCount uses.
		counterView.setText(String.valueOf(count));
		iconView.setImageDrawable(icon);
		setGravity(Gravity.CENTER);
	}

	public final void loadAttributes(final TypedArray ta, final int counterTextColor) {
		// Indexes refer to attribute positions in the styleable. Missing attributes default to no
		// icon, count 0, inactive, counter hidden at zero and a red active icon.
		icon = ta.getDrawable(4);
		counterColor = ta.getColor(8, counterTextColor);
		count = ta.getInt(5, 0);
		active = ta.getBoolean(0, false);
		alwaysShowCounter = ta.getBoolean(3, false);
		activeIconColor = ta.getColor(2, Color.RED);
		inactiveIconColor = ta.getColor(7, DEFAULT_INACTIVE_ICON_COLOR);
		activeBackgroundColor = ta.getColor(1, DEFAULT_ACTIVE_BACKGROUND_COLOR);
		inactiveBackgroundColor = ta.getColor(6, DEFAULT_INACTIVE_BACKGROUND_COLOR);
	}

	public final void updateColors() {
		if (active) {
			// Both the icon and the icon view's background are multiplied by the chosen colour;
			// the background drawable must exist.
			iconView.setColorFilter(activeIconColor, PorterDuff.Mode.MULTIPLY);
			iconView.getBackground().setColorFilter(activeBackgroundColor, PorterDuff.Mode.MULTIPLY);
		} else {
			iconView.setColorFilter(inactiveIconColor, PorterDuff.Mode.MULTIPLY);
			iconView.getBackground().setColorFilter(inactiveBackgroundColor, PorterDuff.Mode.MULTIPLY);
		}
	}

	public void setIcon(final int drawableResId) {
		// Loads the resource through ContextCompat and keeps the icon field in step with the view.
		this.icon = ContextCompat.getDrawable(getContext(), drawableResId);
		iconView.setImageDrawable(this.icon);
	}

	public void setIcon(final Drawable drawable) {
		this.icon = drawable;
		iconView.setImageDrawable(drawable);
	}

	public int getCount() {
		return count;
	}

	public void setActive(final boolean active) {
		this.active = active;
		updateColors();
	}

	public void setCount(final int count) {
		this.count = count;
		// Reapplies the constructor's visibility rule each time the count changes.
		counterView.setVisibility(!alwaysShowCounter && count <= 0 ? GONE : VISIBLE);
		counterView.setText(Formatters.formatCount(count));
	}
}
