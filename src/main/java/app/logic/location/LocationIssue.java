/*
 * Each value matches one check in TurnOnActivity.findIssues, which collects them into a set.
 */
package app.logic.location;

/**
 * A reason why the driver's location does not work.
 */
public enum LocationIssue {
    LOCATION_PERMISSION,
    LOCATION_SERVICE,
    LOCATION_SCAN_WIFI_NETWORKS
}
