/*
 * Callback that receives a finished result of type R.
 */
package app.api.result;

public abstract interface ResultListener<R extends Result>
{
    public abstract void onResult(R result);
}
