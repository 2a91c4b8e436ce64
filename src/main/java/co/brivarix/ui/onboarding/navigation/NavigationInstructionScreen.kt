/*
 * Renders one onboarding instruction page from a NavigationInstruction value. At the top it shows
 * a visual, then a title, body text and an optional subtext, all from string resources. The visual
 * is a Lottie animation from a raw resource when one is set, else a drawable, else nothing.
 * shouldPlayAnimation lets the caller pause the animation.
 */
package co.brivarix.ui.onboarding.navigation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import co.brivarix.ui.theme.BeelineTheme
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

/*
 * One navigation onboarding step, written from the decompiled NavigationInstructionScreenKt.java
 * beside this file (which stays out as its copy).
 */

/**
 * The animation (looping without end when [NavigationInstruction.loop], else once, while [isPlaying])
 * or else the 200 dp drawable, then the title, the text and the optional subtext.
 */
@Composable
fun NavigationInstructionScreen(
    instruction: NavigationInstruction,
    modifier: Modifier = Modifier,
    shouldPlayAnimation: Boolean = true,
) {
    val spacing = BeelineTheme.dimensions
    Column(modifier.fillMaxWidth().padding(horizontal = spacing.spacingM), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(Modifier.padding(top = spacing.spacingXXXL), contentAlignment = Alignment.Center) {
            val animation = instruction.animation
            val drawable = instruction.drawable
            // The animation wins when both are set; with neither, the Box stays empty but keeps
            // its top padding.
            if (animation != null) {
                // The composition loads asynchronously, and LottieAnimation draws nothing while
                // its value is still null.
                val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(animation))
                // When shouldPlayAnimation is false, playback pauses at the current frame;
                // Int.MAX_VALUE iterations is how endless looping is requested.
                val progress = animateLottieCompositionAsState(composition.value, shouldPlayAnimation,
                    iterations = if (instruction.loop) Int.MAX_VALUE else 1)
                // Progress is passed as a lambda, so frame updates redraw the animation without
                // recomposing this screen.
                LottieAnimation(composition.value, { progress.value })
            } else if (drawable != null) {
                Image(painterResource(drawable), null, Modifier.size(200.dp))
            }
        }
        Spacer(Modifier.height(spacing.spacingXXXL))
        Text(stringResource(instruction.title), color = BeelineTheme.colors.darkNavy, textAlign = TextAlign.Start,
            style = BeelineTheme.typography.h4Left)
        Spacer(Modifier.height(spacing.spacingM))
        Text(stringResource(instruction.text), color = BeelineTheme.colors.beelineDarkGrey, textAlign = TextAlign.Start,
            style = BeelineTheme.typography.bodySubheadLeft)
        // The spacer sits inside let, so with no subtext no extra gap is added before the closing
        // spacer.
        instruction.subText?.let {
            Spacer(Modifier.height(spacing.spacingS))
            Text(stringResource(it), color = BeelineTheme.colors.beelineDarkGrey, textAlign = TextAlign.Start,
                style = BeelineTheme.typography.bodyLeft)
        }
        Spacer(Modifier.height(spacing.spacingM))
    }
}
