package common;

import java.util.Random;

public class SharedRandom
{
    public Random random;
}
