package g1;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.res.XmlResourceParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Stand-in for the navigation controller: reads a graph from res/xml, shows the fragment of the
 * current destination in a container and tells its listeners of each change.
 */
public class h {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private final Context context;
    private final FragmentManager fragmentManager;
    private final int containerId;
    private final Map<Integer, p> destinations = new HashMap<>();
    private final List<b_2> listeners = new ArrayList<>();
    private p current;

    /** Reads the graph and shows its start destination. */
    public h(Context context, FragmentManager fragmentManager, int containerId, int graphId) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        int start = 0;
        try (XmlResourceParser xml = context.getResources().getXml(graphId)) {
            for (int event = xml.next(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if (xml.getName().equals("navigation")) {
                    // A nested navigation tag overwrites start, so the last startDestination read
                    // wins and nested graphs are flattened.
                    start = xml.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "startDestination", 0);
                } else {
                    // Every other start tag becomes a destination, action and argument tags
                    // included.
                    p destination = new p(xml.getAttributeResourceValue(ANDROID, "id", 0),
                            xml.getAttributeValue(ANDROID, "name"), xml.getAttributeValue(ANDROID, "label"));
                    destinations.put(destination.id, destination);
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException("Cannot read navigation graph " + graphId, e);
        }
        // A graph without startDestination navigates to 0, which throws.
        navigate(start);
    }

    /** Shows the destination with this id; an id that is no destination throws. */
    public void navigate(int id) {
        p destination = destinations.get(id);
        if (destination == null) {
            throw new IllegalArgumentException("Navigation destination " + id + " is unknown to this controller");
        }
        // No back stack is kept and action ids are not resolved, unlike AndroidX's NavController.
        fragmentManager.beginTransaction()
                .replace(containerId, Fragment.instantiate(context, destination.name))
                .commit();
        current = destination;
        for (b_2 listener : new ArrayList<>(listeners)) {
            listener.a(this, destination);
        }
    }

    /** Adds a listener and tells it of the current destination at once. */
    public void b(b_2 listener) {
        listeners.add(listener);
        if (current != null) {
            listener.a(this, current);
        }
    }

    /** Told of each destination change. */
    public interface b_2 {
        void a(h controller, p destination);
    }
}
