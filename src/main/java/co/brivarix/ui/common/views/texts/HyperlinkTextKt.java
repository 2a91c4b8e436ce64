/*
 * Renders a text in which each key of a map becomes a clickable link, drawn with its own color,
 * font weight and overflow. HyperlinkText_3f6hBDE works out change bits and fills in defaults for
 * omitted parameters. It then builds an annotated string that adds a style span and a "URL"
 * annotation at each key's match, and hands it to kz0.a together with a remembered click handler.
 * On a tap, the handler finds the "URL" annotation at the tapped offset and passes its url to the
 * link opener taken from the composition local sr1.s. After each pass a restart lambda is
 * registered that reruns the function with the same arguments.
 */
package co.brivarix.ui.common.views.texts;

import co.brivarix.ui.theme.BeelineTheme;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import unnamed.at4;
import unnamed.aw5;
import unnamed.ax5;
import unnamed.b28;
import unnamed.cl6;
import unnamed.d6b;
import unnamed.en;
import unnamed.ComposableScreenInvoker;
import unnamed.fpa;
import unnamed.h6a;
import unnamed.iaa;
import unnamed.j64;
import unnamed.jj9;
import unnamed.MiscUtils2;
import unnamed.kz0;
import unnamed.lb7;
import unnamed.lna;
import unnamed.ns9;
import unnamed.p04;
import unnamed.p44;
import unnamed.SwitchLambda;
import unnamed.pq1;
import unnamed.qb6;
import unnamed.qk1;
import unnamed.qq1;
import unnamed.rq;
import unnamed.sr1;
import unnamed.tq;
import unnamed.uq;
import unnamed.vr4;
import unnamed.yr9;
import unnamed.zk6;

public final class HyperlinkTextKt {
    /**
     * defaults is a bit mask of omitted parameters: 8 for modifier, 16 for hyperlinkColor, 32 for
     * hyperlinkFontWeight and 64 for overflow.
     */
    public static final void HyperlinkText_3f6hBDE(String text, at4 links, iaa style, cl6 modifier, long hyperlinkColor, p04 hyperlinkFontWeight, h6a overflow, qq1 composer, int changed, int defaults) {
        j64 p = (j64) composer;
        p.g0(-1131304622);
        // Change-tracking bits for each parameter
        int dirty = (changed & 6) == 0 ? (p.g(text) ? 4 : 2) | changed : changed;
        // Each parameter owns a slot of bits in dirty. When the caller leaves that slot zero, p.g
        // compares the argument with the stored one and sets the higher bit (here 32) if it
        // differs, or the lower bit (16) if it does not.
        if ((changed & 48) == 0) {
            dirty |= p.g(links) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= p.g(style) ? 256 : 128;
        }
        cl6 modifier2;
        // An omitted modifier gets both slot bits (3072), so it is never compared.
        if ((defaults & 8) != 0) {
            dirty |= 3072;
            modifier2 = modifier;
        } else if ((changed & 3072) == 0) {
            modifier2 = modifier;
            dirty |= p.g(modifier2) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 24576) == 0) {
            int colorFlag;
            // The color is compared only when it was supplied; a defaulted color is recorded as
            // unchanged (8192).
            if ((defaults & 16) == 0 && p.f(hyperlinkColor)) {
                colorFlag = 16384;
            } else {
                colorFlag = 8192;
            }
            dirty |= colorFlag;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= p.g(hyperlinkFontWeight) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((1572864 & changed) == 0) {
            dirty |= p.g(overflow) ? 1048576 : 524288;
        }
        // The second argument is false only when bit 0 is clear and the lower bit of every slot is
        // set (599186). In that case p.U may skip the body, and the p.X branch at the bottom runs
        // instead.
        if (p.U(dirty & 1, (599187 & dirty) != 599186)) {
            p.Z();
            // When bit 0 of changed is set and p.B() is false, the defaults below are not
            // refilled; any other case assigns every omitted parameter its default.
            if ((changed & 1) != 0 && !p.B()) {
                p.X();
                if ((defaults & 16) != 0) {
                    // -57345 clears bits 8192, 16384 and 32768, dropping the color slot's tracking
                    // for a defaulted color.
                    dirty &= -57345;
                }
            } else {
                if ((defaults & 8) != 0) {
                    modifier2 = zk6.a;
                }
                if ((defaults & 16) != 0) {
                    hyperlinkColor = BeelineTheme.INSTANCE.getColors(p, 6).getDigitalBlue_0d7_KjU();
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    hyperlinkFontWeight = p04.f;
                }
                if ((defaults & 64) != 0) {
                    overflow = h6a.b;
                }
            }
            p.t();
            // The plain text is copied unchanged into sb, and links only add ranges over it, so
            // the offsets found in text stay valid for the built string.
            StringBuilder sb = new StringBuilder(16);
            new ArrayList<>();
            ArrayList<rq> ranges = new ArrayList<>();
            new ArrayList<>();
            sb.append(text);
            // Adds a style span and a URL annotation for each link key found in the text
            for (Map.Entry entry : (Set<Map.Entry>) links.entrySet()) {
                String key = (String) entry.getKey();
                String url = (String) entry.getValue();
                // The search starts at index 0 and a negative result means the key is absent. In
                // the preview sentence, "Terms of Service" is found at 28.
                int start = ns9.E0(text, key, 0, false, 6);
                if (start >= 0) {
                    // The end is exclusive: the example above gives 28 + 16 = 44.
                    int end = key.length() + start;
                    ranges.add(new rq(new jj9(hyperlinkColor, 0L, hyperlinkFontWeight, null, null, null, null, 0L, null, null, null, 0L, overflow, null, 61434), start, end, 8));
                    // The "URL" tag is what the click handler searches for, so both sides must use
                    // the same string.
                    ranges.add(new rq(start, end, new yr9(url), "URL"));
                } else {
                    // A missing key is reported to aw5.a as an IllegalStateException rather than
                    // thrown, so the text still renders with that link left unstyled.
                    ax5 logger = aw5.a;
                    IllegalStateException exception = new IllegalStateException(MiscUtils2.concat("Hyperlink key '", key, "' not found in text: \"", text, "\""));
                    aw5.a.p(exception);
                }
            }
            String plainText = sb.toString();
            // Every collected range is converted with range.a, which receives the final text
            // length.
            ArrayList builtRanges = new ArrayList(ranges.size());
            int size = ranges.size();
            int index = 0;
            while (index < size) {
                rq range = ranges.get(index);
                int current = index;
                builtRanges.add(range.a(sb.length()));
                index = current + 1;
            }
            uq input = new uq(plainText, builtRanges);
            fpa linkOpener = (fpa) p.k(sr1.s);
            // The non-short-circuit | makes both checks run, so the composer records the current
            // input and opener on every pass.
            boolean invalid = p.g(input) | p.i(linkOpener);
            Object remembered = p.P();
            if (invalid || remembered == pq1.a) {
                SwitchLambda onTextClick = new SwitchLambda(9, input, linkOpener);
                remembered = onTextClick;
                p.o0(remembered);
            }
            // (dirty >> 6) & 112 moves the modifier slot (1024/2048) down to 16/32, and dirty &
            // 896 keeps the style slot. The flags therefore line up with kz0.a's parameter order.
            kz0.a(input, modifier2, style, false, 0, 0, null, (p44) remembered, p, (dirty >> 6) & 112 | (dirty & 896), 120);
        } else {
            p.X();
        }
        // The captured finals hold the values after defaults were filled, so a restart reruns with
        // the same resolved arguments.
        b28 scope = p.v();
        if (scope != null) {
            cl6 finalModifier = modifier2;
            long finalColor = hyperlinkColor;
            p04 finalFontWeight = hyperlinkFontWeight;
            h6a finalOverflow = overflow;
            scope.d = (nextComposer, nextChanged) -> lambda$made$0(text, links, style, finalModifier, finalColor, finalFontWeight, finalOverflow, changed, defaults, (qq1) nextComposer, ((Integer) nextChanged).intValue());
        }
    }

