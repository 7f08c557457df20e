package app.drive;

import android.os.Bundle;

import app.api.result.ResultHolder;

/**
 * {@link AppInfoDao.BundleConverter} that returns an empty bundle.
 */
public final class EmptyBundleConverter extends AppInfoDao.BundleConverter<ResultHolder.Wrapper.Item> {

    @Override
    public Bundle convert(ResultHolder.Wrapper.Item result) {
        return new Bundle();
    }
}
