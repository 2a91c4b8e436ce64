/*
 * Configures a planned-tours request. It adds a bearer Authorization header to the stored request
 * and appends fixed type and unlocked filters to the builder's query parameters. It also appends
 * the limit, the page and a comma-joined list of sport type ids. Both mode branches run the same
 * steps.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

public final class TourPlannedQuery implements Function2 {
    public final int mode;
    public final RequestBuilder2 request;
    public final String token;
    public final int limit;
    public final int page;
    public final List sportTypes;

    public TourPlannedQuery(RequestBuilder2 request, String token, int limit, int page, List sportTypes, int mode) {
        this.mode = mode;
        this.request = request;
        this.token = token;
        this.limit = limit;
        this.page = page;
        this.sportTypes = sportTypes;
    }

    /**
     * Only the first argument, the builder, is used.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                HeaderBuilder builder1 = (HeaderBuilder) obj;
                // The header goes onto the captured request, not onto the builder passed in; only
                // the query parameters use the argument.
                this.request.headers.append("Authorization", "Bearer " + this.token);
                QueryParams2 queryParams2 = builder1.queryParams;
                queryParams2.append("only_unlocked", "true");
                queryParams2.append("type", "tour_planned");
                // Limit and page are sent as decimal strings, so a page of 0 becomes "0".
                queryParams2.append("limit", String.valueOf(this.limit));
                queryParams2.append("page", String.valueOf(this.page));
                Iterable iterable = this.sportTypes;
                ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(iterable, 10));
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    arrayList.add(((SportType) it2.next()).getId());
                }
                // Ids keep the list's order, so sport types with ids 1 and 5 give sport_types=1,5.
                // An empty list still sends the parameter, with an empty value.
                queryParams2.append("sport_types", CollectionsKt.joinToString$default(arrayList, ",", null, null, 0, null, null, 62, null));
                return Unit.INSTANCE;
            }
            default: {
                HeaderBuilder builder12 = (HeaderBuilder) obj;
                this.request.headers.append("Authorization", "Bearer " + this.token);
                QueryParams2 queryParams22 = builder12.queryParams;
                queryParams22.append("only_unlocked", "true");
                queryParams22.append("type", "tour_planned");
                queryParams22.append("limit", String.valueOf(this.limit));
                queryParams22.append("page", String.valueOf(this.page));
                Iterable iterable2 = this.sportTypes;
                ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeOrDefault(iterable2, 10));
                Iterator it4 = iterable2.iterator();
                while (it4.hasNext()) {
                    arrayList2.add(((SportType) it4.next()).getId());
                }
                queryParams22.append("sport_types", CollectionsKt.joinToString$default(arrayList2, ",", null, null, 0, null, null, 62, null));
                return Unit.INSTANCE;
            }
        }
    }
}
