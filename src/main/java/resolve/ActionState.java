package resolve;

public class ActionState
{
}
