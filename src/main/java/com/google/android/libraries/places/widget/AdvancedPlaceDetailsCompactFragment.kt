/*
 * Shows a compact card for one place, loaded by place ID, resource name or coordinates. Display
 * options come from the argument bundle that newInstance fills in. onAttach hands an optional
 * token configuration to zzc. onCreate gets the view model from viewModelFactory and settles which
 * search media options apply. onCreateView turns the content list into the fields to load and
 * inflates a themed, possibly localized layout. onViewCreated binds the views, analytics and
 * controllers, then posts zzt, which measures the width and subscribes to the view model. From
 * then on, results arrive in zza (success), zzb (failure) and zzn (media), and the load methods
 * need the view to exist first.
 */
package com.google.android.libraries.places.widget

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.StyleRes
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.R
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.internal.zzawn
import com.google.android.libraries.places.internal.zzawr
import com.google.android.libraries.places.internal.zzaxv
import com.google.android.libraries.places.internal.zzaxy
import com.google.android.libraries.places.internal.zzayh
import com.google.android.libraries.places.internal.zzbut
import com.google.android.libraries.places.internal.zzqj
import com.google.android.libraries.places.internal.zzsv
import com.google.android.libraries.places.internal.zzsy
import com.google.android.libraries.places.internal.zzsz
import com.google.android.libraries.places.internal.zzta
import com.google.android.libraries.places.internal.zztc
import com.google.android.libraries.places.internal.zztd
import com.google.android.libraries.places.internal.zztr
import com.google.android.libraries.places.internal.zzts
import com.google.android.libraries.places.widget.internal.placedetails.photoviewer.PlacesLightboxActivity
import com.google.android.libraries.places.widget.internal.placedetails.zzaa
import com.google.android.libraries.places.widget.internal.placedetails.zzah
import com.google.android.libraries.places.widget.internal.placedetails.zzbz
import com.google.android.libraries.places.widget.internal.placedetails.zzca
import com.google.android.libraries.places.widget.internal.placedetails.zzcp
import com.google.android.libraries.places.widget.internal.placedetails.zzcu
import com.google.android.libraries.places.widget.internal.placedetails.zzcx
import com.google.android.libraries.places.widget.internal.placedetails.zze
import com.google.android.libraries.places.widget.internal.placedetails.zzo
import com.google.android.libraries.places.widget.internal.placedetails.zzq
import com.google.android.libraries.places.widget.internal.placedetails.zzt
import com.google.android.libraries.places.widget.model.Orientation
import com.google.android.libraries.places.widget.model.PlaceActionController
import com.google.android.libraries.places.widget.model.PlaceActionProvider
import com.google.android.libraries.places.widget.model.SearchMediaOptions

import java.util.Locale
import java.util.Objects

import kotlin.properties.Delegates

/**
 * Implements PlaceActionController so a host can attach a PlaceActionProvider. The provider's
 * change listener is registered only while the fragment is at least started, and provider changes
 * reach the action views through zzp.
 */
class AdvancedPlaceDetailsCompactFragment : Fragment(), PlaceActionController {

    // The content to show.
    private lateinit var content: List<Content>
    /**
     * Set through setPlaceActionProvider. While it is null, zzp clears the action views instead of
     * filling them.
     */
    private var placeActionProvider: PlaceActionProvider? =
        null
    /**
     * Kept across re-creation through the saved-state bundle. zzn combines it with whether the
     * first media item is a zzcp to decide whether tapping the image opens the lightbox.
     */
    private var enableLightbox = false


    /** The content that the fragment can show. */
    enum class Content {
        /**
         * Each entry adds one field-builder call in onCreateView and one analytics value in
         * onViewCreated. A new entry must also be handled in the exhaustive when in onViewCreated.
         */
        MEDIA,
        ADDRESS,
        RATING,
        PRICE,
        TYPE,
        ACCESSIBLE_ENTRANCE_ICON,
        OPEN_NOW_STATUS
    }

    // View model used to retrieve and hold a place across configuration changes.
    private lateinit var viewModel: zzo

    // Factory for the view model.
    lateinit var viewModelFactory: zzq

