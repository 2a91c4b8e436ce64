// Stand-in for Mapbox Search's record store (not served): the history records that the shared search core
// instance hands each search engine (SearchCoreInstance.recordsLazy).
package unnamed

class RecordStore
