package app.image;

/**
 * Completion of an ImageTarget load: the name that was asked for, what was produced, and by whom.
 */
public abstract class ImageCallback {
    public abstract void onLoaded(String name, Object result, ImageTarget<?> loader);
}
