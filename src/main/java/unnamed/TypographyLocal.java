/*
 * Maps a typography style enum to one text style from the typography provided through
 * LocalTypography. getTypographyStyle reads the current typography from the composer using that
 * key, then picks one of its 30 fields with a fixed switch.
 */
package unnamed;

public abstract class TypographyLocal {
    /**
     * Created once when the class loads and shared by every call; getTypographyStyle reads through
     * this same key instance.
     */
    public static final i13 LocalTypography = new i13(1, new SwitchingSupplier(19));

    public static final iaa getTypographyStyle(lla typographyStyle, qq1 composer) {
        // The composer must be a j64 or the cast throws ClassCastException; the value it returns
        // for the key is then cast to jla.
        jla typography = (jla) ((j64) composer).k(LocalTypography);
        // The 15 base styles map in order to fields a through o, and their 15 Emphasized forms map
        // to p through D. So DisplayLarge gives a and DisplayLargeEmphasized gives p. Adding a
        // style needs both a typography field and a case here.
        switch (typographyStyle) {
            case DisplayLarge:
                return typography.a;
            case DisplayMedium:
                return typography.b;
            case DisplaySmall:
                return typography.c;
            case HeadlineLarge:
                return typography.d;
            case HeadlineMedium:
                return typography.e;
            case HeadlineSmall:
                return typography.f;
            case TitleLarge:
                return typography.g;
            case TitleMedium:
                return typography.h;
            case TitleSmall:
                return typography.i;
            case BodyLarge:
                return typography.j;
            case BodyMedium:
                return typography.k;
            case BodySmall:
                return typography.l;
            case LabelLarge:
                return typography.m;
            case LabelMedium:
                return typography.n;
            case LabelSmall:
                return typography.o;
            case DisplayLargeEmphasized:
                return typography.p;
            case DisplayMediumEmphasized:
                return typography.q;
            case DisplaySmallEmphasized:
                return typography.r;
            case HeadlineLargeEmphasized:
                return typography.s;
            case HeadlineMediumEmphasized:
                return typography.t;
            case HeadlineSmallEmphasized:
                return typography.u;
            case TitleLargeEmphasized:
                return typography.v;
            case TitleMediumEmphasized:
                return typography.w;
            case TitleSmallEmphasized:
                return typography.x;
            case BodyLargeEmphasized:
                return typography.y;
            case BodyMediumEmphasized:
                return typography.z;
            case BodySmallEmphasized:
                return typography.A;
            case LabelLargeEmphasized:
                return typography.B;
            case LabelMediumEmphasized:
                return typography.C;
            case LabelSmallEmphasized:
                return typography.D;
            // Reached only by an enum value with no case above: WhenErrors.noBranchMatched is
            // called, and if it returns, the result is null.
            default:
                WhenErrors.noBranchMatched();
                return null;
        }
    }
}
