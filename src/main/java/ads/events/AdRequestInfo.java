package ads.events;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import ads.sdk.mediation.MediationAdapter;
import ads.sdk.mediation.NetworkExtras;
import ads.sdk.mediation.custom.Adapter;
import ads.sdk.mediation.extras.ExtrasWrapper;
import ads.sdk.targeting.AdInfo;
import mediation.network.NetworkAdapter;

/**
 * An ad request used for specifying runtime targeting information.
 */
@Keep
public final class AdRequestInfo {
    /**
     * Computed once at class load from the fixed string "emulator".
     */
    public static final String EMULATOR_HASH = SdkUtils.instance().hash("emulator");

    public final Date birthday;
    public final String contentUrl;
    public final int gender;
    public final Set<String> keywords;
    public final Location location;
    public final boolean manualImpressionsEnabled;
    public final Bundle networkExtras;
    public final Map<Class<? extends NetworkExtras>, NetworkExtras> extras;
    public final String publisherId;
    public final String appId;
    public final AdInfo adInfo;
    public final int childDirected;
    public final Set<String> testDevices;
    public final Bundle targeting;
    public final Set<String> blockedCategories;

    /**
     *  Builder for {@link AdRequestInfo}.
     */
    public static final class Builder {
        public Date birthday;
        public String contentUrl;
        public final HashSet<String> keywords;
        public Location location;
        public String publisherId;
        public String appId;
        public final Bundle networkExtras;
        public final HashMap<Class<? extends NetworkExtras>, NetworkExtras> extras;
        public final HashSet<String> testDevices;
        public final Bundle targeting;
        public final HashSet<String> blockedCategories;
        public int gender;
        public boolean manualImpressionsEnabled;
        public int childDirected;

        /**
         * -1 for gender and childDirected means "not set"; setChildDirected stores only 1 or 0.
         */
        public Builder() {
            this.keywords = new HashSet<String>();
            this.networkExtras = new Bundle();
            this.extras = new HashMap<Class<? extends NetworkExtras>, NetworkExtras>();
            this.testDevices = new HashSet<String>();
            this.targeting = new Bundle();
            this.blockedCategories = new HashSet<String>();
            this.gender = -1;
            this.manualImpressionsEnabled = false;
            this.childDirected = -1;
        }

        public static Date birthdayOf(Builder builder) {
            return builder.birthday;
        }

        public static String contentUrlOf(Builder builder) {
            return builder.contentUrl;
        }

        public static int genderOf(Builder builder) {
            return builder.gender;
        }

        public static HashSet keywordsOf(Builder builder) {
            return builder.keywords;
        }

        public static boolean manualImpressionsEnabledOf(Builder builder) {
            return builder.manualImpressionsEnabled;
        }

        public static HashMap extrasOf(Builder builder) {
            return builder.extras;
        }

        public static String publisherIdOf(Builder builder) {
            return builder.publisherId;
        }

        public static String appIdOf(Builder builder) {
            return builder.appId;
        }

        public static int childDirectedOf(Builder builder) {
            return builder.childDirected;
        }

        public static HashSet testDevicesOf(Builder builder) {
            return builder.testDevices;
        }

        public static Bundle targetingOf(Builder builder) {
            return builder.targeting;
        }

        public static HashSet blockedCategoriesOf(Builder builder) {
            return builder.blockedCategories;
        }

        public static Bundle networkExtrasOf(Builder builder) {
            return builder.networkExtras;
        }

        public static Location locationOf(Builder builder) {
            return builder.location;
        }

        /**
         * Sets the publisher provided ID.
         *
         * @param publisherId String containing unique user ID
         */
        public void setPublisherId(String publisherId) {
            this.publisherId = publisherId;
        }

        /**
         * Sets the app ID.
         *
         * @param appId String containing an app ID
         */
        public void setAppId(String appId) {
            this.appId = appId;
        }

        /**
         * Adds network extras for a mediation adapter class.
         *
         * @param adapterClass Class of the mediation adapter.
         * @param extras Bundle containing network extras.
         */
        public void addNetworkExtras(Class<? extends MediationAdapter> adapterClass, Bundle extras) {
            // Keyed by the adapter's fully qualified class name; a second call for the same class
            // replaces the earlier bundle.
            this.networkExtras.putBundle(adapterClass.getName(), extras);
        }

        /**
         * Adds a keyword for targeting purposes.
         *
         * @param keyword String containing keyword
         */
        public void addKeyword(String keyword) {
            this.keywords.add(keyword);
        }

