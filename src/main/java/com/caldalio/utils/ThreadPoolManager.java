/*
 * One instance, made on first use, forwards every task to the base library's executor.
 */
package com.caldalio.utils;

/**
 * Runs tasks on the base library's shared pool.
 */
public class ThreadPoolManager {

    private static ThreadPoolManager instance;

    /**
     * Synchronized so that two threads making the first call at once still create a single
     * instance.
     */
    public static synchronized ThreadPoolManager getInstance() {
        if (instance == null) {
            instance = new ThreadPoolManager();
        }
        return instance;
    }

    public void execute(Runnable task) {
        com.quavanex.baselibrary.thread.ThreadPoolManager.getInstance().getExecutor().execute(task);
    }
}
