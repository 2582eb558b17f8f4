package bitmaps;

public class AnimatedResource
{
}
