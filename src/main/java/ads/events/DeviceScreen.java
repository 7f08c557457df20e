package ads.events;

import android.support.v4.util.ArrayMap;

import java.util.Map;

/**
 * Informations about the user's device screen.
 * @see #toString()
 */
public final class DeviceScreen extends BaseModel<DeviceScreen> {

    /**
     * The user's screen width and height in pixels.
     */
    public int screenWidth, screenHeight;

    /**
     * The user's screen colors
     */
    public int screenColors;

    /**
     * The viewport width and height in pixels.
     */
    public int viewportWidth, viewportHeight;

    /**
     * The user's system language.
     */
    public String language;

    /**
     * Width and height are in pixels, not density-independent units.
     */
    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    @Override
    public String toString() {
        // Built fresh on each call, so later field changes show up in the next string.
        Map<String, Object> tmpMap = new ArrayMap<>();
        tmpMap.put("language", language);
        tmpMap.put("screenColors", screenColors);
        tmpMap.put("screenWidth", screenWidth);
        tmpMap.put("screenHeight", screenHeight);
        tmpMap.put("viewportWidth", viewportWidth);
        tmpMap.put("viewportHeight", viewportHeight);
        // Unset fields appear with their defaults: null for language, 0 for the ints.
        return mapToString(tmpMap);
    }

}
