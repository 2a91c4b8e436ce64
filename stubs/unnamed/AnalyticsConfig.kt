// Stand-in for Mapbox Search's analytics config (not served): what search telemetry is configured with
// (made by SearchLambdas id 0 for SearchModule.analyticsConfigLazy).
package unnamed

class AnalyticsConfig