        /**
         * Adds a targeting key-value pair.
         *
         * @param key String containing key
         * @param value String containing value
         */
        public void addTargeting(String key, String value) {
            this.targeting.putString(key, value);
        }

        /**
         * Sets the birthday for targeting purposes
         *
         * @param birthday Date of birth
         */
        public void setBirthday(Date birthday) {
            this.birthday = birthday;
        }

        /**
         * Sets whether manual impressions are enabled.
         *
         * @param manualImpressionsEnabled boolean enableManualImpressions
         */
        public void setManualImpressionsEnabled(boolean manualImpressionsEnabled) {
            this.manualImpressionsEnabled = manualImpressionsEnabled;
        }

        /**
         * Adds mediation custom event extras.
         *
         * @param adapterClass Class of the custom event adapter
         * @param extras Bundle containing the extras.
         */
        public void addCustomEventExtras(Class<? extends Adapter> adapterClass, Bundle extras) {
            // All custom event extras share one nested bundle, created on first use, keyed inside
            // by each adapter's class name.
            if (this.networkExtras.getBundle("com.google.android.gms.ads.mediation.customevent.CustomEventAdapter") == null) {
                this.networkExtras.putBundle("com.google.android.gms.ads.mediation.customevent.CustomEventAdapter", new Bundle());
            }
            this.networkExtras.getBundle("com.google.android.gms.ads.mediation.customevent.CustomEventAdapter").putBundle(adapterClass.getName(), extras);
        }

        /**
         * Add a test device to receive test ads.
         *
         * @param deviceId String containing the device ID
         */
        public void addTestDevice(String deviceId) {
            this.testDevices.add(deviceId);
        }

        /**
         * Designates whether your ad request should be treated as child directed
         * (stored as 1 for {@code true}, 0 for {@code false}; -1 when never set).
         *
         * @param childDirected whether this ad request should be treated as child directed
         */
        public void setChildDirected(boolean childDirected) {
            // Once set, childDirected cannot go back to -1.
            if (childDirected) {
                this.childDirected = 1;
            } else {
                this.childDirected = 0;
            }
        }

        /**
         * Removes a test device.
         *
         * @param deviceId String containing the device ID
         */
        public void removeTestDevice(String deviceId) {
            this.testDevices.remove(deviceId);
        }

        /**
         * Sets the content URL.
         *
         * @param contentUrl String containing the content URL.
         */
        public void setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
        }

        /**
         * Adds a gender for targeting purposes
         * @param gender integer representing gender
         */
        public void setGender(int gender) {
            this.gender = gender;
        }

        /**
         * Sets the location for targeting purposes.
         *
         * @param location user's Location
         */
        public void setLocation(Location location) {
            this.location = location;
        }

        /**
         * Adds a category exclusion for filtering ads by category.
         *
         * @param category String containing the category to be excluded.
         */
        public void addBlockedCategory(String category) {
            this.blockedCategories.add(category);
        }

