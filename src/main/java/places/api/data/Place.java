/*
 * Declares the read-only view of a place. It has accessors for the id, name, address, phone
 * number, website, type list, bounds, location, level, zoom level, closed flag and locale, plus
 * the integer type codes that getPlaceTypes lists. The interface extends Freezable<Place> and
 * fixes only the contract; the buffers in this package return their own implementations.
 */
package places.api.data;

import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import app.data.buffer.Freezable;

import java.util.List;
import java.util.Locale;

/**
 * The details of a place: its ID, name, address, location, phone number and website.
 */
public interface Place extends Freezable<Place> {
    /** Place type values. */
    int TYPE_0 = 0;
    /**
     * Each name carries its value as a suffix, so the name says nothing beyond the number. As
     * interface fields these are implicitly public static final compile-time constants, which
     * callers inline, so changing a value means recompiling every caller.
     */
    int TYPE_1 = 1;
    int TYPE_2 = 2;
    int TYPE_3 = 3;
    int TYPE_4 = 4;
    int TYPE_5 = 5;
    int TYPE_6 = 6;
    int TYPE_7 = 7;
    int TYPE_8 = 8;
    int TYPE_9 = 9;
    int TYPE_10 = 10;
    int TYPE_11 = 11;
    int TYPE_12 = 12;
    int TYPE_13 = 13;
    int TYPE_14 = 14;
    int TYPE_15 = 15;
    int TYPE_16 = 16;
    int TYPE_17 = 17;
    int TYPE_18 = 18;
    int TYPE_19 = 19;
    int TYPE_20 = 20;
    int TYPE_21 = 21;
    int TYPE_22 = 22;
    int TYPE_23 = 23;
    int TYPE_24 = 24;
    int TYPE_25 = 25;
    int TYPE_26 = 26;
    int TYPE_27 = 27;
    int TYPE_28 = 28;
    int TYPE_29 = 29;
    int TYPE_30 = 30;
    int TYPE_31 = 31;
    int TYPE_32 = 32;
    int TYPE_33 = 33;
    int TYPE_34 = 34;
    int TYPE_35 = 35;
    int TYPE_36 = 36;
    int TYPE_37 = 37;
    int TYPE_38 = 38;
    int TYPE_39 = 39;
    int TYPE_40 = 40;
    int TYPE_41 = 41;
    int TYPE_42 = 42;
    int TYPE_43 = 43;
    int TYPE_44 = 44;
    int TYPE_45 = 45;
    int TYPE_46 = 46;
    int TYPE_47 = 47;
    int TYPE_48 = 48;
    int TYPE_49 = 49;
    int TYPE_50 = 50;
    int TYPE_51 = 51;
    int TYPE_52 = 52;
    int TYPE_53 = 53;
    int TYPE_54 = 54;
    int TYPE_55 = 55;
    int TYPE_56 = 56;
    int TYPE_57 = 57;
    int TYPE_58 = 58;
    int TYPE_59 = 59;
    int TYPE_60 = 60;
    int TYPE_61 = 61;
    int TYPE_62 = 62;
    int TYPE_63 = 63;
    int TYPE_64 = 64;
    int TYPE_65 = 65;
    int TYPE_66 = 66;
    int TYPE_67 = 67;
    int TYPE_68 = 68;
    int TYPE_69 = 69;
    int TYPE_70 = 70;
    int TYPE_71 = 71;
    int TYPE_72 = 72;
    int TYPE_73 = 73;
    int TYPE_74 = 74;
    int TYPE_75 = 75;
    int TYPE_76 = 76;
    int TYPE_77 = 77;
    int TYPE_78 = 78;
    int TYPE_79 = 79;
    int TYPE_80 = 80;
    int TYPE_81 = 81;
    int TYPE_82 = 82;
    int TYPE_83 = 83;
    int TYPE_84 = 84;
    int TYPE_85 = 85;
    int TYPE_86 = 86;
    int TYPE_87 = 87;
    int TYPE_88 = 88;
    int TYPE_89 = 89;
    int TYPE_90 = 90;
    int TYPE_91 = 91;
    int TYPE_92 = 92;
    int TYPE_93 = 93;
    int TYPE_94 = 94;
    int TYPE_95 = 95;
    int TYPE_96 = 96;
    /**
     * Codes jump from 96 to 1001 and then run to 1030, with nothing declared from 97 to 1000. A
     * range check for known types must cover both blocks: 50 and 1010 pass, while 500 does not.
     */
    int TYPE_1001 = 1001;
    int TYPE_1002 = 1002;
    int TYPE_1003 = 1003;
    int TYPE_1004 = 1004;
    int TYPE_1005 = 1005;
    int TYPE_1006 = 1006;
    int TYPE_1007 = 1007;
    int TYPE_1008 = 1008;
    int TYPE_1009 = 1009;
    int TYPE_1010 = 1010;
    int TYPE_1011 = 1011;
    int TYPE_1012 = 1012;
    int TYPE_1013 = 1013;
    int TYPE_1014 = 1014;
    int TYPE_1015 = 1015;
    int TYPE_1016 = 1016;
    int TYPE_1017 = 1017;
    int TYPE_1018 = 1018;
    int TYPE_1019 = 1019;
    int TYPE_1020 = 1020;
    int TYPE_1021 = 1021;
    int TYPE_1022 = 1022;
    int TYPE_1023 = 1023;
    int TYPE_1024 = 1024;
    int TYPE_1025 = 1025;
    int TYPE_1026 = 1026;
    int TYPE_1027 = 1027;
    int TYPE_1028 = 1028;
    int TYPE_1029 = 1029;
    int TYPE_1030 = 1030;

    /**
     * Returns the ID of this place.
     */
    String getId();


    /**
     * Returns the human-readable name of this place.
     */
    CharSequence getName();

    /**
     * Returns the human-readable address of this place.
     */
    CharSequence getAddress();

    /**
     * The phone number of this place.
     */
    CharSequence getPhoneNumber();

    /**
     * The website url of this place.
     */
    Uri getWebsiteUri();

    /**
     * Returns a list of place type values.
     */
    List<Integer> getPlaceTypes();

    /**
     * The bounds that include the entire place
     */
    LatLngBounds getBounds();

    /**
     * Returned as a float, unlike getLevel below, which gives an int; the interface sets no unit
     * or range for either.
     */
    float getZoomLevel();

    int getLevel();

    boolean isPermanentlyClosed();

    /**
     * Returns a java.util.Locale object rather than a language string.
     */
    Locale getLocale();

    /**
     * Returns the LatLng of this place.
     *
     * @return the LatLng of this place.
     */
    LatLng getLatLng();
}
