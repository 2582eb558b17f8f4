package rolloutstate;

public class RolloutEntryBuilder
{
}
