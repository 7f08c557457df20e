/*
 * Declares the read-only contract for a nested activity entry (text fields, flags, coordinates,
 * single sub-entries and lists of them) and a fluent builder that assembles one as a zztr. Each
 * builder setter stores a value in a public field and adds that field's fixed integer id to
 * appliedSetters. build then passes the set with every field, in declaration order, to the zztr
 * constructor. Sub-entries must themselves be zztr instances, such as the result of another
 * builder's build, because the object setters cast to that class.
 */
package d.k.b.b.u.b.activity;

import com.google.android.gms.internal.zztr;

import app.data.buffer.Freezable;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * No setters are declared here; new values are assembled with the nested ActivityObjectBuilder.
 */
public interface ActivityObject extends Freezable<ActivityObject> {
    boolean isAdded();

    boolean isPublished();

    boolean isPrivate();

    boolean isEdited();

    String getVerb();

    boolean isFlagged();

    boolean isSpam();

    /**
     * Nested entries come back as the interface type, while the builder stores them as zztr.
     */
    ActivityObject getPlusOner();

    boolean isFeatured();

    boolean isPinned();

    String getDisplayName();

    String getObjectType();

    boolean isSynced();

    boolean isPending();

    String getCapability();

    List<ActivityObject> getAttachments();

    String getOriginalUrl();

    boolean isCollapsed();

    boolean isDeleted();

    String getAlias();

    boolean isMuted();

    boolean isLocked();

    boolean isSelected();

    ActivityObject getActor();

    ActivityObject getImage();

    int getObjectCount();

    String getProvider();

    boolean isEnabled();

    boolean isHighlighted();

    boolean isFinal();

    boolean isOpen();

    boolean isHidden();

    boolean isRemote();

    double getLatitude();

    List<ActivityObject> getReplies();

    boolean isSticky();

    String getContent();

    boolean isCached();

    boolean isArchived();

    boolean isCompact();

    String getSummary();

    boolean isReadOnly();

    ActivityObject getThumbnail();

    boolean isTemplate();

    String getStreamName();

    String getRawText();

    String getDisplayContent();

    String getSubtitle();

    boolean isSortable();

    String getStreamId();

    boolean isExpanded();

    List<String> getTags();

    ActivityObject getGeoObject();

    boolean isTransient();

    String getMimeType();

    String getTitle();

    String getEncoding();

    boolean isBlocked();

    List<ActivityObject> getFullAttachments();

    boolean isRequired();

    List<ActivityObject> getPhotos();

    String getDescription();

    String getDuration();

    String getHeight();

    String getId();

    ActivityObject getLocation();

    String getName();

    String getText();

    String getType();

    String getUrl();

    boolean isNew();

    boolean isStale();

    boolean isComplete();

    String getAuthorName();

    boolean isScrollable();

    boolean isBookmarked();

    ActivityObject getOriginal();

    boolean isSubscribed();

    boolean isLoaded();

    String getSource();

    boolean isInstalled();

    String getSnippet();

    List<ActivityObject> getVideos();

    String getCategory();

    double getRating();

    String getNote();

    boolean isRead();

    boolean isWritable();

    boolean isReachable();

    boolean isSecure();

    String getFormat();

    boolean isOwned();

    String getLocale();

    ActivityObject getPreview();

    String getEtag();

    ActivityObject getEmbed();

    boolean isValidated();

    boolean isFavorite();

    boolean isOnline();

    boolean isSelectable();

    boolean isDraft();

    boolean isEditable();

    boolean isVerified();

    String getKind();

    ActivityObject getFullImage();

    String getUrn();

    boolean isActive();

    boolean isReady();

