/*
 * Compound view that shows an icon and a numeric counter, tinted one way when active and another
 * when inactive. The constructor inflates its layout, reads the attributes into fields through
 * loadAttributes, and then applies counter colour, tint, counter visibility, text and icon in
 * turn. Afterwards, setActive and setCount change one piece of state and reapply only what depends
 * on it. The counter is hidden when the count is zero or below unless alwaysShowCounter is set.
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

public class CircleCounterButton extends LinearLayout {

	public static final int DEFAULT_INACTIVE_ICON_COLOR = Color.parseColor("#b0b0b0");
	/**
	 * Both background defaults are equal, so unless attributes override them only the icon tint
	 * differs between states.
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

	public CircleCounterButton(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.button_circle_with_counter, this);
		iconView = findViewById(R.id.icon);
		counterView = findViewById(R.id.counter);

		final TypedArray ta = context.obtainStyledAttributes(attrs, Styleables.CircleCounterButton);
		try {
			// The inflated counter's own text colour is the fallback when no counter colour
			// attribute is given. The finally block recycles the TypedArray even if a read throws.
			loadAttributes(ta, counterView.getCurrentTextColor());
		} finally {
			ta.recycle();
		}

		counterView.setTextColor(counterColor);
		updateColors();
		// Example: count 0 with alwaysShowCounter false gives GONE; with it true, "0" is shown.
		counterView.setVisibility(!alwaysShowCounter && count <= 0 ? GONE : VISIBLE);
		// The first text comes from String.valueOf, while setCount goes through
		// Formatters.formatCount.
		counterView.setText(String.valueOf(count));
		iconView.setImageDrawable(icon);
		setGravity(Gravity.CENTER);
	}

	public final void loadAttributes(final TypedArray ta, final int counterTextColor) {
		// Indexes are positions in Styleables.CircleCounterButton. The defaults are no icon, count
		// 0, inactive, counter hidden at zero and a red active icon.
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
			// MULTIPLY tints both the icon and its background, so the icon view in the layout must
			// have a non-null background.
			iconView.setColorFilter(activeIconColor, PorterDuff.Mode.MULTIPLY);
			iconView.getBackground().setColorFilter(activeBackgroundColor, PorterDuff.Mode.MULTIPLY);
		} else {
			iconView.setColorFilter(inactiveIconColor, PorterDuff.Mode.MULTIPLY);
			iconView.getBackground().setColorFilter(inactiveBackgroundColor, PorterDuff.Mode.MULTIPLY);
		}
	}

	public void setIcon(final int drawableResId) {
		// The icon field is kept equal to the drawable shown.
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
		// Same visibility rule as the constructor, reapplied on each change.
		counterView.setVisibility(!alwaysShowCounter && count <= 0 ? GONE : VISIBLE);
		counterView.setText(Formatters.formatCount(count));
	}
}
