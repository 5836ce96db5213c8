/* Stand-in for the Tingyun (networkbench) APM agent, not served by any registry: a no-op. */
package com.networkbench.agent.impl.instrumentation;

public final class NBSAppInstrumentation {

    private NBSAppInstrumentation() {
    }

    public static void activityCreateEndIns() {
    }

    public static void activityRestartBeginIns(String activityName) {
    }

    public static void activityRestartEndIns() {
    }

    public static void activityResumeBeginIns(String activityName) {
    }

    public static void activityResumeEndIns() {
    }

    public static void activityStartEndIns() {
    }
}
