/*
 * Shows a two-step survey as a bottom sheet over a dimmed scrim: first a row of score cells, then
 * a free-text comment. All survey data comes in through the state object, and every user action
 * goes out through a callback. The composables change nothing themselves, so a new step, score,
 * comment or visibility only appears once the caller passes a new state. NpsSurveyOverlay handles
 * visibility, back handling and step selection. NpsSurveyCard supplies the sheet frame and close
 * button. ScoreStep and CommentStep fill the card, built from ScoreCell, CommentField and
 * SubmitButton.
 */
package co.brivarix.ui.nps

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.common.views.buttons.CrossButton
import co.brivarix.ui.common.views.buttons.RoundedTextButton
import co.brivarix.ui.theme.BeelineTheme
import unnamed.ScoreSnapshot as ScoreState
import unnamed.ScoreState.DEFAULT_RANGE as ScoreRange
import unnamed.ScoreStep as Step

/**
 * Entry point of the overlay. state.isVisible drives both the enter/exit animation and the
 * BackHandler, so system back is only intercepted while the survey is shown. The close button and
 * back on the score step both report onDismiss.
 */
@Composable
fun NpsSurveyOverlay(
    state: ScoreState,
    onScoreSelected: (Int) -> Unit,
    onSubmitScore: () -> Unit,
    onBack: () -> Unit,
    onCommentChange: (String) -> Unit,
    onSubmitComment: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // System back dismisses the survey on the score step and returns from the comment step
    BackHandler(enabled = state.isVisible) {
        when (state.step) {
            Step.Score -> onDismiss()
            Step.Comment -> onBack()
        }
    }
    // The fade covers the scrim and the card together, and the card adds its own slide through
    // animateEnterExit. While the exit animation runs, the content stays composed with whatever
    // state it last received.
    AnimatedVisibility(
        visible = state.isVisible,
        modifier = modifier,
        enter = fadeIn(animationSpec = fadeSpring),
        exit = fadeOut(animationSpec = fadeSpring),
    ) {
        // The scrim fills the whole screen at ScrimAlpha opacity over black, and the card is laid
        // out on top of it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(BeelineTheme.colors.beelineBlack.copy(alpha = ScrimAlpha))
                // Swallows taps so they don't reach the content behind the scrim
                .pointerInput(Unit) { detectTapGestures { } },
        ) {
            // The slide offset lambdas return the card's full height, so it enters from just below
            // the bottom edge and leaves the same way.
            NpsSurveyCard(
                onClose = onDismiss,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .animateEnterExit(
                        enter = slideInVertically(animationSpec = slideSpring) { it },
                        exit = slideOutVertically(animationSpec = slideSpring) { it },
                    )
            ) {
                // Switching step swaps the card content directly, with no transition of its own.
                when (state.step) {
                    Step.Score -> ScoreStep(
                        selectedScore = state.score,
                        onScoreSelected = onScoreSelected,
                        onSubmit = onSubmitScore,
                    )
                    Step.Comment -> CommentStep(
                        text = state.comment,
                        onTextChange = onCommentChange,
                        onBack = onBack,
                        onSubmit = onSubmitComment,
                    )
                }
            }
        }
    }
}

/**
 * Sheet frame. background is applied before the navigation-bar and IME paddings, so the paper
 * colour extends under those insets while the content is pushed above them. spacingL is then added
 * inside.
 */
@Composable
private fun NpsSurveyCard(onClose: () -> Unit, modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    val dimensions = BeelineTheme.dimensions
    val colors = BeelineTheme.colors

    Column(
        verticalArrangement = Arrangement.spacedBy(dimensions.spacingM),
        modifier = modifier
            .fillMaxWidth()
            .background(colors.backgroundPaper, CardShape)
            .navigationBarsPadding()
            .imePadding()
            .padding(dimensions.spacingL)
    ) {
        // Placed first and aligned to the end, so the close button sits at the top right above any
        // step content.
        CrossButton(
            onClose,
            Modifier.align(Alignment.End),
            colors.beelineBlack
        )
        content()
    }
}

/**
 * Score scale, end labels and a submit button. Passing null as selectedScore leaves every cell
 * unselected and submit disabled.
 */