    // The fields to load.
    private lateinit var fieldsToLoad: List<Place.Field>

    /**
     * The search media options. Options retained by the view model take precedence over the saved
     * ones when the fragment is re-created.
     */
    private var searchMediaOptions: SearchMediaOptions? = null

    // Views.
    private lateinit var image: ImageView
    private lateinit var imageContainer: View
    private lateinit var displayName: TextView
    private lateinit var address: TextView
    private lateinit var legalDisclosuresIcon: ImageView
    private lateinit var loadingProgressBar: ProgressBar
    private lateinit var loadingFailedMessage: TextView

    // Whether the view is wide enough (at least 350dp) in the horizontal orientation.
    private var zzw = false

    // Controllers
    private lateinit var metadataViewController: zzaa

    /**
     * Receives the place (name and optional address) in zza and the first media item in zzn.
     */
    private lateinit var compactViewController: zzah

    /**
     * Cleared by zzs, and by zzp when no provider is set; otherwise zzp fills it from the provider
     * and the current place.
     */
    private lateinit var actionsController: zze

    /**
     * Read from the arguments in onCreateView. It picks the layout, the analytics layout value,
     * and whether zzt measures the width.
     */
    private lateinit var orientation: Orientation

    /**
     * True while the disclosure dialog is open. It is saved so onViewCreated can reopen the dialog
     * after re-creation, and the dialog's dismiss listener resets it.
     */
    private var showLegalDisclosures = false

    /**
     * Created in onViewCreated. setPreferTruncation and applySearchMediaOptions check
     * isInitialized, so they can be called before the view exists.
     */
    private lateinit var analyticsReporter: zzt

    // Whether truncation is preferred.
    private var preferTruncation = false

    /**
     * Built with this fragment when the fragment is constructed. onAttach calls its zza with the
     * context, the optional token configuration and zzbut.ADVANCED_PLACE_DETAILS.
     */
    private val zzc = zzcx(this)

    /**
     * The notNull delegate throws if this is read before onCreateView assigns it. It is then used
     * for inflation, the attribution color, the controllers, the disclosure dialog and the
     * lightbox.
     */
    private var themeResId: Int by Delegates.notNull()

    /**
     * Gets onSuccess from zza with a value built by zztc.zza from the place, and onFailure from
     * zzb with the load exception.
     */
    private var placeLoadListener: PlaceLoadListener? = null

    /**
     * Receives each value that viewModel.zzd() emits, once zzt has started observing it.
     */
    private var mediaResultListener: MediaResultListener? = null

    /**
     * One stable instance is kept so that the removal in onStop and setPlaceActionProvider matches
     * the earlier add.
     */
    private val zzz = PlaceActionProvider.OnChangedListener {
        zzp()
    }


