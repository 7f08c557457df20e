/*
 * Contract for objects that free what they hold when release() is called.
 */
package app.api.result;

public abstract interface Releasable
{
    public abstract void release();
}
