/*
 * Configures a sectioned recycler adapter for road rating onboarding with three fixed sections:
 * what, how and when. Each view holder class is first registered with its layout, then one section
 * per class is added through a single builder, which is attached at the end of init. Only the when
 * section has bind logic, which shows a blog link that opens the road rating blog.
 */
package co.brivarix.ui.roadrating.dialog.adapters

import android.view.View
import android.widget.TextView
import co.brivarix.R
import co.brivarix.ui.Intents
import co.brivarix.ui.roadrating.RoadRatingScreen
import eg.RecyclerViewHolder
import eg.Section
import eg.SectionBuilder
import eg.SectionedRecyclerAdapter
import s1.OnboardingWhenBinding
import u3.launchIntent
import u3.setVisible

class RoadRatingOnboardingAdapter : SectionedRecyclerAdapter() {
    init {
        registerViewHolder(RoadRatingWhatViewHolder::class.java, R.layout.road_rating_onboarding_what)
        registerViewHolder(RoadRatingHowViewHolder::class.java, R.layout.road_rating_onboarding_how)
        registerViewHolder(RoadRatingWhenViewHolder::class.java, R.layout.road_rating_onboarding_when)

        val builder = SectionBuilder()

        // Section ids come from RoadRatingScreen ordinals, so reordering that enum changes the id
        // each section gets.
        val whatSection = builder.add(Section(
            RoadRatingWhatViewHolder::class.java,
            RoadRatingScreen.WHAT.ordinal.toLong()))

        val howSection = builder.add(Section(
            RoadRatingHowViewHolder::class.java,
            RoadRatingScreen.HOW.ordinal.toLong()))

        val whenSection = builder.add(Section(
            RoadRatingWhenViewHolder::class.java,
            RoadRatingScreen.WHEN.ordinal.toLong()))

        // The lambda reads blogLink unqualified, so it runs against the bound
        // RoadRatingWhenViewHolder. The link is made visible and given its click handler on every
        // bind.
        whenSection.onBind {
            val view = blogLink
            view.setVisible()
            view.setOnClickListener { view.context.launchIntent(Intents.openRoadRatingBlog()) }
        }

        addSection(builder)
    }

    class RoadRatingWhatViewHolder(view: View) : RecyclerViewHolder(view)
    class RoadRatingHowViewHolder(view: View) : RecyclerViewHolder(view)
    class RoadRatingWhenViewHolder(view: View) : RecyclerViewHolder(view) {
        private val binding = OnboardingWhenBinding.bind(view)
        /**
         * The getter reads through the binding on each access rather than storing the view.
         */
        val blogLink: TextView get() = binding.blogLink
    }
}
