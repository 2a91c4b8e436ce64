package unnamed

/** Loads the images that shared rides carry (ShareManager, AppComponent id 149). */
class ImageLoader
