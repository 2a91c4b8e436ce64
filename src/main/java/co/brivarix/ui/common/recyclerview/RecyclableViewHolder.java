/*
 * A ViewHolder base class that owns a CompositeSubscription for the Rx subscriptions a row makes
 * while it is bound. Through the RxRecyclable hook, onRecycled clears them, so a reused holder
 * stops getting events meant for its previous item.
 */
package co.brivarix.ui.common.recyclerview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import rx.subscriptions.CompositeSubscription;

import kotlin.jvm.internal.Intrinsics;

public abstract class RecyclableViewHolder extends RecyclerView.ViewHolder implements RxRecyclable {
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public RecyclableViewHolder(View view) {
        super(view);
    }

    public final Context getContext() {
        View view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "itemView.context");
        return context;
    }

    public final CompositeSubscription getSubscriptions() {
        return this.subscriptions;
    }

    @Override
    public void onRecycled() {
        // clear() unsubscribes everything but leaves the composite usable, so the same holder can
        // add new subscriptions on its next bind; unsubscribe() would reject later additions.
        this.subscriptions.clear();
    }
}
