package unnamed;

import android.view.View;

/**
 * Transformer that leaves each page unchanged for every scroll position.
 */
public final class NoopPageTransformer extends BasePageTransformer {
    @Override
    public final void transformPage(View page, float position) {
    }
}
