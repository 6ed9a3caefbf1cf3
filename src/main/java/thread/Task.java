package thread;

/**
 * One piece of work for TaskRunner.
 */
public interface Task {
    void run();
}
