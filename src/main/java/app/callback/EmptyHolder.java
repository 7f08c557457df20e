package app.callback;

/**
 * 空实现
 * <p>
 */
public class EmptyHolder {

    /**
     * Has no state or behaviour.
     */
    public EmptyHolder() {
    }
}
