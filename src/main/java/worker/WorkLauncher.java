/*
 * Holds one WorkManager Processor reference, assigned from outside.
 */
package worker;

public class WorkLauncher
{
    public androidx.work.impl.Processor processor;
}
