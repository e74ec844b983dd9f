/*
 * A lazy singleton whose first getInstance call also creates the shared static activity stack;
 * until then both static fields are null.
 */
package app.util;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {

    public static ActivityStack instance;

    public static Stack<Activity> activities;

    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
            activities = new Stack<>();
        }
        return instance;
    }
}
