/*
 * Writes a clip holder's ClipData to the host's clipboard manager, or clears the clipboard when
 * given null.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;

public final class ClipboardWriter implements ClipboardSink {
    public final ColorValue host;

    public ClipboardWriter(ColorValue colorValue) {
        this.host = colorValue;
    }

    public final void setClip(ClipHolder clip) {
        ColorValue colorValue = this.host;
        // Null means clear: API 28 and later use the dedicated clear call, while older releases
        // overwrite the clip with an empty plain-text entry.
        if (clip == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                ClipboardApi28.clearPrimaryClip(colorValue.getClipboardManager());
            } else {
                colorValue.getClipboardManager().setPrimaryClip(ClipData.newPlainText("", ""));
            }
        } else {
            colorValue.getClipboardManager().setPrimaryClip(clip.clipData);
        }
    }
}
