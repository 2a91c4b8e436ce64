/*
 * Replacement span that draws a single glyph from a rasterizer's char buffer in the rasterizer's
 * typeface, scaled to the paint's font height. The framework measures before drawing, so getSize
 * sets mScale and glyphWidth and copies the paint's metrics into fm, and draw then uses the
 * glyphWidth from that call to size the background rectangle. When other character style spans
 * cover the range, draw applies their draw state to a reused cached TextPaint instead of altering
 * the caller's paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class GlyphSpan extends ReplacementSpan {

  public TextPaint mCachedPaint;
  public final CharacterMapTable mRasterizer;
  public float mScale = 1f;
  public short glyphWidth = -1;
  public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();

  public GlyphSpan(CharacterMapTable emojiRasterizer) {
    AngleUtils.requireNonNull(emojiRasterizer, "rasterizer cannot be null");
    mRasterizer = emojiRasterizer;
  }

  @Override
  public final void draw(
    Canvas canvas, CharSequence text, int start, int end,
    float x, int top, int baseline, int bottom, Paint paint
  ) {
    TextPaint paintToUse = null;
    if (text instanceof Spanned) {
      final Spanned spanned = (Spanned) text;
      // Look for RenderableSpans que potencialmente tengan estilos de texto ajustados
      final CharacterStyle[] styleSpans = spanned.getSpans(start, end, CharacterStyle.class);
      // True only when a span other than this one is present: zero spans gives false, a single
      // span that is this gives false, and anything else gives true.
      boolean drawableSpanFound = (styleSpans.length != 0) && (styleSpans.length != 1
        || (styleSpans[0] != this));
      if (!drawableSpanFound) {
        // No se han encontrado RenderableSpans, o uno distinto de this. usar el paint
        // original
        if (paint instanceof TextPaint) {
          paintToUse = (TextPaint) paint;
        }
      } else {
        // existe otro RenderableSpan en la posición actual, se podrían modificar los estilos
        // de this. Usar un cachedPaint para aplicar los estilos y usarlo para dibujar el
        // drawable.
        if (this.mCachedPaint == null) {
          this.mCachedPaint = new TextPaint();
        }
        // Reset from the incoming paint on every draw, so styles left over from an earlier draw do
        // not carry over.
        this.mCachedPaint.set(paint);
        // set the cached paint styles based on the CharacterStyle spans.
        for (int i = 0; i < styleSpans.length; i++) {
          // Only draw-state styles are applied here; metric-affecting spans are left out, so the
          // glyph keeps the size getSize already reported.
          if (!(styleSpans[i] instanceof MetricAffectingSpan)) {
            styleSpans[i].updateDrawState(this.mCachedPaint);
          }
        }
        paintToUse = this.mCachedPaint;
      }
    } else {
      if (paint instanceof TextPaint) {
        paintToUse = (TextPaint) paint;
      }
    }
    // The background is filled only for a text paint with a non-zero bgColor; color and style are
    // put back afterwards because the same paint goes on to draw the glyph.
    if (paintToUse != null && (paintToUse.bgColor != 0)) {
      final int color = paintToUse.getColor();
      final Paint.Style style = paintToUse.getStyle();
      paintToUse.setColor(paintToUse.bgColor);
      paintToUse.setStyle(Paint.Style.FILL);
      canvas.drawRect(
        x, top, x + this.glyphWidth, bottom, paintToUse
      );
      paintToUse.setStyle(style);
      paintToUse.setColor(color);
    }
    final float drawX = x;
    final float drawY = baseline;
    final Paint renderPaint = paintToUse != null ? paintToUse : paint;
    EmojiProvider instance = EmojiProvider.get();
    CharacterMapTable mRasterizer2 = this.mRasterizer;
    ContinuationOwner buffer = mRasterizer2.buffer;
    Typeface newFontFace = (Typeface) buffer.typeface;
    Typeface currentFontFace = renderPaint.getTypeface();
    // The typeface is swapped in just for this drawText and restored after, since the paint can be
    // shared with the surrounding text.
    renderPaint.setTypeface(newFontFace);
    char[] data = (char[]) buffer.data;
    // Each entry takes two chars in the data array, so tableIndex 3 draws chars 6 and 7.
    int start2 = mRasterizer2.tableIndex * 2;
    canvas.drawText(data, start2, 2, drawX, drawY, renderPaint);
    renderPaint.setTypeface(currentFontFace);
  }

  @Override
  public final int getSize(
    Paint paint, CharSequence text, int start, int end,
    Paint.FontMetricsInt fm
  ) {
    paint.getFontMetricsInt(fontMetrics);
    // Example: ascent -30 and descent 8 give a height of 38.
    float height = Math.abs(fontMetrics.descent - fontMetrics.ascent);
    height = 1.0f * height;
    FlatTable mTable = this.mRasterizer.getTable();
    int offset = mTable.offset(14);
    // The font height is divided by the short in table field 14, so 38 over 19 gives a scale of
    // 2.0; an absent field divides by 0, which yields a float infinity.
    mScale = height / ((offset != 0) ? ((ByteBuffer) mTable.buffer).getShort(
      offset + mTable.position
    ) : 0);
    FlatTable mTable2 = this.mRasterizer.getTable();
    int offset2 = mTable2.offset(14);
    if (offset2 != 0) ((ByteBuffer) mTable2.buffer).getShort(
      offset2 + mTable2.position
    );
    FlatTable mTable3 = this.mRasterizer.getTable();
    int offset3 = mTable3.offset(12);
    // Width is the short in table field 12 times mScale, truncated to short: 16 at scale 2.0 gives
    // 32.
    glyphWidth = (short) (
      ((offset3 != 0) ? ((ByteBuffer) mTable3.buffer).getShort(
        offset3 + mTable3.position
      ) : 0) * mScale
    );
    // fm is null when the caller wants only the width; otherwise the span takes on the paint's
    // vertical metrics so the line height is unchanged.
    if (fm != null) {
      fm.ascent = fontMetrics.ascent;
      fm.descent = fontMetrics.descent;
      fm.top = fontMetrics.top;
      fm.bottom = fontMetrics.bottom;
    }
    return glyphWidth;
  }

}
