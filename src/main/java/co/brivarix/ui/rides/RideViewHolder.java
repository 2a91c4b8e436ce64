/*
 * Binds one ride row: populate pushes a ride view model's name, distance and polyline streams into
 * the row's views and sets date and duration directly. Each stream binding is added to the
 * holder's getSubscriptions() collection, so the base holder keeps them. The polyline view is
 * centred on both axes once, in the constructor. One gray route paint is built for the whole class
 * and exposed through the companion.
 */
package co.brivarix.ui.rides;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import co.brivarix.b_2;
import co.brivarix.r.m.PaintHelper;
import co.brivarix.r.q.ObservableUtils;
import co.brivarix.ui.common.polyline.PolylineView;
import co.brivarix.ui.common.polyline.PolylineViewModel;
import co.brivarix.ui.common.recyclerview.RecyclableViewHolder;

import j.r_2;
import j.x.d.g_2;
import j.x.d.j_2;
import j.x.d.k_2;

import p.e_2;
import p.m.c.a_2;

public final class RideViewHolder extends RecyclableViewHolder
{
    public static final Companion Companion = new Companion(null);
    /**
     * Built once in the static block and shared by all holders. PaintHelper.configure runs on it
     * first, so the gray color and 4.0 stroke width set afterwards override anything configure
     * sets.
     */
    private static final Paint routePaint;

    static {
        Paint paint = new Paint();
        PaintHelper.configure(paint);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(4.0f);
        routePaint = paint;
    }

    public RideViewHolder(View v) {
        super(v);
        j_2.b(v, "v");
        View itemView = this.itemView;
        j_2.a(itemView, "itemView");
        ((PolylineView)itemView.findViewById(b_2.polyline)).setGravityX(PolylineView.GravityX.Center);
        View itemView1 = this.itemView;
        j_2.a(itemView1, "itemView");
        ((PolylineView)itemView1.findViewById(b_2.polyline)).setGravityY(PolylineView.GravityY.Center);
    }

    public final void populate(RideViewModel viewModel)
    {
        j_2.b(viewModel, "viewModel");
        // The name arrives as a stream, so it is bound rather than set. Its subscription joins
        // getSubscriptions() so the base holder owns it.
        e_2 nameObservable = viewModel.getName().b(p.u.a_2.d()).a(a_2.b());
        j_2.a(nameObservable, "viewModel.name\n         \u2026dSchedulers.mainThread())");
        View itemView = this.itemView;
        j_2.a(itemView, "itemView");
        p.o.b_2 nameAction = e.d.a.c.b_2.b((TextView)itemView.findViewById(b_2.name));
        j_2.a(nameAction, "RxTextView.text(itemView.name)");
        p.q.a.b_2.a(ObservableUtils.bind(nameObservable, nameAction), getSubscriptions());
        View itemView1 = this.itemView;
        j_2.a(itemView1, "itemView");
        TextView dateView = (TextView)itemView1.findViewById(b_2.date);
        j_2.a(dateView, "itemView.date");
        // Date and duration are plain values on the view model, so they are set once with no
        // subscription.
        dateView.setText(viewModel.getDate());
        View itemView2 = this.itemView;
        j_2.a(itemView2, "itemView");
        TextView durationView = (TextView)itemView2.findViewById(b_2.duration);
        j_2.a(durationView, "itemView.duration");
        durationView.setText(viewModel.getDuration());
        e_2 distanceObservable = viewModel.getDistance().b(p.u.a_2.d()).a(a_2.b());
        j_2.a(distanceObservable, "viewModel.distance\n     \u2026dSchedulers.mainThread())");
        View itemView3 = this.itemView;
        j_2.a(itemView3, "itemView");
        p.o.b_2 distanceAction = e.d.a.c.b_2.b((TextView)itemView3.findViewById(b_2.distance));
        j_2.a(distanceAction, "RxTextView.text(itemView.distance)");
        p.q.a.b_2.a(ObservableUtils.bind(distanceObservable, distanceAction), getSubscriptions());
        // Runs for each polyline model the stream emits. It puts the model into the polyline view
        // and asks for a new layout pass, then returns r_2.a.
        final class PopulateCallback extends k_2 implements j.x.c.b_2<PolylineViewModel, r_2> {
            PopulateCallback() {
                super(1);
            }

            @Override
            public r_2 invoke(PolylineViewModel model) {
                View itemView = RideViewHolder.this.itemView;
                j_2.a(itemView, "itemView");
                ((PolylineView)itemView.findViewById(b_2.polyline)).setViewModel(model);
                View itemView1 = RideViewHolder.this.itemView;
                j_2.a(itemView1, "itemView");
                ((PolylineView)itemView1.findViewById(b_2.polyline)).requestLayout();
                return r_2.a; }
        }
        // Unlike name and distance, the polyline stream is bound without the two scheduler calls.
        p.q.a.b_2.a(ObservableUtils.bind(viewModel.getPolylineViewModel(), new PopulateCallback()), getSubscriptions());
    }


    /**
     * Lets outside code reach the shared route paint. The constructor taking g_2 only delegates to
     * the private one.
     */
    public static final class Companion {
        public final Paint getRoutePaint() {
            return routePaint;
        }


        private Companion() {}

        public Companion(g_2 marker) {
            this();
        }
    }
}