        /**
         * Adds a extra mediation parameter.
         *
         * @param extra NetworkExtras containing the extra parameters.
         */
        @Deprecated
        public void addExtra(NetworkExtras extra) {
            // Wrapped extras are stored as bundles under NetworkAdapter; any other extra is kept
            // by its runtime class, so a second extra of the same class replaces the first.
            if (extra instanceof ExtrasWrapper) {
                this.addNetworkExtras(NetworkAdapter.class, ((ExtrasWrapper) extra).getExtras());
            } else {
                this.extras.put(extra.getClass(), extra);
            }
        }
    }

    /**
     * Constructs the ad request.
     */
    public AdRequestInfo(Builder builder, AdInfo adInfo) {
        // Values are read at construction, so later builder changes to scalar fields do not affect
        // this request.
        this.birthday = Builder.birthdayOf(builder);
        this.contentUrl = Builder.contentUrlOf(builder);
        this.gender = Builder.genderOf(builder);
        // The sets and the map are unmodifiable views over the builder's own collections, so later
        // builder adds still show through them.
        this.keywords = Collections.unmodifiableSet(Builder.keywordsOf(builder));
        this.location = Builder.locationOf(builder);
        this.manualImpressionsEnabled = Builder.manualImpressionsEnabledOf(builder);
        // The bundles are the builder's own instances, not copies, and callers can still change
        // them.
        this.networkExtras = Builder.networkExtrasOf(builder);
        this.extras = Collections.unmodifiableMap(Builder.extrasOf(builder));
        this.publisherId = Builder.publisherIdOf(builder);
        this.appId = Builder.appIdOf(builder);
        this.adInfo = adInfo;
        this.childDirected = Builder.childDirectedOf(builder);
        this.testDevices = Collections.unmodifiableSet(Builder.testDevicesOf(builder));
        this.targeting = Builder.targetingOf(builder);
        this.blockedCategories = Collections.unmodifiableSet(Builder.blockedCategoriesOf(builder));
    }

    public AdRequestInfo(Builder builder) {
        // Without an AdInfo, getAdInfo returns null.
        this(builder, null);
    }

    /**
     * Dispatches the pending tasks.
     */
    public static void flush() {
        SdkUtils.taskManager().dispatch();
    }

    /**
     * Gets the extra parameters for a custom event adapter. Returns null if
     * there are no available extras for the custom event.
     *
     * @param class1 Class of the custom event adapter
     * @return Custom Event Extras
     */
    public Bundle getCustomEventExtras(Class<? extends Adapter> class1) {
        // Returns null when no custom event extras were added at all, or none for that adapter
        // class.
        Bundle bundle = this.networkExtras.getBundle("com.google.android.gms.ads.mediation.customevent.CustomEventAdapter");
        return bundle != null ? bundle.getBundle(class1.getName()) : null;
    }

    /**
     * Gets the user's birthday.
     *
     * @return Date of birth
     */
    public Date getBirthday() {
        return this.birthday;
    }

    /**
     * Checks if a device is a test device.
     *
     * @param context The application context.
     * @return whether the device is a test device
     */
    public boolean isTestDevice(Context context) {
        // Compares the device ID from SdkUtils with the IDs added through addTestDevice; no IDs
        // means always false.
        return this.testDevices.contains(SdkUtils.instance().getDeviceId(context));
    }

    /**
     *  Gets the extra parameters for a particular {@link NetworkExtras}. Returns
     *  null if there are no available extras for it.
     *
     * @param t Class containing the extra parameters.
     */
    @Deprecated
    public <T extends NetworkExtras> T getExtra(Class<T> t) {
        // Unchecked cast; the map key is the extra's runtime class, so lookup by a superclass
        // finds nothing.
        return (T) extras.get(t);
    }

    /**
     * Gets the content URL.
     *
     * @return String containing the content URL
     */
    public String getContentUrl() {
        return this.contentUrl;
    }

    /**
     * Gets the targeting info for the ad request.
     *
     * @return Bundle containing targetingInformation
     */
    public Bundle getTargeting() {
        return this.targeting;
    }

    /**
     * Gets the network extras for a specified {@link MediationAdapter}.
     *
     * @param key Class of the {@link MediationAdapter}.
     * @return Bundle containing networkExtras
     */
    public Bundle getNetworkExtras(Class<? extends MediationAdapter> key) {
        // Returns null when no extras were added for that exact class name.
        return this.networkExtras.getBundle(key.getName());
    }

    /**
     * Gets the users gender
     *
     * @return integer representing the gender
     */
    public int getGender() {
        return this.gender;
    }

    /**
     * Gets the set of targeting keywords for the ad request.
     *
     * @return Set of keywords
     */
    public Set<String> getKeywords() {
        return this.keywords;
    }

    /**
     * Gets the user's location.
     *
     * @return Location user location
     */
    public Location getLocation() {
        return this.location;
    }

    /**
     * Checks to see if manual impressions are enabled
     *
     * @return boolean enableManualImpressions
     */
    public boolean isManualImpressionsEnabled() {
        return this.manualImpressionsEnabled;
    }

    /**
     * Gets the publisherId for the user
     *
     * @return String containing the publisher ID
     */
    public String getPublisherId() {
        return this.publisherId;
    }

    /**
     * Gets the app ID for the user
     *
     * @return String containing the app ID
     */
    public String getAppId() {
        return this.appId;
    }

    /**
     * Gets the AdInfo passed to the constructor.
     *
     * @return AdInfo
     */
    public AdInfo getAdInfo() {
        return this.adInfo;
    }

    /**
     * Gets all of the extra parameters for every {@link NetworkExtras}.
     *
     * @return Map containing extras
     */
    public Map<Class<? extends NetworkExtras>, NetworkExtras> getExtras() {
        return this.extras;
    }

    /**
     * Gets the set of networkExtras for the ad request.
     *
     * @return Bundle containing extras
     */
    public Bundle getNetworkExtrasBundle() {
        return this.networkExtras;
    }

    /**
     * 1 means child directed, 0 means not, and -1 means never set.
     */
    public int getChildDirected() {
        return this.childDirected;
    }

    public Set<String> getBlockedCategories() {
        return this.blockedCategories;
    }
}
