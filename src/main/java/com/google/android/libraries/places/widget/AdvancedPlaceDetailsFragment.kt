/*
 * Shows place details in sections chosen at creation time and passes results to listeners the
 * caller supplies. newInstance stores the content list, orientation and theme in the arguments
 * bundle. onCreate gets the view model and reconciles the media and review search options between
 * the view model, the saved state and the fields. onViewCreated maps content to internal sections,
 * builds the controller and the actions controller, and observes view model data. The load methods
 * call the controller directly, so they need onViewCreated to have run, while the option and
 * listener setters store their value and forward it only to targets already initialized.
 */
package com.google.android.libraries.places.widget

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.R
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.internal.zzbut
import com.google.android.libraries.places.internal.zzta
import com.google.android.libraries.places.widget.AdvancedPlaceDetailsFragment.Content.*
import com.google.android.libraries.places.widget.internal.placedetails.zzby
import com.google.android.libraries.places.widget.internal.placedetails.zzcb
import com.google.android.libraries.places.widget.internal.placedetails.zzcx
import com.google.android.libraries.places.widget.internal.placedetails.zzdp
import com.google.android.libraries.places.widget.internal.placedetails.zze
import com.google.android.libraries.places.widget.internal.placedetails.zzo
import com.google.android.libraries.places.widget.internal.placedetails.zzq
import com.google.android.libraries.places.widget.model.Orientation
import com.google.android.libraries.places.widget.model.PlaceActionController
import com.google.android.libraries.places.widget.model.PlaceActionProvider
import com.google.android.libraries.places.widget.model.SearchMediaOptions
import com.google.android.libraries.places.widget.model.SearchReviewsOptions

/**
 * A fragment that manages details view lifecycle.
 *
 * Pass the fragment a set of content to display using `AdvancedPlaceDetailsFragment.newInstance`,
 * which takes a List value. Then, load a place from its coordinates, place ID, or resource name,
 * using `loadWithCoordinates`, `loadWithPlaceId`, or `loadWithResourceName`, respectively.
 */
class AdvancedPlaceDetailsFragment() : Fragment(), PlaceActionController {
  /** Factory used by the `ViewModelProvider` to create the view model of this fragment. */
  lateinit var viewModelFactory: zzq

  /**
   * Assigned in onViewCreated; any access before then, such as a loadWith call, throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var controller: zzby
  /**
   * Assigned in onCreate from the ViewModelProvider under viewModelKey, so the same instance is
   * returned while the fragment's ViewModelStore is kept.
   */
  private lateinit var viewModel: zzo
  private var reviewResultListener: ReviewResultListener? = null
  /**
   * Held here so options set before onCreate or onViewCreated can still be applied there and
   * written to the saved state bundle.
   */
  private var searchReviewsOptions: SearchReviewsOptions? = null
  private var placeLoadListener: PlaceLoadListener? = null
  private var mediaResultListener: MediaResultListener? = null
  private var placeActionProvider: PlaceActionProvider? = null
  private var searchMediaOptions: SearchMediaOptions? = null
  private lateinit var actionsController: zze
  private val fragmentDelegate = zzcx(this)

  /**
   * Fallback that applyPlaceActions uses whenever no provider has been set or it was set to null.
   */
  private val defaultPlaceActionProvider = zzw()
  /**
   * Re-applies actions for the currently loaded place when the provider reports a change; if no
   * place has been loaded yet the value is null and nothing happens.
   */
  private val placeActionsChangedListener =
    PlaceActionProvider.OnChangedListener {
      viewModel.zzg().value?.let { place -> applyPlaceActions(place) }
    }

  /**
   * Needs actionsController, which exists only after onViewCreated; both calls get the same
   * provider and place, in this order.
   */
  private fun applyPlaceActions(place: Place) {
    val placeActionProvider = placeActionProvider ?: defaultPlaceActionProvider
    actionsController.zza(placeActionProvider, place)
    actionsController.zzb(placeActionProvider, place, null)
  }

