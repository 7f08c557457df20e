/*
 * Contract for any result that reports its outcome as a Status.
 */
package app.api.result;

import com.google.android.gms.common.api.Status;

public abstract interface Result
{
    public abstract Status getStatus();
}
