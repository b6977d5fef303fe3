/*
 * Command-line entry point. It passes its arguments to LaunchApp through a system property, runs
 * LaunchApp with JUnit, prints any failure traces, and exits 0 on success or 1 otherwise.
 */
package com.lanlevel.poultryscope;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The start (mvn -q test-compile exec:java): runs the app in Robolectric, which stands in for the
 * device. Each argument is a user step, see LaunchApp.
 */
public class Launch {
    public static void main(String[] args) {
        // Turns off Robolectric's preinstrumented Android jars, so the framework classes are
        // instrumented at run time instead.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Newlines separate the steps, so one argument may hold spaces but must not hold a line
        // break.
        System.setProperty("launch.steps", String.join("\n", args));
        Result result = JUnitCore.runClasses(LaunchApp.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
