/*
 * Exposes the rows of a DataHolder as DriveMetadata objects. get hands back a view that reads each
 * field from the holder every time it is asked, and it keeps one view cached so that repeated
 * calls for the same row reuse it. Freezing a view copies all registered fields except
 * DEPRECATED_FIELD into a MetadataBundle, and the result is a BundleDriveMetadata built from that
 * bundle alone.
 */
package app.drive;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import app.data.buffer.AbstractDataBuffer;
import app.drive.internal.BundleDriveMetadata;
import drive.metadata.field.MetadataField;
import drive.metadata.field.impl.FieldRegistry;
import ads.events.MetadataFields;

/**
 * Data buffer for Metadata.
 */
public final class DriveMetadataBuffer extends AbstractDataBuffer<DriveMetadata> {

    /**
     * Holds only the view for the last row requested. Calling get(0), get(1), get(0) builds three
     * views, because each change of index replaces the cache.
     */
    private MetadataView cachedMetadata;

    public DriveMetadataBuffer(DataHolder dataHolder) {
        super(dataHolder);
        dataHolder.h().setClassLoader(DriveMetadataBuffer.class.getClassLoader());
    }

    /**
     * The returned view keeps reading from the holder, so a caller that needs the values later
     * should freeze it.
     */
    @Override
    public DriveMetadata get(int idx) {
        // Reuse the cached view when the same row is requested again.
        MetadataView metadata = cachedMetadata;
        if (metadata == null || metadata.rowIndex != idx) {
            cachedMetadata = new MetadataView(holder, idx);
            metadata = cachedMetadata;
        }
        return metadata;
    }

    @Deprecated
    public String getDeprecatedValue() {
        return null;
    }

    private static class MetadataView extends DriveMetadata {

        private final DataHolder holder;
        private final int rowIndex;
        private final int dataIndex;

        /**
         * dataIndex is computed once per view from the row index and passed along with it to every
         * field read.
         */
        public MetadataView(DataHolder dataHolder, int index) {
            holder = dataHolder;
            rowIndex = index;
            dataIndex = holder.a(rowIndex);
        }

        @Override
        public <T> T getFieldValue(MetadataField<T> field) {
            return field.readFromDataHolder(holder, rowIndex, dataIndex);
        }

        @Override
        public boolean isClosed() {
            return !holder.f();
        }

        @Override
        public Object freeze() {
            return buildMetadataBundle();
        }

        /**
         * Each field fills in its own value for this row. The finished BundleDriveMetadata is
         * built from the bundle alone and holds no reference to the holder.
         */
        public DriveMetadata buildMetadataBundle() {
            MetadataBundle bundle = MetadataBundle.b();
            for (MetadataField<?> field : FieldRegistry.getAllFields()) {
                if (field != MetadataFields.DEPRECATED_FIELD) {
                    field.populateMetadata(holder, bundle, rowIndex, dataIndex);
                }
            }
            return new BundleDriveMetadata(bundle);
        }
    }
}