    /**
     * Ids run from 2 upward in field declaration order, from attachmentObject at 2 to license at
     * 56, with 35 the only gap. A new setter must use an id no other setter uses, or the two
     * fields cannot be told apart in the set.
     */
    class ActivityObjectBuilder {
        // Ids of the fields that were explicitly set
        public final Set<Integer> appliedSetters = new HashSet<>();
        /**
         * The fields are public and can be assigned directly, but only the setters record an id,
         * so a direct assignment reaches build without being marked as set.
         */
        public zztr attachmentObject;
        public List<String> tags;
        public zztr actor;
        public String objectType;
        public String verb;
        public String id;
        /**
         * List fields hold the caller's own list object, not a copy, so changes the caller makes
         * to that list before build are what build passes on.
         */
        public List<zztr> attachments;
        /**
         * Primitive fields default to 0 or 0.0; appliedSetters is what separates setHeight(0),
         * which records id 9, from a height that was never set.
         */
        public int height;
        public List<zztr> fullAttachments;
        public zztr geoObject;
        public List<zztr> photos;
        public String displayName;
        public String url;
        public zztr original;
        public String summary;
        public String content;
        public String text;
        public List<zztr> replies;
        public String streamId;
        public String streamName;
        public String displayContent;
        public String imageUrl;
        public String mediaUrl;
        public String mimeType;
        public String extra;
        public String sourceUrl;
        public String description;
        public zztr plusOner;
        public String capability;
        public String subtitle;
        public String title;
        public String tagline;
        public zztr embed;
        public double duration;
        public zztr preview;
        public double latitude;
        public String location;
        public zztr fullImage;
        public List<zztr> videos;
        public String startTime;
        public String endTime;
        public String rating;
        public String category;
        public zztr thumbnail;
        public String subject;
        public String recipient;
        public String sender;
        public zztr author;
        public String owner;
        public String editor;
        public String reviewer;
        public String publisher;
        public String copyright;
        public String license;

        /**
         * Like every setter, this accepts null and still records its id, so a null description
         * with 28 in the set counts as set. Calling it twice keeps the last value, and the set
         * still holds 28 only once.
         */
        public ActivityObjectBuilder setDescription(String description) {
            this.description = description;
            this.appliedSetters.add(28);
            return this;
        }

        /**
         * The double is stored without any range check; NaN or a negative duration is kept and
         * marked with id 36 like any other value.
         */
        public ActivityObjectBuilder setDuration(double duration) {
            this.duration = duration;
            this.appliedSetters.add(36);
            return this;
        }

        public ActivityObjectBuilder setHeight(int height) {
            this.height = height;
            this.appliedSetters.add(9);
            return this;
        }

        /**
         * The cast to zztr makes any other ActivityObject implementation fail here with
         * ClassCastException; null casts without error and is stored with id 2 recorded.
         */
        public ActivityObjectBuilder setAttachmentObject(ActivityObject attachmentObject) {
            this.attachmentObject = (zztr) attachmentObject;
            this.appliedSetters.add(2);
            return this;
        }

        public ActivityObjectBuilder setObjectType(String objectType) {
            this.objectType = objectType;
            this.appliedSetters.add(5);
            return this;
        }

        /**
         * Tags is a plain List<String>, so unlike the object lists it needs no cast, and the list
         * reference is stored as given.
         */
        public ActivityObjectBuilder setTags(List<String> tags) {
            this.tags = tags;
            this.appliedSetters.add(3);
            return this;
        }

        /**
         * build can be called more than once. Each call constructs a new zztr from the current
         * field values and passes the same appliedSetters object, so setters called after one
         * build still add ids to the set object that the earlier call passed.
         */
        public ActivityObject build() {
            return new zztr(this.appliedSetters, this.attachmentObject, this.tags, this.actor, this.objectType, this.verb, this.id, this.attachments, this.height, this.fullAttachments, this.geoObject, this.photos, this.displayName, this.url, this.original, this.summary, this.content, this.text, this.replies, this.streamId, this.streamName, this.displayContent, this.imageUrl, this.mediaUrl, this.mimeType, this.extra, this.sourceUrl, this.description, this.plusOner, this.capability, this.subtitle, this.title, this.tagline, this.embed, this.duration, this.preview, this.latitude, this.location, this.fullImage, this.videos, this.startTime, this.endTime, this.rating, this.category, this.thumbnail, this.subject, this.recipient, this.sender, this.author, this.owner, this.editor, this.reviewer, this.publisher, this.copyright, this.license);
        }

        /**
         * There is no range check: a latitude of 200.0 is stored and marked with id 38 like any
         * valid value.
         */
        public ActivityObjectBuilder setLatitude(double latitude) {
            this.latitude = latitude;
            this.appliedSetters.add(38);
            return this;
        }