    /**
     * A token configuration is built only when arg-jwt-token is present; arg-locale, which may be
     * null, goes into the same builder. Without a token, zzc.zza receives null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        var tokenConfig: zzqj? = null
        val arguments = arguments
        if (arguments != null) {
            val token = arguments.getString("arg-jwt-token")
            if (token != null) {
                val builder = zzqj.zzc()
                builder.zza(token)
                builder.zzb(arguments.getString("arg-locale"))
                tokenConfig = builder.zzc()
            }
        }
        zzc.zza(context, tokenConfig, zzbut.ADVANCED_PLACE_DETAILS)
    }

    /**
     * viewModelFactory must be assigned before this runs, or reading the lateinit throws. The view
     * model outlives configuration changes, so it is the first place to look for search media
     * options.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[zzo::class.java]
        // Process the saved state.
        if (savedInstanceState != null) {
            val savedSearchOptions: SearchMediaOptions? =
                BundleCompat.getParcelable(
                    savedInstanceState,
                    "extra_search_media_options",
                    SearchMediaOptions::class.java
                )
            // On re-creation, options the view model kept win over the saved copy. Saved options
            // are used only when the view model has none, and are then pushed into it.
            val viewModelSearchOptions: SearchMediaOptions? = viewModel.zzf()
            if (viewModelSearchOptions != null) {
                // The viewmodel will retain media search options when/if available, the fragment
                // argument will be ignored when the fragment was re-created after a configuration
                // change.
                searchMediaOptions = viewModelSearchOptions
            } else if (savedSearchOptions != null) {
                // Restore the options from the saved state.
                searchMediaOptions = savedSearchOptions
                viewModel.zzi(savedSearchOptions)
            }
        } else if (searchMediaOptions != null) {
            // On first creation, options given through applySearchMediaOptions before the view
            // model existed are handed to it here.
            viewModel.zzi(searchMediaOptions)
        }
    }

    /**
     * requireArguments throws if the fragment was created without arguments; newInstance always
     * sets them.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        orientation =
            zzta.zza(requireArguments(), "arg-orientation", Orientation::class.java)
        val layout =
            if (orientation === Orientation.VERTICAL) R.layout.place_details_compact_vertical_fragment
            else R.layout.place_details_compact_horizontal_fragment

        // The content list travels in the bundle wrapped in zzl, and zza unwraps it.
        content = zzta.zza(requireArguments(), "arg-content", zzl::class.java).zza()

        val fieldsToLoadBuilder = zztd()
        // Without a token, zzi and zzj are added; with a token, zzp is added instead. The content
        // calls below run in both cases.
        if (requireArguments().getString("arg-jwt-token") == null) {
            fieldsToLoadBuilder.zzi()
            fieldsToLoadBuilder.zzj()
        } else {
            fieldsToLoadBuilder.zzp()
        }
        // Each selected entry adds one builder call. For example, content [MEDIA, RATING] adds
        // only zza and zzc on top of the base calls.
        if (content.contains(Content.MEDIA)) {
            fieldsToLoadBuilder.zza()
        }
        if (content.contains(Content.ADDRESS)) {
            fieldsToLoadBuilder.zzb()
        }
        if (content.contains(Content.RATING)) {
            fieldsToLoadBuilder.zzc()
        }
        if (content.contains(Content.PRICE)) {
            fieldsToLoadBuilder.zzd()
        }
        if (content.contains(Content.TYPE)) {
            fieldsToLoadBuilder.zze()
        }
        if (content.contains(Content.ACCESSIBLE_ENTRANCE_ICON)) {
            fieldsToLoadBuilder.zzf()
        }
        if (content.contains(Content.OPEN_NOW_STATUS)) {
            fieldsToLoadBuilder.zzg()
        }
        // Kept for zzo, which passes it to every load request.
        fieldsToLoad = fieldsToLoadBuilder.zzq()

        // newInstance always stores this key, alongside the orientation and content.
        themeResId = requireArguments().getInt("arg-theme-res-id")

        val arguments = arguments
        val localeString = arguments?.getString("arg-locale")

        // A tag such as "fr-CA" gives language "fr" and country "CA", so a context with that
        // locale is built. A tag that yields an empty language and an empty country falls back to
        // the fragment's own context, as does a missing tag.
        val context = localeString?.let {
            val forLanguageTag = Locale.forLanguageTag(it)
            val context = if (forLanguageTag.language.isNotEmpty() || forLanguageTag.getCountry().isNotEmpty()) {
                val configuration = Configuration(requireContext().resources.configuration)
                configuration.setLocale(forLanguageTag)
                val newContext = requireContext().createConfigurationContext(configuration)
                // A configuration context gets its own theme, so the fragment's theme is copied
                // onto it to keep the host's styling.
                newContext.theme.setTo(requireContext().theme)
                newContext
            } else {
                null
            }
            context ?: requireContext()
        } ?: requireContext()

        // The chosen theme resource is layered on top of the localized or default context.
        val themeContext = ContextThemeWrapper(context, themeResId)

        // Cloning the inflater makes the inflated views resolve their resources and attributes
        // through the themed, localized context rather than the original one.
        return inflater.cloneInContext(themeContext).inflate(layout, container, false)
    }


    /**
     * Views are read from the saved state before they are bound. zzr needs only the view model,
     * the context and the content list, so reopening the dialog here does not touch views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (savedInstanceState != null) {
            showLegalDisclosures =
                savedInstanceState.getBoolean("arg-show-legal-disclosures")
            enableLightbox = savedInstanceState.getBoolean("arg-enable-lightbox")
            if (showLegalDisclosures) {
                zzr()
            }
        }

        // Collect views.
        image = view.findViewById(R.id.place_image)
        imageContainer = view.findViewById(R.id.place_image_container)
        displayName = view.findViewById(R.id.place_name)
        address = view.findViewById(R.id.place_address)
        legalDisclosuresIcon = view.findViewById(R.id.legal_disclosures_icon)
        loadingProgressBar = view.findViewById(R.id.loading_indicator)
        loadingFailedMessage = view.findViewById(R.id.loading_failed_message)

        // Theme views.
        val theme: zzsz
        theme = zzsz.WHITE
        val attributionColor = zzsy.zza(requireContext(), themeResId)
        val legalDisclosures2 = view.findViewById<TextView>(R.id.place_details_attribution)

        legalDisclosures2.setTextColor(attributionColor)
        // The disclosure icon is sized to one text line of the attribution label so the two line
        // up.
        val drawableSize = legalDisclosures2.lineHeight

        legalDisclosuresIcon.layoutParams.height = drawableSize
        legalDisclosuresIcon.layoutParams.width = drawableSize
        legalDisclosuresIcon.setColorFilter(attributionColor)

        legalDisclosuresIcon.setOnClickListener { view1 -> zzr() }

        zzsv.zza(legalDisclosuresIcon, requireView(), requireContext(), 48, 24)

        // Initialize analytics.
        val apiProvider =
            zzawr.VARIANT_COMPACT_ADVANCED
        val layout =
            if (orientation === Orientation.VERTICAL) zzayh.VERTICAL
            else zzayh.HORIZONTAL
        // Maps each selected entry to its analytics value, keeping the order of the content list.
        val analyticsContent: List<zzawn> =
            this.content
                .map {content1 ->
                    when (content1) {
                        Content.MEDIA -> zzawn.PHOTO
                        Content.ADDRESS -> zzawn.ADDRESS
                        Content.RATING -> zzawn.RATING
                        Content.PRICE -> zzawn.PRICE
                        Content.TYPE -> zzawn.TYPE
                        Content.ACCESSIBLE_ENTRANCE_ICON -> zzawn.ACCESSIBILITY
                        Content.OPEN_NOW_STATUS -> zzawn.OPEN_NOW_STATUS
                    }
                }
        // Receives preferTruncation and whether search media options exist as they are at this
        // moment. Later changes are forwarded through zzr and zzs in the setters.
        analyticsReporter =
            zzt(
                apiProvider,
                layout,
                analyticsContent,
                themeResId,
                preferTruncation, null , null, searchMediaOptions != null, false)
        analyticsReporter.zzc(viewModel.zzH())
        analyticsReporter.zze(zzaxy.zzc().also { it.zzb(zzaxv.zza()) }.zzG() as zzaxy)
        analyticsReporter.zzd(zzaxy.zzc().also { it.zzb(zzaxv.zza()) }.zzG() as zzaxy)

        // Initialize controllers.
        metadataViewController =
            zzaa(view, requireContext(), themeResId, viewModel.zzJ(),
                com.google.android.libraries.places.widget.internal.placedetails.zzy.PLACE_DETAILS_COMPACT, true, analyticsReporter)

        // Gets the fragment's lifecycleScope, so any coroutines it launches there end with the
        // fragment's lifecycle.
        compactViewController =
            zzah(
                view,
                viewModel.zzI(),
                lifecycleScope,
                themeResId,
                orientation,
                null)

        actionsController = zze(view, requireContext(), themeResId, true, analyticsReporter)

        // Runs only after all controllers exist, because zzs clears the metadata and actions
        // controllers.
        zzs()

        // Deferred so that the view's measured width is available.
        view.post { zzt(view) }

        // Reported only on first creation, so a configuration change does not report again.
        if (savedInstanceState == null) {
            analyticsReporter.zzu(requireContext())
        }
    }

    /**
     * The width is only known after layout, so this runs from view.post. Observers attach
     * afterwards, which means zzn always sees the final zzw.
     */
    private fun zzt(view: View) {
        // Set wide layout for horizontal presentations
        if (orientation === Orientation.HORIZONTAL) {
            // Converts pixels to dp. For example, 1050 px at density 3.0 is 350 dp, which is wide;
            // 1000 px is about 333 dp, which is not.
            zzw = (view.measuredWidth / requireContext().getResources().displayMetrics.density) >= 350F
        } else {
            zzw = true
        }
        // Update UI.
        viewModel.zzg().observe(viewLifecycleOwner) { place ->
            zza(place)
        }
        viewModel.zzD().observe(viewLifecycleOwner) { e ->
            zzb(e)
        }
        // Only the first media source is observed. An empty list leaves no observer, and zzn is
        // then reached only through the other two observers.
        viewModel.zzF().zza().firstOrNull()?.observe(viewLifecycleOwner) {
            zzn()
        }
        viewModel.zzF().zzc().observe(viewLifecycleOwner) {
            zzn()
        }
        viewModel.zzF().zzb().observe(viewLifecycleOwner) {
            zzn()
        }

        viewModel.zzd().observe(viewLifecycleOwner) { result ->
            mediaResultListener?.onResult(result!!)
        }
    }

