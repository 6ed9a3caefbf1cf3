/*
 * Runs a Task once on an RxJava io thread; a null task is ignored, and anything run throws is
 * logged at verbose level instead of reaching the caller.
 */
package thread;

import app.support.AppLogger;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class TaskRunner {

    public static void runTask(Task runnable){
        if(runnable == null){
            return;
        }
        Observable.just(runnable)
                .delay(0, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(Task::run,e-> AppLogger.verbose("ThreadUtils",e.toString()));
    }
}
