/*
 * Wraps a DataHolder as a buffer of DataEvent entries that also serves as a Result. Its Status is
 * built once from dataHolder.d() in the constructor.
 */
package app.wearable.data;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import app.api.result.Result;
import app.data.buffer.DataBuffer2;
import wearable.internal.DataEventImpl;

public class DataEventBuffer extends DataBuffer2 implements Result {

		public final Status status;

		public DataEventBuffer(DataHolder dataHolder) {
				super(dataHolder);
				status = new Status(dataHolder.d());
		}

		public DataEvent getEvent(int i, int j) {
				return new DataEventImpl(dataHolder, i, j);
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
		 * Each call builds a new DataEventImpl over the shared holder, so two calls with the same
		 * indexes return distinct objects.
		 */
		@Override
		public Object getEntry(int i, int j) {
				return getEvent(i, j);
		}
}