        /**
         * Passing the result of another ActivityObjectBuilder.build works here, because that
         * method returns a zztr.
         */
        public ActivityObjectBuilder setActor(ActivityObject actor) {
            this.actor = (zztr) actor;
            this.appliedSetters.add(4);
            return this;
        }

        public ActivityObjectBuilder setVerb(String verb) {
            this.verb = verb;
            this.appliedSetters.add(6);
            return this;
        }

        /**
         * The cast through the raw List changes only the static type, and the elements are not
         * examined. Each element must therefore already be a zztr for later reads as zztr to
         * succeed.
         */
        public ActivityObjectBuilder setAttachments(List<ActivityObject> attachments) {
            this.attachments = (List<zztr>) (List) attachments;
            this.appliedSetters.add(8);
            return this;
        }

        public ActivityObjectBuilder setGeoObject(ActivityObject geoObject) {
            this.geoObject = (zztr) geoObject;
            this.appliedSetters.add(11);
            return this;
        }

        public ActivityObjectBuilder setId(String id) {
            this.id = id;
            this.appliedSetters.add(7);
            return this;
        }

        /**
         * This list is kept apart from attachments under id 10 rather than 8, so setting one list
         * leaves the other field and its id unchanged.
         */
        public ActivityObjectBuilder setFullAttachments(List<ActivityObject> fullAttachments) {
            this.fullAttachments = (List<zztr>) (List) fullAttachments;
            this.appliedSetters.add(10);
            return this;
        }

        public ActivityObjectBuilder setOriginal(ActivityObject original) {
            this.original = (zztr) original;
            this.appliedSetters.add(15);
            return this;
        }

        public ActivityObjectBuilder setDisplayName(String displayName) {
            this.displayName = displayName;
            this.appliedSetters.add(13);
            return this;
        }

        public ActivityObjectBuilder setPhotos(List<ActivityObject> photos) {
            this.photos = (List<zztr>) (List) photos;
            this.appliedSetters.add(12);
            return this;
        }

        /**
         * Id 29 puts plusOner after description (28) in declaration order, although this setter
         * sits among the low-numbered ones in the class.
         */
        public ActivityObjectBuilder setPlusOner(ActivityObject plusOner) {
            this.plusOner = (zztr) plusOner;
            this.appliedSetters.add(29);
            return this;
        }

        public ActivityObjectBuilder setUrl(String url) {
            this.url = url;
            this.appliedSetters.add(14);
            return this;
        }

        public ActivityObjectBuilder setReplies(List<ActivityObject> replies) {
            this.replies = (List<zztr>) (List) replies;
            this.appliedSetters.add(19);
            return this;
        }

        public ActivityObjectBuilder setEmbed(ActivityObject embed) {
            this.embed = (zztr) embed;
            this.appliedSetters.add(34);
            return this;
        }

        public ActivityObjectBuilder setSummary(String summary) {
            this.summary = summary;
            this.appliedSetters.add(16);
            return this;
        }

        /**
         * Videos uses id 41 because its field is declared right after fullImage (40); ids follow
         * declaration order, not the order in which the setters appear.
         */
        public ActivityObjectBuilder setVideos(List<ActivityObject> videos) {
            this.videos = (List<zztr>) (List) videos;
            this.appliedSetters.add(41);
            return this;
        }

        public ActivityObjectBuilder setPreview(ActivityObject preview) {
            this.preview = (zztr) preview;
            this.appliedSetters.add(37);
            return this;
        }

        public ActivityObjectBuilder setContent(String content) {
            this.content = content;
            this.appliedSetters.add(17);
            return this;
        }

        public ActivityObjectBuilder setFullImage(ActivityObject fullImage) {
            this.fullImage = (zztr) fullImage;
            this.appliedSetters.add(40);
            return this;
        }

        public ActivityObjectBuilder setText(String text) {
            this.text = text;
            this.appliedSetters.add(18);
            return this;
        }

        public ActivityObjectBuilder setThumbnail(ActivityObject thumbnail) {
            this.thumbnail = (zztr) thumbnail;
            this.appliedSetters.add(46);
            return this;
        }

