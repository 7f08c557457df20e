package com.selbevia.midunovel.view;

/**
 * The size of a banner ad; its height follows from its width by this ratio.
 */
public class FoxSize {
    public static final FoxSize TMBr = new FoxSize(640, 100, "640x100_mb");
    public static final FoxSize LANDER_TMBr = new FoxSize(640, 200, "640x200_mb");

    public final int width;
    public final int height;
    public final String name;

    public FoxSize(int width, int height, String name) {
        this.width = width;
        this.height = height;
        this.name = name;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
