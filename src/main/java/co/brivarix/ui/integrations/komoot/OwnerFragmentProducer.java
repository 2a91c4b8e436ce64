package co.brivarix.ui.integrations.komoot;

import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;


/**
 * Returns the fragment as the view model owner; no lookup is done.
 */
public final class OwnerFragmentProducer extends Lambda implements Function0 {
    final Fragment $this_viewModels;

    public OwnerFragmentProducer(Fragment $fragment) {
        super(0);
        this.$this_viewModels = $fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_viewModels;
    }
}
