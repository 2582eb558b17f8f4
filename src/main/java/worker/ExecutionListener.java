package worker;

/** WorkManager's ExecutionListener: told when a work spec has run and whether it needs a reschedule. */
public interface ExecutionListener extends androidx.work.impl.ExecutionListener
{
}
