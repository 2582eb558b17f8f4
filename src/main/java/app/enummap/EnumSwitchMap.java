/*
 * Builds a lookup table once, at class load, sized to the number of KVariance constants, mapping
 * array positions 0, 1 and 2 to the case labels 1, 2 and 3. Each store sits in its own try, so a
 * NoSuchFieldError skips that entry and leaves it 0.
 */
package app.enummap;

import kotlin.reflect.KVariance;

public abstract class EnumSwitchMap
{
    // Case labels for switches over VarianceKind, indexed by ordinal.
    public static final int[] $SwitchMap$types$VarianceKind;

    static {
        int[] ordinals = new int[KVariance.values().length];
        try {
            KVariance kind = KVariance.INVARIANT;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            KVariance kind = KVariance.INVARIANT;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            KVariance kind = KVariance.INVARIANT;
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$types$VarianceKind = ordinals;
    }

    public EnumSwitchMap() {}
}
