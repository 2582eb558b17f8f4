/*
 * Runnable wrapper that runs an inner task between listener begin and finish notifications,
 * bracketed by TaskTracer begin and end calls keyed on the task id and suffix. Exceptions from the
 * task are logged and swallowed, so a thread pool running it never sees them.
 */
package transport;

import tasks.TaskManager;

public class Task2 implements Runnable {
    public int taskId;
    public String suffix;
    public TaskManager listener;
    public String tag;
    public Runnable task;

    public Task2(String s, Runnable task) {
        
        this.task = task;
        suffix = s;
        
    }

    public void execute() {
        if (task != null) {
            task.run();
        }
    }

    public final String idSuffix() {
        // A null suffix gives an empty string; suffix "io" gives "_io".
        return suffix == null ? "" : ("_" + suffix);
    }

    public void onComplete() { }

    @Override
    public final void run() {
        String cookie = TaskTracer.begin("#" + taskId + idSuffix());
        try {
            if (listener != null) {
                listener.begin(this);
            }

            execute();
        } catch (Exception e) {
            LogFacade.error(tag, "Exception when executing task with ID :" + taskId, e);
            if (listener != null) {
                LogFacade.error(((LockState) listener.owner).name, "Error executing task :" + taskId + ". Error Code :0", null);
            }
        } finally {
            // finish is reached on every path, even after a failed task, and its own exceptions
            // are logged rather than thrown.
            try {
                if (listener != null) {
                    listener.finish(this);
                }
            } catch (Exception e2) {
                LogFacade.error(tag, "Exception when completing task with ID :" + taskId, e2);
            }
            TaskTracer.end(idSuffix(), cookie);
        }
    }

    public Task2() {}
}
