package app.drive;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.metadata.CustomPropertyKey;
import com.google.android.gms.drive.metadata.internal.AppVisibleCustomProperties;

import app.data.buffer.Freezable;
import drive.metadata.field.MetadataField;
import ads.events.DateFields;
import ads.events.MetadataFields;
import ads.events.SortFields;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

/**
 * Metadata for a Drive resource.
 */
public abstract class DriveMetadata implements Freezable<DriveMetadata> {

    /**
     * Public index constants; nothing in this class reads them.
     */
    public static final int FIELD_VISIBLE = 0;
    public static final int FIELD_TRASHED = 1;

    /**
     * @return a link to open this resource with a relevant Google app.
     */
    public String getAlternateLink() {
        return getFieldValue(MetadataFields.ALTERNATE_LINK);
    }

    /**
     * @return a short description of the node content.
     */
    public String getDescription() {
        return getFieldValue(MetadataFields.DESCRIPTION);
    }

    /**
     * @return an embed link for this resource.
     */
    public String getEmbedLink() {
        return getFieldValue(MetadataFields.EMBED_LINK);
    }

    /**
     * @return the extension for this resource.
     */
    public String getFileExtension() {
        return getFieldValue(MetadataFields.FILE_EXTENSION);
    }

    /**
     * @return the file size of this resource
     */
    public long getFileSize() {
        // Unboxes directly, so a missing size throws NullPointerException instead of returning 0;
        // the same goes for getQuotaBytesUsed.
        return getFieldValue(MetadataFields.FILE_SIZE);
    }

    /**
     * @return the number of the times the node content was viewed.
     */
    public int getViewCount() {
        Integer count = getFieldValue(SortFields.VIEW_COUNT);
        // A missing count reads as 0.
        return (count == null) ? 0 : count;
    }

    /**
     * @return the MIME type of this resource.
     */
    public String getMimeType() {
        return getFieldValue(MetadataFields.MIME_TYPE);
    }

    /**
     * @return the original filename of this resource.
     */
    public String getOriginalFilename() {
        return getFieldValue(MetadataFields.ORIGINAL_FILENAME);
    }

    /**
     * @return the number of bytes used by this resource.
     */
    public long getQuotaBytesUsed() {
        return getFieldValue(MetadataFields.QUOTA_BYTES_USED);
    }

    /**
     * @return the title of this resource.
     */
    public String getTitle() {
        return getFieldValue(MetadataFields.TITLE);
    }

    /**
     * @return a link for downloading the content of this resource.
     */
    public String getWebContentLink() {
        return getFieldValue(MetadataFields.WEB_CONTENT_LINK);
    }

    /**
     * @return a link to open this resource in a web browser.
     */
    public String getWebViewLink() {
        return getFieldValue(MetadataFields.WEB_VIEW_LINK);
    }

    /**
     * @return true if this resource is writable; true when unknown.
     */
    public boolean isWritable() {
        Boolean writable = getFieldValue(MetadataFields.WRITABLE);
        // Unlike the other flags, a missing writable value counts as true, so unknown resources
        // are treated as writable.
        return (writable == null) ? true : writable;
    }

    /**
     * @return true if the resource is pinnable.
     */
    public boolean isPinnable() {
        Boolean pinnable = getFieldValue(MetadataFields.PINNABLE);
        // A missing value counts as false, as in every boolean getter below except isWritable.
        return (pinnable == null) ? false : pinnable;
    }

    /**
     * @return true if this resource is shared.
     */
    public boolean isShared() {
        Boolean shared = getFieldValue(SortFields.SHARED);
        return (shared == null) ? false : shared;
    }

    /**
     * @return true if the user has starred this resource.
     */
    public boolean isStarred() {
        Boolean starred = getFieldValue(MetadataFields.STARRED);
        return (starred == null) ? false : starred;
    }

    /**
     * @return true if this resource has been explicitly trashed.
     */
    public boolean isExplicitlyTrashed() {
        Boolean trashedExplicitly = getFieldValue(MetadataFields.EXPLICITLY_TRASHED);
        return (trashedExplicitly == null) ? false : trashedExplicitly;
    }

    /**
     * @return true if this resource is restricted.
     */
    public boolean isRestricted() {
        Boolean restricted = getFieldValue(MetadataFields.RESTRICTED);
        return (restricted == null) ? false : restricted;
    }

    /**
     * @return true if this resource can be copied.
     */
    public boolean isCopyable() {
        Boolean copyable = getFieldValue(MetadataFields.COPYABLE);
        return (copyable == null) ? false : copyable;
    }

    /**
     * @return true if this resource can be trashed.
     */
    public boolean isTrashable() {
        Boolean trashed = getFieldValue(MetadataFields.TRASHABLE);
        return (trashed == null) ? false : trashed;
    }

    /**
     * @return true if this resource is viewable by the user.
     */
    public boolean isViewable() {
        Boolean viewable = getFieldValue(MetadataFields.VIEWABLE);
        return (viewable == null) ? false : viewable;
    }

    /**
     * @return true if this resource is trashed.
     */
    public boolean isTrashed() {
        Boolean trashed = getFieldValue(MetadataFields.TRASHED);
        return (trashed == null) ? false : trashed;
    }

    /**
     * @return the date when this resource was shared with the user.
     */
    public Date getSharedWithMeDate() {
        return getFieldValue(DateFields.sharedWithMe);
    }

    /**
     * @return the date when this resource was created.
     */
    public Date getCreatedDateTime() {
        return getFieldValue(DateFields.created);
    }

    /**
     * @return the date when this resource was last viewed by the user.
     */
    public Date getLastViewedByMeDate() {
        return getFieldValue(DateFields.lastViewedByMe);
    }

    /**
     * @return the date when this resource was last modified.
     */
    public Date getModifiedDate() {
        return getFieldValue(DateFields.modified);
    }

    /**
     * @return the date when the user last modified this resource.
     */
    public Date getModifiedByMeDate() {
        return getFieldValue(DateFields.modifiedByMe);
    }

    /**
     * @return the custom properties that are accessible to this app.
     */
    public Map<CustomPropertyKey, String> getAppVisibleCustomProperties() {
        AppVisibleCustomProperties customProperties = getFieldValue(MetadataFields.APP_VISIBLE_CUSTOM_PROPERTIES);
        // Returns an empty immutable map, never null, when no custom properties are stored.
        return (customProperties == null) ? Collections.<CustomPropertyKey, String>emptyMap() : customProperties.b();
    }

    /**
     * @return whether this resource represents a folder.
     */
    public boolean isFolder() {
        Boolean folder = getFieldValue(MetadataFields.FOLDER);
        // This reads the stored folder field; isMimeTypeFolder below decides from the MIME type
        // instead, so the two can disagree.
        return (folder == null) ? false : folder;
    }

    /**
     * @return whether the MIME type of this resource is the folder MIME type.
     */
    public boolean isMimeTypeFolder() {
        // The string must match DriveFolderApi.FOLDER_MIME_TYPE. Calling equals on the literal
        // makes a null MIME type give false.
        return "application/vnd.google-apps.folder".equals(getMimeType());
    }

    /**
     * @return the drive id of this resource.
     */
    public DriveId getDriveId() {
        return getFieldValue(MetadataFields.DRIVE_ID);
    }

    /**
     * Every getter in this class reads through here; a field with no value gives null.
     */
    public abstract <T> T getFieldValue(MetadataField<T> metadataField);
}
