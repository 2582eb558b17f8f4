package timed;

public class TimedAction
{
}
