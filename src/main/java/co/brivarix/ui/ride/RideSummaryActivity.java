/*
 * Shows one finished ride as a two-page pager, with a map summary page and a share page, backed by
 * a RideSummaryViewModel built from the injected factory. onCreate has to finish before any other
 * callback: it injects dependencies, initialises the view model with the ride id extra, wires
 * tabs, page analytics and a menu-refresh stream, and then creates the two view holders that
 * onStart and onDestroy forward to. Menu actions save the ride as a route, open it for planning,
 * delete it, or open the linked activity. Back, up, deletion and the view model's closed stream
 * all leave through returnToHomeScreen, which dismisses the summary before finishing.
 */
package co.brivarix.ui.ride;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnLayoutChangeListener;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import co.brivarix.BeelineApplication;
import co.brivarix.R;
import co.brivarix.c.Analytics;
import co.brivarix.c.Screen;
import co.brivarix.model.ride.Ride;
import co.brivarix.r.AndroidSchedulersHelper;
import co.brivarix.r.GestureExclusion;
import co.brivarix.r.q.RxSubscriptions;
import co.brivarix.ui.Intents;
import co.brivarix.ui.common.base.BeelineActivity;
import co.brivarix.ui.common.dialogs.DeleteDialogKt;
import co.brivarix.ui.common.dialogs.EditTextDialogKt;
import co.brivarix.ui.ride.share.RideShareViewHolder;

import com.google.android.material.tabs.TabLayout;
import com.trello.rxlifecycle.android.ActivityEvent;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import xyz.solrelio.support.view.CustomViewPager;

public final class RideSummaryActivity extends BeelineActivity {
   /**
    * Lets callers read the extra key when they build the launch intent.
    */
   public static final RideSummaryActivity.Companion Companion = new RideSummaryActivity.Companion((DefaultConstructorMarker)null);
   /**
    * The intent extra that holds the ride id. onCreate throws a NullPointerException when the
    * extra is absent.
    */
   private static String EXTRA_RIDE_ID = "ride_id";
   /**
    * Created at the end of onCreate and read in onStart, which runs after onCreate, so it is set
    * by then.
    */
   private RideShareViewHolder rideShareViewHolder;
   /**
    * Created at the end of onCreate and disposed in onDestroy.
    */
   private RideSummaryViewHolder rideSummaryViewHolder;
   /**
    * Assigned once in onCreate. Every reader throws an uninitialized-property exception while it
    * is still null.
    */
   private RideSummaryViewModel viewModel;
   /**
    * Set by the members injector during onCreate's inject call, and it must be set before
    * ViewModelProviders.of runs.
    */
   @Inject
   public Factory viewModelFactory;