  /**
   * Passing null clears the options and sets the controller flag to false; if neither target
   * exists yet, onCreate and onViewCreated later read the stored field.
   */
  fun applySearchMediaOptions(options: SearchMediaOptions?) {
    searchMediaOptions = options
    if (this::viewModel.isInitialized) {
      viewModel.zzi(options)
    }
    if (this::controller.isInitialized) {
      controller.zza().zzs(options != null)
    }
  }

  fun applySearchReviewsOptions(options: SearchReviewsOptions?) {
    searchReviewsOptions = options
    if (this::viewModel.isInitialized) {
      viewModel.zzh(options)
    }
    if (this::controller.isInitialized) {
      controller.zza().zzt(options != null)
    }
  }

  /**
   * Load requests go straight to the controller and need the view to have been created.
   */
  fun loadWithCoordinates(lng: LatLng) {
    controller.zze(lng)
  }

  fun loadWithPlaceId(placeId: String) {
    controller.zzc(placeId)
  }

  fun loadWithResourceName(resourceName: String) {
    controller.zzd(resourceName)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Passes the attached context and the ADVANCED_PLACE_DETAILS value to the delegate each time
    // the fragment attaches.
    fragmentDelegate.zza(context, null, zzbut.ADVANCED_PLACE_DETAILS)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // viewModelFactory is lateinit and must be assigned before onCreate, or this line throws.
    val viewModelProvider =
      ViewModelProvider(viewModelStore, viewModelFactory, defaultViewModelCreationExtras)
    viewModel = viewModelProvider[viewModelKey, zzo::class.java]

    if (savedInstanceState != null) {
      val restoredSearchMediaOptions =
        BundleCompat.getParcelable(
          savedInstanceState,
          /* key= */ EXTRA_SEARCH_MEDIA_OPTIONS,
          SearchMediaOptions::class.java,
        )
      // A value already held by the view model wins over the bundle; for example, with options A
      // in the view model and B in the bundle, the field becomes A.
      val mediaOptions = viewModel.zzf()
      if (mediaOptions != null) {
        searchMediaOptions = mediaOptions
      } else if (restoredSearchMediaOptions != null) {
        // The view model was not retained so we should re-populate the data.
        searchMediaOptions = restoredSearchMediaOptions
        viewModel.zzi(restoredSearchMediaOptions)
      }

      val restoredSearchReviewOptions =
        BundleCompat.getParcelable(
          savedInstanceState,
          /* key= */ EXTRA_SEARCH_REVIEWS_OPTIONS,
          SearchReviewsOptions::class.java,
        )
      val reviewOptions = viewModel.zze()
      if (reviewOptions != null) {
        searchReviewsOptions = reviewOptions
      } else if (restoredSearchReviewOptions != null) {
        // The view model was not retained so we should re-populate the data.
        searchReviewsOptions = restoredSearchReviewOptions
        viewModel.zzh(restoredSearchReviewOptions)
      }
    } else {
      // If first creation, first set data in the ViewModel and then read back to have the source
      // of truth.
      viewModel.zzi(searchMediaOptions)
      // Media options are pushed even when null, while review options are pushed only when
      // non-null.
      searchReviewsOptions?.let { viewModel.zzh(it) }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    // Bundle.getInt returns 0 when the key is missing, so the theme comes only from what
    // newInstance stored.
    val themeOverlay = requireArguments().getInt(ARG_THEME_RES_ID)
    val themedInflater = inflater.cloneInContext(ContextThemeWrapper(context, themeOverlay))
    return themedInflater.inflate(R.layout.place_details_vertical_fragment, container, false)
  }

  override fun onSaveInstanceState(bundle: Bundle) {
    super.onSaveInstanceState(bundle)
    // Controller state is saved first, but only once onViewCreated has set controller.
    if (this::controller.isInitialized) {
      controller.zzb(bundle)
    }
    // Null options are written too; reading them back in onCreate yields null, which skips both
    // restore branches.
    bundle.putParcelable(EXTRA_SEARCH_MEDIA_OPTIONS, searchMediaOptions)
    bundle.putParcelable(EXTRA_SEARCH_REVIEWS_OPTIONS, searchReviewsOptions)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // requireArguments throws IllegalStateException when no arguments were set, so the fragment
    // has to be built through newInstance.
    val contents = zzta.zza(requireArguments(), ARG_CONTENT, zzv::class.java).zza()
    val orientation = zzta.zza(requireArguments(), ARG_ORIENTATION, Orientation::class.java)
    val themeOverlay = requireArguments().getInt(ARG_THEME_RES_ID)

    if (orientation == Orientation.HORIZONTAL) {
      // Only a warning is logged; the horizontal value is still passed to the controller below.
      Log.w(TAG, "Horizontal orientation is not yet available.")
    }

    // Maps entries one to one, keeping their order and any duplicates; because the when is used as
    // a value, a new Content entry without a branch here fails to compile.
    val sections =
      contents.map { content ->
        when (content) {
          MEDIA -> zzdp.MEDIA
          ADDRESS -> zzdp.ADDRESS
          RATING -> zzdp.RATING
          PRICE -> zzdp.PRICE
          TYPE -> zzdp.TYPE
          ACCESSIBLE_ENTRANCE_ICON -> zzdp.ACCESSIBLE_ENTRANCE_ICON
          OPEN_NOW_STATUS -> zzdp.OPEN_NOW_STATUS
          SUMMARY -> zzdp.SUMMARY
          OPENING_HOURS -> zzdp.OPENING_HOURS
          WEBSITE -> zzdp.WEBSITE
          PHONE_NUMBER -> zzdp.PHONE_NUMBER
          TYPE_SPECIFIC_HIGHLIGHTS -> zzdp.TYPE_SPECIFIC_HIGHLIGHTS
          REVIEWS -> zzdp.REVIEWS
          PLUS_CODE -> zzdp.PLUS_CODE
          FEATURES -> zzdp.FEATURES
          GENERATIVE_SUMMARY -> zzdp.GENERATIVE_SUMMARY
        }
      }

    controller =
      zzby(
        view,
        viewLifecycleOwner,
        childFragmentManager,
        viewModel,
        sections,
        orientation,
        themeOverlay,
        savedInstanceState,
        true,
      )
    // Setters called before the view existed could not reach the controller, so the flags are set
    // here from the current options.
    controller.zza().zzt(searchReviewsOptions != null)
    controller.zza().zzs(searchMediaOptions != null)
    // Receives controller.zza(), so it must be built after the controller.
    actionsController =
      zze(
        view,
        requireContext(),
        themeOverlay,
        false,
        controller.zza(),
      )

    val lifecycleObserver = zzx(this)
    viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)

    // Observers are bound to the view lifecycle, and each listener field is read when a value
    // arrives, so listeners set later still receive results and a null listener drops them.
    viewModel.zzg().observe(viewLifecycleOwner) { place -> applyPlaceActions(place) }

    viewModel.zzd().observe(viewLifecycleOwner) { mediaResultListener?.onResult(it) }

    viewModel.zza().observe(viewLifecycleOwner) { reviewResultListener?.onResult(it) }

    // Applies a load listener that was set before the controller existed.
    placeLoadListener?.let { controller.zzf(it) }
  }

