/*
 * Walks the inherited members and hands each one that no declared member overrides to the
 * collector as a fake override.
 */
package overrides;

import model.CallableMember;

import modelimpl.OverrideCollector;

import naming.SimpleName;

import java.util.Collection;

/** Inherited members not overridden by a declared one of the same name become fake overrides. */
public final class OverrideResolver {
    public static final OverrideResolver DEFAULT = new OverrideResolver();

    public void generateOverrides(SimpleName name, Collection inherited, Collection declared, Object containingClass,
            OverrideCollector collector) {
        for (Object member : inherited) {
            boolean overridden = false;
            for (Object own : declared) {
                // Only declared CallableMembers are checked, and only against the name parameter;
                // other declared entries are ignored.
                if (own instanceof CallableMember && ((CallableMember) own).getName().equals(name)) {
                    overridden = true;
                    break;
                }
            }
            if (!overridden) {
                // With an empty declared collection, every inherited member is added.
                collector.addFakeOverride(member);
            }
        }
    }
}
