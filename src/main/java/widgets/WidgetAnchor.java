/*
 * Each anchor knows its owner and the anchors that depend on it, and collectDependents passes
 * every dependent's owner to Logger2.resolveGroup.
 */
package widgets;

import analyzer.WidgetGroup;

import app.device.Logger2;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * One side of a widget; dependents are the anchors of other widgets connected to it.
 */
public class WidgetAnchor
{
    public final Widget owner;
    public final HashSet<WidgetAnchor> dependents = new HashSet<>();

    public WidgetAnchor(Widget owner) {
        this.owner = owner;
    }

    /** Puts every widget connected to this anchor into group for orientation n. */
    public void collectDependents(int n, WidgetGroup group, ArrayList list) {
        // HashSet order is unspecified, so owners reach resolveGroup in no fixed order.
        for (WidgetAnchor dependent : dependents) {
            Logger2.resolveGroup(dependent.owner, n, list, group);
        }
    }
}
