package app.callbacks;

import android.content.Intent;
import android.net.Uri;

/**
 * The intent carries only the action, type and one Uri extra. No grant flags are added.
 */
public final class IntentBuilder {

    public static Intent createShareIntent(String action, String mimeType,
                                           String extraKey, Uri fileUri) {
        Intent intent = new Intent(action);
        intent.setType(mimeType);
        intent.putExtra(extraKey, fileUri);
        return intent;
    }
}
