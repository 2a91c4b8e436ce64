package unnamed

/** A cache of images (MemoryImageCache, AppComponent id 155) that map snapshots and route exports use. */
interface ImageCache
