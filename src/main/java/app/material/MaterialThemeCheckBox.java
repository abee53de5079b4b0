/*
 * Checkbox that can tint its button with colors blended from three theme attributes. The tint list
 * is built on first use and cached in tintList; setUseMaterialThemeColors applies it or clears the
 * tint, and onAttachedToWindow applies it again when the flag is on and b_2.a returns null for
 * this view.
 */
package app.material;

import E3.ThemeColors;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.F_2;
import androidx.core.widget.b_2;

public final class MaterialThemeCheckBox extends F_2 {

    /**
     * Order matters: a ColorStateList picks the first matching state set, and each row lines up
     * with the same index in the color array built below.
     */
    public static final int[][] checkedStates = {
            new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };
    public ColorStateList tintList;

    public boolean useMaterialThemeColors;

    public MaterialThemeCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (tintList == null) {
            int[] checkBoxColors = new int[checkedStates.length];
            int colorOnSurface = ThemeColors.getColor(this, 2130968837);
            int colorSurface = ThemeColors.getColor(this, 2130968856);
            int colorControlActivated = ThemeColors.getColor(this, 2130968879);

            // Enabled and checked blends the activated color over on-surface at factor 1; enabled
            // unchecked mixes on-surface over surface at 0.54, and both disabled states share
            // 0.38.
            checkBoxColors[0] = ThemeColors.blend(1f, colorControlActivated, colorOnSurface);
            checkBoxColors[1] = ThemeColors.blend(0.54f, colorOnSurface, colorSurface);
            checkBoxColors[2] = ThemeColors.blend(0.38f, colorOnSurface, colorSurface);
            checkBoxColors[3] = ThemeColors.blend(0.38f, colorOnSurface, colorSurface);

            tintList = new ColorStateList(checkedStates, checkBoxColors);
        }
        return tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (useMaterialThemeColors && b_2.a(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            b_2.c(this, getMaterialThemeColorsTintList());
        } else {
            // Passing null removes the tint this class applied.
            b_2.c(this, null);
        }
    }
}
