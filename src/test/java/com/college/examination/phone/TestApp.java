/*
 * Test Application that prepares ARouter's route tables before MyApp's own start-up runs.
 */
package com.college.examination.phone;

/** Robolectric's Application (robolectric.properties): the route tables go into ARouter first. */
public class TestApp extends MyApp {
    @Override
    public void onCreate() {
        ARouterJvm.prepare();
        super.onCreate();
    }
}
