/*
 * Wraps a DataHolder as a buffer of DataItem entries that also serves as a Result. Its Status is
 * built from dataHolder.d() in the constructor.
 */
package app.wearable.data;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import app.api.result.Result;
import app.data.buffer.DataBuffer2;
import wearable.internal.DataItemImpl;

public class DataItemBuffer extends DataBuffer2 implements Result {

		public final Status status;

		public DataItemBuffer(DataHolder dataHolder) {
				super(dataHolder);
				status = new Status(dataHolder.d());
		}

		public DataItem getItem(int i, int j) {
				return new DataItemImpl(dataHolder, i, j);
		}

		@Override
		public Status getStatus() {
				return status;
		}

		@Override
		public String getPrimaryDataMarker() {
				return "path";
		}

		/**
		 * Delegates to getItem, which creates a fresh DataItemImpl on the shared holder on every
		 * call rather than reusing one.
		 */
		@Override
		public Object getEntry(int i, int j) {
				return getItem(i, j);
		}
}