  fun setMediaResultListener(listener: MediaResultListener) {
    mediaResultListener = listener
  }

  /**
   * Detaches the listener from the old provider first, so the old provider can no longer trigger
   * re-application.
   */
  override fun setPlaceActionProvider(placeActionProvider: PlaceActionProvider?) {
    (this.placeActionProvider)?.removePlaceActionsChangedListener(placeActionsChangedListener)
    this.placeActionProvider = placeActionProvider

    // Below STARTED the new provider is only stored; no listener is attached here and no actions
    // are applied.
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
      (this.placeActionProvider)?.addPlaceActionsChangedListener(placeActionsChangedListener)
      viewModel.zzg().value?.let { place -> applyPlaceActions(place) }
    }
  }

  /**
   * Stored for onViewCreated and forwarded at once if the controller already exists.
   */
  fun setPlaceLoadListener(listener: PlaceLoadListener) {
    placeLoadListener = listener
    if (this::controller.isInitialized) {
      controller.zzf(listener)
    }
  }

  fun setReviewResultListener(listener: ReviewResultListener?) {
    reviewResultListener = listener
  }

  /** Content sections that the view can display. */
  enum class Content {
    MEDIA,
    ADDRESS,
    RATING,
    PRICE,
    TYPE,
    ACCESSIBLE_ENTRANCE_ICON,
    OPEN_NOW_STATUS,
    SUMMARY,
    OPENING_HOURS,
    WEBSITE,
    PHONE_NUMBER,
    TYPE_SPECIFIC_HIGHLIGHTS,
    REVIEWS,
    PLUS_CODE,
    FEATURES,
    GENERATIVE_SUMMARY,
  }

  companion object {
    private val TAG: String = AdvancedPlaceDetailsFragment::class.java.simpleName

    private const val ARG_CONTENT: String = "arg-content"

    private const val ARG_ORIENTATION: String = "arg-orientation"

    private const val ARG_THEME_RES_ID: String = "arg-theme-res-id"

    // Key under which the view model is stored in the ViewModelStore.
    private val viewModelKey: String =
      "androidx.lifecycle.ViewModelProvider.DefaultKey:" + zzcb::class.java.canonicalName

    /**
     * These keys are used for both saving and restoring, so renaming one stops earlier saved state
     * from being restored.
     */
    private const val EXTRA_SEARCH_MEDIA_OPTIONS: String = "extra_search_media_options"

    private const val EXTRA_SEARCH_REVIEWS_OPTIONS: String = "extra_search_reviews_options"

    /**
     * Holds 13 of the 16 entries, leaving out OPEN_NOW_STATUS, PLUS_CODE and GENERATIVE_SUMMARY,
     * and lists TYPE before PRICE, unlike the enum's order.
     */
    val STANDARD_CONTENT: List<Content> =
      listOf(
        MEDIA,
        ADDRESS,
        RATING,
        TYPE,
        Content.PRICE,
        ACCESSIBLE_ENTRANCE_ICON,
        SUMMARY,
        OPENING_HOURS,
        WEBSITE,
        PHONE_NUMBER,
        TYPE_SPECIFIC_HIGHLIGHTS,
        REVIEWS,
        Content.FEATURES,
      )

    /**
     * All 16 entries in declaration order.
     */
    val ALL_CONTENT: List<Content> = Content.entries.toList()

    /**
     * Creates a new `AdvancedPlaceDetailsFragment`. Optional arguments may be provided
     * to customize the appearance of the view.
     *
     * @param content The `Content` items to display
     * @param orientation The `Orientation` of the view
     * @param themeResId A style resource id to customize the style of the internal View.
     */
    @JvmStatic
    @JvmOverloads
    fun newInstance(
      content: List<Content>,
      orientation: Orientation = Orientation.VERTICAL,
      @StyleRes themeResId: Int = R.style.PlacesMaterialTheme,
    ): AdvancedPlaceDetailsFragment {
      return AdvancedPlaceDetailsFragment().apply {
        arguments =
          Bundle().apply {
            // The content list is wrapped in zzv so it can go into the bundle as a Parcelable;
            // onViewCreated unwraps it with zza().
            putParcelable(ARG_CONTENT, zzv(content))
            putParcelable(ARG_ORIENTATION, orientation)
            putInt(ARG_THEME_RES_ID, themeResId)
          }
      }
    }

    /**
     * Extension functions that expose private fields, compiled as static methods for Java callers.
     */
    @JvmStatic
    fun AdvancedPlaceDetailsFragment.getPlaceActionProvider(): PlaceActionProvider? =
      placeActionProvider

    @JvmStatic
    fun AdvancedPlaceDetailsFragment.getPlaceActionsChangedListener(): PlaceActionProvider.OnChangedListener =
      placeActionsChangedListener
  }
}
