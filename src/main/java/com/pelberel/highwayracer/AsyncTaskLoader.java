package com.pelberel.highwayracer;

import android.os.AsyncTask;

/**
 * Runs each callback's workToDo off the UI thread, then their onComplete on it.
 */
public class AsyncTaskLoader extends AsyncTask<IAsyncCallback, Void, IAsyncCallback[]> {

    @Override
    protected IAsyncCallback[] doInBackground(IAsyncCallback... params) {
        for (IAsyncCallback callback : params) {
            callback.workToDo();
        }
        // The same array goes on to onPostExecute, so each onComplete runs in the order the
        // workToDo calls ran.
        return params;
    }

    @Override
    protected void onPostExecute(IAsyncCallback[] callbacks) {
        for (IAsyncCallback callback : callbacks) {
            callback.onComplete();
        }
    }
}
