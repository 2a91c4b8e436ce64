/*
 * Holds six captured values and forwards them, cast to the types each target expects, to one of
 * two static calls. execute passes them with the billing result and payload to
 * QueryProductDetailsUseCase.a, and invoke passes them with its argument, cast to String, to
 * MapboxMap.e. The casts succeed only when the constructor received the types the called method
 * expects, so each instance works only for the method that matches what it captured.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.EdgeInsets;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.ScreenCoordinate;
import com.revenuecat.purchases.google.usecase.QueryProductDetailsUseCase;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CapturedQueryLambda implements Expected.Transformer, ProductDetailsListener {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Typed Serializable, yet execute casts it to String and invoke casts it to EdgeInsets.
     */
    public final Serializable fourth;
    public final Object fifth;
    public final Object sixth;

    public CapturedQueryLambda(Object first, Object second, Object third, Serializable fourth, Object fifth, Object sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

	@Override
	public void execute(BillingOutcome billingResult, DetailsPayload payload) {
        QueryProductDetailsUseCase.a((AtomicBoolean) this.first, (QueryProductDetailsUseCase) this.second, (Set) this.third, (String) this.fourth, (Date) this.fifth, (ProductDetailsListener) this.sixth, billingResult, payload);
		
	}
	
	@Override
	public Object invoke(Object p0) {
		return MapboxMap.e((MapboxMap) this.first, (List) this.second, (CameraOptions) this.third, (EdgeInsets) this.fourth, (Double) this.fifth, (ScreenCoordinate) this.sixth, (String) p0);

	}
}