        public ActivityObjectBuilder setStreamId(String streamId) {
            this.streamId = streamId;
            this.appliedSetters.add(20);
            return this;
        }

        /**
         * Author is the only object-valued field among ids 47 to 56; the other fields in that
         * range are strings.
         */
        public ActivityObjectBuilder setAuthor(ActivityObject author) {
            this.author = (zztr) author;
            this.appliedSetters.add(50);
            return this;
        }

        public ActivityObjectBuilder setStreamName(String streamName) {
            this.streamName = streamName;
            this.appliedSetters.add(21);
            return this;
        }

        public ActivityObjectBuilder setDisplayContent(String displayContent) {
            this.displayContent = displayContent;
            this.appliedSetters.add(22);
            return this;
        }

        public ActivityObjectBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            this.appliedSetters.add(23);
            return this;
        }

        public ActivityObjectBuilder setMediaUrl(String mediaUrl) {
            this.mediaUrl = mediaUrl;
            this.appliedSetters.add(24);
            return this;
        }

        public ActivityObjectBuilder setMimeType(String mimeType) {
            this.mimeType = mimeType;
            this.appliedSetters.add(25);
            return this;
        }

        public ActivityObjectBuilder setExtra(String extra) {
            this.extra = extra;
            this.appliedSetters.add(26);
            return this;
        }

        public ActivityObjectBuilder setSourceUrl(String sourceUrl) {
            this.sourceUrl = sourceUrl;
            this.appliedSetters.add(27);
            return this;
        }

        public ActivityObjectBuilder setCapability(String capability) {
            this.capability = capability;
            this.appliedSetters.add(30);
            return this;
        }

        public ActivityObjectBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            this.appliedSetters.add(31);
            return this;
        }

        public ActivityObjectBuilder setTitle(String title) {
            this.title = title;
            this.appliedSetters.add(32);
            return this;
        }

        public ActivityObjectBuilder setTagline(String tagline) {
            this.tagline = tagline;
            this.appliedSetters.add(33);
            return this;
        }

        public ActivityObjectBuilder setLocation(String location) {
            this.location = location;
            this.appliedSetters.add(39);
            return this;
        }

        public ActivityObjectBuilder setStartTime(String startTime) {
            this.startTime = startTime;
            this.appliedSetters.add(42);
            return this;
        }

        public ActivityObjectBuilder setEndTime(String endTime) {
            this.endTime = endTime;
            this.appliedSetters.add(43);
            return this;
        }

        public ActivityObjectBuilder setRating(String rating) {
            this.rating = rating;
            this.appliedSetters.add(44);
            return this;
        }

        public ActivityObjectBuilder setCategory(String category) {
            this.category = category;
            this.appliedSetters.add(45);
            return this;
        }

        public ActivityObjectBuilder setSubject(String subject) {
            this.subject = subject;
            this.appliedSetters.add(47);
            return this;
        }

        public ActivityObjectBuilder setRecipient(String recipient) {
            this.recipient = recipient;
            this.appliedSetters.add(48);
            return this;
        }

        public ActivityObjectBuilder setSender(String sender) {
            this.sender = sender;
            this.appliedSetters.add(49);
            return this;
        }

        public ActivityObjectBuilder setOwner(String owner) {
            this.owner = owner;
            this.appliedSetters.add(51);
            return this;
        }

        public ActivityObjectBuilder setEditor(String editor) {
            this.editor = editor;
            this.appliedSetters.add(52);
            return this;
        }

        public ActivityObjectBuilder setReviewer(String reviewer) {
            this.reviewer = reviewer;
            this.appliedSetters.add(53);
            return this;
        }

        public ActivityObjectBuilder setPublisher(String publisher) {
            this.publisher = publisher;
            this.appliedSetters.add(54);
            return this;
        }

        public ActivityObjectBuilder setCopyright(String copyright) {
            this.copyright = copyright;
            this.appliedSetters.add(55);
            return this;
        }

        /**
         * Id 56 is the highest id any setter records.
         */
        public ActivityObjectBuilder setLicense(String license) {
            this.license = license;
            this.appliedSetters.add(56);
            return this;
        }
    }
}
