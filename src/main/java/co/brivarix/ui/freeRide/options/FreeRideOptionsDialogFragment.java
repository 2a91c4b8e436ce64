/*
 * Shows the free-ride options dialog. Its title is a fixed resource id, its option list comes from
 * a FreeRideOptionsViewModel, and choosing the road-rating tutorial opens a RoadRatingFragment.
 * The constructor builds the view model delegate from three producers: the view model store, the
 * factory and the creation extras. All three resolve against this fragment as owner, so the view
 * model is scoped to the dialog itself. The view model is first read when getOptions calls
 * getOptionsViewModel.
 */
package co.brivarix.ui.freeRide.options;

import androidx.fragment.app.o;

import co.brivarix.ui.common.dialogs.options.TutorialOption;
import co.brivarix.ui.roadrating.RoadRatingFragment;

import kotlin.jvm.functions.Function0;

import unnamed.b5a;
import unnamed.bw1;
import unnamed.d5a;
import unnamed.dw1;
import unnamed.e5a;
import unnamed.ee9;
import unnamed.gw;
import unnamed.lk7;
import unnamed.r35;
import unnamed.u05;
import unnamed.v14;
import unnamed.vd0;
import unnamed.xc4;

public final class FreeRideOptionsDialogFragment extends Hilt_FreeRideOptionsDialogFragment {
    public static final int $stable = 8;
    private final int title = 2132083414;
    /**
     * Lookup delegate built once in the constructor; its getValue yields the object that
     * getOptionsViewModel casts to FreeRideOptionsViewModel.
     */
    private final u05 optionsViewModel$delegate;

    public FreeRideOptionsDialogFragment() {
        // The owner is this fragment, so the store, factory and extras below all come from the
        // dialog and not from its activity or parent.
        Function0 ownerProducer = new Function0() {
            @Override
            public final o invoke() {
                return FreeRideOptionsDialogFragment.this;
            }
        };
        final u05 ownerDelegate = gw.g0(r35.NONE, new Function0() {
            @Override
            public final e5a invoke() {
                return (e5a) ownerProducer.invoke();
            }
        });
        final Function0 extrasProducer = null;
        // The store producer returns the owner's view model store, which fixes how long the view
        // model lives.
        this.optionsViewModel$delegate = new vd0(lk7.a(FreeRideOptionsViewModel.class), new Function0() {
            @Override
            public final d5a invoke() {
                return ((e5a) ownerDelegate.getValue()).getViewModelStore();
            }
        }, new Function0() {
            @Override
            public final b5a invoke() {
                v14 factoryOwner;
                e5a storeOwner = (e5a) ownerDelegate.getValue();
                // The factory is chosen only if the owner is a v14 whose default factory is
                // non-null. Otherwise, including a null factory, the fragment's own
                // getDefaultViewModelProviderFactory is returned.
                if (storeOwner instanceof v14) {
                    factoryOwner = (v14) storeOwner;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    b5a defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                b5a fragmentFactory = getDefaultViewModelProviderFactory();
                return fragmentFactory;
            }
        }, new Function0() {
            @Override
            public final dw1 invoke() {
                // With extrasProducer null, extras fall through to the owner's default creation
                // extras when the owner is a v14, and to bw1.b otherwise.
                if (extrasProducer != null) {
                    dw1 extras = (dw1) extrasProducer.invoke();
                    if (extras != null) {
                        return extras;
                    }
                }
                v14 extrasOwner;
                e5a storeOwner = (e5a) ownerDelegate.getValue();
                if (storeOwner instanceof v14) {
                    extrasOwner = (v14) storeOwner;
                } else {
                    extrasOwner = null;
                }
                if (extrasOwner != null) {
                    return extrasOwner.getDefaultViewModelCreationExtras();
                }
                return bw1.b;
            }
        });
    }

    private final FreeRideOptionsViewModel getOptionsViewModel() {
        return (FreeRideOptionsViewModel) this.optionsViewModel$delegate.getValue();
    }

    @Override
    public xc4 getOptions() {
        // The options are converted with ee9.K0 into the xc4 that this override returns. The first
        // call here is what resolves the view model.
        return ee9.K0(getOptionsViewModel().getOptions());
    }

    @Override
    public int getTitle() {
        return this.title;
    }

    @Override
    public void showTutorial(TutorialOption tutorial) {
        // Only RoadRating has an action: it shows a new RoadRatingFragment on the parent fragment
        // manager with no tag. Any other option is ignored, and a null tutorial throws
        // NullPointerException from the switch.
        switch (tutorial) {
            case RoadRating:
                new RoadRatingFragment().show(getParentFragmentManager(), (String) null);
                break;
            default:
                break;
        }
    }
}
