package app.drive;

import android.os.Bundle;

/**
 * A {@link AppInfoDao.BundleConverter} for {@link AppInfoDao.BundleSource}s
 * that are nullable.
 */
public final class NullableBundleConverter extends AppInfoDao.BundleConverter<AppInfoDao.BundleSource> {

    @Override
    public Bundle convert(AppInfoDao.BundleSource source) {
        // A null source becomes an empty bundle rather than null, so callers always get a bundle
        // back.
        return source == null ? new Bundle() : source.toBundle();
    }
}
