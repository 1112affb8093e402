package com.by.yuquan.app;

import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;
import org.junit.runner.notification.RunNotifier;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: the stub server up, the app pointed at it through its own server setting, and
 * the launcher activity run under Robolectric (see StartScreen).
 */
public class StartApp {

    public static void main(String[] args) throws Exception {
        RunNotifier notifier = new RunNotifier();
        final boolean[] failed = {false};
        notifier.addListener(new RunListener() {
            @Override
            public void testFailure(Failure failure) {
                failed[0] = true;
                System.out.println("START FAILED: " + failure.getTrace());
            }
        });
        new RobolectricTestRunner(StartScreen.class).run(notifier);
        System.exit(failed[0] ? 1 : 0);
    }
}