@Composable
private fun ScoreStep(
    selectedScore: Int?,
    onScoreSelected: (Int) -> Unit,
    onSubmit: () -> Unit,
    modifier: Modifier = Modifier
) {
    val typography = BeelineTheme.typography
    val colors = BeelineTheme.colors
    val dimensions = BeelineTheme.dimensions

    Column(
        verticalArrangement = Arrangement.spacedBy(dimensions.spacingM),
        modifier = modifier
    ) {
        Text(
            text = stringResource(R.string.survey_score_step_title),
            style = typography.h4LeftLarge,
            color = colors.beelineBlack
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensions.spacingS)
        ) {
            BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
                // Worked example, assuming 11 scores and a 4dp spacingXS: at 360dp width, (360 -
                // 40) / 11 ≈ 29.1dp, below 32dp, so cells shrink. At 400dp, (400 - 40) / 11 ≈
                // 32.7dp, so cells stay 32dp.
                val scoreCount = ScoreRange.count()
                // Cells shrink below their default width when the whole scale would not fit
                val cellWidth = minOf(
                    ScoreCellWidth,
                    (maxWidth - dimensions.spacingXS * (scoreCount - 1)) / scoreCount
                )
                // SpaceBetween spreads the leftover width evenly. When cells are shrunk, the row
                // sums to exactly maxWidth and each gap equals spacingXS; when cells are capped,
                // the gaps grow instead.
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Each cell's click reports its own score, and a cell is selected only when
                    // its score equals selectedScore.
                    for (score in ScoreRange) {
                        ScoreCell(
                            score = score,
                            selected = score == selectedScore,
                            onClick = { onScoreSelected(score) },
                            modifier = Modifier.width(cellWidth),
                        )
                    }
                }
            }
            // Both labels get equal weight, so the low label starts at the left edge and the high
            // label ends at the right edge. Long text wraps within its half.
            Row(
                horizontalArrangement = Arrangement.spacedBy(dimensions.spacingS),
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    text = stringResource(R.string.survey_low_score_label),
                    modifier = Modifier.weight(1f),
                    style = typography.captionLeft,
                    color = colors.textSecondary
                )
                Text(
                    text = stringResource(R.string.survey_high_score_label),
                    modifier = Modifier.weight(1f),
                    style = typography.captionLeft,
                    color = colors.textSecondary,
                    textAlign = TextAlign.End
                )
            }
        }
        // Submission stays unavailable until some score has been chosen.
        SubmitButton(
            onClick = onSubmit,
            enabled = selectedScore != null,
        )
    }
}

/**
 * Comment entry with Back and Submit. Unlike the score step, Submit here is always enabled, even
 * for an empty comment.
 */
@Composable
private fun CommentStep(
    text: String,
    onTextChange: (String) -> Unit,
    onBack: () -> Unit,
    onSubmit: () -> Unit,
    modifier: Modifier = Modifier

) {
    val typography = BeelineTheme.typography
    val colors = BeelineTheme.colors
    val dimensions = BeelineTheme.dimensions

    // remember keeps one requester across recompositions. Because LaunchedEffect runs after
    // composition, the requester is already attached to the field through focusRequester when
    // requestFocus is called. The effect runs again each time this step enters composition.
    val focusRequester = remember { FocusRequester() }
    // Focuses the comment field as soon as the step is shown
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(dimensions.spacingM),
        modifier = modifier
    ) {
        Text(
            text = stringResource(R.string.survey_comment_step_title),
            style = typography.h4LeftLarge,
            color = colors.beelineBlack
        )
        Text(
            text = stringResource(R.string.survey_comment_step_subtitle),
            style = typography.bodyLeft,
            color = colors.beelineBlack
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensions.spacingS)
        ) {
            CommentField(
                text = text,
                onTextChange = onTextChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
            )
            // text.length counts UTF-16 code units, so a character outside the basic plane, such
            // as many emoji, adds two to the counter.
            Text(
                text = "${text.length} / 255",
                style = typography.captionLeft,
                color = colors.textSecondary
            )
        }
        // Back and Submit split the row equally by weight. SubmitButton's fillMaxWidth only fills
        // its own weighted half.
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimensions.spacingM)
        ) {
            // Secondary styling: white fill with a steel border and secondary text colour, without
            // elevation.
            RoundedTextButton(
                text = stringResource(R.string.button_back),
                onClick = onBack,
                modifier = Modifier
                    .weight(1f)
                    .height(ButtonHeight),
                elevation = 0.dp,
                border = BorderStroke(SecondaryButtonBorderWidth, colors.beelineSteelLight),
                backgroundColor = colors.white,
                textColor = colors.textSecondary,
                textStyle = typography.h4LeftLarge,
            )

            SubmitButton(
                onClick = onSubmit,
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * Fixed-height text field with custom decoration. Background and border are drawn on the outer
 * bounds before padding, so the typed text is inset by spacingM from the border. Capitalization is
 * turned off for this keyboard.
 */
@Composable
private fun CommentField(
    text: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val typography = BeelineTheme.typography
    val colors = BeelineTheme.colors
    val dimensions = BeelineTheme.dimensions
    val shapes = BeelineTheme.shapes

    BasicTextField(
        value = text,
        onValueChange = onTextChange,
        modifier = modifier
            .height(CommentFieldHeight)
            .background(colors.white, shapes.large)
            .border(CommentFieldBorderWidth, colors.beelineSteelLight, shapes.large)
            .padding(dimensions.spacingM),
        textStyle = typography.bodyLeft.copy(color = colors.beelineBlack),
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None),
        cursorBrush = SolidColor(colors.beelineBlack),
        decorationBox = { innerTextField ->
            Box {
                // The hint is drawn in the same Box beneath innerTextField, so the cursor shows
                // over it. It disappears as soon as the text has a character.
                if (text.isEmpty()) {
                    Text(
                        text = stringResource(R.string.survey_comment_field_hint),
                        style = typography.bodyLeft,
                        color = colors.textSecondary
                    )
                }
                innerTextField()
            }
        }
    )
}

/**
 * Colour band by score, checked in order: up to DetractorMaxScore is a detractor, up to
 * PassiveMaxScore is passive, and anything higher is a promoter. For example, 6 is a detractor, 7
 * and 8 are passive, and 9 is a promoter. The selected variant of the band colour is used only for
 * the outline.
 */
@Composable
private fun ScoreCell(score: Int, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val typography = BeelineTheme.typography
    val colors = BeelineTheme.colors
    val shapes = BeelineTheme.shapes

    val (background, selectedBackgroundColor) = when {
        score <= DetractorMaxScore -> colors.npsDetractor to colors.npsDetractorSelected
        score <= PassiveMaxScore -> colors.npsPassive to colors.npsPassiveSelected
        else -> colors.npsPromoter to colors.npsPromoterSelected
    }
    val shape = shapes.small

    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .drawWithContent {
                // Because drawWithContent sits before clip in the chain, the outline itself is not
                // clipped to the shape. It is drawn after the clipped background and text, so it
                // lies on top of them.
                drawContent()
                if (selected) {
                    // Outline follows the cell's rounded corners
                    val cornerRadius = shape.topStart.toPx(size, this)
                    drawRoundRect(
                        color = selectedBackgroundColor,
                        cornerRadius = CornerRadius(cornerRadius, cornerRadius),
                        style = Stroke(width = ScoreCellBorderWidth.toPx())
                    )
                }
            }
            .clip(shape)
            .background(background)
            .clickable { onClick() }
            .height(ScoreCellHeight)
    ) {
        Text(
            text = score.toString(),
            style = typography.bodySubheadLeft,
            color = if (selected) colors.beelineBlack else colors.textSecondary
        )
    }

}

