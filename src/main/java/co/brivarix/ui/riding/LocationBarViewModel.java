/*
 * Turns the location provider's state into what a warning bar shows: a title string resource, an
 * optional button string resource and visibility. Each provider state is switched to a stream of
 * State values. The result is shared through the a(1).r() chain, so getTitle, getButton and
 * getVisible all read from one upstream. A null State is a valid value, and the title and button
 * mappings pass it on as null.
 */
package co.brivarix.ui.riding;

import androidx.lifecycle.u;

import co.brivarix.k.LocationProvider;
import co.brivarix.k.LocationState;
import co.brivarix.r.q.ObservableUtils;

import j.x.d.g_2;
import j.x.d.j_2;

import p.e_2;
import p.o.p_2;

public final class LocationBarViewModel extends u
{
    private final e_2<State> state;

    public LocationBarViewModel(LocationProvider locationProvider) {
        j_2.b(locationProvider, "locationProvider");
        e_2 replayed = locationProvider.getState().k((p_2)new p_2<LocationState, e_2<LocationBarViewModel.State>>() {
            public final e_2<LocationBarViewModel.State> call(LocationState locationState) {
                // Denied permission and disabled location both offer the enable action, and low
                // accuracy offers the change action. Any value not listed falls through to the
                // throw below.
                if (locationState == null) j_2.a();  switch(locationState) {
                    case PermissionDenied: LocationBarViewModel.State state = new LocationBarViewModel.State(co.brivarix.R.string.location_permission_disabled_warning, Integer.valueOf(co.brivarix.R.string.enable_action)); return e_2.c(state);

                    case Disabled: state = new LocationBarViewModel.State(co.brivarix.R.string.location_disabled_warning, Integer.valueOf(co.brivarix.R.string.enable_action)); return e_2.c(state);

                    case EnabledLowAccuracy: state = new LocationBarViewModel.State(co.brivarix.R.string.location_accuracy_low_warning, Integer.valueOf(co.brivarix.R.string.change_action)); return e_2.c(state);

                    // For high accuracy, only the first location update is taken (c(1)) and mapped
                    // to null. b(...) supplies a waiting-for-location State whose button mask 2
                    // leaves unset. A null State reaching the mappers below means no title and no
                    // button.
                    case EnabledHighAccuracy: return locationProvider.getLocationUpdates().c(1).e((p_2<? super android.location.Location, ? extends Void>)new p_2<android.location.Location, Void>() {
                        public final Void call(android.location.Location location) {

                            return null;

                        } }).b((Object)new LocationBarViewModel.State(co.brivarix.R.string.waiting_for_location, null, 2, null));
                }

                throw new j.j_2();
            }


        }).a(1).r();
        j_2.a(replayed, "locationProvider.state\n \u2026    .replay(1).refCount()");
        state = replayed;;
    }


    public final e_2<Integer> getButton() {
        e_2 buttons = state.e((p_2)new p_2<LocationBarViewModel.State, Integer>() {
            // A null State, such as the one mapped from a location in high-accuracy mode, gives a
            // null button instead of failing.
            public final Integer call(LocationBarViewModel.State currentState) { return (currentState != null ? currentState.getButton() : null); }
        });
        j_2.a(buttons, "state.map { it?.button }");
        return buttons;
    }





    public final e_2<Integer> getTitle() {
        e_2 titles = state.e((p_2)new p_2<LocationBarViewModel.State, Integer>() {
            public final Integer call(LocationBarViewModel.State currentState) { return (currentState != null ? Integer.valueOf(currentState.getTitle()) : null); }
        });
        j_2.a(titles, "state.map { it?.title }");
        return titles;
    }

    public final e_2<Boolean> getVisible() { return ObservableUtils.visibility(state); }


    /**
     * title is a string resource id and is always present. button is a nullable resource id, where
     * null means the bar shows no action button.
     */
    public static final class State {
        private final Integer button;
        private final int title;

        public final Integer getButton() { return button; }




        public final int getTitle() { return title; }

        public State(int title, Integer button) {
            this.title = title;
            this.button = button;
        }

        // Default-argument constructor: bit 2 of the mask leaves the button unset
        public State(int title, Integer button, int mask, g_2 marker) {
            // Example: mask 2 (binary 10) gives a null button whatever was passed, while mask 0
            // keeps the given button.
            this(title, (mask & 2) != 0 ? null : button);
        }
    }
}
