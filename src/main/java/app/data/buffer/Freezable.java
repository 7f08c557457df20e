/*
 * Item that produces a value of type T through freeze() and reports whether it is closed.
 */
package app.data.buffer;

public interface Freezable<T>
{
    public abstract boolean isClosed();

    T freeze();
}
