package unnamed;

public interface CallFactory {
    /**
     * Creates a call with the given name and no second argument; factory must also be a
     * RouteFavouriteHolder.
     */
    static kotlinx.coroutines.flow.Flow createCall(CallFactory factory, String name) {
      return ((RouteFavouriteHolder) factory).newCall(name, null);
   }
}
