/*
 * Declares the read-only person profile that PersonBuffer.get returns, with many has-prefixed
 * boolean methods alongside its getters. It also holds nested interfaces for name, URL,
 * organization, relationship, cover and identifier data, and several groups of int constants.
 * Every interface here extends Freezable of its own type, and none declares setters, so values are
 * only read through them.
 */
package d.k.b.b.u.b.person;

import app.data.buffer.Freezable;

import java.util.List;

public interface PersonEntity extends Freezable<PersonEntity> {
    boolean hasCover();

    int getAgeRangeMax();

    PersonCover getCurrentLocation();

    PersonRelationship getCover();

    String getPlacesLived();

    boolean hasUrls();

    List<PersonIdentifier> getIdentifiers();

    boolean hasIdentifiers();

    boolean hasInterests();

    boolean hasBirthday();

    int getGender();

    boolean hasAgeRange();

    boolean hasNickname();

    boolean hasPlacesLived();

    boolean hasOrganizations();

    String getBirthday();

    boolean hasLanguage();

    boolean hasAboutMe();

    boolean hasTagline();

    boolean hasGender();

    String getOccupation();

    boolean hasRelationshipStatus();

    boolean hasCurrentLocation();

    PersonUrl getRelationshipStatus();

    boolean hasDisplayName();

    String getAboutMe();

    String getDisplayName();

    String getId();

    String getLanguage();

    PersonName getName();

    String getUrl();

    String getNickname();

    int getAgeRangeMin();

    boolean isAgeRestricted();

    boolean hasLanguages();

    String getTagline();

    boolean hasOccupation();

    boolean hasNames();

    boolean hasRanks();

    boolean hasTaglines();

    boolean hasWebsite();

    List<PersonOrganization> getOrganizations();

    List<PersonInterest> getInterests();

    boolean hasDisplayNames();

    boolean hasImages();

    boolean hasContentLimit();

    int getCount();

    int getVersion();

    /**
     * Three consecutive values, 0 to 2; nothing in these interfaces ties them to a particular
     * getter.
     */
    final class PersonRelationshipConstants {
        public static final int FIRST = 0;
        public static final int SECOND = 1;
        public static final int THIRD = 2;
    }

    /**
     * Two values, 0 and 1.
     */
    final class PersonGenderConstants {
        public static final int FIRST = 0;
        public static final int SECOND = 1;
    }

    /**
     * Nine consecutive values from 0 (FIRST) to 8 (NINTH); each constant's ordinal word is one
     * more than its value.
     */
    final class PersonFieldConstants {
        public static final int FIRST = 0;
        public static final int SECOND = 1;
        public static final int THIRD = 2;
        public static final int FOURTH = 3;
        public static final int FIFTH = 4;
        public static final int SIXTH = 5;
        public static final int SEVENTH = 6;
        public static final int EIGHTH = 7;
        public static final int NINTH = 8;
    }

    interface PersonInterest extends Freezable<PersonInterest> {
        boolean isPrimary();

        boolean isHidden();

        boolean isActive();

        String getValue();
    }

    interface PersonName extends Freezable<PersonName> {
        boolean hasGivenName();

        boolean hasFamilyName();

        boolean hasMiddleName();

        String getFormattedName();

        boolean hasFormattedName();

        String getFamilyName();

        String getMiddleName();

        boolean hasHonorificSuffix();

        String getHonorificSuffix();

        boolean hasHonorificPrefix();

        String getHonorificPrefix();

        String getGivenName();
    }

    interface PersonUrl extends Freezable<PersonUrl> {
        boolean isPrimary();

        String getUrl();
    }

    interface PersonOrganization extends Freezable<PersonOrganization> {
        boolean isPrimary();

        boolean isCurrent();

        boolean hasEnded();

        boolean isHidden();

        boolean hasDepartment();

        String getDepartment();

        boolean hasDescription();

        boolean hasLocation();

        boolean hasTitle();

        String getDescription();

        String getLocation();

        String getName();

        String getTitle();

        int getType();

        boolean isVerified();

        String getStartDate();

        String getEndDate();

        boolean hasStartDate();

        /**
         * Values 0 and 1, scoped inside PersonOrganization, so references read
         * PersonEntity.PersonOrganization.PersonOrganizationType.FIRST.
         */
        final class PersonOrganizationType {
            public static final int FIRST = 0;
            public static final int SECOND = 1;
        }
    }

    interface PersonRelationship extends Freezable<PersonRelationship> {
        int getStatus();

        int getType();

        boolean hasStatus();

        boolean hasType();
    }

    interface PersonCover extends Freezable<PersonCover> {
        PersonCoverLayout getLayout();

        boolean hasCoverPhoto();

        boolean hasLayout();

        boolean hasCoverInfo();

        PersonCoverImage getCoverImage();

        int getCoverHeight();

        interface PersonCoverImage extends Freezable<PersonCoverImage> {
            int getWidth();

            boolean hasUrl();

            int getHeight();

            String getUrl();

            boolean hasHeight();

            boolean hasWidth();
        }

        interface PersonCoverLayout extends Freezable<PersonCoverLayout> {
            int getLeft();

            boolean hasLeft();

            int getTop();

            boolean hasTop();
        }

        /**
         * Holds a single value, 0.
         */
        final class PersonCoverConstants {
            public static final int FIRST = 0;
        }
    }

    interface PersonIdentifier extends Freezable<PersonIdentifier> {
        boolean isPrimary();

        boolean isVerified();

        String getLabel();

        boolean isRequired();

        int getType();

        String getValue();

        /**
         * Unlike the other constant groups, these start at 4 rather than 0: FIRST is 4 and FOURTH
         * is 7. Code comparing against them must not assume zero-based positions.
         */
        final class PersonIdentifierType {
            public static final int FIRST = 4;
            public static final int SECOND = 5;
            public static final int THIRD = 6;
            public static final int FOURTH = 7;
        }
    }
}