/**
 * Primary yellow button shared by both steps. When enabled is false, RoundedTextButton gets
 * DisabledButtonAlpha for its disabled look.
 */
@Composable
private fun SubmitButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    val typography = BeelineTheme.typography
    val colors = BeelineTheme.colors

    RoundedTextButton(
        text = stringResource(R.string.button_submit),
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(ButtonHeight),
        enabled = enabled,
        elevation = 0.dp,
        backgroundColor = colors.beelineYellow,
        textColor = colors.beelineBlack,
        textStyle = typography.h4LeftLarge,
        disabledAlpha = DisabledButtonAlpha
    )
}

private val CardShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
private val ScoreCellWidth = 32.dp
private val ScoreCellHeight = 48.dp
private val CommentFieldHeight = 96.dp
private val CommentFieldBorderWidth = 1.dp
private val ButtonHeight = 56.dp
private val ScoreCellBorderWidth = 4.dp
private val SecondaryButtonBorderWidth = 2.dp
/**
 * The bands depend on DetractorMaxScore being below PassiveMaxScore; if the two were equal or
 * reversed, no score would be passive.
 */
private const val PassiveMaxScore = 8
private const val DetractorMaxScore = 6

private const val ScrimAlpha = 0.6f
private const val DisabledButtonAlpha = 0.25f
/**
 * Both springs share one stiffness. The slide uses a damping ratio below 1 and can overshoot
 * slightly, while the fade uses no-bounce damping so opacity settles without overshooting.
 */
private const val PresentSpringStiffness = 158f
private const val PresentSpringDampingRatio = 0.8f

private val slideSpring = spring<IntOffset>(
    dampingRatio = PresentSpringDampingRatio,
    stiffness = PresentSpringStiffness
)
private val fadeSpring = spring<Float>(
    dampingRatio = Spring.DampingRatioNoBouncy,
    stiffness = PresentSpringStiffness
)

/**
 * Previews render only the card with a step inside, without the scrim, animation or back handling,
 * and with empty inputs.
 */
@Preview
@Composable
private fun NpsSurveyScoreStepPreview() {
    NpsSurveyCard(onClose = { }) {
        ScoreStep(
            selectedScore = null,
            onScoreSelected = { },
            onSubmit = { },
        )
    }
}

@Preview
@Composable
private fun NpsSurveyCommentStepPreview() {
    NpsSurveyCard(onClose = { }) {
        CommentStep(
            text = "",
            onTextChange = { },
            onBack = { },
            onSubmit = { }
        )
    }
}