   /**
    * Does nothing when the view model has no ride. Otherwise the dismissal, the route-planning
    * intent for ride.routeId and finish() all run inside the callback given to
    * requestLocationServicesEnabled, not immediately.
    */
   private final void openRoute() {
      RideSummaryViewModel rideViewModel = this.viewModel;
      if (rideViewModel != null) {
         final Ride ride = rideViewModel.getRide();
         if (ride != null) {
            this.requestLocationServicesEnabled((Function0)(new Function0() {
               public Object invoke() {
                  RideSummaryActivity.this.viewModel.dismissRideSummaryOnDevice();
                  RideSummaryActivity.this.startActivity(Intents.INSTANCE.planRouteWithRouteId((Activity)RideSummaryActivity.this, ride.routeId));
                  RideSummaryActivity.this.finish();
                  return Unit.INSTANCE;
               }
            }));
         }
      } else {
         // Kotlin lateinit guard: a null view model means onCreate has not assigned it yet.
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

   }

   /**
    * Marks the summary dismissed in the view model, then finishes and starts the home screen.
    * startActivity still works after finish(), because finish() only schedules the teardown.
    */
   private final void returnToHomeScreen() {
      RideSummaryViewModel rideViewModel = this.viewModel;
      if (rideViewModel != null) {
         rideViewModel.dismissRideSummaryOnDevice();
         this.finish();
         this.startActivity(Intents.INSTANCE.home((Activity)this));
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

   }

   /**
    * Opens a name dialog fed by an observable of the hint text, and turns each confirmed name into
    * a viewModel.saveRoute call. Errors from any step reach the activity error handler.
    */
   private final void saveRoute() {
      Observable saveRequest = Observable.just(this.getString(R.string.edit_name_hint));
      Intrinsics.checkExpressionValueIsNotNull(saveRequest, "Observable.just(getStrin…R.string.edit_name_hint))");
      saveRequest = EditTextDialogKt.showEditTextDialog(this, (Integer)null, R.string.save_route, saveRequest, R.string.save, true).flatMap((Func1)(new Func1() {
         public Object call(Object name) {
            return this.call((String)name);
         }

         public final Observable call(final String name) {
            // A new progress dialog is made for each emitted name, so each save shows and
            // dismisses its own dialog.
            final ProgressDialog progressDialog = new ProgressDialog((Context)RideSummaryActivity.this);
            progressDialog.setMessage(RideSummaryActivity.this.getString(R.string.saving));
            return RideSummaryActivity.this.viewModel.saveRoute(name).doOnSubscribe((Action0)(new Action0() {
               public final void call() {
                  progressDialog.show();
               }
            })).doOnTerminate((Action0)(new Action0() {
               public final void call() {
                  progressDialog.dismiss();
               }
            }));
         }
      })).compose(this.bindUntilEvent(ActivityEvent.STOP));
      Intrinsics.checkExpressionValueIsNotNull(saveRequest, "showEditTextDialog(null,…vent(ActivityEvent.STOP))");
      RxSubscriptions.subscribe(saveRequest, AndroidSchedulersHelper.INSTANCE.activityErrorHandler((Context)this));
   }

   /**
    * Asks for confirmation first. Only after confirmation does it start the deletion and return
    * home, without waiting for the deletion to finish.
    */
   private final void showConfirmDeleteRide() {
      String confirmation = this.getString(R.string.delete_ride_confirmation);
      Intrinsics.checkExpressionValueIsNotNull(confirmation, "getString(R.string.delete_ride_confirmation)");
      DeleteDialogKt.showDeleteConfirmation((Activity)this, confirmation, (Function0)(new Function0() {
         public Object invoke() {
            // The deletion runs on the io scheduler and its result is delivered on the main
            // thread.
            Observable deletion = RideSummaryActivity.this.viewModel.deleteRide().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Intrinsics.checkExpressionValueIsNotNull(deletion, "viewModel.deleteRide()\n …dSchedulers.mainThread())");
            AndroidSchedulersHelper schedulersHelper = AndroidSchedulersHelper.INSTANCE;
            // The error handler gets the application context, which stays valid after
            // returnToHomeScreen finishes this activity straight after subscribing.
            Context applicationContext = RideSummaryActivity.this.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(applicationContext, "applicationContext");
            RxSubscriptions.subscribe(deletion, schedulersHelper.activityErrorHandler(applicationContext));
            RideSummaryActivity.this.returnToHomeScreen();
            return Unit.INSTANCE;
         }
      }));
   }

   /**
    * Throws instead of returning null when injection has not run yet.
    */
   public final Factory getViewModelFactory() {
      Factory factory = this.viewModelFactory;
      if (factory != null) {
         return factory;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
         throw null;
      }
   }

   /**
    * Back never pops to an earlier screen here. It always dismisses the summary and opens home.
    */
   public void onBackPressed() {
      this.returnToHomeScreen();
   }

   /**
    * Steps are order-dependent: injection comes before the factory is read, the view model is
    * initialised before any of its streams are subscribed, and the view holders come last, once
    * the view model holds the ride.
    */
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_ride_summary);
      this.setSupportActionBar((Toolbar)this.findViewById(R.id.ride_summary_toolbar));
      ActionBar supportActionBar = this.getSupportActionBar();
      if (supportActionBar != null) {
         supportActionBar.setDisplayHomeAsUpEnabled(true);
         // An empty title leaves the toolbar showing only the up arrow and the menu.
         supportActionBar.setTitle((CharSequence)"");
         // Fills viewModelFactory (and the other injected fields). Without it the factory check
         // below throws.
         BeelineApplication.Companion.getComponent().inject(this);

         Factory factory = this.viewModelFactory;
         if (factory != null) {
            // The provider is scoped to this activity, so the same view model instance comes back
            // for the activity's ViewModelStore.
            ViewModel viewModel = ViewModelProviders.of(this, factory).get(RideSummaryViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th…aryViewModel::class.java]");
            this.viewModel = (RideSummaryViewModel)viewModel;
            String rideId = this.getIntent().getStringExtra(EXTRA_RIDE_ID);
            if (rideId != null) {
               RideSummaryViewModel rideViewModel = this.viewModel;
               if (rideViewModel != null) {
                  // Must come before the streams below, which all read from the view model.
                  rideViewModel.init(rideId);
                  CustomViewPager viewPager = (CustomViewPager)this.findViewById(R.id.view_pager);
                  Intrinsics.checkExpressionValueIsNotNull(viewPager, "view_pager");
                  // The adapter inflates nothing. It hands out containers that already exist in
                  // the activity layout, and destroyItem leaves them in place so paging back finds
                  // them attached.
                  viewPager.setAdapter(new PagerAdapter() {
                     public void destroyItem(ViewGroup container, int position, Object view) {
                        Intrinsics.checkParameterIsNotNull(container, "container");
                        Intrinsics.checkParameterIsNotNull(view, "view");
                     }

                     // Fixed at two pages: position 0 is the map summary and position 1 is the
                     // share page. Other positions throw in each switch below.
                     public int getCount() {
                        return 2;
                     }

                     public CharSequence getPageTitle(int position) {
                        int titleRes;
                        switch(position) {
                        case 0:
                           titleRes = R.string.summary_tab_map;
                           break;
                        case 1:
                           titleRes = R.string.summary_tab_share;
                           break;
                        default:
                           throw new IllegalArgumentException();
                        }

                        String title = RideSummaryActivity.this.getString(titleRes);
                        Intrinsics.checkExpressionValueIsNotNull(title, "getString(when (position…tion()\n                })");
                        return (CharSequence)title;
                     }

                     // The returned container is both the page view and its key, which is why
                     // isViewFromObject only compares the two for equality.
                     public Object instantiateItem(ViewGroup container, int position) {
                        Intrinsics.checkParameterIsNotNull(container, "container");
                        ConstraintLayout view;
                        switch(position) {
                        case 0:
                           view = (ConstraintLayout)RideSummaryActivity.this.findViewById(R.id.ride_summary_container);
                           break;
                        case 1:
                           view = (ConstraintLayout)RideSummaryActivity.this.findViewById(R.id.ride_share_container);
                           break;
                        default:
                           throw new IllegalArgumentException();
                        }

                        Intrinsics.checkExpressionValueIsNotNull(view, "when (position) {\n      …Exception()\n            }");
                        return view;
                     }

                     public boolean isViewFromObject(View view, Object anObject) {
                        Intrinsics.checkParameterIsNotNull(view, "view");
                        Intrinsics.checkParameterIsNotNull(anObject, "anObject");
                        return Intrinsics.areEqual(view, anObject);
                     }
                  });
                  // setupWithViewPager builds one tab per page and takes its label from
                  // getPageTitle.
                  TabLayout tabLayout = (TabLayout)this.findViewById(R.id.ride_summary_tab_layout);
                  CustomViewPager tabPager = (CustomViewPager)this.findViewById(R.id.view_pager);
                  tabLayout.setupWithViewPager((ViewPager)tabPager);
                  rideViewModel = this.viewModel;
                  if (rideViewModel != null) {
                     Observable rideClosed = rideViewModel.getOnRideDeleted();
                     RideSummaryViewModel mergeViewModel = this.viewModel;
                     if (mergeViewModel != null) {
                        // Merging deletion with dismissal and applying take(1) means the first of
                        // the two events triggers returnToHomeScreen once, and later events are
                        // ignored. It is observed on the main thread because it finishes the
                        // activity.
                        rideClosed = Observable.merge(rideClosed, mergeViewModel.getOnRideSummaryDismissedOnDevice()).take(1).subscribeOn(Schedulers.io()).compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread());
                        Intrinsics.checkExpressionValueIsNotNull(rideClosed, "Observable.merge(viewMod…dSchedulers.mainThread())");
                        RxSubscriptions.subscribe(rideClosed, (Function1)(new Function1() {
                           public Object invoke(Object it) {
                              RideSummaryActivity.this.returnToHomeScreen();
                              return Unit.INSTANCE;
                           }
                        }));
                        ((CustomViewPager)this.findViewById(R.id.view_pager)).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                           public void onPageScrollStateChanged(int state) {
                           }

                           public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                           }

                           public void onPageSelected(int position) {
                              Analytics analytics = Analytics.INSTANCE;
                              RideSummaryActivity activity = RideSummaryActivity.this;
                              Screen screen;
                              switch(position) {
                              case 0:
                                 screen = Screen.RIDE_SUMMARY;
                                 break;
                              case 1:
                                 screen = Screen.RIDE_SHARE;
                                 break;
                              default:
                                 throw new IllegalArgumentException();
                              }

                              analytics.trackScreen(activity, screen);
                           }
                        });
                        rideViewModel = this.viewModel;
                        if (rideViewModel != null) {
                           // Each emission invalidates the options menu, so onCreateOptionsMenu
                           // runs again and re-reads isAvailableOnStrava to add or omit the
                           // view-activity item.
                           Observable stravaAvailability = rideViewModel.isAvailableOnStravaObservable().compose(this.bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                           Intrinsics.checkExpressionValueIsNotNull(stravaAvailability, "viewModel.isAvailableOnS…dSchedulers.mainThread())");
                           RxSubscriptions.subscribe(stravaAvailability, (Function1)(new Function1() {
                              public Object invoke(Object it) {
                                 this.invoke((Boolean)it);
                                 return Unit.INSTANCE;
                              }

                              public final void invoke(Boolean it) {
                                 RideSummaryActivity.this.invalidateOptionsMenu();
                              }
                           }));
                           rideViewModel = this.viewModel;
                           if (rideViewModel != null) {
                              ConstraintLayout summaryContainer = (ConstraintLayout)this.findViewById(R.id.ride_summary_container);
                              Intrinsics.checkExpressionValueIsNotNull(summaryContainer, "ride_summary_container");
                              // The summary holder gets the initialised view model, while the
                              // share holder gets only the raw ride id and its container.
                              this.rideSummaryViewHolder = new RideSummaryViewHolder((Activity)this, rideViewModel, summaryContainer);
                              ConstraintLayout shareContainer = (ConstraintLayout)this.findViewById(R.id.ride_share_container);
                              Intrinsics.checkExpressionValueIsNotNull(shareContainer, "ride_share_container");
                              this.rideShareViewHolder = new RideShareViewHolder(rideId, (Activity)this, shareContainer);
                              View gallery = (RecyclerView)this.findViewById(R.id.gallery);
                              Intrinsics.checkExpressionValueIsNotNull(gallery, "gallery");
                              // Exclude both ends of the gallery from system gestures once its size is known
                              if (ViewCompat.isLaidOut(gallery) && !gallery.isLayoutRequested()) {
                                 // Each rectangle is a square whose side equals the gallery
                                 // height, one at each end. For example, width 1080 and height 200
                                 // give (0,0,200,200) and (880,0,1080,200).
                                 Rect[] exclusionRects = new Rect[]{new Rect(0, 0, gallery.getHeight(), gallery.getHeight()), new Rect(gallery.getWidth() - gallery.getHeight(), 0, gallery.getWidth(), gallery.getHeight())};
                                 GestureExclusion.set(gallery, CollectionsKt.listOf(exclusionRects));
                              } else {
                                 // This runs when the gallery has no final size yet. The listener
                                 // removes itself on the first layout, so the exclusion is
                                 // computed once from the laid-out size.
                                 gallery.addOnLayoutChangeListener((OnLayoutChangeListener)(new OnLayoutChangeListener() {
                                    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                                       Intrinsics.checkParameterIsNotNull(view, "view");
                                       view.removeOnLayoutChangeListener((OnLayoutChangeListener)this);
                                       Rect[] exclusionRects = new Rect[]{new Rect(0, 0, view.getHeight(), view.getHeight()), new Rect(view.getWidth() - view.getHeight(), 0, view.getWidth(), view.getHeight())};
                                       GestureExclusion.set(view, CollectionsKt.listOf(exclusionRects));
                                    }
                                 }));
                              }

                           } else {
                              Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                              throw null;
                           }
                        } else {
                           Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                           throw null;
                        }
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                     }
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                     throw null;
                  }
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                  throw null;
               }
            } else {
               // Reached when the intent carries no ride id extra.
               Intrinsics.throwNpe();
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
         }
      } else {
         // Reached when the layout's toolbar did not produce a support action bar.
         Intrinsics.throwNpe();
         throw null;
      }
   }

   /**
    * The first three items are always added, all at order 100. The fourth is added only when
    * isAvailableOnStrava is true at the moment the menu is built. The availability stream in
    * onCreate rebuilds the menu when that changes.
    */
   public boolean onCreateOptionsMenu(Menu menu) {
      Intrinsics.checkParameterIsNotNull(menu, "menu");
      menu.add(0, R.id.action_save_route, 100, R.string.save_route);
      menu.add(0, R.id.action_open_route, 100, R.string.open_route);
      menu.add(0, R.id.action_delete, 100, R.string.delete_ride);
      RideSummaryViewModel rideViewModel = this.viewModel;
      if (rideViewModel != null) {
         if (rideViewModel.isAvailableOnStrava()) {
            menu.add(0, R.id.action_view_on_strava, 100, R.string.strava_view_ride);
         }

         return true;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
   }

   /**
    * Disposes the summary holder after the base teardown. It throws if onCreate never got far
    * enough to create the holder.
    */
   protected void onDestroy() {
      super.onDestroy();
      RideSummaryViewHolder summaryViewHolder = this.rideSummaryViewHolder;
      if (summaryViewHolder != null) {
         summaryViewHolder.dispose();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("rideSummaryViewHolder");
         throw null;
      }
   }

   /**
    * Every handled id returns true so the framework does no further handling. Unknown ids go to
    * the base class.
    */
   public boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkParameterIsNotNull(item, "item");
      switch(item.getItemId()) {
      case android.R.id.home:
         this.returnToHomeScreen();
         return true;
      case R.id.action_save_route:
         this.saveRoute();
         return true;
      case R.id.action_delete:
         this.showConfirmDeleteRide();
         return true;
      case R.id.action_open_route:
         this.openRoute();
         return true;
      case R.id.action_view_on_strava:
         RideSummaryViewModel rideViewModel = this.viewModel;
         if (rideViewModel != null) {
            // A null activity id throws a NullPointerException instead of launching an intent.
            Long stravaActivityId = rideViewModel.getStravaActivityId();
            if (stravaActivityId == null) {
               Intrinsics.throwNpe();
            }

            long stravaActivity = stravaActivityId;
            this.startActivity(Intents.INSTANCE.stravaRide(stravaActivity));
            return true;
         }

         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      default:
         return super.onOptionsItemSelected(item);
      }
   }

   /**
    * Forwards start to the share holder, which onCreate has already created.
    */
   protected void onStart() {
      super.onStart();
      RideShareViewHolder shareViewHolder = this.rideShareViewHolder;
      if (shareViewHolder != null) {
         shareViewHolder.onStart();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("rideShareViewHolder");
         throw null;
      }
   }

   public final void setViewModelFactory(Factory viewModelFactory) {
      Intrinsics.checkParameterIsNotNull(viewModelFactory, "<set-?>");
      this.viewModelFactory = viewModelFactory;
   }

   /**
    * Returns no screen, because screen views for this activity are reported per page by the pager
    * listener in onCreate.
    */
   protected Screen trackScreenOpened() {
      return null;
   }

   /**
    * Holds only the extra-key accessor. The marker constructor just delegates to the private one.
    */
   public static final class Companion {
      public final String getEXTRA_RIDE_ID() {
         return RideSummaryActivity.EXTRA_RIDE_ID;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
