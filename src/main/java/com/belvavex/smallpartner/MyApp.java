/*
 * Keeps app-wide state in static fields so any code can read it without a reference to the
 * Application: the context, the user, the last location and its address parts. The context and
 * executors are set only in onCreate, so getContext returns null, and getExecutors returns null,
 * until the Application has been created. getDatabase hands this Application and those executors
 * to AppDatabase.getInstance on every call.
 */
package com.belvavex.smallpartner;

import android.app.Application;
import android.content.Context;

import com.belvavex.smallpartner.db.AppDatabase;
import com.belvavex.smallpartner.model.User;

/**
 * The application: holds the logged-in user (an empty User for a guest), the last known location,
 * the executors and the database.
 */
public class MyApp extends Application {
    private static Context context;
    /**
     * Starts as an empty User rather than null, so callers such as AfterWordAdapter can call
     * getUid() on it before any login.
     */
    public static User user = new User();
    /**
     * Both coordinates read 0.0 until the first setLocation call.
     */
    private static double longitude;
    private static double latitude;
    /**
     * The address parts start as empty strings, not null, so they can be shown or compared before
     * any address is known.
     */
    private static String address_name = "";
    private static String address_cityarea = "";
    private static String provincecity = "";

    private AppExecutors mAppExecutors;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        mAppExecutors = new AppExecutors();
    }

    public static Context getContext() {
        return context;
    }

    public static User getUser_2() {
        return user;
    }

    public static void setUser(User user) {
        MyApp.user = user;
    }

    public static double getLongitude() {
        return longitude;
    }

    public static double getLatitude() {
        return latitude;
    }

    /**
     * Sets both coordinates in one call, so they always come from the same fix.
     */
    public static void setLocation(double longitude, double latitude) {
        MyApp.longitude = longitude;
        MyApp.latitude = latitude;
    }

    public static String getAddress_name() {
        return address_name;
    }

    public static void setAddress_name(String address_name) {
        MyApp.address_name = address_name;
    }

    public static String getAddress_cityarea() {
        return address_cityarea;
    }

    public static void setAddress_cityarea(String address_cityarea) {
        MyApp.address_cityarea = address_cityarea;
    }

    public static String getProvincecity() {
        return provincecity;
    }

    public static void setProvincecity(String provincecity) {
        MyApp.provincecity = provincecity;
    }

    /**
     * Called before onCreate, this would pass null executors to AppDatabase.getInstance.
     */
    public AppDatabase getDatabase() {
        return AppDatabase.getInstance(this, mAppExecutors);
    }

    public AppExecutors getExecutors() {
        return mAppExecutors;
    }
}
