/*
 * Connects the search field and cancel button inside a view to a SearchViewModel. Gaining focus
 * starts a search, each text change becomes the model's query, the cancel button empties the
 * field, and model errors appear as a red Snackbar. Nothing is connected until bind runs. Each
 * link bind makes is handed to the shared subscriptions field, and dispose calls c() on that same
 * field. clearFocus lets the owner reset the field from outside.
 */
package co.brivarix.ui.search;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.core.content.a_2;

import co.brivarix.model.c_2;

import com.google.android.material.snackbar.Snackbar;

import j.r_2;
import j.x.d.j_2;
import j.x.d.k_2;

import p.e_2;
import p.w.b_2;

public final class SearchQueryViewHolder implements c_2 {
    private final View view;
    private final SearchViewModel viewModel;
    private final b_2 subscriptions;

    public final void bind() {
        ((EditText) this.view.findViewById(co.brivarix.b_2.search_query)).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    viewModel.startSearch();
                }
            }
        });
        // The textChanges variable is reused below for three more streams: visibility flags,
        // cancel clicks and model errors.
        e_2 textChanges = e.d.a.c.b_2.c((EditText) this.view.findViewById(co.brivarix.b_2.search_query));
        j_2.a(textChanges, "RxTextView.textChanges(view.search_query)");
        // Local function class passed to co.brivarix.r.q.b_2.a; its Object overload casts the
        // argument, forwards it to the typed invoke and returns r_2.a.
        final class QueryChangedCallback extends k_2 implements j.x.c.b_2 {
            QueryChangedCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((CharSequence) o);
                return r_2.a;
            }

            public final void invoke(CharSequence query) {
                // The model receives a String rather than the field's CharSequence.
                viewModel.setSearchQuery(query.toString());
            }
        }
        p.q.a.b_2.a(co.brivarix.r.q.b_2.a(textChanges, new QueryChangedCallback()), this.subscriptions);
        // The cancel icon is only visible while the query is not blank
        textChanges = e.d.a.c.b_2.c((EditText) this.view.findViewById(co.brivarix.b_2.search_query)).e(SearchQueryNotBlankMapper.INSTANCE);
        j_2.a(textChanges, "RxTextView.textChanges(v\u2026 .map { it.isNotBlank() }");
        // The 4 is View.INVISIBLE, as the call's label shows, so the icon keeps its layout space
        // while hidden, unlike with View.GONE.
        p.o.b_2 cancelIconVisibility = e.d.a.b.a_2.a((ImageButton) this.view.findViewById(co.brivarix.b_2.search_cancel_icon), 4);
        j_2.a(cancelIconVisibility, "RxView.visibility(view.s\u2026cel_icon, View.INVISIBLE)");
        p.q.a.b_2.a(co.brivarix.r.q.b_2.a(textChanges, cancelIconVisibility), this.subscriptions);
        textChanges = e.d.a.b.a_2.a((ImageButton) this.view.findViewById(co.brivarix.b_2.search_cancel_icon));
        j_2.a(textChanges, "RxView.clicks(view.search_cancel_icon)");
        final class CancelClickCallback extends k_2 implements j.x.c.b_2 {
            CancelClickCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Void) o);
                return r_2.a;
            }

            public final void invoke(Void ignored) {
                // Passing null to setText leaves the field empty.
                setSearchFieldText(null);
            }
        }
        p.q.a.b_2.a(co.brivarix.r.q.b_2.a(textChanges, new CancelClickCallback()), this.subscriptions);
        // Per the call's label, errors are handed over on the main thread, which displayMessage
        // needs because it builds and shows a view.
        textChanges = this.viewModel.getErrors().a(p.m.c.a_2.b());
        j_2.a(textChanges, "viewModel.errors\n       \u2026dSchedulers.mainThread())");
        final class ErrorCallback extends k_2 implements j.x.c.b_2 {
            ErrorCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Integer) o);
                return r_2.a;
            }

            public final void invoke(Integer error) {
                j_2.a(error, "it");
                displayMessage(error);
            }
        }
        p.q.a.b_2.a(co.brivarix.r.q.b_2.a(textChanges, new ErrorCallback()), this.subscriptions);
    }

    /**
     * The int goes to Snackbar.make as the message, so it is read as a string resource id; the
     * length 0 is LENGTH_LONG, as the label below states.
     */
    private final void displayMessage(int i) {
        Context context = this.view.getContext();
        // If getContext() yields null, no message is shown, since the color lookup below needs a
        // context.
        if (context != null) {
            Snackbar snackbar = Snackbar.a(this.view, i, 0);
            j_2.a(snackbar, "Snackbar.make(view, message, Snackbar.LENGTH_LONG)");
            snackbar.f().setBackgroundColor(a_2.a(context, co.brivarix.R.color.red));
            snackbar.k();
        }
    }

    private final void setSearchFieldText(String str) {
        ((EditText) this.view.findViewById(co.brivarix.b_2.search_query)).setText(str);
    }

    /**
     * Empties the text before dropping focus. The focus listener acts only on gaining focus, so
     * this never starts a search.
     */
    public final void clearFocus() {
        setSearchFieldText(null);
        ((EditText) this.view.findViewById(co.brivarix.b_2.search_query)).clearFocus();
    }

    public void dispose() {
        this.subscriptions.c();
    }

    public final View getView() {
        return this.view;
    }

    public final SearchViewModel getViewModel() {
        return this.viewModel;
    }

    public SearchQueryViewHolder(View view, SearchViewModel searchViewModel) {
        j_2.b(view, "view");
        j_2.b(searchViewModel, "viewModel");
        this.view = view;
        this.viewModel = searchViewModel;
        this.subscriptions = new b_2();
    }
}
