/*
 * Exposes one static Random that stays null until it is assigned.
 */
package common;

import java.util.Random;

public class SharedRandom
{
    public static Random random;
}
