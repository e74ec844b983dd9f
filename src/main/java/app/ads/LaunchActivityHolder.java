/*
 * Wraps a FirstLaunchActivity so it can be passed where an AgreementHost is expected.
 */
package app.ads;

import app.agreement.AgreementHost;

public class LaunchActivityHolder implements AgreementHost {
    public final FirstLaunchActivity activity;

    public LaunchActivityHolder(FirstLaunchActivity activity) {
        this.activity = activity;
    }
}
