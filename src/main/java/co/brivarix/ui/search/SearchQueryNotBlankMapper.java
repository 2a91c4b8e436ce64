/*
 * Turns query text into a Boolean that SearchQueryViewHolder feeds to the cancel icon's
 * visibility; one shared INSTANCE serves every use.
 */
package co.brivarix.ui.search;

import j.c0.e_2;
import j.x.d.j_2;

import p.o.p_2;

final class SearchQueryNotBlankMapper<T, R> implements p_2<CharSequence, Boolean> {
    public static final SearchQueryNotBlankMapper INSTANCE = new SearchQueryNotBlankMapper();

    SearchQueryNotBlankMapper() {
    }

    public final Boolean call(CharSequence charSequence) {
        j_2.a(charSequence, "it");
        // XOR with true flips the result of e_2.a.
        return Boolean.valueOf(e_2.a(charSequence) ^ true);
    }
}
