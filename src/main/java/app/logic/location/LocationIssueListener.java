/*
 * TurnOnActivity's onResume passes the current issue set to the two text getters and shows each
 * button only when its can-method is true. The buttons call the last two methods.
 */
package app.logic.location;

import java.util.Set;

/**
 * Describes the current location issues to the driver and offers the ways to fix them.
 */
public interface LocationIssueListener {

    String getIssueTitle(Set<LocationIssue> issues);

    String getIssueMessage(Set<LocationIssue> issues);

    boolean canRequestLocationAccess();

    boolean canOpenSettings();

    void openSettings();

    void requestLocationAccess();
}
