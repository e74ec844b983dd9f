// Stand-in for the Umeng analytics SDK's MobclickAgent (not served): plain, no network. A custom event is
// kept in memory in the order sent, as the SDK queues it for upload.
package com.umeng.analytics;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {

    /** One custom event as sent. */
    public static final class Event {
        public final String eventId;
        public final Map<String, String> attributes;

        public Event(String eventId, Map<String, String> attributes) {
            this.eventId = eventId;
            this.attributes = attributes;
        }
    }

    /** The events sent so far. */
    public static final List<Event> events = Collections.synchronizedList(new ArrayList<Event>());

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        // Like the SDK, an event without a context or an id is dropped.
        if (context == null || TextUtils.isEmpty(eventId)) {
            return;
        }
        Map<String, String> attributes = map == null ? new HashMap<String, String>() : new HashMap<>(map);
        events.add(new Event(eventId, Collections.unmodifiableMap(attributes)));
    }
}