    /**
     * Returns early while no media item is present. The zzF().zzc() value falls back to 0 when
     * null, and is passed on only for a zzcp item.
     */
    private fun zzn() {
        val content =
            viewModel.zzF().zza().firstOrNull()?.value
                ?: return

        val bitmap = viewModel.zzF().zzc().value?.toInt() ?: 0
        val isPlacePhoto = content is zzcp
        val enableLightbox = isPlacePhoto && this.enableLightbox
        val bitmapToUse = if (isPlacePhoto) bitmap else 0
        compactViewController.zzc(content, zzw, this.content.contains(
            Content.MEDIA
        ), enableLightbox, bitmapToUse)
        val searchActionMode =
            viewModel.zzF().zzb().value ?: zzcu.DEFAULT

        // Tapping opens photos only for a place photo, and only when the lightbox is enabled or
        // the search mode is SEARCH. Otherwise any earlier listener is removed.
        if (isPlacePhoto && (enableLightbox || searchActionMode === zzcu.SEARCH)) {
            image.setOnClickListener { zzq() }
        } else {
            image.setOnClickListener(null)
        }
    }

    /**
     * These keys match the ones read in onCreate and onViewCreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("arg-show-legal-disclosures", showLegalDisclosures)
        outState.putBoolean("arg-enable-lightbox", enableLightbox)
        outState.putParcelable("extra_search_media_options", searchMediaOptions)
    }

    /**
     * Paired with onStop. setPlaceActionProvider relies on this to add a provider that was set
     * while the fragment was stopped.
     */
    override fun onStart() {
        super.onStart()
        placeActionProvider?.addPlaceActionsChangedListener(zzz)
    }

