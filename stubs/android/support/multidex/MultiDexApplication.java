// Stand-in for the support library's MultiDexApplication: a plain Application, as one dex file needs no more.
package android.support.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}
