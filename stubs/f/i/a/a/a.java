// Stand-in for the walle channel reader's ChannelInfo (minified f.i.a.a.a, not served): the channel read
// from the APK (a) and the other entries of its channel JSON (b).
package f.i.a.a;

import java.util.Map;

public class a {

    /** The channel. */
    public final String a;
    /** The other entries. */
    public final Map<String, String> b;

    public a(String channel, Map<String, String> extraInfo) {
        this.a = channel;
        this.b = extraInfo;
    }
}
