// Stand-in for play-services-base's internal Binder stub base (com.google.android.gms.internal.base).
package c4;

import android.os.Binder;

public abstract class a_2 extends Binder {
}
