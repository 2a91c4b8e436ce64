/*
 * Measures text for layout and computes three results lazily, each once, caching it for later
 * calls. The three are BoringLayout metrics, a display copy without spans that don't affect
 * measurement, and a desired width. getDesiredWidth uses the boring metrics width when there is
 * one and otherwise measures the display text with Layout.getDesiredWidth. It then adds a small
 * pad in some cases.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextMeasurer {

    public final CharSequence text;
    public final TextPaint paint;
    public final int textDirection;
    /**
     * A separate flag is needed because null is a valid computed result (text that is not boring),
     * so a null value cannot mean not yet computed.
     */
    public boolean metricsComputed;
    public BoringLayout.Metrics metrics;
    public float cachedWidth;
    public float cachedDesiredWidth;
    public CharSequence ellipsizedText;

    public TextMeasurer(CharSequence text, TextPaint paint, int textDirection) {
        this.text = text;
        this.paint = paint;
        this.textDirection = textDirection;
        // NaN marks a width that has not been computed yet, and getDesiredWidth tests for it with
        // Float.isNaN.
        this.cachedDesiredWidth = Float.NaN;
        this.cachedWidth = Float.NaN;
    }

    public final BoringLayout.Metrics getMetrics() {
        if (!metricsComputed) {
            TextDirectionHeuristic heuristic = TextDirectionFactory.fromFlag(textDirection);

            if (Build.VERSION.SDK_INT >= 33) {
                metrics = AndroidCompat.measureBoring(text, paint, heuristic);
            } else if (heuristic.isRtl(text, 0, text.length())) {
                metrics = null;
            } else {
                metrics = BoringLayout.isBoring(text, paint, null);
            }

            metricsComputed = true;
        }
        return metrics;
    }

    public final CharSequence getDisplayText() {
        CharSequence charSequence = this.ellipsizedText;
        // The first call strips every CharacterStyle that is not a MetricAffectingSpan. It does
        // this on a copy, which is made only when there is such a span to remove; otherwise the
        // original text itself is cached.
        if (charSequence == null) {
            CharSequence cs = this.text;
            if (cs instanceof Spanned) {
                if (SpannedUtils.hasSpan((Spanned) cs, CharacterStyle.class)) {
                    int length = cs.length();
                    Spanned spanned = (Spanned) cs;
                    CharacterStyle[] spannedStyles = spanned.getSpans(0, length, CharacterStyle.class);

                    if (spannedStyles != null && spannedStyles.length != 0) {
                        SpannableString spannable = null;
                        for (CharacterStyle span : spannedStyles) {
                            if (!(span instanceof MetricAffectingSpan)) {
                                if (spannable == null) {
                                    spannable = new SpannableString(cs);
                                }
                                spannable.removeSpan(span);
                            }
                        }
                        if (spannable != null) {
                            cs = spannable;
                        }
                    }
                }
            }
            this.ellipsizedText = cs;
            return cs;
        }
        return charSequence;
    }

    public final float getDesiredWidth() {
        if (!Float.isNaN(cachedDesiredWidth)) {
            return cachedDesiredWidth;
        }

        BoringLayout.Metrics metrics = getMetrics();
        // The value -1 stands for no boring metrics and sends the text to full measurement, which
        // rounds up; for example, 40.2 becomes 41.0.
        float width = (metrics != null) ? metrics.width : -1;

        if (width < 0) {
            int length = getDisplayText().length();
            width = (float) Math.ceil(Layout.getDesiredWidth(getDisplayText(), 0, length, paint));
        }

        // A zero width, as for empty text, gets no padding. Otherwise half a pixel is added once
        // when the text has PaddedSpan or OverhangSpan or the paint has letter spacing; for
        // example, 41.0 becomes 41.5.
        if (width != 0.0f) {
            boolean hasSpans = false;
            if (text instanceof Spanned) {
                hasSpans = SpannedUtils.hasSpan((Spanned) text, PaddedSpan.class) ||
                        SpannedUtils.hasSpan((Spanned) text, OverhangSpan.class);
            }

            if (hasSpans) {
                width += 0.5f;
            } else if (paint.getLetterSpacing() != 0.0f) {
                width += 0.5f;
            }
        }

        cachedDesiredWidth = width;
        return width;
    }
}
