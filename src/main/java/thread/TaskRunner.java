package thread;

import app.support.AppLogger;

import e.a.l.a;

import java.util.concurrent.TimeUnit;

public class TaskRunner {

    /**
     * Runs the task once on a background scheduler; errors are only logged, null tasks are
     * ignored.
     */
    public static void runTask(Task runnable){
        if(runnable == null){
            return;
        }
        e.a.b_2.u(runnable)
                .l(0, TimeUnit.SECONDS)
                .B(a.b())
                .w(a.b())
                .y(Task::run,e-> AppLogger.verbose("ThreadUtils",e.toString()));
    }
}
