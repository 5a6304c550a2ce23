/*
 * A unit of work plus a callback to run when it completes.
 */
package com.pelberel.highwayracer;

public interface IAsyncCallback {
    void workToDo();
    void onComplete();
}
