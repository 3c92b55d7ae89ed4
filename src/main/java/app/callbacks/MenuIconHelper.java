/*
 * Looks up a drawable by resource id in the given context and sets it as the ImageView's
 * background, not its image source, replacing any background it had.
 */
package app.callbacks;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

/**
 * Sets a bottom-bar icon's drawable (its selected or unselected form) as the icon's background.
 */
public final class MenuIconHelper {
    public static void setIconBackground(Context context, int drawableId, ImageView icon) {
        icon.setBackground(ContextCompat.getDrawable(context, drawableId));
    }
}