    override fun onStop() {
        super.onStop()
        placeActionProvider?.removePlaceActionsChangedListener(zzz)
    }

    /**
     * Builds a new request object for each load. It reads fieldsToLoad, so it must not be called
     * before onCreateView.
     */
    private fun zzo(): zzca {
        return zzbz.zza(
            content.contains(Content.MEDIA),
            fieldsToLoad,
            requireContext())
    }

    fun getEnableLightbox(): Boolean {
        return enableLightbox
    }

    fun getPreferTruncation(): Boolean {
        return preferTruncation
    }

    /** Loads the place at the given coordinates.  */
    fun loadWithCoordinates(latLng: LatLng) {
        // Unlike loadWithPlaceId, this does not reset the views or show the progress bar before
        // loading.
        viewModel.zzk(latLng, zzo())
    }

    /**
     * Setting the same instance again does nothing. Otherwise the listener moves from the old
     * provider to the new one, but only while started; onStart adds it later in the other case.
     */
    override fun setPlaceActionProvider(placeActionProvider: PlaceActionProvider?) {
        if (this.placeActionProvider === placeActionProvider) {
            return
        }
        this.placeActionProvider?.removePlaceActionsChangedListener(zzz)
        this.placeActionProvider = placeActionProvider
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            this.placeActionProvider?.addPlaceActionsChangedListener(zzz)
        }
    }

    /** Loads the place with the given place ID.  */
    fun loadWithPlaceId(str: String) {
        // Touches views through zzs, so the view must already be created.
        zzs()
        loadingProgressBar.setVisibility(View.VISIBLE)
        viewModel.zzj(str, zzo())
    }

    /** Loads the place with the given resource name.  */
    fun loadWithResourceName(str: String) {
        // "places/abc" becomes "abc". A string without the prefix is passed on unchanged.
        loadWithPlaceId(str.removePrefix("places/"))
    }

    /**
     * Takes effect at the next zzn call; the current image click listener stays as it is until
     * then.
     */
    fun setEnableLightbox(enableLightbox: Boolean) {
        this.enableLightbox = enableLightbox
    }

    fun setMediaResultListener(mediaResultListener: MediaResultListener) {
        this.mediaResultListener = mediaResultListener
    }

    fun setPlaceLoadListener(placeLoadListener: PlaceLoadListener) {
        this.placeLoadListener = placeLoadListener
    }

    /**
     * Before onViewCreated, the new value reaches analytics through the zzt constructor instead.
     */
    fun setPreferTruncation(preferTruncation: Boolean) {
        this.preferTruncation = preferTruncation
        if (::analyticsReporter.isInitialized) {
            analyticsReporter.zzr(preferTruncation)
        }
    }

    /** Supplies search media options.  */
    fun applySearchMediaOptions(searchMediaOptions: SearchMediaOptions?) {
        // Kept here so onCreate or onSaveInstanceState can pick it up when the view model or
        // reporter does not exist yet.
        this.searchMediaOptions = searchMediaOptions
        if (::viewModel.isInitialized) {
            viewModel.zzi(searchMediaOptions)
        }
        if (::analyticsReporter.isInitialized) {
            analyticsReporter.zzs(searchMediaOptions != null)
        }
    }

    // Resets the views to their default state.
    private fun zzs() {
        image.setVisibility(View.GONE)
        imageContainer.setVisibility(View.GONE)
        displayName.setVisibility(View.GONE)
        address.setVisibility(View.GONE)
        loadingProgressBar.setVisibility(View.GONE)
        loadingFailedMessage.setVisibility(View.GONE)
        metadataViewController.zzc()
        actionsController.zzc()
        actionsController.zzd()
        // When a token is present, the attribution icon, the attribution label and the footer are
        // hidden, and the layout's bottom padding is set to 0.
        if (requireArguments().getString("arg-jwt-token") != null) {
            legalDisclosuresIcon.setVisibility(View.GONE)
            view?.findViewById<View>(R.id.place_details_attribution)?.setVisibility(View.GONE)
            view?.findViewById<View>(R.id.attribution_footer_flow)?.setVisibility(
                View.GONE)
            view?.findViewById<View>(R.id.place_details_compact_layout)?.setPadding(view?.findViewById<View>(R.id.place_details_compact_layout)?.paddingLeft!!,
                view?.findViewById<View>(R.id.place_details_compact_layout)?.paddingTop!!,
                view?.findViewById<View>(R.id.place_details_compact_layout)?.paddingRight!!, 0)
        }
    }

    /**
     * The place is read now but applied on the view's message queue. No view means nothing runs,
     * and a null place leaves the actions as they are.
     */
    private fun zzp() {
        val place = viewModel.zzg().value
        view?.post {
            if (place == null) return@post
            val actionProvider = placeActionProvider ?: run {
                actionsController.zzc()
                actionsController.zzd()
                return@post
            }
            actionsController.zza(actionProvider, place)
            actionsController.zzb(actionProvider, place, orientation)
        }
    }

    /* **********
   * LISTENER CALLBACKS
   * ********** */
    private fun zza(place: Place) {
        loadingProgressBar.setVisibility(View.GONE)
        compactViewController.zzb(place, preferTruncation, content.contains(
            Content.ADDRESS
        ))
        metadataViewController.zza(
            place,
            content.contains(Content.RATING),
            content.contains(Content.TYPE),
            content.contains(Content.PRICE),
            content.contains(Content.ACCESSIBLE_ENTRANCE_ICON),
            content.contains(Content.OPEN_NOW_STATUS))
        metadataViewController.zzb(place)
        placeLoadListener?.onSuccess(zztc.zza(place))

        // The flag lives in the view model, so success or failure is reported once per view model,
        // even across re-creation.
        if (!viewModel.zzK()) {
            analyticsReporter.zzv(requireContext())
            viewModel.zzL(true)
        }

        zzp()
    }

    private fun zzb(e: Exception) {
        loadingProgressBar.setVisibility(View.GONE)
        image.setVisibility(View.GONE)
        loadingFailedMessage.setVisibility(View.VISIBLE)
        placeLoadListener?.onFailure(e)
        if (!viewModel.zzK()) {
            analyticsReporter.zzw(requireContext())
            viewModel.zzL(true)
            return
        }
    }


    /*
     * Opens the place photos in the lightbox.
     */
    private fun zzq() {
        // Builds the photo list from the current place's photo metadata. An empty list opens
        // nothing.
        val places = viewModel.zzF().zzg(viewModel.zzg().value?.photoMetadatas)
        if (places.isEmpty()) {
            return  // Safety catch.
        }

        val searchActionMode = viewModel.zzF().zzb().value ?: zzcu.DEFAULT

        // Limit the photos to the first one when searching without the lightbox.
        val photoList =
            if (searchActionMode == zzcu.SEARCH && !enableLightbox) {
                arrayListOf(places[0])
            } else {
                places
            }
        requireActivity().startActivity(
            PlacesLightboxActivity.zza(
                requireContext(),
                0 /* initial position */,
                com.google.android.libraries.places.widget.internal.placedetails.photoviewer.zzq(photoList),
                themeResId,
                analyticsReporter
            )
        )
        analyticsReporter.zzy(requireContext())
    }

    // Shows a dialog of the legal disclosures. Shown when the user clicks the legal disclosures icon.
    private fun zzr() {
        // REPORT_BUSINESS_CONDUCT is always listed. REVIEWS_ARENT_VERIFIED is added only when
        // RATING is selected and the place has a rating and a non-zero rating count; a rating of
        // 4.5 with a count of 0 adds nothing.
        showLegalDisclosures = true

        // Site attributions.
        val legalTerms = arrayListOf(zztr.REPORT_BUSINESS_CONDUCT)

        // Reviews attributions.
        if (content.contains(Content.RATING)
            && viewModel.zzg().value
                ?.rating != null
            && viewModel.zzg().value?.userRatingCount != null
            && viewModel.zzg().value?.userRatingCount != 0
        ) {
            legalTerms.add(zztr.REVIEWS_ARENT_VERIFIED)
        }
        val context = Objects.requireNonNull(requireContext())
        val legalDisplay =
            zzts(context, themeResId, legalTerms)
        // Clears the flag so a re-creation after dismissal does not reopen the dialog.
        legalDisplay.setOnDismissListener { showLegalDisclosures = false }
        legalDisplay.show()
    }

    /**
     * STANDARD_CONTENT leaves out ADDRESS. ALL_CONTENT lists every entry in declaration order.
     */
    companion object {
        @JvmField
        val STANDARD_CONTENT: List<Content> =
            listOf(
                Content.MEDIA,
                Content.RATING,
                Content.TYPE,
                Content.PRICE,
                Content.ACCESSIBLE_ENTRANCE_ICON,
                Content.OPEN_NOW_STATUS
            )

        @JvmField
        val ALL_CONTENT: List<Content> = Content.entries.toList()

        /**
         * JvmOverloads gives Java callers overloads that omit the trailing defaults. No token or
         * locale keys are written here, so the token and locale branches run only when a caller
         * adds those keys to the arguments.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            content: List<Content>,
            orientation: Orientation = Orientation.VERTICAL,
            @StyleRes themeResId: Int = R.style.PlacesMaterialTheme
        ): AdvancedPlaceDetailsCompactFragment =
            AdvancedPlaceDetailsCompactFragment()
                .also {
                    it.arguments =
                        Bundle().apply {
                            putParcelable("arg-orientation", orientation)
                            putParcelable("arg-content", zzl(content))
                            putInt("arg-theme-res-id", themeResId)
                        }
                }
    }
}