    /**
     * Only a "URL" annotation covering the exact offset matters; qk1.Y0 yields one entry or null,
     * and a tap outside every link does nothing.
     */
    private static final lna HyperlinkText_3f6hBDE$lambda$1$0(uq input, fpa linkOpener, int offset) {
        tq range = (tq) qk1.Y0(input.b(offset, offset, "URL"));
        if (range != null) {
            String url = (String) range.a;
            ((en) linkOpener).a(url);
        }
        return lna.a;
    }

    private static final lna HyperlinkText_3f6hBDE$lambda$2(String text, at4 links, iaa style, cl6 modifier, long hyperlinkColor, p04 hyperlinkFontWeight, h6a overflow, int changed, int defaults, qq1 composer, int recomposeFlags) {
        // changed | 1 sets bit 0 before d6b.e0 adjusts the flags for the rerun.
        HyperlinkText_3f6hBDE(text, links, style, modifier, hyperlinkColor, hyperlinkFontWeight, overflow, composer, d6b.e0(changed | 1), defaults);
        return lna.a;
    }

    private static final void HyperLinkTextPreview(qq1 composer, int changed) {
        j64 p = (j64) composer;
        p.g0(-302162607);
        if (p.U(changed & 1, changed != 0)) {
            // Both keys map to the same url, so the preview shows two links with one target.
            at4 links = vr4.c0(qb6.u0(new lb7("Terms of Service", "https://google.com"), new lb7("Privacy Policy", "https://google.com")));
            BeelineTheme theme = BeelineTheme.INSTANCE;
            // defaults 40 (8 | 32) makes the null modifier and font weight take their defaults,
            // and changed 1572870 (1572864 | 6) marks the text and overflow slots as fixed.
            HyperlinkText_3f6hBDE("By continuing, you agree to the Terms of Service and Privacy Policy", links, iaa.a(theme.getTypography(p, 6).getCaptionLeftBold(), theme.getColors(p, 6).getWhite_0d7_KjU(), 0L, null, null, 0L, 0L, null, null, 16777214), null, theme.getColors(p, 6).getDigitalBlue_0d7_KjU(), null, h6a.c, p, 1572870, 40);
        } else {
            p.X();
        }
        b28 scope = p.v();
        if (scope != null) {
            scope.d = new ComposableScreenInvoker(changed, 0);
        }
    }

    private static final lna HyperLinkTextPreview$lambda$0(int changed, qq1 composer, int recomposeFlags) {
        HyperLinkTextPreview(composer, d6b.e0(changed | 1));
        return lna.a;
    }

    /**
     * These public static methods forward to the private bodies so that lambda classes elsewhere
     * can call them.
     */
    public static lna invokePreviewRestart(int changed, qq1 composer, int recomposeFlags) {
        return HyperLinkTextPreview$lambda$0(changed, composer, recomposeFlags);
    }

    public static lna invokeLinkClick(uq input, fpa linkOpener, int offset) {
        return HyperlinkText_3f6hBDE$lambda$1$0(input, linkOpener, offset);
    }

    public static lna lambda$made$0(String text, at4 links, iaa style, cl6 modifier, long hyperlinkColor, p04 hyperlinkFontWeight, h6a overflow, int changed, int defaults, qq1 composer, int recomposeFlags) {
        return HyperlinkText_3f6hBDE$lambda$2(text, links, style, modifier, hyperlinkColor, hyperlinkFontWeight, overflow, changed, defaults, composer, recomposeFlags);
    }
}
